/*
 * Orders log severities by number, with a higher number meaning more severe. SILENT sits far above
 * the rest, so a SILENT threshold admits no level.
 */
package com.zalviria.sdk.log;

public enum LOG_LEVEL {
	SILENT(1000),
    ERROR(50),
    WARNING(40),
    INFO(30),
    VERBOSE(20),
    DEVELOPER(1)
	;

    private int numVal;

    LOG_LEVEL(int numVal) {
        this.numVal = numVal;
    }

    /**
     * Maps each level to an android.util.Log priority. VERBOSE has no case and falls through to
     * the default, and SILENT maps to ASSERT.
     */
    public int getAndroidUtilLog() {
        switch (this) {
            case ERROR:    return android.util.Log.ERROR;
            case WARNING:  return android.util.Log.WARN;
            case INFO:     return android.util.Log.INFO;
            case DEVELOPER:return android.util.Log.DEBUG;
            case SILENT:   return android.util.Log.ASSERT;
            default:       return android.util.Log.VERBOSE;
        }
    }

    public int getNumVal() {
        return numVal;
    }
}
