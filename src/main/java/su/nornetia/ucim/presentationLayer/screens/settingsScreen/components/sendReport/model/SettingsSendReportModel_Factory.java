/*
 * Supplies SettingsSendReportModel instances to the dependency graph, building each one from the
 * crash-reporting service that the stored provider hands out.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;

public final class SettingsSendReportModel_Factory implements Factory<SettingsSendReportModel> {
  private final Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider;

  public SettingsSendReportModel_Factory(
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public SettingsSendReportModel get() {
    // Each call builds a new model and asks the provider again, so whether models share one
    // service depends on how that provider is scoped.
    return new SettingsSendReportModel(crashlyticsServiceProvider.get());
  }

  public static Factory<SettingsSendReportModel> create(
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider) {
    return new SettingsSendReportModel_Factory(crashlyticsServiceProvider);
  }
}
