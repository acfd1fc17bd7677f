/*
 * Checks under Robolectric that the SDK's layout resources, their generated bindings and its
 * manifest entries fit together. The first test turns each name in LAYOUTS into a binding class
 * name, loads that class by reflection and calls its static inflate. A layout that loses a view
 * its binding expects therefore fails here rather than in an activity. The second test resolves
 * two intents against the manifest, then builds the overlay and SDK-less activities and checks
 * what each does once set up.
 */
package com.zalviria.sdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;

import com.zalviria.sdk.R;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.sdkless.SDKLessActivity;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkLayoutsAndManifestTest {

    /** The SDK's layouts that a committed binding reads (binding = the layout's name in camel case + "Binding"). */
    private static final String[] LAYOUTS = {
        "check_draw_over_apps", "check_install_app", "check_install_app_landscape", "check_install_app_confirm",
        "check_install_app_wait", "sdkless_activity", "sdkless_confirmation_popup", "sdkless_floating_message_reminder",
        "sdkless_floating_message_tol", "sdkless_floating_task_button", "sdkless_go_outside",
        "sdkless_inactivity_cancel_popup", "sdkless_inactivity_popup", "sdkless_next_task", "sdkless_onboarding_tip1",
        "sdkless_onboarding_tip2", "sdkless_popup", "sdkless_quit_study_confirmation", "sdkless_task_description",
        "sdkless_task_finish", "sdkless_task_finish_buttons", "sdkless_task_in_progress", "sdkless_task_start",
        "video_question_view",
    };

    /** Each binding finds every view it names, of the class it casts to, or inflate throws. */
    @Test
    public void eachLayoutInflatesThroughItsBinding() throws ReflectiveOperationException {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder();
            // Capitalizes the first letter of each underscore-separated part and joins the parts,
            // so "check_install_app_wait" becomes "CheckInstallAppWait". A name with an empty
            // part, such as two underscores in a row, would make charAt(0) throw.
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> binding = Class.forName("com.zalviria.sdk.databinding." + name + "Binding");
            // The target is null because inflate is static. The one-argument overload is looked
            // up, so only the inflater is passed and no parent is attached.
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The layout name is the assertion message, so a failure names the layout that broke.
            assertNotNull(layout, binding.getMethod("getRoot").invoke(bound));
        }
    }

    @Test
    public void sdkActivitiesStartFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // Invitation links and the return notification's relaunch action reach the overlay activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalviriasdk://study?wu=w&vl=v&dt=1"));
        assertEquals(ZalviriaActivity.class.getName(), packages.resolveActivity(link, 0).activityInfo.name);
        // setPackage limits resolution to the test app's own package, so only a filter in its own
        // manifest can match this action.
        Intent relaunch = new Intent("com.zalviria.sdk.RELAUNCH_APP").setPackage(app.getPackageName());
        assertEquals(ZalviriaActivity.class.getName(), packages.resolveActivity(relaunch, 0).activityInfo.name);

        // setup() drives the activity through create, start and resume before it is checked.
        ZalviriaActivity overlay = Robolectric.buildActivity(ZalviriaActivity.class).setup().get();
        assertFalse(overlay.isFinishing());
        assertNotNull(overlay.findViewById(71337));

        // With no SDK-less step to show, the SDK-less screen hands over to the app's launcher.
        SDKLessActivity sdkLess = Robolectric.buildActivity(SDKLessActivity.class).setup().get();
        assertNotNull(sdkLess.findViewById(R.id.sdkless_activity));
        // The activity has called finish on itself during setup, before the test acts on it.
        assertTrue(sdkLess.isFinishing());
        // getNextStartedActivity returns the earliest intent recorded by the shadow application
        // that the test has not yet taken.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
