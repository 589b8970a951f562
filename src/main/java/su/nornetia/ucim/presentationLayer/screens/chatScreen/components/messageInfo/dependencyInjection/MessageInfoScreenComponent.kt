/*
 * Dagger subcomponent for the message info screen: it combines the two modules below, keeps
 * activity-scoped bindings for one component instance and injects MessageInfoActivity.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivity

@ActivityScope
@Subcomponent(
    modules = [MessageInfoScreenModule::class,
                MessageInfoScreenModuleBinds::class]
)
interface MessageInfoScreenComponent
{
    @Subcomponent.Builder
    interface Builder
    {
        // Call this before build, because the module holds the screen params and Dagger cannot
        // construct it by itself.
        fun init(messageInfoScreenModule: MessageInfoScreenModule): Builder

        fun build(): MessageInfoScreenComponent
    }

    fun inject (activity: MessageInfoActivity)
}
