package su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection

import dagger.Module

/**
 * UpdateAppScreenModule - Create UpdateAppScreen Dagger 2 Module
 *
 */

@Module()
class UpdateAppScreenModule {

}
