/*
 * Stores a study's settings in persistent storage through PersistenceUtils, under the string keys
 * declared below, so the values outlive the process. clickJS is the only setting kept in memory,
 * and it is lost with the instance. The setters for the URL, the finished flag and the data center
 * also copy the value into Crashlytics custom keys, so crash reports carry it. Every persisted
 * getter and setter reads the injected context, so none of them may be called before injection has
 * run.
 */
package com.zalviria.uzapp.model;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.urls.DataCenter;
import com.zalviria.sdk.utils.PersistenceUtils;

import javax.inject.Inject;

public class ModelStudy {

    private final static String LOG_TAG = "UZModelStudy";

    /**
     * Storage keys. The public ones let other classes read or write the same stored entries
     * directly.
     */
    private static final String SETTING_URL = "url";
    public static final String SETTING_USERCODE = "usercode";
    private static final String SETTING_FINISHED = "finished";
    public static final String DATACENTER = "datacenter";
    private static final String SETTING_STUDIES_STARTED = "studiesStarted";
    public static final String CURRENT_TASK = "currentTask";
    private static final String SETTING_FIRST_TIME = "firstTime";
    private static final String SETTINGS_VALID_JSON = "validJSON";
    /**
     * Never persisted, unlike the other settings, so a new instance starts without the value set
     * earlier.
     */
    private String clickJS = "";
    @Inject
    Log log;

    @Inject
    Context context;

    /**
     * Gets the study URL
     *
     * @return the URL
     */
    public String getUrl() {
        // Null when no URL has ever been stored.
        return PersistenceUtils.getValueString(context, SETTING_URL, null);
    }

    /**
     * Sets the study URL
     *
     * @param url the study URL
     */
    public void setUrl(String url) {
        PersistenceUtils.storeValue(context, SETTING_URL, url);
        // Always writes 1 rather than incrementing, so getStudiesStarted reports 0 before the
        // first setUrl and 1 after any number of calls.
        PersistenceUtils.storeValue(context, SETTING_STUDIES_STARTED, 1);
        FirebaseCrashlytics.getInstance().setCustomKey(SETTING_URL, url);
        log.d(LOG_TAG, "Setting study URL: " + url);
    }


    public String getValidJSON() {
        return PersistenceUtils.getValueString(context, SETTINGS_VALID_JSON, null);
    }

    public void setValidJson(String validJSON) {
        PersistenceUtils.storeValue(context, SETTINGS_VALID_JSON, validJSON);
    }

    /**
     * Returns true if the current study is finished
     *
     * @return true if the current study is finished
     */
    public boolean isFinished() {
        // False until setFinished stores a value.
        return PersistenceUtils.getValueBoolean(context, SETTING_FINISHED, false);
    }


    /**
     * Sets the current study as finished
     *
     * @param finished the finished flag
     */
    public void setFinished(boolean finished) {
        PersistenceUtils.storeValue(context, SETTING_FINISHED, finished);
        FirebaseCrashlytics.getInstance().setCustomKey(SETTING_FINISHED, finished);
    }

    public int getStudiesStarted() {
        // Reads the counter that setUrl writes, with 0 as the default when nothing is stored.
        return PersistenceUtils.getValueInt(context, SETTING_STUDIES_STARTED, 0);
    }

    public void setDataCenter(DataCenter dc) {
        // Only the numeric identifier is stored, and getDataCenter maps it back to a DataCenter.
        PersistenceUtils.storeValue(context, DATACENTER, dc.getIdentifier());
        FirebaseCrashlytics.getInstance().setCustomKey(DATACENTER, dc.getIdentifier());
    }

    public void setDataCenter(int dcidentifier) {
        // Resolves the identifier first, so the stored value is the identifier of whichever
        // DataCenter fromIdentifier returns.
        setDataCenter(DataCenter.Companion.fromIdentifier(dcidentifier));
    }

    public DataCenter getDataCenter() {
        // An unset value falls back to the EU identifier, so a fresh install resolves to EU.
        int resId = PersistenceUtils.getValueInt(context, ModelStudy.DATACENTER, DataCenter.EU.getIdentifier());
        return DataCenter.Companion.fromIdentifier(resId);
    }

    public String getClickJS() {
        return clickJS;
    }

    public void setClickJS(String clickJS) {
        this.clickJS = clickJS;
    }
}
