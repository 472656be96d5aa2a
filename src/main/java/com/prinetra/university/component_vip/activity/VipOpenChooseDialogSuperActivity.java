/*
 * Lets the user pick an expert and either register that expert directly or pay for expert service,
 * then reports the outcome to the calling component. initViews chooses between a choose-only mode
 * and a buy mode from an operation check and the stored IS_SET_ZHUANJIA flag, and builds a
 * three-column single-choice grid. initData loads the price condition under key "5" and, unless an
 * Expert came in through the DATA extra, fills the grid from the experts API. The click handler
 * branches on whether an expert was passed and on the mode: choose mode posts the selected uid and
 * answers the call, while buy mode launches the pay component. paySuccess, set by the pay
 * callback, drives closing in onResume and the result sent in finish.
 */
package com.prinetra.university.component_vip.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.ItemTextSelector2Binding;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.databinding.ChooseSuperDialogBinding;
import com.prinetra.university.component_vip.presenter.VipExtraPresenter;
import com.prinetra.university.component_vip.view.VipPlanView;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VipOpenChooseDialogSuperActivity
        extends BaseMvpActivity<VipPlanView, VipExtraPresenter> implements VipPlanView {

    private static final String logTag = "PaperVipOpenChooseActivity";

    private ChooseSuperDialogBinding binding;

    /**
     * Id of the component call that opened this screen; choose mode answers it directly, and
     * finish answers it otherwise.
     */
    private String callId;

    /**
     * Set only by a successful pay callback; read by onResume to close the screen and by finish to
     * pick success or error.
     */
    private boolean paySuccess = false;

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ChooseSuperDialogBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog_vip_open_choose_super;
    }

    /**
     * Expert passed in through the DATA extra; when non-null the grid is hidden and payment uses
     * this expert's uid and price.
     */
    private Expert expert;

    /**
     * 表示是否还需要设置专家
     */
    private boolean needsSpecialistSet;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        expert = (Expert) getIntent().getSerializableExtra("DATA");
        // With no stored flag the default "0" counts as not yet set, so choose mode shows until a
        // success path stores "1"; it also needs operation "010" to be allowed.
        needsSpecialistSet = VipCategoryCondition.hasOperate("010")
                && "0".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"));

        // Choose mode hides the buy layout and the close icon, so no close_iv is offered there;
        // buy mode shows both.
        if (needsSpecialistSet) {
            binding.layoutVipBuy.setVisibility(View.GONE);
            binding.layoutVipChoose.setVisibility(View.VISIBLE);
            binding.closeIv.setVisibility(View.GONE);
        } else {
            binding.layoutVipBuy.setVisibility(View.VISIBLE);
            binding.layoutVipChoose.setVisibility(View.GONE);
            binding.closeIv.setVisibility(View.VISIBLE);
        }

        // A single-choice grid whose items show an IdAndName name; showSelectedExpertName and the
        // submit handler read the selected item back from it.
        MultiTypeAdapter adapter = new SingleChoiceAdapter();
        adapter.setLayoutId(R.layout.item_text_selector_2);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new SingleChoiceAdapter.SelectableItemBinder() {
                    private ItemTextSelector2Binding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // Items must wrap IdAndName data, as initData builds them; any other data
                        // type would fail this cast.
                        IdAndName idAndName = (IdAndName) model.getData();
                        itemBinding.textView.setText(idAndName.getName());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        super.setBinding(binding);
                        itemBinding = (ItemTextSelector2Binding) binding;
                        // Item taps are debounced and then refresh the selected-expert label.
                        clickListener = new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    showSelectedExpertName();
                                }
                            }
                        };
                    }
                };
            }
        });

        // Negative horizontal padding of dimen_16 on each side pulls the three-column grid outward
        // by that amount, alongside the dimen_16 and dimen_10 spacing given to the transparent
        // BorderDecoration.
        binding.rvSuperList.setPadding(-CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16), 0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16), 0);
        binding.rvSuperList.addItemDecoration(new BorderDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), new ColorSideDrawer(Color.TRANSPARENT)));
        binding.rvSuperList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSuperList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The condition for key "5" with an empty sub key supplies the base price shown by
        // showPrice and passed to the pay component.
        presenter.commonPresenter.loadChooseConditionList(this, "5");

        // Without a passed expert the list is fetched from the server; with one, the selection UI
        // is skipped entirely.
        if (expert == null) {
            VipApi.getExpertsByLevel(this, new SimpleCallback<BaseBean<ExpertBean>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExpertBean>> response) {
                    List<IdAndName> list = new ArrayList<>();
                    // Each expert becomes an IdAndName of uid and name, so the selected item's id
                    // is the uid later posted to the server or handed to the pay component.
                    for (Expert expert : response.body().getExtraData().getInfo()) {
                        list.add(new IdAndName(expert.getUid(), expert.getName()));
                    }
                    // Each response replaces the whole item list and redraws the grid.
                    SingleChoiceAdapter adapter = (SingleChoiceAdapter) binding.rvSuperList.getAdapter();
                    adapter.setItems(ItemModel.wrapList(list));
                    adapter.notifyDataSetChanged();
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }
            });
        } else {
            // tvSelectPrice is also written by showPrice when the conditions arrive, so the shown
            // price is whichever of the two writes runs last.
            binding.tvChooseExpert.setVisibility(View.GONE);
            binding.rvSuperList.setVisibility(View.GONE);

            //添加显示的价格
            binding.tvSelectPrice.setText(expert.getPrice());
            binding.tvSelectGrade.setText(String.format("已选：%s专家", expert.getName()));
        }

    }

    @Override
    protected void initListener() {
        //关闭及开通点击
        binding.setSelectedExpert(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (v.getId() == R.id.close_iv) {
                        finishPost();
                    } else if (expert == null) {
                        //如果没有传过来专家信息

                        SingleChoiceAdapter adapter = (SingleChoiceAdapter) binding.rvSuperList.getAdapter();
                        // A selection is required on this path; with none, a toast is shown and
                        // nothing is sent.
                        final IdAndName selected = (IdAndName) adapter.getSelectedItem();
                        if (selected == null) {
                            toast("请先选择专家！");
                            return;
                        }

                        // In choose mode no payment happens: the selected uid is posted and the
                        // call is answered directly with success.
                        if (needsSpecialistSet) {
                            //直接提交所选专家
                            VipApi.postZjUid(VipOpenChooseDialogSuperActivity.this, selected.getId(), new SimpleCallback<BaseBean<Void>>(VipOpenChooseDialogSuperActivity.this) {

                                @Override
                                public void onSimpleError(Response<BaseBean<Void>> response) {
                                    super.onSimpleError(response);
                                    DialogUtils.logDebug(logTag, "error msg:" + response.getException().getMessage());
                                }

                                @Override
                                public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                    super.onSimpleSuccess(response);
                                    DialogUtils.logDebug(logTag, "success msg:" + response.body().getMessage());

                                    // Storing "1" makes needsSpecialistSet false on the next
                                    // launch, so that launch opens in buy mode.
                                    SPUtils.getInstance().put("IS_SET_ZHUANJIA", "1");
                                    CCResult ccResult = CCResult.success();
                                    // The success result carries the chosen expert's name under
                                    // the key "name".
                                    ccResult.addData("name", selected.getName());
                                    CC.sendCCResult(callId, ccResult);
                                    finishPost();
                                }
                            });
                        } else {
                            // Buy mode with a grid choice uses the condition's own price and sends
                            // the selected uid; when no "5" condition was loaded, the tap does
                            // nothing.
                            VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(presenter.commonPresenter.conditions, "5", "");
                            if (bean != null) {
                                ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(bean, selected.getId()), new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                        if (result.isSuccess()) {
                                            // A paid expert also counts as set, so the flag is
                                            // stored before onResume closes the screen.
                                            SPUtils.getInstance().put("IS_SET_ZHUANJIA", "1");
                                            paySuccess = true;
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(presenter.commonPresenter.conditions, "5", "");
                        if (bean != null) {
                            // The condition's price is overwritten with the passed expert's price
                            // before launching, so the pay component receives the expert-specific
                            // price.
                            bean.setTruePrice(expert.getPrice());
                            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(bean, expert.getUid()), new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    if (result.isSuccess()) {
                                        SPUtils.getInstance().put("IS_SET_ZHUANJIA", "1");
                                        paySuccess = true;
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public VipExtraPresenter initPresenter() {
        return new VipExtraPresenter();
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> cons) {
        // The passed list is not used; showPrice searches presenter.commonPresenter.conditions
        // itself.
        showPrice();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the pay flow reports success, returning here closes the window with no transition
        // animation.
        if (paySuccess) {
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void showPrice() {
        // Shows the true price of the "5" condition and leaves the label unchanged when no
        // condition matches.
        final VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(presenter.commonPresenter.conditions, "5", "");
        if (bean != null) {
            binding.tvSelectPrice.setText(bean.getTruePrice());
        }
    }

    private void showSelectedExpertName() {
        SingleChoiceAdapter adapter = (SingleChoiceAdapter) binding.rvSuperList.getAdapter();
        // Reads the adapter's current selection; when nothing is selected the label keeps its
        // previous text.
        IdAndName idAndName = (IdAndName) adapter.getSelectedItem();
        if (idAndName != null) {
            binding.tvSelectGrade.setText(String.format("已选：%s专家", idAndName.getName()));
        }
    }

    @Override
    public void finish() {
        // Any finish before a successful payment reports the error "取消开通"; when callId is null,
        // nothing is sent.
        if (callId != null) {
            if (paySuccess) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        super.finish();
    }
}
