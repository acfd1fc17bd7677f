/*
 * Computes (value + hash) * multiplier, with int overflow wrapping around.
 */
package com.zalviria.sdk;

public abstract class HashUtils {

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
