package com.zalviria.sdk.urls

/**
 * Data centers, each identified by a numeric identifier
 */
enum class DataCenter(val identifier: Int) {
    EU(1),
    USA(2);

    companion object {
        /**
         * Throws NoSuchElementException when no data center has the identifier.
         */
        fun fromIdentifier(identifier: Int) = values().first { it.identifier == identifier }
    }
}
