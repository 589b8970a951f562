/*
 * An entity id whose saving and loading are wholly those of EntityId, adding no properties of its
 * own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

public class ContactId extends EntityId {

    public ContactId() {

    }

    @Override
    public void saveToSoapObject(SoapObject source) {
        super.saveToSoapObject(source);
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);
    }
}
