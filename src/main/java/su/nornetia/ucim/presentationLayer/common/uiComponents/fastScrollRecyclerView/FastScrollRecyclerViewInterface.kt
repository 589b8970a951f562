package su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView

/**
 * Enable FastScrollRecyclerView ItemsMapNavigator in the view. Provide adapter indexes for navigation.
 */
interface FastScrollRecyclerViewInterface {
    /**
     * Indexes calculated on the adapter items list.
     */
    val mapOfIndexes: FastScrollRecyclerViewMapIndexes?
}
