/*
 * Decides which screen the app opens at launch. It asks the model whether a user password is
 * stored, then routes through the screens router. Attaching the view starts the model's
 * long-running queries and detaching cancels them, so the two calls come in pairs. The first
 * attach argument, if present, is read as routing params: with a stored password it selects the
 * chat, contacts, incoming call or conference list screen, or the main screen when absent, and
 * without one it opens login.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceListParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivityInterface

/**
 * Обеспечивает работу корневого экрана приложения.
 */
@ActivityScope
class RootScreenPresenter @Inject constructor
    (
    private val model: RootScreenModelInterface,
    private val screensRouter: ScreensRouterInterface
) :
        MvpPresenterBase<RootScreenActivityInterface>(),
        RootScreenPresenterInterface {

    /**
     * Вызывается при привязке представления. Проверяет, сохранён ли пароль пользователя,
     * и переходит на соответствующий экран.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Runs on every attach, whether or not isFirstTime is set; onViewDetached cancels these
        // queries.
        model.initLongRunningQueries()

        // The answer comes back in a callback, and the view is looked up again inside it; if no
        // view is attached by then, no navigation happens.
        model.isUserPasswordStored { isPasswordStored ->
            view?.also { view ->
                val argument = if (args.isEmpty()) null else args[0]
                // Only args[0] is used and any extra arguments are ignored; a null answer means
                // the check failed, which is not the same as no stored password.
                if (isPasswordStored == null) {
                    view.showError(LoginOperationResult.UNCLASSIFIED_ERROR)
                } else {
                    if (isPasswordStored) {
                        // A plain launch with no routing params goes to the main screen.
                        if (argument == null) {
                            screensRouter.moveToMainOnAppStart(view.getActivity(), true)
                        } else when (argument) {
                            is ChatScreenParams ->
                                screensRouter.moveToChat(view.getActivity(), argument)
                            is MainScreenParams ->
                                if (argument.startStoryCode == MainScreenStoryCode.CONTACTS) {
                                    // From MainScreenParams only the CONTACTS story code is
                                    // routed; any other code throws here, as does any params type
                                    // not listed in this when.
                                    screensRouter.moveToContactsList(view.getActivity())
                                } else {
                                    throw UnsupportedOperationException("This transition is not supported")
                                }
                            is IncomingCallScreenParams ->
                                screensRouter.moveToIncomingCall(view.getActivity() as RootScreenActivity, argument)
                            is ConferenceListParams ->
                                screensRouter.moveToConferenceList(view.getActivity())
                            else -> throw UnsupportedOperationException("This transition is not supported")
                        }
                    } else {
                        // The safe cast keeps only ShareScreenParams; chat, call or other params
                        // become null, so login opens without them.
                        screensRouter.moveToLogin(view.getActivity(), argument as? ShareScreenParams)
                    }
                }
            }
        }
    }

    /**
     * Вызывается при отвязке представления.
     */
    override fun onViewDetached() {
        // Ends the queries started in onViewAttached.
        model.cancelLongRunningQueries()
    }
}
