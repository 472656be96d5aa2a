/*
 * Shows topic search results as a paged list with a loading or finished footer, highlighting the
 * search keyword in each title. setupTopicList builds the adapter, registers one layout and binder
 * per view type and attaches it to the RecyclerView. TopicItemHolder then reads keyword,
 * actionCallback and highlightKeyword from it. refreshData adds topic rows and then moves the
 * footer to the end based on the paging flags.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.SchoolFooterFinishBinding;
import com.prinetra.university.component_find.binding.SchoolFooterLoadingBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

public class FindTopicAdapter extends MultiTypeAdapter {
    /**
     * Read by TopicItemHolder with isEmpty(), so it must hold a non-null value before any row
     * binds; an empty string turns highlighting off.
     */
    String keyword;
    /**
     * Called with the tapped topic; rows do nothing on tap while it is null.
     */
    CallBackAction actionCallback;
    /**
     * View types for the topic row, the loading footer and the finished footer, each mapped to a
     * layout and a binder in setupTopicList.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_LOADING = 2;
    private static final int TYPE_FINISH = 3;
    /**
     * Each adapter has its own footer models, created by setupTopicList. refreshData
     * removes these same objects before adding them again, so setupTopicList must run before
     * refreshData.
     */
    private ItemModel loadingFooter;
    private ItemModel finishFooter;

    /**
     * Listener shape taking the current rows and one topic.
     */
    public interface OnTopicActionListener {
        void onAction(List<ItemModel> list, FindTopicDetailBean item);
    }

    // 1. 在setupTopicList中设置RecyclerView
    public static void setupTopicList(RecyclerView rvList) {
        // 初始化footer
        FindTopicAdapter adapter = new FindTopicAdapter();
        adapter.loadingFooter = ItemModel.create(TYPE_LOADING, null);
        adapter.finishFooter = ItemModel.create(TYPE_FINISH, null);
        adapter.putLayoutId(TYPE_ADD, R.layout.item_add_topic);
        adapter.putLayoutId(TYPE_LOADING, R.layout.item_school_footer_loading);
        adapter.putLayoutId(TYPE_FINISH, R.layout.item_school_footer_finish);

        // Topic rows get their binder from TopicItemFactory, which also keeps rvList for the
        // highlight color's context.
        adapter.putBinderProvider(TYPE_ADD, new TopicItemFactory(adapter, rvList));

        // The footer binders only keep their binding; their layouts show fixed content with no
        // per-item data.
        adapter.putBinderProvider(TYPE_LOADING, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private SchoolFooterLoadingBinding loadingBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.loadingBinding = (SchoolFooterLoadingBinding) binding;
                    }
                };
            }
        });
        adapter.putBinderProvider(TYPE_FINISH, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private SchoolFooterFinishBinding finishBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.finishBinding = (SchoolFooterFinishBinding) binding;
                    }
                };
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
        rvList.addItemDecoration(new BorderDecoration(
                0, 0, 0, 0, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))
        ));
        // The adapter is reachable afterwards only through rvList.getAdapter().
        rvList.setAdapter(adapter);
    }

    /**
     * Colors only the first, case-sensitive match of keyword. Example: text "Java club" and
     * keyword "club" give indexOf 5 and a span over 5..9. An empty keyword would match at 0 with a
     * zero-length span; the holder skips this call when the keyword is empty.
     */
    final SpannableString highlightKeyword(Context context, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        int startIndex = text.indexOf(keyword);
        if (startIndex != -1) {
            int endIndex = startIndex + keyword.length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5f51ff)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setActionCallback(CallBackAction actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * isPlus true starts a new list, and false appends a page.
     */
    public void refreshData(List<FindTopicDetailBean> datas, boolean isPlus, boolean canLoadMore, boolean isLoadOver) {
        boolean hasReachedEnd = isLoadOver;
        if (isPlus) {
            getItems().clear();
            // A first page shorter than 10 counts as the end whatever isLoadOver says. Example: 7
            // topics with isPlus true get the finished footer.
            if (datas == null || datas.size() < 10) {
                hasReachedEnd = true;
            }
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // New rows are appended after any old footer; removing both footers next moves the footer
        // back to the end.
        getItems().addAll(ItemModel.wrapListWithType(TYPE_ADD, datas));
        // 3. 列表为空时不显示Footer
        getItems().remove(loadingFooter);
        getItems().remove(finishFooter);
        // The two footer conditions exclude each other, so at most one footer is added. Example:
        // appending 10 topics with canLoadMore true and isLoadOver false adds the loading footer;
        // with canLoadMore false and the end not reached, neither footer is added.
        if (!getItems().isEmpty() && canLoadMore && !hasReachedEnd) {
            getItems().add(loadingFooter);
        }
        if (!getItems().isEmpty() && hasReachedEnd) {
            getItems().add(finishFooter);
        }
        notifyDataSetChanged();
    }
}
