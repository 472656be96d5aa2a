/*
 * Stand-in for BGABanner (cn.bingoogolapple:bga-banner, cn.bingoogolapple.bgabanner) on AndroidX's
 * ViewPager. The served 2.1.7 is built on the old support library (its pager extends
 * android.support.v4.view.ViewPager and its listeners are support types), while this app hands it
 * AndroidX listeners and casts its pager to the AndroidX ViewPager, so that build cannot run here.
 *
 * A banner of item views, one per model, filled by the Adapter, clicked through the Delegate and
 * turned every few seconds while auto play is on. Its first child is the bar of page dots and tip
 * text until setData adds the pager in front of it.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlayTask = this::playNext;
    private final LinearLayout indicatorBar;
    private final LinearLayout points;
    private final TextView tipView;
    private ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private List<String> tips;
    private Adapter adapter;
    private Delegate delegate;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean autoPlayAble = true;

    /**
     * The attrs reach only RelativeLayout here, while BGABanner reads its indicator and auto-play
     * attributes from them; this stub always uses white dots, white tip text and a 3000 ms turn.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(6);
        indicatorBar = new LinearLayout(context);
        indicatorBar.setOrientation(LinearLayout.HORIZONTAL);
        indicatorBar.setGravity(Gravity.CENTER_VERTICAL);
        indicatorBar.setPadding(padding, padding, padding, padding);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setSingleLine(true);
        indicatorBar.addView(tipView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        points = new LinearLayout(context);
        indicatorBar.addView(points);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorBar, params);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            handler.removeCallbacks(autoPlayTask);
        }
    }

    /** One ImageView per model. */
    public void setData(List<?> models, List<String> tips) {
        List<View> items = new ArrayList<>();
        for (int i = 0; models != null && i < models.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            items.add(imageView);
        }
        setData(items, models, tips);
    }

    /** One view inflated from layoutResId per model. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        List<View> items = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; models != null && i < models.size(); i++) {
            items.add(inflater.inflate(layoutResId, this, false));
        }
        setData(items, models, tips);
    }

    private void setData(List<View> items, List<?> models, List<String> tips) {
        handler.removeCallbacks(autoPlayTask);
        views.clear();
        views.addAll(items);
        this.models = models == null ? new ArrayList<>() : models;
        this.tips = tips;
        if (viewPager == null) {
            viewPager = new ViewPager(getContext());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    showIndicator(position);
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageScrollStateChanged(state);
                    }
                }
            });
            addView(viewPager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        points.removeAllViews();
        for (int i = 0; views.size() > 1 && i < views.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            points.addView(point, params);
        }
        showIndicator(0);
        startAutoPlay();
    }

    private void showIndicator(int position) {
        tipView.setText(tips != null && position < tips.size() ? tips.get(position) : null);
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getItemCount() {
        return views.size();
    }

    public void setCurrentItem(int item) {
        if (viewPager != null && item >= 0 && item < views.size()) {
            viewPager.setCurrentItem(item);
        }
    }

    private void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (autoPlayAble && views.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void playNext() {
        if (viewPager != null && views.size() > 1) {
            // The pager holds exactly one page per item, so auto play jumps from the last page
            // back to the first; BGABanner, with auto play on, pages forward through a repeating
            // run instead.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size());
        }
        startAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            Object model = position < models.size() ? models.get(position) : null;
            view.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onBannerItemClick(BGABanner.this, view, model, position);
                }
            });
            if (adapter != null) {
                adapter.fillBannerItem(BGABanner.this, view, model, position);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Fills the item view of a model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** Hears a click on the item view of a model. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
