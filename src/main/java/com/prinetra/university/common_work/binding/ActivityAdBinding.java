/*
 * Abstract view binding for the activity_ad layout. It keeps final references to the ad image, the
 * ad layout, the container and the skip text, plus one bindable ClickCallback variable named
 * adModel. Callers get an instance through the static bind or inflate methods. Each of these
 * passes R.layout.activity_ad to the data binding library and supplies the default binding
 * component when none is given. The concrete binding that the library creates implements
 * setAdModel.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView adImage;

  @androidx.annotation.NonNull
  public final RelativeLayout adLayout;

  @androidx.annotation.NonNull
  public final FrameLayout adContainer;

  @androidx.annotation.NonNull
  public final TextView adSkipText;

  @Bindable
  protected ClickCallback adModel;

  /**
   * Called by the concrete binding with views already found in the layout. The super call must
   * come first and hands the base class the root and the local field count before the final fields
   * are assigned.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, RelativeLayout adLayout, FrameLayout adContainer, TextView adSkipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.adContainer = adContainer;
    this.adSkipText = adSkipText;
  }

  public static ActivityAdBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts whatever binding the library returns for the view, so the view is expected to come
    // from activity_ad.
    return (ActivityAdBinding) ViewDataBinding.bind(component, view, R.layout.activity_ad);
  }

  @androidx.annotation.NonNull
  public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return (ActivityAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  @androidx.annotation.Nullable
  public ClickCallback getAdModel() {
    return adModel;
  }

  /**
   * Implemented by the concrete binding. getAdModel only reads the field, so it returns null until
   * this setter has stored a callback.
   */
  public abstract void setAdModel(@androidx.annotation.Nullable ClickCallback adModel);
}
