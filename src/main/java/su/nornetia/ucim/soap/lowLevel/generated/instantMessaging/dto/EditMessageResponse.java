/*
 * Holds no fields of its own: save and load only delegate to ComplexSoapObject, so an instance
 * acts as an empty typed reply.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EditMessageResponse extends ComplexSoapObject {
    

    public EditMessageResponse() {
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
