/*
 * Shows the Find screen as four tabs (recommend, update, topic, group), each swapping its own
 * child fragment into findFragmentLayout, plus a search button. onCreateView inflates and binds
 * the layout only once, then returns that same rootView on later calls after detaching it from its
 * old parent, and showCurrentTab reapplies the tab kept in currentTab. Each tab change resets all
 * four tab styles, highlights one, creates that tab's fragment on first use and replaces it in.
 * The update tab and search open only when User.isLogOut returns false; otherwise the request
 * waits in needUpdateRefresh or pendingSearchIntent until onActivityResult receives request 1001
 * with RESULT_OK.
 */
package com.prinetra.university.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.bean.User;
import com.prinetra.university.find.group.FindGroupFragment;
import com.prinetra.university.find.recomment.FindRecommendFragment;
import com.prinetra.university.find.search.FindSearchActivity;
import com.prinetra.university.find.topic.FindTopicFragment;
import com.prinetra.university.find.update.FindUpdateFragment;
import com.prinetra.university.util.DialogUtils;

public class FindTabFragment extends BaseFragment {
    @Bind(R.id.findUpdateLine)
    ImageView findUpdateLine;

    @Bind(R.id.findUpdateTv)
    TextView findUpdateTv;

    @Bind(R.id.findRecommendTv)
    TextView findRecommendTv;

    @Bind(R.id.findTopicTv)
    TextView findTopicTv;

    @Bind(R.id.findGroupTv)
    TextView findGroupTv;

    @Bind(R.id.findRecommendLayout)
    LinearLayout findRecommendLayout;

    @Bind(R.id.findUpdateLayout)
    LinearLayout findUpdateLayout;

    @Bind(R.id.findTopicLayout)
    LinearLayout findTopicLayout;

    @Bind(R.id.findRecommendLine)
    ImageView findRecommendLine;

    @Bind(R.id.findTopicLine)
    ImageView findTopicLine;

    @Bind(R.id.findGroupLine)
    ImageView findGroupLine;

    @Bind(R.id.findGroupLayout)
    LinearLayout findGroupLayout;

    /**
     * Index of the selected tab: 0 recommend, 1 update, 2 topic, 3 group. showCurrentTab restores it when
     * the cached view is returned again.
     */
    private int currentTab = 0;
    /**
     * Kept across onCreateView calls so the view tree, the bound fields and the chosen tab
     * survive; onDestroyView does not clear it.
     */
    private View rootView = null;
    /**
     * Set once the first inflate is done; initViews binds and styles nothing until it is true.
     */
    private boolean isViewCreated = false;

    /**
     * Each child fragment is created on first use and then reused, so returning to a tab shows the
     * same instance again.
     */
    private FindUpdateFragment updateFragment;

    private FindRecommendFragment recommendFragment;

    private FindTopicFragment topicFragment;

    private FindGroupFragment groupFragment;

    /**
     * Fetched again at the start of every onCreateView, before initViews or showCurrentTab run a
     * transaction through it in replaceFragment.
     */
    FragmentManager childFragmentManager;
    /**
     * Set whenever the update tab is chosen and cleared only after onActivityResult shows it, so a
     * later 1001 success result switches to the update tab only when it was asked for.
     */
    private boolean needUpdateRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        childFragmentManager = getChildFragmentManager();
        if (rootView == null) {
            // 解决滑动时重复创建View的问题
            rootView = inflater.inflate(R.layout.tab_find, container, false);
            // Must be set before initViews, which checks it before binding.
            isViewCreated = true;
            initViews();
        } else {
            showCurrentTab(); //保证之前切换的tab页保持正确显示
        }

        // 需要手动避免重复添加，否则会出现rootView has already parent的问题
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Reapplies the look and content of currentTab on a reused view. Values other than 0 to 3
     * change nothing.
     */
    private void showCurrentTab() {
        // Cases 0 and 3 do not reassign currentTab, since it already holds that value. Case 1 sets
        // needUpdateRefresh again and, when User.isLogOut returns true, leaves the styles and
        // child fragment as they were.
        switch (currentTab) {
            case 0:
                resetTabStyles();
                findRecommendTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                findRecommendLine.setVisibility(View.VISIBLE);
                if (recommendFragment == null) {
                    recommendFragment = new FindRecommendFragment();
                }
                replaceFragment(recommendFragment);
                break;
            case 1: //更新 刷新列表
                currentTab = 1;
                needUpdateRefresh = true;
                if (!User.isLogOut(getActivity())) {
                    showUpdateTab();
                }
                break;
            case 2:
                currentTab = 2;
                resetTabStyles();
                findTopicTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                findTopicLine.setVisibility(View.VISIBLE);
                if (topicFragment == null) {
                    topicFragment = new FindTopicFragment();
                }
                replaceFragment(topicFragment);
                break;
            case 3:
                resetTabStyles();
                findGroupTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                findGroupLine.setVisibility(View.VISIBLE);
                if (groupFragment == null) {
                    groupFragment = new FindGroupFragment();
                }
                replaceFragment(groupFragment);
                break;

        }
    }

    private void initViews() {
        if (isViewCreated) {
            // Binding runs only on the first inflate and fills the @Bind fields that every style
            // method below reads; resetTabStyles before this point would find them null.
            ButterKnife.bind(this, rootView);

            // A freshly inflated view always opens on the recommend tab, which matches
            // currentTab's starting value of 0.
            resetTabStyles();
            findRecommendTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
            findRecommendLine.setVisibility(View.VISIBLE);
            if (recommendFragment == null) {
                recommendFragment = new FindRecommendFragment();
            }
            replaceFragment(recommendFragment);
        }

    }

    /**
     * Holds a search request that could not start because User.isLogOut returned true;
     * onActivityResult starts it and clears it on a 1001 RESULT_OK result. A new tap replaces any
     * earlier pending intent.
     */
    private Intent pendingSearchIntent;

    @OnClick({R.id.findUpdateLayout, R.id.findRecommendLayout, R.id.searchIv, R.id.findGroupLayout, R.id.findTopicLayout})
    public void onClick(View view) {
        // searchIv changes no tab and leaves currentTab alone. Each of the four layout ids sets
        // currentTab first, so a later showCurrentTab restores the same tab.
        switch (view.getId()) {
            case R.id.searchIv:
                pendingSearchIntent = new Intent(getActivity(), FindSearchActivity.class);
                if (!User.isLogOut(getActivity())) {
                    startActivity(pendingSearchIntent);
                    pendingSearchIntent = null;
                }
                break;
            case R.id.findRecommendLayout:
                currentTab = 0;

                resetTabStyles();
                findRecommendTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                findRecommendLine.setVisibility(View.VISIBLE);
                if (recommendFragment == null) {
                    recommendFragment = new FindRecommendFragment();
                }
                replaceFragment(recommendFragment);
                break;
            case R.id.findUpdateLayout:
                // currentTab becomes 1 even when the tab cannot be shown yet, so the recorded tab
                // and the highlighted one can differ until onActivityResult or showCurrentTab
                // applies it.
                currentTab = 1;
                needUpdateRefresh=true;
                if(!User.isLogOut(getActivity())){
                    showUpdateTab();
                }
                break;
            case R.id.findTopicLayout:
                currentTab = 2;

                resetTabStyles();
                findTopicTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                findTopicLine.setVisibility(View.VISIBLE);
                if (topicFragment == null) {
                    topicFragment = new FindTopicFragment();
                }
                replaceFragment(topicFragment);
                break;
            case R.id.findGroupLayout:
                currentTab = 3;
                resetTabStyles();
                findGroupTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                findGroupLine.setVisibility(View.VISIBLE);
                if (groupFragment == null) {
                    groupFragment = new FindGroupFragment();
                }
                replaceFragment(groupFragment);
                break;
        }
    }
    /**
     * Highlights the update tab and puts its fragment in. onClick, showCurrentTab and
     * onActivityResult all share it, so the tab looks the same on each path.
     */
    private void showUpdateTab(){
        resetTabStyles();
        findUpdateTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
        findUpdateLine.setVisibility(View.VISIBLE);
        if (updateFragment == null) {
            updateFragment = new FindUpdateFragment();
        }
        replaceFragment(updateFragment);

    }
    /**
     * Returns every tab to the plain look (line INVISIBLE, text x_text) so the caller has only one
     * tab to highlight; INVISIBLE, unlike GONE, keeps each line's space in the layout.
     */
    private void resetTabStyles() {
        findRecommendLine.setVisibility(View.INVISIBLE);
        findUpdateLine.setVisibility(View.INVISIBLE);
        findTopicLine.setVisibility(View.INVISIBLE);
        findGroupLine.setVisibility(View.INVISIBLE);
        findRecommendTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
        findUpdateTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
        findTopicTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
        findGroupTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
    }

    /**
     * replace removes whatever fragment is in findFragmentLayout and adds the given one.
     * commitAllowingStateLoss lets this run even after the host's state is saved, and an exception
     * from the transaction is only logged.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        try {
            transaction.replace(R.id.findFragmentLayout, fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            DialogUtils.logDebug("FindTabFragment", "exception:" + e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logDebug("FindTabFragment", "resultCode:" + resultCode+",requestCode"+requestCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Every child created so far except groupFragment gets the same result, whichever tab is
        // showing.
        if(recommendFragment!=null){
            recommendFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (updateFragment!=null){
            updateFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (topicFragment!=null){
            topicFragment.onActivityResult(requestCode, resultCode, data);
        }

        // -1 is Activity.RESULT_OK. Only this request and result pair releases the deferred work:
        // first the update tab if one was requested, then any pending search.
        if ((requestCode == 1001)&&(resultCode == -1)) {
            //刷新我的更新列表
            if (needUpdateRefresh){
                showUpdateTab();
                // Cleared after showing, so later successful results do not jump back to the
                // update tab.
                needUpdateRefresh=false;
            }
            if (pendingSearchIntent!=null){
                startActivity(pendingSearchIntent);
                pendingSearchIntent = null;
            }
        }



    }


    /**
     * Only calls through; rootView, the bound fields and the child fragments are kept for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
