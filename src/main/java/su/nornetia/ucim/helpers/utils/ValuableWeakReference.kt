package su.nornetia.ucim.helpers.utils

import java.lang.ref.WeakReference

/**
 * Слабая ссылка на объект, реализующая корректную реализацию hashCode и equals
 */
class ValuableWeakReference<T>(value: T): WeakReference<T>(value) {

    //-------------------------------------------------------------------------------
    // region --------------------------- Interface -----------------------------
    //-------------------------------------------------------------------------------

    override fun equals(other: Any?): Boolean {
        // Compares referents, so two cleared references are equal.
        if (other !is ValuableWeakReference<*>) return false
        return this.get() == other.get()
    }

    override fun hashCode(): Int {
        // Once the referent is collected, uses this reference object's own hash.
        return get()?.hashCode() ?: super.hashCode()
    }

    // endregion ============================= Interface =============================
}
