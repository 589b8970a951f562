/*
 * Common parent of the interlocutor and attachment DTOs here; it adds no fields, and both
 * conversions only call ComplexSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsDTO extends ComplexSoapObject {

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
    }

}
