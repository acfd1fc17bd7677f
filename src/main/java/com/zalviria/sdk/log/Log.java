/*
 * Routes SDK log calls to the Android console, to a server-bound buffer and to an optional event
 * callback. Each of d, e, i, v and w resolves the tag and prints to the console when the console
 * level is at or below the call's severity. For e, i, v and w it also queues a LogModel JSON entry
 * when the server threshold allows it. startBufferedQueue registers this object as the flush
 * callback, and each flushed JSONArray is wrapped in a LogPacket and handed to QueueManager.
 * Per-code counters cap repeated server entries until resetLogLimit reports them and clears them.
 */
package com.zalviria.sdk.log;

import com.zalviria.sdk.queue.BufferedQueue;
import com.zalviria.sdk.queue.QueueManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONArray;

public class Log implements BufferedQueue.IFlushCallback {

	@Inject
	Provider<LogModel> logModelProvider;
	@Inject
	Provider<LogPacket> logPacketProvider;
	@Inject
	QueueManager queueManager;
	@Inject
	BufferedQueue logBufferedQueue;

	private static final String DEFAULT_LOG_TAG = "UZLog";
	private static final boolean LIMIT_LOGS = true;
	private static final int MAX_LOGS_PER_CODE = 5;

	private Map<String, Integer> logLimitDictionary = new HashMap<String, Integer>();
	private LogEventCallback mLogEventCallback;

	/**
	 * Session id chosen at random per instance and seeded from the clock. Every server entry from
	 * this logger carries it as a string.
	 */
	private int sessionNumber = (new Random(System.currentTimeMillis()).nextInt());

	/**
	 * A call prints only when this level's number is at or below the call's, so the SILENT default
	 * prints nothing. The server threshold below follows the same rule.
	 */
	private LOG_LEVEL currentLogLevel = LOG_LEVEL.SILENT;
	private LOG_LEVEL serverLogLevelThreshold = LOG_LEVEL.INFO;

	public Log(LogEventCallback logEventCallback) {
		mLogEventCallback = logEventCallback;
	}

	/**
	 * True for every code except the four listed, which are exempt from the per-code cap.
	 */
	private boolean codeIsLimited(String code) {
		return !Arrays.asList("L00E024", "L01E003", "L01E008", "L01E010").contains(code);
	}

	private String formattedConsoleMessage(String code, String message) {
		return code + " - " + message;
	}

	private void sendLogToServer(final LOG_LEVEL logLevel, final String tag, String errorCode, String message) {

		LogModel model = logModelProvider.get();

		// A null model drops the entry without touching any counter.
		if (model == null) return;

		model.fill(String.valueOf(sessionNumber), logLevel.getNumVal(), errorCode, tag + ": " + message);

		// The counter still grows for dropped entries so that resetLogLimit can report them. For
		// example, a seventh call with one code stores 7, is dropped, and is later reported as 2
		// times.
		if (LIMIT_LOGS && codeIsLimited(errorCode)) {
			Integer occurrences = logLimitDictionary.get(errorCode);
			int valToPut = (occurrences == null) ? 0 : occurrences;
			valToPut++;

			logLimitDictionary.put(errorCode, valToPut);

			if (valToPut > MAX_LOGS_PER_CODE) {
				return;
			}
		}

		logBufferedQueue.addObject(model.getDataAsJsonObject());
	}

	public void flushBufferedQueue() {
		if (logBufferedQueue != null) {
			logBufferedQueue.flush();
		}
	}

	@Override
	public void flushFinished(JSONArray data) {

		LogPacket packet = logPacketProvider.get();

		packet.setData(data);

		queueManager.enqueue(packet);

	}

	/**
	 * Warns once, listing every code that went over the cap with its excess count, then clears all
	 * counters. The warning passes through sendLogToServer after the loop has ended, so its own
	 * counter entry is added and then removed by clear().
	 */
	public void resetLogLimit() {
		if (logLimitDictionary.size() > 0) {
			String skippedLogs = "";
			for (String key : logLimitDictionary.keySet()) {
				Integer value = logLimitDictionary.get(key);

				if (value > MAX_LOGS_PER_CODE) {
					skippedLogs += key + " (" + (value - MAX_LOGS_PER_CODE) + " times),";
				}

			}
			// Each listed item ends in a comma, so a non-empty list is always longer than one
			// character. The substring drops the trailing comma.
			if (skippedLogs.length() > 1) {
				w(DEFAULT_LOG_TAG, "L09E009", "Some logs were skipped: "+skippedLogs.substring(0, skippedLogs.length() - 1));
			}
			logLimitDictionary.clear();
		}
	}

	public void setLogLevel(LOG_LEVEL logLevel) {
		currentLogLevel = logLevel;
	}

	public void setServerLogLevelThreshold(LOG_LEVEL logLevelThreshold) {
		serverLogLevelThreshold = logLevelThreshold;
	}

	public void startBufferedQueue() {
		if (logBufferedQueue != null) logBufferedQueue.start(this);
	}

	public void stopBufferedQueue() {
		if (logBufferedQueue != null) logBufferedQueue.stopTimer();
	}

	public void d(String tag, String message) {

		// A null tag becomes the default tag. An empty tag is replaced only for console output, so
		// the callback still receives the empty string.
		tag = tag==null ? DEFAULT_LOG_TAG : tag;

		// d never sends anything to the server, and only a DEVELOPER console level (1) passes this
		// check.
		if (currentLogLevel.getNumVal() <= LOG_LEVEL.DEVELOPER.getNumVal() && currentLogLevel != LOG_LEVEL.SILENT) {
			android.util.Log.d(tag.equalsIgnoreCase("") ? DEFAULT_LOG_TAG : tag, message);
		}
		if (mLogEventCallback != null) {
			mLogEventCallback.onRegisterEventLog(tag, message);
		}
	}

	public void e(String tag, final String errorCode, final String message) {

		tag = tag==null ? DEFAULT_LOG_TAG : tag;

		if (currentLogLevel.getNumVal() <= LOG_LEVEL.ERROR.getNumVal() && currentLogLevel != LOG_LEVEL.SILENT) {
			android.util.Log.e(tag.equalsIgnoreCase("") ? DEFAULT_LOG_TAG : tag, formattedConsoleMessage(errorCode, message));
		}

		// ERROR entries reach the server when the threshold is ERROR (50) or lower. A SILENT
		// threshold (1000) blocks every level.
		if (serverLogLevelThreshold.getNumVal() <= LOG_LEVEL.ERROR.getNumVal()) {

			sendLogToServer(LOG_LEVEL.ERROR, tag, errorCode, message);
		}

		// The callback receives the bare message, without the error-code prefix used on the
		// console.
		if (mLogEventCallback != null) {
			mLogEventCallback.onRegisterEventLog(tag, message);
		}
	}

	public void i(String tag, String errorCode, String message) {

		tag = tag==null ? DEFAULT_LOG_TAG : tag;

		if (currentLogLevel.getNumVal() <= LOG_LEVEL.INFO.getNumVal() && currentLogLevel != LOG_LEVEL.SILENT) {
			android.util.Log.i(tag.equalsIgnoreCase("") ? DEFAULT_LOG_TAG : tag, formattedConsoleMessage(errorCode, message));
		}

		if (serverLogLevelThreshold.getNumVal() <= LOG_LEVEL.INFO.getNumVal()) {

			sendLogToServer(LOG_LEVEL.INFO, tag, errorCode, message);
		}

		if (mLogEventCallback != null) {
			mLogEventCallback.onRegisterEventLog(tag, message);
		}
	}

	public void v(String tag, String errorCode, String message) {

		tag = tag==null ? DEFAULT_LOG_TAG : tag;

		if (currentLogLevel.getNumVal() <= LOG_LEVEL.VERBOSE.getNumVal() && currentLogLevel != LOG_LEVEL.SILENT) {
			android.util.Log.v(tag.equalsIgnoreCase("") ? DEFAULT_LOG_TAG : tag, formattedConsoleMessage(errorCode, message));
		}

		if (serverLogLevelThreshold.getNumVal() <= LOG_LEVEL.VERBOSE.getNumVal()) {

			sendLogToServer(LOG_LEVEL.VERBOSE, tag, errorCode, message);
		}

		if (mLogEventCallback != null) {
			mLogEventCallback.onRegisterEventLog(tag, message);
		}
	}

	public void w(String tag, String errorCode, String message) {

		tag = tag==null ? DEFAULT_LOG_TAG : tag;

		if (currentLogLevel.getNumVal() <= LOG_LEVEL.WARNING.getNumVal() && currentLogLevel != LOG_LEVEL.SILENT) {
			android.util.Log.w(tag.equalsIgnoreCase("") ? DEFAULT_LOG_TAG : tag, formattedConsoleMessage(errorCode, message));
		}

		if (serverLogLevelThreshold.getNumVal() <= LOG_LEVEL.WARNING.getNumVal()) {

			sendLogToServer(LOG_LEVEL.WARNING, tag, errorCode, message);
		}

		if (mLogEventCallback != null) {
			mLogEventCallback.onRegisterEventLog(tag, message);
		}
	}
}
