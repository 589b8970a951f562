/*
 * Maps the gallery's interfaces to their implementations for the subcomponent, so consumers depend
 * only on interfaces. Bindings marked ActivityScope keep one instance per component: the context,
 * the downloading core, the model and the presenter. The audio and video view states and clip
 * storages have no scope on their bindings. Unless their classes carry one, each injection point
 * gets its own instance, so page fragments do not share playback state.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContext
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewStateInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewStateInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterInterface

@Module
abstract class ChatGalleryViewerModuleBinds {

    /**
     * Gives write access to the gallery context; the read-only interface below is bound from the
     * same implementation class.
     */
    @Binds
    @ActivityScope
    abstract fun provideChatGalleryContext(context: ChatGalleryViewerContext): ChatGalleryViewerContextInterface

    /**
     * Read-only access to the context, which page view states such as the video one receive
     * through attachGalleryContext to check the fullscreen flag.
     */
    @Binds
    @ActivityScope
    abstract fun provideChatGalleryReadContext(context: ChatGalleryViewerContext): ChatGalleryViewerContextReadInterface

    @Binds
    @ActivityScope
    abstract fun provideFileDownloadCore(core: FileDownloadingCore): FileLoadingInterface

    @Binds
    abstract fun provideAudioPageFragmentViewState(viewState: AudioPageFragmentViewState): AudioPageFragmentViewStateInterface

    @Binds
    abstract fun provideAudioClipStorage(storage: AudioClipStorage): AudioClipStorageInterface

    /**
     * VideoPageFragmentViewState has no scope annotation, and this binding has none either, so
     * each VideoPageFragment injection gets a fresh view state.
     */
    @Binds
    abstract fun provideVideoPageFragmentViewState(viewState: VideoPageFragmentViewState): VideoPageFragmentViewStateInterface

    @Binds
    abstract fun provideVideoClipStorage(storage: VideoClipStorage): VideoClipStorageInterface

    @Binds
    @ActivityScope
    abstract fun provideGalleryModel(model: ChatGalleryViewerModel): ChatGalleryViewerModelInterface

    /**
     * Like the model above, one presenter is shared by all targets injected from the same
     * component.
     */
    @Binds
    @ActivityScope
    abstract fun provideGalleryPresenter(presenter: ChatGalleryViewerPresenter): ChatGalleryViewerPresenterInterface
}
