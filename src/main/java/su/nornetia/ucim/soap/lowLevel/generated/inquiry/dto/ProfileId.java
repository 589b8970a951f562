/*
 * Adds no fields; saving and loading both delegate wholly to EntityId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId extends EntityId {
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
    }
}
