/*
 * Gives chat-room ids their own type; both overrides only delegate to the parent, so the stored
 * properties are exactly those of EntityId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Java-класс для ChatRoomId complex type.
 */
public class ChatRoomId
        extends EntityId {

    @Override
    public void saveToSoapObject(SoapObject oldSoapObject) {
        super.saveToSoapObject(oldSoapObject);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }

}
