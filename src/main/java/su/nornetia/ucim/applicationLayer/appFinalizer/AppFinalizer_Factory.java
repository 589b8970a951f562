/*
 * Supplies AppFinalizer instances to Dagger. On every get() call it pulls an audio source service
 * from the stored provider and passes it to the AppFinalizer constructor.
 */
package su.nornetia.ucim.applicationLayer.appFinalizer;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;

public final class AppFinalizer_Factory implements Factory<AppFinalizer> {
  private final Provider<AudioSourceServiceInterface> audioSourceServiceProvider;

  public AppFinalizer_Factory(
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    this.audioSourceServiceProvider = audioSourceServiceProvider;
  }

  @Override
  public AppFinalizer get() {
    // Each call constructs a new AppFinalizer, and this class keeps no instance of its own.
    return new AppFinalizer(audioSourceServiceProvider.get());
  }

  public static Factory<AppFinalizer> create(
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    return new AppFinalizer_Factory(audioSourceServiceProvider);
  }
}
