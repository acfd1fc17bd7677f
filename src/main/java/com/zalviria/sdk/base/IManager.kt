package com.zalviria.sdk.base

/**
 * A manager that holds per-study state. reset() clears it when a study is finalized.
 */
interface IManager {
    fun reset()
}
