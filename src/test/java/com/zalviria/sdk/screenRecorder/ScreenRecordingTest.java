package com.zalviria.sdk.screenRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.testsupport.TaggedStudy;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Screen recording (V2) of a task of the recorded study variant (tag ZDEMO-RC1). Robolectric has no
 * screen capture, EGL or encoder, so no clip comes out of the VideoManagerThread here: the tests hand
 * finished clip files on where the thread does (VideoManagerListener.clipRecorded), with the
 * metadata a real clip would have.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordingTest {

    /** A clip file as the encoder leaves it; a valid one has a video track and a duration. */
    private static File clip(File session, String name, boolean valid) throws Exception {
        File file = new File(session, name);
        Files.write(file.toPath(), ("clip " + name).getBytes());
        if (valid) {
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        }
        return file;
    }

    /**
     * In the task, the host app's blockRecord sets the recorder's block and lifts it again; each
     * valid clip is signed and put (a refused put is tried again), an invalid one is dropped, and
     * the merge goes once the task has ended and every upload is in.
     */
    @Test
    public void recordedTaskBlocksOnRequestAndUploadsItsClips() throws Exception {
        StubServer server = StudyServer.start("ScreenRecordingTest", TaggedStudy.WITHOUT_SCREEN_CAPTURE_STEP);
        AppDriver app = TaggedStudy.intoTask("WkRFTU8tUkMx");
        ScreenRecorderManager recorder = app.sdk.getStudyManager().getScreenRecorderManager();
        Object thread = AppDriver.field(AppDriver.field(recorder, "mVideoManager"), "mThread");
        ZalviriaSDK.blockRecord(true);
        app.await(() -> Boolean.TRUE.equals(AppDriver.field(thread, "mBlockScreenRecording")));
        ZalviriaSDK.blockRecord(false);
        app.await(() -> Boolean.FALSE.equals(AppDriver.field(thread, "mBlockScreenRecording")));

        File task = new File(app.activities.get(0).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "0/0/0/201-task");
        File session = task.listFiles()[0];
        File first = clip(session, "1000.mp4", true);
        File broken = clip(session, "1500.mp4", false);
        File last = clip(session, "2000.mp4", true);
        server.refuseUploads(1);
        recorder.clipRecorded(first);
        recorder.clipRecorded(broken);
        recorder.clipRecorded(last);
        // The task ends while the refused clip still waits for its retry: the recorder stops and
        // the merge is queued behind the uploads.
        app.sdk.getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        app.await(TaggedStudy.advancing(() -> server.received("merge").size() == 1));

        assertEquals(1, server.received("upload-refused").size());
        List<Map<String, Object>> uploads = server.received("upload");
        assertEquals(2, uploads.size());
        List<Map<String, Object>> signed = server.received("signurl");
        assertEquals(List.of("1000.mp4", "2000.mp4"), signed.stream()
                .map(r -> String.valueOf(((Map<?, ?>) r.get("body")).get("filename"))).distinct().sorted().collect(Collectors.toList()));
        for (Map<String, Object> r : signed) {
            assertEquals("201", ((Map<?, ?>) r.get("body")).get("task"));
            assertEquals(session.getName(), ((Map<?, ?>) r.get("body")).get("taskSessionId"));
        }
        Map<String, Object> merge = server.received("merge").get(0);
        assertTrue((int) merge.get("seq") > (int) uploads.get(1).get("seq"));
        assertEquals(201, ((Number) ((Map<?, ?>) merge.get("body")).get("task")).intValue());
        assertFalse(first.exists() || last.exists() || broken.exists());
        TaggedStudy.end(app);
        server.stop();
    }

    /**
     * With the study as shipped, the participant agrees to share the screen, which starts the
     * projection service; in the task the recorder's capture fails (Robolectric makes no valid
     * encoder input surface) past its retries while the SDK's screen was destroyed by Android
     * without its finish: a new screen is presented and the restart alert shows on it once; OK ends
     * the study.
     */
    @Test
    public void recordingThatKeepsFailingShowsTheRestartAlertOnANewScreen() throws Exception {
        StubServer server = StudyServer.start("ScreenRecordingTest-failed");
        AppDriver app = TaggedStudy.intoTaskDescription("WkRFTU8tUkMx");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(s -> VirtualDisplayService.CREATE_MEDIA_PROJECTION_ACTION.equals(s.getAction())));
        // The recorder's thread is held while the task starts and Android destroys the SDK's screen.
        Looper recorderThread = ((Handler) AppDriver.field(app.sdk.getStudyManager().getScreenRecorderManager(), "mVideoManager")).getLooper();
        shadowOf(recorderThread).pause();
        TaggedStudy.startTask(app);
        ZalviriaActivity destroyed = app.sdk.getPresentationManager().getActivity();
        app.destroy(destroyed);
        shadowOf(recorderThread).unPause();
        app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

        assertNotSame(destroyed, app.sdk.getPresentationManager().getActivity());
        assertEquals(1, ShadowAlertDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "Recording error".contentEquals(shadowOf((AlertDialog) d).getTitle())).count());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StudyServer.await(() -> CoordinatorInit.Companion.getComponent() == null);
        app.end();
        server.stop();
    }
}
