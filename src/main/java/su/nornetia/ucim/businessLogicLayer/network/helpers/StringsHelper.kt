/*
 * Helpers for the network layer that split a server address into host and port and that parse and
 * format SOAP-style timestamps.
 */
package su.nornetia.ucim.businessLogicLayer.network.helpers

import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date

fun String.extractHostAndPort(): Pair<String, Int> = this
    .replace("^[a-zA-Z]+://".toRegex(), "")
    .let { addressStr ->
        URI("https://$addressStr").let { address ->
            Pair(address.host, if (address.port == -1) 443 else address.port)
        }
    }

fun String.toDateSoap() = SimpleDateFormat(if (contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this)!!
/**
 * Z gives "+0300"; a colon goes before its last two digits, giving "+03:00" ("+0530" gives "+05:30").
 */
fun Date.toStringSoap() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(this).replace("(\\d{2})$".toRegex(), ":\$1")
