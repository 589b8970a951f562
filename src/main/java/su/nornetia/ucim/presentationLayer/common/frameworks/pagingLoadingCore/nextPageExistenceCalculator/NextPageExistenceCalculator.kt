/*
 * Decides from a visible position whether another page should be requested, by comparing that
 * position with the distance to either end of a shared list. Two flags start true and are set from
 * outside through the interface methods; once a flag is false, the checks gated on it return
 * false. The size is read live from the list, so it follows later changes.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartListRead
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase

class NextPageExistenceCalculator(
    private val itemsList: SmartListRead<CalculatedItemBase>,
    private val messagesDb: MessagesDbServiceInterface?,
    private val chatRoomId: String?,
    private val pageSize: Int,
): NextPageExistenceCalculatorInterface {
    private var hasPreviousPage = true
    private var hasNextPage = true

    constructor(itemsList: SmartListRead<CalculatedItemBase>, pageSize: Int): this(itemsList, null, null, pageSize)

    override fun getItemsListSize(): Int {
        return itemsList.size
    }

    fun canLoadNextRoomPage(visiblePosition: Int): Boolean {
        if (!hasPreviousPage)
            return false
        return itemsList.size - visiblePosition <= pageSize / 2
    }

    fun canLoadPreviousPage(visiblePosition: Int): Boolean {
        if (!hasPreviousPage)
            return false
        // With pageSize 20, this is true for positions 0 through 10; integer division makes
        // pageSize 1 allow only position 0.
        return visiblePosition <= pageSize / 2
    }

    fun canLoadNextPage(visiblePosition: Int): Boolean {
        if (!hasNextPage)
            return false
        // True once at most half a page remains: with size 50 and pageSize 20, position 40 gives
        // 50 - 40 = 10 <= 10.
        return itemsList.size - visiblePosition <= pageSize / 2
    }

    override fun updateHasPreviousPage(hasPreviousPage: Boolean) {
        this.hasPreviousPage = hasPreviousPage
    }

    override fun updateHasNextPage(hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
    }
}
