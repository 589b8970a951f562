/*
 * Identifies a subscription; both overrides only call EntityId's versions, so it saves and loads
 * exactly what EntityId handles.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

public class SubscriptionId extends EntityId {
    public SubscriptionId() {
        super();
    }


    @Override
    public void saveToSoapObject(SoapObject pSoapObject) {
        super.saveToSoapObject(pSoapObject);
    }

    @Override
    public void loadFromSoapObject(SoapObject pSoapObject) {
        super.loadFromSoapObject(pSoapObject);
    }

}
