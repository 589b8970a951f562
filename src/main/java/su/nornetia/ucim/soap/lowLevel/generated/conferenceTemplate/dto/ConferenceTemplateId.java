/*
 * Identifier of a conference template; it adds nothing to EntityId, so saving and loading go
 * straight to EntityId's handling of the "id" property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import org.ksoap2.serialization.SoapObject;

public class ConferenceTemplateId extends EntityId {
    public ConferenceTemplateId() {

    }

    @Override
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
    }

    @Override
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
    }
}
