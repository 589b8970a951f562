/*
 * Dagger subcomponent, scoped to one activity, that injects InformingModule bindings into the
 * diagnostic activity and its fragment. A parent component creates it through the Builder, and
 * then the matching inject overload is called.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic.di

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticActivity
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticFragment

@ActivityScope
@Subcomponent(modules = [InformingModule::class])
interface DiagnosticComponent {

    fun inject(diagnosticActivity: DiagnosticActivity)

    /**
     * Kotlin picks this overload over the activity one by the argument's type, because both
     * functions are named inject.
     */
    fun inject(diagnosticActivity: DiagnosticFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DiagnosticComponent
    }
}
