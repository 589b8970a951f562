/*
 * Lists the DAO getters that actions passed to run and runInTransaction receive, so those actions
 * reach the tables without holding the database type itself. DbCore implements this interface, and
 * Room supplies its DAOs.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageAttachmentDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomSystemMessageUserDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomUserDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ConferenceDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactInvitationNotificationDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.FileInUseDao

/**
 * A DAO added to the database needs a getter here as well as an override in DbCore; otherwise
 * actions cannot reach it.
 */
interface DbCoreDaoInterface {
   fun chatRoom(): ChatRoomDao
   fun chatRoomSystemMessageUser(): ChatRoomSystemMessageUserDao
   fun chatRoomUser(): ChatRoomUserDao
   fun chatRoomMessage(): ChatRoomMessageDao
   fun chatRoomMessageAttachment(): ChatRoomMessageAttachmentDao
   fun conference(): ConferenceDao
   fun contact(): ContactDao
   fun contactInvitationNotification(): ContactInvitationNotificationDao
   fun fileInUse(): FileInUseDao
}
