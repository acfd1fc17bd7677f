package com.zalviria.sdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The SDK's log lines during a study, as they reach the log intake. */
@RunWith(RobolectricTestRunner.class)
public class RemoteLogTest {

    private StubServer server;
    private ActivityController<MainActivity> app;

    @After
    public void stop() {
        app.pause().stop().destroy();
        server.stop();
    }

    private List<Map<?, ?>> entries() {
        List<Map<?, ?>> out = new ArrayList<>();
        for (Map<String, Object> post : server.received("log")) {
            for (Object entry : (List<?>) post.get("body")) out.add((Map<?, ?>) entry);
        }
        return out;
    }

    private Map<?, ?> entry(String code) {
        for (Map<?, ?> e : entries()) if (code.equals(e.get("errorCode"))) return e;
        return null;
    }

    @Test
    public void errorsReachTheIntakeInBatchesAboveTheThreshold() {
        // The study's checklist holds an entry that is not a check: the SDK logs an error and
        // goes on without it.
        server = StudyServer.start("RemoteLogTest", study -> study.getJSONObject("resources")
                .getJSONObject("check").getJSONArray("list").put("not a check"));
        app = Robolectric.buildActivity(MainActivity.class).setup();
        ZalviriaSDK.init(app.get(), server.tags().get(0));
        StudyServer.await(() -> entry("L12E005") != null);

        Map<?, ?> error = entry("L12E005");
        assertEquals(50, ((Number) error.get("logLevel")).intValue());
        assertEquals("error", error.get("status"));
        assertEquals("UZCheckListManager: Error parsing JSON object, check '' will be ignored", error.get("message"));
        boolean batched = false;
        for (Map<String, Object> post : server.received("log")) {
            List<?> batch = (List<?>) post.get("body");
            batched |= batch.contains(error) && batch.size() > 1;
        }
        assertTrue(batched);
        // Info lines go too (the study's start); verbose ones (validation passed, state changes)
        // stay under the server threshold.
        assertEquals(30, ((Number) entry("L00E020").get("logLevel")).intValue());
        for (Map<?, ?> e : entries()) assertTrue(((Number) e.get("logLevel")).intValue() >= 30);
        assertNull(entry("L00E012"));
    }
}
