/*
 * Empty Dagger module with no bindings, listed by the update service subcomponent.
 */
package su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection

import dagger.Module

@Module
class UpdateAppServiceModule
