package com.zalviria.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.zalviria.sdk.log.Log;

import javax.inject.Inject;

/**
 * Camera and microphone permission status, plus a persisted flag recording whether each was
 * requested.
 */
public class PermissionsUtils {
    
    @Inject 
    Context mContext;

    @Inject 
    ApplicationUtils mApplicationUtils;

    @Inject
    Log mLog;

    /**
     * PersistenceUtils keys for the requested flags.
     */
    private final String PERM_CAM = "PERM_UZ_CAM";
    private final String PERM_MIC = "PERM_UZ_MIC";

    /**
     * An absent key reads as NEVER_ASKED (3); only a stored 2 counts as asked.
     */
    private int PERMISSIONS_NEVER_ASKED = 3;
    private int PERMISSIONS_ASKED_ONCE = 2;

    public enum PermissionsStatus {
        UZGranted, UZDenied, UZNotAsked
    }

    /**
     * mApplicationUtils and mLog stay unset until injection; every status check needs
     * mApplicationUtils.
     */
    public PermissionsUtils(Context context) {
        mContext = context;
    }

    /**
     * Compat layer to check permissions, for apps targeting less than M we return true, otherwise we check it.
     */
    private boolean checkSelfPermissionCompat(String permission) {
        // Below API 23 permissions are granted at install, so they always report granted.
        boolean preMarshmallow = mApplicationUtils.getApplicationSdkTargetVersion() < 23;

        if (preMarshmallow) {
            return true;
        } else {
            return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

    }

    /**
     * Check off persisted value if permission was asked or not before.
     * 
     * @param permission - can be video or audio permission.
     */
    private boolean permissionsAsked(String permission) {
        int value = PersistenceUtils.getValueInt(mContext, permission, PERMISSIONS_NEVER_ASKED);
        if (value == PERMISSIONS_ASKED_ONCE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requests the given permissions and records that camera or microphone permission was asked.
     */
    public void askPermissions(String[] permissions, Activity activity) {
        // Request code 1 is delivered to the activity's onRequestPermissionsResult. Flags are
        // stored when requesting, before any answer. An empty array stores nothing.
        if (permissions != null) {
            if (permissions.length > 0)
                activity.requestPermissions(permissions, 1);
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.CAMERA)) {
                    PersistenceUtils.storeValue(mContext, PERM_CAM, PERMISSIONS_ASKED_ONCE);
                } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                    PersistenceUtils.storeValue(mContext, PERM_MIC, PERMISSIONS_ASKED_ONCE);
                }
            }
        }
    }

    /**
     * Returns audio status
     * 
     * @return PermissionsStatus
     */
    public PermissionsStatus audioStatus() {

        if (checkSelfPermissionCompat(Manifest.permission.RECORD_AUDIO)) {
            return PermissionsStatus.UZGranted;
        }

        // Not granted: a stored request flag means denied, otherwise never asked.
        boolean audioPermissionAsked = permissionsAsked(PERM_MIC);

        if (audioPermissionAsked || checkSelfPermissionCompat(Manifest.permission.RECORD_AUDIO)) {
            return PermissionsStatus.UZDenied;
        } else {
            return PermissionsStatus.UZNotAsked;
        }
    }

    /**
     * Checks if all needed permissions are granted
     * @param audio
     * @param video
     */
    public boolean isAllGranted(boolean audio, boolean video) {
        // A kind not requested counts as granted; both false gives true.
        boolean answerAudio = true;
        boolean answerVideo = true;

        if (audio) {
            answerAudio = isAudioGranted();
        }

        if (video) {
            answerVideo = isVideoGranted();
        }

        return answerAudio && answerVideo;
    }

    /**
     * An empty array gives true.
     */
    public boolean isArrayGranted(String[] permissions) {
        for(String permission : permissions) {
            if(!checkSelfPermissionCompat(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if audio permission is granted or not.
     */
    public boolean isAudioGranted() {
        return audioStatus() == PermissionsStatus.UZGranted;
    }

    /**
     * Checks if video permission is granted or not.
     */
    public boolean isVideoGranted() {
        return videoStatus() == PermissionsStatus.UZGranted;
    }

    /**
     * Shows app details that user can change permissions from.
     */
    public void showAppDetailPermissions() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.getPackageName(), null));
        // Required to start an activity from a non-activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Returns video status
     * 
     * @return PermissionsStatus
     */
    public PermissionsStatus videoStatus() {

        if(checkSelfPermissionCompat(Manifest.permission.CAMERA)) {
            return PermissionsStatus.UZGranted;
        }
        
        // Not granted: a stored request flag means denied, otherwise never asked.
        boolean videoPermissionAsked = permissionsAsked(PERM_CAM);
        
        if (videoPermissionAsked || checkSelfPermissionCompat(Manifest.permission.CAMERA)) {
            return PermissionsStatus.UZDenied;
        } else {
            return PermissionsStatus.UZNotAsked;
        }
    }
}
