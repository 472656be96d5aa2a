/*
 * Builds an activity and a fragment on MvpActivity and MvpFragment under Robolectric, and each
 * lifecycle hook they reach appends its name to the shared static calls list. Each test then
 * compares that list with the order it expects. The activity test also posts a String on the
 * default EventBus to check the subscription. After destroy, it checks that the presenter's view
 * is no longer the screen and that the screen is unregistered. The fragment test detaches and
 * reattaches the fragment to see which hooks run again.
 */
package com.prinetra.baselibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The order every screen's setup rests on: the presenter is attached before the init hooks run,
 * the hooks run once in their order, bus events arrive while the screen lives, and the presenter
 * lets go of the view when the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpLifecycleTest {

    /**
     * Static so that Screen and Page can write to it, since Robolectric and the fragment manager
     * create them with no reference to the test instance. Because it lives across tests, it must
     * be cleared before each one.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Runs before every test, so entries left by an earlier test cannot shift the expected lists.
     */
    @Before
    public void clear() {
        calls.clear();
    }

    /**
     * initViews also records whether presenter.view is already this activity, which is how the
     * test proves the presenter was attached before the hooks ran.
     */
    public static class Screen extends MvpActivity<BaseView, BasePresent<BaseView>> {
        @Override
        protected BasePresent<BaseView> initPresenter() {
            calls.add("initPresenter");
            // An empty anonymous subclass, because the tests only need the view field that
            // BasePresent holds.
            return new BasePresent<BaseView>() {
            };
        }

        @Override
        protected void initStateLayout() {
            calls.add("initStateLayout");
        }

        @Override
        protected void initViews(Bundle savedInstanceState) {
            calls.add("initViews attached=" + (presenter.view == this));
        }

        @Override
        protected void initListener() {
            calls.add("initListener");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }

        /**
         * Returning true asks the base class to register the activity on the bus, so the String
         * posted in the test reaches onEvent.
         */
        @Override
        protected boolean haveBus() {
            return true;
        }

        @Subscribe
        public void onEvent(String event) {
            calls.add("event " + event);
        }

        @Override
        public void showNullLayout() {
        }

        @Override
        public void showNetWorkErrorLayout() {
        }

        @Override
        public void showSuccessLayout() {
        }

        @Override
        public void showErrorLayout() {
        }
    }

    /**
     * Records its hooks like Screen, with initFragmentData and lazyLoad in place of initData;
     * initPresenter records nothing, so its list starts at initViews.
     */
    public static class Page extends MvpFragment<BaseView, BasePresent<BaseView>> {
        @Override
        protected BasePresent<BaseView> initPresenter() {
            return new BasePresent<BaseView>() {
            };
        }

        @Override
        public int getCreateViewLayoutId() {
            // A platform layout lets the fragment inflate a real view without a layout of its own.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initStateLayout(android.view.View view) {
        }

        @Override
        protected void initViews(Bundle savedInstanceState) {
            calls.add("initViews attached=" + (presenter.view == this));
        }

        @Override
        protected void initListener() {
            calls.add("initListener");
        }

        @Override
        protected void initFragmentData() {
            calls.add("initFragmentData");
        }

        /**
         * Appends on every run, so the expected list shows how many times the fragment loaded.
         */
        @Override
        protected void lazyLoad() {
            calls.add("lazyLoad");
        }

        @Override
        public void showNullLayout() {
        }

        @Override
        public void showNetWorkErrorLayout() {
        }

        @Override
        public void showSuccessLayout() {
        }

        @Override
        public void showErrorLayout() {
        }
    }

    @Test
    public void activityAttachesThenInitsInOrderAndDetachesOnDestroy() {
        // setup() drives create, start, resume and visible, so every init hook has run when it
        // returns.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        // Posted after setup, so the event must be the last entry, after initData.
        EventBus.getDefault().post("shown");
        assertEquals(Arrays.asList("initPresenter", "initStateLayout", "initViews attached=true",
                "initListener", "initData", "event shown"), calls);

        // Saved before destroy so that its view field can still be read once the screen is gone.
        BasePresent<BaseView> presenter = screen.presenter;
        controller.destroy();
        // the presenter lets go of the screen: a late answer's call reaches a stand-in and does nothing
        assertNotSame(screen, presenter.view);
        // Having no NullPointerException here proves the replacing view is a usable object.
        presenter.view.showErrorLayout();
        // The default EventBus is a process-wide instance, so destroy must unregister the screen
        // or the bus would keep the destroyed activity as a subscriber.
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }

    @Test
    public void fragmentBuildsItsViewOnceAndLoadsWhenShown() {
        // A plain FragmentActivity hosts Page, so only MvpFragment's own hooks end up in calls.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The id is derived from android.R.id.content so it differs from the decor's content
        // frame, and add needs an id that is present in the hierarchy.
        container.setId(android.R.id.content + 1);
        host.setContentView(container);
        Page page = new Page();
        // commitNow runs the transaction synchronously, so the fragment's hooks have run when it
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), page).commitNow();
        assertSame(host, page.getThisActivity());

        // Detach destroys the fragment's view but keeps the instance, and attach builds the view
        // again. The expected list has initViews, initListener and initFragmentData once and
        // lazyLoad twice, so only lazyLoad may repeat on the second view.
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(Arrays.asList("initViews attached=true", "initListener", "initFragmentData", "lazyLoad",
                "lazyLoad"), calls);
    }
}
