/*
 * Creates, stops and replaces RtcConnection instances; renegotiateConnection returns a new
 * connection built from the given constraints and signaling provider.
 */
package su.nornetia.rtc.connection

import su.nornetia.rtc.ConnectionConstraints
import su.nornetia.rtc.signaling.SignalingProvider

interface RtcConnectionManager {
    fun startConnection(constraints: ConnectionConstraints, signalingProvider: SignalingProvider): RtcConnection
    fun stopConnection(rtcConnection: RtcConnection)
    fun renegotiateConnection(rtcConnection: RtcConnection, constraints: ConnectionConstraints, signalingProvider: SignalingProvider): RtcConnection
}
