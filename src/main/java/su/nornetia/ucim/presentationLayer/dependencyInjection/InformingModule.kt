/*
 * Dagger module that supplies an InformingViewModelImpl wrapping the given Informable; because the
 * binding is activity-scoped, one instance is shared within each activity-scoped component.
 */
package su.nornetia.ucim.presentationLayer.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.mvvm.informer.Informable
import su.nornetia.mvvm.informer.InformingViewModel
import su.nornetia.mvvm.informer.InformingViewModelImpl
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@Module
class InformingModule {
    @Provides
    @ActivityScope
    fun provide(informable: Informable): InformingViewModel = InformingViewModelImpl(informable)
}
