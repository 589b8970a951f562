package su.nornetia.ucim.helpers.utils

import java.lang.ref.WeakReference

/**
 * Слабая ссылка на объект, реализующая корректную реализацию hashCode и equals
 */
class ValuableWeakReference<T>(value: T): WeakReference<T>(value) {

    private val hash: Int = value?.hashCode() ?: 0

    //-------------------------------------------------------------------------------
    // region --------------------------- Interface -----------------------------
    //-------------------------------------------------------------------------------

    override fun equals(other: Any?): Boolean {
        // Compares referents; a cleared reference is equal only to itself.
        if (this === other) return true
        if (other !is ValuableWeakReference<*>) return false
        val referent = this.get() ?: return false
        return referent == other.get()
    }

    override fun hashCode(): Int {
        // Uses the referent's hash taken at construction, so it stays the same after collection.
        return hash
    }

    // endregion ============================= Interface =============================
}
