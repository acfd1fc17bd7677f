/*
 * Holds the five values of a ratio answer and joins them into the single key=value string that
 * PacketRatio posts.
 */
package com.zalviria.sdk.json.ui;

/**
 * Model of answer to send to the cloud
 */
public class RatioModel {

  private String mProfile;
  private String mRandomGeneratedUser;
  private String mStudyCode;
  private String mViewName;
  private String mSDKVersion;
  
  /**
   * Each key after the first starts with &, so the pieces concatenate into one form string.
   */
  private final static String profile = "p=";
  private final static String user = "&u=";
  private final static String study = "&s=";
  private final static String sdkv = "&sdkv=";
  private final static String view = "&iview=";

  public void setProfile(String mProfile) {
    this.mProfile = mProfile;
  }

  public void setRandomGeneratedUser(String mRandomGeneratedUser) {
    this.mRandomGeneratedUser = mRandomGeneratedUser;
  }

  public void setSDKVersion(String sdkVersion) {
    mSDKVersion = sdkVersion;
  }

  public void setStudyCode(String mStudyCode) {
    this.mStudyCode = mStudyCode;
  }

  public void setViewName(String mViewName) {
    this.mViewName = mViewName;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Values are appended as they are, without encoding, and an unset one prints as null: profile
    // A and user 7 with nothing else set give p=A&u=7&s=null&sdkv=null&iview=null.
    sb.append(profile).append(mProfile)
            .append(user).append(mRandomGeneratedUser)
            .append(study).append(mStudyCode)
            .append(sdkv).append(mSDKVersion)
            .append(view).append(mViewName);
    return sb.toString();
  }
}
