/*
 * A kind of EntityId that adds no fields; both serialization methods just delegate to EntityId, so
 * it reads and writes exactly what EntityId does.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

public class GroupId extends EntityId {

    public GroupId() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
    }
    @Override
    public void loadFromSoapObject(SoapObject aSoapObject) {
        super.loadFromSoapObject(aSoapObject);
    }
}
