/*
 * Declares Presentation as a sealed base, so a when over its subclasses can be exhaustive.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

sealed class Presentation
