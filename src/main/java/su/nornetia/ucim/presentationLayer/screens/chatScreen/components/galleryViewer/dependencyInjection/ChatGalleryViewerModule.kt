/*
 * Supplies the chat room id and message id given at construction under the names CHAT_ROOM_ID and
 * CHAT_ROOM_MESSAGE_ID. Injection sites must use the same @Named strings.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@Module
class ChatGalleryViewerModule(private val chatRoomId: String, private val chatRoomMessageId: Long) {

    @Provides
    @ActivityScope
    @Named("CHAT_ROOM_ID")
    internal fun provideChatRoomId(): String {
        return chatRoomId
    }

    @Provides
    @ActivityScope
    @Named("CHAT_ROOM_MESSAGE_ID")
    internal fun provideChatRoomMessageId(): Long {
        return chatRoomMessageId
    }
}
