package su.nornetia.ucim.modelLayer

object GlobalConstants {
    /**
     * No unit is stated here; the wake lock value must share it.
     */
    const val CALL_DURATION_WITHOUT_ANSWER = 30L
    const val INCOMING_CALL_WAKE_LOCK_DURATION = 32L // should be > than CALL_DURATION_WITHOUT_ANSWER
}
