/*
 * Adds nothing to EntityId: both overrides only delegate, so the SOAP form is whatever EntityId
 * reads and writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

public class SubscriptionId extends EntityId{
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.saveToSoapObject(soap);
    }

    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.loadFromSoapObject(soap);
    }
}
