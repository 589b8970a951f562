/*
 * Request with no fields of its own. Saving and loading only delegate to the parent class, so its
 * SOAP form is exactly what ComplexSoapObject writes and reads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetActiveSubscriptions extends ComplexSoapObject {

    public GetActiveSubscriptions()
    {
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
