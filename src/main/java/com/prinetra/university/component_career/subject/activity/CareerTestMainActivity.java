/*
 * Shows the test catalogue screen: a titled page whose ViewPager holds one list fragment per test
 * category. A CPES tab is appended only when CareerJumpUtils.helper.isCpesAvailable accepts the
 * TestMsg list passed in through launch. All setup happens in initViews, which reads that list
 * back from the intent extras, builds the category list and feeds it to both the adapter and the
 * tab titles, so positions line up. The CPES tab never shows its own content: selecting it opens
 * the CPES test through CareerJumpUtils and then snaps the pager back to the first tab after a
 * short delay.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerTestType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.TestMsg;
import com.prinetra.university.component_career.databinding.CareerTestMainBinding;
import com.prinetra.university.component_career.fragment2.CareerTestListFragment;
import com.prinetra.university.component_career.present.CareerRankPresenter;
import com.prinetra.university.component_career.mvp.view.CareerRankView;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CareerTestMainActivity extends BaseMvpActivity<CareerRankView, CareerRankPresenter> implements CareerRankView {

    private CareerTestMainBinding binding;
    /**
     * Index of the page the pager last reported as selected; onTabSelect compares it against 3 to
     * recognise a tap while the CPES tab is already current.
     */
    private int currentPosition = 0;
    /**
     * True from the moment the CPES tab triggers a launch until the delayed return to tab 0 runs,
     * so onTabSelect does not launch CPES a second time in that window.
     */
    private boolean pendingCpesJump = false;

    /**
     * Stores the messages under the "obj" key, the same key initViews reads back; the parameter is
     * an ArrayList rather than a List so the bundle can hold it as Serializable.
     */
    public static Bundle createBundle(ArrayList<TestMsg> msgs) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", msgs);
        return bundle;
    }

    /**
     * Starts this screen from any Context with the messages attached through createBundle;
     * initViews depends on that extra being present.
     */
    public static void launch(Context context, ArrayList<TestMsg> msgs) {
        Intent intent = new Intent(context, CareerTestMainActivity.class);
        intent.putExtras(createBundle(msgs));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_test_main;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (CareerTestMainBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Title bar with a back action; the debouncer filters rapid repeat taps before
        // onBackPressed, while the analytics tracking call runs on every click, accepted or not.
        binding.setViewModel(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("测评").setShowBottom(true).build());

        final List<Object> types = new ArrayList<>();

        // The same list decides whether a CPES tab exists and is handed to every CPES jump below.
        final ArrayList<TestMsg> msgs = (ArrayList<TestMsg>) getIntent().getExtras().getSerializable("obj");

        // Order here fixes page positions: ALL is 0, CAREER is 1, MENTAL is 2, and CPES is 3 when
        // added, which is why both listeners test position 3.
        types.add(CareerTestType.ALL);
        types.add(CareerTestType.CAREER);
        types.add(CareerTestType.MENTAL);
        // When this check fails only three pages exist, so position 3 never occurs and both CPES
        // branches stay inactive.
        if (CareerJumpUtils.helper.isCpesAvailable(msgs)) {
            types.add(CareerTestType.CPES);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // 第4个页签是CPES测评，特殊处理
                if (position == 3) {
                    // Example: the user swipes from tab 2 to tab 3; the CPES test is launched, and
                    // 200 ms later the pager moves to tab 0, which fires onPageSelected(0) and
                    // leaves currentPosition at 0.
                    pendingCpesJump = true;
                    CareerJumpUtils.helper.jumpToCpes(msgs, CareerTestMainActivity.this, CareerJumpUtils.TJCPTYPE.CPES);
                    // 延迟跳转到第一个页签
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is cleared only after moving to tab 0, so the guard stays
                            // on for the whole round trip.
                            binding.viewPager.setCurrentItem(0);
                            pendingCpesJump = false;
                        }
                    }, 200);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps every page alive while off screen, so swiping between categories does not rebuild
        // the fragments.
        binding.viewPager.setOffscreenPageLimit(types.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            private List<Fragment> fragments = new ArrayList<>();

            {
                // Fragments are created once, in types order, so getItem(position) and
                // getPageTitle(position) describe the same category.
                for (Object type : types) {
                    if (((CareerTestType) type) == CareerTestType.CPES) {
                        // The CPES page is a bare Fragment with no list; the CPES test is reached
                        // through the jump in onPageSelected, not through this page. It still
                        // receives the category arguments like the other pages.
                        Fragment fragment = new Fragment();
                        Bundle bundle = CareerTestListFragment.createArgs((CareerTestType) type);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    } else {
                        Fragment fragment = new CareerTestListFragment();
                        Bundle bundle = CareerTestListFragment.createArgs((CareerTestType) type);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                }
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public
            @Nullable
            CharSequence getPageTitle(int position) {
                // The title comes from the same types list, so it matches the fragment at that
                // index.
                return ((CareerTestType) types.get(position)).getTitle();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Syncs the tab indicator with the pager's starting item, 0 on first setup.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // 第4个页签是CPES测评，特殊处理
                if (position == 3 && currentPosition == 3 && !pendingCpesJump) {
                    // Fires only when the pager already sits on tab 3 and no delayed return is
                    // pending, so a tab click that also drives onPageSelected does not open CPES
                    // twice.
                    CareerJumpUtils.helper.jumpToCpes(msgs, CareerTestMainActivity.this, CareerJumpUtils.TJCPTYPE.CPES);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public CareerRankPresenter initPresenter() {
        // Returns a fresh presenter for the base class; this screen itself calls none of its
        // methods.
        return new CareerRankPresenter();
    }
}
