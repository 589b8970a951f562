/*
 * Parses a seconds string and drops any fraction, so "2.9" becomes 2 seconds.
 */
package su.nornetia.ucim.modelLayer.soap.mappers

import java.util.concurrent.TimeUnit

import su.nornetia.ucim.modelLayer.common.Duration

fun String.mapToDuration(): Duration {
    return Duration(toDouble().toLong(), TimeUnit.SECONDS)
}
