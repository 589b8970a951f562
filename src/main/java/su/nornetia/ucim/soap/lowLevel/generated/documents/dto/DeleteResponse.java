/*
 * Has no fields of its own. Its save and load methods only call the ComplexSoapObject base, so its
 * element contains only the base content.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteResponse extends ComplexSoapObject {
    public DeleteResponse(){}

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);
    }

    public void loadFromSoapObject(SoapObject soapObject){
        super.loadFromSoapObject(soapObject);

    }
}
