/*
 * Assembles the endpoint URLs the SDK calls, delegating data center, server and CDN state to the
 * injected DataCenters. The click script, initial JSON and resources JSON URLs are built from the
 * current CDN base. The quit, user info, informa, ratio and clickstream URLs join the current
 * server with paths stored by readDesiredURLFromResources. Those paths must be stored before their
 * getters run, otherwise string concatenation appends the text "null". Log, privacy policy and
 * terms URLs are returned exactly as stored, with no server prefix.
 */
package com.zalviria.sdk.urls;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.json.ui.ResourcesModel;
import com.zalviria.sdk.utils.DeviceUtils;

import javax.inject.Inject;

public class UrlGenerator
{
  private static final String CLICKJS_PATH = "/c/clickjs/dist/uz_m_android.js";
  private static final String COMMON_PATH = "voc/app/";
  private static final String IP_TEST_URL_ENDPOINT = "/trueintent/modules/getClientIP.js";
  private static final String RESOURCES_JSON_PATH = "/resources.json";
  private static final String TAG = "UZURLGenerator";
  private static final String VALID_JSON_PATH = "/initial.json";

  @Inject
  DataCenters dataCenters;
  @Inject
  DeviceUtils deviceUtils;
  private String mURLInforma;
  private String mURLLog;
  private String mURLPrivacyPolicy;
  private String mURLQuit;
  private String mURLRatio;
  private String mURLReadmore;
  private String mURLTermsAndConditions;
  private String mURLUserInfo;
  private String urlClickstreamEvents;
  private String urlClickstreamUrls;

  // True only if no parameter is null or empty.
  private boolean validateStringParameters(String... parameters)
  {
    // Stops at the first null or empty entry. A whitespace-only string counts as valid.
    boolean valid = true;
    for (int i = 0; i < parameters.length && valid; i++)
    {
      String parameter = parameters[i];
      if ((parameter == null) || (parameter.equalsIgnoreCase("")))
        valid = false;
    }
    return valid;
  }

  public void changeDatacenter(String datacenter)
  {
    this.dataCenters.changeDatacenter(datacenter);
  }

  public String getClickJSUrl()
  {
    return this.dataCenters.getCDN() + "c/clickjs/dist/uz_m_android.js";
  }

  public String getFlowApi()
  {
    return this.dataCenters.getParticipantApiURL();
  }

  public String getIPTestUrl()
  {
    return this.dataCenters.getServer() + "/trueintent/modules/getClientIP.js";
  }

  public String getInitialJSONURLWithTag(String tag)
  {
    String[] parameters = new String[1];
    parameters[0] = tag;
    if (!validateStringParameters(parameters))
      throw new IllegalArgumentException("Parameters cannot be empty");
    return this.dataCenters.getCDN() + "voc/app/" + tag + "/initial.json";
  }

  public String getResourcesURLWithStartCode(String tag, String startCode)
  {
    String[] parameters = new String[2];
    parameters[0] = tag;
    parameters[1] = startCode;
    if (!validateStringParameters(parameters))
      throw new IllegalArgumentException("Parameters cannot be empty");
    // Both tag and startCode must be non-empty. Tag "abc" with start code "7" gives
    // voc/app/abc/7/resources.json under the current CDN base.
    return this.dataCenters.getCDN() + "voc/app/" + tag + "/" + startCode + "/resources.json";
  }

  public String getURLInforma()
  {
    // The server is read at call time, so a later setServerURL also changes the full URL built
    // from an already stored path.
    return this.dataCenters.getServer() + this.mURLInforma;
  }

  public String getURLLog()
  {
    return this.mURLLog;
  }

  public String getURLPrivacyPolicy()
  {
    return this.mURLPrivacyPolicy;
  }

  public String getURLQuit()
  {
    return this.dataCenters.getServer() + this.mURLQuit;
  }

  public String getURLRatio()
  {
    return this.dataCenters.getServer() + this.mURLRatio;
  }

  public String getURLTermsAndConditions()
  {
    return this.mURLTermsAndConditions;
  }

  public String getURLUserInfo()
  {
    return this.dataCenters.getServer() + this.mURLUserInfo;
  }

  public String getUpdateParticipantStatusUrl()
  {
    return this.dataCenters.getServer() + "/init/updateParticipantStatus.ashx";
  }

  public String getUrlClickStreamEvents()
  {
    return this.dataCenters.getServer() + this.urlClickstreamEvents;
  }

  public String getUrlClickstreamUrls()
  {
    return this.dataCenters.getServer() + this.urlClickstreamUrls;
  }

  public String getWelcomeURLInvitation(String invitationUrl)
  {
    // The second-to-last segment is 3 on tablets and 2 otherwise, and the last segment is always
    // 1.
    String deviceType = this.deviceUtils.isTablet() ? "3" : "2";
    return invitationUrl + "/" + deviceType + "/1";
  }

  public String getWelcomeURLWithUserCode(String userCode, String studyCode)
  {
    String deviceType = this.deviceUtils.isTablet() ? "3" : "2";
    return this.dataCenters.getServer() + "/sdk/" + studyCode + "/" + userCode + "/" + deviceType + "/1";
  }

  public void readDesiredURLFromInitial(ValidModel model)
  {
    setURLLog(model.getUrlLogEndpoint());
  }

  public void readDesiredURLFromResources(ResourcesModel model)
  {
    setURLQuit(model.getUrlQuit());
    setURLUserInfo(model.getUrlUserInformation());
    setURLInforma(model.getUrlInforma());
    setURLRatio(model.getUrlRatio());
    setURLPrivacyPolicy(model.getUrlPrivacyPolicy());
    setURLTermsAndConditions(model.getUrlTrusteeLogo());
    setURLReadmore(model.getReadmoreUrl());
    setUrlClickstreamEvents(model.getUrlClickstreamEvents());
    setUrlClickstreamUrls(model.getUrlClickstreamUrls());
    setParticipantApiURL(model.getParticipantAPIUrl());
  }

  public void setCDNWithDatacenter(int datacenter)
  {
    // The int becomes its decimal text, so 2 selects the US CDN host and the second DataCenter
    // constant.
    this.dataCenters.changeDatacenter("" + datacenter);
  }

  public void setCDNWithPermanentCode(String permanentCode)
  {
    this.dataCenters.setCDNWithPermanentCode(permanentCode);
  }

  public void setParticipantApiURL(String participantApiURL)
  {
    if (participantApiURL != null)
      this.dataCenters.setParticipantApiURL(participantApiURL);
  }

  public void setServerURL(String serverURL)
  {
    this.dataCenters.setServerURL(serverURL);
  }

  public void setURLInforma(String urlInforma)
  {
    this.mURLInforma = urlInforma;
  }

  public void setURLLog(String urlLog)
  {
    this.mURLLog = urlLog;
  }

  public void setURLPrivacyPolicy(String urlPrivacyPolicy)
  {
    this.mURLPrivacyPolicy = urlPrivacyPolicy;
  }

  public void setURLQuit(String urlQuit)
  {
    this.mURLQuit = urlQuit;
  }

  public void setURLRatio(String urlRatio)
  {
    this.mURLRatio = urlRatio;
  }

  public void setURLReadmore(String urlReadmore)
  {
    this.mURLReadmore = urlReadmore;
  }

  public void setURLTermsAndConditions(String urlTermsAndConditions)
  {
    this.mURLTermsAndConditions = urlTermsAndConditions;
  }

  public void setURLUserInfo(String urlUserInfo)
  {
    this.mURLUserInfo = urlUserInfo;
  }

  public void setUrlClickstreamEvents(String urlClickstreamEvents)
  {
    this.urlClickstreamEvents = urlClickstreamEvents;
  }

  public void setUrlClickstreamUrls(String urlClickstreamUrls)
  {
    this.urlClickstreamUrls = urlClickstreamUrls;
  }

}
