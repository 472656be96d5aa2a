/*
 * Follows the rankings path from the home page. The test starts the app from the launcher and
 * finds the RankFragment among the home fragment's children. Each later screen is reached by a
 * click, with the fired intent taken from AppHost.nextStarted and started. list lays a
 * RecyclerView out so its view holders exist, and text reads one TextView of a laid-out row. The
 * share step compares the height of UnivRankShareActivity's static contentBitmap with the detail
 * page's header.
 */
package com.prinetra.university.component_univ_rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.component_univ_rank.mvp.fragment.RankFragment;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankDetailActivity;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankMoreActivity;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankShareActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rankings panel of the home page, all rankings, a custom ranking and its share page. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
    }

    /**
     * measure(0, 0) uses UNSPECIFIED specs, and the 1080 by 4000 layout binds the visible rows so
     * text can read them by position.
     */
    static RecyclerView list(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Throws NullPointerException if the position has no laid-out view holder.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomePanelLeadsToAllRankingsAndACustomRankingWithItsUniversitiesInOrder() {
        MainActivity main = AppStartTest.startFromLauncher();
        Fragment home = main.getSupportFragmentManager().findFragmentById(com.prinetra.university.R.id.mainFragmentLayout);
        RankFragment panel = null;
        // Scans every child and keeps the last RankFragment; if none is found, panel stays null
        // and the next line throws.
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof RankFragment) {
                panel = (RankFragment) child;
            }
        }
        assertEquals(3, ((RecyclerView) panel.getView().findViewById(R.id.rv_college_rank)).getAdapter().getItemCount());
        // Exact list equality: the panel's texts must be only these two, in this order.
        assertEquals(Arrays.asList("高考排行榜", "更多"), AppStartTest.texts(panel.getView()));

        panel.getView().findViewById(R.id.tv_more).performClick();
        // nextStarted rather than awaitStarted: the click is expected to have started the intent
        // already.
        Intent toMore = AppHost.nextStarted();
        assertEquals(UnivRankMoreActivity.class.getName(), toMore.getComponent().getClassName());
        UnivRankMoreActivity more = (UnivRankMoreActivity) AppHost.start(toMore);
        AppHost.run(1500, 200);
        // the hot list: the server's rankings by views
        RecyclerView hot = list(more, R.id.rv_second);
        assertEquals(3, hot.getAdapter().getItemCount());
        assertEquals("综合实力排行", text(hot, 0, R.id.tv_title));
        assertEquals("河南高校排行", text(hot, 1, R.id.tv_title));
        assertEquals("理工类院校排行", text(hot, 2, R.id.tv_title));

        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDetail = AppHost.nextStarted();
        assertEquals(UnivRankDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        UnivRankDetailActivity detail = (UnivRankDetailActivity) AppHost.start(toDetail);
        AppHost.run(1500, 200);
        // the first three stand in the header, the rest are numbered from 4
        assertEquals("北京大学", ((TextView) detail.findViewById(R.id.tv_univ_name_1)).getText().toString());
        assertEquals("清华大学", ((TextView) detail.findViewById(R.id.tv_univ_name_2)).getText().toString());
        // The second-placed university's score sits in the header beside its name.
        assertEquals("99.6", ((TextView) detail.findViewById(R.id.tv_rank_score_2)).getText().toString());
        RecyclerView rows = list(detail, R.id.rv_rank_detail);
        // a page holds ten: three in the header, seven rows
        assertEquals(7, rows.getAdapter().getItemCount());
        // Header positions 1 to 3 are skipped, so the first list row is numbered 4.
        assertEquals("4", text(rows, 0, R.id.tv_rank_num));

        // the title bar's menu shares the header as an image
        TitleBarBinding bar = DataBindingUtil.getBinding(detail.findViewById(com.prinetra.university.R.id.bind_titleBar));
        bar.moreButton.performClick();
        AppHost.run(300, 100);
        Intent toShare = AppHost.nextStarted();
        assertEquals(UnivRankShareActivity.class.getName(), toShare.getComponent().getClassName());
        UnivRankShareActivity share = (UnivRankShareActivity) AppHost.start(toShare);
        assertEquals("综合实力排行", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(share.getFinalBitmap() != null);
        // the image is the header with its three universities, under the share's buttons
        assertEquals(detail.findViewById(R.id.layout_rank_top).getHeight(), UnivRankShareActivity.contentBitmap.getHeight());
        assertTrue(UnivRankShareActivity.contentBitmap.getHeight() > 100);
        assertTrue(AppStartTest.texts(share.getWindow().getDecorView()).containsAll(Arrays.asList("微信", "下载", "朋友圈", "取消")));

        // another ranking: its own first three
        hot.findViewHolderForAdapterPosition(2).itemView.performClick();
        detail = (UnivRankDetailActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 200);
        assertEquals("清华大学", ((TextView) detail.findViewById(R.id.tv_univ_name_1)).getText().toString());
    }
}
