/*
 * Shows career articles in a vertical RecyclerView and opens an article's detail page when its row
 * is tapped. setupList builds the adapter and attaches it, and updateData fills it. Each row
 * binder reads the bean, plus the adapter's keyword for title highlighting. A tap is debounced and
 * runs through a SingleCall chain with a LoginCheck condition. The callback fetches the user
 * profile and then notifies the optional click listener. It finally starts WebRawBrowserActivity
 * with the article URL carrying the profile's login token.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.binding.CareerItemArticleBinding;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import android.content.Intent;

import java.util.List;

public class CareerArticleAdapter extends MultiTypeAdapter {
    /**
     * Creates a row binder on request and gives each one the adapter and the list's Context. The
     * binder later reads the keyword and click listener through the adapter, and the LoginCheck
     * receives the Context.
     */
    static class CareerArticleViewHolderFactory extends BinderProvider {
        final CareerArticleAdapter adapter;
        final Context context;

        CareerArticleViewHolderFactory(CareerArticleAdapter adapter, Context context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        public ItemBinder createBinder() {
            return new CareerArticleViewHolder(this);
        }
    }

    public static class CareerArticleViewHolder extends ItemBinder {

        /**
         * Stored by setBinding and read without a null check in prepare, so prepare depends on
         * setBinding having run for this binder.
         */
        private CareerItemArticleBinding binding;
        final CareerArticleViewHolderFactory factory;

        CareerArticleViewHolder(CareerArticleViewHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> data, ItemModel item, int position) {
            super.prepare(data, item, position);
            CareerArticleBean bean = (CareerArticleBean) item.getData();
            CommonUtils2.loadRoundedImage(ConfigUtil.toFullImageUrl(bean.getImg()), android.R.color.transparent, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), binding.ivIcon);
            // The keyword is read from the adapter each time a row is bound, so rebinding picks up
            // the latest search. A null keyword becomes "", and surrounding spaces are trimmed, so
            // " java " highlights "java".
            TextSpansKt.setSomeTextBold2(binding.tvTitle,
                    bean.getTitle(),
                    factory.adapter.keyword != null ? factory.adapter.keyword.trim() : "",
                    ColorUtils.getColor(R.color.colorPrimary)
            );

            // An unrecognised type code yields null here, which leaves the source label empty
            // instead of throwing.
            CareerArticleType type = CareerArticleType.getType(bean.getType());
            binding.tvSource.setText(type != null ? type.getTitle() : "");

            // TextUtils.isEmpty covers both null and "", and either one hides the view. Otherwise
            // the text shown is the result of parseLongSafe turned back into a string, not the raw
            // count string.
            if (TextUtils.isEmpty(bean.getCount())) {
                binding.tvDate.setVisibility(View.GONE);
            } else {
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.tvDate.setText(String.valueOf(CommonUtils2.parseLongSafe(bean.getCount())));
            }
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (CareerItemArticleBinding) binding;

            // A new listener is built for each binding, so every row view gets its own debouncer.
            binding.getRoot().setOnClickListener(new CareerArticleClickListener(this));

        }
    }

    static class CareerArticleClickListener implements View.OnClickListener {
        /**
         * Holds the debounce state for this row's view only; taps on different rows are judged
         * separately.
         */
        private ClickDebouncer clickGuard;
        final CareerArticleViewHolder holder;

        CareerArticleClickListener(CareerArticleViewHolder holder) {
            this.holder = holder;
            clickGuard = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(final View v) {

            // Only clicks the debouncer accepts start the chain. The open-page callback is added
            // first, the login condition is appended, and proceed() starts the chain.
            if (clickGuard.isValidClick(v)) {
                SingleCall.getDefault()
                        .addCallbackFirst(new WorkCheckCallback(this, v))
                        .appendCondition(new LoginCheck(holder.factory.context))
                        .proceed();
            }
            // This runs outside the debounce check, so every tap is reported to analytics,
            // including those that were rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Keeps the tapped view so the callback can later find the hosting activity and a Context
         * for startActivity.
         */
        class WorkCheckCallback implements Callback {
            final CareerArticleClickListener listener;
            final View v;

            WorkCheckCallback(CareerArticleClickListener listener, View v) {
                this.listener = listener;
                this.v = v;
            }

            @Override
            public void call() {
                // Reads the holder's current item at click time, so a recycled holder opens
                // whichever article it currently shows.
                CareerArticleBean data = (CareerArticleBean) listener.holder.item.getData();
                FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(v.getContext());
                // The page is opened only from the profile callback. If the profile request fails,
                // nothing further happens.
                UserInstance.getInstance().getProfileByWork(activity, new CareerArticleOpenCallback(this, data));
            }

            class CareerArticleOpenCallback implements UserInstance.MsgCaller<UserProfile> {

                final WorkCheckCallback callback;
                final CareerArticleBean bean;

                CareerArticleOpenCallback(WorkCheckCallback callback, CareerArticleBean bean) {
                    this.callback = callback;
                    this.bean = bean;
                }

                @Override
                public void data(UserProfile profile) {
                    // The external listener is optional and is told about the article before the
                    // page is started.
                    if (callback.listener.holder.factory.adapter.clickListener!=null){
                        callback.listener.holder.factory.adapter.clickListener.onClick(bean);
                    }
                    // The detail URL gets the profile's login token appended before it is handed
                    // to the web activity.
                    Intent intent = WebRawBrowserActivity.getIntent(callback.v.getContext(), ApiUrls.appendToken(bean.getDetail_url(), profile.getLogin_token()), "", true);
                    WebRawBrowserActivity.handleIntent(intent, false);
                    callback.v.getContext().startActivity(intent);
                }

                @Override
                public void error(String message, Object reason) {
                }
            }
        }

    }


    /**
     * Read by every row binder through the factory's adapter reference; set through
     * setClickListener.
     */
    OnItemClickListener<CareerArticleBean> clickListener;
    /**
     * Replaced by each updateData call; rows read it when they are bound.
     */
    String keyword;

    /**
     * The adapter is created here and not returned, so it can be reached through the
     * RecyclerView's adapter.
     */
    public static void setupList(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int dimension = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        // Adds dimen_8 of spacing through the decoration; the other three arguments are zero.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dimension, null));
        CareerArticleAdapter adapter = new CareerArticleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_article);
        adapter.setDefaultBinderProvider(new CareerArticleViewHolderFactory(adapter, context));
    }

    public void setClickListener(OnItemClickListener<CareerArticleBean> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * With needClear false the new beans are appended, as when loading more pages. The keyword is
     * replaced in either case, and notifyDataSetChanged rebinds every row, so earlier rows are
     * re-highlighted with the new keyword too.
     */
    public void updateData(String keyword, List<CareerArticleBean> data, boolean needClear) {
        this.keyword = keyword;
        if (needClear)
            getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

    public void updateDataWithoutKeyword(List<CareerArticleBean> data, boolean needClear) {
        // A null keyword becomes "" when rows are bound, so no title text is highlighted.
        updateData(null, data, needClear);
    }


}
