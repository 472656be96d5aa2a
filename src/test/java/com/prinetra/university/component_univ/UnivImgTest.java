/*
 * Exercises a university's photo list end to end under Robolectric. The app starts from its
 * launcher, and the photo screen for cid 10001 loads its first page into the adapter's rows. A
 * second load appends the next page. Tapping a row's image then starts the viewer with that
 * photo's running index, every photo's URL and the cid.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_major.bean.UnivImgBean;
import com.prinetra.university.component_univ.adapter.UnivImgAdapter;
import com.prinetra.university.component_univ.newui.activity.UnivImgListActivity;
import com.prinetra.university.component_univ.ui.activity.ImageViewActivity;
import com.prinetra.university.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A university's photos, the first three in the head row, page by page, and a photo opened at its place among all. */
@RunWith(RobolectricTestRunner.class)
public class UnivImgTest {

    @Test
    public void thePhotosComePageByPageAndAPhotoOpensAtItsRunningIndex() {
        AppHost.pointAppAtServer();
        AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
        // Drains the intents the launch queued, so the intent awaited later can only be the one
        // the photo tap starts.
        while (AppHost.nextStarted() != null) {
            // the start's own screens
        }
        UnivImgListActivity photos = (UnivImgListActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), UnivImgListActivity.class).putExtra("cid", "10001"));
        AppHost.run(2000, 200);
        RecyclerView grid = photos.findViewById(R.id.rv_datas);
        List<UnivImgBean> rows = ((UnivImgAdapter) grid.getAdapter()).getData();
        // page 1 holds ten photos: three in the head row, seven after it
        assertEquals(8, rows.size());
        assertEquals("/upload/univ/10001/3.jpg", rows.get(0).getImg3());
        assertEquals("/upload/univ/10001/4.jpg", rows.get(1).getImg1());

        // Loads the next page: two rows are appended. Past the head row, row i holds photo i + 3,
        // so row 1 holds 4.jpg and row 9 holds 12.jpg.
        photos.loadList(false);
        AppHost.run(1500, 200);
        assertEquals(10, rows.size());
        assertEquals("/upload/univ/10001/12.jpg", rows.get(9).getImg1());

        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(1) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        Intent viewer = AppHost.awaitStarted(2000);
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // the head row's three come first
        assertEquals(3, viewer.getIntExtra("id", -1));
        assertEquals(12, viewer.getStringArrayListExtra("urls").size());
        assertEquals("10001", viewer.getStringExtra("cid"));
    }
}
