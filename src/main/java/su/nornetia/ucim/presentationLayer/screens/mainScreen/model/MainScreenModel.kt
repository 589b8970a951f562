/*
 * Both getters follow one pattern. The storage read runs as the block given to launchFromUI on the
 * coroutines manager kept by MvpCoroutinesModelBase, and the caller's callback gets the count only
 * when that result is not null. The model is ActivityScope, so one instance serves the scoped
 * component.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.model

import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

/**
 * Reads the badge counts from the local storages: rooms with unread messages and pending contact
 * invitations. Nothing is reported when a read fails.
 */
@ActivityScope
class MainScreenModel @Inject constructor(
    private val roomsStorage: RoomsDbServiceInterface,
    private val invitationsService: InvitationsFacadeServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
) : MvpCoroutinesModelBase(coroutinesManager), MainScreenModelInterface {

    override fun getRoomsWithUnreadMessagesCount(resultCallback: (Int) -> Unit) {
        // The result is typed Int? so a missing result is filtered out here, and the caller's
        // callback is never invoked with null.
        coroutinesManager.launchFromUI({ count: Int? -> count?.let(resultCallback) }) {
            // This counts rooms, not messages: two rooms with 5 and 1 unread messages give 2.
            roomsStorage.getChatRoomsWithUnreadMessages().size
        }
    }

    override fun getInvitationsCount(resultCallback: (Int) -> Unit) {
        coroutinesManager.launchFromUI({ count: Int? -> count?.let(resultCallback) }) {
            invitationsService.getInvitationsQuantity()
        }
    }
}
