/*
 * Declares a runtime-retained javax.inject qualifier annotation for telling same-typed bindings
 * apart.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
