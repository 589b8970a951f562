/*
 * Dagger module that maps each settings interface to its concrete class, so the fragment and other
 * classes can depend on interfaces only. Every binding is ActivityScope, so each SettingsComponent
 * keeps one shared instance per interface. Each concrete class must itself be obtainable from the
 * graph for these bindings to resolve.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessor
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessorInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterInterface

@Module
abstract class SettingsModuleBinds {
    /**
     * Requests for SecretEventsProcessorInterface receive the component's single
     * SecretEventsProcessor instance.
     */
    @ActivityScope
    @Binds
    abstract fun provideSecretEventsProcessor(processor: SecretEventsProcessor)
            : SecretEventsProcessorInterface

    @ActivityScope
    @Binds
    abstract fun provideAvatarUploader(avatarUploader: AvatarUploader)
            : AvatarUploaderInterface

    @ActivityScope
    @Binds
    abstract fun provideModel(model: SettingsModel)
            : SettingsModelInterface

    /**
     * The presenter binding follows the same pattern, yielding one SettingsPresenter per component
     * for SettingsPresenterInterface.
     */
    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: SettingsPresenter)
            : SettingsPresenterInterface
}
