/*
 * Common open base type for the SingleToken and SequenceToken weekday results.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter

open class Token
