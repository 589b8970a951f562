/*
 * Dagger module that binds the send-report screen's model and presenter implementations to their
 * interfaces, with one instance of each per ActivityScope component.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModel
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModelInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenter
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenterInterface

/** Модуль. Подключает необходимые зависимости для экрана отправки отчета о работе системы */
@Module
abstract class SettingsSendReportModuleBind {
    /**
     * Requests for SettingsSendReportModelInterface receive SettingsSendReportModel, which must
     * itself be obtainable from the graph.
     */
    @Binds
    @ActivityScope
    abstract fun provideModel(model: SettingsSendReportModel): SettingsSendReportModelInterface

    /**
     * The scope keeps a single report presenter for all injections made from one component.
     */
    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: SettingsSendReportPresenter): SettingsSendReportPresenterInterface
}
