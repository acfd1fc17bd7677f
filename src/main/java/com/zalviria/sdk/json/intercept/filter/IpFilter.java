/*
 * Decides whether the device's public IP passes configured allow and restriction lists. filter
 * avoids the network when both lists are empty. Otherwise getIp downloads a test page and takes
 * the last dotted-number match, then testAllowed and testRestricted update the shared skip flag in
 * that order, and the result is its negation. mMessage holds the reason for the latest outcome and
 * is read back through getMessage.
 */
package com.zalviria.sdk.json.intercept.filter;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.urls.UrlGenerator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class IpFilter implements IFilter {

  private static final String LOG_TAG = "UZIpFilter";
  private String mMessage;
  private boolean skip;

  @Inject
  UrlGenerator urlGenerator;
  @Inject
  Networking networking;
  @Inject
  ValidModel mModelValid;
  @Inject
  Log log;

  public IpFilter() {
  }

  private void testAllowed(String ip) {
    if (mModelValid.getAllowIPs() != null && mModelValid.getAllowIPs().length() > 0) {
      skip = true;
      // Each comma-separated entry is a Java regex that must match the whole IP, and entries are
      // not trimmed. A non-empty list starts as a fail, and any single match lets the IP through.
      String[] allow = mModelValid.getAllowIPs().split(",");
      for (String series : allow) {
        if (ip.matches(series)) {
          skip = false;
        }
      }
    }
  }

  private void testRestricted(String ip) {
    if (mModelValid.getRestrictionIPs() != null && mModelValid.getRestrictionIPs().length() > 0) {
      String[] restricted = mModelValid.getRestrictionIPs().split(",");
      for (String restriction : restricted) {
        if (ip.matches(restriction)) {
          skip = true;
        }
      }
    }

  }

  @Override
  public boolean filter() {
    mMessage = "";

    if (mModelValid.getAllowIPs().length() == 0 && mModelValid.getRestrictionIPs().length() == 0) {
      mMessage = "All IPs allowed.";
      return true;
    }

    String ip = getIp();

    if (ip == null) {
      mMessage = "Could not detect the IP.";
      return false;
    }

    skip = false;
    testAllowed(ip);

    if (skip) {
      mMessage = "IP (" + ip + ") not allowed.";
    }


    testRestricted(ip);

    if (skip) {
      mMessage = "IP (" + ip + ") restricted.";
    }

    return !skip;
  }

  public String getIp() {
    try {
      String body = networking.loadGet(new URI(urlGenerator.getIPTestUrl())).getResponse();

      Pattern pattern = Pattern.compile("[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]*");

      Matcher matcher = pattern.matcher(body);

      String ip = null;

      // The last address-like match in the response wins
      while (matcher.find()) {
        ip = matcher.group(0);
      }

      return ip;

    } catch (URISyntaxException e) {
      log.d(LOG_TAG, "Exception: " + e.getMessage());
      mMessage = "URI not valid.";
      return null;
    }
  }

  @Override
  public String getMessage() {
    return mMessage;
  }

  @Override
  public String getName() {
    return "IpFilter";
  }

  @Override
  public boolean mustSetCookie() {
    return false;
  }
}
