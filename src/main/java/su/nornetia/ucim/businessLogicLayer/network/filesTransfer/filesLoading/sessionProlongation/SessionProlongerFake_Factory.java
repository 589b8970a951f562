/*
 * Enum singleton factory for SessionProlongerFake, which needs no dependencies. create() always
 * returns the one INSTANCE, but every get() constructs a new object.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation;

import dagger.internal.Factory;

public enum SessionProlongerFake_Factory implements Factory<SessionProlongerFake> {
  INSTANCE;

  @Override
  public SessionProlongerFake get() {
    return new SessionProlongerFake();
  }

  public static Factory<SessionProlongerFake> create() {
    return INSTANCE;
  }
}
