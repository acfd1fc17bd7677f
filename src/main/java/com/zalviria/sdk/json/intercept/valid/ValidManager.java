/*
 * Loads a study's configuration JSON, follows datacenter redirects, parses it into the shared
 * ValidModel and runs the injected filters before it reports a result to an IValidJsonCallback.
 * The tag-based evaluate fetches from a URL built from the model's study tag, and uses a cached
 * copy when one exists. Each response either carries a dc key, which switches the datacenter and
 * fetches again, or is parsed and cached. The invitation evaluate skips the download and parses an
 * object it is given. Both paths end in executeFiltersCheck, which picks ok or fail, and mMessage
 * holds the failure reason until then.
 */
package com.zalviria.sdk.json.intercept.valid;

import android.os.AsyncTask;

import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.filter.IFilter;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.CacheData;
import com.zalviria.sdk.utils.DeviceUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidManager {

    /**
     * Set by each evaluate call and read by executeCallback when a run ends.
     */
    private IValidJsonCallback mCallback;
    private final static String LOG_TAG = "UZValidManager";
    private String mUrl;
    /**
     * Not cleared between runs; executeCallback sends it, or an empty string while it is still
     * null.
     */
    private String mMessage;
    /**
     * True for tag-based runs and false after the invitation evaluate. It decides whether a
     * download that finishes in invitation mode still reports a failure.
     */
    private boolean mStartedFromTag;
    /**
     * Set by the invitation evaluate and never cleared in this class. Once it is true, later
     * downloads are dropped and failing filters do not save the session cookie.
     */
    private boolean mInvitationLinkMode = false;
    /**
     * Passed through to the callback's ok as its second argument.
     */
    private boolean mFromState;
    private String mWelcomeUrl;

    //Inject params
    @Inject
    UrlGenerator urlGenerator;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    ValidModel mModelValid;

    @Inject
    StudyManager mStudyManager;

    @Inject
    List<IFilter> filters;

    @Inject
    CookieFilter cookieFilter;

    @Inject
    Log log;

    @Inject
    Networking networking;

    @Inject
    CacheData cache;

    public ValidManager() {
        mStartedFromTag = true;
    }

    /**
     * Returns true only if the model parsed, the study is enabled and every filter passes in list
     * order. The first failing filter stops the loop and supplies the message.
     */
    private boolean applyFilters() {

        if (!mModelValid.isValid() || !mModelValid.isEnabled()) {
            setMessage("Study is not enabled or something went wrong while parsing initial.json");
            return false;
        }

        try {
            for (IFilter filter : filters) {
                if (!filter.filter()) {
                    setMessage(filter.getMessage());
                    // A failing filter may ask for the session cookie, which is saved only outside
                    // invitation mode.
                    if (filter.mustSetCookie() && !mInvitationLinkMode)
                        cookieFilter.saveCookieSession();
                    return false;
                } else
                    log.d(LOG_TAG, filter.getName() + " OK.");
            }
            return true;

        } catch (Exception e) {
            // An exception from any filter also gives false, but mMessage stays as it was.
            log.d(LOG_TAG, "Exception on InterceptJson::init" + e);
            return false;
        }
    }

    /**
     * On success outside invitation mode, the welcome URL is rebuilt from a random user code and
     * the parsed start code. In invitation mode the URL set by that evaluate is kept.
     */
    private void executeCallback(boolean ok) {

        if (ok) {
            if (!mInvitationLinkMode)
                mModelValid.setWelcomeUrl(urlGenerator.getWelcomeURLWithUserCode(mStudyManager.getRandomUserCode(), mModelValid.getStartCode()));

            mCallback.ok(mModelValid, mFromState);
        } else {
            String message = getMessage();
            // A null reason becomes an empty string, so fail receives a non-null message.
            if (message == null) {
                message = "";
            }
            mCallback.fail(message);
        }
    }

    private void executeFiltersCheck() {
        boolean checkFilters = applyFilters();

        executeCallback(checkFilters);
    }

    private void getJson() {

        log.v(LOG_TAG, "L00E010", "Requesting valid.json...");
        // Starts at redirect depth zero.
        getJsonRecursive(0);
    }

    private void getJsonRecursive(final int i) {

        // Rebuilt on every attempt so that a datacenter switched by changeDatacenter takes effect.
        mUrl = urlGenerator.getInitialJSONURLWithTag(mModelValid.getStudyTag());
        // Stop after three datacenter redirects
        if (i >= 3) {
            // Trace: requests run at i = 0, 1 and 2, and a dc answer at i = 2 calls with 3, which
            // fails here without a fourth request.
            setMessage("Too many datacenter redirects for valid.json");
            executeCallback(false);
            return;
        }

        final URI url = getUrl();

        // getUrl returns null when the string is not a valid URI.
        if (url == null) {
            setMessage("Invalid valid.json URL");
            executeCallback(false);
            return;
        }

        // When the cookie filter does not pass, no request is made and the run fails with the
        // cookie message.
        if (cookieFilter.filter()) {

            // A non-empty cached body for this exact URL replaces the download. The entries this
            // class writes come only from responses without a dc key.
            final String data = cache.retrieve(url.toString());

            if (data != null && data.length() > 0) {
                // Cached data is parsed on the AsyncTask worker thread, so the callback may run
                // there, and the depth restarts at zero.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    public Void doInBackground(Void... Void) {

                        onDataDownloadedOk(data, 0, url.toString());
                        return null;
                    }
                }.execute();
            } else {
                networking.loadGetAsync(url, true, new Networking.ICallback() {

                    @Override
                    public void ok(Networking.Result result) {

                        // Once invitation mode is on, the downloaded body is discarded. Only a run
                        // started from a tag reports the abort; otherwise no callback follows.
                        if (mInvitationLinkMode) {
                            if (mStartedFromTag) {
                                setMessage("Study from tag response aborted by invitationlink study started");
                                executeCallback(false);
                            }
                        } else {
                            onDataDownloadedOk(result.getResponse(), i, url.toString());
                        }

                    }

                    @Override
                    public void fail(final int code, Exception ex) {
                        // The HTTP code and the exception are not part of the reason.
                        setMessage("Error downloading valid.json");
                        executeCallback(false);
                    }

                });
            }
        } else {
            mMessage =  "Cookie already set.";
            log.d(LOG_TAG, "Cookie already set.");
            executeCallback(false);
        }
    }

    private String getMessage() {
        return mMessage;
    }

    /**
     * Parses mUrl; a syntax error is logged and gives null.
     */
    private URI getUrl() {

        URI url = null;
        try {
            url = new URI(mUrl);
        } catch (URISyntaxException e) {
            log.d(LOG_TAG, "Exception on InterceptJson::getUrl" + e);
        }
        return url;
    }

    /**
     * Expects a JSON array and uses its first object. A null response ends the run with no
     * callback.
     */
    private void onDataDownloadedOk(String response, final int i, String url) {

        if (response != null) {
            JSONObject json = null;
            try {
                JSONArray array = new JSONArray(response);
                json = array.getJSONObject(0);
            } catch (JSONException e) {
            }

            // Non-array text, an empty array or a first element that is not an object all end up
            // here.
            if (json == null) {
                setMessage("Json is empty");
                executeCallback(false);
                return;
            }

            // A dc key switches the generator's datacenter and repeats the fetch one level deeper,
            // without parsing or caching this body.
            if (json.has("dc")) {
                String dataCenter;
                try {
                    dataCenter = json.getString("dc");
                } catch (Exception e) {
                    log.d(LOG_TAG, "Exception: " + e.getMessage());
                    // A dc value that cannot be read falls back to "1".
                    dataCenter = "1";
                }
                urlGenerator.changeDatacenter(dataCenter);
                getJsonRecursive(i + 1);
            } else {
                // The model must be parsed first, because the study type, URLs and study code that
                // follow are all read from it.
                mModelValid.parseJSON(json);
                mStudyManager.parseStudyType(mModelValid.getTypeStudy());
                urlGenerator.readDesiredURLFromInitial(mModelValid);
                urlGenerator.setServerURL(mModelValid.getUrlServerHost());

                mStudyManager.setStudyCode(mModelValid.getStudyCode());

                // Only the final body, one without a redirect, is cached, keyed by the URL it came
                // from.
                cache.store(url, response);

                executeFiltersCheck();
            }
        }
    }

    private void setMessage(String message) {
        mMessage = message;
    }


    /**********************************
     *******      PUBLIC      *********
     **********************************/

    public void evaluate(IValidJsonCallback callback, boolean bFromState) {

        // Tag-based entry: the study tag must already be in the model, because the request URL is
        // built from it.
        mStartedFromTag = true;
        mCallback = callback;
        mUrl = urlGenerator.getInitialJSONURLWithTag(mModelValid.getStudyTag());
        mFromState = bFromState;
        getJson();
    }

    public ValidModel getModel() {

        return mModelValid;
    }

    /**
     * Runs the filters only for their side effects: it updates mMessage and may save the session
     * cookie, but calls no callback.
     */
    public void performFiltersCheck() {

        applyFilters();
    }

    /**
     * Invitation entry: parses the given object instead of downloading, then runs the filters and
     * reports on the caller's thread.
     */
    public void evaluate(IValidJsonCallback callback, JSONObject json, String welcomeURL) {

        mCallback = callback;
        mStartedFromTag = false;
        mInvitationLinkMode = true;
        mWelcomeUrl = welcomeURL;

        // Set before parsing, because parseJSON leaves the welcome URL untouched and
        // executeCallback does not rebuild it in this mode.
        mModelValid.setWelcomeUrl(urlGenerator.getWelcomeURLInvitation(welcomeURL));
        mModelValid.parseJSON(json);
        mStudyManager.parseStudyType(mModelValid.getTypeStudy());
        urlGenerator.readDesiredURLFromInitial(mModelValid);
        urlGenerator.setServerURL(mModelValid.getUrlServerHost());

        mStudyManager.setStudyCode(mModelValid.getStudyCode());
        executeFiltersCheck();
    }

}
