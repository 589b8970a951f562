/*
 * Represents the empty reply to a participant media-state request; it adds no fields and leaves
 * both saving and loading wholly to ComplexSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetParticipantMediaStateResponse extends ComplexSoapObject {

    public SetParticipantMediaStateResponse() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }
}
