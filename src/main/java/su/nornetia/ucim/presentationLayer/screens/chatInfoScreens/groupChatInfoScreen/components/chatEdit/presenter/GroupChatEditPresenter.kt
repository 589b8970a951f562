/*
 * Presenter for the group chat edit screen, built on the shared avatar-edit presenter base. Each
 * time the view attaches, it loads the room through the model, fills the view and caches the room.
 * The view hands over typed names through setTempChatRoomName. isDataChanged compares that text
 * with the cached room's calculated name, and updateData sends it to the model.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditPresenter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface

@ActivityScope
class GroupChatEditPresenter @Inject constructor(
        @Named("CHAT_ROOM_ID")
        private val chatRoomId: String,
        private val model: GroupChatEditModelInterface,
        private val router: ScreensRouterInterface,
        private val keyValueStorageService: KeyValueStorageServiceInterface,
        resourcesService: ResourcesServiceInterface,
        fileSystemService: FileSystemServiceInterface,
        uploadingFileGetterStart: Lazy<UploadingFileGetterStartInterface>,
        uploadingFileGetter: Lazy<UploadingFileGetterInterface>
) : CommonDataWithAvatarEditPresenter<GroupChatEditFragmentInterface>(
        model = model,
        router = router,
        resourcesService = resourcesService,
        fileSystemService = fileSystemService,
        uploadingFileGetterStart = uploadingFileGetterStart,
        uploadingFileGetter = uploadingFileGetter
), GroupChatEditPresenterInterface, AvatarUploaderCallbacksInterface,
        UploadingFileConsumerInterface {

    /**
     * Last room loaded by updateView; it stays null until the first load returns a room.
     */
    private var chatRoom: ChatRoom? = null
    /**
     * Text typed by the user; it stays null until setTempChatRoomName is first called, and
     * updateData does nothing while it is null.
     */
    private var newChatRoomName: String? = null

    /**
     * With chatRoom null, the safe call skips both calculateName and its argument, so currentName
     * is null. For example, room name Team with typed Team gives false, typed Team2 gives true,
     * and no cached room with typed Team2 gives true. The profile id is read only when a room is
     * cached, and a null id then throws.
     */
    private fun getChatNameChanged(): Boolean {
        val currentName = chatRoom?.calculateName(
                currentUserProfileId = keyValueStorageService.getProfileId()!!
        )
        return currentName != newChatRoomName
    }


    /**
     * Calls the base first, then reloads the room on every attach, not only the first, so a
     * re-attached view is filled again.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        updateView()
    }

    private fun updateView() {
        // A null room is ignored: the view is not filled and the cached room keeps its previous
        // value.
        model.getChatRoom { chatRoom ->
            chatRoom?.let {
                view?.fillData(
                        chatRoom = it,
                        currentUserProfileId = keyValueStorageService.getProfileId()!!
                )
                this.chatRoom = it
            }
        }
    }

    override fun closeScreen() {
        view?.let {
            // Does nothing without an attached view; the host activity must be
            // GroupChatInfoScreenActivity or the cast throws.
            router.closeEditGroupChatScreen(
                    activity = it.requireActivity() as GroupChatInfoScreenActivity
            )
        }
    }

    override fun updateData(onSuccessAction: () -> Unit) {
        // Sends the typed name even if it equals the current one, because isDataChanged is not
        // consulted here. onSuccessAction runs only when the model reports no exception; otherwise
        // the view shows the error.
        newChatRoomName?.let { newName ->
            model.setChatRoomName(
                    chatRoomId = chatRoomId,
                    newName = newName
            ) { e ->
                if (e != null) {
                    view?.showError(e)
                } else {
                    onSuccessAction()
                }
            }
        }
    }

    override fun isDataChanged(): Boolean {
        return getChatNameChanged()
    }

    /*===== GroupChatEditPresenterInterface =====*/

    override fun setTempChatRoomName(chatRoomName: String) {
        // Only stores the text; nothing reaches the model until updateData.
        newChatRoomName = chatRoomName
    }

}
