/*
 * Kinds of content to render, each rendered by toString as its identifier string.
 */
package com.zalviria.sdk.networking.syncOperationQueue

internal enum class RenderContentType(private val content: String) {
    GDPR("Gdpr"),
    QUESTIONNAIRE("Questionnaire"),
    FINAL_PAGE("FinalPage"),
    STANDARD("StandardHTML");

    override fun toString(): String {
        return content
    }
}
