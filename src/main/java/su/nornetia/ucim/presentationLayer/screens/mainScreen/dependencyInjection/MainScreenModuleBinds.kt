/*
 * Maps main screen interfaces to concrete classes for Dagger, each binding scoped to the activity.
 * MainScreenPresenter backs three interfaces (presenter, link for child events, uploading-file
 * consumer), and UploadingFileGetter backs three (getter, start, permission consumer). The
 * remaining bindings pick the router, model, auto-start permission helper and camera permission
 * manager. Each concrete class must itself be constructible by Dagger, since @Binds only redirects
 * a request to it.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelper
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouterInterface

@Module
internal abstract class MainScreenModuleBinds {

    @ActivityScope
    @Binds
    abstract fun providePresenter(mainScreenPresenter: MainScreenPresenter): MainScreenPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideInterfaceForEventsFromChilds(mainScreenPresenter: MainScreenPresenter): MainScreenPresenterLinkToChildInterface

    @ActivityScope
    @Binds
    abstract fun provideRouter(mainScreenRouter: MainScreenRouter): MainScreenRouterInterface

    @ActivityScope
    @Binds
    abstract fun provideModel(mainScreenModel: MainScreenModel): MainScreenModelInterface

    //- UploadingFileGetter
    @ActivityScope
    @Binds
    abstract fun provideUploadingFileGetter(uploadingFileGetter: UploadingFileGetter): UploadingFileGetterInterface

    @ActivityScope
    @Binds
    abstract fun provideUploadingFileGetterStart(uploadingFileGetter: UploadingFileGetter): UploadingFileGetterStartInterface

    /**
     * Files obtained through UploadingFileGetter are delivered to the presenter through this
     * interface.
     */
    @ActivityScope
    @Binds
    abstract fun provideUploadingFileConsumer(presenter: MainScreenPresenter): UploadingFileConsumerInterface

    //- AutoStart permissions
    @Binds
    @ActivityScope
    abstract fun providepowerSaverPermissionManager(holder: AutoStartPermissionHelper): AutoStartPermissionHelperInterface

    //- Camera permission
    @ActivityScope
    @Binds
    abstract fun providePermissionManager(manager: CameraPermissionManager): PermissionManager

    /**
     * Permission results reach UploadingFileGetter through this interface, while
     * CameraPermissionManager is the PermissionManager bound above.
     */
    @ActivityScope
    @Binds
    abstract fun providePermissionConsumer(getter: UploadingFileGetter): PermissionConsumer
}
