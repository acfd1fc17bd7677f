package com.zalviria.sdk.checklist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.zalviria.sdk.checklist.media.CheckMediaModel;
import com.zalviria.sdk.checklist.ok.CheckOkModel;
import com.zalviria.sdk.checklist.permissions.CheckPermissionsModel;
import com.zalviria.sdk.checklist.storage.CheckStorageModel;
import com.zalviria.sdk.checklist.tutorial.VideoView;
import com.zalviria.sdk.checklist.tutorial.VideoWidget;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.template.TemplateView;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.App;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink;
import com.zalviria.uzapp.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The pre-study checklist as the study flow runs it: the study server serves study.json with the
 * check list of each case, the study reaches its welcome, and the checklist's steps are answered
 * on their screens in the SDK's ZalviriaActivity; a passed checklist makes the flow call
 * start-study. Devices and system screens are Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckListManagerTest {

    private static final int ACTION = TemplateView.TEMPLATE_ACTION_BUTTON;
    private static final int SECONDARY = TemplateView.TEMPLATE_SECONDARY_BUTTON;

    private StubServer server;
    private AppDriver app;
    private final Set<String> seenStates = new HashSet<>();

    @After
    public void stop() {
        ZalviriaSDK.finalizeStudy();
        ZalviriaSDK.setCallback(null);
        ((App) RuntimeEnvironment.getApplication()).getSdkCoordinatorInit().finalizeStudy();
        if (app != null) {
            app.end();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void allStepsSatisfiedPassWithoutScreen() {
        space(1_000_000);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        startByLink("[{'name':'permissions'},{'name':'storage'},{'name':'draw_over_apps'},{'name':'install_app'},{'name':'ok'}]");
        await(() -> "TaskDescriptionState".equals(app.state()));
        assertFalse(seenStates.contains("ChecklistState"));
        assertEquals(1, flowCalls("start-study"));
    }

    @Test
    public void storageShortShowsErrorRetryChecksAgainCancelEndsStudy() {
        space(1000);
        List<Boolean> finalized = new ArrayList<>();
        ZalviriaSDK.setCallback(new ZalviriaSDKCallback() {
            @Override public void onStudyStarted() { }
            @Override public void onStudyFinalized(boolean isQuitByUser) { finalized.add(isQuitByUser); }
            @Override public void onDeviceNotValid(String message) { }
            @Override public void onNavigationTaskStart() { }
            @Override public void onNavigationTaskEnd() { }
        });
        startByTag("[{'name':'storage','space':100}]");
        await(() -> showing(CheckStorageModel.DEFAULT_TITLE) && button(ACTION).isEnabled());

        press(ACTION);
        assertFalse(button(ACTION).isEnabled());
        assertFalse(button(SECONDARY).isEnabled());
        await(() -> button(ACTION).isEnabled() && button(SECONDARY).isEnabled());
        assertTrue(showing(CheckStorageModel.DEFAULT_TITLE));

        press(SECONDARY);
        await(() -> !finalized.isEmpty());
        assertEquals(List.of(true), finalized);
        assertEquals(0, flowCalls("start-study"));
    }

    @Test
    @Config(shadows = CheckListManagerTest.ShadowMicrophone.class)
    public void permissionsMediaAndOkOnAnInvitationLink() {
        ShadowMicrophone.amplitude = 0;
        startByLink("[{'name':'permissions','audio':true,'video':true},{'name':'media'},{'name':'ok'}]");

        // Not yet asked: the ask screen asks the system for what the study needs.
        await(() -> showing(CheckPermissionsModel.DEFAULT_TITLE_PERMISSIONS));
        press(ACTION);
        String[] asked = shadowOf(sdkScreen()).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, asked);

        // Denied: the settings screen, whose button opens the app's settings.
        sdkScreen().onRequestPermissionsResult(1, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        await(() -> showing(CheckPermissionsModel.DEFAULT_TITLE_BOTH_REFISH));
        press(ACTION);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lastExternal().getAction());

        // Granted in the settings while the screen is shown: back in the app, the step passes.
        app.leave(sdkScreen());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        app.back(sdkScreen());

        // Media: the button waits for the microphone to hear something.
        await(() -> showing(CheckMediaModel.DEFAULT_AUDIO_TITLE));
        assertFalse(button(ACTION).isEnabled());
        ShadowMicrophone.amplitude = 10000;
        await(() -> button(ACTION).isEnabled());
        press(ACTION);

        // The permissions needed a screen, so the OK step is shown too.
        await(() -> showing(CheckOkModel.DEFAULT_TITLE));
        press(ACTION);
        await(() -> "TaskDescriptionState".equals(app.state()));
        assertEquals(1, flowCalls("start-study"));
    }

    @Test
    public void appInstallDrawOverAppsAndTutorialPassFromTheirButtons() {
        startByTag("[{'name':'install_app','android':{'install_app_url':'https://store.example/app',"
                + "'info_texts':{'title':'Getting ready'},'permission_texts':{'title':'Install the app'},"
                + "'validation_texts':{'primary_button':'Yes, continue'}}},"
                + "{'name':'draw_over_apps','android':{'permission_texts':{'title':'Show over other apps'}}},"
                + "{'name':'tutorial','title':'How it works','video':'https://cdn.example/tutorial.mp4'}]");

        // App install: a wait screen without buttons, then the install screen opens the store.
        await(() -> showing("Getting ready"));
        assertEquals(0f, template().findViewById(TemplateView.BUTTONS_CONTAINER_ID).getAlpha(), 0f);
        await(() -> showing("Install the app"));
        press(ACTION);
        Intent store = lastExternal();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://store.example/app"), store.getData());
        app.leave(sdkScreen());
        app.back(sdkScreen());
        await(() -> "Yes, continue".contentEquals(button(ACTION).getText()));
        press(ACTION);

        // Draw over apps: the button opens the overlay settings; once granted the SDK comes back.
        await(() -> showing("Show over other apps"));
        press(ACTION);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, lastExternal().getAction());
        app.leave(sdkScreen());
        ShadowSettings.setCanDrawOverlays(true);

        // Tutorial: the button is enabled once the video has played to its end.
        await(() -> showing("How it works"));
        assertFalse(button(ACTION).isEnabled());
        template().findViewById(VideoWidget.VIDEO_WIDGET_THUMBNAIL).performClick();
        VideoView video = (VideoView) AppDriver.find(template(), v -> v instanceof VideoView);
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        shadowOf(video).getOnCompletionListener().onCompletion(player);
        await(() -> button(ACTION).isEnabled());
        press(ACTION);

        await(() -> "TaskDescriptionState".equals(app.state()));
        assertEquals(1, flowCalls("start-study"));
    }

    @Test
    public void studyEndedOnTheAppInstallWaitScreenShowsNoInstallScreen() {
        startByTag("[{'name':'install_app','android':{'install_app_url':'https://store.example/app',"
                + "'info_texts':{'title':'Getting ready'},'permission_texts':{'title':'Install the app'}}}]");
        await(() -> showing("Getting ready"));
        ZalviriaSDK.finalizeStudy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(showing("Install the app"));
        assertEquals("null", app.state());
    }

    /** The microphone: the loudest level it heard since the last poll. */
    @Implements(MediaRecorder.class)
    public static class ShadowMicrophone extends ShadowMediaRecorder {
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    private static void space(int availableBlocks) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), availableBlocks, availableBlocks, availableBlocks);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), availableBlocks, availableBlocks, availableBlocks);
    }

    /** study.json with the given check list, served by the study server. */
    private void serve(String checkList) {
        server = StudyServer.start("CheckListManagerTest", study -> study.getJSONObject("resources")
                .getJSONObject("check").put("list", new JSONArray(checkList.replace('\'', '"'))));
    }

    /** A TB study started by tag: its intercept is accepted and its initial page goes on to the welcome. */
    private void startByTag(String checkList) {
        serve(checkList);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, server.tags().get(0));
        app = new AppDriver();
        app.activities.add(host);
        await(() -> "WelcomeInterceptState".equals(app.state()) && app.top(ZalviriaActivity.class) != null);
        app.sdk.getStateMachine().doAction(ActionIdentifier.WelcomeInterceptAccept);
        next("InitialState");
    }

    /** A TBM study opened from its uzdata:// link in the app (an invitation link), on to its welcome page. */
    private void startByLink(String checkList) {
        serve(checkList);
        app = new AppDriver();
        app.start(StartActivityFromLink.class, new Intent(Intent.ACTION_VIEW, Uri.parse(server.uzdataLink())));
        next("InitialState");
        next("WelcomeState");
    }

    /** Waits for the state and its page, then the page's "next" command. */
    private void next(String state) {
        await(() -> state.equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        app.page("command://nextState");
    }

    private void await(BooleanSupplier condition) {
        app.await(() -> {
            seenStates.add(app.state());
            return condition.getAsBoolean();
        });
    }

    private ZalviriaActivity sdkScreen() {
        return app.top(ZalviriaActivity.class);
    }

    private TemplateView template() {
        return app.sdk.getCheckListManager().getTemplate();
    }

    private TextView button(int id) {
        return template().findViewById(id);
    }

    private void press(int id) {
        assertTrue(button(id).isEnabled());
        button(id).performClick();
        app.await(() -> true);
    }

    /** Whether the checklist's screen shows the text (its title or a text of its content). */
    private boolean showing(String text) {
        return template() != null && AppDriver.find(template(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    private Intent lastExternal() {
        return app.external.get(app.external.size() - 1);
    }

    private int flowCalls(String action) {
        int n = 0;
        for (Map<String, Object> r : server.received("flow")) {
            if (String.valueOf(r.get("path")).endsWith("/" + action)) {
                n++;
            }
        }
        return n;
    }
}
