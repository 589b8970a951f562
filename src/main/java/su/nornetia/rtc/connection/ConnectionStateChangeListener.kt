/*
 * Declares an interface with no members; RtcConnection listeners are plain (State, Error) lambdas.
 */
package su.nornetia.rtc.connection

interface ConnectionStateChangeListener
