/*
 * Base for the mobile DTOs here; it declares no fields and leaves all reading and writing to
 * ComplexSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsDTO
        extends
        ComplexSoapObject {


    public IvcsDTO() {
        super();
    }


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        // Subclasses call this first, so the base part is written before their own properties.
        super.saveToSoapObject(soapObj);


    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


    }

}
