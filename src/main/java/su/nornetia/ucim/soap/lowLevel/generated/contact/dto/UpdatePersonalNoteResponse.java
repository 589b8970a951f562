/*
 * The reply to the note update declares no fields, so saving and loading only pass the object
 * through to the ComplexSoapObject implementations.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePersonalNoteResponse extends ComplexSoapObject {
    public UpdatePersonalNoteResponse() {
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
