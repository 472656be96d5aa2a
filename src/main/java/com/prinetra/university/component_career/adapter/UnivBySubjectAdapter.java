/*
 * Lists universities with subject-requirement details that depend on the user's home-page subject
 * type. prepare starts a HomePageBean lookup and, once that call returns, fills the title header
 * through a UnivSimpleBinder. The lookup's callback is guarded against recycled rows by comparing
 * the last bound Univ. It sets the first label, toggles the right-hand block and writes the marks
 * and intro. setBinding must run before prepare, because it creates both the binding reference and
 * the UnivSimpleBinder.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.binder.UnivSimpleBinder;
import com.prinetra.university.component_career.databinding.MajorOfUnivBySubjectBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class UnivBySubjectAdapter extends MultiTypeAdapter {

    public static void setupList(RecyclerView view) {
        Context context = view.getContext();
        view.setLayoutManager(new LinearLayoutManager(context));
        view.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), null));
        MultiTypeAdapter adapter = new UnivBySubjectAdapter();
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_major_of_univ_by_subject);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private MajorOfUnivBySubjectBinding binding;
                    // Created once per binding over includedTitle and reused for every Univ this
                    // row shows.
                    private UnivSimpleBinder univSimpleBinder;
                    // The last Univ passed to prepare; replies from earlier binds see a different
                    // reference and return early.
                    private Univ boundUniv;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int pos) {
                        super.prepare(list, item, pos);
                        Univ univ = (Univ) item.getData();
                        boundUniv = univ;
                        // The cast requires a FragmentActivity host. A lookup is issued on every
                        // bind, and its reply may arrive after univSimpleBinder has filled the
                        // header below.
                        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
                            @Override
                            public void data(HomePageBean subjectType) {
                                // Suppose the row shows U1 and the request is sent, then the row
                                // is rebound to U2. U1's reply finds boundUniv is U2 and is
                                // ignored, and U2's own reply fills the row.
                                if (boundUniv != univ) {
                                    return;
                                }
                                // Only _1Of2_2Of4 shows rightLayout and the "首选" label on the
                                // primary background. Any other type hides rightLayout and shows
                                // "选科" on the 25dd89 background.
                                if (subjectType.getSubjectType() ==KqType.SubjectType._1Of2_2Of4){
                                    binding.rightLayout.setVisibility(View.VISIBLE);
                                    binding.firstText.setBackgroundResource(R.drawable.shape_rectangle_solid_primary_corner_4);
                                    binding.firstText.setText("首选");
                                }else {
                                    binding.rightLayout.setVisibility(View.GONE);
                                    binding.firstText.setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_4);
                                    binding.firstText.setText("选科");
                                }
                                binding.secondText.setText(univ.getMajor_mark());
                                binding.fifthText.setText(univ.getMajor_mark_second());
                                // All three texts are also set on error, from the university alone.
                                binding.thirdText.setText(univ.getMajorIntro());
                            }

                            @Override
                            public void error(String msg, Object extra) {
                                // Same guard as in data; on error, firstText and rightLayout keep
                                // their previous state.
                                if (boundUniv != univ) {
                                    return;
                                }
                                binding.secondText.setText(univ.getMajor_mark());
                                binding.fifthText.setText(univ.getMajor_mark_second());
                                binding.thirdText.setText(univ.getMajorIntro());

                            }
                        });
                        // Called after getHomeInfoByWork returns rather than inside its callback,
                        // so the header is filled whatever the lookup's outcome.
                        univSimpleBinder.bindUniv(univ);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (MajorOfUnivBySubjectBinding) binding;
                        // Depends on this.binding having been assigned on the line before.
                        univSimpleBinder = new UnivSimpleBinder(this.binding.includedTitle);
                    }
                };
            }
        });
    }

    /**
     * Replaces the rows when isRefresh is true, otherwise appends; each rebound row issues a new
     * lookup.
     */
    public void updateData(List<Univ> datas, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }

}
