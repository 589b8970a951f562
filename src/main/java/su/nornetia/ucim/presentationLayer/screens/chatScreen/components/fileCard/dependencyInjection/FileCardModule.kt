/*
 * Supplies the id of the card's chat room message to the graph under the CHAT_ROOM_MESSAGE_ID
 * name.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@Module
class FileCardModule(private val chatRoomMessageId: Long) {
    @Provides
    @ActivityScope
    @Named("CHAT_ROOM_MESSAGE_ID")
    internal fun provideChatRoomMessageId(): Long {
        // Returns the id given to the constructor unchanged.
        return chatRoomMessageId
    }
}
