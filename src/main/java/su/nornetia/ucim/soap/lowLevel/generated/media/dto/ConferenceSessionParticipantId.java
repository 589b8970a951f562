/*
 * Participant identifier that adds no data of its own: both SOAP methods pass straight to
 * EntityId, so only the inherited id property is written and read.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для ConferenceSessionParticipantId.class
 */
public class ConferenceSessionParticipantId extends EntityId {

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }
}
