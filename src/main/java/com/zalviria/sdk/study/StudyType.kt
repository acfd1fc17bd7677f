/*
 * Study kinds with numeric codes; Undefined uses -1 for unrecognised types.
 */
package com.zalviria.sdk.study

enum class StudyType(val identifier: Int) {
    TBM (11),
    TB (21),
    TI (24),
    Undefined (-1),
}
