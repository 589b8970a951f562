package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.UserProfileChangedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessorInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface

/**
 * Presenter of SettingsFragment.
 *
 * @property model screen-specific model interface
 */
@ActivityScope
class SettingsPresenter
    @Inject constructor(

        private val model: SettingsModelInterface,
        private val secretEventsProcessor: SecretEventsProcessorInterface,
        private val eventBusService: EventBusServiceInterface,
        private val parentScreen:  MainScreenPresenterLinkToChildInterface,
        private val resourcesService: ResourcesServiceInterface)
    : MvpPresenterBase<SettingsFragmentInterface>(),
        SettingsPresenterInterface,
        SettingsPresenterLinkToParentInterface
{
    // Last child screen opened from here; it is null until the first navigation and is read by
    // onSettingsResult to decide whether to refresh.
    private var currentComponent: SettingsComponent? = null

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {

        model.initLongRunningQueries()
        // Registers this presenter with the parent so the parent can call onSettingsResult when a
        // child screen finishes.
        parentScreen.attachSettings(this)
        // Without this the @Subscribe handlers below receive no events; it is paired with
        // unregister in onViewDetached.
        eventBusService.register(this)

        view?.apply {

            setCurrentUserInfo(model.currentUserName, model.currentUserContactInfo)
            setVersion(model.version)
            loadAvatar(model.currentUserAvatarResourceId)
            setCopyright(
                    resourcesService.getFormattedString(

                            R.string.copyright_info,
                            Calendar.getInstance().get(Calendar.YEAR).toString()
                    )
            )
        }
    }

    override fun onViewDetached() {

        super.onViewDetached()
        // Cancels the queries started on attach and unregisters, so bus events no longer reach
        // this presenter while it is detached.
        model.cancelLongRunningQueries()
        eventBusService.unregister(this)
    }

    // --- CALLBACKS BEGIN ---

    override fun onAvatarLongClick(): Boolean {

        // Long click is not handled
        return false
    }

    override fun onAvatarClick() {

        // The callback runs only when the processor reports success; with SecretEventsProcessor
        // that is the sixth click within 5000 ms of the first, and a slower click resets the count
        // to zero.
        secretEventsProcessor.sendEvent {

            currentComponent = SettingsComponent.REPORT
            parentScreen.moveToSettingsChildScreen(currentComponent!!)
        }
    }

    override fun onEditUserProfileClick() {

        currentComponent = SettingsComponent.USER_PROFILE
        parentScreen.moveToSettingsChildScreen(currentComponent!!)
    }

    override fun onChangePasswordClick() {

        currentComponent = SettingsComponent.PASSWORD
        parentScreen.moveToSettingsChildScreen(currentComponent!!)
    }

    override fun onLogoutClick() {

        // Progress is shown before the asynchronous logout and hidden in the callback for both
        // outcomes.
        view?.setFullscreenProgressVisibility(true)
        model.processLogout {

            isLogoutSuccessful: Boolean ->

            view?.setFullscreenProgressVisibility(false)

            if(isLogoutSuccessful) {

                parentScreen.moveToLoginScreen()
            }
            else {

                // Every failed logout is reported as the generic UNCLASSIFIED_ERROR.
                view?.showError(LoginOperationResult.UNCLASSIFIED_ERROR)
            }
        }
    }

    // Callbacks --- END

    // --- SETTINGS RESULT LISTENER BEGIN ---
    override fun onSettingsResult(isSaved: Boolean) {

        // isSaved is not consulted; only a return from the user-profile screen re-reads the name
        // and contact info from the model.
        if(currentComponent == SettingsComponent.USER_PROFILE) {

            view?.setCurrentUserInfo(model.currentUserName, model.currentUserContactInfo)
        }
    }
    // Settings result listener --- END

    // --- EVENT BUS BEGIN ---

    // Reaction on user profile changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileChangedEventReceived(event: UserProfileChangedEvent) {

        // ThreadMode.MAIN delivers this on the main thread, and the name and avatar come from the
        // event itself rather than from the model.
        view?.apply {

            val name = event.name
            // Email is preferred and phone is the fallback; if both are null, null is passed on.
            val contactInfo = if(event.email != null) event.email else event.phone

            setCurrentUserInfo(name, contactInfo)
            loadAvatar(event.avatarResourceId)
        }
    }

    // Reaction on user session changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {

        // Only CONNECTED refreshes the header from the model; other session notifications are
        // ignored.
        if(event.notification == UserSessionNotification.CONNECTED) {

            view?.apply {

                setCurrentUserInfo(model.currentUserName, model.currentUserContactInfo)
                loadAvatar(model.currentUserAvatarResourceId)
            }
        }
    }
}
