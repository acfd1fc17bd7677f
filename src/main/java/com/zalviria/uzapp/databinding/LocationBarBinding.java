/*
 * Declares the shared binding type for the location_bar layout. Final fields hold its views, and
 * two bindable variables, a LocationBarModel and a LocationBar handler, are left to a subclass to
 * apply through setModel and setHandler. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.location_bar; when no
 * component is given they use DataBindingUtil's default component.
 */
package com.zalviria.uzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.locationbar.LocationBar;
import com.zalviria.uzapp.browser.view.locationbar.LocationBarModel;

public abstract class LocationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton tabsButton;

  @NonNull
  public final ImageButton urlActionButton;

  @NonNull
  public final ImageButton urlBackButton;

  @NonNull
  public final ImageButton urlCleanButton;

  @NonNull
  public final EditText urlField;

  @NonNull
  public final ImageButton urlForwardButton;

  /**
   * Stored by the subclass's setModel; getModel returns the value as last set, which may be null.
   */
  @Bindable
  protected LocationBarModel mModel;

  @Bindable
  protected LocationBar mHandler;

  protected LocationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreButton, ProgressBar progressBar, ImageButton tabsButton,
      ImageButton urlActionButton, ImageButton urlBackButton, ImageButton urlCleanButton,
      EditText urlField, ImageButton urlForwardButton) {
    // _localFieldCount sizes the base class's table of observed fields; each view reference is
    // assigned once here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.progressBar = progressBar;
    this.tabsButton = tabsButton;
    this.urlActionButton = urlActionButton;
    this.urlBackButton = urlBackButton;
    this.urlCleanButton = urlCleanButton;
    this.urlField = urlField;
    this.urlForwardButton = urlForwardButton;
  }

  public abstract void setModel(@Nullable LocationBarModel model);

  @Nullable
  public LocationBarModel getModel() {
    return mModel;
  }

  @Nullable
  public LocationBar getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable LocationBar handler);

  @NonNull
  public static LocationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies the
    // layout params.
    return ViewDataBinding.<LocationBarBinding>inflateInternal(inflater, R.layout.location_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LocationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LocationBarBinding>inflateInternal(inflater, R.layout.location_bar, null, false, component);
  }

  @NonNull
  public static LocationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the location_bar
    // layout.
    return (LocationBarBinding)bind(component, view, R.layout.location_bar);
  }
}
