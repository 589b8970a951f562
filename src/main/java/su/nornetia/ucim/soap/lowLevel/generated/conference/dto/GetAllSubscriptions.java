/*
 * Models a request that carries no data of its own: save and load only call the inherited
 * ComplexSoapObject versions and add or read no child elements.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetAllSubscriptions extends ComplexSoapObject {
    public GetAllSubscriptions() {
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
    }
}
