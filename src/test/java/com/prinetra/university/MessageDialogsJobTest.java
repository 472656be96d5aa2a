/*
 * Checks that 一键已读 on the message kinds page and 清空 on each message list first show a confirm
 * dialog, and act only on 确定. answer taps the menu text, checks the dialog's parts stand top to
 * bottom, then taps the chosen button. After each answer the test compares the server's
 * /msg/find/types reply or the list's rows, so 取消 must leave everything as it was.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_mine.ui.activity.MsgFindActivity;
import com.prinetra.university.component_mine.ui.activity.MsgFindListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 一键已读 and 清空 ask in DialogWarmingTwoBtn first. A class of its own, so that what it
 * clears on this run's server is no other test's message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MessageDialogsJobTest {

    /** Taps the menu, checks its dialog shows 提示 on top, then the message, 确定 and 取消, and taps button. */
    private static void answer(Activity screen, String menu, String message, String button) {
        AccountSession.fingerTap(AccountSession.shownText(screen.getWindow().getDecorView(), menu));
        View dialog = AppHost.shownDialog().getWindow().getDecorView();
        // Starting at -1 lets the first part at any top y pass; each later part must sit strictly
        // lower, so tops of 40, 120, 300 and 300 fail at 取消, meaning the two buttons must be
        // stacked, not side by side.
        int above = -1;
        for (String part : new String[]{"提示", message, "确定", "取消"}) {
            int[] at = new int[2];
            AccountSession.shownText(dialog, part).getLocationInWindow(at);
            assertTrue(part + " stands under the part before it in " + AccountSession.texts(dialog), at[1] > above);
            above = at[1];
        }
        AccountSession.fingerTap(AccountSession.shownText(dialog, button));
        // Time moves on after the tap so a request the button sends can finish before the caller
        // checks the result.
        AppHost.run(2500, 100);
    }

    /** The message rows shown in the list. */
    private static int rows(MsgFindListActivity list) {
        ViewGroup rows = list.findViewById(R.id.list_rv);
        int shown = 0;
        // Only children that are shown count, so hidden leftover rows in an emptied list give 0.
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown += rows.getChildAt(i).isShown() ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void markAllReadAndClearAskFirstAndActOnlyOnConfirm() throws Exception {
        AccountSession.freshStart();
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.fingerTap(AccountSession.mineTab(main).findViewById(R.id.iv_msg));
        MsgFindActivity kinds = AccountSession.startNext(MsgFindActivity.class);
        String types = AppHost.server().baseUrl() + "/msg/find/types";
        String unread = AccountSession.fetch(types, UserUtils.getLoginToken());
        // The reply counts as unread when any "msg_unread_count" value starts with a digit 1 to 9,
        // so "0" does not match; (?s) lets the pattern run across line breaks.
        assertTrue(unread, unread.matches("(?s).*\"msg_unread_count\":\"[1-9].*"));
        answer(kinds, "一键已读", "标记所有消息为已读", "取消");
        // After 取消 the server's reply must be exactly the same text as before.
        assertEquals(unread, AccountSession.fetch(types, UserUtils.getLoginToken()));
        answer(kinds, "一键已读", "标记所有消息为已读", "确定");
        unread = AccountSession.fetch(types, UserUtils.getLoginToken());
        assertTrue(unread, !unread.matches("(?s).*\"msg_unread_count\":\"[1-9].*"));

        for (String kind : new String[]{"点赞", "评论/回复"}) {
            AccountSession.fingerTap(AccountSession.shownText(kinds.findViewById(R.id.msg_find_rv), kind));
            MsgFindListActivity list = AccountSession.startNext(MsgFindListActivity.class);
            // The empty-list notice differs by kind: 评论/回复 uses the word 回复.
            String empty = "还没有新的" + (kind.equals("点赞") ? "点赞" : "回复") + "信息，试试发布更多内容吧";
            answer(list, "清空", "删除所有信息，确认后不可恢复", "取消");
            assertTrue(kind, rows(list) > 0);
            assertNull(kind, AccountSession.shownText(list.getWindow().getDecorView(), empty));
            answer(list, "清空", "删除所有信息，确认后不可恢复", "确定");
            // The notice must have height, so it is laid out and not only present in the tree.
            assertTrue(kind, AccountSession.shownText(list.getWindow().getDecorView(), empty).getHeight() > 0);
            assertEquals(kind, 0, rows(list));
            // the emptied list greys 清空, and a tap on it asks nothing
            android.widget.TextView clear = AccountSession.shownText(list.getWindow().getDecorView(), "清空");
            // Once the list is empty, 清空 turns to the grey color_aaaaaa.
            assertEquals(kind, list.getColor(R.color.color_aaaaaa), clear.getCurrentTextColor());
            AccountSession.fingerTap(clear);
            assertNull(kind, AppHost.shownDialog());
        }
    }
}
