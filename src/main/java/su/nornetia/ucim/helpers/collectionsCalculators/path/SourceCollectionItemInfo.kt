/*
 * Holds a source item, its list position (which the path passes change) and its matched target
 * index, which is null when the item is deleted.
 */
package su.nornetia.ucim.helpers.collectionsCalculators.path

class SourceCollectionItemInfo<T>(
    val item: T,
    var positionInSource: Int,
    val positionInTarget: Int?
)
