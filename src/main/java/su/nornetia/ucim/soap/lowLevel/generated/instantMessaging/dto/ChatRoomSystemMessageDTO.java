/*
 * Extends the chat-room message mapping with one nested systemMessageInfo object. Saving first
 * writes all inherited message properties and then appends the system info as a child element when
 * it is set. Loading first lets the inherited code read every message property, then takes a
 * second pass over the same properties for systemMessageInfo.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomSystemMessageDTO extends ChatRoomMessageDTO {

    public static final String PROP_NAME_SYSTEM_MESSAGE_INFO = "systemMessageInfo";

    public SystemMessageInfoDTO mSystemMessageInfo;

    public ChatRoomSystemMessageDTO() {

    }

    public ChatRoomSystemMessageDTO(SystemMessageInfoDTO systemMessageInfo) {

        mSystemMessageInfo = systemMessageInfo;
    }

    @Override
    public void saveToSoapObject(SoapObject source) {
        super.saveToSoapObject(source);
        if (mSystemMessageInfo != null) {
            SoapObject property = new SoapObject("", PROP_NAME_SYSTEM_MESSAGE_INFO);
            mSystemMessageInfo.saveToSoapObject(property);
            source.addSoapObject(property);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        // The inherited loop ignores systemMessageInfo because no name there matches it, so this
        // second pass is the only place that reads it.
        super.loadFromSoapObject(source);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, l = source.getPropertyCount(); i < l; i++) {
            source.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // unnamed nested objects carry their name themselves
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }
            if (PROP_NAME_SYSTEM_MESSAGE_INFO.equals(propertyName)) {
                // The cast requires a nested element. The object is created by createSoapObject
                // and filled by its own loadFromSoapObject.
                SoapObject soapObject = (SoapObject) property;
                SystemMessageInfoDTO resultObject = createSoapObject(SystemMessageInfoDTO.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mSystemMessageInfo = resultObject;
            }
        }
    }
}
