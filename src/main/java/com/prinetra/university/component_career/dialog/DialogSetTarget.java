/*
 * Shows three rank buttons. A tap asks CareerApi to store the university's cid and name with that
 * rank as a string. The caller sets the university, the three enable flags and the listener before
 * showing; onCreate reads the flags once to enable or disable each button. A successful save drops
 * the cached target universities, posts GoalRemovedEvent so that listeners such as the career home
 * page reload their target slots, passes the rank to the listener and dismisses; after a failure
 * the dialog stays open.
 */
package com.prinetra.university.component_career.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.event.GoalRemovedEvent;
import com.prinetra.university.component_career.http.CareerApi;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Makes a university one of the user's three target universities: the ranks still free can be
 * picked; the pick is saved on the server, and adapterClick then gets the rank (1 to 3).
 */
public class DialogSetTarget extends CenterPopupView {
    /**
     * Read only when a rank is tapped, so it has to be set before then.
     */
    private Univ univ;
    /**
     * The three flags are read in onCreate alone; changing them afterwards does not enable or
     * disable the buttons again.
     */
    private boolean firstEnable;
    private boolean secondEnable;
    private boolean thirdEnable;
    private OnItemClickListener<Integer> adapterClick;

    public DialogSetTarget(Context context) {
        super(context);
    }

    public void setUniv(Univ univ) {
        this.univ = univ;
    }

    public void setFirstEnable(boolean firstEnable) {
        this.firstEnable = firstEnable;
    }

    public void setSecondEnable(boolean secondEnable) {
        this.secondEnable = secondEnable;
    }

    public void setThirdEnable(boolean thirdEnable) {
        this.thirdEnable = thirdEnable;
    }

    public void setAdapterClick(OnItemClickListener<Integer> adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.career_dialog_set_target;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindRank(R.id.tv_first, 1, firstEnable);
        bindRank(R.id.tv_second, 2, secondEnable);
        bindRank(R.id.tv_third, 3, thirdEnable);
    }

    /**
     * A disabled TextView gets no clicks, so a taken rank can't be saved again. Tapping tv_second,
     * for example, sends order "2" and on success hands 2 to adapterClick.
     */
    private void bindRank(int id, final int rank, boolean enable) {
        TextView rankView = getPopupImplView().findViewById(id);
        rankView.setEnabled(enable);
        rankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CareerApi.updateGoalOrder(getContext(), univ.getCid(), univ.getName(), String.valueOf(rank),
                        new SimpleCallback<BaseBean<Void>>(getContext()) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                super.onSimpleSuccess(response);
                                // the cached goals are stale now
                                UserInstance.getInstance().removeTargetUnivByWork();
                                EventBus.getDefault().post(new GoalRemovedEvent());
                                // The listener is optional; without one, the save, the cache drop
                                // and the event still happen.
                                if (adapterClick != null) {
                                    adapterClick.onClick(rank);
                                }
                                dismiss();
                            }

                            @Override
                            protected boolean showErrorFromServer() {
                                return true;
                            }
                        });
            }
        });
    }
}
