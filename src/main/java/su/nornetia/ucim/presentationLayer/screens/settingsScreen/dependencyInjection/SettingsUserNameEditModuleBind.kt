/*
 * Dagger module for the user profile edit screen. It binds the model and presenter to their
 * interfaces and also exposes the presenter type as the consumer of uploaded files. Every binding
 * is ActivityScope, so each yields one instance per component.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModel
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenter
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenterInterface

/** Модуль. Подключает необходимые зависимости для экрана редактирования имени пользователя */
@Module
abstract class SettingsUserNameEditModuleBind {
    /**
     * Requests for SettingsUserProfileEditModelInterface receive SettingsUserProfileEditModel,
     * which must itself be obtainable from the graph.
     */
    @Binds
    @ActivityScope
    abstract fun provideModel(model: SettingsUserProfileEditModel): SettingsUserProfileEditModelInterface

    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: SettingsUserProfileEditPresenter): SettingsUserProfileEditPresenterInterface

    /**
     * Code that needs an UploadingFileConsumerInterface is given the profile presenter type, so
     * the upload flow reports to this screen's presenter class.
     */
    @Binds
    @ActivityScope
    abstract fun provideUploadingFileConsumer(consumer: SettingsUserProfileEditPresenter): UploadingFileConsumerInterface
}
