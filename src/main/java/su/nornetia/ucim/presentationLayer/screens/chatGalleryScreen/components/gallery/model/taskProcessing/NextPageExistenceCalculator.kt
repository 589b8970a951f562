package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculatorInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

/**
 * This class implements an algorithm for anticipating the loading of paginated data
 */

class NextPageExistenceCalculator(
    private val itemsList: List<ListItemInterface>,
    private val pageSize: Int
) : NextPageExistenceCalculatorInterface
{

    /***
     * The fact of the presence of the following pages.
     */
    private var hasNextPage = true

    /***
     * The fact of the presence of the previous pages.
     */
    private var hasPreviousPage = true

    // Reads the shared list live, not a snapshot.
    override fun getItemsListSize() = itemsList.size

    // Starts true, so the first page can load before any result is known.
    override fun updateHasNextPage(hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
    }

    override fun updateHasPreviousPage(hasPreviousPage: Boolean) {
        this.hasPreviousPage = hasPreviousPage
    }

    /**
     * Check if it is possible to start loading the next portion of elements
     * @param visiblePosition index of the currently viewed element
     * @return true if it is possible to load the next portion of objects, otherwise false
     */
    fun canLoadNextPage(visiblePosition: Int): Boolean
    {
        // if there are no more pages - return false
        if (!hasNextPage) {
            // Once no next page is reported, the visible position is ignored.
            return false
        }
        // return an indicator that the number of remaining items is at most half the page size
        return if (itemsList.size - visiblePosition <= pageSize / 2) {
            // The threshold uses integer division, so pageSize 30 or 31 both give 15. With 100
            // items this turns true from visiblePosition 85 on. An empty list with position 0 also
            // gives true.
            true
        } else {
            false
        }
    }

}
