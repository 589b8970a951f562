/*
 * Produces the text for the date separators in the chats list. The dateType of a separator item
 * picks one of four formatter codes, and that code selects a formatter from a map built once at
 * construction. The map holds fixed capitalized labels for today, yesterday and older dates, and a
 * full weekday template for dates within the week. Unknown dateType values throw.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.utils.isFlagSet
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateDirectFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateFormatterCode
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateToStringFormatter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem

class SeparatorToViewConverter(
    resourcesService: ResourcesServiceInterface) {

    /**
     * Only the three fixed labels are capitalized, while the ThisWeek entry formats the actual
     * date with a weekday template.
     */
    private val formatters: Map<DateFormatterCode, DateToStringFormatter> = mapOf(
        DateFormatterCode.Today to DateDirectFormatter(
            resourcesService.getString(R.string.common_today).capitalize()
        ),
        DateFormatterCode.Yesterday to DateDirectFormatter(
            resourcesService.getString(R.string.common_yesterday).capitalize()
        ),
        DateFormatterCode.ThisWeek to DateByTemplateFormatter(
            resourcesService.getString(R.string.format_week_day_full)
        ),
        DateFormatterCode.OldDate to DateDirectFormatter(
            resourcesService.getString(R.string.common_week_earlier).capitalize()
        )
    )

    fun toView(listItem: SeparatorListItem): SeparatorViewListItem{
        // Every code that getFormatter can return is a key in this map, so codes from getFormatter
        // never reach the elvis throw.
        return SeparatorViewListItem(
            id = listItem.id,
            viewInfo = SeparatorViewInfo(
                text = formatters[getFormatter(listItem.dateType)]
                    ?.format(listItem.date.toLocalClone().toDate())
                    ?: throw IllegalStateException("")
            )
        )
    }

    // Date type flags: 1 - today, 2 - yesterday, 4 - this week, 8 and 16 - older dates
    private fun getFormatter(dateType: Int): DateFormatterCode {
        // The checks run in order and the first match wins, so a value for which both Today and
        // In7Days test as set is labelled as today. ThisYear and PastYears share one label.
        return when {
            dateType.isFlagSet(DateType.Today) -> DateFormatterCode.Today
            dateType.isFlagSet(DateType.Yesterday) -> DateFormatterCode.Yesterday
            dateType.isFlagSet(DateType.In7Days) -> DateFormatterCode.ThisWeek
            dateType.isFlagSet(DateType.ThisYear) || dateType.isFlagSet(DateType.PastYears) ->
                DateFormatterCode.OldDate

            else -> throw UnsupportedOperationException("This mimeType of date is not supported: $dateType")
        }
    }

}
