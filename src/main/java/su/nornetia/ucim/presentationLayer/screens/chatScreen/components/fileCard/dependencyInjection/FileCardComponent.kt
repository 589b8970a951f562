/*
 * Dagger subcomponent that builds the file card's object graph from its two modules and injects it
 * into a FileCardFragment.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragment

@Subcomponent(modules = [FileCardModule::class, FileCardModuleBinds::class])
@ActivityScope
interface FileCardComponent {
    @Subcomponent.Builder
    interface Builder {
        /**
         * FileCardModule has no no-argument constructor, so init must be called before build or
         * build fails.
         */
        fun init(module: FileCardModule): Builder
        fun build(): FileCardComponent
    }

    fun inject(fragment: FileCardFragment)
}
