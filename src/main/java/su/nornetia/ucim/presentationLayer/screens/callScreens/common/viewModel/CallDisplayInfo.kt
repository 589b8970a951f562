/*
 * Groups what a call screen displays: a nullable avatarId, a name and stubText.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel

data class CallDisplayInfo(
    val avatarId: String?,
    val name: String,
    val stubText: String
)
