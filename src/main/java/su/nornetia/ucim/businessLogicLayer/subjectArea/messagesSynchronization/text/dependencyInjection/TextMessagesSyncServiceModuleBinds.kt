/*
 * Empty Dagger module that contributes no bindings to the subcomponent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection

import dagger.Module

@Module
class TextMessagesSyncServiceModuleBinds {
}
