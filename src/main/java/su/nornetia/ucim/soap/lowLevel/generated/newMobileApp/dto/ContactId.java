/*
 * Identifies a contact through the inherited id handling. Both overrides defer wholly to EntityId,
 * so the wire form is its single id property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

public class ContactId extends EntityId {

    public ContactId() {
    }

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        super.loadFromSoapObject(response);
    }

}
