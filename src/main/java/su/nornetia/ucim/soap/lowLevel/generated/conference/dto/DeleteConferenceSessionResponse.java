/*
 * Empty response for a session deletion: both methods only delegate to the ComplexSoapObject base,
 * because the reply carries no fields of its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteConferenceSessionResponse extends ComplexSoapObject {
    public DeleteConferenceSessionResponse() {
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
}
