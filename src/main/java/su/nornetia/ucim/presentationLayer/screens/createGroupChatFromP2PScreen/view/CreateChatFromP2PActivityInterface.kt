/*
 * Activity view contract that adds nothing to ViewActivityInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface CreateChatFromP2PActivityInterface : ViewActivityInterface
