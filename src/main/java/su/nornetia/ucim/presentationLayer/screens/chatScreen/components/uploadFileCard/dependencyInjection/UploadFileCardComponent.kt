/*
 * Dagger subcomponent that injects an UploadFileCardFragment. Its Builder takes the card's
 * UploadFileCardModule through init before build, so each card gets its own activity-scoped graph.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view.UploadFileCardFragment

@Subcomponent(
        modules = [UploadFileCardModule::class, UploadFileCardModuleBinds::class]
)
@ActivityScope
interface UploadFileCardComponent {
    fun inject(fragment: UploadFileCardFragment)

    @Subcomponent.Builder
    interface Builder {
        // The module has no default constructor, so Dagger cannot create it and build fails unless
        // init was called first.
        fun init(module: UploadFileCardModule): Builder
        fun build(): UploadFileCardComponent
    }
}
