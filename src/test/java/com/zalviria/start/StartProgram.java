/*
 * Drives one launch of the app until its screen settles, then reports that screen. start picks the
 * entry activity and loops. Each pass advances the main looper, hands any newly requested activity
 * to startActivity, and otherwise rebuilds a text picture of the screen with describe. describe
 * walks view trees recursively and, for each web view, fires its client's page-finished and
 * command callbacks through loadCommands. The FINISHED map, shared across passes, keeps those
 * callbacks to once per change of a web view's URL. The loop stops once the picture is unchanged
 * for 25 passes in a row or 30 seconds pass, and the last picture and the newest live activity are
 * what get printed and drawn.
 */
package com.zalviria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink;
import com.zalviria.uzapp.main.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The program's start, as Android would do it, with Robolectric as the host: it starts the study
 * server of stubs/ on loopback, creates App and the launcher MainActivity (or sends the link given
 * in -Dlink to StartActivityFromLink; "study" stands for the server's study link), starts each activity the app asks for, lets the main looper
 * and the SDK's background work run until the screen settles, then prints the visible screen and
 * writes a PNG of it to target/screen.png. Robolectric's web views load nothing, so the host tells
 * each page's client that its page has finished loading and follows the command:// links of its load
 * script, as a browser engine would. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartProgram {

    @Test
    public void start() throws IOException {
        StubServer server = StudyServer.start("StartProgram");
        // With no -Dlink the property is empty, and the launcher branch below is taken.
        String link = System.getProperty("link", "");
        if (link.equals("study")) {
            link = server.uzdataLink();
        }
        System.out.println("Study server: " + server.baseUrl() + "  tags: " + server.tags()
                + "  link: " + server.uzdataLink());

        ActivityController<? extends Activity> top = link.isEmpty()
                ? Robolectric.buildActivity(MainActivity.class,
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                : Robolectric.buildActivity(StartActivityFromLink.class,
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        top.setup();
        // Every controller built so far, in start order; later passes scan it so that top ends on
        // the newest live one.
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        started.add(top);

        String screen = "";
        int quiet = 0;
        // quiet counts consecutive passes whose screen text equals the previous pass's. With 40 ms
        // of sleep per pass, 25 quiet passes take at least one second of real time on top of the
        // looper time.
        for (long end = System.currentTimeMillis() + 30000; quiet < 25 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            // Only one requested activity is taken per pass. An intent with no component (a
            // browser or another app) is consumed here and never started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = startActivity(next);
                started.add(top);
                quiet = 0;
                // Starting an activity resets quiet and skips describing for this pass, so screen
                // keeps the previous picture until the new activity has been looked at.
                continue;
            }
            StringBuilder now = new StringBuilder();
            if (CoordinatorInit.Companion.getComponent() != null) {
                // The SDK's browser loads its pages before it is shown.
                WebView browser = CoordinatorInit.Companion.getComponent().getInnerBrowserManager().getView();
                // A null window token means the browser is not attached to a window yet; once
                // attached it is reached through its activity's decor view instead, so it is not
                // described twice.
                if (browser != null && browser.getWindowToken() == null) {
                    describe(browser, now);
                }
            }
            for (ActivityController<? extends Activity> controller : started) {
                Activity activity = controller.get();
                // Finished or destroyed activities are left out, and top ends as the last live one
                // in start order, which is the one the screenshot draws.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    top = controller;
                    now.append("Activity: ").append(activity.getClass().getName()).append('\n');
                    describe(activity.getWindow().getDecorView(), now);
                }
            }
            quiet = now.toString().equals(screen) ? quiet + 1 : 0;
            screen = now.toString();
            sleep();
        }
        System.out.println("==== Visible screen ====\n" + screen);

        View root = top.get().getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The build.dir system property must be set, or Paths.get fails here.
        Path png = Paths.get(System.getProperty("build.dir"), "screen.png");
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> startActivity(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume, as for the first
            // activity.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The last URL handled for each web view, kept across passes; a web view stays a key even
     * after its activity is gone.
     */
    private static final Map<WebView, String> FINISHED = new HashMap<>();

    private static void describe(View view, StringBuilder out) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // Content given through loadDataWithBaseURL takes precedence over the last loaded URL,
            // and its base URL is what names the page.
            if (shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                url = shadowOf(web).getLastLoadDataWithBaseURL().baseUrl;
            }
            // put returns the URL recorded before, so the callbacks run only when a web view's URL
            // differs from the last one seen. The URL is recorded even when no client is set.
            if (url != null && !url.equals(FINISHED.put(web, url)) && shadowOf(web).getWebViewClient() != null) {
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
                // The command links are passed in script order, as the page's onload would
                // navigate to them.
                for (String command : loadCommands(web, url)) {
                    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, command);
                }
            }
            out.append("Page: ").append(url).append('\n');
        }
        // The web view block above runs before this check, so hidden web views still get their
        // page callbacks and their Page line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A web view's children are never walked.
        if (view instanceof WebView) {
            return;
        } else if (view instanceof Button || view instanceof ImageButton) {
            // A Button is a TextView and is labelled by its text; an ImageButton is not, so its
            // content description is used.
            CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            out.append("[Button] ").append(label).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    /** The command:// links that the page's load script (window.onload) navigates to, in its order. */
    private static List<String> loadCommands(WebView web, String url) {
        String html;
        if (shadowOf(web).getLastLoadDataWithBaseURL() != null) {
            html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        } else {
            // With no loaded data the page is fetched again from its URL; any read failure leaves
            // it with no commands.
            try (InputStream in = new URL(url).openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return List.of();
            }
        }
        List<String> commands = new ArrayList<>();
        int onload = html.indexOf("window.onload");
        int end = html.indexOf("</script>", Math.max(onload, 0));
        if (onload >= 0 && end >= 0) {
            // Only single-quoted command links are matched.
            Matcher link = Pattern.compile("'(command://[^']*)'").matcher(html.substring(onload, end));
            while (link.find()) {
                commands.add(link.group(1));
            }
        }
        return commands;
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the wait just ends early; the loop's time limit
            // still applies.
            Thread.currentThread().interrupt();
        }
    }
}
