/*
 * Groups six distinct integer constants, 0 through 5, so no two keys share a value.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing

object ContextKeys {
    const val LIST_SIZE_BEFORE_LOADING = 0
    const val OLDER_THAN_DATE_FOR_QUERY = 1
    const val SCREEN_KEY = 2
    const val IS_GAP_PREVIOUS = 3
    const val IS_GAP_NEXT = 4
    const val NEED_LOAD_NEXT_PAGE = 5
}
