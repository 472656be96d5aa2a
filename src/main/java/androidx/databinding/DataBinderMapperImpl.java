package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this exact name (a Gradle build writes it):
 * it merges the app's own mappers, each of which brings in the mappers it depends on, and the
 * databinding-adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.prinetra.baselibrary.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        addMapper(new com.prinetra.university.component_hp.DataBinderMapperImpl());
        // the parts' mappers, under their part's line
        // part shell:

        // part univ:

        // part prob:

        // part form:

        // part find:

        // part career:
        addMapper(new com.prinetra.university.component_career.CareerDataBinderMapper());
        addMapper(new com.prinetra.university.component_test_svip.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_choose.DataBinderMapperImpl());

        // part vip:

        // part study:

        // part spring:

        // part account:

        // part search:
    }
}
