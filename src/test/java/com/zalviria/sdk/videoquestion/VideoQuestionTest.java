package com.zalviria.sdk.videoquestion;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.testsupport.TaggedStudy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoQuestionTest {

    @Test
    public void explore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StubServer server = StudyServer.start("VideoQuestionTest");
        AppDriver app = TaggedStudy.intoTask("WkRFTU8tUkMx");
        app.sdk.getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        try { app.awaitState("VideoQuestionState"); } catch (AssertionError e) { System.out.println("XX state " + app.state()); }
        for (int i = 0; i < 20; i++) { StudyServer.await(() -> true); Thread.sleep(100); System.out.println("XX " + i + " " + app.state()); }
        TaggedStudy.end(app);
        server.stop();
    }
}
