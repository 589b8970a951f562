/*
 * Declares a runtime-retained javax.inject scope annotation named ActivityComponentScope.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityComponentScope
