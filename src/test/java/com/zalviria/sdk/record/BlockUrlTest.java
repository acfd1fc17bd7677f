/*
 * Drives the app into a task against a stub study server, then feeds two navigations straight into
 * the task browser's WebViewClient. The first is an HTTPS page and the second is a page under the
 * server's base URL. After each one it waits for the SDK's video manager to block recording and
 * then to lift the block. The block is read by reflection from the manager's private
 * forceBlockVideoRecording boolean, so no recording has to run.
 */
package com.zalviria.sdk.record;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.browser.view.multiplebrowser.TaskBrowser;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockUrlTest {

    /**
     * In the app's task browser (TBM link study), a page the task's recording may not show (an HTTPS
     * page: none is allowed here) blocks the session recorder, and the next allowed page lifts it.
     */
    @Test
    public void blockedPageBlocksTheRecorderUntilAnAllowedPage() {
        StubServer server = StudyServer.start("BlockUrlTest");
        AppDriver app = new AppDriver();
        app.intoTask(server);
        TaskBrowser page = (TaskBrowser) AppDriver.find(app.top(BrowserActivity.class).findViewById(R.id.webview_container),
                v -> v instanceof TaskBrowser);
        WebViewClient engine = shadowOf(page).getWebViewClient();
        Object recorder = app.sdk.getVideoManager();

        // doUpdateVisitedHistory is called directly with isReload false, so no page loads and only
        // the client's history hook runs.
        engine.doUpdateVisitedHistory(page, "https://shop.example.org/cart", false);
        app.await(() -> blocked(recorder));
        engine.doUpdateVisitedHistory(page, server.baseUrl() + "/site/home", false);
        app.await(() -> !blocked(recorder));
        ZalviriaSDK.finalizeStudy();
        app.end();
        server.stop();
    }

    private static boolean blocked(Object videoManager) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses. A
            // missing field becomes an AssertionError that fails the test instead of reading as
            // false.
            Field f = videoManager.getClass().getDeclaredField("forceBlockVideoRecording");
            f.setAccessible(true);
            return f.getBoolean(videoManager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
