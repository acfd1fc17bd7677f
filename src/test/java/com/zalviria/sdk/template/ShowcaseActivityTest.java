/*
 * Steps a ShowcaseActivity through its screens with the volume keys and checks the header title at
 * chosen positions. Volume up moves forward, and volume down moves back.
 */
package com.zalviria.sdk.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zalviria.sdk.checklist.media.CheckMediaModel;
import com.zalviria.sdk.checklist.ok.CheckOkModel;
import com.zalviria.sdk.checklist.permissions.CheckPermissionsModel;
import com.zalviria.sdk.checklist.storage.CheckStorageModel;
import com.zalviria.sdk.checklist.tutorial.CheckTutorialModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseActivityTest {

    @Test
    public void volumeKeysStepThroughChecklistAndUploadScreens() {
        // setup takes the activity through create, start and resume, so the header view exists
        // before it is read.
        ShowcaseActivity activity = Robolectric.buildActivity(ShowcaseActivity.class).setup().get();
        TextView title = activity.findViewById(TemplateView.HEADER_TEXTVIEW_ID);
        List<String> titles = new ArrayList<>();
        titles.add(title.getText().toString());
        // Seventeen volume-up presses give titles at indices 0 to 17, with the starting screen at
        // index 0, and each press must report the key as handled.
        for (int i = 1; i <= 17; i++) {
            assertTrue(press(activity, KeyEvent.KEYCODE_VOLUME_UP));
            titles.add(title.getText().toString());
        }

        // Only some indices are checked; for example, indices 2, 3, 5 and 8 to 11 hold screens
        // whose titles are not asserted.
        assertEquals(CheckOkModel.DEFAULT_TITLE, titles.get(0));
        assertEquals(CheckPermissionsModel.DEFAULT_TITLE_PERMISSIONS, titles.get(1));
        assertEquals(CheckPermissionsModel.DEFAULT_TITLE_BOTH_REFISH, titles.get(4));
        assertEquals(CheckPermissionsModel.DEFAULT_TITLE_AUDIO_REFISH, titles.get(6));
        assertEquals(CheckPermissionsModel.DEFAULT_TITLE_WELCOME, titles.get(7));
        assertEquals(CheckTutorialModel.DEFAULT_TITLE, titles.get(12));
        assertEquals(CheckMediaModel.DEFAULT_AUDIO_TITLE, titles.get(13));
        assertEquals(CheckMediaModel.DEFAULT_ERROR_TITLE, titles.get(14));
        assertEquals(CheckStorageModel.DEFAULT_TITLE, titles.get(15));
        // Past the last screen comes a blank one; volume down steps back.
        assertEquals("", titles.get(17));
        assertTrue(press(activity, KeyEvent.KEYCODE_VOLUME_DOWN));
        // One step back from the blank screen shows the storage check's title again.
        assertEquals(CheckStorageModel.DEFAULT_TITLE, title.getText().toString());
    }

    private static boolean press(ShowcaseActivity activity, int key) {
        // Only a down event is dispatched, and the boolean it returns tells whether the activity
        // handled the key.
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        // Runs the work posted to the main looper, so the header text is updated before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }
}
