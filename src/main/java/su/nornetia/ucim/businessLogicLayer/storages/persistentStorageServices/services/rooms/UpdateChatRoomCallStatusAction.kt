/*
 * Sets a room's call flag and stores the call start time as epoch milliseconds, changing only the
 * room object passed in. A null startedAt clears callStartedAt.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import java.text.SimpleDateFormat
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

internal class UpdateChatRoomCallStatusAction(private val isCallActive: Boolean, private val startedAt: String?) :
    (ChatRoomDb, DbCoreDaoInterface) -> Unit {

    override fun invoke(room: ChatRoomDb, dbCore: DbCoreDaoInterface) {
        room.isCallActive = isCallActive
        // Timestamps with fractional seconds need the pattern with milliseconds
        room.callStartedAt = startedAt?.let {
            // The Z pattern expects a numeric offset such as +0300. Text that does not fit the
            // chosen pattern makes parse throw ParseException before callStartedAt is assigned.
            // The formatter is created for each call and uses the default locale.
            SimpleDateFormat(
                if (startedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
            ).parse(startedAt).time
        }
    }
}
