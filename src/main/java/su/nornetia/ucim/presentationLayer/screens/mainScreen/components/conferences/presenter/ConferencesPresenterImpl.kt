/*
 * Drives the conferences part of the main screen. The user types a conference ID, the model looks
 * up join info, and the presenter either opens a passcode dialog or joins at once; a successful
 * join ends in a router call that enters the event. Network calls run on provider.io inside
 * launchSafe coroutines, and view updates follow once withContext returns. Failures from the REST
 * layer pass through mapToErrorString, which turns a server reason into a localized message or
 * passes the reason through unchanged. The view is nullable throughout, so a step that touches it
 * is skipped when no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.withContext

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceSessionJoinInfoRestDTO
import su.nornetia.restapi.model.ErrorDtoRestProblem
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view.ConferencesMainScreenFragmentMvpView
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity

/**
 * One instance per activity scope fills three roles: presenter of the conferences fragment, link
 * for the parent main-screen presenter, and link for the conferences list.
 */
@ActivityScope
class ConferencesPresenterImpl @Inject constructor(
    private val parentScreen: MainScreenPresenterLinkToChildInterface,
    private val resourcesService: ResourcesServiceInterface,
    val model: ConferencesListModel,
    private val screensRouter: ScreensRouterInterface,
    coroutineContextProvider: CoroutineContextProvider
): MvpCoroutinesPresenterBase<ConferencesMainScreenFragmentMvpView>(coroutineContextProvider),
    ConferencesPresenter, ConferencesPresenterLinkToParentI,
    ConferencesPresenterLinkToConferencesList
{
    companion object {
        const val LOG_TAG = "ConferencesPresenter"
    }

    override fun restoreState() {
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // The presenter registers with the parent before super.onViewAttached runs. The child
        // components are initialised only after the base attach has finished.
        parentScreen.attachEventsList(this)
        super.onViewAttached(args, isFirstTime)
        view?.initChilds()
    }

    override val isConferencesVisible: Boolean get() {
        // With no view attached the answer is false rather than null.
        return  view?.isViewVisible()?: false
    }

    override fun onEnterConferenceButtonPressed() {
        view?.showEnterConferenceByIdDialog()
    }

    override fun onConferenceIdEntered(id: String) {
        // The text is parsed with toLong inside the IO block, so it must be a decimal number that
        // fits in a Long. For example, "12345" becomes 12345L, while "12a" or an empty string
        // makes toLong throw NumberFormatException inside the coroutine.
        launchSafe {
            val conferenceJoinResult = withContext(provider.io) {
                model.getConferenceJoinInfo(id.toLong())
            }

            // The join-fragment loader turns on only after the lookup returns. The last statement
            // of the coroutine turns it off again, whichever branch ran.
            view?.showJoinFragmentLoader(true)


            when (conferenceJoinResult) {
                is Result.Success -> {
                    // Comparing with true means a missing conferenceSessionInfo or a null
                    // isPasscodeRequired counts as no passcode, so such a response takes the
                    // direct-join path.
                    if (conferenceJoinResult.value.conferenceSessionInfo?.isPasscodeRequired == true) {
                        // Both the session ID and the system token are force-unwrapped, so a
                        // response that requires a passcode must carry both.
                        // onConferencePasscodeEntered takes these same two values together with
                        // the passcode.
                        onPasscodeRequired(
                            conferenceId = conferenceJoinResult.value.conferenceSessionInfo?.conferenceSessionId!!,
                            conferenceSystemToken = conferenceJoinResult.value.conferenceSystemToken!!
                        )
                    } else {
                        view?.showJoinFragmentLoader(true)
                        // This suspend call runs in the same coroutine, so the loader calls around
                        // it bracket the whole join request and any navigation that follows.
                        joinConferenceSessionWithoutPasscode(conferenceJoinResult)
                        view?.showJoinFragmentLoader(false)
                    }
                }
                is Result.Failure.Error -> {
                    val msg = conferenceJoinResult.error.message
                    // The Failure.Error message is shown as it is; it is not mapped through the
                    // server-reason table.
                    view?.showJoinFragmentError(msg.toString())
                }
                is Result.Failure.HttpError -> {
                    val httpError: Result.Failure.HttpError = conferenceJoinResult
                    view?.showJoinFragmentError(mapToErrorString(httpError))
                }
                else -> {
                    // Any other Result variant gets the generic text, because
                    // mapToErrorString(null) finds no reason and falls back to
                    // common_error_message.
                    view?.showJoinFragmentError(mapToErrorString(null))
                }
            }
            view?.showJoinFragmentLoader(false)
        }
    }

    override fun onConferencePasscodeEntered(
        passcode: String,
        conferenceSessionId: UUID,
        conferenceSystemToken: String
    ) {
        // The passcode loader appears before the coroutine starts. It is hidden as soon as the
        // join call returns, before the result is inspected.
        view?.showPasscodeFragmentLoader(true)
        launchSafe {
            val joinResult = withContext(provider.io) {
                model.joinConferenceSession(
                    conferenceSessionId = conferenceSessionId,
                    conferenceSystemToken = conferenceSystemToken,
                    passcode = passcode)
            }
            view?.showPasscodeFragmentLoader(false)

            when (joinResult) {
                is Result.Success -> {
                    // Navigation uses the session ID from the join response, not the one passed
                    // in, and that ID must be non-null.
                    onJoinSuccess(joinResult.value.conferenceSessionId!!)
                }
                is Result.Failure.Error -> {
                    val msg = joinResult.error.message
                    // Errors on this path go to the passcode fragment's error display, not the
                    // join fragment's.
                    view?.showJoinPasswordFragmentError(msg.toString())
                }
                is Result.Failure.HttpError -> {
                    val httpError: Result.Failure.HttpError = joinResult
                    view?.showJoinPasswordFragmentError(mapToErrorString(httpError))
                }
                else -> {
                    view?.showJoinPasswordFragmentError(mapToErrorString(null))
                }
            }
        }
    }

    private fun onJoinSuccess(conferenceSessionId: UUID) {
        // This needs an attached view whose context is a MainScreenActivity; otherwise the cast
        // throws.
        screensRouter.enterTheEvent(
            currentActivity = view?.requireContext() as MainScreenActivity,
            conferenceSessionId = conferenceSessionId
        )
    }

    // Being a suspend function, it runs inside the caller's coroutine. It expects a Success whose
    // info holds a session ID and a system token, and it joins without passing a passcode.
    private suspend fun joinConferenceSessionWithoutPasscode(
        joinInfo: Result.Success<ConferenceSessionJoinInfoRestDTO>,
    ) {
        val joinResult = withContext(provider.io) {
            model.joinConferenceSession(
                conferenceSessionId = joinInfo.value.conferenceSessionInfo?.conferenceSessionId!!,
                conferenceSystemToken = joinInfo.value.conferenceSystemToken!!)
        }

        view?.showPasscodeFragmentLoader(false)

        when (joinResult) {
            is Result.Success -> {
                onJoinSuccess(joinResult.value.conferenceSessionId!!)
            }
            is Result.Failure.Error -> {
            }
            is Result.Failure.HttpError -> {
                val httpError: Result.Failure.HttpError = joinResult
                // HTTP errors from this join go to the join fragment, since this path opens no
                // passcode dialog.
                view?.showJoinFragmentError(mapToErrorString(httpError))
            }
        }
    }

    private fun onPasscodeRequired(conferenceId: UUID, conferenceSystemToken: String) {
        // No request is made here; the view only opens a dialog that collects the passcode for
        // this session.
        view?.showEnterConferenceByIdPasscodeDialog(conferenceId, conferenceSystemToken)
    }


    //TODO: Сделать маппинг всех нужий причин
    override fun mapToErrorString(errorDtoLogicProblem: Result.Failure.HttpError?): String {
        // Only an HttpError carries a reason. A null argument or a missing reason leaves errorCode
        // null, which reaches the fallback branch.
        val errorCode = errorDtoLogicProblem?.error?.reason



        // Reasons are matched as exact strings, and several share one message. For example,
        // LICENSE_EXPIRED, LICENSE_INVALID, LICENSE_RESTRICTION_SERVER_INSTANCE,
        // LICENSE_RESTRICTION_DOMAIN and LICENSE_NOT_FOUND all return license_not_found.
        when (errorCode){
            "LICENSE_EXPIRED" -> {
                return resourcesService.getString(R.string.license_not_found)
            }
            "LICENSE_INVALID" -> {
                return resourcesService.getString(R.string.license_not_found)
            }
            "MEDIA_SERVER_OVERLOADED" -> {
                return resourcesService.getString(R.string.media_server_overloaded)
            }
            "PARTICIPANT_DELETED" -> {
                return resourcesService.getString(R.string.participant_deleted)
            }
            "SECURITY_LEVEL_VIOLATION" -> {
                return resourcesService.getString(R.string.security_level_violation)
            }
            "CONFERENCE_NO_ANY_ADMINISTRATOR_OR_SPEAKER" -> {
                return resourcesService.getString(R.string.conference_no_any_administrator_or_speaker)
            }
            "CONFERENCE_SESSION_IS_NOT_ACTIVE" -> {
                return resourcesService.getString(R.string.conference_session_is_not_active)
            }
            "LICENSE_RESTRICTION_SERVER_INSTANCE" -> {
                return resourcesService.getString(R.string.license_not_found)
            }
            "LICENSE_RESTRICTION_S4B_PARTICIPANTS" -> {
                return resourcesService.getString(R.string.license_restriction_total_participants)
            }
            "SUBSCRIPTION_RESTRICTION_TOTAL_PARTICIPANTS" -> {
                return resourcesService.getString(R.string.subscription_restriction_total_participants)
            }
            "LICENSE_RESTRICTION_DOMAIN" -> {
                return resourcesService.getString(R.string.license_not_found)
            }
            "LICENSE_NOT_FOUND" -> {
                return resourcesService.getString(R.string.license_not_found)
            }
            "NO_ACTIVE_SUBSCRIPTION_FOUND" -> {
                return resourcesService.getString(R.string.no_active_subscription_found)
            }
            "CONFERENCE_SESSION_FINISHED" -> {
                return resourcesService.getString(R.string.conference_session_finished)
            }
            "TICKET_CONNECTIONS_LIMIT_EXCEEDED" -> {
                return resourcesService.getString(R.string.ticket_connections_limit_exceeded)
            }
            "CONFERENCE_SESSION_NOT_STARTED" -> {
                // A session that has not started yet gets the same text as an inactive one.
                return resourcesService.getString(R.string.conference_session_is_not_active)
            }
            "LICENSE_RESTRICTION_TOTAL_VVOIP_PARTICIPANTS" -> {
                return resourcesService.getString(R.string.license_restriction_total_participants)
            }
            "SUBSCRIPTION_RESTRICTION_CONFERENCE_TYPE" -> {
                return resourcesService.getString(R.string.subscription_restriction_conference_type)
            }
            "LICENSE_RESTRICTION_TOTAL_PARTICIPANTS" -> {
                // The S4B, VVOIP and total participant licence limits all return one message about
                // total participants.
                return resourcesService.getString(R.string.license_restriction_total_participants)
            }

            "NUMBER_OF_ATTEMPTS_EXCEEDED" -> {
                return resourcesService.getString(R.string.number_of_attempts_exceeded)
            }

            "TICKET_INVALID_PASSCODE" -> {
                return resourcesService.getString(R.string.ticket_invalid_passcode)
            }

            "RESOURCE_NOT_FOUND" -> {
                // RESOURCE_NOT_FOUND and CONFERENCE_NOT_FOUND both read as the conference not
                // being found.
                return resourcesService.getString(R.string.conference_not_found)
            }

            "CONFERENCE_SESSION_DELETED" -> {
                return resourcesService.getString(R.string.conference_session_deleted)
            }

            "TICKET_INVALID" -> {
                return resourcesService.getString(R.string.ticket_invalid)
            }

            "SUBSCRIPTION_RESTRICTION_MAX_CONFERENCE_PARTICIPANTS" -> {
                return resourcesService.getString(R.string.subscription_restriction_max_conference_participants)
            }

            "NOT_INVITED_USER_SHOULD_JOIN_VIA_LOBBY" -> {
                return resourcesService.getString(R.string.not_invited_user_should_join_via_lobby)
            }

            "CONFERENCE_SESSION_ALREADY_STOPPED" -> {
                // An already stopped session is reported with the same text as a finished one.
                return resourcesService.getString(R.string.conference_session_finished)
            }

            "ONLY_INVITED_JOIN_RESTRICTION" -> {
                return resourcesService.getString(R.string.only_invited_join_restriction)
            }

            "GUESTS_PROHIBITED_JOIN_RESTRICTION" -> {
                return resourcesService.getString(R.string.guests_prohibited_join_restriction)
            }

            "SUBSCRIPTION_IP_RESTRICTION" -> {
                return resourcesService.getString(R.string.subscription_ip_restriction)
            }

            "SUBSCRIPTION_RESTRICTION_TOTAL_ACTIVE_CONFERENCE" -> {
                return resourcesService.getString(R.string.subscription_restriction_total_active_conference)
            }

            "CONFERENCE_NOT_FOUND" -> {
                return resourcesService.getString(R.string.conference_not_found)
            }

            "CONFERENCE_IS_BLOCKED_BY_SYSTEM_ADMIN" -> {
                return resourcesService.getString(R.string.conference_is_blocked_by_system_admin)
            }

            "QUESTIONNAIRE_NOT_ANSWERED" -> {
                return resourcesService.getString(R.string.questionnaire_not_answered)
            }

            else -> {
                // Unknown reasons are shown as they came from the server
                return errorCode ?: resourcesService.getString(R.string.common_error_message)
            }
        }
    }
}
