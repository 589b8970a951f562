/*
 * Request with no fields of its own; both overrides just pass the SoapObject to ComplexSoapObject
 * and add nothing.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class StopCurrentConferenceSession extends ComplexSoapObject{
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.saveToSoapObject(soap);
    }

    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.loadFromSoapObject(soap);
    }
}
