/*
 * Specialises the generic update-list operation to gallery pages, pairing one position with its
 * replacement page.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.UpdateListOperation

class UpdatePageOperation(position: Int, item: PageInfo): UpdateListOperation<PageInfo>(position, item)
