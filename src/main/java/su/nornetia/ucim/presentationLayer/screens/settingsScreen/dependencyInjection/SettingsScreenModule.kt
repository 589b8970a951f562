/*
 * Supplies the settings screen parameters and the options factory used when picking files to
 * upload. The parameters arrive through the constructor, so the module instance is built by hand
 * and passed to the component builder.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenUploadingFileGetterOptionsFactory

@Module
class SettingsScreenModule(
        private val params: SettingsScreenParams
) {

    /**
     * Returns the very object given to the constructor, so every consumer in the component sees
     * the same parameters.
     */
    @ActivityScope
    @Provides
    internal fun provideSettingsChildScreenParams(): SettingsScreenParams = params

    /**
     * Reuses the main screen's factory implementation, fed with the system state monitoring
     * service from the graph; the scope makes it one instance per component.
     */
    @ActivityScope
    @Provides
    internal fun provideUploadingFileGetterOptions(systemState: SystemStateMonitoringServiceInterface): UploadingFileGetterOptionsFactoryInterface = MainScreenUploadingFileGetterOptionsFactory(systemState)
}
