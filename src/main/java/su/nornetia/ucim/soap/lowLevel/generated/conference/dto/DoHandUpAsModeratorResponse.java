/*
 * Empty response for a moderator hand-raise request: both methods only delegate to the
 * ComplexSoapObject base, because the reply has no fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DoHandUpAsModeratorResponse extends ComplexSoapObject {
    public DoHandUpAsModeratorResponse() {
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
}
