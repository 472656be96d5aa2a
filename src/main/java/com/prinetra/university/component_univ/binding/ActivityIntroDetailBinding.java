/*
 * Declares the typed view handles and the title-bean variable for the intro-detail layout, and
 * routes every way of getting an instance through the data-binding library. The bind and inflate
 * overloads that take no component fill in DataBindingUtil's default component. They then delegate
 * to the overloads that take one, which look up or inflate univ_activity_intro_detail and cast the
 * result. The concrete subclass supplies setTitleBean, so changes flow through it while this class
 * only holds the value.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;

public abstract class ActivityIntroDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView univImage;
    @NonNull
    public final ImageView allPicImage;
    @NonNull
    public final TextView introText;

    /**
     * Marked bindable so that notifyPropertyChanged with its id reaches observers. It is written
     * only by the concrete setTitleBean and read back by getTitleBean.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. The three views
     * arrive already located from the layout and are stored as given.
     */
    protected ActivityIntroDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView univImage
            , ImageView allPicImage
            , TextView introText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.univImage = univImage;
        this.allPicImage = allPicImage;
        this.introText = introText;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public static ActivityIntroDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind call returns the general ViewDataBinding
        // type. The layout id tells the library which binding the view must belong to.
        return (ActivityIntroDetailBinding)bind(component, view, R.layout.univ_activity_intro_detail);
    }

    @NonNull
    public static ActivityIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIntroDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_intro_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
        // resolved against any container and the view is not added anywhere.
        return (ActivityIntroDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_intro_detail, null, false, component);
    }
}
