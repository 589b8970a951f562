/*
 * Request with no parameters of its own: saving and loading only delegate to the superclass, so
 * the resulting SoapObject holds exactly what the superclass writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetContactList extends ComplexSoapObject {

    public GetContactList() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
    }
    @Override
    public void loadFromSoapObject(SoapObject aSoapObject) {
        super.loadFromSoapObject(aSoapObject);
    }
}
