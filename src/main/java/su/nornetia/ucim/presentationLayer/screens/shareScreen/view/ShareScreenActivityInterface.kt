/*
 * View contract for the share activity, which adds a request to close it.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface ShareScreenActivityInterface : ViewActivityInterface {

	fun closeScreen()
}
