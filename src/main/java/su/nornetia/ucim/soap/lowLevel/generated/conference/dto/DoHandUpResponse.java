/*
 * Empty response for a hand-raise request: both methods only delegate to the ComplexSoapObject
 * base, because the reply carries nothing else.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DoHandUpResponse extends ComplexSoapObject {
    public DoHandUpResponse() {
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
}
