/*
 * Scope annotation whose bindings are cached once per component instance that carries it; runtime
 * retention keeps it visible to reflection.
 */
package com.zalviria.uzapp.dagger.component;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
