/*
 * Abstract data binding for the bottom_bar_view layout. It holds the twelve views from that layout
 * as final fields and one bindable BottomBarModel, whose setter a subclass supplies. The static
 * inflate and bind methods hand the layout resource and a binding component to ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package com.zalviria.uzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarModel;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarView;
import com.zalviria.uzapp.customview.RaisedButton;

public abstract class BottomBarViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read by getModel; null until a model is set.
   */
  @Bindable
  protected BottomBarModel mModel;

  public final LinearLayout arrowContainer;

  public final ImageButton bottomBarArrowButton;

  /**
   * Typed as the project's RaisedButton, so callers reach its methods without a cast.
   */
  public final RaisedButton bottomBarButtonAbandon;

  public final RaisedButton bottomBarButtonSuccess;

  public final LinearLayout contentContainer;

  /**
   * Typed as BottomBarView rather than a plain layout, so its own methods are reachable directly.
   */
  public final BottomBarView contentRelativeLayout;

  public final FrameLayout faceTimeContainer;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  public final View leftFrameLayout;

  public final ImageView logoImage;

  public final TextView textViewTaskDescription;

  public final TextView textViewTaskTitle;

  public final RelativeLayout topBarContainer;

  /**
   * Each view arrives already looked up from the inflated layout. _localFieldCount is the number
   * of observable slots the subclass reserves.
   */
  protected BottomBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrowContainer, ImageButton bottomBarArrowButton,
      RaisedButton bottomBarButtonAbandon, RaisedButton bottomBarButtonSuccess,
      LinearLayout contentContainer, BottomBarView contentRelativeLayout,
      FrameLayout faceTimeContainer, View leftFrameLayout, ImageView logoImage,
      TextView textViewTaskDescription, TextView textViewTaskTitle, RelativeLayout topBarContainer) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowContainer = arrowContainer;
    this.bottomBarArrowButton = bottomBarArrowButton;
    this.bottomBarButtonAbandon = bottomBarButtonAbandon;
    this.bottomBarButtonSuccess = bottomBarButtonSuccess;
    this.contentContainer = contentContainer;
    this.contentRelativeLayout = contentRelativeLayout;
    this.faceTimeContainer = faceTimeContainer;
    this.leftFrameLayout = leftFrameLayout;
    this.logoImage = logoImage;
    this.textViewTaskDescription = textViewTaskDescription;
    this.textViewTaskTitle = textViewTaskTitle;
    this.topBarContainer = topBarContainer;
  }

  /**
   * Abstract so the subclass can store the model, observe it and schedule a rebind.
   */
  public abstract void setModel(@Nullable BottomBarModel model);

  @Nullable
  public BottomBarModel getModel() {
    // May return null when no model has been set.
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  public static BottomBarViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated

  public static BottomBarViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.bottom_bar_view and returns the binding created for it.
    return ViewDataBinding.<BottomBarViewBinding>inflateInternal(inflater, R.layout.bottom_bar_view, root, attachToRoot, component);
  }

  public static BottomBarViewBinding inflate(LayoutInflater inflater) {
    // Passes the default component so data binding can supply any binding adapters the layout
    // needs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated

  public static BottomBarViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the view unattached and without parent layout parameters.
    return ViewDataBinding.<BottomBarViewBinding>inflateInternal(inflater, R.layout.bottom_bar_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static BottomBarViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated

  public static BottomBarViewBinding bind(View view, Object component) {
    // The cast assumes view came from bottom_bar_view, since the binding is looked up for that
    // layout id.
    return (BottomBarViewBinding)bind(component, view, R.layout.bottom_bar_view);
  }
}
