/*
 * Names the questionnaire kinds by their string identifier. An unknown or null identifier falls
 * back to STANDARD.
 */
package com.zalviria.sdk.study

enum class QuestionnaireType (val identifier: String) {

    STANDARD("Standard"),
    INITIAL("Initial"),
    TIMEOUT("Timeout"),
    FINAL("Final"),
    ABANDON("Abandon"),
    ERROR("Error");

    companion object {
        fun fromIdentifier(identifier: String?) = values().firstOrNull { it.identifier == identifier } ?: STANDARD
    }
}
