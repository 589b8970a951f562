/*
 * Launches the add-participant activity with the profile ids and names of users already in the
 * call, and reads the picked contact ids back from its result intent. createIntent and parseResult
 * both go through ScreensRoutingParamsCoder, encoding one params type and decoding another.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenContactsIdParams
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity

class GetContactsContract : ActivityResultContract<AlreadyAddedUsersParams, List<String>?>() {

    override fun createIntent(context: Context, input: AlreadyAddedUsersParams): Intent {
        return Intent(context, AddParticipantToActiveCallActivity::class.java).also {
            ScreensRoutingParamsCoder.encoder.encodeAlreadyAddedToVideoCallUserProfiles(
                it,
                input.profileIds,
                input.names
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String>? {
        // resultCode is not checked, so only a missing intent yields null without decoding.
        if (intent == null) return null
        val params = ScreensRoutingParamsCoder.decoder.decodeChatScreenParams(intent)
        // A null decode gives null, while a params object of any other type makes the cast throw.
        return (params as ChatScreenContactsIdParams?)?.contactsIds
    }
}
