/*
 * Shortens the first task's timeout through the study JSON, enters that task and keeps the host
 * activity stopped for three real seconds. While it is stopped the task must not end: the flow
 * count stays at three and the state still starts with OnTask. Only after the activity is
 * restarted and resumed does a fourth flow call arrive, reporting Timeout.
 */
package com.zalviria.sdk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.tracking.TrackingTest;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A task with a timeout, its time counted only while the app is in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class TaskTimingTest {

    private StubServer server;
    private ActivityController<MainActivity> app;

    @After
    public void stop() {
        app.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void timeoutEndsTheTaskAndBackgroundTimeIsNotCounted() throws InterruptedException {
        // The lambda edits the loaded study before the server serves it, setting tmo to 2 on
        // tasks[0] only.
        server = StudyServer.start("TaskTimingTest", study -> study.getJSONArray("tasks").getJSONObject(0).put("tmo", 2));
        app = TrackingTest.intoTask(server);

        // The participant leaves the app for longer than the task's timeout, then comes back.
        app.pause().stop();
        Thread.sleep(3000);
        assertEquals(3, server.received("flow").size());
        assertTrue(CoordinatorInit.Companion.getComponent().getStateMachine().currentStateName().startsWith("OnTask"));
        app.restart().resume();

        StudyServer.await(() -> server.received("flow").size() == 4);
        Map<?, ?> finish = (Map<?, ?>) server.received("flow").get(3).get("body");
        assertEquals("Timeout", finish.get("reason"));
        // A taskTime of at most 2 after a 3000 ms absence shows the stopped time was left out of
        // the task's clock.
        assertTrue(((Number) finish.get("taskTime")).intValue() <= 2);
    }
}
