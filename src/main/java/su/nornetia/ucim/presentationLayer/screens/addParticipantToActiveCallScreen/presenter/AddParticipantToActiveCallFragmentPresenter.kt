/*
 * Handles the back and done actions of the screen for picking contacts to add to an active call,
 * on top of the shared contact-selection presenter. Done collects the checked contacts, writes
 * their ids into a result Intent on the host activity and closes it through the router. Back
 * closes it without setting a result here.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallFragmentInterface

@ActivityScope
class AddParticipantToActiveCallFragmentPresenter
@Inject constructor(
    router: ScreensRouterInterface
) : SelectContactPresenter<AddParticipantToActiveCallFragmentInterface>(router),
    AddParticipantToActiveCallFragmentPresenterInterface {
    override fun onBackButtonClick(activity: Activity) {
        // Does nothing when no view is attached; the cast below requires the passed activity to be
        // an AddParticipantToActiveCallActivity.
        view?.let {
            router.closeCreateChat(activity as AddParticipantToActiveCallActivity)
        }
    }

    override fun onDoneButtonClick() {
        view?.let { fragment ->
            contactsPresenter?.getCheckedContacts {

                // With no contact checked the tap is ignored and the screen stays open; with two
                // checked, say, both contactId values go into the Intent.
                if (it.isNotEmpty()) {
                    val intent = Intent()
                    ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(intent,
                        it.map {
                                contact -> contact.contactId
                        }
                    )
                    // The result is set before the router closes the activity, so the caller
                    // receives RESULT_OK together with the encoded ids.
                    fragment.getHostActivity().setResult(Activity.RESULT_OK, intent)
                    router.closeCreateChat(fragment.getHostActivity() as AddParticipantToActiveCallActivity)
                }
            }
        }
    }
}
