/*
 * Builds the URL-encoded form body that describes the device and app. Setters store raw values,
 * and getModelAsQueryString writes them in a fixed key order (uc, sr, mos, dev, appv, cn, sdkv),
 * each passed through encode. It then adds any custom variables from ZalviriaSDK as one encoded
 * JSON string.
 */
package com.zalviria.sdk.tracking;

import com.zalviria.sdk.facade.ZalviriaSDK;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class SystemInfoModel {
    private String userCode;
    private String screenRes;
    private String mobileOperatingSystem;
    private String device;
    private String appVersion;
    private String connection;
    private String sdkVersion;

    /**
     * Values are URL-encoded as UTF-8. A field never set appears as the text "null", e.g. "uc=null".
     */
    public String getModelAsQueryString() {
        // The initial capacity of 256 only sizes the buffer; longer output still grows it.
        final StringBuilder builder = new StringBuilder(256);
        builder.append("uc=").append(encode(userCode));
        builder.append("&sr=").append(encode(screenRes));
        builder.append("&mos=").append(encode(mobileOperatingSystem));
        builder.append("&dev=").append(encode(device));
        builder.append("&appv=").append(encode(appVersion));
        builder.append("&cn=").append(encode(connection));
        builder.append("&sdkv=").append(encode(sdkVersion));

        // Appended last and only when present and non-empty, so an empty JSONObject adds no
        // customVars key to the query.
        JSONObject customVars = ZalviriaSDK.customVars();
        if (customVars != null && customVars.length() > 0) {
            String value = customVars.toString();

            try {
                // If encoding throws, value keeps the unencoded JSON text assigned just above.
                value = URLEncoder.encode(customVars.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            builder.append("&customVars=" + value);
        }

        return builder.toString();
    }

    private static String encode(final String value) {
        // String.valueOf turns null into "null" before encoding, which is how an unset field comes
        // out as "null".
        final String text = String.valueOf(value);
        try {
            // URLEncoder turns spaces into "+" and reserved characters into %XX escapes, e.g.
            // "android 9" becomes "android+9" and "app:12" becomes "app%3A12".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConnection(final String connection) {
        this.connection = connection;
    }

    public void setDevice(final String device) {
        this.device = device;
    }

    public void setMobileOperatingSystem(final String mobileOperatingSystem) {
        this.mobileOperatingSystem = mobileOperatingSystem;
    }

    public void setScreenRes(final String screenRes) {
        this.screenRes = screenRes;
    }

    public void setSdkVersion(final String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUserCode(final String userCode) {
        this.userCode = userCode;
    }
}
