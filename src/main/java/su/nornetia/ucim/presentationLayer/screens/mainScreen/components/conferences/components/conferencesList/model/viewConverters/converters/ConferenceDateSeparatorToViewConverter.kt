/*
 * Builds the view item for a date separator in the conferences list. It checks the item's class,
 * picks a formatter from the date-type flags, and formats the item's date after converting it to
 * local time. The separator's text comes from one of two formatters made at construction: one
 * holds the capitalized "today" string and one holds a weekday, day and month template. A date
 * type with none of the handled flags throws.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.converters

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.utils.isFlagSet
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateDirectFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateToStringFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.SeparatorConferenceViewListItem

class ConferenceDateSeparatorToViewConverter(
    resourcesService: ResourcesServiceInterface
) {

    /**
     * The today string is read from resources and capitalized only once, when the converter is
     * built.
     */
    private val todayFormatter = DateDirectFormatter(
        value = resourcesService.getString(R.string.common_today).capitalize()
    )

    /**
     * Yesterday, the last seven days and older dates all share this single template.
     */
    private val oldDatesFormatter = DateByTemplateFormatter(
        template = resourcesService.getString(R.string.format_week_day_full_and_day_and_month)
    )


    /**
     * The result keeps the source item's id and its original date, and only the displayed text is
     * formatted.
     */
    fun toView(listItem: CalculatedItemBase): ViewListItemBase {
        // The facade passes items typed as CalculatedItemBase, so this check is what guards the
        // casts to DateSeparatorListItem below.
        if (listItem !is DateSeparatorListItem) {
            throw UnsupportedOperationException("Unsupported listItem mimeType")
        }

        // The date is cloned into local time before formatting, so the separator text follows the
        // device's local calendar day.
        return SeparatorConferenceViewListItem(
            date = listItem.date,
            id = listItem.id,
            viewInfo = SeparatorViewInfo(
                text = getFormatter(listItem.dateType).format(listItem.date.toLocalClone().toDate())
            )
        )
    }


    // Flag 1 marks today; flags 2, 4, 8 and 16 mark older dates
    private fun getFormatter(dateType: Int): DateToStringFormatter {
        // Today is tested first, so it wins when several flags are set. For example, a value with
        // both the Today and ThisYear bits gets todayFormatter. A value of zero matches no branch
        // and throws.
        return when {
            dateType.isFlagSet(DateType.Today) -> todayFormatter
            dateType.isFlagSet(DateType.Yesterday) ||
            dateType.isFlagSet(DateType.In7Days) ||
            dateType.isFlagSet(DateType.ThisYear) ||
            dateType.isFlagSet(DateType.PastYears) -> oldDatesFormatter

            else ->
                throw UnsupportedOperationException("This mimeType of date is not supported: $dateType")
        }
    }


}
