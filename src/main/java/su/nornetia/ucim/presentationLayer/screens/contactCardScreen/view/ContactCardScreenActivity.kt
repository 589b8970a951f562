/*
 * Android activity for the contact card. It builds its dependency component from the params in the
 * launching intent and connects the header buttons to the presenter. It passes start and stop both
 * to the presenter and to user_card_view, which it treats as an MVP view.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view

import kotlinx.android.synthetic.main.contact_card_screen.*

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpViewBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterInterface

class ContactCardScreenActivity : MvpActivityBase<ContactCardScreenActivityInterface, ContactCardScreenPresenterInterface>(R.layout.contact_card_screen), ContactCardScreenActivityInterface {

    /**
     * The params must be decoded from the intent before the component is requested, because they
     * are passed to getComponent together with the component class.
     */
    override fun inject() {
        val screenParams = ScreensRoutingParamsCoder.decoder.decodeContactCardScreenParams(intent)
        App.injections.getComponent(ContactCardScreenComponent::class, screenParams).inject(this)
    }

    /**
     * Releases by class alone, the same key the component was requested with in inject().
     */
    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(ContactCardScreenComponent::class)
    }

    override fun setupView() {
        screen_header.setOnBackButtonClickListener { onBackPressed() }
        screen_header.setOnEditButtonClickListener { presenter.onEditContactMenuItemSelected() }
        screen_header.setOnDeleteButtonClickListener { presenter.onDeleteContactMenuItemSelected() }
   }

    /**
     * The base start runs first, then the presenter starts its queries and bus subscription, then
     * the embedded card view becomes active.
     */
    override fun start() {
        super.start()

        presenter.onScreenActive()

        (user_card_view as MvpViewBaseInterface).onActive()
    }

    /**
     * Mirrors start(), so the presenter's queries and bus subscription end whenever the activity
     * stops.
     */
    override fun stop() {
        super.stop()

        presenter.onScreenInactive()

        (user_card_view as MvpViewBaseInterface).onInactive()
    }

    override fun showDeleteConfirmationDialog(messageText: String) {
        // Only a Yes answer goes on to onDeleteConfirmed; No dismisses with no further call.
        commonUIHelper.showYesNoDialog(requireContext(), messageText) { dialogResultIsYes ->
            if (dialogResultIsYes) {
                presenter.onDeleteConfirmed()
            }
        }
    }

    override fun setRemoveContactButtonState(isEnabled: Boolean) {
        screen_header.setDeleteButtonState(isEnabled)
    }
}
