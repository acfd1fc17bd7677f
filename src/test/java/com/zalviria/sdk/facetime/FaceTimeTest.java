/*
 * Runs one face-time task against the stub server and checks the upload it produces. Robolectric's
 * camera and profile shadows are filled first, so the SDK can open a front camera and set up a
 * recorder. The tagged study is then driven into its task until the face-time manager reports
 * recording. The test writes the recording file itself, ends the task with a success action and
 * waits until the upload has arrived and the packet queue is empty.
 */
package com.zalviria.sdk.facetime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.testsupport.TaggedStudy;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class FaceTimeTest {

    /**
     * A task of the face-time variant (tag ZDEMO-FT1) records the participant's camera and
     * microphone; when the task ends the recording is posted as multipart with its fields, and the
     * queue has it as sent. Robolectric's camera and recorder write no bytes: the test writes what
     * the encoder would into the recorder's output file.
     */
    @Test
    public void recordingOfATaskIsPostedAsMultipart() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 is registered as front-facing, so there is a camera to match the low-quality
        // profile added next.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(10, 2, 2, 2, 176, 144, 128000, 15, 2, 12200, 8000, 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StubServer server = StudyServer.start("FaceTimeTest");
        AppDriver app = TaggedStudy.intoTask("WkRFTU8tRlQx");
        FaceTimeManager faceTime = app.sdk.getStateMachine().getFaceTimeManager();
        app.await(faceTime::isFacetimeRecording);

        String replayId = app.sdk.getTaskInfoManager().getModel().getSessionReplayInfo().getString("sr-id");
        // The file name joins "F1_", the session-replay id and "_0.mp4" in the app's files
        // directory, where the recorder's output is expected.
        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "F1_" + replayId + "_0.mp4");
        // "face time video" is 15 ASCII bytes, the size the video[] part is expected to report
        // below.
        Files.write(recording.toPath(), "face time video".getBytes());
        Thread.sleep(600);
        app.sdk.getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        // Waiting on the queue as well means the packet is counted as sent, not only received by
        // the server.
        app.await(() -> server.received("facetime").size() == 1 && app.sdk.getQueueManager().getNumPendingPackets() == 0);

        // The stub server hands back the multipart body as a map from field name to value, with
        // the file part as a nested map.
        Map<?, ?> fields = (Map<?, ?>) server.received("facetime").get(0).get("body");
        assertEquals(replayId, fields.get("sr-id"));
        assertEquals("ZDEMO1", fields.get("study"));
        assertEquals("1", fields.get("ftaapp"));
        assertEquals("1", fields.get("ftvapp"));
        assertEquals("android", fields.get("dv"));
        assertEquals(15L, ((Number) ((Map<?, ?>) fields.get("video[]")).get("bytes")).longValue());
        TaggedStudy.end(app);
        server.stop();
    }
}
