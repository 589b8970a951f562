/*
 * Declares the Dagger subcomponent that injects the peer-to-peer chat info activity, built from
 * the screen-parameter module plus the binding module, so that both share one activity-scoped
 * object graph.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity

@ActivityScope
@Subcomponent(modules = [P2PChatInfoScreenModule:: class, P2PChatInfoScreenModuleBind:: class])
interface P2PChatInfoScreenComponent {
    fun inject(activity: P2PChatInfoScreenActivity)

    @Subcomponent.Builder
    interface Builder{
        // The module carries the screen parameters, so it must be passed here before build() is
        // called.
        fun init(module: P2PChatInfoScreenModule): Builder
        fun build(): P2PChatInfoScreenComponent
    }
}
