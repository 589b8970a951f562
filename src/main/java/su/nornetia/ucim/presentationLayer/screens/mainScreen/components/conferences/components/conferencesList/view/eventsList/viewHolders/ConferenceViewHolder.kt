/*
 * Builds one row of the conference list from a ConferenceViewListItem: the name, author and
 * avatar, start and end times with the duration, a participant counter, a colored status label and
 * the invitation buttons. init does the binding and then hands the same ConferenceViewInfo and one
 * captured current Date to the private helpers, so every part of the row judges past, live and
 * upcoming against the same moment. Clicks on the row and on the three invitation buttons go to
 * the presenter with the conference info or its id. The status label is chosen by invite response
 * first, then by the end date and conference state, with recurring conferences falling back to a
 * schedule description.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.text.bold

import by.kirich1409.viewbindingdelegate.viewBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.databinding.MainScreenConferencesListItemBinding
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.common.minus
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterListItems
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.SequenceToken
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.SingleToken
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.Token
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.WeekDayTokenizer

class ConferenceViewHolder(
    context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val commonUIHelper: CommonUIHelperInterface,
    private val sessionParams: UserSessionParamsStorageInterface,
    private val userSessionManager: UserSessionManagingInterface
) : ViewHolderBase<ConferencesListPresenterListItems, ViewListItemBase>(
    LayoutInflater.from(context).inflate(R.layout.main_screen_conferences_list_item, parentView, false)
) {
    /**
     * Binding is resolved lazily from itemView through the view-binding delegate, so it reads the
     * layout inflated in the constructor.
     */
    private val binding: MainScreenConferencesListItemBinding by viewBinding(MainScreenConferencesListItemBinding::bind)
    /**
     * Formats start and end times as 24-hour hours and minutes, for example 9:05 in the evening as
     * "21:05".
     */
    private val timeFormatter = SimpleDateFormat("HH:mm", Locale("Russian"))

    override fun init(listItem: ViewListItemBase, presenter: ConferencesListPresenterListItems) {
        // The cast throws if the adapter hands this holder any item other than
        // ConferenceViewListItem.
        val viewInfo = (listItem as ConferenceViewListItem).viewInfo
        // Captured once so the invitation buttons, participant count and status label agree on
        // "now" within one bind.
        val currentDate = Date()

        // A periodical value of null yields null, so the elvis below falls back to the plain name
        // or an empty string. True appends the session number in bold, so a name "Standup" with
        // session 5 shows "Standup #5" with " #5" bold.
        binding.conferenceListListItemConferenceNameTv.text = when (viewInfo.periodical) {
            null -> null
            true -> SpannableStringBuilder()
                .append(viewInfo.name)
                .bold {
                    append(" #${viewInfo.sessionNumber}")
                }
            false -> viewInfo.name.orEmpty()
        } ?: viewInfo.name ?: ""

        binding.conferenceAuthorName.text = viewInfo.authorName
        avatarsLoader.loadRoundInto(
            viewInfo.authorAvatarId,
            binding.conferenceAuthorAvatar,
            AvatarSize.SMALL,
            true
        )

        // A conference without an end date counts as not yet finished
        binding.root.isActivated = viewInfo.run {
            ((endDate?.toDate()?.run { currentDate.before(this) } ?: true) || state == State.ACTIVE) && state != State.STOPPED && state != State.PAUSE && inviteResponseType != InviteResponseType.REJECT
        }

        binding.root.isEnabled = true

        // The whole row opens the conference; the invitation buttons below have their own
        // listeners.
        itemView.setOneClickListener {
            presenter.onConferenceClick(viewInfo)
        }

        // These listeners read listItem.viewInfo at click time, which is the same object as
        // viewInfo captured above.
        with(binding) {
            acceptConferenceButton.setOnClickListener {
                // conferenceId is asserted non-null, so a click on an item without an id throws.
                presenter.onAcceptInvitationButtonClick(listItem.viewInfo.conferenceId!!)
            }
            rejectConferenceButton.setOnClickListener {
                presenter.onRejectInvitationButtonClick(listItem.viewInfo.conferenceId!!)
            }
            maybeConferenceButton.setOnClickListener {
                presenter.onMaybeInvitationButtonClick(listItem.viewInfo.conferenceId!!)
            }
        }

        // Each helper sets both the content and the visibility of its own views, so a recycled row
        // shows nothing left over from an earlier item.
        checkIfInvitationUiIsNeeded(viewInfo, currentDate)
        formatTime(viewInfo)
        bindParticipantLabel(viewInfo, currentDate)
        bindLabel(viewInfo, currentDate)
    }

    /**
     * Only the row's own click and long-click listeners are cleared.
     */
    override fun release() {
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
    }

    private fun formatTime(item: ConferenceViewInfo) {
        // A missing start or end date sets the matching text to null, which leaves that view
        // empty.
        binding.conferencesListListItemConferenceStartTimeTv.text = item.startDate?.let { timeFormatter.format(it.toDate()) }

        binding.conferencesListListItemConferenceEndTimeTv.text = item.endDate?.let { timeFormatter.format(it.toDate()) }

        // Duration exists only when both dates are present; it is end minus start as the model's
        // Duration type, and stays null otherwise.
        val duration = item.startDate?.let { start -> item.endDate?.let(SafeDate::toDate)?.let { end -> end - start.toDate() } }

        binding.conferencesListListItemDuration.text = duration?.let(::formatDuration)
    }

    /**
     * Picks the status label's text and tint. Invite responses MAYBE and REJECT win over any
     * time-based state; otherwise an unfinished conference is labelled by its state, and a
     * finished one by its schedule if periodical. Without both dates the label is hidden.
     */
    private fun bindLabel(item: ConferenceViewInfo, currentDate: Date) {
        val startDate = item.startDate?.toDate()
        val endDate = item.endDate?.toDate()

        if (startDate != null && endDate != null) {
            val label = binding.conferenceListListItemConferenceStateTime

            label.setVisible()

            when {
                item.inviteResponseType == InviteResponseType.MAYBE -> {
                    applyLabel(
                        R.color.colorGrayIcons,
                        R.string.maybe
                    )
                }

                item.inviteResponseType == InviteResponseType.REJECT -> {
                    applyLabel(
                        R.color.colorGrayIcons,
                        R.string.denied
                    )
                }

                // Only conferences whose end is still ahead reach the state checks; an end equal
                // to now falls to the finished branch.
                currentDate.before(endDate) -> {
                    when (item.state) {
                        State.NO_STARTED -> {
                            // A start already past, or equal to now, counts as zero minutes, which
                            // lands in the "less than a minute" case.
                            val duration = when {
                                startDate > currentDate -> startDate - currentDate
                                else -> Duration(0, TimeUnit.MINUTES)
                            }
                            // TimeUnit.toMinutes truncates, so 15 minutes 59 seconds becomes 15
                            // and takes the red range rather than the yellow one.
                            val durationMinutes = duration.timeUnit.toMinutes(duration.value)
                            when {
                                // Example: 30 minutes to start gives the yellow label with 30
                                // passed as its format argument.
                                durationMinutes in 16..60 -> {
                                    applyLabel(
                                        R.color.colorYellowDark,
                                        R.string.n_min_to_start,
                                        durationMinutes
                                    )
                                }

                                durationMinutes in 2..15 -> {
                                    applyLabel(
                                        R.color.colorRed,
                                        R.string.n_min_to_start,
                                        durationMinutes
                                    )
                                }

                                // Covers 0 and 1 minute, so a start exactly one minute away reads
                                // as less than a minute.
                                durationMinutes <= 1 -> {
                                    applyLabel(
                                        R.color.colorRed,
                                        R.string.less_than_a_minute
                                    )
                                }

                                else -> {
                                    // More than an hour away: periodical rows show their schedule,
                                    // while non-periodical and null rows hide the label.
                                    when (item.periodical) {
                                        true -> bindPeriodicalLabel(item)
                                        else -> label.setGone()
                                    }
                                }
                            }
                        }

                        // Running and paused conferences both show minutes elapsed since the
                        // start, counted as zero if the start is not yet reached.
                        State.ACTIVE, State.PAUSE -> {
                            val duration = when {
                                currentDate > startDate -> currentDate - startDate
                                else -> Duration(0, TimeUnit.MINUTES)
                            }
                            applyLabel(
                                R.color.colorGreenEvents,
                                R.string.take_n_min,
                                duration.timeUnit.toMinutes(duration.value)
                            )
                        }

                        State.STOPPED -> {
                            applyLabel(
                                R.color.colorGrayIcons,
                                R.string.stopped
                            )
                        }

                        else -> Unit
                    }
                }

                else -> {
                    // The end has passed: periodical rows still describe their schedule, and other
                    // rows hide the label.
                    when (item.periodical) {
                        true -> bindPeriodicalLabel(item)
                        else -> label.setGone()
                    }
                }
            }
        } else {
            binding.conferenceListListItemConferenceStateTime.setGone()
        }
    }

    /**
     * Tint is set before the text. With no arguments the plain string is used, otherwise the
     * resource is formatted with the arguments, such as a minute count passed as a Long.
     */
    private fun applyLabel(@ColorRes colorRes: Int, @StringRes textRes: Int, vararg any: Any) {
        binding.conferenceListListItemConferenceStateTime.apply {
            setTintLabels(resourcesService.getColor(colorRes))
            if (any.isEmpty()) {
                setLabel(resourcesService.getString(textRes))
            } else {
                setLabel(resourcesService.getFormattedString(textRes, *any))
            }
        }
    }

    /**
     * Null periodicity and MONTHLY both fall back to the generic periodic text; only WEEKLY looks
     * at the individual days.
     */
    private fun bindPeriodicalLabel(item: ConferenceViewInfo) {
        when (item.periodicityType) {
            null -> {
                applyLabel(
                    R.color.colorGrayIcons,
                    R.string.periodic
                )
            }

            Schedule.PeriodicityType.DAILY -> {
                applyLabel(
                    R.color.colorGrayIcons,
                    R.string.daily
                )
            }

            Schedule.PeriodicityType.WEEKLY -> {
                val tokens = WeekDayTokenizer.tokenize(item.daysOfWeek)
                // "Weekdays" is shown only when the whole schedule is a single Monday–Friday run.
                if (tokens.size == 1 && isAllWeekdays(tokens.first())) {
                    applyLabel(
                        R.color.colorGrayIcons,
                        R.string.weekdays
                    )
                } else {
                    // Not a single Monday-to-Friday run, so the label gets the adjusted token list
                    // itself rather than a resource string, tinted gray like the other schedule
                    // labels.
                    binding.conferenceListListItemConferenceStateTime.setTintLabels(resourcesService.getColor(R.color.colorGrayIcons))
                    binding.conferenceListListItemConferenceStateTime.setLabel(
                        combineTokenBySequenceLength(
                            limit = 3,
                            tokens = tokens
                        )
                    )
                }
            }

            Schedule.PeriodicityType.MONTHLY -> {
                applyLabel(
                    R.color.colorGrayIcons,
                    R.string.periodic
                )
            }
        }
    }

    /**
     * Shows the participant counter only when both the total and the online count are known. While
     * a started conference is between its start and end, inclusive at both ends, the text gives
     * online users and the view is enabled. Otherwise it gives the total with a plural word and is
     * disabled. Example: 3 online of 5 gives the n_of_m_now text with 3 and 5, while 5 of 5 gives
     * n_now with 5.
     */
    private fun bindParticipantLabel(item: ConferenceViewInfo, currentDate: Date) {
        if (item.usersCount != null && item.onlineUsersCount != null) {
            binding.conferenceListListItemConferenceParticipantsCountTv.setVisible()

            val startDate = item.startDate?.toDate()
            val endDate = item.endDate?.toDate()

            val text =
                if (item.state != State.NO_STARTED && startDate != null && endDate != null && !currentDate.before(startDate) && !currentDate.after(endDate)) {
                    (if (item.usersCount == item.onlineUsersCount) {
                        resourcesService.getFormattedString(R.string.n_now, item.onlineUsersCount)
                    } else {
                        resourcesService.getFormattedString(R.string.n_of_m_now, item.onlineUsersCount, item.usersCount)
                    }).also {
                        binding.conferenceListListItemConferenceParticipantsCountTv.isEnabled = true
                    }
                } else {
                    "${item.usersCount} ${resourcesService.getQuantityString(R.plurals.group_chat_screen_participants_count, item.usersCount)}".also {
                        binding.conferenceListListItemConferenceParticipantsCountTv.isEnabled = false
                    }
                }
            binding.conferenceListListItemConferenceParticipantsCountTv.text = text
        } else {
            binding.conferenceListListItemConferenceParticipantsCountTv.setGone()
        }
    }

    /**
     * Builds text such as "45 min", "2 hours" or "2 hours 15 min" from the Duration. toHours
     * truncates, so 135 minutes gives 2 hours with 15 minutes left over.
     */
    private fun formatDuration(duration: Duration): String {
        val totalMinutes = duration.timeUnit.toMinutes(duration.value)

        // Despite the name, this holds the minute unit text and is appended after minute counts.
        val hoursString = resourcesService.getString(R.string.min)

        return when {
            totalMinutes < 60 -> {
                "$totalMinutes $hoursString"
            }

            // Whole hours drop the minute part, so 120 minutes gives only the hours text with the
            // plural chosen for 2.
            totalMinutes % 60 == 0L -> {
                val hours = duration.timeUnit.toHours(duration.value).toInt()
                "$hours ${resourcesService.getQuantityString(R.plurals.hours_plurals, hours)}"
            }

            else -> {
                val hours = duration.timeUnit.toHours(duration.value).toInt()
                val minutes = totalMinutes % 60
                "$hours ${resourcesService.getQuantityString(R.plurals.hours_plurals, hours)} $minutes $hoursString"
            }
        }
    }

    /**
     * The accept, maybe and reject buttons appear only for an unanswered invite to a conference
     * whose end date is still ahead. A null end date hides them, as does any given answer or any
     * other response type.
     */
    private fun checkIfInvitationUiIsNeeded(viewInfo: ConferenceViewInfo, currentDate: Date) {
        when (viewInfo.inviteResponseType) {
            InviteResponseType.NONE -> {
                if (viewInfo.endDate?.let { currentDate.before(it.toDate()) } == true) {
                    showInvitationUI()
                } else {
                    hideInvitationUI()
                }
            }

            InviteResponseType.APPROVE,
            InviteResponseType.MAYBE,
            InviteResponseType.REJECT,
            -> {
                hideInvitationUI()
            }

            else -> hideInvitationUI()
        }
    }

    /**
     * The dashed line and all three buttons are hidden together, so no partial set is left on
     * screen.
     */
    private fun hideInvitationUI() {
        binding.apply {
            dashedLine.setGone()
            acceptConferenceButton.setGone()
            maybeConferenceButton.setGone()
            rejectConferenceButton.setGone()
        }
    }

    /**
     * Counterpart of hideInvitationUI, showing the same four views together.
     */
    private fun showInvitationUI() {
        binding.apply {
            dashedLine.setVisible()
            acceptConferenceButton.setVisible()
            maybeConferenceButton.setVisible()
            rejectConferenceButton.setVisible()
        }
    }

    /**
     * Only a SequenceToken running exactly from MONDAY to FRIDAY counts; a single day or any other
     * token type returns false.
     */
    private fun isAllWeekdays(token: Token): Boolean {
        if (token is SingleToken) return false

        if (token is SequenceToken) {
            if (token.value.first == Schedule.DaysOfWeek.MONDAY && token.value.second == Schedule.DaysOfWeek.FRIDAY) {
                return true
            }
        }

        return false
    }

    // Day sequences shorter than the limit are split into single days
    private fun combineTokenBySequenceLength(limit: Int, tokens: List<Token>): List<Token> {
        // Single tokens and token types other than SingleToken and SequenceToken pass through
        // unchanged, so the overall order of days is kept.
        return tokens.flatMap { token ->
            when (token) {
                is SingleToken -> {
                    listOf(token)
                }

                is SequenceToken -> {
                    // Counts the days in the run from their indices, so indices 1 to 2 give 2,
                    // below a limit of 3, and the run becomes two single tokens.
                    val size = token.value.second.dayOfWeekIndex - token.value.first.dayOfWeekIndex + 1
                    if (size < limit) {
                        (token.value.first.dayOfWeekIndex..token.value.second.dayOfWeekIndex)
                            .mapNotNull { index ->
                                Schedule.DaysOfWeek.valueOf(index.toShort())?.let(::SingleToken)
                            }
                    } else {
                        listOf(token)
                    }
                }

                else -> {
                    listOf(token)
                }
            }
        }
    }
}
