/*
 * Declares the activity-scoped Dagger subcomponent that fills the injected fields of the
 * conferences list view and the conferences fragment from ConferencesListModuleBinds.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesListView
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view.ConferencesMainScreenFragment

@ActivityScope
@Subcomponent(modules = [ConferencesListModuleBinds::class])
interface ConferencesListComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * The builder takes no instances, so everything the graph needs comes from its modules or
         * the parent component.
         */
        fun build(): ConferencesListComponent
    }

    fun inject(target: ConferencesListView)
    fun inject(conferencesFragment: ConferencesMainScreenFragment)
}
