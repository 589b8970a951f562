/*
 * Inserts date separator items into a batch of list items wherever the calendar day changes. The
 * batch's first item gets a separator if the item shown before it is on another day, or if there
 * is no item before it. Each later item gets one when its day differs from the item just before it
 * in the batch. Items that are not Datable pass through unchanged and mark no day boundary.
 * ModifiableSmartList calls it as a modifier, passing the shown items that neighbour the batch.
 */
package su.nornetia.ucim.helpers.smartList.modifiable

import java.util.Calendar

import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem

class DateSeparatorModifier : (CalculatedItemBase?, List<CalculatedItemBase>, CalculatedItemBase?) -> List<CalculatedItemBase> {

    /**
     * Holds the default time zone and is reset by every pair comparison, so one instance should be
     * invoked by one thread at a time.
     */
    private val calendar = Calendar.getInstance()

    override fun invoke(
        prevItem: CalculatedItemBase?,
        newData: List<CalculatedItemBase>,
        nextItem: CalculatedItemBase?
    ): List<CalculatedItemBase> {
        val newList = arrayListOf<CalculatedItemBase>()
        // An empty batch or a non-Datable first item gets no leading separator, and neither does a
        // non-null prevItem that is not Datable.
        if (newData.getOrNull(0) is Datable) {
            if (prevItem is Datable) {
                // Days are compared by year and DAY_OF_YEAR in the calendar's default time zone.
                if (!DateCalculator.areSameDates(prevItem.date, (newData[0] as Datable).date)) {
                    DateSeparatorListItem(
                        date = (newData[0] as Datable).date,
                        dateType = DateCalculator.calculateTypes((newData[0] as Datable).date)
                    ).let {
                        newList.add(it)
                    }
                }
            } else if (prevItem == null) {
                DateSeparatorListItem(
                    date = (newData[0] as Datable).date,
                    dateType = DateCalculator.calculateTypes((newData[0] as Datable).date)
                ).let {
                    newList.add(it)
                }
            }
        }

        // A single item needs no pair comparison; an empty batch goes to the else branch and
        // returns the empty list.
        return if (newData.size == 1) {
            newList.also {
                it.add(newData[0])
            }
        } else {
            // Each step adds firstItem, then a separator for secondItem if the day changed;
            // secondItem becomes the next firstItem, so only the batch's last item is added after
            // the loop. For days A, A, B and no previous item the result is separator A, A, A,
            // separator B, B.
            val iterator = newData.iterator()
            val checkedDateSeparatorItems = mutableListOf<CalculatedItemBase>()
            var firstItem: CalculatedItemBase
            var secondItem: CalculatedItemBase
            if (iterator.hasNext()) {
                firstItem = iterator.next()
                while (iterator.hasNext()) {
                    secondItem = iterator.next()
                    newList.add(firstItem)
                    if (firstItem is Datable && secondItem is Datable) {
                        calendar.timeInMillis = firstItem.date.toDate().time
                        val firstDay = calendar.get(Calendar.DAY_OF_YEAR)
                        val firstYear = calendar.get(Calendar.YEAR)
                        calendar.timeInMillis = secondItem.date.toDate().time
                        val secondDay = calendar.get(Calendar.DAY_OF_YEAR)
                        val secondYear = calendar.get(Calendar.YEAR)
                        if (firstDay != secondDay || firstYear != secondYear)
                            DateSeparatorListItem(
                                date = secondItem.date,
                                dateType = DateCalculator.calculateTypes(secondItem.date)
                            ).let {
                                newList.add(it)
                            }
                    }

                    checkedDateSeparatorItems.add(secondItem)
                    firstItem = secondItem
                }

                if (checkedDateSeparatorItems.isNotEmpty()) {
                    newList.add(checkedDateSeparatorItems.last())
                }
            }
            newList
        }
    }
}
