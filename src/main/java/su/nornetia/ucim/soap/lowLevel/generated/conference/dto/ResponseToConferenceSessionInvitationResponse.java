/*
 * The empty reply to a conference-session invitation response: saving and loading only delegate to
 * ComplexSoapObject, with no fields of its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ResponseToConferenceSessionInvitationResponse extends ComplexSoapObject {

    @Override
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
    }

    @Override
    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
    }
}
