/*
 * Enum-singleton factory: create() returns the one constant, and each get() builds a new
 * UserInputValidator with no arguments.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation;

import dagger.internal.Factory;

public enum UserInputValidator_Factory implements Factory<UserInputValidator> {
  INSTANCE;

  @Override
  public UserInputValidator get() {
    return new UserInputValidator();
  }

  public static Factory<UserInputValidator> create() {
    return INSTANCE;
  }
}
