/*
 * Marker interface with no members, which AppFinalizer implements.
 */
package su.nornetia.ucim.applicationLayer.appFinalizer

interface AppFinalizerInterface
