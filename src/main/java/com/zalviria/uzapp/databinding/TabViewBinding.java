/*
 * Declares the binding contract for the tab_view layout: the progress bar, close button, favicon
 * and title views, plus a bindable TabViewModel whose setter a subclass must implement. Static
 * inflate and bind helpers create an instance through ViewDataBinding and cast it to this type.
 * The overloads without a component delegate to DataBindingUtil.getDefaultComponent().
 */
package com.zalviria.uzapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.tabs.TabView;

public abstract class TabViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageButton tabCloseButton;
    @NonNull
    public final ImageView tabFavIcon;
    @NonNull
    public final TextView tabTitle;
    // variables
    @Bindable
    protected TabView.TabViewModel mTabModel;

    /**
     * The subclass passes in the views after mapping them; _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected TabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , ImageButton tabCloseButton
            , ImageView tabFavIcon
            , TextView tabTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tabCloseButton = tabCloseButton;
        this.tabFavIcon = tabFavIcon;
        this.tabTitle = tabTitle;
    }

    @Nullable
    public TabView.TabViewModel getTabModel() {
        // Returns the last model given to setTabModel, or null if none has been set.
        return mTabModel;
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setTabModel(@Nullable TabView.TabViewModel TabModel);

    @NonNull
    public static TabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.tab_view and casts the result, which fails if that layout maps to some
        // other binding type.
        return (TabViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.tab_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (TabViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.tab_view, null, false, bindingComponent);
    }

    @NonNull
    public static TabViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from tab_view.
        return (TabViewBinding) bind(bindingComponent, view, R.layout.tab_view);
    }
}
