/*
 * Request DTO for getMobileApiVersion that carries no fields: saving and loading only delegate to
 * ComplexSoapObject, so the outgoing element holds whatever the base class writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetMobileApiVersion extends ComplexSoapObject {

    // ##### Constructors #####

    public GetMobileApiVersion() {
    }

    // ##### Overridden SoapObject methods #####

    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }

}
