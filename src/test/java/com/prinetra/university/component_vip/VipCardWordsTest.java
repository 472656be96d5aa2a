/*
 * Checks that the VIP cards' words and the bottom 立即开通 can be read. The page's window is drawn
 * into a bitmap with native graphics, and the colour behind each text is taken as the most common
 * pixel in its box. The contrast of the text colour against that colour must be at least 4.5. The
 * test opens the page as a new user from the 我的 tab, checks the first card, then swipes with
 * VipCardTest.dragToTheDataCard and checks the 数据卡.
 */
package com.prinetra.university.component_vip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/** The VIP cards: their words and the bottom 立即开通 read against what is drawn behind them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class VipCardWordsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Relative luminance of an sRGB colour, with alpha ignored. Each channel is scaled to 0..1,
     * then linearised: divided by 12.92 at or below 0.03928, otherwise ((c + 0.055) / 1.055)^2.4.
     * The channels are then weighted, and the weights sum to 1, so white gives 1 and black 0.
     */
    private static double luminance(int color) {
        double sum = 0;
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = channels[i] / 255.0;
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** The colour most drawn in the words' box, which is what stands behind them. */
    public static int behind(Bitmap window, TextView words) {
        int[] at = new int[2];
        words.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        // Counts every pixel of the text view's box by colour, and takes the most frequent colour
        // as the background, on the premise that glyphs cover fewer pixels than what is behind
        // them. A box with no pixels gives no counts and get() throws; assertRead asserts a
        // non-zero width first.
        for (int x = at[0]; x < at[0] + words.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + words.getHeight(); y++) {
                counts.merge(window.getPixel(x, y), 1, Integer::sum);
            }
        }
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
    }

    /** The contrast of the words' colour with what stands behind them. */
    public static double contrast(Bitmap window, TextView words) {
        double one = luminance(words.getCurrentTextColor()) + 0.05;
        double two = luminance(behind(window, words)) + 0.05;
        // The lighter value over the darker, each plus 0.05, so the order of the two colours does
        // not matter. The ratio runs from 1 for equal colours to 21 for black on white (1.05 /
        // 0.05).
        return Math.max(one, two) / Math.min(one, two);
    }

    /**
     * Returns the first shown TextView whose text starts with start, searching depth-first with
     * the view itself before its children; returns null when there is none.
     */
    private static TextView startingWith(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = startingWith(((ViewGroup) view).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The card that shows words, as the list of cards holds it. */
    private static View cardWith(View cards, String words) {
        View card = AccountSession.shownText(cards, words);
        assertNotNull(AccountSession.texts(cards).toString(), card);
        // Climbs from the text to the list's direct child, the item view holding that card.
        while (card.getParent() != cards) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** Each of words reads against what the window draws behind it. */
    private static void assertRead(Activity page, TextView... words) {
        View window = page.getWindow().getDecorView();
        // One drawing of the whole decor view serves every text checked, so all of them are read
        // against the same frame.
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        for (TextView each : words) {
            // A text that is hidden or has no width fails here, before its pixels are sampled.
            assertTrue(each + " shown", each.isShown() && each.getWidth() > 0);
            double ratio = contrast(drawn, each);
            assertTrue(each.getText() + " reads: " + ratio, ratio >= 4.5);
        }
    }

    /** The 夺魁卡's words and its 立减, then the 数据卡's, each with the bottom 立即开通. */
    @Test
    public void eachCardsWordsAndTheBottom立即开通Read() throws Exception {
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900006701");
        AppHost.run(1500, 200);
        AccountSession.fingerTap(AccountSession.mineTab(main).findViewById(R.id.btn_openvip));
        Activity page = AccountSession.startNext(NewVipWelcomeActivity.class);
        View cards = page.findViewById(R.id.rv_card);
        // The 夺魁卡 is found by its 尊享10大特权 text, and its 立减 text is matched by prefix only.
        View card = cardWith(cards, "尊享10大特权");
        TextView discount = startingWith(card, "立减");
        assertNotNull(AccountSession.texts(card).toString(), discount);
        // tv_open_now lies outside the cards and is checked again after the swipe.
        TextView openNow = page.findViewById(R.id.tv_open_now);
        assertRead(page, discount, AccountSession.shownText(card, "尊享10大特权"),
                AccountSession.shownText(card, "专业升学规划测评+大数据智能填报"), openNow);

        VipCardTest.dragToTheDataCard(cards);
        // After the swipe, the card holding 尊享5大特权 is looked up afresh in the list.
        card = cardWith(cards, "尊享5大特权");
        assertRead(page, AccountSession.shownText(card, "尊享5大特权"),
                AccountSession.shownText(card, "千万招录信息、真题模考任意查看下载"), openNow);
    }
}
