package com.zalviria.sdk.utils;

/**
 * Provides support for getting information related to date/time.
 *
 */
public class DateUtils {

    private static final int TIMESTAMP_MILLIS_TO_SECONDS_DIVIDER = 1000;

    public DateUtils() { /*empty*/ }

    /**
     * The current timestamp  in seconds.
     *
     * @return <strong>Required</strong> The current timestamp  in seconds.
     */
    public long currentTimestampSeconds() {
        // Integer division truncates. For example, 1,700,000,000,999 ms gives 1,700,000,000 s.
        return System.currentTimeMillis() / TIMESTAMP_MILLIS_TO_SECONDS_DIVIDER ;
    }

    /**
     * The current timestamp in milliseconds.
     *
     * @return <strong>Required</strong> The current timestamp in milliseconds.
     */
    public long currentTimestampMillis() {
        return System.currentTimeMillis();
    }
}
