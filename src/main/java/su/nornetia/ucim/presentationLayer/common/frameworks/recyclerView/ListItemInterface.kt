/*
 * A list entry with an id and a type that selects its view holder.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView

interface ListItemInterface {
    val id: Long
    val itemType: Int
}
