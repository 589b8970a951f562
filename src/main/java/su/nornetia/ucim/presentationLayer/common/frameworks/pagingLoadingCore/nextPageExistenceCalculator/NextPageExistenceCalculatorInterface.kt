/*
 * Lets callers read the list size and switch each paging direction on or off.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator

interface NextPageExistenceCalculatorInterface {

    fun getItemsListSize(): Int

    fun updateHasPreviousPage(hasPreviousPage: Boolean)

    fun updateHasNextPage(hasNextPage: Boolean)
}
