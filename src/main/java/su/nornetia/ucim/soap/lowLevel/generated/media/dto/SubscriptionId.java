/*
 * Gives subscription identifiers their own type, used for SubscriptionDTO's id, while EntityId
 * does all of its saving and loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

public class SubscriptionId extends EntityId {

    public SubscriptionId() {
        super();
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
