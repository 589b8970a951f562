package su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView

/**
 * @param indexesSetId Id of this indexes set; navigation is recalculated when it changes.
 * @param indexes Indexes map (key = item label that will be shown, value = adapter position to scroll to).
 * The order of items in this HashMap doesn't matter.
 */
data class FastScrollRecyclerViewMapIndexes(
    val indexesSetId: String,
    val indexes: HashMap<String, Int>
)
