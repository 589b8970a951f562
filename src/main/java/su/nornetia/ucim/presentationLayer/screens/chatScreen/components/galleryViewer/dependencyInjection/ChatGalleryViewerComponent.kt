/*
 * Declares the Dagger subcomponent that wires one gallery viewer. Its builder takes a
 * ChatGalleryViewerModule carrying the chat room and message ids, and build returns a component.
 * The component's inject methods fill the @Inject members of the pager, header, footer and photo
 * view, the image, video and audio page fragments, and the viewer fragment. Bindings marked
 * ActivityScope are created once per component instance and shared by every target injected from
 * it. Unscoped bindings are resolved anew for each injection.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer.ChatGalleryViewerPagerFooterControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header.ChatGalleryViewerPagerHeaderControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.MultitouchViewPager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.AudioPageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.ImagePageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.MultitouchPhotoView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragment

@Subcomponent(modules = [ChatGalleryViewerModule::class, ChatGalleryViewerModuleBinds::class])
@ActivityScope
interface ChatGalleryViewerComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Must be called before build: the module has constructor parameters, so Dagger cannot
         * create it by itself.
         */
        fun init(
            chatGalleryViewerModule: ChatGalleryViewerModule
        ): Builder

        fun build(): ChatGalleryViewerComponent
    }

    fun inject(pager: MultitouchViewPager)
    fun inject(header: ChatGalleryViewerPagerHeaderControl)
    fun inject(footer: ChatGalleryViewerPagerFooterControl)
    fun inject(view: MultitouchPhotoView)
    fun inject(page: ImagePageFragment)
    fun inject(page: VideoPageFragment)
    fun inject(page: AudioPageFragment)
    fun inject(page: ChatGalleryViewerFragment)
}
