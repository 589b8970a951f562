/*
 * Drives the info screen for a one-to-one chat: it loads the room and the other participant's card
 * through the model, passes them to the attached view, and turns view actions into model calls or
 * router navigation. Attaching starts the model's long-running queries and registers with the
 * event bus. Detaching cancels them and unregisters, so bus events reach it only between those two
 * calls. The cached card is shared between the initial load, contact-change reloads and the name
 * tap. The name tap opens a contact card or a user card depending on the card's runtime type.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter

import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.UserCardInfo
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivityInterface

@ActivityScope
class P2PChatInfoScreenPresenter @Inject constructor(
    private val model: P2PChatInfoModelInterface,
    private val router: ScreensRouterInterface,
    private val eventBusService: EventBusServiceInterface,
    private val uiHelper: CommonUIHelperInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface
) : MvpPresenterBase<P2PChatInfoScreenActivityInterface>(), P2PChatInfoScreenPresenterInterface {

    /**
     * Card from the latest getInitInfo callback. It is null until that callback runs, and until
     * then a name tap does nothing.
     */
    private var interlocutorInfo: UserCardInfo? = null

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()
        // Must be matched by unregister in onViewDetached, or the bus keeps delivering events to
        // this presenter.
        eventBusService.register(this)

        initView()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        model.cancelLongRunningQueries()
        eventBusService.unregister(this)
    }

    private fun initView() {
        // Read synchronously before the async load and used to decide whether notifications are
        // allowed for the current user in this room.
        val profileId = keyValueStorageService.getCurrentUserInfo().profileId

        model.getInitInfo { (room, info) ->
            interlocutorInfo = info
            view?.let {
                // Assumes the room is non-null whenever the card is non-null, because room is
                // force-unwrapped here.
                if (interlocutorInfo != null) it.fillData(interlocutorInfo!!, room!!.isNotificationsAllowed(profileId))
            }
        }
    }

    override fun onNotificationsSwitchStateChange(checked: Boolean) {
        // On failure the switch is flipped back so it shows the setting that was not saved.
        model.setNotificationsEnabled(checked) { e ->
            if (e != null) {
                view?.showError(e)
                view?.toggleNotificationsSwitch()
            }
        }
    }

    override fun onGalleryButtonClick(activity: P2PChatInfoScreenActivity) {
        // Does nothing while the model has no room id.
        model.chatRoomId?.let { router.openChatGallery(activity, it) }
    }

    override fun onCreateGroupChatButtonClick(activity: P2PChatInfoScreenActivity) {
        // Fetches the init info again rather than reading interlocutorInfo. It requires
        // contactProfileId and info to be non-null.
        model.getInitInfo { (_, info) ->
            router.moveToStartNewGroupChatFromP2P(
                    activity,
                    model.contactProfileId!!,
                    info!!.name
            )
        }
    }

    override fun onContactNamePressed() {
        view?.let { _view ->
            interlocutorInfo?.let {
                // Contact routes by contactId and type, and UserProfile routes by profileId. Any
                // other card type is ignored.
                if (it is Contact) {
                    router.moveToContactCard(_view.getActivity(), it.contactId, it.type)
                } else if (it is UserProfile) {
                    router.moveToUserCard(_view.getActivity(), it.profileId)
                }
            }
        }
    }

    override fun onBackPressed() {
        view?.let { router.closeP2PChatInfoScreen(it.getActivity()) }
    }

    override fun onDeleteChatPressed() {
        model.deleteChatRoom { e ->
            if (e == null) {
                view?.let { router.moveToChatsListFromSharing(it.getActivity()) }
            } else {
                view?.showError(e)
            }
        }
    }

    override fun onClearChatPressed() {
        model.clearChatRoom { e ->
            if (e == null) {
                view?.let {
                    // The message is the current user's name, a space, then the clear_chat string.
                    // It is shown only while a view is attached.
                    uiHelper.showMessage(
                        keyValueStorageService.getCurrentUserInfo().name + " " + App.context.getString(R.string.clear_chat),
                        PopupMessageType.INFO
                    )
                }
            } else {
                view?.showError(e)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        // Every comet event arrives here, and only a change to this chat's contact triggers a full
        // reload.
        if (event is ContactChangedEvent && event.contact.profileId == model.contactProfileId) {
            initView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactOnlineStatusChangedEvent(event: ContactOnlineStatusChangedEvent) {
        // Any status other than ONLINE is shown as not online.
        if (event.profileId == model.contactProfileId) view?.updateOnlineStatus(event.status == PresenceStatus.ONLINE)
    }
}
