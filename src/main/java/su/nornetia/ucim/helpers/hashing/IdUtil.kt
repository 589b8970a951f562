package su.nornetia.ucim.helpers.hashing

import java.util.UUID

/**
 * Fresh local ids. Each id comes from a random UUID, so ids from different runs do not collide in
 * practice.
 */
object IdUtil {
    fun generateStringId(): String = UUID.randomUUID().toString()

    fun generateLongId(): Long = generateStringId().toLongId()

    fun generateIntId(): Int = generateLongId().toInt()
}

/**
 * A stable id for a string key: the same string gives the same id on every run (64-bit MurmurHash
 * of the string's bytes; the empty string gives 0).
 */
fun String.toLongId(): Long = MurmurHash.hash64(this)
