/*
 * Writes a chat message to an Android Parcel and rebuilds it from one. writeToParcel and CREATOR
 * must handle the same fields in the same order. Each nullable nested object or list is preceded
 * by an int flag: 0 means null and 1 means present. Enums are stored as their constant names.
 * Nested users, the attachment and the replied-on message are written by their own writeToParcel,
 * with no class name stored.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.SystemMessageType
import su.nornetia.ucim.modelLayer.types.SafeDate

data class ChatRoomMessage(val chatRoomMessageLocalId: Long,
                           val chatRoomMessageServerId: String,
                           val author: ChatRoomUser,
                           var createdAt: SafeDate,
                           var forwardMessageAuthorName: String?,
                           var forwardMessageAuthorProfileId: String?,
                           var forwardMessageCreatedAt: SafeDate?,
                           val text: String,
                           val systemMessageType: SystemMessageType?,
                           val usersInSystemMessage: List<ChatRoomSystemMessageUser>?,
                           val state: ChatMessageState,
                           val edited: Boolean,
                           val attachment: ChatRoomMessageAttachment?,
                           val repliedOn: ChatRoomMessage?,
                           val isGap : Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(chatRoomMessageLocalId)
        out.writeString(chatRoomMessageServerId)
        // No type marker is written for the author, so the reader must call ChatRoomUser.CREATOR
        // at exactly this position.
        author.writeToParcel(out, flags)
        // writeParcelable stores the class name before the date, which is why the reader passes a
        // class loader. The reader asserts createdAt is non-null, but forwardMessageCreatedAt may
        // come back null.
        out.writeParcelable(createdAt, flags)
        out.writeString(forwardMessageAuthorName)
        out.writeString(forwardMessageAuthorProfileId)
        out.writeParcelable(forwardMessageCreatedAt, flags)
        out.writeString(text)
        // The name written after flag 1 is resolved by valueOf on read. A name with no matching
        // SystemMessageType constant makes reading throw.
        if (systemMessageType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(systemMessageType.name)
        }
        if (usersInSystemMessage == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The count follows the presence flag. For example, two users write 1, 2, then each
            // user in list order. An empty list writes 1, 0 and reads back as an empty list, not
            // null.
            out.writeInt(usersInSystemMessage.size)

            for (systemMessageUser: ChatRoomSystemMessageUser in usersInSystemMessage) {
                systemMessageUser.writeToParcel(out, flags)
            }
        }
        out.writeString(state.name)
        out.writeInt((if (edited) 1 else 0))
        if (attachment == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            attachment.writeToParcel(out, flags)
        }
        if (repliedOn == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The replied-on message is written in full, including its own repliedOn, so a reply
            // chain nests recursively.
            repliedOn.writeToParcel(out, flags)
        }
        out.writeInt((if (isGap) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomMessage> = object : Parcelable.Creator<ChatRoomMessage> {
            // Constructor arguments are evaluated left to right, which keeps these reads aligned
            // with writeToParcel. The repliedOn argument recurses into this same creator.
            override fun createFromParcel(parcel: Parcel): ChatRoomMessage = ChatRoomMessage(
                    parcel.readLong(),
                    parcel.readString()!!,
                    ChatRoomUser.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(ChatRoomMessage::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(ChatRoomMessage::class.java.classLoader),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0)
                        null
                    else
                        SystemMessageType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        // The list is pre-sized with the count just read and then filled with
                        // exactly that many users.
                        val chatRoomSystemMessageUsers: ArrayList<ChatRoomSystemMessageUser> = ArrayList(size)
                        for (i in 0 until size) {
                            chatRoomSystemMessageUsers.add(ChatRoomSystemMessageUser.CREATOR.createFromParcel(parcel))
                        }
                        chatRoomSystemMessageUsers
                    },
                    ChatMessageState.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0)
                        null
                    else
                        ChatRoomMessageAttachment.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        createFromParcel(parcel),
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ChatRoomMessage?> = arrayOfNulls(size)
        }
    }
}
