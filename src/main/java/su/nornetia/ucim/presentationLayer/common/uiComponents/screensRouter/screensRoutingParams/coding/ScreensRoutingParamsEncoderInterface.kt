/*
 * Declares the write side of screen routing: each method stores one screen's parameters into an
 * Intent that the caller then uses to start that screen. The matching decode method in
 * ScreensRoutingParamsDecoderInterface reads them back, so the two interfaces must agree, per
 * screen, on what is written. Several screens have overloads that accept different inputs, such as
 * model entities, ids or ready params objects, and the chat screen has the most of these.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding

import android.content.Intent
import java.util.UUID
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams

interface ScreensRoutingParamsEncoderInterface {
    /**
     * Both values are nullable, so the login Intent may carry neither, either or both, and
     * decodeLoginScreenParams still has to return a non-null LoginScreenParams.
     */
    fun encodeLoginScreenParams(
        intent: Intent,
        operationResult: LoginOperationResult?,
        shareScreenParams: ShareScreenParams?,
    )

    fun encodeForgotPasswordScreenParams(
        intent: Intent,
        email: String,
        server: String
    )

    fun encodeSignUpScreenParams(
        intent: Intent,
        server: String
    )

    fun encodeMainScreenParams(
        intent: Intent,
        startStoryCode: MainScreenStoryCode
    )

    fun encodeAddNoteContactScreenParams(
        intent: Intent,
        name: String,
        code: SearchContactQueryCode
    )

    fun encodeEditContactScreenParams(
        intent: Intent,
        contactId: String,
        contactType: ContactType
    )

    fun encodeSettingsScreenParams(
        intent: Intent,
        component: SettingsComponent
    )

    fun encodeUserCardScreenParams(
        intent: Intent,
        profileId: String
    )

    fun encodeContactCardScreenParams(
        intent: Intent,
        contactId: String,
        contactType: ContactType,
    )

    fun encodeP2PChatInfoScreenParams(
        intent: Intent,
        chatRoomId: String
    )

    fun encodeGroupChatInfoParams(
        intent: Intent,
        chatRoomId: String
    )

    /**
     * Overload that takes already built params; the next one takes an IncomingCallInfo, and both
     * feed the same nullable decodeIncomingCallScreenParams.
     */
    fun encodeIncomingCallScreenParams(
        intent: Intent,
        screenParams: IncomingCallScreenParams,
    )

    fun encodeIncomingCallScreenParams(
        intent: Intent,
        callInfo: IncomingCallInfo,
    )

    fun encodeOutgoingCallScreenParams(
        intent: Intent,
        chatRoomId: String,
        mediaState: MediaState
    )

    fun encodeChatScreenParams(
        intent: Intent,
        chatScreenParams: ChatScreenParams
    )

    /**
     * Opens the chat by profile id; mediaState is nullable here, unlike the call-based overloads,
     * where it is required.
     */
    fun encodeChatScreenProfileParams(
        intent: Intent,
        profileId: String,
        mediaState: MediaState?
    )

    /**
     * Overload keyed by contact ids only; the next overload takes Contact entities and an optional
     * media state.
     */
    fun encodeChatScreenParams(
        intent: Intent,
        contactsIds: List<String>
    )

    fun encodeChatScreenParams(
        intent: Intent,
        contacts: List<Contact>,
        mediaState: MediaState?
    )

    /**
     * Starts the chat from an ongoing ChatRoomCall; isDeviceLocked is the only Boolean among these
     * routing inputs.
     */
    fun encodeChatScreenParams(
        intent: Intent,
        callInfo: ChatRoomCall,
        mediaState: MediaState,
        isDeviceLocked: Boolean
    )

    /**
     * Needs both a room id and a call id, with a non-null media state, while the overload below it
     * takes a room id and an optional media state.
     */
    fun encodeChatScreenParams(
        intent: Intent,
        chatRoomId: String,
        callId: String,
        mediaState: MediaState
    )

    fun encodeChatScreenParams(
        intent: Intent,
        chatRoomId: String,
        mediaState: MediaState?
    )

    fun encodeMessageInfoScreenParams(
        intent: Intent,
        messageServerId: String,
        messageChatRoomId: String
    )

    /**
     * ArrayList is used because AlreadyAddedUsersParams stores its lists as ArrayList and rebuilds
     * them with createStringArrayList.
     */
    fun encodeAlreadyAddedToVideoCallUserProfiles(
        intent: Intent,
        profileIds: ArrayList<String>,
        names: ArrayList<String>,
    )

    fun encodeAlreadyAddedToNewChatUserProfile(
        intent: Intent,
        profileId: String,
        name: String
    )

    /**
     * Writes nothing besides what the implementation puts in on its own; the decoder's result may
     * be null.
     */
    fun encodeConferenceListParams(
        intent: Intent
    )

    /**
     * The conference session arrives as a UUID, and decodeEventScreenParams returns a
     * ConferenceScreenParams.
     */
    fun encodeEventScreenParams(
        intent: Intent,
        conferenceSessionId: UUID
    )

    fun encodeForwardScreenParams(
        intent: Intent,
        messageServerId: String,
        messageChatRoomId: String,
    )

    fun encodeChatGalleryParams(
        intent: Intent,
        chatRoomId: String
    )

    fun encodeUpdateAppScreenParams(
        intent: Intent,
        downloadUrl: String
    )
}
