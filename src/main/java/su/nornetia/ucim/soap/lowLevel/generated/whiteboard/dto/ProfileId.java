/*
 * Adds no fields of its own and passes saving and loading straight to EntityId, so it is
 * serialized exactly as that class is.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId extends EntityId {
    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
    }
}
