/*
 * Checks every new item against the old items with areItemsEqual, which takes quadratic time, and
 * sorts the results into inserted items, deleted items and paired updated items.
 */
package su.nornetia.ucim.helpers.collectionsCalculators.diff

fun <TN, TO> Collection<TN>.calculateDiff(
    oldItems: Collection<TO>,
    areItemsEqual: (newItem: TN, oldItem: TO) -> Boolean
): Diff<TN, TO> {
    val insertedItems = mutableListOf<TN>()
    val deletedItems = mutableListOf<TO>()
    val newUpdatedItems = mutableListOf<TN>()
    val oldUpdatedItems = mutableListOf<TO>()

    // Each new item pairs with its first equal old item, and one old item may pair with several
    // new items: new [a, a] with old [a] gives two pairs and no insert.
    forEach { newItem ->
        var isItemInOldItems = false
        for (oldItem in oldItems) {
            if (areItemsEqual(newItem, oldItem)) {
                isItemInOldItems = true
                newUpdatedItems.add(newItem)
                oldUpdatedItems.add(oldItem)
                break
            }
        }
        if (!isItemInOldItems) {
            insertedItems.add(newItem)
        }
    }

    oldItems.forEach { oldItem ->
        val isItemInNewItems = this.any { newItem -> areItemsEqual(newItem, oldItem) }
        if (!isItemInNewItems) {
            deletedItems.add(oldItem)
        }
    }

    return Diff(insertedItems, deletedItems, newUpdatedItems, oldUpdatedItems)
}
