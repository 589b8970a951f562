/*
 * View contract of the chat creation activity with no members of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface CreateChatScreenActivityInterface : ViewActivityInterface
