/*
 * Lists major groups, given as Univ items, showing admission probability, a classify icon, the
 * group code and subject-requirement marks. The row binder forwards each bind to the enclosing
 * adapter's bindItem. bindItem styles the probability from the item's ProbClassify and then asks
 * UserInstance for the home info. The subject labels are written from that asynchronous callback,
 * and the home info's subject type decides how they are laid out. setData replaces the whole list.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemMajorGroupChooseBinding;

import java.util.List;

public class MajorGroupChooseAdapter extends MultiTypeAdapter {
    /**
     * Creates the adapter, gives it a single layout and one binder provider, and attaches it with
     * a vertical LinearLayoutManager.
     */
    public static void setUpRecycler(RecyclerView rvMajorGroup) {
        MajorGroupChooseAdapter majorGroupAdapter = new MajorGroupChooseAdapter();
        majorGroupAdapter.setLayoutId(R.layout.form_item_majorgroup_choose);
        majorGroupAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemMajorGroupChooseBinding groupBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // Stores the row binding for prepare, which needs it to be set first.
                        groupBinding = (FormItemMajorGroupChooseBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // Hands the work to the enclosing adapter, captured from the local
                        // variable, so all row logic lives in bindItem.
                        majorGroupAdapter.bindItem(groupBinding, model, position);
                    }
                };
            }
        });
        rvMajorGroup.setLayoutManager(new LinearLayoutManager(rvMajorGroup.getContext()));
        rvMajorGroup.setAdapter(majorGroupAdapter);
    }

    /**
     * The model data must be a Univ, as supplied through setData. The ProbClassify derived from it
     * picks both the text color and the icon.
     */
    private void bindItem(FormItemMajorGroupChooseBinding groupBinding, ItemModel model, int position) {
        Univ item = (Univ) model.getData();
        ProbClassify classify = Univ.convertClassify(item);
        UserUtils.hasOperate("005");
        // Both views are set visible on every bind, so a recycled row never keeps an earlier
        // hidden state.
        groupBinding.labelThird.setVisibility(View.VISIBLE);
        groupBinding.icon.setVisibility(View.VISIBLE);
        // Two styled spans share the classify color: the caption at font_22 and the formatted
        // percentage at font_26. The percentage goes through getValueOrNoData, which supplies a
        // fallback when there is no probability.
        groupBinding.labelThird.setText(
                CommonUtils2.buildStyledText("录取概率 ",
                        ColorUtils.getColor(classify.getTextColor()), false,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.font_22))
                        .append(CommonUtils2.buildStyledText(String.format("%s",
                                CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(item.getGl(), true), false)), ColorUtils.getColor(classify.getTextColor()), false,
                                CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));
        groupBinding.icon.setImageResource(classify.getIcon());
        // String.format prints a null group code as "null".
        groupBinding.labelFourth.setText(String.format("专业组代码 %s", item.getMajor_group_code()));
        // Subject labels are filled from a callback rather than during the bind. The context must
        // resolve to a FragmentActivity for this cast. On error only the item's own marks are
        // filled in.
        UserInstance.getInstance().<HomePageBean>getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(groupBinding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void error(String msg, Object errorData) {
                groupBinding.labelSecond.setText(item.getMajor_mark());
                groupBinding.labelSixth.setText(item.getMajor_mark_second());
            }

            @Override
            public void data(HomePageBean bean) {
                // With the _1Of2_2Of4 subject type the second container is shown and the first
                // label reads "首选". Any other type hides that container and uses "选科".
                if (bean.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    groupBinding.containerSecond.setVisibility(View.VISIBLE);
                    groupBinding.labelFirst.setText("首选");
                } else {
                    groupBinding.containerSecond.setVisibility(View.GONE);
                    groupBinding.labelFirst.setText("选科");
                }
                // Both the error and data callbacks write the same two mark labels, so the marks
                // appear whichever way the request ends.
                groupBinding.labelSecond.setText(item.getMajor_mark());
                groupBinding.labelSixth.setText(item.getMajor_mark_second());
            }
        });
    }

    /**
     * Replaces the item list outright instead of clearing and appending, then redraws everything.
     */
    public void setData(List<Univ> data) {
        setItems(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
