/*
 * Holds the SDK's current data center choice and the server, participant API and CDN base URLs
 * that other code builds requests from. The CDN base is rebuilt on each getCDN call from the
 * stored data center code, the environment prefix kept in the injected ValidModel, and an optional
 * cdn_base_url override read through setting. setCDNWithPermanentCode writes both the code and the
 * prefix. changeDatacenter changes only the code and the DataCenter value. Both need log and
 * mModelValid injected first.
 */
package com.zalviria.sdk.urls;

import android.util.Base64;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;

import dagger.Lazy;

import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class DataCenters
{
  private static final String CDN_EU_HOST = "cdn4.sdkhost.example/";
  private static final String CDN_SCHEME = "https";
  private static final String CDN_US_HOST = "cdn5.sdkhost.example/";
  private static final String DATACENTER_EU_CODE = "1";
  private static final String DATACENTER_US_CODE = "2";
  private static final String DEFAULT_FLOW_API = "https://participant-eu.sdkhost.example";
  private static final String DEFAULT_SERVER = "https://s.sdkhost.example";
  private static String ENVIRONMENT_PREFIX = "";
  private static final String LOG_TAG = "UZDataCenters";

  @Inject
  Lazy<Log> log;
  private String mCDNURL;
  @Inject
  ValidModel mModelValid;
  /**
   * These defaults point at the EU endpoints until changeDatacenter, setCDNWithPermanentCode or
   * the URL setters run.
   */
  private String mParticipantApiURL = DEFAULT_FLOW_API;
  private String mServerURL = DEFAULT_SERVER;
  private DataCenter mDataCenter = DataCenter.EU;
  private String mCurrentDatacenter = DATACENTER_EU_CODE;

  // Decodes the Base64 permanent code: its trailing digits are the datacenter code,
  // its second space-separated word (if any) becomes the environment prefix.
  private String cdnCodeFromPermanentCode(String permanentCode)
  {
    String datacenterCode = DATACENTER_EU_CODE;
    try
    {
      // Invalid Base64 or a null code throws here, so the catch leaves the code at "1" and the
      // prefix unchanged. For a decoded text "x qa 2" the result is "2" and the prefix becomes
      // "qa-".
      String decoded = new String(Base64.decode(permanentCode, 0), "UTF-8");
      Matcher matcher = Pattern.compile("\\d+$").matcher(decoded);
      if (matcher.find())
        datacenterCode = matcher.group();
      String[] parts = decoded.split(" ");
      if ((parts.length > 1) && (parts[1].length() > 0))
        mModelValid.setmEnvironmentPrefix(parts[1] + "-");
      else
        mModelValid.setmEnvironmentPrefix("");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return datacenterCode;
  }

  private String cdnUrlForDatacenter(String datacenter)
  {
    // cdn_base_url in /zalviria.properties, when set, stands for every data center's CDN.
    String cdnBaseUrl = setting("cdn_base_url");
    if (cdnBaseUrl != null)
      return cdnBaseUrl;
    String environmentPrefix = mModelValid.getEnvironmentPrefix();
    if (datacenter.equalsIgnoreCase(DATACENTER_US_CODE))
      return CDN_SCHEME + "://" + environmentPrefix + CDN_US_HOST;
    return CDN_SCHEME + "://" + environmentPrefix + CDN_EU_HOST;
  }

  /**
   * A value of /zalviria.properties on the class path (the file ZalviriaSDK reads defaultTag
   * from), or null when the file or the key is missing.
   */
  public static String setting(String name)
  {
    // The file is reopened and parsed on every call. A missing resource gives a null stream, which
    // Properties.load rejects, so the catch returns null.
    try (InputStream is = DataCenters.class.getResourceAsStream("/zalviria.properties"))
    {
      Properties props = new Properties();
      props.load(is);
      return props.getProperty(name);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public void changeDatacenter(String currentDatacenter)
  {
    this.mCurrentDatacenter = currentDatacenter;
    try
    {
      Integer index = Integer.valueOf(0);
      // "1" maps to index 0 and "2" to index 1. Any number of 3 or more keeps index 0. Zero or a
      // negative number gives a negative index, and a non-number fails parsing; both are caught
      // and mDataCenter keeps its old value.
      if (Integer.parseInt(currentDatacenter) < 3)
        index = Integer.valueOf(Integer.parseInt(currentDatacenter) - 1);
      this.mDataCenter = DataCenter.values()[index.intValue()];
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    this.log.get().i(LOG_TAG, "L09E006", "Changing datacenter to: " + currentDatacenter);
    // The CDN host follows the raw string rather than mDataCenter, so only a code equal to "2"
    // picks the US host and anything else picks the EU host.
    this.mCDNURL = cdnUrlForDatacenter(currentDatacenter);
  }

  public String getCDN()
  {
    return cdnUrlForDatacenter(this.mCurrentDatacenter);
  }

  public DataCenter getDataCenter()
  {
    return this.mDataCenter;
  }

  public String getParticipantApiURL()
  {
    return this.mParticipantApiURL;
  }

  public String getServer()
  {
    return this.mServerURL;
  }

  public void setCDNWithPermanentCode(String permanentCode)
  {
    this.mCurrentDatacenter = cdnCodeFromPermanentCode(permanentCode);
    this.mCDNURL = cdnUrlForDatacenter(this.mCurrentDatacenter);
  }

  public void setParticipantApiURL(String participantApiURL)
  {
    this.mParticipantApiURL = participantApiURL;
  }

  public void setServerURL(String serverURL)
  {
    this.mServerURL = serverURL;
  }

}
