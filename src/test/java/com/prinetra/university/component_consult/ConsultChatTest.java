/*
 * Exercises chat consultation against the test server, plus one check of the touch interceptor
 * used by the chat layout. The main test builds its state in order: choose an expert, order the
 * consult card, mark it paid, then refetch the profile. It then starts the main screen with a push
 * extra of type 5 and follows the started intents to the chat. There it sends two texts, checks
 * the bubbles' layout, opens the picture picker, checks the server's conversation record and the
 * home's expert list, and finally feeds a picked image back. A small await helper polls an
 * AtomicReference filled by each async callback.
 */
package com.prinetra.university.component_consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.view.InterceptViewGroup;
import com.prinetra.university.component_consult.bean.IMMsgRecordBean;
import com.prinetra.university.component_consult.databinding.ConsultItemImBubbleMyselfBinding;
import com.prinetra.university.component_consult.ui.activity.ConsultGoingActivity;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Consult an expert by chat: push type 5 opens the chat with the user's expert behind the consult card; messages go through the chat socket, and the home's expert page lists the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AppHost.server().expireLogins();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 50 turns of AppHost.run(100, 100), stopping as soon as the reference is set,
     * then fails if it is still null. A request whose callback never sets the reference therefore
     * ends in this assertion rather than hanging.
     */
    private static <T> void await(AtomicReference<T> ref) {
        for (int turn = 0; turn < 50 && ref.get() == null; turn++) {
            AppHost.run(100, 100);
        }
        assertNotNull(ref.get());
    }

    /** The user's conversation list as the server keeps it. */
    private static IMMsgRecordBean records(FragmentActivity host) {
        AtomicReference<IMMsgRecordBean> list = new AtomicReference<>();
        ConsultApi.requestMsgRecords(host, UserUtils.getUid(), new SimpleCallback<BaseBean<IMMsgRecordBean>>(host) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<IMMsgRecordBean>> response) {
                // Only the success path fills the reference; on any other outcome it stays null
                // and await fails.
                list.set(response.body().getExtraData());
            }
        });
        await(list);
        return list.get();
    }

    @Test
    public void pushTypeFiveOpensTheChatWithTheChosenExpertAndItsMessagesComeBack() throws Exception {
        FragmentActivity host = VipCardTest.loggedIn("13800000001", "abc12345");
        AtomicReference<String> chosen = new AtomicReference<>();
        // Each request is awaited before the next is made, so the expert choice, the order and the
        // payment reach the server in this order.
        VipApi.postZjUid(host, "z101", new SimpleCallback<BaseBean<Void>>(host) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                chosen.set("ok");
            }
        });
        await(chosen);
        // the consult card (category 5 holds operation "010"), ordered as the pay page orders it; the test marks it paid
        AtomicReference<String> ordered = new AtomicReference<>();
        ApiRequests.postVipOrder(host, "", "3", "2105", "", "", null, new SimpleCallback<BaseBean<String>>(host) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                ordered.set(response.body().getExtraData());
            }
        });
        await(ordered);
        // The server's last order for this account is the one just placed, because the order
        // callback was awaited above.
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000001"));
        // The cached profile is dropped and fetched again, so the profile in memory reflects the
        // paid card before the push is handled.
        UserInstance.getInstance().removeProfileByWork();
        AtomicReference<Object> profile = new AtomicReference<>();
        UserInstance.getInstance().getProfileByWork(host, new UserInstance.MsgCaller<com.prinetra.university.common_work.userinfo.UserProfile>() {
            @Override
            public void data(com.prinetra.university.common_work.userinfo.UserProfile p) {
                profile.set(p);
            }

            @Override
            public void error(String message, Object tag) {
            }
        });
        await(profile);

        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 5);
        MainActivity main = (MainActivity) AppHost.start(push);
        AppHost.run(2000, 200);
        Intent toChat = AppHost.nextStarted();
        // Skips intents started along the way, including ones without a component, until the chat
        // screen's. If none matches, toChat ends null and assertNotNull fails.
        while (toChat != null && (toChat.getComponent() == null
                || !ConsultGoingActivity.class.getName().equals(toChat.getComponent().getClassName()))) {
            toChat = AppHost.nextStarted();
        }
        assertNotNull(toChat);
        // The recorded intent is started here, so the chat screen runs with the extras the push
        // path gave it.
        Activity chat = AppHost.start(toChat);
        AppHost.run(3000, 200);
        assertTrue(VipCardTest.texts(chat.getWindow().getDecorView()).toString(),
                VipCardTest.texts(chat.getWindow().getDecorView()).contains("陈明远"));

        EditText input = chat.findViewById(R.id.et_input);
        // Each text goes through the same input and send button with a pause between them, so both
        // bubbles appear in the order sent.
        for (String text : new String[]{"想咨询一下志愿填报", "分数586能报哪些学校"}) {
            input.setText(text);
            chat.findViewById(R.id.tv_send_text).performClick();
            AppHost.run(1500, 100);
        }
        List<String> shown = VipCardTest.texts(chat.findViewById(R.id.rv_bubble));
        assertTrue(shown.toString(), shown.contains("想咨询一下志愿填报"));
        assertTrue(shown.toString(), shown.contains("分数586能报哪些学校"));
        // a bubble's time, in milliseconds as the messages carry it, reads today's "HH:mm"
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d{2}:\\d{2}")));
        // the user's own text bubbles: the avatar on the right of the text, no audio bar
        RecyclerView bubbles = chat.findViewById(R.id.rv_bubble);
        int mine = 0;
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            // Rows bound with the self-bubble binding are the user's. Other rows are skipped, and
            // the count must come to exactly the two texts sent.
            if (DataBindingUtil.getBinding(bubbles.getChildAt(i)) instanceof ConsultItemImBubbleMyselfBinding) {
                ConsultItemImBubbleMyselfBinding bubble = DataBindingUtil.getBinding(bubbles.getChildAt(i));
                // The avatar's left edge lying beyond the content's right edge means the avatar
                // sits wholly to the right of the text.
                assertTrue(bubble.avatarImage.getLeft() > bubble.contentLayout.getRight());
                assertFalse(bubble.voiceSeekBar.isShown());
                mine++;
            }
        }
        assertEquals(2, mine);
        // the more panel's gallery entry opens the picture picker, not the camera
        chat.findViewById(R.id.iv_moreOperate).performClick();
        chat.findViewById(R.id.layout_gallery).performClick();
        Intent picker = AppHost.nextStarted();
        // Skips intents until one whose class belongs to the picker library's package, then
        // requires it to be the picker's supporter activity.
        while (picker != null && !picker.getComponent().getClassName().startsWith("com.luck")) {
            picker = AppHost.nextStarted();
        }
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());

        // the server kept the conversation: its list names the expert with the last message
        IMMsgRecordBean records = records(host);
        // Exactly one conversation is expected, since both messages went to the same expert. Its
        // content is the later of the two texts.
        assertEquals(1, records.getList().size());
        assertEquals("陈明远", records.getList().get(0).getToName());
        assertEquals("分数586能报哪些学校", records.getList().get(0).getContent());

        // the expert page of the home (CONSULT:FRAGMENT_CONSULT_ACTION_HOME) lists the conversation
        main.jumpToExpert();
        AppHost.run(3000, 200);
        List<String> home = VipCardTest.texts(main.findViewById(R.id.rv_chatList));
        assertTrue(home.toString(), home.contains("陈明远"));
        assertTrue(home.toString(), home.contains("分数586能报哪些学校"));

        // the picture picked in the gallery is sent: the conversation's last message is its uploaded file
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // Delivers the picker's result to the chat as if the picker had returned one media item
        // whose real path is the three-byte file just written. The result is matched to the picker
        // intent found above.
        org.robolectric.Shadows.shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        AppHost.run(3000, 200);
        records = records(host);
        // Once the image is uploaded, the record's content is a server file path rather than text,
        // so only its prefix is checked.
        assertTrue(records.getList().get(0).getContent(), records.getList().get(0).getContent().startsWith("/consult/chat/file"));
    }

    @Test
    public void aPressThatBeginsOnTheInputBarAndMovesDoesNotHideTheKeyboard() {
        // Builds the interceptor on its own. One clickable 100 by 100 child fills a 100 by 100
        // parent, so every event point below falls on that child.
        InterceptViewGroup layoutMain = new InterceptViewGroup(RuntimeEnvironment.getApplication());
        View inputBar = new View(RuntimeEnvironment.getApplication());
        inputBar.setClickable(true);
        layoutMain.addView(inputBar, new android.widget.FrameLayout.LayoutParams(100, 100));
        layoutMain.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layoutMain.layout(0, 0, 100, 100);
        // as ConsultGoingActivity registers the input bar while the keyboard is open
        layoutMain.getVipViews().add(inputBar);
        List<String> hidden = new java.util.ArrayList<>();
        layoutMain.setInterceptCall(() -> hidden.add("hide"));
        // Down at y 50, then move and up at y 60, all at x 50: a press that starts on the
        // registered view and drags within it.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 60}}) {
            layoutMain.dispatchTouchEvent(MotionEvent.obtain(0, 0, event[0], 50, event[1], 0));
        }
        // The intercept callback must not have run at any point of this gesture.
        assertTrue(hidden.isEmpty());
    }
}
