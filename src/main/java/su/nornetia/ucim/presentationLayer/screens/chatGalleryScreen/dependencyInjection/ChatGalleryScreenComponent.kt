/*
 * Declares the activity-scoped Dagger subcomponent for the chat gallery screen. The activity and
 * its three fragments each call the matching inject overload to receive their fields. Every
 * ActivityScope binding is shared among them within one component instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragment
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragment
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragment
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity

@ActivityScope
@Subcomponent(modules = [ChatGalleryScreenModule::class, ChatGalleryScreenModuleBinds::class])
interface ChatGalleryScreenComponent {
    fun inject(fragment: ChatGalleryFragment)
    fun inject(fragment: ChatGalleryMediaTabFragment)
    fun inject(fragment: ChatGalleryDocumentsTabFragment)
    fun inject(activity: ChatGalleryScreenActivity)
    @Subcomponent.Builder
    interface Builder {
        // ChatGalleryScreenModule has no no-argument constructor, so it must be passed here before
        // build(); otherwise Dagger's build() throws IllegalStateException.
        fun init(module: ChatGalleryScreenModule): Builder
        fun build(): ChatGalleryScreenComponent
    }
}
