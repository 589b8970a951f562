/*
 * The reply to the contact-info update has no fields of its own: both conversion methods only
 * delegate to ComplexSoapObject, so any content comes from the base class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePersonalContactInfosResponse extends ComplexSoapObject {
    public UpdatePersonalContactInfosResponse() {
    }

    @Override
    public void saveToSoapObject(final SoapObject object) {
        super.saveToSoapObject(object);
    }

    @Override
    public void loadFromSoapObject(final SoapObject object) {
        super.loadFromSoapObject(object);
    }
}
