/*
 * Hands out a new UserSessionParamsStorage on each get(). Since it has no dependencies, the one
 * enum INSTANCE serves every caller of create.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage;

import dagger.internal.Factory;

public enum UserSessionParamsStorage_Factory implements Factory<UserSessionParamsStorage> {
  INSTANCE;

  @Override
  public UserSessionParamsStorage get() {
    return new UserSessionParamsStorage();
  }

  public static Factory<UserSessionParamsStorage> create() {
    return INSTANCE;
  }
}
