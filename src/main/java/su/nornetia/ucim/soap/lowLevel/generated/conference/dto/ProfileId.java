/*
 * Identifies a profile; both conversions only delegate to EntityId, so it is written and read
 * exactly as an EntityId is.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId extends EntityId {

    @Override
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
    }

    @Override
    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
    }
}
