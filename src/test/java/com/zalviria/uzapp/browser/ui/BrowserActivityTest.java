/*
 * Drives one study task through the browser activity against a stub study server. It covers the
 * Done bar, location-bar input, the file chooser with and without a camera app, several pages in
 * the phone switcher and the tablet tab strip, and quitting with back. Before each test, intoTask
 * starts a study with the location bar and end confirmation turned on, walks the app into its
 * first task and keeps the BrowserActivity on top. stop then ends the app before the server. The
 * helpers page, newWindow and openSwitcher give the shown page, open a page and open the switcher.
 */
package com.zalviria.uzapp.browser.ui;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.multiplebrowser.TaskBrowser;
import com.zalviria.uzapp.browser.view.tabs.TabView;
import com.zalviria.uzapp.browser.view.tabs.TabsLayoutView;
import com.zalviria.uzapp.main.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A study's task in the app's browser, reached from the study link as the participant goes. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private StubServer server;
    private AppDriver app;
    /**
     * Participant code returned by intoTask, used to read this participant's record back from the
     * server.
     */
    private String userCode;
    private BrowserActivity browser;

    @Before
    public void intoTask() {
        // The study shows the location bar (lcb), and its first task asks to confirm its end (scm).
        server = StudyServer.start("BrowserActivityTest", study -> {
            study.getJSONObject("resources").put("lcb", 1);
            study.getJSONArray("tasks").getJSONObject(0).put("scm", 1);
        });
        app = new AppDriver();
        // Must follow the server's start, since the app is walked through the study that server
        // serves.
        userCode = app.intoTask(server);
        browser = app.top(BrowserActivity.class);
    }

    @After
    public void stop() {
        app.end();
        server.stop();
    }

    /**
     * The page shown, sized as the WebView engine would size it (Robolectric's WebView takes no
     * size from layout), so that its thumbnail can be taken for the page switcher.
     */
    private TaskBrowser page() {
        View container = browser.findViewById(R.id.webview_container);
        TaskBrowser page = (TaskBrowser) AppDriver.find(container, v -> v instanceof TaskBrowser);
        // Robolectric gives the WebView no size, so its right and bottom edges are set to the
        // container's width and height, which a thumbnail needs.
        page.setRight(container.getWidth());
        page.setBottom(container.getHeight());
        return page;
    }

    private static void confirm(String message) {
        // Precondition: the dialog being checked is the latest one shown, since only that one is
        // read and its positive button clicked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void taskOpensInTheBrowserAndItsBarFinishesIt() {
        // The task's first page is the server's /site/home, loaded into the shown page.
        assertEquals(server.baseUrl() + "/site/home", shadowOf(page()).getLastLoadedUrl());
        assertNotNull(app.text("Find the museum's opening hours."));

        app.tap("Done");
        confirm("Did you finish the task?");
        // Confirming Done moves the SDK on to the questionnaire, and the server then holds exactly
        // one finished task, 101, with reason Success.
        app.awaitState("QuestionnaireState");
        List<?> finished = (List<?>) server.participant(userCode).get("finishedTasks");
        assertEquals(1, finished.size());
        // JSON numbers are read through Number, so whichever numeric type the record holds
        // compares as an int.
        assertEquals(101, ((Number) ((Map<?, ?>) finished.get(0)).get("idtask")).intValue());
        assertEquals("Success", ((Map<?, ?>) finished.get(0)).get("reason"));
    }

    @Test
    public void locationBarSearchesWordsAndOpensBareHosts() {
        EditText field = browser.findViewById(R.id.url_field);
        // Each entry focuses the field, sets its text and sends the GO action, as the keyboard
        // would.
        field.requestFocus();
        field.setText("opening hours");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text with a space is taken as words and searched, the space encoded as "+" in the query.
        assertEquals("http://www.google.com/search?q=opening+hours", shadowOf(page()).getLastLoadedUrl());
        field.requestFocus();
        field.setText("museum.example/tickets");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://museum.example/tickets", shadowOf(page()).getLastLoadedUrl());
        field.requestFocus();
        field.setText("httpbin.org/get");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://httpbin.org/get", shadowOf(page()).getLastLoadedUrl());
    }

    @Test
    public void fileInputWithoutACameraAppOffersTheGalleryAndTakesItsChoice() {
        TaskBrowser page = page();
        // One-slot array, so the callback lambda can store the chosen URIs where the test can read
        // them.
        Uri[][] chosen = new Uri[1][];
        // Returning true means the browser takes the request and later answers the callback
        // itself.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> chosen[0] = files, null));
        Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The gallery's result, one content URI, is passed on to the page as its chosen file.
        shadowOf(browser).receiveResult(chooser, RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", chosen[0][0].toString());
    }

    @Test
    public void fileInputWithACameraAppHandsItThePhotoFileAsContentAndThePageThePhoto() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // The package manager now reports an app for image capture, so the chooser offers a
        // camera.
        shadowOf(browser.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // As on a device, the public folders lie in the external storage's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The Pictures folder must exist for the photo file to be created in it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        TaskBrowser page = page();
        Uri[][] chosen = new Uri[1][];
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> chosen[0] = files, null));
        Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        // The camera intent is the first of the chooser's initial intents, and its output is a
        // content URI rather than a file path.
        Intent capture = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        // A camera result carries no data, so the page gets the photo file itself, matched here by
        // its last path segment.
        shadowOf(browser).receiveResult(chooser, RESULT_OK, null);
        assertEquals(photo.getLastPathSegment(), chosen[0][0].getLastPathSegment());
    }

    /** A page's link to a new window, as the WebView hands it to the page's chrome client. */
    private WebView newWindow() {
        TaskBrowser opener = page();
        // The transport rides in a Message bound to the main looper, as the WebView sends it.
        // Idling the looper runs that message, so the transport holds the new page before it is
        // returned.
        WebView.WebViewTransport transport = opener.new WebViewTransport();
        shadowOf(opener).getWebChromeClient().onCreateWindow(opener, false, true,
                Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        shadowOf(Looper.getMainLooper()).idle();
        return transport.getWebView();
    }

    /** Taps the pages button and gives the page switcher that it opens. */
    private SwitchPageActivity openSwitcher() {
        // The switcher starts asynchronously, so the helper waits until it is on top.
        browser.findViewById(R.id.tabs_button).performClick();
        app.await(() -> app.top(SwitchPageActivity.class) != null);
        return app.top(SwitchPageActivity.class);
    }

    @Test
    public void pageSwitcherSelectsAndClosesPages() {
        TaskBrowser first = page();
        newWindow();
        // Each new window becomes the shown page, so after two of them the third of three pages is
        // shown.
        WebView third = newWindow();
        assertSame(third, page());
        View pagesButton = browser.findViewById(R.id.tabs_button);
        // The page count is the button parent's second child.
        TextView pageCount = (TextView) ((ViewGroup) pagesButton.getParent()).getChildAt(1);
        assertEquals("3", pageCount.getText().toString());

        SwitchPageActivity switcher = openSwitcher();
        RecyclerView list = switcher.findViewById(R.id.switch_page_list);
        app.await(() -> list.getChildCount() >= 2);
        // Closing list item 1 and tapping item 0 selects the first page. The switcher's result is
        // then handed back to the browser by hand.
        list.getChildAt(1).findViewById(R.id.page_view_close).performClick();
        list.getChildAt(0).performClick();
        shadowOf(browser).receiveResult(switcher.getIntent(), shadowOf(switcher).getResultCode(),
                shadowOf(switcher).getResultIntent());

        assertSame(first, page());
        // The count updates asynchronously, so it is awaited and not asserted at once.
        app.await(() -> "2".contentEquals(pageCount.getText()));
    }

    @Test
    public void closingTheOnlyPageInTheSwitcherAndGoingBackSelectsNone() {
        // Sizes the only page, so its thumbnail can be taken for the switcher.
        page();
        SwitchPageActivity switcher = openSwitcher();
        RecyclerView list = switcher.findViewById(R.id.switch_page_list);
        app.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.page_view_close).performClick();
        // Going back after closing the only page still returns RESULT_OK, with no selected page
        // and one page to remove.
        switcher.onBackPressed();

        assertEquals(RESULT_OK, shadowOf(switcher).getResultCode());
        assertNull(shadowOf(switcher).getResultIntent().getStringExtra(SwitchPageActivity.SELECTED_BROWSER_ID_KEY));
        assertEquals(1, shadowOf(switcher).getResultIntent()
                .getStringArrayListExtra(SwitchPageActivity.BROWSERS_TO_REMOVE_KEY).size());
        shadowOf(browser).receiveResult(switcher.getIntent(), RESULT_OK, shadowOf(switcher).getResultIntent());
    }

    @Test
    public void pageThatClosesItselfLeavesTheSwitcherAndTheCount() {
        page();
        // page() runs before each newWindow to size the page that is shown at that moment.
        WebView second = newWindow();
        page();
        newWindow();
        page();
        // The second page closes itself (window.close), as the WebView tells its chrome client.
        shadowOf(second).getWebChromeClient().onCloseWindow(second);
        View pagesButton = browser.findViewById(R.id.tabs_button);
        TextView pageCount = (TextView) ((ViewGroup) pagesButton.getParent()).getChildAt(1);
        // After the second page closes, both the count and the switcher's list show 2.
        app.await(() -> "2".contentEquals(pageCount.getText()));

        RecyclerView list = openSwitcher().findViewById(R.id.switch_page_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1200dp")
    public void tabletTabStripSelectsAndClosesPages() {
        TaskBrowser first = page();
        newWindow();
        TabsLayoutView tabs = browser.findViewById(R.id.tabs_layout_view);
        assertEquals(2, tabs.getChildCount());
        TabView firstTab = (TabView) tabs.getChildAt(0);
        TabView secondTab = (TabView) tabs.getChildAt(1);
        // The tab of the newest page starts out selected.
        assertTrue(secondTab.getModel().isSelected());

        // A tab is selected by clicking its first child. Closing the second tab then leaves one
        // tab, with the first page shown.
        firstTab.getChildAt(0).performClick();
        assertTrue(firstTab.getModel().isSelected());
        assertFalse(secondTab.getModel().isSelected());
        secondTab.findViewById(R.id.tab_close_button).performClick();
        assertEquals(1, tabs.getChildCount());
        assertSame(first, page());
    }

    @Test
    public void backAsksToQuitAndEndsTheStudy() {
        MainActivity linkHome = app.top(MainActivity.class);
        // Back asks to confirm. Confirming replaces the home screen, leaves the SDK with no state
        // and no browser callback, and offers to continue the study.
        browser.onBackPressed();
        confirm("Do you really want to leave the study?");
        // The study is closed on the SDK, and the home screen offers to continue it later.
        app.await(() -> app.top(MainActivity.class) != linkHome);
        assertEquals("null", app.state());
        assertNull(app.sdk.getCoordinatorTBM().getCoordinatorTBMCallback());
        app.await(() -> app.text(browser.getString(R.string.main_activity_continue)) != null);
    }
}
