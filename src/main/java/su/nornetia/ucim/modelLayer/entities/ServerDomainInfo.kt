/*
 * Pairs a domain name with a phone length range held as two integers.
 */
package su.nornetia.ucim.modelLayer.entities

data class ServerDomainInfo(val phoneLenRange: Pair<Int, Int>, val name: String)
