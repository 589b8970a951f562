/*
 * Contract for a search helper: start it with the items and a result callback, send it texts, then
 * cancel it.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase

interface SearchingCoreInterface
{
    fun startSearch(sourceData : List<CalculatedItemBase>, resultCallback : ((List<CalculatedItemBase>) -> Unit))
    fun search(searchText : String)
    fun cancel()
}
