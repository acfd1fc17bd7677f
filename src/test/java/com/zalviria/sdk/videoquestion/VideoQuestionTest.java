package com.zalviria.sdk.videoquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.media.CamcorderProfile;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;
import android.webkit.WebView;

import androidx.camera.video.AudioStats;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;

import com.zalviria.sdk.R;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.statemachine.states.VideoQuestionState;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.testsupport.TaggedStudy;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The video question after the recorded study variant's task (tag ZDEMO-RC1, question 7). CameraX
 * binds the front camera that Robolectric's camera service offers here; Robolectric has no video
 * encoder, so the tests hand the recorder's events on where CameraX does (the manager's accept),
 * with the clip file a recording would leave.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoQuestionTest {

    private StubServer server;
    private AppDriver app;
    private VideoQuestionManager manager;

    /** The device: a front camera with its stream sizes and video profiles, camera and microphone granted. */
    @Before
    public void frontCamera() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = shadowOf(front);
        camera.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        camera.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // The camera HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE) and YCbCr_420_888.
        for (int format : new int[] {0x21, 0x22, 0x23}) {
            for (Size size : new Size[] {new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
                sizes.addOutputSize(format, size);
            }
        }
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        // Robolectric answers CamcorderProfile but not API 31's EncoderProfiles: on this build
        // CameraX reads the video profiles from CamcorderProfile.
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setId("TP1A.220624.014");
        for (int[] quality : new int[][] {{CamcorderProfile.QUALITY_LOW, 640, 480}, {CamcorderProfile.QUALITY_480P, 640, 480},
                {CamcorderProfile.QUALITY_720P, 1280, 720}, {CamcorderProfile.QUALITY_HIGH, 1280, 720}}) {
            ShadowCamcorderProfile.addProfile(1, quality[0], ShadowCamcorderProfile.createProfile(
                    30, quality[0], 2, 2, 2000000, 30, quality[1], quality[2], 3, 96000, 44100, 1));
        }
        // Its encoders: H.264 from a surface, and AAC.
        CodecProfileLevel baseline = new CodecProfileLevel();
        baseline.profile = CodecProfileLevel.AVCProfileBaseline;
        baseline.level = CodecProfileLevel.AVCLevel31;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.avc.encoder").setIsEncoder(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format("video/avc")).setIsEncoder(true)
                        .setProfileLevels(new CodecProfileLevel[] {baseline})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatSurface}).build()).build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.aac.encoder").setIsEncoder(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format("audio/mp4a-latm")).setIsEncoder(true).build()).build());
    }

    private static MediaFormat format(String mime) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        return format;
    }

    @After
    public void end() {
        TaggedStudy.end(app);
        server.stop();
    }

    /**
     * Record, stop and submit: the clip is signed and put, the answer is sent for processing with
     * the question's id, and the page is told of the success.
     */
    @Test
    public void submittedAnswerIsSentForProcessingWithTheQuestionsId() throws Exception {
        openVideoQuestion("VideoQuestionTest");
        tap(R.id.button_question_record_next_action);
        File clip = new File((File) AppDriver.field(manager, "recordingFolder"), "1000.mp4");
        FileOutputOptions output = new FileOutputOptions.Builder(clip).build();
        recorderEvent("start", output);
        tap(R.id.button_question_record_next_action);
        Files.write(clip.toPath(), "clip".getBytes());
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        recorderEvent("finalize", output);
        tap(R.id.button_question_record_next_action);
        app.await(() -> server.received("process").size() == 1);

        assertEquals(1, server.received("upload").size());
        Map<?, ?> processed = (Map<?, ?>) server.received("process").get(0).get("body");
        assertEquals("[7]", String.valueOf(processed.get("contents")));
        assertEquals(true, processed.get("enableTranscript"));
        assertEquals("en", processed.get("language"));
        assertTrue(lastScript().contains("videoQuestionSuccess"));
    }

    /** Skip: the page is told and nothing is sent. */
    @Test
    public void skippedQuestionMovesOnWithoutAnAnswer() {
        openVideoQuestion("VideoQuestionTest-skip");
        tap(R.id.button_question_skip);

        assertTrue(lastScript().contains("videoQuestionSkip"));
        assertEquals(0, server.received("signurl").size() + server.received("process").size());
    }

    /** Goes through the recorded task; the video question opens with the camera bound. */
    private void openVideoQuestion(String name) {
        server = StudyServer.start(name, TaggedStudy.WITHOUT_SCREEN_CAPTURE_STEP);
        app = TaggedStudy.intoTask("WkRFTU8tUkMx");
        app.sdk.getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        app.await(TaggedStudy.advancing(() -> "VideoQuestionState".equals(app.state())));
        manager = ((VideoQuestionState) AppDriver.field(app.sdk.getStateMachine(), "currentState")).videoQuestionManager;
        app.await(TaggedStudy.advancing(() -> AppDriver.field(manager, "videoCapture") != null));
        assertEquals("VideoQuestionState", app.state());
        WebView page = app.sdk.getInnerBrowserManager().getView();
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
    }

    /**
     * The participant taps the view's button. The main looper is not run between the taps, so the
     * countdown does not reach CameraX's real recorder, which has no encoder here.
     */
    private void tap(int id) {
        manager.getView().findViewById(id).performClick();
    }

    /** An event of the recorder, as CameraX hands it to the manager on its executor: start, or finalize with the clip. */
    private void recorderEvent(String kind, FileOutputOptions output) throws Exception {
        Method stats = RecordingStats.class.getDeclaredMethod("of", long.class, long.class, AudioStats.class);
        Method audio = AudioStats.class.getDeclaredMethod("of", int.class, Throwable.class, double.class, long.class);
        Method results = OutputResults.class.getDeclaredMethod("of", Uri.class);
        Method start = VideoRecordEvent.class.getDeclaredMethod("start", OutputOptions.class, RecordingStats.class);
        Method finalize = VideoRecordEvent.class.getDeclaredMethod("finalize", OutputOptions.class, RecordingStats.class, OutputResults.class);
        for (Method m : new Method[] {stats, audio, results, start, finalize}) m.setAccessible(true);
        Object recorded = stats.invoke(null, 12_000_000_000L, 4096L, audio.invoke(null, AudioStats.AUDIO_STATE_ACTIVE, null, 0.5, 0L));
        manager.accept((VideoRecordEvent) (kind.equals("start") ? start.invoke(null, output, recorded)
                : finalize.invoke(null, output, recorded, results.invoke(null, Uri.fromFile(output.getFile())))));
    }

    private String lastScript() {
        return String.valueOf(shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastEvaluatedJavascript());
    }
}
