/*
 * Supplies the shared list of calculated chat message items for the activity-scoped graph.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.helpers.smartList.SmartArrayListSync
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase

@Module
class ChatMessagesModule {

    private var messagesList: SmartList<CalculatedItemBase>? = null

    @[Provides ActivityScope]
    internal fun provideMessagesList(): SmartList<CalculatedItemBase> {
        // Created lazily and kept on the module, so every call on this module instance returns the
        // same SmartArrayListSync.
        if (messagesList == null) messagesList = SmartArrayListSync()
        return messagesList!!
    }
}
