package com.zalviria.sdk.facade;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback;
import com.zalviria.sdk.log.LOG_LEVEL;
import com.zalviria.sdk.utils.AlertUtils;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Zalviria SDK provides a set of methods to control the studies.
 */
public class ZalviriaSDK {

    private static final String LOG_TAG = "ZalviriaSDK";

    /**
     * Stored so that a coordinator created later gets the same level; the default is SILENT.
     */
    private static LOG_LEVEL sLogLevel = LOG_LEVEL.SILENT;

    /**
     * -1 means no icon has been set, and initializeCoordinatorInit forwards the icon only when the
     * value differs from -1.
     */
    private static int sNotificationIconResource = -1;

    private static CoordinatorInit sCoordinatorInit;

    private static ZalviriaSDKCallback sCallback;

    /**
     * Stays null until the first addCustomVar or clearCustomVars call.
     */
    private static JSONObject customVars;

    /**
     * Stored on every call and replayed when a coordinator is created. Once one exists,
     * blockRecord also passes the value straight to it.
     */
    private static boolean sBlockRecord = false;
    private static IShowCustomInterceptCallback customInterceptCallback;

    private static String closeAppAlertMessageText = "Please go to the study email you received and tap on 'Start study' to begin. If you have already completed this study, you may uninstall the app." ;
    private static String closeAppButtonText = "Ok" ;

    /**
     * Pending request, replayed and reset when a coordinator is created.
     */
    private static boolean shouldClearExpirationData;

    /**
     * Method for obtaining information about current SDK build.
     *
     * @return the current info of the SDK
     */
    public static String getInfo() {
        return "Version: 25.0.1.0 Commit: SDK_COMMIT";
    }


    /**
     * Method that prevent study record to launch.
     *
     * @param blockRecord true to block record, to unblock use false
     */
    public static void blockRecord(boolean blockRecord) {
        // Before init the value is kept for the next coordinator. isInstanceInitialized still logs
        // an error in this case.
        if (!isInstanceInitialized("blockRecord")) {
            sBlockRecord = blockRecord;

            return;
        }

        sBlockRecord = blockRecord;
        sCoordinatorInit.blockRecord(blockRecord);
    }

    /**
     * Start the study with the default tag of the project
     *
     * @param context the activity context that will display the Zalviria UI
     */
    public static void  init(Activity context) {
        // The tag is "" when the properties file cannot be read, and null when the file lacks
        // defaultTag.
        init(context, getDefaultTag());
    }

    /**
     * Start the study with the given inviteTag
     *
     * @param context   the activity context that will display the Zalviria UI
     * @param inviteTag invite where you want to attach the current sdk usage
     */
    public static void init(Activity context, String inviteTag) {
        if (!isValidApi()) return;

        // Must run first: the private init dereferences sCoordinatorInit without a null check.
        initializeCoordinatorInit(context);

        init(inviteTag);
    }

    /**
     * Start the study with the given parameters
     *
     * @param context            the activity context that will display the Zalviria UI
     * @param domain             the domain of the study
     * @param initID             the init id of the study
     * @param notificationSmallIcon icon to display into the sdk notification if it starts
     * @param jsonObject         additional study data
     */
    public static void init(Activity context, String domain, String initID, int notificationSmallIcon, JSONObject jsonObject) {
        if (!isValidApi()) return;

        initializeCoordinatorInit(context);

        sCoordinatorInit.startStudy(domain, initID, jsonObject, notificationSmallIcon, null);
    }

    /**
     * Show the study.
     *
     * @param context   the activity context that will display the Zalviria UI
     */
    public static void show(Activity context) {
        if (!isValidApi()) return;

        initializeCoordinatorInit(context);

        show();
    }

    /**
     * Show the study with the given inviteTag.
     *
     * @param context   the activity context that will display the Zalviria UI
     * @param inviteTag invite where you want to attach the current sdk usage
     */
    public static void show(Activity context, String inviteTag) {
        if (!isValidApi()) return;

        initializeCoordinatorInit(context);

        show(inviteTag);
    }


    /**
     * Initialize the CoordinatorInit
     *
     * @param context activity context
     */
    private static void initializeCoordinatorInit(Activity context) {
        // Reuses a running study's coordinator. In that case the given activity is ignored and the
        // stored settings are not replayed.
        if (sCoordinatorInit == null || sCoordinatorInit.isStudyFinished()) {
            // Holds the application context rather than the activity, so the coordinator is not
            // tied to one activity's lifetime.
            sCoordinatorInit = new CoordinatorInit(context.getApplication(), null);

            sCoordinatorInit.setStarterActivity(context);

            if (sNotificationIconResource != -1) {
                setIconResourceNotification(sNotificationIconResource);
            }

            if(shouldClearExpirationData) {
                // Clears the data and resets the pending flag, since sCoordinatorInit is now
                // non-null.
                clearExpirationData();
            }

            setDebugLevel(sLogLevel);

            if (sCallback != null) {
                ZalviriaSDK.setCallback(sCallback);
            }

            if (customInterceptCallback != null) {
                sCoordinatorInit.setShowCustomInterceptCallback(customInterceptCallback);
            }

            // Apply a record block requested before initialization
            sCoordinatorInit.blockRecord(sBlockRecord);
        }
    }


    /**
     * Finalize the study programmatic
     */
    public static void  finalizeStudy() {
        if (!isValidApi()) return;

        // Only logs an error and does nothing when there is no coordinator yet.
        if(!isInstanceInitialized("finalizeStudy")) return ;

        sCoordinatorInit.finalizeStudy();
    }


    /**
     * Start the study with the given inviteTag
     */
    private static void  init(String tag) {
        // init passes true and show passes false; both otherwise call the same start.
        sCoordinatorInit.start(tag, true);
    }


    /**
     * Show the study with the given inviteTag
     */
    private static void show(String tag) {
        sCoordinatorInit.start(tag, false);
    }


    /**
     * Show the study
     */
    private static void show() {
        sCoordinatorInit.start();
    }

    /**
     * Add global properties to all screens and actions
     *
     * @param key   the name for your property
     * @param value the value of your property
     */
    public static void  addCustomVar(String key, String value) {
        if (customVars == null) customVars = new JSONObject();

        try {
            // Android's JSONObject throws JSONException for a null key, and a null value removes
            // the key.
            customVars.put(key, value);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "ERROR: Could not add custom var due to " + e.getMessage());
        }
    }


    /**
     * Add global properties to all screens and actions
     *
     * @param json The json containing custom vars as key and string pairs
     */
    public static void  addCustomVar(JSONObject json) {
        if(customVars == null) customVars = new JSONObject();

        if (json == null) {
            Log.w(LOG_TAG, "WARNING: Empty json.");
        } else {
            try {
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    // Every value is stored as a string, so 5 becomes "5" and JSONObject.NULL
                    // becomes "null". If an exception occurs, the keys copied before it stay.
                    final String value = json.get(key) != null ? String.valueOf(json.get(key)) : "";

                    customVars.put(key, value);
                }
            } catch (JSONException e) {
                Log.e(LOG_TAG, "ERROR: Could not add custom var due to " + e.getMessage());
            }
        }
    }

    /**
     * @return the custom vars added so far
     * */
    public static JSONObject customVars() {
        // Returns the stored object itself, so changes the caller makes affect later use. Returns
        // null if nothing has been added or cleared yet.
        return customVars;
    }


    /**
     * Removes all key-value pairs previously added.
     * */
    public static void clearCustomVars() {
        // Replaces the object with an empty one rather than null, so customVars() is non-null
        // afterwards.
        customVars = new JSONObject();
    }


    /**
     * Allow user to set the notification Icon
     *
     * @param resource the drawable resource of the notification icon
     */
    public static void setIconResourceNotification(int resource) {
        if (!isValidApi())
            return;

        sNotificationIconResource = resource;

        if (sCoordinatorInit != null)
            sCoordinatorInit.setIconResourceNotification(resource);
    }

    /**
     * Set the log level of the sdk
     */
    public static void setDebugLevel(LOG_LEVEL logLevel) {
        if (!isValidApi())
            return;

        sLogLevel = logLevel;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.setDebugLevel(logLevel);
        }
    }


    /**
     * Add callback to each of the methods statues of step
     *
     * @param callback callback to register
     */
    public static void setCallback(ZalviriaSDKCallback callback) {
        if (!isValidApi())
            return;

        sCallback = callback;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.setCallback(sCallback);
        }
    }

    /**
     * Set the callback used to show a custom intercept.
     */
    public static void setShowCustomInterceptCallback(IShowCustomInterceptCallback customInterceptCallback) {
        ZalviriaSDK.customInterceptCallback = customInterceptCallback;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.setShowCustomInterceptCallback(customInterceptCallback);
        }
    }



    /**
     * If the study was launched from an invitation link, enables the invitation exclusive mode.
     * Otherwise shows the default alert that closes the app when accepted.
     */
    public static void  deactivateAppAfterStudy(Context context) {
        // Invitation-link studies switch to exclusive mode instead of showing the alert. With no
        // coordinator, the alert is always shown.
        if (sCoordinatorInit != null && sCoordinatorInit.isStudyLaunchedFromInvitationLink()) {
            sCoordinatorInit.setInvitationExclusiveMode(true);
        } else {
            deactivateAppAfterStudy(context, null, null);
        }
    }


    /**
     * If the study was launched from an invitation link, enables the invitation exclusive mode.
     * Otherwise shows an alert with the given texts that closes the app when accepted.
     *
     * @param closeAppAlertMessageText the alert message, or null to keep the current one
     * @param closeAppButtonText the button text, or null to keep the current one
     */
    public static void  deactivateAppAfterStudy(final Context context, String closeAppAlertMessageText, String closeAppButtonText) {
        if (sCoordinatorInit != null && sCoordinatorInit.isStudyLaunchedFromInvitationLink()) {
            sCoordinatorInit.setInvitationExclusiveMode(true);
        } else {
            // Null keeps the previous text. Texts passed here persist for later calls.
            if (closeAppAlertMessageText != null) ZalviriaSDK.closeAppAlertMessageText = closeAppAlertMessageText;
            if (closeAppButtonText != null) ZalviriaSDK.closeAppButtonText = closeAppButtonText;

            showAlertBeforeKillingApp(context);
        }
    }

    /**
     * Add the information that allows the SDK to generate the sdk custom events
     * for a specific motion event, like click, scroll, etc.
     * @param event the motion event
     */
    public static void  sendTouches(final MotionEvent event) {
        if (!isValidApi())
            return;

        if (!isInstanceInitialized("sendTouches"))
            return;

        sCoordinatorInit.sendTouches(event);
    }


    /**
     * Send a custom event to the SDK.
     *
     * @param category the event category
     * @param action the event action
     * @param val the event value
     */
    public static void  sendEvent(final String category, final String action, final String val) {
        if (!isValidApi())
            return;

        if (!isInstanceInitialized("sendEvent"))
            return;

        sCoordinatorInit.sendEvent(category, action, val);
    }


    /**
     * @return the default tag of the project
     */
    private static String getDefaultTag() {
        String projectID = "";
        try {
            Properties props = new Properties();
            // The path is looked up from the classpath root. A missing file yields a null stream,
            // so load throws and the catch below returns "".
            InputStream is = ZalviriaSDK.class.getResourceAsStream("/zalviria.properties");
            try {
                props.load(is);
            } finally {
                if (is != null) is.close();
            }

            projectID = props.getProperty("defaultTag");
        } catch (Exception ex) {
            Log.d(LOG_TAG, "Exception: " + ex.getMessage());
        }

        return projectID;
    }


    /**
     * @return always true
     */
    private static boolean isValidApi() {
        return true;
    }


    /**
     * @return the close alert text displayed to the user before the sdk kill the app
     */
    public static String getCloseAppAlertMessageText() {
        return closeAppAlertMessageText;
    }


    /**
     * @return the button text displayed in the alert before kill the app
     */
    public static String getCloseAppButtonText() {
        return closeAppButtonText;
    }


    private static void showAlertBeforeKillingApp(final Context context) {
        AlertUtils.displayConfirmationMessagePositiveOnly(context, null,
                getCloseAppAlertMessageText(), getCloseAppButtonText(),
                new AlertUtils.AlertCallback() {
                    @Override
                    public void onAcceptAction() {
                        // Accepting the alert ends the whole app process with exit code 0.
                        System.runFinalization();
                        System.exit(0);
                    }

                });
    }


    /**
     * Clear the expiration data. If the SDK is not initialized yet, it is cleared on initialization.
     */
    public static void  clearExpirationData() {
        if (!isValidApi())
            return;

        // Set first so that the request survives if no coordinator exists yet. It is reset only
        // after the coordinator has cleared the data.
        shouldClearExpirationData = true;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.clearExpirationData();
            shouldClearExpirationData = false;
        }
    }



    /**
     * Check that instance is initialized.
     *
     * @return true if is not null, false otherwise
     */
    private static boolean isInstanceInitialized(final String method) {
        // Logs an error as a side effect, so callers that fall back after a false result still
        // produce the log line.
        if (sCoordinatorInit == null) {
            Log.e(LOG_TAG, "ERROR: Cannot perform " + method + ". ZalviriaSDK not initialized.");
            return false;
        }

        return true;
    }
}
