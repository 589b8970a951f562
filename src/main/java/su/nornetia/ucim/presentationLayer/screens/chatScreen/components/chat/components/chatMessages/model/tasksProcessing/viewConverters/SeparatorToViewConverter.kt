/*
 * Turns date and unread separator list items into view items. toView dispatches on the list item's
 * runtime type: a date separator is formatted by a formatter picked from its date-type flags, and
 * an unread separator gets a fixed resource string. Both formatters are built once from resource
 * strings in the constructor, and any other item type or unknown date flag throws.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.utils.isFlagSet
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.UnreadSeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateDirectFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateToStringFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.UnreadSeparatorListItem

class SeparatorToViewConverter(resourcesService: ResourcesServiceInterface) {
    /**
     * Built from the capitalized today string from resources and chosen for any date whose flags
     * include Today.
     */
    private val todayFormatter = DateDirectFormatter(
        resourcesService.getString(R.string.common_today).capitalize()
    )

    /**
     * Day-and-month template shared by every non-today flag, so yesterday, this week, this year
     * and past years all render the same way.
     */
    private val oldDatesFormatter = DateByTemplateFormatter(
        resourcesService.getString(R.string.format_day_and_month)
    )

    /**
     * Dates pass through toLocalClone before formatting. Unread separators read their text through
     * App.context, not the injected resourcesService. Any other item type throws
     * UnsupportedOperationException, so callers must send only these two separator kinds.
     */
    fun toView(listItem: CalculatedItemBase): ViewListItemBase = when (listItem) {
        is DateSeparatorListItem -> SeparatorViewListItem(
            id = listItem.id,
            viewInfo = SeparatorViewInfo(
                text = getFormatter(listItem.dateType).format(listItem.date.toLocalClone().toDate())
            )
        )
        is UnreadSeparatorListItem -> UnreadSeparatorViewListItem(
            id = listItem.id,
            viewInfo = SeparatorViewInfo(
                text = App.context.getString(R.string.main_screen_contacts_list_separator_text)
            )
        )
        else -> throw UnsupportedOperationException("Unsupported listItem mimeType")
    }

    // flag 1 is today, flags 2, 4, 8 and 16 are older dates
    private fun getFormatter(dateType: Int): DateToStringFormatter = when {
        // Today is checked first, so a value with both Today and an older flag set uses the today
        // formatter.
        dateType.isFlagSet(DateType.Today) -> todayFormatter
        // A value with none of these flags, such as zero, falls through to the throw.
        dateType.isFlagSet(DateType.Yesterday)
                || dateType.isFlagSet(DateType.In7Days)
                || dateType.isFlagSet(DateType.ThisYear)
                || dateType.isFlagSet(DateType.PastYears) -> oldDatesFormatter
        else -> throw UnsupportedOperationException(
            "This mimeType of date is not supported: $dateType"
        )
    }
}
