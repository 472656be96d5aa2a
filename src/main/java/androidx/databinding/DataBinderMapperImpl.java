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
        addMapper(new com.prinetra.university.component_job.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_univ_rank.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_major.DataBinderMapperImpl());

        // part prob:
        addMapper(new com.prinetra.university.component_prob.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_match.DataBinderMapperImpl());

        // part form:
        addMapper(new com.prinetra.university.component_form.DataBinderMapperImpl());

        // part find:
        addMapper(new com.prinetra.university.component_find.DataBinderMapperImpl());

        // part career:
        addMapper(new com.prinetra.university.component_career.CareerDataBinderMapper());
        addMapper(new com.prinetra.university.component_test_svip.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_choose.DataBinderMapperImpl());

        // part vip:
        addMapper(new com.prinetra.university.component_vip.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_invite.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_supersys.SupersysDataBinderMapper());

        // part study:
        addMapper(new com.prinetra.university.component_live.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_raise.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_source.DataBinderMapperImpl());

        // part spring:
        addMapper(new com.prinetra.university.component_scoretable.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_control.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_spring.SpringDataBinderMapper());
        addMapper(new com.prinetra.university.component_art.DataBinderMapperImpl());

        // part account:
        addMapper(new com.prinetra.university.component_mine.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_user.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_setting.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_children.DataBinderMapperImpl());

        // part ubind2:
        addMapper(new com.prinetra.university.component_univ.UnivDataBinderMapper());

        // part search:
        addMapper(new com.prinetra.university.component_search.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_info.DataBinderMapperImpl());
        addMapper(new com.prinetra.university.component_consult.ConsultDataBinderMapper());
    }
}
