/*
 * Specialises the generic insert-list operation to gallery pages, carrying a position and the
 * pages to add.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.InsertListOperation

class InsertPageOperation(position: Int, items: List<PageInfo>): InsertListOperation<PageInfo>(position, items)
