/*
 * Turns a range of a source collection into a range of a target collection as a list of delete,
 * insert and update operations. copySourceCollection pairs source items with target indexes. Then
 * deleteItems, insertItems and updateItems run in that order over the same item records, and the
 * first two rewrite positionInSource. As a result, each operation's position is valid in the list
 * left by applying all earlier operations in sequence. sourceStartPosition is added to every
 * position. calculatePath builds the calculator and calls calculate.
 */
package su.nornetia.ucim.helpers.collectionsCalculators.path

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.InsertListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.UpdateListOperation

class CollectionsPathCalculator<TS, TT, TR>(
    private val sourceCollection: Collection<TS>,
    private val targetCollection: Collection<TT>,
    private val sourceStartPosition: Int,
    private val sourceOffset: Int,
    private val sourceSize: Int,
    private val targetOffset: Int,
    private val targetSize: Int,
    private val areItemsEqual: (TS, TT) -> Boolean,
    private val isNeedToUpdateSourceItem: (TS, TT) -> Boolean,
    private val convertResult: (TT) -> TR
) {

    fun calculate() : List<ListOperationBase> {
        checkArguments()

        val sourceCollectionInfo = copySourceCollection()
        val resultOperations = mutableListOf<ListOperationBase>()

        deleteItems(sourceCollectionInfo, resultOperations)
        insertItems(sourceCollectionInfo, resultOperations)
        updateItems(sourceCollectionInfo, resultOperations)

        return resultOperations
    }

    /**
     * Rejects negative offsets or sizes, and ranges that run past either collection;
     * sourceStartPosition is not checked, and an empty range is allowed.
     */
    private fun checkArguments() {
        if (sourceOffset < 0) {
            throw IllegalArgumentException("[sourceOffset] value must be greater than or equal to 0. Actual value is: $sourceOffset")
        }
        if (targetOffset < 0) {
            throw IllegalArgumentException("[targetOffset] value must be greater than or equal to 0. Actual value is: $targetOffset")
        }
        if (sourceSize < 0) {
            throw IllegalArgumentException("[sourceSize] value must be greater than or equal to 0. Actual value is: $sourceSize")
        }
        if (targetSize < 0) {
            throw IllegalArgumentException("[targetSize] value must be greater than or equal to 0. Actual value is: $targetSize")
        }

        if (sourceOffset + sourceSize > sourceCollection.size) {
            throw IllegalArgumentException("[sourceOffset + sourceSize] must be less than or equal to [sourceCollection.size]")
        }
        if (targetOffset + targetSize > targetCollection.size) {
            throw IllegalArgumentException("[targetOffset + targetSize] must be less than or equal to [targetCollection.size]")
        }
    }

    // Pairs each source item in range with the index of its first equal item in the target range
    // after the previous match, so matches keep the source order; an item out of that order is deleted
    private fun copySourceCollection(): List<SourceCollectionItemInfo<TS>> {
        val sourceCollectionInfo = mutableListOf<SourceCollectionItemInfo<TS>>()
        val sourceRangeFinish = sourceOffset + sourceSize
        val targetRangeFinish = targetOffset + targetSize
        var targetSearchStart = targetOffset

        for (sourceCollectionIndex in sourceOffset ..< sourceRangeFinish) {
            // elementAt indexes a List directly but walks any other collection from its start on
            // every call.
            val sourceItem = sourceCollection.elementAt(sourceCollectionIndex)
            var positionInTarget: Int? = null

            for (targetCollectionIndex in targetSearchStart ..< targetRangeFinish) {
                val targetItem = targetCollection.elementAt(targetCollectionIndex)

                if (areItemsEqual(sourceItem, targetItem)) {
                    positionInTarget = targetCollectionIndex
                    targetSearchStart = targetCollectionIndex + 1
                    // Only the first equal target item is taken; the next source item searches
                    // after it.
                    break
                }
            }

            // The list position is the collection index plus sourceStartPosition, so index 2 with
            // a start of 10 gives 12.
            sourceCollectionInfo.add(
                SourceCollectionItemInfo(
                    sourceItem,
                    sourceCollectionIndex + sourceStartPosition,
                    positionInTarget
                )
            )
        }

        return sourceCollectionInfo
    }

    /**
     * Groups consecutive unmatched items into single delete operations, with each start taken
     * after earlier deletions. For example, source [a, x, y, b, z] matched only at a and b gives
     * Delete(1, 2) and then Delete(2, 1), which leaves [a, b].
     */
    private fun deleteItems(
        sourceCollection: List<SourceCollectionItemInfo<TS>>,
        result: MutableList<ListOperationBase>
    ) {
        var deletedItemsCount = 0
        var deletionStartIndex: Int? = null

        sourceCollection.forEach { sourceCollectionItem ->
            if (sourceCollectionItem.positionInTarget == null) {
                if (deletionStartIndex == null) {
                    deletionStartIndex = sourceCollectionItem.positionInSource - deletedItemsCount
                }
            } else {
                if (deletionStartIndex != null) {
                    // The run ends at this matched item, so its length is the item's original
                    // position minus the run start and the earlier deletions: b at 3, with a start
                    // of 1 and nothing deleted yet, gives 2.
                    val deletionCount = sourceCollectionItem.positionInSource - deletionStartIndex!! - deletedItemsCount
                    result.add(DeleteListOperation(deletionStartIndex!!, deletionCount))
                    deletedItemsCount += deletionCount
                    deletionStartIndex = null
                }
            }

            // Matched items are left with their position after deletions, which insertItems starts
            // from; b moves from 3 to 1.
            sourceCollectionItem.positionInSource = sourceCollectionItem.positionInSource - deletedItemsCount
        }

        if (deletionStartIndex != null) {
            // A run that reaches the range end closes at one past the range's last position, after
            // deletions: z starts at 2, and an end of 5 minus 2 deleted gives a length of 1.
            result.add(DeleteListOperation(deletionStartIndex!!, sourceCollection.size - deletionStartIndex!! + sourceOffset + sourceStartPosition - deletedItemsCount))
        }
    }

    /**
     * Inserts, before each matched item, the target items skipped since the previous match, and
     * counts them so that later positions shift. For example, source [a, b] with target [x, a, y,
     * b, z] gives Insert(0, [x]), Insert(2, [y]) and Insert(4, [z]), which leaves a at 1 and b at
     * 3.
     */
    private fun insertItems(
        sourceCollection: List<SourceCollectionItemInfo<TS>>,
        result: MutableList<ListOperationBase>
    ) {
        var insertedItemsCount = 0
        var previousSavedTargetCollectionIndex = targetOffset
        // List position just after the last matched item in the rebuilt list.
        var nextListPosition = sourceOffset + sourceStartPosition

        sourceCollection.forEach { sourceCollectionItem ->
            if (sourceCollectionItem.positionInTarget != null) {
                // Adds earlier insertions to the position after deletions: b goes from 1 to 2 once
                // x has been inserted.
                sourceCollectionItem.positionInSource += insertedItemsCount

                // A gap since the previous match means those target items have no partner in the
                // source.
                if (sourceCollectionItem.positionInTarget > previousSavedTargetCollectionIndex) {
                    val toInsert = (previousSavedTargetCollectionIndex ..< sourceCollectionItem.positionInTarget).map {
                        targetCollection.elementAt(it)
                    }

                    result.add(InsertListOperation(sourceCollectionItem.positionInSource, toInsert.map { convertResult(it) }))

                    insertedItemsCount += toInsert.size
                    // The item now sits after the inserted block, and updateItems and
                    // nextListPosition rely on this shifted value.
                    sourceCollectionItem.positionInSource += toInsert.size
                }

                previousSavedTargetCollectionIndex = sourceCollectionItem.positionInTarget + 1
                nextListPosition = sourceCollectionItem.positionInSource + 1
            }
        }

        // Target items after the last match are appended, using the list position after the last
        // matched item as the insert position.
        if (previousSavedTargetCollectionIndex < targetOffset + targetSize) {
            // With no matches, nextListPosition is still the range start, where every source item
            // was deleted, so the whole target range goes in as one insert there.
            val toInsert = (previousSavedTargetCollectionIndex..<targetOffset + targetSize).map {
                targetCollection.elementAt(it)
            }
            result.add(InsertListOperation(nextListPosition, toInsert.map { convertResult(it) }))
        }
    }

    /**
     * Runs last, so each positionInSource is the item's index in the final list; an update
     * carrying the converted target item is emitted only where isNeedToUpdateSourceItem returns
     * true.
     */
    private fun updateItems(
        sourceCollection: List<SourceCollectionItemInfo<TS>>,
        result: MutableList<ListOperationBase>
    ) {
        sourceCollection.forEach { sourceCollectionItem ->
            val positionInTarget = sourceCollectionItem.positionInTarget
            if (positionInTarget != null) {
                val targetItem = targetCollection.elementAt(positionInTarget)
                if (isNeedToUpdateSourceItem(sourceCollectionItem.item, targetItem)) {
                    result.add(UpdateListOperation(sourceCollectionItem.positionInSource, convertResult(targetItem)))
                }
            }
        }
    }
}

/**
 * Extension entry point that uses the receiver as the source; its callbacks accept a nullable
 * target item, so they also fit the calculator's non-null parameter types.
 */
fun <TS, TT, TR> Collection<TS>.calculatePath(
    targetItems: Collection<TT>,
    sourceStartPosition: Int,
    sourceOffset: Int,
    sourceSize: Int,
    targetOffset: Int,
    targetSize: Int,
    areItemsEqual: (
        oldItem: TS,
        newItem: TT?
    ) -> Boolean,
    areNeedToUpdateSourceItem: (
        oldItem: TS,
        newItem: TT?
    ) -> Boolean,
    convertResult: (TT) -> TR,
): List<ListOperationBase> {
    return CollectionsPathCalculator(
        sourceCollection = this,
        targetCollection =  targetItems,
        sourceStartPosition = sourceStartPosition,
        sourceOffset = sourceOffset,
        sourceSize = sourceSize,
        targetOffset = targetOffset,
        targetSize = targetSize,
        areItemsEqual = areItemsEqual,
        isNeedToUpdateSourceItem = areNeedToUpdateSourceItem,
        convertResult = convertResult
    ).calculate()
}
