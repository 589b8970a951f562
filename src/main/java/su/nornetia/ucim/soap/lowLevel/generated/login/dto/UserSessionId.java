/*
 * A session identifier whose SOAP save and load both pass unchanged to EntityId, so it carries
 * exactly EntityId's fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.SoapObject;

public class UserSessionId extends EntityId {
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);
    }
}
