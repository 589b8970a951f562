/*
 * Activity-scoped Dagger subcomponent for the conference screen, assembled from the event screen's
 * provider, binding and informing modules. Its builder must receive an EventScreenModule, which
 * carries the screen parameters, before build, and inject fills a ConferenceScreenActivity.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenActivity

@ActivityScope
@Subcomponent(modules = [
    EventScreenModule::class, EventScreenModuleBinds::class, InformingModule::class
])
interface EventScreenComponent
{
    @Subcomponent.Builder
    interface Builder
    {
        fun init(module: EventScreenModule): Builder
        
        fun build(): EventScreenComponent
    }
    
    //
    // Activity injection
    //
    
    fun inject(activity: ConferenceScreenActivity)
}
