/*
 * String keys for @Named qualifiers in the chat screen graph; a provider and an injection site
 * match only when the strings are exactly equal, so both use these constants.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection

object ChatScreenNamesClarifications {
    const val CONFERENCE_PERMISSIONS = "CONFERENCE_PERMISSIONS"
    const val VIDEO_CALL_PERMISSIONS = "VIDEO_CALL_PERMISSIONS"
    const val CAMERA_PERMISSIONS = "CAMERA_PERMISSIONS"
    const val WRITE_EXTERNAL_STORAGE_PERMISSIONS = "WRITE_EXTERNAL_STORAGE_PERMISSIONS"

    const val CHAT_SCREEN_PRESENTER = "CHAT_SCREEN_PRESENTER"

    const val UPLOADING_FILE_GETTER = "UPLOADING_FILE_GETTER"
}
