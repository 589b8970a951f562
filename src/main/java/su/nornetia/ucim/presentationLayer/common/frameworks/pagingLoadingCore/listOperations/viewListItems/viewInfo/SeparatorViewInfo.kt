package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo

/**
 * Text shown by a separator row.
 */
data class SeparatorViewInfo(val text: String)
