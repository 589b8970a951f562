/*
 * Maps each interface the forward screen depends on to its concrete class for the subcomponent.
 * The presenters, model, view converter facade and searching core are each bound here. Because
 * every binding is ActivityScope, one component holds a single instance of each. The activity and
 * the fragment injected from that component therefore share the same fragment presenter, model and
 * search state.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModel
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenter
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenterInterface

@Module
abstract class ForwardScreenModuleBinds {
    /**
     * The activity presenter is bound here even though the component only lists the activity and
     * the fragment as injection targets.
     */
    @Binds
    @ActivityScope
    abstract fun provideActivityPresenter(presenter: ForwardScreenActivityPresenter):
            ForwardScreenActivityPresenterInterface

    @Binds
    @ActivityScope
    abstract fun provideFragmentPresenter(presenter: ForwardScreenFragmentPresenter):
            ForwardScreenFragmentPresenterInterface

    @Binds
    @ActivityScope
    abstract fun provideModel(model: ForwardScreenModel):
            ForwardScreenModelInterface

    /**
     * Chat room converters back the generic paging facade, so the share base model renders chat
     * room items through it.
     */
    @Binds
    @ActivityScope
    abstract fun provideViewConvertersFacade(facade: ChatRoomViewConvertersFacade):
            ViewConvertersFacadeInterface

    /**
     * Being scoped, the model and anything else injecting the searching core share one search
     * state.
     */
    @Binds
    @ActivityScope
    abstract fun provideSearchingCore(core: SearchingCore):
            SearchingCoreInterface
}
