/*
 * Translates between generated SOAP enum wrappers and the app's enums by constant name. Incoming
 * wrappers expose mValue, and its string form is looked up with valueOf or with a from factory.
 * Outgoing values build a wrapper whose Value constant has the same name. valueOf throws
 * IllegalArgumentException when no constant matches, so both enum sides must keep matching names.
 */
package su.nornetia.ucim.modelLayer.soap.mappers

import su.nornetia.ucim.modelLayer.enums.ChatRoomCallState
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.enums.SystemMessageType
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.ContactType as SoapContactType
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.PresenceStatus as ContactPresenceStatus
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.PresenceStatus as InstantMessagingPresenceStatus
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SystemMessageType as InstantMessagingSystemMessageType
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.ChatRoomCallState as CallRoomCallState
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.MediaState as CallMediaState

fun InstantMessagingPresenceStatus.map(): PresenceStatus {
    return PresenceStatus.valueOf(mValue.toString())
}


fun ContactPresenceStatus.map(): PresenceStatus {
    return PresenceStatus.valueOf(mValue.toString())
}


fun SoapContactType.map() = mValue.toString().mapToContactType()

internal fun String.mapToPresenceStatus(): PresenceStatus {
    return PresenceStatus.valueOf(this)
}


internal fun String.mapToContactType(): ContactType {
    return ContactType.valueOf(this)
}

internal fun String.mapToDocumentMimeType(): DocumentMimeType {
    return DocumentMimeType.from(this)
}

fun InstantMessagingSystemMessageType.map(): SystemMessageType {
    // A null mValue falls back to the string "NONE", which maps to SystemMessageType.NONE.
    return SystemMessageType.valueOf(mValue?.toString() ?: "NONE")
}

fun String.mapToSystemMessageType(): SystemMessageType {
    // Matching here depends on the enum's own from factory rather than on valueOf.
    return SystemMessageType.from(this)
}

fun String.mapToMediaState(): MediaState {
    return MediaState.from(this)
}

fun CallMediaState.map(): MediaState {
    return MediaState.valueOf(mValue.toString())
}

/**
 * This is the reverse of CallMediaState.map: a MediaState constant named X becomes Value.X and
 * maps back to the same constant.
 */
fun MediaState.map(): CallMediaState {
    return CallMediaState().apply {
        mValue = CallMediaState.Value.valueOf(this@map.name)
    }
}

fun CallRoomCallState.map(): ChatRoomCallState {
    return ChatRoomCallState.valueOf(mValue.toString())
}

fun ChatRoomCallState.map(): CallRoomCallState {
    return CallRoomCallState().apply {
        mValue = CallRoomCallState.Value.valueOf(this@map.name)
    }
}
