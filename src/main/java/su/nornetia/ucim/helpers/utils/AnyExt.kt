/*
 * Wraps the receiver in a ValuableWeakReference, typed as a plain WeakReference.
 */
package su.nornetia.ucim.helpers.utils

import java.lang.ref.WeakReference

fun <T> T.weak(): WeakReference<T> = ValuableWeakReference(this)
