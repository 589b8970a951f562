/*
 * A single enum constant serves as the factory; each get() returns a new, dependency-free
 * SoapSetup.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup;

import dagger.internal.Factory;

public enum SoapSetup_Factory implements Factory<SoapSetup> {
  INSTANCE;

  @Override
  public SoapSetup get() {
    return new SoapSetup();
  }

  public static Factory<SoapSetup> create() {
    return INSTANCE;
  }
}
