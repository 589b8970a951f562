/*
 * Maps the conferences list's interfaces to their implementations for the subcomponent that uses
 * this module, so callers ask for the interface and Dagger supplies the implementation. Bindings
 * marked ActivityScope yield one instance per subcomponent, so the list presenter, model, view
 * model, loading facade and converters facade are shared by everything that subcomponent injects.
 * ConferencesPresenterImpl is bound twice, which makes the conferences presenter reachable through
 * two interfaces.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.RoomsListMessageParser
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModelImpl
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacade
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacadeImpl
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.ConferenceViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterImpl
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModelImpl
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterImpl
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterLinkToConferencesList

/**
 * Dagger reads these abstract declarations to build the graph and no code calls them, which is why
 * the unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class ConferencesListModuleBinds {

    @Binds
    @ActivityScope
    abstract fun provideConferencesListLoadingFacade(
        eventsListLoadingFacadeImpl: ConferenceListLoadingFacadeImpl
    ): ConferenceListLoadingFacade

    @ActivityScope
    @Binds
    abstract fun provideConferencesListPresenter(
        impl: ConferencesListPresenterImpl
    ): ConferencesListPresenter


    /**
     * This binding is unscoped, unlike the other binding of ConferencesPresenterImpl below.
     * Whether both interfaces reach the same instance depends on the scoping of
     * ConferencesPresenterImpl's own binding.
     */
    @Binds
    abstract fun provideConferencesPresenter(
        impl: ConferencesPresenterImpl
    ): ConferencesPresenter

    @ActivityScope
    @Binds
    abstract fun provideConferencesViewModel(
        viewModel: ConferencesListViewModelImpl
    ): ConferencesListViewModel

    /**
     * Also unscoped, so a new RoomsListMessageParser may be supplied on each request unless that
     * class carries a scope of its own.
     */
    @Binds
    abstract fun provideMessagesParser(parser: RoomsListMessageParser): MessageParserInterface

    @ActivityScope
    @Binds
    abstract fun provideModel(model: ConferencesListModelImpl): ConferencesListModel

    @ActivityScope
    @Binds
    abstract fun providePresenterForConferencesList(presenter: ConferencesPresenterImpl): ConferencesPresenterLinkToConferencesList

    /**
     * Here the generic ViewConvertersFacadeInterface resolves to the conference-specific
     * converters facade for everything injected from this subcomponent.
     */
    @ActivityScope
    @Binds
    abstract fun provideViewConvertersFacade(viewConvertersFacade: ConferenceViewConvertersFacade): ViewConvertersFacadeInterface

}
