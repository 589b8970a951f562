/*
 * Stores each screen's launch parameters in an Android Intent and reads them back, and turns
 * incoming system share intents into share parameters. Most encoders wrap their arguments in a
 * Parcelable params object and hand it to encodeParams. encodeParams files it under a per-screen
 * key inside one nested Bundle held at BUNDLE_BOX_KEY. The matching decoder calls decodeParams
 * with the same key, so an encoder and its decoder must keep using the same constant. Group chat
 * info skips the nested Bundle and uses a plain string extra. Share parameters are read from the
 * intent's standard action, type and extras instead.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import java.util.UUID

import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenContactsIdParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenContactsParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenIdParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenProfileParams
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenFileParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenTextParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.UpdateAppScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.UserCardScreenParam

/**
 * The private constructor means the only instance is the one held in the companion object. Callers
 * reach it through the encoder and decoder properties.
 */
class ScreensRoutingParamsCoder private constructor(): ScreensRoutingParamsEncoderInterface,
    ScreensRoutingParamsDecoderInterface {

    companion object {
        /**
         * encoder and decoder return the same object, each typed as one interface. Code that only
         * writes intents cannot call the decode methods through this reference, and the reverse
         * holds for decoder.
         */
        val encoder: ScreensRoutingParamsEncoderInterface
            get() = instance
        val decoder: ScreensRoutingParamsDecoderInterface
            get() = instance
        /**
         * Created once when the companion is initialised. The class holds no mutable fields, so
         * sharing this instance only shares the key constants.
         */
        private val instance = ScreensRoutingParamsCoder()
        /**
         * Key of the nested Bundle that holds every Parcelable screen param. The constants below
         * are keys inside that Bundle. The exception is GROUP_CHAT_INFO_SCREEN_KEY, which is a
         * top-level intent extra.
         */
        private const val BUNDLE_BOX_KEY = "BUNDLE_BOX_KEY"
        /**
         * Each key below is shared by a screen's encoder and decoder. Changing one string breaks
         * decoding of intents built with the old value, because decodeParams then finds nothing
         * under the new key.
         */
        private const val CHAT_SCREEN_KEY = "CHAT_SCREEN"
        private const val FORWARD_SCREEN_KEY = "FORWARD_SCREEN"
        private const val CONFERENCE_SCREEN_KEY = "CONFERENCE_SCREEN_KEY"
        private const val LOGIN_SCREEN_KEY = "LOGIN_SCREEN"
        private const val SHARE_SCREEN_KEY = "SHARE_SCREEN"
        private const val CONTACT_CARD_SCREEN_KEY = "CONTACT_CARD_SCREEN"
        private const val P2P_CHAT_INFO_SCREEN_KEY = "P2P_CHAT_INFO_SCREEN"
        private const val EDIT_CONTACT_SCREEN_KEY = "EDIT_CONTACT_SCREEN"
        private const val INCOMING_CALL_SCREEN_KEY = "INCOMING_CALL_SCREEN"
        private const val OUTGOING_CALL_SCREEN_KEY = "OUTGOING_CALL_SCREEN"
        private const val CONFERENCE_LIST_KEY = "CONFERENCE_LIST_KEY"
        private const val USER_CARD_SCREEN_KEY = "USER_CARD_SCREEN"
        private const val MAIN_SCREEN_KEY = "MAIN_SCREEN"
        private const val ADD_NOTE_CONTACT_SCREEN_KEY = "ADD_NOTE_CONTACT_SCREEN"
        private const val FORGOT_PASSWORD_SCREEN_KEY = "FORGOT_PASSWORD_SCREEN"
        private const val SIGN_UP_SCREEN_KEY = "SIGN_UP_SCREEN"
        private const val SETTINGS_CHILD_SCREEN_KEY = "SETTINGS_CHILD_SCREEN"
        private const val UPDATE_APP_SCREEN_KEY = "UPDATE_APP_SCREEN"
        private const val GROUP_CHAT_INFO_SCREEN_KEY = "GROUP_CHAT_INFO_SCREEN"
        private const val MESSAGE_INFO_SCREEN_KEY = "MESSAGE_INFO_SCREEN_KEY"
        private const val CHAT_GALLERY_SCREEN_KEY = "CHAT_GALLERY_SCREEN"
        private const val P2P_TO_NEW_GROUP_CHAT_SCREEN_KEY = "P2P_TO_NEW_GROUP_CHAT_SCREEN_KEY"
        private const val ADD_PARTICIPANTS_TO_VIDEO_CALL_SCREEN_KEY =
            "ADD_PARTICIPANTS_TO_VIDEO_CALL_SCREEN_KEY"
    }

    /**
     * The chat screen overloads here each build a different params object. They all reach the
     * ChatScreenParams overload, so every variant shares CHAT_SCREEN_KEY. Encoding a second
     * variant on the same intent replaces the first.
     */
    override fun encodeChatScreenParams(intent: Intent, chatRoomId: String, mediaState: MediaState?) {
        encodeChatScreenParams(intent, ChatScreenIdParams(chatRoomId, mediaState))
    }

    override fun encodeChatScreenParams(intent: Intent, contacts: List<Contact>, mediaState: MediaState?) {
        encodeChatScreenParams(intent, ChatScreenContactsParams(contacts, mediaState))
    }

    override fun encodeChatScreenParams(intent: Intent, contactsIds: List<String>) {
        encodeChatScreenParams(intent, ChatScreenContactsIdParams(contactsIds))
    }

    /**
     * Wraps the profile id in an InterlocutorInfo, so the chat screen is opened by the other
     * party's profile rather than by a chat room id.
     */
    override fun encodeChatScreenProfileParams(
        intent: Intent,
        profileId: String,
        mediaState: MediaState?
    ) {
        encodeChatScreenParams(
            intent,
            ChatScreenProfileParams(InterlocutorInfo(profileId), mediaState)
        )
    }

    /**
     * Builds call params from the room and call ids only. Both URL strings are left empty,
     * presentationUrl is null, the per-participant media list is empty and isDeviceLocked is
     * false.
     */
    override fun encodeChatScreenParams(
        intent: Intent,
        chatRoomId: String,
        callId: String,
        mediaState: MediaState
    ) {
        encodeChatScreenParams(
            intent, ChatScreenCallParams(
                chatRoomId = chatRoomId,
                callId = callId,
                publishUrl = "",
                subscribeUrl = "",
                presentationUrl = null,
                mediaState = mediaState,
                mediaStateByParticipant = emptyList(),
                isDeviceLocked = false
            )
        )
    }

    /**
     * Copies the stream fields from a live ChatRoomCall. callInfo.subscribeUrl must be non-null
     * here, or the !! throws NullPointerException before anything is written to the intent.
     */
    override fun encodeChatScreenParams(
        intent: Intent,
        callInfo: ChatRoomCall,
        mediaState: MediaState,
        isDeviceLocked: Boolean
    ) {
        encodeChatScreenParams(
            intent, ChatScreenCallParams(
                chatRoomId = callInfo.chatRoomId,
                callId = callInfo.callId,
                publishUrl = callInfo.publishUrl,
                subscribeUrl = callInfo.subscribeUrl!!,
                presentationUrl = callInfo.presentationUrl,
                mediaState = mediaState,
                mediaStateByParticipant = callInfo.mediaStateByParticipant,
                isDeviceLocked = isDeviceLocked
            )
        )
    }

    /**
     * Stores the conference session UUID under CONFERENCE_SCREEN_KEY. decodeEventScreenParams
     * reads it back with the same key.
     */
    override fun encodeEventScreenParams(intent: Intent, conferenceSessionId: UUID) {
        encodeParams(
            intent,
            CONFERENCE_SCREEN_KEY,
            ConferenceScreenParams(conferenceSessionId)
        )
    }

    override fun encodeConferenceListParams(intent: Intent) {
        encodeParams(intent, CONFERENCE_LIST_KEY, ConferenceListParams())
    }

    /**
     * Returns null when no conference list params were encoded, unlike most decoders in this
     * class, which throw.
     */
    override fun decodeConferenceListParams(intent: Intent) = decodeParams<ConferenceListParams>(
        intent, CONFERENCE_LIST_KEY
    )

    /**
     * The !! turns a missing entry into a NullPointerException. Only call this on intents built
     * with encodeEventScreenParams.
     */
    override fun decodeEventScreenParams(intent: Intent) = decodeParams<ConferenceScreenParams>(
        intent, CONFERENCE_SCREEN_KEY
    )!!

    /**
     * Every chat screen variant ends up in this overload under the single CHAT_SCREEN_KEY.
     */
    override fun encodeChatScreenParams(intent: Intent, chatScreenParams: ChatScreenParams) {
        encodeParams(intent, CHAT_SCREEN_KEY, chatScreenParams)
    }

    /**
     * Nullable result: an intent without chat params yields null instead of throwing. The concrete
     * subtype tells the caller which encoder variant was used.
     */
    override fun decodeChatScreenParams(intent: Intent): ChatScreenParams? {
        return decodeParams(intent, CHAT_SCREEN_KEY)
    }

    /**
     * operationResult and shareScreenParams may both be null. The params object is stored even
     * then, so the decoder's !! succeeds for any intent built here.
     */
    override fun encodeLoginScreenParams(
        intent: Intent,
        operationResult: LoginOperationResult?,
        shareScreenParams: ShareScreenParams?
    ) {
        encodeParams(
            intent,
            LOGIN_SCREEN_KEY,
            LoginScreenParams(operationResult, shareScreenParams)
        )
    }

    /**
     * Throws NullPointerException if encodeLoginScreenParams was not called on this intent first.
     */
    override fun decodeLoginScreenParams(intent: Intent) = decodeParams<LoginScreenParams>(
        intent, LOGIN_SCREEN_KEY
    )!!

    override fun encodeContactCardScreenParams(
        intent: Intent,
        contactId: String,
        contactType: ContactType
    ) {
        encodeParams(
            intent,
            CONTACT_CARD_SCREEN_KEY,
            ContactCardScreenParam(contactId, contactType)
        )
    }

    /**
     * Each decoder ending in !! has the same precondition: its paired encoder must have run on
     * this intent, otherwise decodeParams returns null and the !! throws.
     */
    override fun decodeContactCardScreenParams(intent: Intent) =
        decodeParams<ContactCardScreenParam>(
            intent,
            CONTACT_CARD_SCREEN_KEY
        )!!

    override fun encodeP2PChatInfoScreenParams(intent: Intent, chatRoomId: String) {
        encodeParams(intent, P2P_CHAT_INFO_SCREEN_KEY, P2PChatInfoScreenParam(chatRoomId))
    }

    override fun decodeP2PChatInfoScreenParams(intent: Intent) =
        decodeParams<P2PChatInfoScreenParam>(intent, P2P_CHAT_INFO_SCREEN_KEY)!!

    override fun encodeEditContactScreenParams(
        intent: Intent,
        contactId: String,
        contactType: ContactType
    ) {
        encodeParams(
            intent,
            EDIT_CONTACT_SCREEN_KEY,
            EditContactScreenParams(contactId, contactType)
        )
    }

    override fun decodeEditContactScreenParams(intent: Intent) =
        decodeParams<EditContactScreenParams>(intent, EDIT_CONTACT_SCREEN_KEY)!!

    /**
     * Copies seven fields from IncomingCallInfo in the constructor's positional order and fixes
     * the eighth argument to true. It then goes through the overload below, so both paths share
     * INCOMING_CALL_SCREEN_KEY.
     */
    override fun encodeIncomingCallScreenParams(intent: Intent, callInfo: IncomingCallInfo) {
        encodeIncomingCallScreenParams(
            intent, IncomingCallScreenParams(
                callInfo.chatRoomId, callInfo.callId, callInfo.callerId,
                callInfo.mediaState, callInfo.title, callInfo.avatarId, callInfo.isGroup,
                true
            )
        )
    }

    /**
     * Takes already-built params, which lets a caller set the final constructor argument itself.
     */
    override fun encodeIncomingCallScreenParams(
        intent: Intent,
        screenParams: IncomingCallScreenParams
    ) {
        encodeParams(intent, INCOMING_CALL_SCREEN_KEY, screenParams)
    }

    override fun encodeUserCardScreenParams(intent: Intent, profileId: String) {
        encodeParams(intent, USER_CARD_SCREEN_KEY, UserCardScreenParam(profileId))
    }

    /**
     * Nullable: returns null if no incoming call params were stored on the intent.
     */
    override fun decodeIncomingCallScreenParams(intent: Intent) =
        decodeParams<IncomingCallScreenParams>(intent, INCOMING_CALL_SCREEN_KEY)

    /**
     * Maps the intent action and MIME type to text or file share params. Any other action, or an
     * unlisted type, gives null.
     */
    override fun decodeShareScreenParams(intent: Intent): ShareScreenParams? {
        val screenParams: ShareScreenParams?

        when (intent.action) {
            // Single-item share. Example: type "image/png" with a Uri in EXTRA_STREAM fails the
            // text branch, matches the "image/" prefix and yields ShareScreenFileParams with one
            // Uri. Type "text/html" matches nothing and yields null.
            Intent.ACTION_SEND -> {
                when {
                    // equals on the nullable type returns false for a null type instead of
                    // throwing. The text branch only runs when EXTRA_TEXT is actually present.
                    intent.type.equals("text/plain") &&
                            intent.getStringExtra(Intent.EXTRA_TEXT) != null -> {
                        screenParams =
                            ShareScreenTextParams(
                                listOf(
                                    intent.getStringExtra(
                                        Intent.EXTRA_TEXT
                                    )!!
                                )
                            )
                    }

                    // A "text/plain" share without EXTRA_TEXT lands here as a file share. In that
                    // case EXTRA_STREAM must hold a Uri, or the !! below throws. A null type that
                    // is not "text/plain" makes the first !! throw NullPointerException.
                    intent.type.equals("text/plain") ||
                            intent.type!!.startsWith("*/") ||
                            intent.type!!.startsWith("application/") ||
                            intent.type!!.startsWith("video/") ||
                            intent.type!!.startsWith("image/") ||
                            intent.type!!.startsWith("audio/") -> {
                        // getParcelableExtra returns null when EXTRA_STREAM is absent, and the !!
                        // then throws instead of returning null params.
                        screenParams =
                            ShareScreenFileParams(
                                listOf(
                                    intent.getParcelableExtra<Uri>
                                        (Intent.EXTRA_STREAM)!!
                                )
                            )
                    }

                    else -> {
                        screenParams = null
                    }
                }
            }

            // Multiple-item share. Text and file cases are decided the same way as for
            // ACTION_SEND, but each list comes from an array-list extra.
            Intent.ACTION_SEND_MULTIPLE -> {
                when {
                    // For multiple text shares EXTRA_TEXT must be a string array list. A single
                    // string under that key gives null here, so the text branch is skipped.
                    intent.type.equals("text/plain") &&
                            intent.getStringArrayListExtra(Intent.EXTRA_TEXT) != null -> {
                        screenParams = ShareScreenTextParams(
                            intent.getStringArrayListExtra(
                                Intent.EXTRA_TEXT
                            )!!
                        )
                    }

                    // Same prefixes as the single-item case. It is reached for "text/plain" too
                    // when EXTRA_TEXT is not a string array list.
                    intent.type.equals("text/plain") ||
                            intent.type!!.startsWith("*/") ||
                            intent.type!!.startsWith("application/") ||
                            intent.type!!.startsWith("video/") ||
                            intent.type!!.startsWith("image/") ||
                            intent.type!!.startsWith("audio/") -> {
                        // EXTRA_STREAM must be present, and each element must be a Uri. A missing
                        // list throws NullPointerException, and any non-Uri element throws
                        // ClassCastException in the map.
                        screenParams = ShareScreenFileParams(
                            intent.getParcelableArrayListExtra<Parcelable>(
                                Intent.EXTRA_STREAM
                            )!!.map { it as Uri }
                        )
                    }

                    else -> {
                        screenParams = null
                    }
                }
            }

            else -> {
                // Actions other than ACTION_SEND and ACTION_SEND_MULTIPLE are not shares, so the
                // caller gets null.
                screenParams = null
            }
        }

        return screenParams
    }

    /**
     * Forward and message-info params carry the same two ids but are stored under separate keys,
     * so both can sit on one intent without clashing.
     */
    override fun encodeForwardScreenParams(
        intent: Intent,
        messageServerId: String,
        messageChatRoomId: String
    ) {
        encodeParams(
            intent,
            FORWARD_SCREEN_KEY,
            ForwardScreenParams(messageServerId, messageChatRoomId)
        )
    }

    override fun encodeMessageInfoScreenParams(
        intent: Intent,
        messageServerId: String,
        messageChatRoomId: String
    ) {
        encodeParams(
            intent,
            MESSAGE_INFO_SCREEN_KEY,
            MessageInfoScreenParams(messageServerId, messageChatRoomId)
        )
    }

    /**
     * Throws NullPointerException if the intent carries no forward params.
     */
    override fun decodeForwardScreenParams(intent: Intent) = decodeParams<ForwardScreenParams>(
        intent, FORWARD_SCREEN_KEY
    )!!

    override fun decodeMessageInfoScreenParams(intent: Intent) =
        decodeParams<MessageInfoScreenParams>(intent, MESSAGE_INFO_SCREEN_KEY)!!

    override fun encodeOutgoingCallScreenParams(
        intent: Intent,
        chatRoomId: String,
        mediaState: MediaState
    ) {
        encodeParams(
            intent,
            OUTGOING_CALL_SCREEN_KEY,
            OutgoingCallScreenParams(chatRoomId, mediaState)
        )
    }

    override fun decodeOutgoingCallScreenParams(intent: Intent) =
        decodeParams<OutgoingCallScreenParams>(intent, OUTGOING_CALL_SCREEN_KEY)!!

    override fun encodeUpdateAppScreenParams(intent: Intent, downloadUrl: String) {
        encodeParams(intent, UPDATE_APP_SCREEN_KEY, UpdateAppScreenParams(downloadUrl))
    }

    override fun decodeUpdateAppScreenParams(intent: Intent) =
        decodeParams<UpdateAppScreenParams>(intent, UPDATE_APP_SCREEN_KEY)!!

    override fun encodeSettingsScreenParams(intent: Intent, component: SettingsComponent) {
        encodeParams(intent, SETTINGS_CHILD_SCREEN_KEY, SettingsScreenParams(component))
    }

    override fun decodeSettingsScreenParams(intent: Intent) =
        decodeParams<SettingsScreenParams>(intent, SETTINGS_CHILD_SCREEN_KEY)!!

    override fun encodeSignUpScreenParams(intent: Intent, server: String) {
        encodeParams(intent, SIGN_UP_SCREEN_KEY, SignUpScreenParams(server))
    }

    override fun decodeSignUpScreenParams(intent: Intent) =
        decodeParams<SignUpScreenParams>(intent, SIGN_UP_SCREEN_KEY)!!

    override fun encodeForgotPasswordScreenParams(intent: Intent, email: String, server: String) {
        encodeParams(
            intent,
            FORGOT_PASSWORD_SCREEN_KEY,
            ForgotPasswordScreenParams(email, server)
        )
    }

    override fun decodeForgotPasswordScreenParams(intent: Intent) =
        decodeParams<ForgotPasswordScreenParams>(intent, FORGOT_PASSWORD_SCREEN_KEY)!!

    override fun decodeUserCardScreenParams(intent: Intent) =
        decodeParams<UserCardScreenParam>(intent, USER_CARD_SCREEN_KEY)!!

    override fun encodeAddNoteContactScreenParams(
        intent: Intent,
        name: String,
        code: SearchContactQueryCode
    ) {
        encodeParams(intent, ADD_NOTE_CONTACT_SCREEN_KEY, AddNoteContactScreenParams(name, code))
    }

    override fun decodeAddNoteContactScreenParams(intent: Intent) =
        decodeParams<AddNoteContactScreenParams>(intent, ADD_NOTE_CONTACT_SCREEN_KEY)!!

    override fun encodeMainScreenParams(intent: Intent, startStoryCode: MainScreenStoryCode) {
        encodeParams(intent, MAIN_SCREEN_KEY, MainScreenParams(startStoryCode))
    }

    /**
     * Nullable like decodeChatScreenParams: an intent without a start story code gives null.
     */
    override fun decodeMainScreenParams(intent: Intent): MainScreenParams? {
        return decodeParams<MainScreenParams>(intent, MAIN_SCREEN_KEY)
    }

    /**
     * Stores the room id directly as a top-level string extra, outside the BUNDLE_BOX_KEY Bundle.
     * It is therefore not affected by, and does not appear in, the nested Bundle the other
     * encoders share.
     */
    override fun encodeGroupChatInfoParams(intent: Intent, chatRoomId: String) {
        intent.putExtra(GROUP_CHAT_INFO_SCREEN_KEY, chatRoomId)
    }

    /**
     * Reads the top-level string extra. Throws NullPointerException if encodeGroupChatInfoParams
     * was not applied.
     */
    override fun decodeGroupChatInfoParams(intent: Intent) =
        intent.getStringExtra(GROUP_CHAT_INFO_SCREEN_KEY)!!

    override fun encodeChatGalleryParams(intent: Intent, chatRoomId: String) {
        encodeParams(intent, CHAT_GALLERY_SCREEN_KEY, ChatGalleryScreenParams(chatRoomId))
    }

    /**
     * Stores a single profile id and name. The video-call variant below stores parallel lists
     * under its own key.
     */
    override fun encodeAlreadyAddedToNewChatUserProfile(
        intent: Intent,
        profileId: String,
        name: String
    ) {
        encodeParams(
            intent,
            P2P_TO_NEW_GROUP_CHAT_SCREEN_KEY,
            AlreadyAddedUserParams(profileId, name)
        )
    }

    /**
     * profileIds and names are passed as separate lists. Index i of each list is meant to describe
     * the same user, so callers keep them the same length.
     */
    override fun encodeAlreadyAddedToVideoCallUserProfiles(
        intent: Intent,
        profileIds: ArrayList<String>,
        names: ArrayList<String>
    ) {
        encodeParams(
            intent,
            ADD_PARTICIPANTS_TO_VIDEO_CALL_SCREEN_KEY,
            AlreadyAddedUsersParams(profileIds, names)
        )
    }

    override fun decodeAlreadyAddedToNewChatUserProfile(intent: Intent) =
        decodeParams<AlreadyAddedUserParams>(intent, P2P_TO_NEW_GROUP_CHAT_SCREEN_KEY)!!

    /**
     * Throws NullPointerException if encodeAlreadyAddedToVideoCallUserProfiles was not applied to
     * this intent.
     */
    override fun decodeAlreadyAddedUserProfiles(intent: Intent) =
        decodeParams<AlreadyAddedUsersParams>(intent, ADD_PARTICIPANTS_TO_VIDEO_CALL_SCREEN_KEY)!!

    override fun decodeChatGalleryParams(intent: Intent) =
        decodeParams<ChatGalleryScreenParams>(intent, CHAT_GALLERY_SCREEN_KEY)!!

    /**
     * Adds one entry to the nested Bundle without dropping entries other encoders put there. It
     * reuses the existing box when present and otherwise starts an empty one.
     */
    private fun <T : Parcelable> encodeParams(intent: Intent, key: String, value: T): Bundle {
        val bundle = intent.extras
            ?.getBundle(BUNDLE_BOX_KEY)
            ?: Bundle()
        // putParcelable replaces any earlier value under the same key, so encoding a screen twice
        // keeps only the latest params.
        bundle.putParcelable(key, value)
        // Writing the box back under BUNDLE_BOX_KEY stores the updated Bundle in the intent,
        // whether the box was just created or fetched from the extras.
        intent.putExtra(BUNDLE_BOX_KEY, bundle)
        // Returns the box so a caller can see every param now stored on the intent.
        return bundle
    }

    /**
     * Returns null at the first missing level: no extras, no box, or no entry under key. The type
     * argument T only sets the declared return type. Callers either pass that null on or turn it
     * into a NullPointerException with !!.
     */
    private fun <T : Parcelable> decodeParams(intent: Intent, key: String) =
        intent.extras
            ?.getBundle(BUNDLE_BOX_KEY)
            ?.getParcelable<T>(key)
}
