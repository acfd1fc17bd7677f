package com.zalviria.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * Provides support for getting information/data about the current Android Application.
 *
 */
public class ApplicationUtils {

    /**
     * Field injection through ApplicationUtils_MembersInjector writes this field directly,
     * replacing the constructor's value. It must stay non-private.
     */
    @Inject
    Context mContext;

    public ApplicationUtils(Context context) {
        mContext = context;
    }

    /**
     * The name of the Android Application.
     *
     * @return <strong>Required</strong> The name of the Android Application, or an empty string
     * if it cannot be found
     */
    public String getApplicationName() {

        /* Obtain the Application's label from ApplicationInfo */
        String applicationName;

        /*
         *   1st try: The android:label(android:labelRes)
         *   This label is the title which will be shown to the application user.
         */
        if( mContext.getApplicationInfo().labelRes != 0 ) {
            // labelRes is 0 when the manifest label is a literal string or absent. Only a nonzero
            // id is resolved as a resource.
            applicationName = mContext.getString( mContext.getApplicationInfo().labelRes );
        } else  {
        /*
         *   2nd try: Use the PackageManager that maintains the list of packages installed in a
         *   device.
         */
            try {

                PackageManager pkgManager = mContext.getPackageManager();
                // The PackageManager label covers literal labels; String.valueOf turns the
                // CharSequence into a String.
                applicationName = String.valueOf(pkgManager.getApplicationLabel(pkgManager.getApplicationInfo(mContext.getApplicationInfo().packageName, 0)));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                applicationName = "";
            }
        }

        return applicationName;
    }

    /**
     * The build version of the Android Application.
     *
     * @return <strong>Required</strong> The build version of the Android Application.
     * e.g: "1.0.0"
     */
    public String getApplicationBuildVersion() {

        String applicationBuildVersion;

        try {
            // This returns "" only when the package lookup fails, and versionName is returned as
            // found otherwise.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            applicationBuildVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationBuildVersion = "";
        }

        return applicationBuildVersion;
    }

    public boolean isMainThread() {
        // Looper.isCurrentThread exists from API level 23.
        return Looper.getMainLooper().isCurrentThread();
    }


    public int getApplicationIcon() {
        ApplicationInfo applicationInfo = mContext.getApplicationInfo();
        // This is a drawable resource id, or 0 when the app declares no icon.
        return applicationInfo.icon;
    }

    public static void assertActivityContext(Context context) {
        // Only an Activity instance is rejected. Any other Context passes.
        if (context instanceof Activity) {
            throw new IllegalArgumentException("The given Context is not the Application Context.");
        }
    }

    public String getApplicationSdkTargetPackage() {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // On lookup failure the method falls through and returns "".
            return info.applicationInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getApplicationSdkTargetVersion() {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // -1 is returned when the package cannot be found, which no real target SDK level
            // uses.
            return info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void openExternalUrl(String urlToOpen) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because mContext may be a non-Activity context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse(urlToOpen));
        mContext.startActivity(i);
    }

    /**
     * Launches the "uz_to_ut://return" deep link carrying the encoded URL to return to
     * @param urlToReturn The URL to return to
     * @return true if successful, false otherwise
     */
    public boolean openLinkInUTWebView(String urlToReturn) {
        // Null or empty input returns false before any encoding or launch.
        if (urlToReturn == null || urlToReturn.isEmpty()) {
            Log.e("ApplicationUtils", "URL to return is null or empty");
            return false;
        }

        String encodedUrlToReturn;
        try {
            encodedUrlToReturn = URLEncoder.encode(urlToReturn, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("ApplicationUtils", "Error encoding URL: " + e.getMessage());
            return false;
        }

        try {
            Uri uri = Uri.parse(
                    "uz_to_ut://return"
                    + "?"
                    + "uzTestFinalUrl=" + encodedUrlToReturn);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("ApplicationUtils", "Failed to start activity: " + e.getMessage());
            return false;
        }
    }
}
