/*
 * Integer keys the conference tasks use to share values through TasksContext; keep them distinct.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

object ContextKeys {
    const val TARGET_DATE = 0
    const val EXTRACTED_CONFERENCES = 1
    const val ANY_CONFERENCES_LOADED = 2
}
