/*
 * One ICE server, given by URI with optional username and password.
 */
package su.nornetia.rtc

data class IceServer(val uri: String, val username: String?, val password: String?)
