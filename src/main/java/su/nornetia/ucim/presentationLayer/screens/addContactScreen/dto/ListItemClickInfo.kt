/*
 * Pairs a clicked list item with the area of its row that was clicked.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

data class ListItemClickInfo(
    val item: ListItemInterface,
    val clickArea: ListItemArea
)
