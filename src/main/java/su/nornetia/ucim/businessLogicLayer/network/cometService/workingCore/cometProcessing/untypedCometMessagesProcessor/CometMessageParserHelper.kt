/*
 * Extension helpers that read typed values out of the XmlNode trees of comet messages. Each lookup
 * finds children by name, and every typed getter is built on getChildString or
 * getChildStringOrNull. The plain getters log to COMET_SERVICE and throw RuntimeException when the
 * child is missing. The OrNull getters return null instead. A child that is present but holds
 * malformed text still throws in both kinds. getAttachment combines these getters into an
 * attachment entity, and isEventOwner checks a session token against an owner value directly or
 * through its MD5 hex.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.soap.mappers.mapToDocumentMimeType
import su.nornetia.ucim.modelLayer.soap.mappers.mapToDuration
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer
import su.nornetia.ucim.soap.xml.XmlNode

/**
 * The !! throws NullPointerException when the message has no data.
 */
fun UntypedCometMessage.getRoot(): XmlNode = this.data!!

/**
 * Only the first child with a matching name is returned, so duplicate names after it are ignored.
 */
fun XmlNode.getChild(name: String): XmlNode? = this.childs.find { element -> element.name == name }

fun XmlNode.getChilds(name: String): Iterable<XmlNode> = this.childs.filter { element -> element.name == name }.toList()

fun XmlNode.getChildWithChecking(name: String): XmlNode {
    val result = getChild(name)

    if (result == null) {
        val message ="Can't find XML element with name: $name"
        Logger.log("COMET_SERVICE", message)
        throw RuntimeException(message)
    }

    return result
}

fun XmlNode.getChildString(name: String): String = this.getChildWithChecking(name).value

fun XmlNode.getChildStringOrNull(name: String): String? = this.getChild(name)?.value

/**
 * Kotlin's toBoolean gives true only for "true" in any letter case; any other text gives false
 * rather than an error.
 */
fun XmlNode.getChildBoolean(name: String): Boolean = this.getChildString(name).toBoolean()

fun XmlNode.getChildBooleanOrNull(name: String): Boolean? = this.getChildStringOrNull(name)?.toBoolean()

fun XmlNode.getChildId(name: String): String = this.getChildWithChecking(name).getId()

/**
 * The pattern is chosen by whether the text contains a dot, meaning fractional seconds. The Z
 * pattern expects a numeric offset such as +0300, and SimpleDateFormat.parse throws ParseException
 * when the text does not match.
 */
fun XmlNode.getChildDateTime(name: String): SafeDate {
    val dateString = this.getChildString(name)

    val pattern = if (dateString.contains(".")) {
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    } else {
        "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    val date = SimpleDateFormat(pattern).parse(dateString)

    return date.toServerBasedOnServer()
}

/**
 * This returns null only when the child is absent; a present but unparsable value still throws
 * like getChildDateTime.
 */
fun XmlNode.getChildDateTimeOrNull(name: String): SafeDate? {
    val dateString = this.getChildStringOrNull(name)

    if (dateString != null) {
        val pattern = if (dateString.contains(".")) {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        } else {
            "yyyy-MM-dd'T'HH:mm:ssZ"
        }

        val date = SimpleDateFormat(pattern).parse(dateString)

        return date.toServerBasedOnServer()
    } else {
        return null
    }
}

fun XmlNode.getChildLong(name: String): Long = this.getChildString(name).toLong()

fun XmlNode.getChildLongOrNull(name: String): Long? = this.getChildStringOrNull(name)?.toLong()

fun XmlNode.getChildInt(name: String): Int = this.getChildString(name).toInt()

fun XmlNode.getChildIntOrNull(name: String): Int? = this.getChildStringOrNull(name)?.toInt()

/**
 * The id is the value of the node's first child, whatever its name; a node without children throws
 * IndexOutOfBoundsException.
 */
fun XmlNode.getId(): String = this.childs[0].value

val XmlNode.idOrNull: String?
    get() = if (this.childs.isEmpty()) null else this.childs[0].value

/**
 * This gives null both when the named child is missing and when that child has no children.
 */
fun XmlNode.getChildIdOrNull(name: String): String? = this.getChild(name)?.idOrNull

/**
 * Values come back in document order, and the list is empty when no child has that name.
 */
fun XmlNode.getChildStrings(name: String): List<String> {
    return this.getChilds(name)
            .map { item: XmlNode -> item.value }
            .toList()
}

/**
 * A new local id is generated on every call, so two calls give different ids. Without metaData
 * all its fields are null; non-integer width or height throws.
 */
fun XmlNode.getAttachment(): ChatRoomMessageAttachment {
        var metaData = this.getChild("metaData")

        // The id, resourceId, name, createdOn, mimeType and fileSize children are required and
        // throw when absent.
        return ChatRoomMessageAttachment(
                chatRoomMessageAttachmentLocalId = IdUtil.generateLongId(),
                chatRoomMessageAttachmentServerId = this.getChildId("id"),
                resourceId = this.getChildId("resourceId"),
                fileName = this.getChildString("name"),
                createdAt = this.getChildDateTime("createdOn"),
                mimeType = this.getChildString("mimeType").mapToDocumentMimeType(),
                fileSize = this.getChildLong("fileSize"),
                bytesUploaded = null,
                metadataMediaDuration = metaData?.getChildStringOrNull("duration")?.mapToDuration(),
                metadataMediaCoverWidth = metaData?.getChildStringOrNull("width")?.toInt(),
                metadataMediaCoverHeight = metaData?.getChildStringOrNull("height")?.toInt(),
                metadataAlbumName = metaData?.getChildStringOrNull("album"),
                metadataTitle = metaData?.getChildStringOrNull("title"),
                metadataArtist = metaData?.getChildStringOrNull("artist"),
                metadataCoverImageResourceId = metaData?.getChildStringOrNull("resourceId")
        )
    }

/**
 * Without a token the result is false; otherwise a match on either the hashed owner or the raw
 * owner is enough.
 */
fun isEventOwner(eventOwner: String?, eventOwnerHash: String?, sessionToken: String?): Boolean {
    if (sessionToken == null) {
        return false
    }

    return eventOwnerHash == sessionToken.md5() || eventOwner == sessionToken
}

/**
 * Returns lowercase hex of the MD5 digest of the string's UTF-8 bytes, 32 characters for 16 bytes,
 * or null when the algorithm is unavailable.
 */
fun String.md5(): String? {
    val MD5 = "MD5"
    try {
        // Create MD5 Hash
        val digest = java.security.MessageDigest.getInstance(MD5)
        val messageDigest = digest.digest(this.toByteArray())

        // Create Hex String
        val hexString = StringBuffer()
        for (i in messageDigest.indices)
            // OR-ing 0x100 keeps leading zeros. For example, byte 0x0A becomes 0x10A, "10a", then
            // "0a"; byte -1 masks to 0xFF, becomes "1ff", then "ff".
            hexString.append(Integer.toHexString(messageDigest[i].toInt() and 0xFF or 0x100).substring(1, 3))
        return hexString.toString()

    } catch (e: NoSuchAlgorithmException) {
        return null
    }catch (exception: UnsupportedEncodingException){
        return null
    }
}
