/*
 * Drives an Android camera and a MediaRecorder to capture a video, audio-only or video-only clip
 * into a file, with a live preview around it. Callers configure the object through setQuality,
 * setOutputFile, setErrorListener and configureForFacetime or setCameraConfiguration. After that,
 * openCamera opens a camera, onSurfaceCreated attaches the preview texture, prepare builds the
 * recorder, start begins recording, and stopMediaRecorder or stopAndRelease ends it. The preview
 * and the recorder share the camera: prepare unlocks it and hands it to the recorder, and
 * stopMediaRecorder locks it back and restarts the preview. Most failures go to the error listener
 * instead of being thrown.
 */
package com.zalviria.sdk.camera;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.Surface;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class CameraRecord {

    private static final String LOG_TAG = "UZCameraRecord";

    
    /**
     * Wall-clock times in milliseconds from System.currentTimeMillis, set when start succeeds and
     * on every stopAndRelease call; both stay 0 until then.
     */
    private long timestampWhenMediaRecorderHasStarted;
    private long timestampWhenMediaRecorderHasStopped;
    
    /**
     * Values of record_state: prepare sets STATE_PREPARED on success, start sets STATE_RECORDING,
     * and stopMediaRecorder always returns to STATE_INIT.
     */
    private final int STATE_INIT = 0;
    private final int STATE_DATASOURCE = 1;
    private final int STATE_PREPARED = 2;
    private final int STATE_RECORDING = 3;

    /**
     * Sensor orientation in degrees from Camera.CameraInfo, written by getCameraIndex for each
     * camera it inspects and used by both orientation calculations.
     */
    private int camOrientation;
    
    private MediaRecorder mediaRecorder;
    private int cameraIndex;

    private int record_state = STATE_INIT;
    
    /**
     * Facing to look for; getCameraIndex overwrites it with camera 0's real facing when no camera
     * of the wanted facing exists.
     */
    private boolean frontal;
    
    private File outputFile;
    private Activity context;
    /**
     * Unrotated preview size, set by fillCameraParameters and overwritten by prepare for video
     * recordings; getPreviewSize rotates it for callers.
     */
    private Point previewSize;
    private RecordQuality quality;
    
    /**
     * Whether the preview is believed to be running; updateDisplayOrientation restarts the preview
     * only when this is true.
     */
    public boolean isPreview = false;
    private IError errorListener;

    /**
     * Set once stopAndRelease has released the camera, so later stops neither relock nor restart
     * it; openCamera clears it.
     */
    private boolean cameraReleased = false;

    /**
     * True while this object holds the camera lock; prepare unlocks the camera before giving it to
     * the MediaRecorder, and stopMediaRecorder locks it again.
     */
    private boolean isLocked = false;
    
    /**
     * onlyAudio skips the camera entirely, while onlyVideo only keeps the recorder from taking an
     * audio source.
     */
    public boolean onlyAudio = false;
    public boolean onlyVideo;
    
    private Camera mCamera;
    
    /**
     * Set by the first successful start; after that the preview callback detaches itself on the
     * next frame.
     */
    private boolean started = false;
    
    /**
     * Filled in by CameraRecord_MembersInjector; the logger is resolved on its first get().
     */
    @Inject Lazy<Log> log;
    @Inject VideoManager videoManager;
    @Inject DeviceUtils mDeviceUtils;
    
    /**
     * Injection happens only if CoordinatorInit already has a component; otherwise the injected
     * fields stay null.
     */
    public CameraRecord(Activity context) {

    	this.context = context;
    	
    	if (CoordinatorInit.Companion.getComponent() != null) {
    		CoordinatorInit.Companion.getComponent().inject(this);
    	}
    	
    }
    
    /**
     * Requests the chosen CamcorderProfile's frame size as the preview size, and continuous-video
     * focus when the camera supports it. A rejected setParameters is only logged. The size is then
     * read back from the camera, so previewSize holds what the camera actually uses rather than
     * what was requested.
     */
    private void fillCameraParameters() {
        Camera.Parameters param = mCamera.getParameters();
        
        CamcorderProfile profile = getProfile(cameraIndex);

        int width = profile.videoFrameWidth;
        int height = profile.videoFrameHeight;
        
        param.setPreviewSize(width, height);
        
        if (param.getSupportedFocusModes().contains("continuous-video"))
            param.setFocusMode("continuous-video");
        
        try {
        	mCamera.setParameters(param);
        }
        catch (Exception e)
        {
        	log.get().d(LOG_TAG, "some parameters for the camera could not be set");
        }
        
        Camera.Size size = mCamera.getParameters().getPreviewSize();

        previewSize = new Point(size.width, size.height);
    }

    /**
     * Scans cameras in order and returns the index of the first one whose facing matches frontal,
     * or -1 only when the device has no camera. The loop stops right after a match, so
     * camOrientation is left holding that camera's sensor orientation.
     */
    private int getCameraIndex() {
        int index = 0;
        int orientation = -1;

        while(index < Camera.getNumberOfCameras() && orientation<0) {

            Camera.CameraInfo cui = new Camera.CameraInfo();

            Camera.getCameraInfo(index, cui);
            
            camOrientation = cui.orientation;

            if (cui.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && frontal) {
                orientation = index;
            }
            
            if (cui.facing == Camera.CameraInfo.CAMERA_FACING_BACK && !frontal)
            {
                orientation = index;
            }
            
            index++;

        }

        // the required camera was not found... pick the first one
        if (orientation == -1 && Camera.getNumberOfCameras() > 0)
        {
            // frontal is updated to camera 0's real facing so that the mirror handling in
            // getRotationDegres and prepare matches the camera that is actually opened.
            Camera.CameraInfo cui = new Camera.CameraInfo();

            Camera.getCameraInfo(0, cui);
            
            if (cui.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontal = true;
                orientation = 0;
            }
            else
            {
                frontal = false;
                orientation = 0;
            }
        }

        return orientation;
    }

    /**
     * Loads the profile chosen by getProfileId, falling back to QUALITY_LOW, and scales only the
     * 480p video bitrate on the returned profile object. For example, 2,000,000 bps becomes
     * 600,000 at HIGH and 400,000 at MEDIUM; LOW never selects 480p.
     */
    private CamcorderProfile getProfile(int cameraIndex) {
        int profileIndex = getProfileId(cameraIndex);
        
        
        CamcorderProfile profile = CamcorderProfile.get(cameraIndex, profileIndex);

        // just to avoid some potentially erroneous situations...
        if (profile == null)
            profile = CamcorderProfile.get(cameraIndex, CamcorderProfile.QUALITY_LOW);
        
        // reduce the bitrate of the 480p profile
        float multiplier = 1;
        
        if (profileIndex == CamcorderProfile.QUALITY_480P)
            multiplier = quality == RecordQuality.HIGH ? 0.3f : 0.2f;
        
        profile.videoBitRate = (int)(profile.videoBitRate * multiplier);
        
        return profile;
    }

    /**
     * Returns the first quality constant for which the camera reports a profile. Unless quality is
     * LOW it tries 480p, then QVGA, then LOW, and a null quality counts as not LOW. At LOW only
     * QUALITY_LOW is tried. A lookup that throws is reported to errorListener and the search moves
     * to the next candidate.
     */
    private int getProfileId(int cameraIndex) {
    	 
    	int[] qualities;
    	
    	if (quality != RecordQuality.LOW) {    	
	        // trying to find a supported profile in order of preference
	        qualities = new int[] {
	             CamcorderProfile.QUALITY_480P,
	             CamcorderProfile.QUALITY_QVGA,
	             CamcorderProfile.QUALITY_LOW
	        };
    	}
    	else
    	{
    		qualities = new int[] {
   	             CamcorderProfile.QUALITY_LOW
   	        };
    	}

        int index = -1; 

        for (int i = 0; i < qualities.length && index < 0; i++)
        {
            try {
                CamcorderProfile profileHigh = CamcorderProfile.get(cameraIndex, qualities[i]);
                
                if (profileHigh != null)
                    index = i;

            } catch (Exception e) {
                errorListener.onError(e);
            }
        }

        return qualities[index];
    }

    /**
     * Combines the display rotation with the sensor orientation to get the angle for
     * Camera.setDisplayOrientation. For a back camera, sensor 90 with the display at 90 gives (90
     * - 90 + 360) % 360 = 0. For a front camera the sum is negated to undo the mirrored preview,
     * so sensor 270 with the display at 0 gives (360 - 270) % 360 = 90.
     */
    private int getRotationDegres() {

        int rotation = this.context.getWindowManager().getDefaultDisplay().getRotation();

        int degrees = 0;

        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        int realOrientation = camOrientation;
        
        if(isFrontalCamera()) {
        	 realOrientation = (360 - (realOrientation + degrees) % 360) % 360;  // compensate the mirror
        } else { // back-facing
        	realOrientation = (realOrientation - degrees + 360) % 360;
        }

        return realOrientation;
    }
    
    private boolean isFrontalCamera() {
    	return frontal;
    }

    /**
     * Receives the texture the preview is drawn into and does nothing for audio-only recording or
     * when no camera is open. Orientation is applied first. A failure to start or attach the
     * preview is reported and clears isPreview.
     */
    public void onSurfaceCreated(SurfaceTexture surface) {
        if (onlyAudio || mCamera == null)
            return;
        
        updateDisplayOrientation();
        
        try {
            mCamera.startPreview();
            mCamera.setPreviewTexture(surface);
            isPreview = true;
        } catch (Exception e) {
            errorListener.onError(e);
            log.get().d("CameraRecord", "startPreview failed: " + e.getMessage());
            isPreview = false;
        }
    }
    
    public File getFile() {
        return outputFile;
    }
    
    /**
     * Returns the preview size in display orientation, swapping width and height at 90 or 270
     * degrees, so 640x480 becomes 480x640. Returns null until openCamera or prepare has set
     * previewSize.
     */
    public Point getPreviewSize() {
    	
    	if (previewSize == null)
    		return null;
    	
    	int rotation = this.getRotationDegres();
    	
    	if (rotation == 90 || rotation == 270)
    		return new Point(previewSize.y, previewSize.x);
    	else
    		return previewSize;
    }

    // return time in milliseconds where the media recorder has started
    public long getTimestampWhenMediaRecorderHasStarted () { return timestampWhenMediaRecorderHasStarted; }

    public long getTimestampWhenMediaRecorderHasStopped () { return timestampWhenMediaRecorderHasStopped; }

    // return value in [0,1]
    public double getVolumeAmplitude() {
        double ratio      =  0;
        double db         = -1;
        double MAX_DB     = 90;
        double MIN_DB     = 50;
        double DELTA_DB   = MAX_DB - MIN_DB;

        // Outside recording, or if the recorder call throws, the result stays 0.
        if (record_state == STATE_RECORDING) {
            try {
                // this can be null, we need to be tolerant to that...
                ratio = mediaRecorder.getMaxAmplitude();
                // Converts the peak amplitude to decibels as 20*log10, clamps it to 50..90 and
                // maps it linearly: a peak of 3162 is about 70 dB, which gives (70 - 50) / 40 =
                // 0.5. A peak of 0 yields negative infinity, which the clamp turns into 0.
                db = Math.log10(Math.abs(ratio));
                db = db * 20;

                // crop
                if (db > MAX_DB) db = MAX_DB;
                if (db < MIN_DB) db = MIN_DB;
                // map from [MIN_DB, MAX_DB] to [0, 1]
                ratio = (db-MIN_DB)/DELTA_DB;
            }
            catch(Exception e) { log.get().v(LOG_TAG, "L07E001", "Exception calculating volume amplitude: " + e.getMessage()); }
        }

        return ratio;
    }

    /**
     * Audio is recorded unless onlyVideo is set, and video unless onlyAudio is set; both are true
     * by default.
     */
    public boolean isRecordingAudio() {
        return !onlyVideo;
    }
    
    public boolean isRecordingVideo() {
        return !onlyAudio;
    }

    /**
     * Does nothing for audio-only recording. Otherwise it opens the camera matching frontal, locks
     * it, applies the parameters, registers the one-shot preview callback and starts the preview.
     * It throws when the device has no camera.
     */
    public void openCamera() {
        if (onlyAudio)
        {
            return;
        }
        
    	cameraIndex = getCameraIndex();

    	if (cameraIndex < 0) {
            throw new RuntimeException("No camera...");
    	}
        
        mCamera = Camera.open(cameraIndex);
        
        mCamera.lock();
        
        isLocked = true;
        cameraReleased = false;

        isPreview = true; // preview is on by default
        
        fillCameraParameters();

        mCamera.setPreviewCallback(previewCallback);
        mCamera.startPreview();
    }

    /**
     * Builds a fresh MediaRecorder for outputFile, which must already be set. First it resets and
     * releases any previous recorder, stops the preview and unlocks the camera, because
     * MediaRecorder.setCamera needs an unlocked camera. On success record_state becomes
     * STATE_PREPARED; a failing prepare is only reported.
     */
    public void prepare() {

        if (record_state != STATE_INIT)
        {
        	if (mediaRecorder != null)
        		mediaRecorder.reset();
        }

        if (mediaRecorder != null) {
        	mediaRecorder.release();
        	mediaRecorder = null;
        }

        if (mCamera != null)
        	mCamera.stopPreview();

        isPreview = false;
        
        if (isLocked && mCamera!=null)
        	mCamera.unlock();
        
        isLocked = false;
        
        mediaRecorder = new MediaRecorder();
        
        if (mCamera != null)
        	mediaRecorder.setCamera(mCamera);

        // Sources are set before the output format, and the format before the encoders, as
        // MediaRecorder requires; setProfile keeps the same order for video.
        if (onlyAudio) {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            
        } else {
        	if (isRecordingAudio())
        		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            CamcorderProfile profile = getProfile(cameraIndex);
            
            setProfile(profile);

            // For one hard-coded device model, previewSize is forced to 1920x1080 instead of the
            // profile's frame size.
            if (Build.MODEL.equalsIgnoreCase("GT-I9505"))
            	previewSize = new Point(1920, 1080);
            else
            	previewSize = new Point(profile.videoFrameWidth, profile.videoFrameHeight);
        }

        // A file that cannot be created is only logged, and its path is still handed to the
        // recorder.
        if (!outputFile.exists()) {
            try {
                outputFile.createNewFile();
            } catch (IOException e) {
            	log.get().d(LOG_TAG, "Exception: " + e.getMessage());
            }

        }

        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());


        if (isRecordingVideo())
        {
            // Computes the orientation hint stored in the file, separately from getRotationDegres.
            // Display rotations of 90 and 270 are first shifted by 180, so 90 becomes 270. A back
            // camera with sensor 90 and the display at 90 gives (90 + 270) % 360 = 0. A front
            // camera with sensor 270 and the display at 0 gives (270 - 0 + 360) % 360 = 270.
            int rotation = this.context.getWindowManager().getDefaultDisplay().getRotation();
            
            int degrees = 0;
            
            switch (rotation) {
	            case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }
            
            if (degrees == 90 || degrees == 270)
            	degrees += 180;

            degrees = degrees % 360;
            
            int realOrientation = camOrientation;
            
            if(isFrontalCamera()) {
            	realOrientation = (realOrientation - degrees + 360) % 360;
            } else { // back-facing
            	realOrientation = (realOrientation + degrees) % 360;
            }
            
            // Also hands the current screen orientation to the video manager before the hint is
            // set.
            videoManager.setFacetimeOrientation(mDeviceUtils.getScreenOrientation(context));
            
          try {
            mediaRecorder.setOrientationHint(realOrientation);
          } catch(Exception e){
            log.get().d(LOG_TAG, "Error setting setOrientationHint...");
            errorListener.onError(e);
          }
        }
        
        try {
            mediaRecorder.prepare();
            record_state = STATE_PREPARED;
        } catch (Exception e) {
            errorListener.onError(e);
        }
    }

    /**
     * Releases the camera without setting cameraReleased; stopAndRelease sets that flag itself.
     */
    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Face time records the user, so the front camera, with audio only, video only, or both when
     * neither flag is set.
     */
    public void configureForFacetime(boolean onlyAudio, boolean onlyVideo) {
        this.onlyAudio = onlyAudio;
        this.onlyVideo = onlyVideo;
        this.frontal = true;
    }

    public void setCameraConfiguration(Boolean isFrontal) {
        this.frontal = isFrontal;
    }

    public void setErrorListener(IError errorListener) {
        this.errorListener = errorListener;
    }

    public void setOutputFile(File file) {
        this.outputFile = file;
    }

    /**
     * Copies format, frame rate, size, bitrate and codec from the profile onto mediaRecorder,
     * which must already exist with its sources set. Audio settings are skipped for qualities in
     * the time-lapse range and when audio is off.
     */
    public void setProfile(CamcorderProfile profile) {
    	mediaRecorder.setOutputFormat(profile.fileFormat);
        mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
        mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
        
        // encoders
        mediaRecorder.setVideoEncoder(profile.videoCodec);
        
        if (profile.quality < CamcorderProfile.QUALITY_TIME_LAPSE_LOW ||
        	profile.quality > CamcorderProfile.QUALITY_TIME_LAPSE_QVGA)
        {
	        if (isRecordingAudio()) {
	            mediaRecorder.setAudioEncodingBitRate(profile.audioBitRate);
	            mediaRecorder.setAudioChannels(profile.audioChannels);
	            mediaRecorder.setAudioSamplingRate(profile.audioSampleRate);
	            mediaRecorder.setAudioEncoder(profile.audioCodec);
	        }
        }
    }
    
    public void setQuality(RecordQuality quality) {
    	this.quality = quality;
    }
    
    /**
     * Prepares first if needed, then starts recording and stamps the start time. If prepare
     * failed, mediaRecorder.start throws, and the error goes to the listener with record_state and
     * started unchanged.
     */
    public void start() {
        // make sure we know that we are ready to start
        if (record_state != STATE_PREPARED) {
            prepare();
        }

        try {
            mediaRecorder.start();

            timestampWhenMediaRecorderHasStarted = System.currentTimeMillis();
            
            log.get().d(LOG_TAG, "Media recorder starts recording at: " + timestampWhenMediaRecorderHasStarted);
            started = true;
            record_state = STATE_RECORDING;
        } catch (Exception e) {
            errorListener.onError(e);
        }
    }
    
    /**
     * Registered by openCamera; once started is true, the next frame unregisters it from the
     * camera and clears this field.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			
			if (started)
			{
				camera.setPreviewCallback(null);
				previewCallback = null;
			}
		}
	};

    /**
     * Stops the recorder first, which relocks the camera and restarts its preview. It then stops
     * the preview and releases the camera, at most once. The stop timestamp is taken on every
     * call, even when nothing was recording.
     */
    public synchronized void stopAndRelease() {
        stopMediaRecorder();
        
        if (mCamera != null && !cameraReleased) {
        	mCamera.stopPreview();
        	mCamera.setPreviewCallback(null);
        	releaseCamera();
        	cameraReleased = true;
        }
        
        // recording stopped
        timestampWhenMediaRecorderHasStopped = System.currentTimeMillis();
        
        log.get().d(LOG_TAG, "Media recorder stop recording at: " + timestampWhenMediaRecorderHasStopped);
        
        isPreview = false;

    }

    /**
     * Stops the recorder if it is recording and otherwise resets it, then releases it in finally;
     * any exception is logged, not rethrown. If the camera is still held, it is relocked and its
     * preview restarted. The method ends in STATE_INIT in every case.
     */
    public void stopMediaRecorder() {
        try {
            if (mediaRecorder != null) {

            	try {
            	if (record_state == STATE_RECORDING)
        			mediaRecorder.stop();
        		else
        			mediaRecorder.reset();
            	
            	} finally {
            	mediaRecorder.release();
                mediaRecorder = null;
            	}
            }
            
        }
        catch (Exception e){
        	log.get().w(LOG_TAG, "L07E002", "Error stopping the camera: "+e.getMessage());
        }
	
      	if (!cameraReleased && mCamera != null) {
		    if (!isLocked)
		   	    mCamera.lock();

            isLocked = true;
	   	
      	    try {
                mCamera.startPreview();
               isPreview = true;
            }
      	    catch (Exception e){
      		    log.get().e(LOG_TAG, "L07E002", "Error starting the preview: "+e.getMessage());
      		    isPreview = false;
            }
        }
        
        record_state = STATE_INIT;
    }

    /**
     * Stops a running preview, applies the new orientation and restarts the preview; a failed
     * restart is reported and clears isPreview.
     */
    public void updateDisplayOrientation() {
        
        if (mCamera == null)
        	return;

        if (isPreview)
            mCamera.stopPreview();

        updateDisplayOrientationWithoutRestartPreview();
    	
    	if (isPreview && mCamera != null) {
    		try {
    			mCamera.startPreview();
            } catch (Exception e) {
                errorListener.onError(e);
                log.get().d(LOG_TAG, "startPreview failed: " + e.getMessage());
                isPreview = false;
            }
        }
    }


    /**
     * Sets the preview angle from getRotationDegres without touching the preview state; errors
     * from setDisplayOrientation go to the listener.
     */
    public void updateDisplayOrientationWithoutRestartPreview() {

        if (mCamera == null)
        	return;
        
    	int rotation = getRotationDegres();
    	
    	log.get().d(LOG_TAG, " updateDisplayOrientation: " + rotation);
    	
    	if (mCamera != null) {
        	try {
            	mCamera.setDisplayOrientation(rotation);
        	}
            catch(Exception e)
            {
            	log.get().d(LOG_TAG, "updateDisplayOrientation");
            	errorListener.onError(e);
            }
        }
    }


    /**
     * Receives the errors that the methods above catch instead of throwing; it must be set before
     * any of them fails, since they call it without a null check.
     */
    public interface IError {

        public void onError(Exception e);

    }

    /**
     * Only LOW changes which profile getProfileId picks; HIGH and MEDIUM differ only in the 480p
     * bitrate multiplier.
     */
    public enum RecordQuality {

        HIGH,
        LOW,
        MEDIUM
    
    }

}
