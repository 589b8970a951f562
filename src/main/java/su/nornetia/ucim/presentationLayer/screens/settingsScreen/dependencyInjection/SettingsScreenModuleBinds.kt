/*
 * Binds SettingsScreenPresenter as the settings container's presenter under two interfaces: one
 * for the activity and one for the child screens.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenterInterface

/** Модуль. Подключает необходимые зависимости для всего экрана контейнера настроек */
@Module
abstract class SettingsScreenModuleBinds {
    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: SettingsScreenPresenter): SettingsScreenPresenterInterface

    /**
     * Child screens reach the container presenter through this narrower interface, not the full
     * presenter interface.
     */
    @Binds
    @ActivityScope
    abstract fun providePresenterForChilds(presenter: SettingsScreenPresenter): SettingsScreenPresenterLinkToChildInterface
}
