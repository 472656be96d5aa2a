/*
 * Abstract data binding for the recommended lesson list item: it holds a lesson bean and a click
 * callback whose setters a subclass supplies, and it exposes no view fields. Every inflate and
 * bind overload resolves to a ViewDataBinding call on live_item_lesson_recommend and casts the
 * result to this type.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;

public abstract class LiveItemLessonRecommendBinding extends ViewDataBinding {

    // 哪些View需要使用到此 视图会变化的变量对应的变更通知类，这样在外界视图变化的时候，自动会通知视图使用对应的数据
    @Bindable
    protected LessonBean lesson;

    @Bindable
    protected ClickCallback clickHandler;


    /**
     * No view references are kept here, so the constructor only forwards the component, root and
     * observed-field count to ViewDataBinding.
     */
    protected LiveItemLessonRecommendBinding(Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);

    }
    @Nullable
    public LessonBean getLesson(){ return lesson; }

    /**
     * The setter is abstract while getLesson returns the protected field, so only what a subclass
     * setter stores there can be read back through the getter.
     */
    public abstract void setLesson(@Nullable LessonBean lesson);
    @Nullable
    public ClickCallback getClickHandler(){ return clickHandler; }

    public abstract void setClickHandler(@Nullable ClickCallback clickHandler);
    @NonNull
    public static LiveItemLessonRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveItemLessonRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemLessonRecommendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LiveItemLessonRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_item_lesson_recommend, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LiveItemLessonRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveItemLessonRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_item_lesson_recommend, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view is the root of a live_item_lesson_recommend layout; the default
     * binding component is used.
     */
    public static LiveItemLessonRecommendBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveItemLessonRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveItemLessonRecommendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_item_lesson_recommend);
    }
}
