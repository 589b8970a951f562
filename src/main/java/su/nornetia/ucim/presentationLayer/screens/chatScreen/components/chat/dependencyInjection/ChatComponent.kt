/*
 * Activity-scoped Dagger subcomponent for the chat area of the chat screen, built from the
 * ChatModuleBind bindings. It injects QuoteView and ChatFragment and hands out a builder for the
 * nested ChatViewComponent.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view.ChatFragment

@ActivityScope
@Subcomponent(modules = [ChatModuleBind::class])
interface ChatComponent {

    val chatView: ChatViewComponent.Builder

    fun inject(view: QuoteView)

    fun inject(fragment: ChatFragment)

    /**
     * The builder takes no instances, so everything this component provides comes from its parent
     * graph or ChatModuleBind.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ChatComponent
    }
}
