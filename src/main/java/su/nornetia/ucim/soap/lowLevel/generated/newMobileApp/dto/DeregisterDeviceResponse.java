/*
 * Response for device deregistration that declares no fields. Both serialization methods only run
 * the ComplexSoapObject base behaviour, so the message carries only what the base class reads or
 * writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeregisterDeviceResponse extends ComplexSoapObject {

    public DeregisterDeviceResponse() {
    }

    
    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        super.loadFromSoapObject(response);
    }

}
