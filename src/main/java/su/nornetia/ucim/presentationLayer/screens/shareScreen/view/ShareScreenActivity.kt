/*
 * Hosts the share screen. setupView adds a ShareScreenFragment to the fragment container, and
 * closeScreen finishes the activity. inject builds the ShareScreenComponent from share parameters
 * decoded from the launching intent; the fragment reuses that component, and the activity releases
 * it.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.view

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenterInterface

class ShareScreenActivity : MvpActivityBase<ShareScreenActivityInterface, ShareScreenActivityPresenterInterface>(R.layout.share_screen), ShareScreenActivityInterface {

	@Inject
	internal lateinit var avatarsLoader: AvatarsLoaderInterface

	override fun setupView() {

		super.setupView()
		val transaction = supportFragmentManager.beginTransaction()
		transaction.add(R.id.fragment_container, ShareScreenFragment())
		transaction.commit()
		// Running pending transactions at once attaches the fragment before setupView returns,
		// instead of at some later point.
		supportFragmentManager.executePendingTransactions()
	}

	override fun inject() {

		// The !! throws if the intent carries no share parameters.
		App.injections.getComponent(ShareScreenComponent::class, ScreensRoutingParamsCoder.decoder.decodeShareScreenParams(intent)!!).inject(this)
	}

	override fun releaseInjectionAndCleanupState() {

		App.injections.releaseComponent(ShareScreenComponent::class)
	}

	override fun closeScreen() {

		finish()
	}
}
