/*
 * Declares interface-to-implementation aliases for the chat screen graph without any factory code.
 * ChatScreenPresenter is exposed as the main presenter interface, as the link interface each child
 * component uses to talk back, as the upload consumer and as a named permission consumer.
 * UploadingFileGetter likewise serves as getter, as starter and as a second named permission
 * consumer. Dagger must be able to construct both concrete classes for these aliases to resolve.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToFileCardInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToGalleryViewerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToHeaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToUploadFileCardInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToVideoInterface

@Module
abstract class ChatScreenModuleBinds {

    @Binds @ActivityScope
    abstract fun providePresenter(presenter: ChatScreenPresenter): ChatScreenPresenterInterface

    @Binds @ActivityScope
    abstract fun providePresenterForChatStory(presenter: ChatScreenPresenter): ChatScreenPresenterLinkToChatInterface
    @Binds @ActivityScope
    abstract fun providePresenterForUploadFileCard(presenter: ChatScreenPresenter): ChatScreenPresenterLinkToUploadFileCardInterface
    @Binds @ActivityScope
    abstract fun providePresenterForFileCard(presenter: ChatScreenPresenter): ChatScreenPresenterLinkToFileCardInterface
    @Binds @ActivityScope
    abstract fun providePresenterForVideo(presenter: ChatScreenPresenter): ChatScreenPresenterLinkToVideoInterface
    @Binds @ActivityScope
    abstract fun providePresenterForGalleryViewer(presenter: ChatScreenPresenter): ChatScreenPresenterLinkToGalleryViewerInterface
    @Binds @ActivityScope
    abstract fun providePresenterForChilds(presenter: ChatScreenPresenter): ChatScreenPresenterLinkToHeaderInterface

    @Binds @ActivityScope
    abstract fun providePresenterForInput(presenter: ChatScreenPresenter): UploadingFileConsumerInterface

    /**
     * This key matches the consumer requested by provideVideoCallPermissionManager in
     * ChatScreenModule; changing either side without the other leaves that request unresolved at
     * compile time.
     */
    @Binds @Named(ChatScreenNamesClarifications.CHAT_SCREEN_PRESENTER) @ActivityScope
    abstract fun provideChatScreenPresenterPermissions(presenter: ChatScreenPresenter): PermissionConsumer

    /**
     * Consumed by the storage and camera permission managers in ChatScreenModule, so permission
     * results for picking files come back to the getter.
     */
    @Binds @Named(ChatScreenNamesClarifications.UPLOADING_FILE_GETTER) @ActivityScope
    abstract fun provideUploadingFileGetterPermissions(getter: UploadingFileGetter): PermissionConsumer
    /**
     * Getter and starter are separate views of the same UploadingFileGetter class, so a caller can
     * depend on just the part it uses.
     */
    @Binds @ActivityScope
    abstract fun provideUploadingFileGetter(getter: UploadingFileGetter): UploadingFileGetterInterface
    @Binds @ActivityScope
    abstract fun provideUploadingFileGetterStart(getter: UploadingFileGetter): UploadingFileGetterStartInterface

}
