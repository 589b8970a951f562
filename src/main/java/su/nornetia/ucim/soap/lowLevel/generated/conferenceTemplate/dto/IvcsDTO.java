/*
 * DTO with no fields of its own; saving and loading only defer to ComplexSoapObject, so it adds no
 * properties to a SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsDTO extends ComplexSoapObject {

    public IvcsDTO() {
    }

    @Override
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
    }

    @Override
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
    }
}
