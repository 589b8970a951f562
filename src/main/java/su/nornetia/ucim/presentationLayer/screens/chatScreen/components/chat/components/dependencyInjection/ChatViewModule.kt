package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection

import dagger.Module
import dagger.Provides
import javax.inject.Named
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

/**
 * Gives the chat views' component the id of the room they show.
 */
@Module
class ChatViewModule(private val chatRoomId: String) {

    @Provides
    @ActivityScope
    @Named("CHAT_ROOM_ID")
    internal fun provideChatRoomId(): String = chatRoomId
}
