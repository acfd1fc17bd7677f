/*
 * Marks bindings that a CoordinatorScope component creates once and shares for its lifetime.
 */
package com.zalviria.sdk.dagger.component

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoordinatorScope
