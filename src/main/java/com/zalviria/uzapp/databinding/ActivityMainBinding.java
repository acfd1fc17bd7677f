/*
 * Abstract data binding for the activity_main layout. It holds the layout's button, image, image
 * button and text view as final fields and two bindable variables, the activity and its model,
 * whose setters a subclass supplies. The static inflate and bind methods hand the layout resource
 * and a binding component to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.zalviria.uzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.main.MainActivity;
import com.zalviria.uzapp.main.MainActivityModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setMainActivity and read by getMainActivity; null until set.
   */
  @Bindable
  protected MainActivity mMainActivity;

  /**
   * Written only by the subclass's setModel and read by getModel; null until set.
   */
  @Bindable
  protected MainActivityModel mModel;

  public final Button btnContinue;

  public final ImageView imgBuho;

  public final ImageButton qrButton;

  public final TextView txtMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves, and the four views
   * arrive already looked up from the inflated layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView imgBuho, ImageButton qrButton, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgBuho = imgBuho;
    this.qrButton = qrButton;
    this.txtMessage = txtMessage;
  }

  /**
   * Abstract so the subclass can store the value and mark the bindings dirty. It is not done here.
   */
  public abstract void setMainActivity(@Nullable MainActivity mainActivity);

  /**
   * The subclass implementation also starts observing the model, so its changes trigger a rebind.
   */
  public abstract void setModel(@Nullable MainActivityModel model);

  @Nullable
  public MainActivityModel getModel() {
    return mModel;
  }

  @Nullable
  public MainActivity getMainActivity() {
    return mMainActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding created for it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated

  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false leaves the inflated view unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated

  public static ActivityMainBinding bind(View view, Object component) {
    // The cast assumes view was inflated from activity_main, since the binding is looked up for
    // that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
