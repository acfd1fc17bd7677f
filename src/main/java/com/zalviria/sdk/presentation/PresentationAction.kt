/*
 * Commands for a presentation layer: content, container visibility, presenting, accessories and
 * chat heads.
 */
package com.zalviria.sdk.presentation

enum class PresentationAction {
    SET_CONTENT_BOUNDS,
    SET_CONTENT,
    REMOVE_CONTENT,
    HIDE_CONTENT_CONTAINER,
    SHOW_CONTENT_CONTAINER,
    PRESENT,
    DISMISS,
      ATTACH_ACCESSORY,
    DETACH_ACCESSORY,
    SHOW_CHAT_HEADS,
    HIDE_CHAT_HEADS
}
