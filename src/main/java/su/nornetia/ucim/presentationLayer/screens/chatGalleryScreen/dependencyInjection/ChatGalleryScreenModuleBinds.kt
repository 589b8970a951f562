/*
 * Maps each interface used on the chat gallery screen to its concrete class, so screen code can
 * depend on interfaces while Dagger builds the implementations through their @Inject constructors.
 * Every binding carries ActivityScope, so within one ChatGalleryScreenComponent each requested
 * interface yields one cached object. The screen presenter is bound twice, under
 * ChatGalleryScreenPresenterInterface and ChatGalleryScreenPresenterLinkToGalleryInterface, which
 * gives child components a second view of it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModel
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModel
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModel
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModel
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterLinkToGalleryInterface

@Module
abstract class ChatGalleryScreenModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideScreenPresenter(presenter: ChatGalleryScreenPresenter): ChatGalleryScreenPresenterInterface

    /**
     * Scoping applies per binding. This binding and provideScreenPresenter return one shared
     * object only if ChatGalleryScreenPresenter is itself annotated with ActivityScope; otherwise
     * each binding caches its own presenter instance.
     */
    @ActivityScope
    @Binds
    abstract fun providePresenterForChilds(presenter: ChatGalleryScreenPresenter): ChatGalleryScreenPresenterLinkToGalleryInterface

    @ActivityScope
    @Binds
    abstract fun provideScreenModel(model: ChatGalleryScreenModel): ChatGalleryScreenModelInterface

    @ActivityScope
    @Binds
    abstract fun provideFragmentPresenter(presenter: ChatGalleryPresenter): ChatGalleryPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideFragmentModel(model: ChatGalleryModel): ChatGalleryModelInterface

    /**
     * The media and documents tabs each get their own presenter and model bindings, and nothing
     * here links one tab's types to the other's.
     */
    @ActivityScope
    @Binds
    abstract fun provideMediaTabPresenter(presenter: ChatGalleryMediaTabPresenter): ChatGalleryMediaTabPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideMediaTabModel(model: ChatGalleryMediaTabModel): ChatGalleryMediaTabModelInterface

    @ActivityScope
    @Binds
    abstract fun provideDocumentsTabPresenter(presenter: ChatGalleryDocumentsTabPresenter): ChatGalleryDocumentsTabPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideDocumentsTabModel(model: ChatGalleryDocumentsTabModel): ChatGalleryDocumentsTabModelInterface

    /**
     * This binding feeds the ViewConvertersFacadeAutoInterface parameter of both facade providers
     * in ChatGalleryScreenModule. Because it is scoped, one cached converter facade backs both the
     * media and documents facades.
     */
    @ActivityScope
    @Binds
    abstract fun provideViewConvertersFacade(facade: ViewConvertersFacade): ViewConvertersFacadeAutoInterface

}
