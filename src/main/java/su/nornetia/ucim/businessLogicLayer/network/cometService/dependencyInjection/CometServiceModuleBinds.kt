/*
 * Maps interfaces to their implementations for the comet service subcomponent. The working core
 * binding is cached per component by the scope. The parser binding has no scope here.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCoreInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface

@Module
abstract class CometServiceModuleBinds {
    /**
     * With the scope, every request for CometWorkingCoreInterface within one component returns the
     * same instance.
     */
    @Binds
    @SystemServiceScope
    abstract fun provideWorkingCore(workingCore: CometWorkingCore): CometWorkingCoreInterface

    /**
     * Without a scope on this binding, caching depends only on ChatMessageParser itself.
     */
    @Binds
    abstract fun provideMessagesParser(messagesParser: ChatMessageParser): MessageParserInterface
}
