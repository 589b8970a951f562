/*
 * Gives system message user rows the generic insert, update, delete and upsert methods of DaoBase.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb

@Dao
abstract class ChatRoomSystemMessageUserDao: DaoBase<ChatRoomSystemMessageUserDb>()
