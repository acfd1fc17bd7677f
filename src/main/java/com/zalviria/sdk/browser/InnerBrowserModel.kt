/*
 * Holds what an inner browser screen is built from: an optional url, the recordAllViews flag, and
 * the title, message and button texts of the quit-confirmation and connection-lost dialogs.
 */
package com.zalviria.sdk.browser

/**
 * Every field is a var with a default (null url, false, empty strings), so an instance can be
 * created empty and filled afterwards.
 */
internal data class InnerBrowserModel constructor (var url: String? = null,
                                                  var recordAllViews : Boolean = false,
                                                  var confirmQuitTitle : String = "",
                                                  var confirmQuitMessage : String = "",
                                                  var confirmQuitOk : String = "",
                                                  var confirmQuitCancel : String = "",
                                                  var connectionLostTitle : String = "",
                                                  var connectionLostMessage : String = "",
                                                  var connectionLostRetry : String = "",
                                                  var connectionLostQuit : String = "")
