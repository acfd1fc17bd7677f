/*
 * Holds one server log entry. The constructor sets defaults and device facts. fill() takes a
 * snapshot of the current study, task, video question, app and connection state from the injected
 * helpers. getDataAsJsonObject() turns the fields into the JSON object that Log buffers. The
 * injected fields must be set before fill(), because fill() dereferences them directly. Some
 * values go out under two keys, such as the client name as both clientName and hostname.
 */
package com.zalviria.sdk.log;

import android.os.Build;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.constants.ZalviriaConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *         A single log entry to be sent to the server
 *         
 */
public class LogModel {


	@Inject
	StudyManager studyManager;
	@Inject
	TaskInfoManager taskInfoManager;
	@Inject
	VideoQuestionManager videoQuestionManager;
	@Inject
	StudyUtils studyUtils;
	@Inject
	ApplicationUtils applicationUtils;
	@Inject
	ConnectivityUtils connectivityUtils;
	@Inject
	ValidModel mModelValid;

	private String errorCode;
	private String timestamp;
	private Integer clientCode;
	private Integer studyCode;
	private Integer taskCode;
	private Integer videoQuestionCode;
	private Integer userCode;
	private Integer studyType;
	private String client;
	private String clientVersion;
	private final String clientAgent;
	private Integer logLevel;
	private String message;
	private String sessionNumber;
	private final String zalviRiaSdkVersion;
	private final String deviceName;
	private final String deviceMan;
	private String connection;
	private String env;
	private String service;
	private boolean isCodelessStudy;

	/**
	 * The defaults keep every field non-null, so an unfilled model still serializes. env is fixed
	 * at "pro" and appears in env and in ddtags.
	 */
	public LogModel() {
		errorCode = "";
		timestamp = "";
		clientCode = 0;
		studyCode = 0;
		taskCode = 0;
		videoQuestionCode = 0;
		userCode = 0;
		studyType = 0;
		client = "";
		clientVersion = "";
		clientAgent = "Android " + Build.VERSION.SDK_INT;
		logLevel = 0;
		message = "";
		sessionNumber = "";
		zalviRiaSdkVersion = ZalviriaConstants.SDK_VERSION;
		deviceName = Build.MODEL;
		deviceMan = Build.MANUFACTURER;
		connection = "";
		env = "pro";
		service = "";
		isCodelessStudy = false;
	}

	/* PRIVATE METHODS */


	private String getCurrentTimestamp() {
		// A new formatter is built on each call, so calls share no formatter state. The output
		// gives day/month/year plus time with milliseconds, in GMT.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("gmt"));
		return df.format(new Date());
	}

	/**
	 * Maps the numeric level to a status word. Only INFO, ERROR and WARNING are matched, so
	 * VERBOSE (20), DEVELOPER (1) and an unfilled 0 all give "info".
	 */
	private String getDatadogLogLevelString() {
		if (logLevel == LOG_LEVEL.INFO.getNumVal()) return "info";
		if(logLevel == LOG_LEVEL.ERROR.getNumVal()) return "error";
		if(logLevel == LOG_LEVEL.WARNING.getNumVal()) return "warning";
		return "info";
	}
	


	/* PUBLIC METHODS */

	/**
	 *
	 *	Fill the log fields
	 *
	 */
	public void fill(String session, int logLvl, String errorCodeVal, String logMessage) {
		// Overwrites every per-entry field and leaves the fixed device fields and env as they are.
		// The getModel() results of taskInfoManager and videoQuestionManager must be non-null
		// here, or fill throws.
		errorCode = errorCodeVal;
		timestamp = getCurrentTimestamp();
		clientCode = studyUtils.getStudyClientId();
		userCode = studyUtils.getStudyParticipantId();
		studyCode = studyUtils.getStudyId();
		taskCode = taskInfoManager.getModel().getId();
		client = applicationUtils.getApplicationName();
		clientVersion = applicationUtils.getApplicationBuildVersion();
		logLevel = logLvl;
		message = logMessage;
		sessionNumber = session;
		videoQuestionCode = videoQuestionManager.getModel().getId();
		studyType = studyManager.getStudyType().getIdentifier();
		connection = connectivityUtils.getConnectionTypeAsString();
		isCodelessStudy = studyManager.isSDKLessStudy();
		service = applicationUtils.getApplicationSdkTargetPackage();
	}

	/**
	 * Returns this log packet fields as a json object
	 * @return json
	 */
	public JSONObject getDataAsJsonObject() {
		// A JSONException is printed and swallowed, so the caller can get an object that lacks
		// every key from the failing put onward.
		JSONObject data = new JSONObject();
		try {
			data.put("errorCode", errorCode);
			data.put("logDate", timestamp);
			data.put("client", clientCode);
			data.put("study", studyCode);
			data.put("task", taskCode);
			data.put("videoQuestionCode", videoQuestionCode);
			data.put("participant", userCode);
			data.put("studyType", studyType);
			data.put("clientName", client);
			data.put("version", clientVersion);
			data.put("agent", clientAgent);
			data.put("logLevel", logLevel);
			data.put("message", message);
			data.put("sessionNumber", sessionNumber);
			data.put("zalviRiaSdkVersion", zalviRiaSdkVersion);
			data.put("deviceName", deviceName);
			data.put("deviceMan", deviceMan);
			data.put("connection", connection);
			data.put("env", env);
			data.put("isCodelessStudy", isCodelessStudy);
			data.put("ddsource", "android");
			data.put("hostname", client);
			data.put("service", service);
			// status comes from logLevel through the mapping above; for example, 40 gives
			// "warning". ddtags repeats env as "env:pro".
			data.put("status", getDatadogLogLevelString());
			data.put("ddtags", "env:"+env);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}


}
