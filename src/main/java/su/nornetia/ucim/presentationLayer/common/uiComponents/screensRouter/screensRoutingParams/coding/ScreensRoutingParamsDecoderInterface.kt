/*
 * Declares the read side of screen routing: one method per destination screen takes the launching
 * Intent and rebuilds that screen's parameters. Its methods correspond by name to the write
 * methods of ScreensRoutingParamsEncoderInterface, so a screen is normally opened by encoding into
 * an Intent and then decoding from the same Intent. Most methods return a dedicated params type;
 * the Parcelable ones among them rely on their own CREATOR to restore fields in the order they
 * were written. Five methods return nullable types, so callers of those must handle a missing
 * result.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding

import android.content.Intent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceListParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.UpdateAppScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.UserCardScreenParam

interface ScreensRoutingParamsDecoderInterface {
    fun decodeLoginScreenParams(
        intent: Intent
    ) : LoginScreenParams

    fun decodeSignUpScreenParams(
        intent: Intent
    ) : SignUpScreenParams

    fun decodeForgotPasswordScreenParams(
        intent: Intent
    ) : ForgotPasswordScreenParams

    /**
     * The result is nullable, unlike the login, sign-up and password-recovery decoders, so the
     * main screen has to choose a default when this gives null.
     */
    fun decodeMainScreenParams(
        intent: Intent
    ) : MainScreenParams?

    fun decodeAddNoteContactScreenParams(
        intent: Intent
    ) : AddNoteContactScreenParams

    fun decodeEditContactScreenParams(
        intent: Intent
    ) : EditContactScreenParams

    fun decodeSettingsScreenParams(
        intent: Intent
    ) : SettingsScreenParams

    fun decodeUserCardScreenParams(
        intent: Intent
    ) : UserCardScreenParam

    fun decodeContactCardScreenParams(
        intent: Intent
    ) : ContactCardScreenParam

    fun decodeP2PChatInfoScreenParams(
        intent: Intent
    ) : P2PChatInfoScreenParam

    /**
     * Yields a bare String instead of a params object; its counterpart encodeGroupChatInfoParams
     * takes only a chatRoomId, so that is the value carried.
     */
    fun decodeGroupChatInfoParams(
        intent: Intent
    ) : String

    /**
     * Nullable; the encoder has two overloads that fill this Intent, one from a ready
     * IncomingCallScreenParams and one from an IncomingCallInfo, and this one method reads what
     * either of them wrote.
     */
    fun decodeIncomingCallScreenParams(
        intent: Intent
    ) : IncomingCallScreenParams?

    fun decodeOutgoingCallScreenParams(
        intent: Intent
    ) : OutgoingCallScreenParams

    /**
     * Nullable; the encoder fills chat screen Intents through several encodeChatScreenParams
     * overloads taking ids, contacts, a call or a room id, and this single decoder is their read
     * side.
     */
    fun decodeChatScreenParams(
        intent: Intent
    ) : ChatScreenParams?

    fun decodeMessageInfoScreenParams(
        intent: Intent
    ) : MessageInfoScreenParams

    /**
     * The returned AlreadyAddedUsersParams holds two string lists, matching the profileIds and
     * names lists given to encodeAlreadyAddedToVideoCallUserProfiles.
     */
    fun decodeAlreadyAddedUserProfiles(
        intent: Intent
    ) : AlreadyAddedUsersParams

    /**
     * Counterpart of encodeAlreadyAddedToNewChatUserProfile; AlreadyAddedUserParams's CREATOR
     * needs both the profile id and the name to be non-null.
     */
    fun decodeAlreadyAddedToNewChatUserProfile(
        intent: Intent
    ) : AlreadyAddedUserParams

    /**
     * Nullable, and its counterpart encodeConferenceListParams takes no data besides the Intent.
     */
    fun decodeConferenceListParams(
        intent: Intent
    ) : ConferenceListParams?

    /**
     * Pairs with encodeEventScreenParams.
     */
    fun decodeEventScreenParams(
        intent: Intent
    ) : ConferenceScreenParams

    fun decodeForwardScreenParams(
        intent: Intent
    ) : ForwardScreenParams

    fun decodeChatGalleryParams(
        intent: Intent
    ) : ChatGalleryScreenParams

    /**
     * Nullable; a ShareScreenParams can also be passed to the login screen through
     * encodeLoginScreenParams, where it is optional too.
     */
    fun decodeShareScreenParams(
        intent: Intent
    ) : ShareScreenParams?

    fun decodeUpdateAppScreenParams(
        intent: Intent
    ) : UpdateAppScreenParams
}
