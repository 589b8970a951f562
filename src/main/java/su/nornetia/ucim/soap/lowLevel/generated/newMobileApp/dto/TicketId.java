package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Identifies a ticket; both overrides only call EntityId's versions, so it saves and loads exactly
 * what EntityId does.
 */
public class TicketId extends EntityId {
    public TicketId() {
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
