/*
 * Response object with no fields of its own; saving and loading only delegate to
 * ComplexSoapObject, so it carries whatever that base class reads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ProlongUserSessionResponse extends ComplexSoapObject {
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        super.saveToSoapObject(aObject);
    }
    
    @Override
    public void loadFromSoapObject(SoapObject aObject) {
        super.loadFromSoapObject(aObject);
    }
}
