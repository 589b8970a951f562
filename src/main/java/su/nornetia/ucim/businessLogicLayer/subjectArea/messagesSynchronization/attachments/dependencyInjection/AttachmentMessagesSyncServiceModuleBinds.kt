/*
 * Empty Dagger module that holds the bindings for the attachment sync subcomponent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection

import dagger.Module

@Module
internal abstract class AttachmentMessagesSyncServiceModuleBinds
