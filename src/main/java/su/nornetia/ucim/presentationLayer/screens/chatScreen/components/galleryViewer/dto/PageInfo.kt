/*
 * Common contract for gallery pages: a parcelable list item that exposes its source message ids,
 * author, creation date, text, and file name and size.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import android.os.Parcelable

import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface PageInfo: ListItemInterface, Parcelable {
    val chatRoomMessageLocalId: Long
    val chatRoomMessageServerId: String?
    val resourceId: String?
    val authorName: String
    val authorProfileId: String
    val createAt: SafeDate
    val messageText: String
    val fileName: String
    val fileSize: Long
}
