/*
 * Holds module-internal compile-time constants for versions, a command scheme and a cookie-page
 * URL.
 */
package com.zalviria.sdk.constants

internal object ZalviriaConstants {

    const val SDK_VERSION = "25.0.1.0"

    const val SDK_COMMIT = "SDK_COMMIT"

    const val API_VERSION = "v1"

    const val COMMAND_SCHEME_URL = "command"
    const val OPEN_BROWSER_COOKIE_URL = "https://init.sdk.example/init/initios.aspx"

}
