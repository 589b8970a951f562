/*
 * Parameterless request: saving and loading just defer to the superclass and add no elements or
 * properties of their own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPersonalTagList extends ComplexSoapObject {

    public GetPersonalTagList() {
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
