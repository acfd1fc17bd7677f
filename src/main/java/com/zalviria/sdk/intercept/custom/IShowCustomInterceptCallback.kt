/*
 * Contract for showing a custom intercept, given an IInterceptCallback to use.
 */
package com.zalviria.sdk.intercept.custom

interface IShowCustomInterceptCallback {
    fun showCustomIntercept(interceptCallback: IInterceptCallback)
}
