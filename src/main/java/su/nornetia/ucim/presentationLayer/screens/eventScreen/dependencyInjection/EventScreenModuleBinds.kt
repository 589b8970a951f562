/*
 * Maps the event screen's interfaces to their implementations, with no factory code; each
 * implementation type must itself be obtainable from the graph. The presenter implementation is
 * exposed under two types: as EventScreenPresenter, and as the unqualified PermissionConsumer that
 * the camera and conference permission managers in EventScreenModule receive. An unqualified
 * PermissionManager resolves to CameraPermissionManager, unlike the @Named managers that
 * EventScreenModule constructs directly. The screen-share and publish connection managers are
 * bound here, while the subscribe managers are built by hand in EventScreenModule.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModel
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModelImpl
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.ConferenceScreenPresenterImpl
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.EventScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModel
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModelImpl

@Module
abstract class EventScreenModuleBinds
{
    //
    // Model
    //
    
    @ActivityScope
    @Binds
    abstract fun provideModel(model: EventScreenModelImpl): EventScreenModel
    
    //
    // View model
    //
    
    @ActivityScope
    @Binds
    abstract fun provideViewModel(viewModel: EventScreenViewModelImpl): EventScreenViewModel
    
    //
    // Presenter
    //
    
    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: ConferenceScreenPresenterImpl): EventScreenPresenter
    
    //
    // Permission consumer
    //
    
    @ActivityScope
    @Binds
    abstract fun providePermissionConsumer(getter: ConferenceScreenPresenterImpl): PermissionConsumer
    
    //
    // Permission manager
    //
    
    @ActivityScope
    @Binds
    abstract fun providePermissionManager(manager: CameraPermissionManager): PermissionManager
    
    //
    // Screen share connection manager
    //
    
    @ActivityScope
    @Binds
    abstract fun bindScreenShareConnectionManager(
        impl: ScreenShareConnectionManager,
    ): ScreenShareConnectionManagerInterface
    
    //
    // Publish connection manager
    //
    
    @ActivityScope
    @Binds
    abstract fun providePublishConnectionManager(
        wrapper: PublishConnectionManager,
    ): PublishConnectionManagerInterface
}
