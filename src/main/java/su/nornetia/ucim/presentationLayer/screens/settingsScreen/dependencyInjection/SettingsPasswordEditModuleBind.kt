/*
 * Dagger module that binds the password edit screen's model and presenter implementations to their
 * interfaces, with one instance of each per ActivityScope component.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModel
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenter
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenterInterface

/** Модуль. Подключает необходимые зависимости для экрана редактирования пароля */
@Module
abstract class SettingsPasswordEditModuleBind {
    /**
     * Requests for SettingsPasswordEditModelInterface receive SettingsPasswordEditModel, which
     * must itself be obtainable from the graph.
     */
    @Binds
    @ActivityScope
    abstract fun provideModel(model: SettingsPasswordEditModel): SettingsPasswordEditModelInterface

    /**
     * The scope keeps a single presenter for all injections made from one component.
     */
    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: SettingsPasswordEditPresenter): SettingsPasswordEditPresenterInterface
}
