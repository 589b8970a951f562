/*
 * Marks a profile identifier; both conversion methods only delegate to EntityId, so it reads and
 * writes exactly what that base class does.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId extends EntityId {
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        super.saveToSoapObject(aObject);
    }
    
    @Override
    public void loadFromSoapObject(SoapObject aObject) {
        super.loadFromSoapObject(aObject);
    }
}
