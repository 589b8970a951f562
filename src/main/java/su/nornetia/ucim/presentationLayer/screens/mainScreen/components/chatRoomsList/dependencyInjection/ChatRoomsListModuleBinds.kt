/*
 * Tells Dagger which concrete class to supply for each interface the chat rooms list asks for,
 * with no factory code of its own. Each @Binds method maps an implementation that Dagger must be
 * able to build itself, such as through an @Inject constructor, onto the interface in its return
 * type. Every binding except the message parser is scoped to ActivityScope. Within one
 * ChatRoomsListComponent, those objects are therefore created once and shared by whoever injects
 * them.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection

import dagger.Binds
import dagger.Module

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.RoomsListMessageParser
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.MainModeController
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacade
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchModeController
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCore
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.ViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterInterface

@Module
abstract class ChatRoomsListModuleBinds {


    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: ChatRoomsListPresenter): ChatRoomsListPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideModel(model: ChatRoomsListModel): ChatRoomsListModelInterface


    @ActivityScope
    @Binds
    abstract fun provideRoomsListLoadingFacade(roomsLoadingFacade: RoomsListLoadingFacade): RoomsListLoadingFacadeInterface

    @ActivityScope
    @Binds
    abstract fun provideViewConvertersFacade(viewConvertersFacade: ViewConvertersFacade): ViewConvertersFacadeInterface

    @ActivityScope
    @Binds
    abstract fun provideSearchingCore(searchingCore: SearchingCore): SearchingCoreInterface

    @ActivityScope
    @Binds
    @Named("SEARCH_MODE")
    abstract fun provideSearchModeController(controller: SearchModeController): ChatRoomsModeControllerBase

    @ActivityScope
    @Binds
    @Named("MAIN_MODE")
    abstract fun provideMainModeController(controller: MainModeController): ChatRoomsModeControllerBase

    /**
     * This binding is unscoped, so each injection point that asks for MessageParserInterface gets
     * its own RoomsListMessageParser.
     */
    @Binds
    abstract fun provideMessagesParser(parser: RoomsListMessageParser): MessageParserInterface

}
