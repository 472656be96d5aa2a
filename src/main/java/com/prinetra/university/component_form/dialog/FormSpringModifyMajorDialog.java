/*
 * Shows one major group's majors, fetched from the server, as a bottom sheet where the user picks
 * majors into an edited copy of the group and toggles whether it accepts adjustment. editUniv is
 * built from sourceUniv by CommonUtils.deepCopy in setSourceUniv and takes every edit. sourceUniv
 * is only read, for request parameters and to decide whether anything changed. The searching flag
 * drives both loadMajors, which chooses the query text, and updateSearchState, which switches the
 * visible views. onCreate wires all listeners first, then refreshes the counter and save button,
 * sets the search views and loads the list.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.view.e.SearchToolbarPresenter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.binding.SpringModifyMajorBinding2;
import com.prinetra.university.component_form.ui.adapter.MajorGroupFormSpringAdapter;
import com.prinetra.university.component_form.ui.adapter.SpringModifyMajorAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom sheet for changing which majors are picked in one major group and whether the group
 * accepts adjustment. Set the source univ, the max count, the spring key and the save listener
 * before it is shown, since onCreate() reads them all.
 */
public class FormSpringModifyMajorDialog extends BottomPopupView {
    private SpringModifyMajorBinding2 binding;
    /**
     * Passed unchanged as the first argument of every getMajorList request.
     */
    private String springKf;
    private Univ sourceUniv;
    /**
     * Working copy mutated by major clicks, the clear button and the adjustment toggle, and handed
     * to saveUnivClick on save.
     */
    private Univ editUniv;
    /**
     * Cap on picked majors; the int default of 0 would make every add show the limit toast,
     * because size >= 0 always holds.
     */
    private int maxChooseNum;
    private SearchToolbarPresenter searchView;
    private OnItemClickListener<Univ> saveUnivClick;
    /**
     * True while the search bar is shown; loadMajors then sends the typed text instead of an empty
     * key.
     */
    private boolean searching = false;

    public FormSpringModifyMajorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fetches majors for sourceUniv's cid and major group code. Both callbacks read the adapter
     * that onCreate installs through AdapterBinder.bind, so this must only run after that bind.
     */
    private void loadMajors() {
        String key = searching ? searchView.getText() : "";
        FormApi2.getMajorList(getContext(), springKf, sourceUniv.getCid(), sourceUniv.getMajor_group_code(), key, new SimpleCallback<BaseBean<List<Major>>>(getContext()) {
            @Override
            public void onSimpleError(Response<BaseBean<List<Major>>> response) {
                super.onSimpleError(response);
                SpringModifyMajorAdapter adapter = (SpringModifyMajorAdapter) binding.recyclerView.getAdapter();
                // On failure the no-data state is passed true only when no rows are shown yet.
                binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                super.onSimpleSuccess(response);
                // Copies each major's year into plan_year before the list reaches the adapter.
                for(Major major : response.body().getExtraData()) {
                    major.setPlan_year(major.getYear());
                }
                SpringModifyMajorAdapter adapter = (SpringModifyMajorAdapter) binding.recyclerView.getAdapter();
                // Outside search the adapter gets null instead of the empty key that was sent.
                adapter.updateMajors(response.body().getExtraData(), searching ? key : null);
                // The no-more-data state is always set, and it is passed true for the empty flag
                // only when the result left the adapter without rows.
                binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
            }
        });
    }

    /**
     * Updates the picked/max counter and enables the save text only if editUniv differs from
     * sourceUniv. The comparison is order-sensitive: source [A, B] against edit [B, A] has equal
     * sizes, but index 0 compares A with B, so change becomes true.
     */
    private void refreshSelectionState() {
        binding.includeBar.secondText.setText(String.format("已选%s/%s个专业", editUniv.getTb_major().size(), maxChooseNum));
        boolean change = false;
        if (editUniv.isTj() != sourceUniv.isTj() || editUniv.getTb_major().size() != sourceUniv.getTb_major().size()) {
            change = true;
        } else {
            for (int i = 0; i < editUniv.getTb_major().size(); i++) {
                if (!TextUtils.equals(editUniv.getTb_major().get(i).getMajor_code(), sourceUniv.getTb_major().get(i).getMajor_code())) {
                    change = true;
                    break;
                }
            }
        }
        binding.includeBar.thirdText.setEnabled(change);
    }

    /**
     * Search mode hides the group header container and the search icon, shows the search bar and
     * opens the keyboard. Leaving it shows them again and clears the search field's focus.
     */
    private void updateSearchState() {
        if (searching) {
            binding.ivThird.setVisibility(View.GONE);
            binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
            KeyboardUtils.showSoftInput(searchView.getBinding().searchEdit);
        } else {
            binding.ivThird.setVisibility(View.VISIBLE);
            binding.includeEmpty.getRoot().setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            searchView.setSearchFocused(false);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view inflated from getImplLayoutId's layout.
        binding = DataBindingUtil.bind(getPopupImplView());
        // Cancelling leaves search mode and reloads the unfiltered list. Every query change
        // triggers a new request with the current text.
        searchView = new SearchToolbarPresenter(binding.includeEmpty, new SearchToolbarPresenter.EmptySearchToolbarListener() {
            @Override
            public void onCancel() {
                searching = false;
                updateSearchState();
                loadMajors();
            }

            @Override
            public void onQueryChanged(Editable s, boolean serverSearch) {
                super.onQueryChanged(s, serverSearch);
                loadMajors();
            }
        });
        searchView.getBinding().setHint("请输入要搜索的专业名称");
        searchView.getBinding().tvCancel.setText("取消搜索");
        // Re-creates the cancel label's typeface with NORMAL style so it is drawn unbolded.
        searchView.getBinding().tvCancel.setTypeface(Typeface.create(searchView.getBinding().tvCancel.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        searchView.getBinding().tvCancel.invalidate();
        binding.ivThird.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    searching = true;
                    updateSearchState();
                }
            }
        });
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.white);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata("暂无相关专业");
        // The second lambda gives each row its index in editUniv's picked list, with a value of 0
        // or more meaning picked. A tap removes a picked major, or adds it if under the cap. With
        // maxChooseNum 6 and six picked, a seventh tap only shows the limit toast.
        SpringModifyMajorAdapter.AdapterBinder.bind(binding.recyclerView, major -> {
            if (Major.containMajorIndex(editUniv.getTb_major(), major) >= 0) {
                Major.removeMajor(editUniv.getTb_major(), major);
            } else {
                if (editUniv.getTb_major().size() >= maxChooseNum) {
                    ToastUtils.showIconToast(R.drawable.toast_icon_failed, String.format("每个专业组\n最多添加%s个专业", maxChooseNum));
                } else {
                    Major.addMajor(editUniv.getTb_major(), major);
                }
            }
            // Rows get their picked state from the index lambda, so the whole list is redrawn
            // after any toggle.
            Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
            refreshSelectionState();
        }, major -> Major.containMajorIndex(editUniv.getTb_major(), major));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(searchView.getBinding().searchEdit);
                }
            }
        });
        // Tapping the divider closes the sheet without calling the save listener.
        binding.divider.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dismiss();
                }
            }
        });
        binding.ivFirst.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dismiss();
                }
            }
        });
        // Clears every picked major in the working copy. Save becomes enabled only if the source
        // had picks.
        binding.includeBar.firstText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    editUniv.getTb_major().clear();
                    Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
                    refreshSelectionState();
                }
            }
        });
        // Reachable only while refreshSelectionState found a difference; passes the working copy
        // to the listener before closing.
        binding.includeBar.thirdText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    saveUnivClick.onClick(editUniv);
                    dismiss();
                }
            }
        });
        ImageLoaderUtil.getInstance().loadCircleImage(editUniv.getImgUrl(), editUniv.getImgPlace(), binding.ivFourth);
        binding.marqueeText.setText(editUniv.getName());
        if (TextUtils.isEmpty(editUniv.getCollege_code())) {
            binding.tvSixth.setVisibility(View.GONE);
        } else {
            binding.tvSixth.setVisibility(View.VISIBLE);
            binding.tvSixth.setText("院校代码：" + editUniv.getCollege_code());
        }
        binding.tvFifth.setText(editUniv.getProvinceAndCity());

        // Groups of the NONE type show the form_no_gl string at font_18. Other types show the
        // value from stripPercent at font_28, followed by a separately styled "%" at font_18, both
        // in the type's colour.
        ProbClassify classify = ProbClassify.getClassify(editUniv.getGl_type());
        int tvColor = classify.getClassifyColor3();
        if (classify != ProbClassify.NONE) {
            binding.tvSecond.setText(CommonUtils2.buildStyledText(CommonUtils2.stripPercent(editUniv.getGl()), ColorUtils.getColor(tvColor), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                    .append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(tvColor), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))));
        } else {
            binding.tvSecond.setText(CommonUtils2.buildStyledText(StringUtils.getString(R.string.form_no_gl), ColorUtils.getColor(tvColor), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
        }
        binding.ivSecond.setImageResource(classify.getBg2());

        binding.tvSeventh.setText("专业组代码" + editUniv.getMajor_group_code());
        MajorGroupFormSpringAdapter.Companion.bindGroupInfo(editUniv, binding.tvFourth, binding.tvThird);

        // The initial checkbox state mirrors the copied adjustment flag.
        if (editUniv.isTj()) {
            binding.tvFirst.setSelected(true);
            binding.tvFirst.setText("服从调剂");
        } else {
            binding.tvFirst.setSelected(false);
            binding.tvFirst.setText("不服从调剂");
        }
        binding.tvFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_checkbox_2, 0);
        binding.tvFirst.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Flipping the view's selected state decides the value: selected writes "1"
                    // and unselected writes "0" into editUniv, which refreshSelectionState then
                    // compares through isTj.
                    binding.tvFirst.setSelected(!binding.tvFirst.isSelected());
                    if (binding.tvFirst.isSelected()) {
                        editUniv.setIstj("1");
                        binding.tvFirst.setText("服从调剂");
                    } else {
                        editUniv.setIstj("0");
                        binding.tvFirst.setText("不服从调剂");
                    }
                    refreshSelectionState();
                }
            }
        });
        // The counter and save button are set before the first load, so they are correct even if
        // the request fails.
        refreshSelectionState();
        updateSearchState();
        loadMajors();


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_spring_modify_major;
    }

    @Override
    public BasePopupView show() {
        BasePopupView popupView = super.show();
        // After showing, removes the popup library's keyboard layout-change listener registered
        // for this view on the decor view.
        com.lxj.xpopup.util.KeyboardUtils.removeLayoutChangeListener(popupInfo.decorView, this);
        return popupView;
    }

    @Override
    protected void onDismiss() {
        // The search field may still hold the keyboard when the sheet closes, so it is hidden
        // here.
        super.onDismiss();
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(searchView.getBinding().searchEdit);
    }

    public void setMaxChooseNum(int maxChooseNum) {
        this.maxChooseNum = maxChooseNum;
    }

    public void setSaveUnivClick(OnItemClickListener<Univ> saveUnivClick) {
        this.saveUnivClick = saveUnivClick;
    }

    /**
     * Must be called before show, because onCreate reads editUniv for the header and the picked
     * list.
     */
    public void setSourceUniv(Univ sourceUniv) {
        this.sourceUniv = sourceUniv;
        this.editUniv = CommonUtils.deepCopy(sourceUniv);
    }

    public void setSpringKf(String springKf) {
        this.springKf = springKf;
    }
}
