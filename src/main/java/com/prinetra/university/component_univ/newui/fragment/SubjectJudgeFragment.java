/*
 * Shows a university's subject-review rounds and a short preview of reviews for one round. The
 * round list arrives as an argument, the header shows the first round, and lazyLoad fetches page 1
 * of that round's reviews. Tapping the round label opens a wheel dialog. Choosing a round updates
 * the labels, stores its index in selectedRoundIndex and reloads the reviews. At most five reviews
 * are shown; when more come back, a footer appears whose click opens the full review screen with
 * the same round list and index. Both click handlers and lazyLoad read cid and judgeRounds, which
 * initViews fills from the arguments.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.base.JsonCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.SubjectReviewRound;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.dialog.DialogWheelChooseRound;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.JudgeAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.SubjectReviewBean;
import com.prinetra.university.component_univ.binding.UnivFragmentJudgementBinding;
import com.prinetra.university.component_univ.mvp.presenter.SubjectJudgePresenter;
import com.prinetra.university.component_univ.mvp.view.SubjectJudgeView;
import com.prinetra.university.component_univ.newui.activity.CurriculumJudgeActivity;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SubjectJudgeFragment extends BaseFragmentWithDrawHook<SubjectJudgeView, SubjectJudgePresenter>
        implements SubjectJudgeView {

    private static final String TAG = SubjectJudgeFragment.class.getSimpleName();
    private UnivFragmentJudgementBinding binding;
    private String cid, univName;

    /**
     * Round list from the arguments, shared by the header labels, the wheel dialog and the intent
     * for the full review screen.
     */
    private ArrayList<SubjectReviewRound> judgeRounds;
    /**
     * Index into judgeRounds of the round shown now. It starts at 0 to match the first round that
     * initViews shows, and it is passed on as round_poi.
     */
    private int selectedRoundIndex = 0;

    /**
     * Builds the bundle that initViews reads back under the keys cid, name and judge_data. The
     * list must be an ArrayList so it can be stored as Serializable.
     */
    public static Bundle newArguments(String cid, String univName, ArrayList<SubjectReviewRound> data) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("name", univName);
        args.putSerializable("judge_data", data);
        return args;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_judgement;
    }

    @Override
    protected void initListener() {
        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    ArrayList<SubjectReviewRound> data = judgeRounds;
                    // Wheel entries are the round names in list order, so an entry's position
                    // equals its index in judgeRounds.
                    ArrayList<String> rounds = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        rounds.add(data.get(i).getRound_name());
                    }

                    // With no rounds there is nothing to choose. The click is tracked here because
                    // the early return skips the tracking call at the end.
                    if (rounds.isEmpty()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The dialog starts on the first name, and the callback receives the chosen
                    // round name as an Object.
                    DialogWheelChooseRound dialog = new DialogWheelChooseRound(getActivity(), 4, rounds.get(0), rounds, new CallBackAction() {
                        @Override
                        public void action(Object chosen) {
                            ArrayList<SubjectReviewRound> data = judgeRounds;
                            String roundName = (String) chosen;
                            binding.tvTip.setText(roundName);
                            // Reset so that if no name matches, count stays null, the title is
                            // cleared and the first round is reloaded.
                            selectedRoundIndex = 0;

                            String count = null;
                            // The first match wins, so with duplicate round names the earlier
                            // index is taken.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getRound_name().equals(roundName)) {
                                    count = data.get(i).getCount();
                                    selectedRoundIndex = i;
                                    break;
                                }
                            }

                            // A count of "12" shows as "(12)"; an empty or null count clears the
                            // title.
                            binding.tvTitle.setText(TextUtils.isEmpty(count) ? "" : "(" + count + ")");
                            // Fetches page 1 of the chosen round, and the result replaces the
                            // reviews shown now.
                            loadRoundReviews(cid, data.get(selectedRoundIndex).getRound_num(), 1);
                        }
                    });

                    // Preselects the last chosen round, so reopening the wheel starts there
                    // instead of at the first entry.
                    dialog.setSelectedValue(rounds.get(selectedRoundIndex));

                    new XPopup.Builder(getActivity())
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(dialog)
                            .show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.flTip.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    // Passes a Univ built from cid and name, the current round index and the whole
                    // round list, so the full screen can open on the same round.
                    Intent intent = new Intent(getActivity(), CurriculumJudgeActivity.class);
                    Univ univ = new Univ();
                    univ.setCid(cid);
                    univ.setName(univName);
                    intent.putExtra("univ", univ);
                    intent.putExtra("round_poi", selectedRoundIndex);
                    intent.putExtra("judge_data", judgeRounds);
                    startActivity(intent);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        cid = getArguments().getString("cid");
        univName = getArguments().getString("name");
        judgeRounds = (ArrayList<SubjectReviewRound>) getArguments().getSerializable("judge_data");

        // The header shows the first round at once, matching the round that lazyLoad fetches and
        // the initial selectedRoundIndex of 0.
        if (judgeRounds != null && !judgeRounds.isEmpty()) {
            SubjectReviewRound judgeRound = judgeRounds.get(0);
            binding.tvTitle.setText(TextUtils.isEmpty(judgeRound.getCount()) ? "" : "(" + judgeRound.getCount() + ")");
            binding.tvTip.setText(judgeRound.getRound_name());
        }

        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_constitution);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_32));
        // Paging and pull-to-refresh are off because the list is a fixed preview.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // Installs the JudgeAdapter that showReviews later reads back from the RecyclerView.
        JudgeAdapter.setupRecycler(binding.recyclerView);
    }

    @Override
    protected void initFragmentData() {
    }


    @Override
    protected SubjectJudgePresenter initPresenter() {
        return new SubjectJudgePresenter();
    }

    @Override
    protected void lazyLoad() {

        // Fetches only when a cid and at least one round exist, always page 1 of the first round.
        if (!TextUtils.isEmpty(cid) && judgeRounds != null && !judgeRounds.isEmpty()) {
            loadRoundReviews(cid, judgeRounds.get(0).getRound_num(), 1);
        }
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (UnivFragmentJudgementBinding) getContentViewByBinding(view);
    }

    /**
     * Requests one page of reviews for a round. The result replaces the list instead of being
     * appended to it.
     */
    private void loadRoundReviews(String cid, String roundNum, int page) {

        UnivApi.getSubjectReviews(getActivity(), cid, roundNum, page, new JsonCallback<BaseBean<List<SubjectReviewBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<SubjectReviewBean>>> response) {
                super.onSuccess(response);
                List<SubjectReviewBean> data = response.body().getExtraData();
                // 只填充前五条
                showReviews(data);
            }

            private void showReviews(List<SubjectReviewBean> data) {
                JudgeAdapter adapter = (JudgeAdapter) binding.recyclerView.getAdapter();
                // Keeps at most five items. For example, 8 returned reviews show the first 5 and
                // reveal the footer, while 3 show all 3 and hide it.
                adapter.replaceAll(data.size() > 5 ? data.subList(0, 5) : data);
                // Ends loading with no more data. The second argument is true only when no review
                // was returned.
                binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);

                // The footer to the full review screen is visible only when the preview cut
                // reviews off.
                binding.flContent.setVisibility(data.size() > 5 ? View.VISIBLE : View.GONE);
            }

        });
    }
}
