/*
 * Dagger binding module that hands the screen's AddParticipantToActiveCallFragmentPresenter to
 * anything asking for SelectContactPresenterLinkToChildInterface, so child contact-list classes
 * reach the screen presenter only through that interface.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenter

@Module
abstract class AddParticipantToActiveCallModuleBinds{
    /**
     * Перепривязка аргумента для конструирования контакт-листа
     * @param [presenter] Презентер экрана
     * @return Возвращает интерфейс презентера для дочерних фрагментов
     */
    @Binds
    @ActivityScope
    abstract fun providePresenterForChilds(presenter: AddParticipantToActiveCallFragmentPresenter): SelectContactPresenterLinkToChildInterface

}
