/*
 * Groups a list of weekdays into tokens for display. Days are sorted by dayOfWeekIndex, then
 * scanned once. While the next day's index is exactly one higher, the day joins a pending token.
 * When a gap is reached or the list ends, that pending token is closed and added to the result. A
 * run of two or more days becomes a SequenceToken, and a lone day becomes a SingleToken.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter

import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule

object WeekDayTokenizer {

    fun tokenize(list: List<Schedule.DaysOfWeek>): List<Token> {
        // Sorting first lets each comparison look only at the neighbour that follows.
        return takeTokens(list.sortedBy { it.dayOfWeekIndex })
    }

    private fun takeTokens(list: List<Schedule.DaysOfWeek>): List<Token> {
        val result = mutableListOf<Token>()
        var nextTokenToProcess: Token? = null

        list.forEachIndexed { index, day ->
            if (((day.dayOfWeekIndex + 1).toShort() == list.getOrNull(index + 1)?.dayOfWeekIndex ?: -1)) {
                nextTokenToProcess = when(nextTokenToProcess) {
                    is SingleToken -> SequenceToken(Pair((nextTokenToProcess as SingleToken).value, day)) //Prev single, current part of sequence
                    is SequenceToken -> SequenceToken(Pair((nextTokenToProcess as SequenceToken).value.first, day)) //prev also was sequence
                    null -> SingleToken(day) //Current part of sequence
                    else -> nextTokenToProcess
                }
            } else {
                // Example: indices 1, 2, 4 give SequenceToken(1, 2) then SingleToken(4).
                // Duplicates break a run, and the highest index never joins the lowest.
                when(nextTokenToProcess) {
                    is SingleToken -> result.add(SequenceToken(Pair((nextTokenToProcess as SingleToken).value, day)))  //prev single, current ends sequence
                    is SequenceToken -> result.add(SequenceToken(Pair((nextTokenToProcess as SequenceToken).value.first, day))) // end of sequence
                    null -> result.add(SingleToken(day)) // single, end
                }
                nextTokenToProcess = null
            }
        }
        return result
    }
}
