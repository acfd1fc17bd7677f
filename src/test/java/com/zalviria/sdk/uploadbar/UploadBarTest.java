/*
 * Takes a recorded-variant study through its task and questionnaire to the upload bar, with a
 * screen-recording clip still to upload. The tests then check rising progress, failure with retry
 * and quit, and loss reported at the next start. intoUploadBar sets the server field and returns
 * the driver. The refusal count decides whether the upload gets through after one refusal or keeps
 * failing.
 */
package com.zalviria.sdk.uploadbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.testsupport.TaggedStudy;
import com.zalviria.uzapp.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The upload bar at the end of the recorded study variant (tag ZDEMO-RC1), with the task's screen
 * recording still uploading: its clip is handed on where the recorder's thread does, since
 * Robolectric has no encoder.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadBarTest {

    private StubServer server;

    /** Through the task (whose clip upload is refused the first n times) and the questionnaire, to the upload bar. */
    private AppDriver intoUploadBar(String name, int refusals) throws Exception {
        server = StudyServer.start(name, TaggedStudy.WITHOUT_SCREEN_CAPTURE_STEP);
        AppDriver app = TaggedStudy.intoTask("WkRFTU8tUkMx");
        // Takes the first entry under the task's documents folder as the session folder, which
        // assumes the folder holds one session.
        File session = new File(app.activities.get(0).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "0/0/0/201-task").listFiles()[0];
        File clip = new File(session, "1000.mp4");
        Files.write(clip.toPath(), "clip".getBytes());
        // The clip's bytes are never read as video: its video flag and its 60000 ms duration come
        // from the retriever shadow, keyed by the file's path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        // Refusals are set before the clip is handed on, so its first upload attempts meet them.
        server.refuseUploads(refusals);
        // clipRecorded is called directly, where the recorder's thread would hand on a finished
        // clip.
        app.sdk.getStudyManager().getScreenRecorderManager().clipRecorded(clip);
        app.sdk.getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        // Without camera and microphone the video question is answered as a technical error.
        app.awaitState("QuestionnaireState");
        // nextState leaves the questionnaire for the upload bar.
        app.page("command://nextState");
        app.awaitState("UploadBarState");
        return app;
    }

    private static TextView title(AppDriver app, String prefix) {
        ZalviriaActivity sdk = app.top(ZalviriaActivity.class);
        // Returns the first TextView in the SDK window whose text starts with the prefix, or null
        // when no SDK activity is on top.
        return sdk == null ? null : (TextView) AppDriver.find(sdk.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix));
    }

    @Test
    public void progressRisesToDoneAndTheStudyIsFinished() throws Exception {
        AppDriver app = intoUploadBar("UploadBarTest-done", 1);
        List<Integer> shown = new ArrayList<>();
        app.await(TaggedStudy.advancing(() -> {
            TextView progress = title(app, "Sending your answers ");
            if (progress != null) {
                // Keeps only the digits, so a text such as "Sending your answers 42%" gives 42,
                // and a reading is added only when it differs from the last one.
                int percent = Integer.parseInt(progress.getText().toString().replaceAll("\\D", ""));
                if (shown.isEmpty() || shown.get(shown.size() - 1) != percent) shown.add(percent);
            }
            return "FinalPageState".equals(app.state());
        }));

        // With one refusal, the test needs at least two readings, the first below 100 and each one
        // above the reading before it.
        assertTrue(shown.toString(), shown.size() > 1 && shown.get(0) < 100);
        for (int i = 1; i < shown.size(); i++) assertTrue(shown.toString(), shown.get(i) > shown.get(i - 1));
        List<Map<String, Object>> flow = server.received("flow");
        Map<String, Object> finish = flow.get(flow.size() - 1);
        // The last flow post finishes the study, and its sequence number is later than the
        // merge's.
        assertTrue(String.valueOf(finish.get("path")).endsWith("/actions/finish-study"));
        assertTrue((int) finish.get("seq") > (int) server.received("merge").get(0).get("seq"));
        // The queue clears the flag once no packet is in flight, and a log packet may still be.
        app.await(() -> !app.sdk.getUploadBarManager().shouldShowLostData());
        TaggedStudy.end(app);
        server.stop();
    }

    @Test
    public void failingUploadOffersRetryAndQuitLosesTheResults() throws Exception {
        // A thousand refusals keep the upload failing through the retry.
        AppDriver app = intoUploadBar("UploadBarTest-fail", 1000);
        app.await(TaggedStudy.advancing(() -> app.text("Upload failed") != null));
        // Counts the refusals so far, so the wait after Retry can see that a new attempt was
        // refused.
        int refused = server.received("upload-refused").size();
        app.tap("Retry");
        app.await(TaggedStudy.advancing(() -> server.received("upload-refused").size() > refused && app.text("Upload failed") != null));
        app.tap("Quit");
        // Losing the answers clears the lost-data flag, and no merge is sent.
        app.tap("Lose answers");
        app.await(() -> app.text("Your answers were not sent.") != null);
        assertTrue(!app.sdk.getUploadBarManager().shouldShowLostData());
        app.tap("Close");
        // After Close, the wait ends once the SDK's component is null.
        app.await(() -> CoordinatorInit.Companion.getComponent() == null);
        assertEquals(0, server.received("merge").size());
        TaggedStudy.end(app);
        server.stop();
    }

    /** The app is killed while it uploads: at its next start it tells the participant the results were lost. */
    @Test
    public void uploadLeftUnfinishedIsReportedLostAtTheNextStart() throws Exception {
        AppDriver app = intoUploadBar("UploadBarTest-lost", 1000);
        app.await(() -> title(app, "Sending your answers ") != null);
        TaggedStudy.nextStart(app);

        // After nextStart, the app is launched again with a main intent.
        app.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        app.await(() -> app.text("Results lost") != null);
        assertTrue(app.text("The upload of your last study stopped and the results were lost.") != null);
        app.tap("Ok");
        // Acknowledging with Ok clears the lost-data flag in the component of the new start.
        assertTrue(!CoordinatorInit.Companion.getComponent().getUploadBarManager().shouldShowLostData());
        app.end();
        server.stop();
    }
}
