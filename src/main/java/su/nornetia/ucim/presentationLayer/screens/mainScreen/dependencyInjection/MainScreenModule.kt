/*
 * Supplies the main screen bindings that need construction logic or the screen's launch
 * parameters, which the module receives when the component is built.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenUploadingFileGetterOptionsFactory

@Module
class MainScreenModule(private val params: MainScreenParams) {

    /**
     * Scoped, so one factory is created per component instance and reused.
     */
    @ActivityScope
    @Provides
    internal fun provideUploadingFileGetterOptions(systemStateMonitoringService: SystemStateMonitoringServiceInterface): UploadingFileGetterOptionsFactoryInterface{
        return MainScreenUploadingFileGetterOptionsFactory(systemStateMonitoringService)
    }

    @ActivityScope
    @Provides
    internal fun provideMainScreenParams(): MainScreenParams{
        // Hands out the same params object passed to the constructor.
        return params
    }
}
