/*
 * Share fragment that takes its layout and behaviour from ShareFragmentBase, supplies the share
 * title, and closes by asking its host activity to close.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.view

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.ShareFragmentBase
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenterInterface

class ShareScreenFragment : ShareFragmentBase<ShareScreenFragmentInterface, ShareScreenFragmentPresenterInterface>(), ShareScreenFragmentInterface {

	override fun inject() {

		// The component is fetched without routing parameters, unlike in the activity, which also
		// releases it; that is why releaseInjection here is empty.
		App.injections.getComponent(ShareScreenComponent::class).inject(this)
	}

	override fun releaseInjection() {}

	override fun getHeaderTextStringRes(): Int {

		return R.string.share_title
	}

	override fun closeScreen() {

		(requireActivity() as ShareScreenActivityInterface).closeScreen()
	}
}
