/*
 * Declares the Dagger subcomponent for the add-participant-to-call screen. It combines the
 * provider module with two binding modules and injects the screen's activity, its main fragment
 * and its contact-list fragment. Activity-scoped bindings exist once per component instance, so
 * the three targets share them only when injected from the same component.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.ContactsListAddParticipantToActiveCallFragment
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallFragment

@Subcomponent(
    modules = [
        //Module with injectable objects (except binds)
        AddParticipantToActiveCallModule::class,
        //Module for binds
        AddParticipantToActiveCallModuleBinds::class,
        //Module for binds from ContactsList
        ContactsListAddParticipantToActiveCallModuleBinds::class
    ]
)
@ActivityScope
interface AddParticipantToActiveCallComponent{

    //Контакт-лист экрана
    fun inject(fragment: ContactsListAddParticipantToActiveCallFragment)

    //Основной фрагмент экрана
    fun inject(contactsFragment: AddParticipantToActiveCallFragment)

    //Активити, обслуживающая фрагмент с экраном
    fun inject(mainActivity: AddParticipantToActiveCallActivity)

    /**
     * init must be called before build, because AddParticipantToActiveCallModule takes the screen
     * params in its constructor and Dagger cannot create it by itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AddParticipantToActiveCallComponent
        fun init(module: AddParticipantToActiveCallModule): Builder
    }
}
