/*
 * Opens post 9501 through COMPONENT_FIND_DYNAMIC_DETAIL as a logged-in reader who has already
 * liked it, takes the like back and sends a comment through the input screen, then opens the post
 * again to see that the server kept both. A second test opens post 9999, which the server lacks,
 * and checks that a tap on like leaves the no_dynamic view shown. Each test starts with no login
 * kept on the device and ends by logging out on the server and the device.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.update.FindAddCommentOrReplyActivity;
import com.prinetra.university.component_find.update.FindDynamicDetailActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A post opened as the message list opens it (COMPONENT_FIND_DYNAMIC_DETAIL), its like taken back and a comment written, both kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class FindDynamicDetailJobTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        Community.logOut();
    }

    @Test
    public void aReaderTakesBackALikeAndCommentsAndThePostKeepsBoth() {
        Community.logIn("13800000001", "abc12345");
        Activity detail = Community.open(new ComponentParameter.DynamicDetail("9501", false));
        assertEquals(FindDynamicDetailActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        // Community.texts lays the screen out at a width of 1080 px first, so list rows are bound
        // before their texts are collected.
        List<String> shown = Community.texts(screen);
        assertTrue(shown.toString(), shown.contains("广东物化生组合，560分能冲哪些专业组？") && shown.contains("李同学"));
        TextView likes = detail.findViewById(R.id.like_num);
        // One like before the tap; after the tap the count view is hidden, and it does not read
        // "0".
        assertEquals("1", likes.getText().toString());

        // this reader has liked the post: a tap takes the like back
        detail.findViewById(R.id.like).performClick();
        AppHost.run(1500, 200);
        assertEquals(View.GONE, likes.getVisibility());

        // the comment bar opens the input; what is sent comes back to the post
        AppHost.run(600, 200);
        detail.findViewById(R.id.reply_tv).performClick();
        AppHost.run(300, 100);
        Intent toInput = AppHost.nextStarted();
        assertEquals(FindAddCommentOrReplyActivity.class.getName(), toInput.getComponent().getClassName());
        Activity input = AppHost.start(toInput);
        ((EditText) input.findViewById(R.id.input_content_edit_text)).setText("同分段可以冲一下中山大学");
        View send = input.findViewById(R.id.send_view);
        // performClick would fire even on a hidden view, so this check keeps the test to a send
        // button a user could see.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        AppHost.run(500, 100);
        // Sending finishes the input screen, but Robolectric does not pass its result back on its
        // own.
        assertTrue(input.isFinishing());
        // Hands the input's result code and intent to the post's onActivityResult, for the request
        // that started toInput.
        shadowOf(detail).receiveResult(toInput, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        AppHost.run(2500, 200);
        // The same decor view is read again, now holding the comment added after the result.
        assertTrue(Community.texts(screen).contains("同分段可以冲一下中山大学"));

        // opened again, the post shows what the server kept
        Activity again = Community.open(new ComponentParameter.DynamicDetail("9501", false));
        List<String> kept = Community.texts(again.getWindow().getDecorView());
        // The comment must come back from the server under the commenting reader's nickname.
        assertTrue(kept.toString(), kept.contains("同分段可以冲一下中山大学") && kept.contains("张同学"));
        // The like that was taken back stays gone after a fresh load.
        assertEquals(View.GONE, again.findViewById(R.id.like_num).getVisibility());
    }

    @Test
    public void aTapOnLikeOfADeletedPostDoesNothing() {
        Community.logIn("13800000001", "abc12345");
        Activity detail = Community.open(new ComponentParameter.DynamicDetail("9999", false));
        // no_dynamic is the view for a post the server does not have.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_dynamic).getVisibility());
        detail.findViewById(R.id.like).performClick();
        AppHost.run(500, 100);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_dynamic).getVisibility());
    }
}
