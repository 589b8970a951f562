package su.nornetia.ucim.modelLayer.enums

/**
 * Only names are stored, so no numeric mapping exists for these modes.
 */
enum class GapInsertionStrategy { DEFAULT, UPDATES_ONLY, DISABLED }
