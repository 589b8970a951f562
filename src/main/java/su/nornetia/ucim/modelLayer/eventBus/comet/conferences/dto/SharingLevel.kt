package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

/**
 * Уровень доступа к демонстрациям
 */
enum class SharingLevel {
	/**
	 * Only two levels exist: every participant, or moderators alone.
	 */
	ALL_PARTICIPANTS,
	ONLY_MODERATORS
}
