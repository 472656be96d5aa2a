/*
 * Builds the row binder for TopicListAdapter. Each TopicItemHolder gets its FindItemTopicBinding
 * through setBinding, and in prepare fills it from the row's FindTopic2Bean. That covers a tap
 * that passes the topic id to the shared action, a rounded cover image through Glide, the title,
 * up to two labels, the description ellipsized to two lines, and three formatted counts. The
 * description width is measured after a post and kept as a running maximum in the adapter's
 * descWidth, which every holder shares.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FindTopic2Bean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.alert.RoundedCornersTransform;
import com.prinetra.university.component_find.binding.FindItemTopicBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.TextEllipsizer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import java.util.List;

/**
 * Each createBinder call returns a new holder, and every holder shares this factory's action,
 * adapter and context.
 */
final class TopicViewTypeFactory extends MultiTypeAdapter.BinderProvider {
    final CallBackAction action;
    final TopicListAdapter adapter;
    final Context context;

    TopicViewTypeFactory(CallBackAction action, TopicListAdapter adapter, Context context) {
        this.action = action;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new TopicItemHolder(this);
    }

    /**
     * Keeps a reference to the factory rather than copies of its fields, so every holder reaches
     * the same adapter and the same descWidth.
     */
    static class TopicItemHolder extends MultiTypeAdapter.ItemBinder {
        final TopicViewTypeFactory factory;
        private ClickDebouncer clickFilter = new ClickDebouncer();

        TopicItemHolder(TopicViewTypeFactory factory) {
            this.factory = factory;
        }

        /**
         * Assigned by setBinding, which has to run before prepare.
         */
        private FindItemTopicBinding binding;

        @Override
        public void prepare(List<ItemModel> list, ItemModel itemModel, int index) {
            super.prepare(list, itemModel, index);
            FindTopic2Bean bean = (FindTopic2Bean) itemModel.getData();
            // Passes the topic id to the action when one was given, then reports the click for
            // analytics.
            binding.getRoot().setOnClickListener(v -> {
                if (factory.action != null)
                    factory.action.action(bean.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            String backgroundImgUrl = bean.getBackground_img_url();
            // A null or empty URL hides topicCover. The Glide load into topicImage below still
            // runs with that URL.
            binding.topicCover.setVisibility(TextUtils.isEmpty(backgroundImgUrl) ? View.GONE : View.VISIBLE);
            // R here is the common_work R, so dimen_16 comes from that module.
            RoundedCornersTransform transform = new RoundedCornersTransform(binding.getRoot().getContext(), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16));
            transform.setSquareCorners(true, true, false, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(android.R.color.transparent)
                    .transform(transform);

            Glide.with(binding.getRoot().getContext())
                    .load(backgroundImgUrl)
                    .apply(options)
                    .into(binding.topicImage);

            binding.topicAction.setText(bean.getTitle());
            List<FindTopic2Bean.LabelListBean> label_list = bean.getLabel_list();
            // With two or more labels the first two are shown, for example [A, B, C] shows A and
            // B. With one label only topicAuthor shows. With none or null both views are hidden.
            if (label_list != null && label_list.size() > 0) {
                if (label_list.size() > 1) {
                    binding.topicAuthor.setVisibility(View.VISIBLE);
                    binding.topicLabel.setVisibility(View.VISIBLE);
                    binding.topicAuthor.setText(label_list.get(0).getName());
                    binding.topicLabel.setText(label_list.get(1).getName());
                } else {
                    binding.topicAuthor.setVisibility(View.VISIBLE);
                    binding.topicLabel.setVisibility(View.GONE);
                    binding.topicAuthor.setText(label_list.get(0).getName());

                }
            } else {
                binding.topicAuthor.setVisibility(View.GONE);
                binding.topicLabel.setVisibility(View.GONE);
            }

            binding.topicDesc.setText(bean.getContent());

            final TextView view = binding.topicDesc;
            final String content = bean.getContent();

            // post moves the width read to a later UI-thread pass, after the plain setText above.
            binding.topicDesc.post(() -> {
                // Keeps the widest width seen. For example, a 600px view with 20px padding on each
                // side gives 560, and a later view that measures 0 leaves 560.
                factory.adapter.descWidth = Math.max(factory.adapter.descWidth, view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
                // Replaces the plain text with a version fitted to 2 lines at descWidth.
                TextEllipsizer.getInstance().setEllipsizedText(factory.context, view, content, 2, factory.adapter.descWidth);
            });

            // Whatever the view names say, topicCount shows dynamics_num, topicTitle shows
            // view_num and topicTime shows join_num, the three counters the TopicListAdapter
            // update methods change.
            binding.topicCount.setText(CommonUtils.formatCountStr(bean.getDynamics_num()));
            binding.topicTitle.setText(CommonUtils.formatCountStr(bean.getView_num()));
            binding.topicTime.setText(CommonUtils.formatCountStr(bean.getJoin_num()));
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (FindItemTopicBinding) binding;
        }
    }
}
