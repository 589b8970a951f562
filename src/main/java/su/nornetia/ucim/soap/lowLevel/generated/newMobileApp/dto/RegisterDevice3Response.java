/*
 * Declares no properties, so saveToSoapObject and loadFromSoapObject simply delegate to the base
 * ComplexSoapObject and add nothing to the message.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class RegisterDevice3Response extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    
    public RegisterDevice3Response() {
    }
    
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
    
}
