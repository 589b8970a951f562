/*
 * Builds SecretEventsProcessor objects for Dagger: one shared enum constant serves as the factory,
 * and each get() makes a new processor.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor;

import dagger.internal.Factory;

public enum SecretEventsProcessor_Factory implements Factory<SecretEventsProcessor> {
  INSTANCE;

  @Override
  public SecretEventsProcessor get() {
    return new SecretEventsProcessor();
  }

  public static Factory<SecretEventsProcessor> create() {
    return INSTANCE;
  }
}
