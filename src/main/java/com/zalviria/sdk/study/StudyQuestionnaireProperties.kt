/*
 * Marks whether a study has an initial questionnaire, a final questionnaire, or both.
 */
package com.zalviria.sdk.study

enum class StudyQuestionnaireProperties {
    INITIAL,
    FINAL,
    BOTH
}
