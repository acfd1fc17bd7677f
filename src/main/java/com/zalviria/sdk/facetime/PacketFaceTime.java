/*
 * Queue packet that uploads one recorded facetime file as a multipart request and reports the
 * outcome to QueueManager. configure has to be called before request, because request reads the
 * file and the JSON object set there. The JSON's ftmp4url gives the target URL. Every key of that
 * JSON, including the URL itself, is sent as a form field, along with four added device fields and
 * two audio and video flags. On success it calls onSuccess. A missing URL or any exception calls
 * onError and raises the attempt count shown by packetDescription, while progress callbacks are
 * only logged.
 */
package com.zalviria.sdk.facetime;

import android.os.Build;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.NetworkingMultipart;
import com.zalviria.sdk.queue.IPacket;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.utils.ApplicationUtils;

import dagger.Lazy;

import java.io.File;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

public class PacketFaceTime implements IPacket, NetworkingMultipart.NetworkProgressDelegate {

	protected static final String LOG_TAG = "UZPacketFaceTime";
	@Inject
	Lazy<Log> log;
	@Inject
	ApplicationUtils applicationUtils;
	@Inject
	Lazy<QueueManager> queueManager;

	private File file;
	private boolean videoOnly;
	private boolean audioOnly;
	private JSONObject jobj;
	private String taskCode;

	/**
	 * Starts at 1 and is increased only by error, so the description shows 1 plus the number of
	 * failures so far.
	 */
	private int attemptNumber = 1;
	/**
	 * Only stored and returned for the queue through getNextRetry and setNextRetry.
	 */
	private long nextRetry = 0;

	/**
	 * The arguments come as onlyAudio then onlyVideo, the reverse of the field order, so callers
	 * have to pass the audio flag first.
	 */
	public void configure(File file, JSONObject jobj, boolean onlyAudio, boolean onlyVideo) {
		this.file = file;
		this.videoOnly = onlyVideo;
		this.audioOnly = onlyAudio;
		this.jobj = jobj;
	}

	/**
	 * @param taskCode the taskCode to set
	 */
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void request() {
		final String url = jobj.optString("ftmp4url");

		if (url == null || url.isEmpty()) {
			log.get().e(LOG_TAG, "L06E007", "Facetime upload URL is missing!");
			error(new Exception("Facetime upload URL is missing"));
			return;
		}

		log.get().d(LOG_TAG, "uploading facetime file size: " + file.length());

		try {
			NetworkingMultipart multipart = new NetworkingMultipart(url, "UTF-8");

			multipart.setProgressDelegate(this);
			multipart.addFilePart("video[]", file);

			// parameters is the same object as jobj, so the puts below change the configured JSON
			// itself, and a later retry overwrites the same keys.
			JSONObject parameters = jobj;
			parameters.put("v", applicationUtils.getApplicationBuildVersion());
			parameters.put("model", android.os.Build.MANUFACTURER + " - " + android.os.Build.MODEL);
			parameters.put("dv", "android");
			parameters.put("os", android.os.Build.VERSION.RELEASE);

			Iterator<String> parameterKeys = parameters.keys();
			while (parameterKeys.hasNext()) {
				String key = parameterKeys.next();
				// Each value is sent as text. Any exception thrown while adding fields goes to the
				// catch block and reports the packet as failed.
				multipart.addFormField(key, parameters.getString(key));
			}

			// audio and video are both reported as on when neither "only" flag is set
			boolean ftaapp = !audioOnly && !videoOnly || audioOnly;
			// Truth table: audioOnly alone gives ftaapp 1 and ftvapp 0; videoOnly alone gives 0
			// and 1; neither flag, or both, gives 1 and 1.
			boolean ftvapp = !audioOnly && !videoOnly || videoOnly;

			multipart.addFormField("ftaapp", ftaapp ? "1" : "0");
			multipart.addFormField("ftvapp", ftvapp ? "1" : "0");

			// onSuccess is reached only if finish returns without throwing; otherwise the catch
			// reports an error instead.
			multipart.finish();

			queueManager.get().onSuccess(this);
		} catch (Exception e) {
			error(e);
		}
	}

	/**
	 * Reports to the queue before incrementing, so a description read during onError still shows
	 * the number of the attempt that failed.
	 */
	private void error(Exception e) {
		queueManager.get().onError(this, e.toString());
		attemptNumber++;
	}

	@Override
	public void onProgressChanged(float progress) {
		log.get().v(LOG_TAG, "L06E004", "Facetime upload progress: " + progress);
	}

	@Override
	public String packetDescription() {
		// Falls back to Object.toString when no task code has been set.
		String packetDescription = toString();
		if (taskCode != null)
			packetDescription = "PacketFaceTime task=" + taskCode;

		packetDescription += " (attempt #" + attemptNumber + ")";

		return packetDescription;
	}

	@Override
	public long getNextRetry() {
		return this.nextRetry;
	}

	@Override
	public void setNextRetry(long nextRetry) {
		this.nextRetry = nextRetry;
	}

	@Override
	public int getTimeout() {
		return 60000;
	}

	@Override
	public boolean generateLogs() {
		return true;
	}

}
