/*
 * Declares the application-wide Dagger component: @AppScope ties its scoped bindings to one
 * component instance, AppModule and StudyModule supply its own bindings, and
 * CoordinatorInitComponent lends the objects it exposes. Each inject overload fills the members of
 * one activity or view type that the caller has already created. DaggerAppComponent implements
 * every overload, and DaggerFactory builds and stores the single instance.
 */
package com.zalviria.uzapp.dagger.component;

import com.zalviria.sdk.dagger.component.CoordinatorInitComponent;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.browser.ui.SwitchPageActivity;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarManager;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarView;
import com.zalviria.uzapp.browser.view.locationbar.LocationBar;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowser;
import com.zalviria.uzapp.browser.view.multiplebrowser.TaskBrowser;
import com.zalviria.uzapp.browser.view.multiplebrowser.layout.PopupLayout;
import com.zalviria.uzapp.dagger.modules.AppModule;
import com.zalviria.uzapp.dagger.modules.StudyModule;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink;
import com.zalviria.uzapp.main.MainActivity;

import dagger.Component;

/**
 * Class to define the general dagger component associated
 * to the Application
 */
@AppScope
@Component(
        dependencies = CoordinatorInitComponent.class,
        modules = {
                AppModule.class,
                StudyModule.class
        })
public interface AppComponent {

    // StartActivityFromLink
    void inject(StartActivityFromLink target);

    // MainActivity
    void inject(MainActivity target);

    // TaskBrowser
    void inject(TaskBrowser target);

    // BrowserActivity
    void inject(BrowserActivity target);

    // Receives only a Log, so injecting this activity never causes the shared ModelStudy to be
    // created.
    void inject(SwitchPageActivity target);

    //
    // View Inject
    //
    void inject(BottomBarManager target);

    void inject(MultipleBrowser target);

    void inject(LocationBar target);

    void inject(BottomBarView target);

    void inject(PopupLayout target);
}
