/*
 * Shows career-plan videos in a two-column grid and, on tap, opens the video's web page once the
 * user passes a login check. setupGridView wires the layout manager, spacing, row layout and a
 * binder factory, and setVideoListWithKeyword then fills the adapter's item list. The keyword,
 * hideCount flag and outside click listener live on the adapter and are read by every row binder,
 * so changing them affects all rows on the next rebind. A tap goes through a per-row debouncer,
 * then a SingleCall chain with a LoginCheck, then a profile fetch whose login token is used to
 * build the video URL that WebRawBrowserActivity opens.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.binding.CareerItemVideoBinding;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class CareerVideoAdapter extends MultiTypeAdapter {

    /**
     * The adapter is created here and not returned, so the RecyclerView's adapter is the only
     * handle callers get for feeding data in later. The binder provider gets the RecyclerView's
     * context, which rows later use for the login check.
     */
    public static void setupGridView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        int spacing = com.prinetra.university.common_work.util.CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, null));
        CareerVideoAdapter adapter = new CareerVideoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_video);
        adapter.setDefaultBinderProvider(new CareerVideoItemFactory(adapter, context));
    }
    /**
     * Set on every call to setVideoListWithKeyword and left null by setVideoList; prepare trims it
     * and passes "" when it is null.
     */
    java.lang.String keyword;

    /**
     * When true, the count subtitle is hidden on every row, whatever each bean's number holds.
     */
    boolean hideCount = false;
    /**
     * Called from the profile callback, so it fires only after a tap has passed the debouncer, the
     * login check and a successful profile load, not on every raw tap.
     */
    OnItemClickListener<CareerVideoBean> clickListener;

    public void setClickListener(OnItemClickListener<CareerVideoBean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setHideCount(boolean hideCount) {
        this.hideCount = hideCount;
    }

    /**
     * With clear false the new beans are appended, so 10 rows plus 5 new ones gives 15. The
     * keyword still replaces the old one for all rows, because notifyDataSetChanged rebinds every
     * row against the adapter's single keyword field.
     */
    public void setVideoListWithKeyword(String keyword, List<CareerVideoBean> list, boolean clear) {
        this.keyword = keyword;
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    /**
     * Passing a null keyword also clears any keyword left from an earlier search.
     */
    public void setVideoList(List<CareerVideoBean> list, boolean clear) {
        setVideoListWithKeyword(null, list, clear);
    }


    /**
     * Holds the adapter and the context so that each binder it creates can read the adapter's
     * shared state and hand the context to LoginCheck.
     */
    static final class CareerVideoItemFactory extends BinderProvider {
        final CareerVideoAdapter adapter;
        final Context context;
        CareerVideoItemFactory(CareerVideoAdapter adapter, Context context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new CareerVideoViewHolder(this);
        }

        class CareerVideoViewHolder extends MultiTypeAdapter.ItemBinder {
            final CareerVideoItemFactory factory;
            CareerVideoViewHolder(CareerVideoItemFactory factory) {
                this.factory = factory;
            }
            /**
             * Assigned in setBinding and dereferenced in prepare, so setBinding must run before
             * the first prepare.
             */
            private CareerItemVideoBinding itemBinding;

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                // The cast assumes every item in this adapter wraps a CareerVideoBean.
                CareerVideoBean bean = (CareerVideoBean)(item.getData());
                com.prinetra.university.common_work.util.CommonUtils2.loadCircleImage(
                    ConfigUtil.toFullImageUrl(bean.getImg()),
                    R.color.color_d8d8d8,
                    itemBinding.ivCover
                );
                // Highlights the trimmed adapter keyword inside the title using the primary color,
                // with "" when no keyword is set.
                TextSpansKt.setSomeTextBold2(
                    itemBinding.tvTitle,
                    bean.getTitle(),
                    factory.adapter.keyword != null ? factory.adapter.keyword.trim() : "",
                    com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary)
                );
                // An unknown careerplan_type gives null, which leaves the label empty and later
                // makes a tap open nothing after the profile loads.
                CareerVideoType type = CareerVideoType.getType(bean.getCareerplan_type());
                itemBinding.tvDuration.setText(type != null ? type.getTitle() : "");
                // The subtitle shows only when counts are not hidden and the number string is
                // non-empty. The text is the value parsed by parseLongSafe, not the raw string.
                if (factory.adapter.hideCount || TextUtils.isEmpty(bean.getNumber())) {
                    itemBinding.tvSubtitle.setVisibility(View.GONE);
                } else {
                    itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    itemBinding.tvSubtitle.setText(String.valueOf(CommonUtils2.parseLongSafe(bean.getNumber())));
                }
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.itemBinding = (CareerItemVideoBinding) binding;
                // One listener is made per binder. It reads the binder's current item when
                // clicked, so a recycled view acts on whatever bean it was last prepared with.
                itemBinding.getRoot().setOnClickListener(new CareerVideoClickListener(this));
            }

            class CareerVideoClickListener implements View.OnClickListener {
                /**
                 * Each row listener has its own debouncer, so quick repeat taps are filtered per
                 * row, not across the grid.
                 */
                private ClickDebouncer clickLimiter;
                final CareerVideoViewHolder viewHolder;

                CareerVideoClickListener(CareerVideoViewHolder viewHolder) {
                    this.viewHolder = viewHolder;
                    clickLimiter = new ClickDebouncer();
                }

                @Override
                public void onClick(View v) {
                    if (clickLimiter.isValidClick(v)) {
                        // The navigation callback is registered before the LoginCheck condition is
                        // appended, and proceed() starts the chain.
                        SingleCall.getDefault()
                            .addCallbackFirst(new CareerVideoLoginCallback(this, v))
                            .appendCondition(new LoginCheck(viewHolder.factory.context))
                            .proceed();
                    }
                }

                class CareerVideoLoginCallback implements Callback {
                    final CareerVideoClickListener clickListener;
                    final View view;
                    CareerVideoLoginCallback(CareerVideoClickListener clickListener, View view) {
                        this.clickListener = clickListener;
                        this.view = view;
                    }
                    @Override
                    public void call() {
                        //登录成功
                        CareerVideoBean bean = (CareerVideoBean) clickListener.viewHolder.item.getData();
                        // The view's context must resolve to a FragmentActivity, or this cast
                        // throws.
                        FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(this.view.getContext());
                        // Loads the profile and delivers it to CareerVideoProfileCaller, which
                        // needs the login token to build the URL.
                        UserInstance.getInstance().getProfileByWork(
                            activity,
                            new CareerVideoProfileCaller(this, bean)
                        );
                    }

                    class CareerVideoProfileCaller implements UserInstance.MsgCaller<UserProfile> {
                        final CareerVideoLoginCallback loginCallback;
                        final CareerVideoBean bean;

                        CareerVideoProfileCaller(CareerVideoLoginCallback loginCallback, CareerVideoBean bean) {
                            this.loginCallback = loginCallback;
                            this.bean = bean;
                        }

                        /**
                         * Profile errors are ignored, so a failed load leaves the tap with no
                         * visible result.
                         */
                        @Override
                        public void error(String msg, Object reason) {

                        }

                        @Override
                        public void data(UserProfile obj) {
                            // The outside listener is notified before the type check, so it fires
                            // even when no page is opened.
                            if (loginCallback.clickListener.viewHolder.factory.adapter.clickListener != null) {
                                loginCallback.clickListener.viewHolder.factory.adapter.clickListener.onClick(bean);
                            }
                            CareerVideoType type = CareerVideoType.getType(bean.getCareerplan_type());
                            if (type != null) {
                                // An empty detail_url builds the URL from the token, classroom
                                // guid and type alone, while a non-empty one is used as the base
                                // for buildVideoDetailUrl.
                                String url =
                                        TextUtils.isEmpty(bean.getDetail_url()) ?
                                                ApiUrls.buildVideoUrl(obj.getLogin_token(), bean.getClassroom_guid(), type)
                                                : ApiUrls.buildVideoDetailUrl(bean.getDetail_url(), obj.getLogin_token(), bean.getClassroom_guid(), type);
                                Intent intent = WebRawBrowserActivity.getIntent(loginCallback.view.getContext(), url, "",true);
                                WebRawBrowserActivity.handleIntent(intent,false);
                                // Started from the tapped view's context.
                                loginCallback.view.getContext().startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }
}
