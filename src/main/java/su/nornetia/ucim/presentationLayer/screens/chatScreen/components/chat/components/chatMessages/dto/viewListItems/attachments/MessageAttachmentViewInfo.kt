/*
 * Declares no members; it is the common supertype of every attachment view class here.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

interface MessageAttachmentViewInfo
