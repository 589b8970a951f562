/*
 * Common base for the login DTOs. Both overrides only delegate to ComplexSoapObject, and
 * subclasses call them first before handling their own properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsDTO extends ComplexSoapObject {
  @Override
  public void saveToSoapObject(final SoapObject object) {
    super.saveToSoapObject(object);
  }

  @Override
  public void loadFromSoapObject(final SoapObject object) {
    super.loadFromSoapObject(object);
  }
}
