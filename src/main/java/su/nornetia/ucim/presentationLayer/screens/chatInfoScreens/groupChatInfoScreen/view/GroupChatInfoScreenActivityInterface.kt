/*
 * Marker view contract for the activity, adding nothing to ViewActivityInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface GroupChatInfoScreenActivityInterface: ViewActivityInterface
