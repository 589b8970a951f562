/*
 * Response body with no fields: both overrides only delegate to ComplexSoapObject, so reading it
 * consumes nothing beyond what the base reads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LeaveConferenceSessionResponse extends ComplexSoapObject {
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }
}
