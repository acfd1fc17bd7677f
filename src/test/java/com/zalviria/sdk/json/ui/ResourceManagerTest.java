/*
 * Starts a study by tag against a stub server and checks what its resources.json becomes. The
 * resources model, the URL generator and the presentation model all come from the component
 * CoordinatorInit holds while the study runs. A second test removes a required text and expects
 * the study to end through the callback, recorded in told, with no start event.
 */
package com.zalviria.sdk.json.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.dagger.component.CoordinatorInitComponent;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.presentation.PresentationBoundsModel;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** resources.json of a study started by tag, and the presentation model made from it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {

    private StubServer server;
    private Activity activity;
    private final List<String> told = new ArrayList<>();

    @Before
    public void host() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.setCallback(new ZalviriaSDKCallback() {
            @Override public void onStudyStarted() { told.add("started"); }
            @Override public void onStudyFinalized(boolean isQuitByUser) { told.add("finalized " + isQuitByUser); }
            @Override public void onDeviceNotValid(String message) { }
            @Override public void onNavigationTaskStart() { }
            @Override public void onNavigationTaskEnd() { }
        });
    }

    @After
    public void end() {
        ZalviriaSDK.finalizeStudy();
        ZalviriaSDK.setCallback(null);
        server.stop();
    }

    @Test
    public void resourcesFillTheModelAndThePresentation() {
        server = StudyServer.start("ResourceManagerTest");
        ZalviriaSDK.init(activity, server.tags().get(0));
        // Read right after init and used in the wait below, so init has already created the
        // component when it returns.
        CoordinatorInitComponent sdk = CoordinatorInit.Companion.getComponent();
        StudyServer.await(() -> "WelcomeInterceptState".equals(sdk.getStateMachine().currentStateName()));

        ResourcesModel resources = sdk.getResourceManager().getModel();
        // Color.rgb packs the three channels into an opaque ARGB int, the form in which the
        // model's accent colour is compared.
        assertEquals(Color.rgb(33, 97, 140), resources.getAccentColor());
        assertEquals("Done", resources.getTaskBarSuccessText());
        assertEquals("Do you really want to leave the study?", resources.getConfirmQuitMessage());
        UrlGenerator urls = sdk.getUrlGenerator();
        // Each URL is the stub server's base URL followed by the path named in the resources, so
        // the SDK's requests go to the stub.
        assertEquals(server.baseUrl() + "/site/privacy", urls.getURLPrivacyPolicy());
        assertEquals(server.baseUrl() + "/sdk/ratio", urls.getURLRatio());
        // The flow API is the base URL itself, with no path.
        assertEquals(server.baseUrl(), urls.getFlowApi());
        // A phone takes the phone block of "presentation".
        assertEquals(new PresentationBoundsModel(12f, 24, 24, 16, 16, null, null, false),
                sdk.getPresentationManager().getModel().getFullscreenBounds());
    }

    @Test
    public void resourcesWithoutARequiredTextEndTheStudy() {
        // The change removes the "txt_ok" text from resources.json.
        server = StudyServer.start("ResourceManagerTest-broken", study -> study.getJSONObject("resources").remove("txt_ok"));
        ZalviriaSDK.init(activity, server.tags().get(0));
        // A null component means the study has been finalized.
        StudyServer.await(() -> CoordinatorInit.Companion.getComponent() == null);
        // Only "finalized false" is recorded: the study ended before onStudyStarted was called,
        // and not by the user's quit.
        assertEquals(List.of("finalized false"), told);
    }
}
