/*
 * Measures free storage in megabytes for the app-specific external files directory and for the
 * data partition, and deletes .jpeg files from the external files directory. Free space is StatFs
 * block size times available blocks, divided by 1024*1024. A null directory, or a path StatFs
 * rejects with IllegalArgumentException, counts as 0 MB. isEnoughSpaceLeft needs both locations to
 * exceed the requested minimum. clearData is static and takes its own Context, so it works without
 * an instance.
 */
package com.zalviria.sdk.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import javax.inject.Inject;

public class StorageUtils {

    /**
     * 1048576 bytes per megabyte.
     */
    private final float MB_UNIT = 1024f*1024f; //1MB
    private static final String JPEG_FORMAT = ".jpeg";
    @Inject
    Context mContext;

    public StorageUtils(Context context) {
        mContext = context;
    }

    private float calculateFreeSpaceFromFileDirectory(File file) {
        
        long freeSpace = 0;
        
        if (file != null) { 
            try { 
                StatFs stat = new StatFs(file.getPath());
                freeSpace = stat.getBlockSizeLong() * stat.getAvailableBlocksLong(); 
            } catch (IllegalArgumentException e) { 
                e.printStackTrace();
            }
        }

        // Example: 4096-byte blocks times 262144 available blocks = 1073741824 bytes, giving
        // 1024.0 MB.
        return freeSpace / MB_UNIT;
    }

    /**
     * Runs only while external storage is mounted and removes only top-level files. The suffix
     * match is case-sensitive, so ".JPEG" or ".jpg" files stay, and a failed delete is ignored.
     */
    public static void clearData(Context context) {
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            File mediaStorageDirectory = context.getExternalFilesDir(null);
            if (mediaStorageDirectory != null && mediaStorageDirectory.exists()) {
                File[] files = mediaStorageDirectory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        try {
                            if (file.getName().endsWith(JPEG_FORMAT)) {
                                file.delete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public float getExternalSpaceInfo() {
        return calculateFreeSpaceFromFileDirectory(mContext.getExternalFilesDir(null));
    }

    public float getSystemSpaceInfo() {
        return calculateFreeSpaceFromFileDirectory(Environment.getDataDirectory());
    }

    /**
     * minimumCapacity is in MB and the comparison is strict: needing 500 with exactly 500.0 free
     * returns false.
     */
    public boolean isEnoughSpaceLeft(float minimumCapacity) {
        float externalSpaceFree = getExternalSpaceInfo();

        boolean isEnoughExternal = (minimumCapacity < externalSpaceFree);

        float systemSpaceFree = getSystemSpaceInfo();

        boolean isEnoughSystem = (minimumCapacity < systemSpaceFree);

        return (isEnoughExternal && isEnoughSystem);
    }
}
