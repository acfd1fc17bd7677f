/*
 * Computes (defaultValue + hash.hashCode()) * value; a null hash throws NullPointerException.
 */
package com.zalviria.sdk;

public abstract class StringHashUtils {

    public static int combineStringHash(String hash, int defaultValue, int value) {
        return (defaultValue + hash.hashCode()) * value;
    }
}
