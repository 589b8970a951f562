/*
 * Holds the user and system messages of a chat, on top of the fields handled by IvcsDTO, and
 * serialises each list as repeated child elements named userMessages and systemMessages. Saving
 * writes all user messages, then all system messages. Loading sorts the children into the two
 * lists by element name and keeps document order within each list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatMessageList extends IvcsDTO {

    /**
     * Both lists start empty so loading can append; the second constructor keeps the caller's
     * lists themselves.
     */
    public List<ChatRoomMessageDTO> mUserMessages = new ArrayList<>();
    public List<ChatRoomSystemMessageDTO> mSystemMessages = new ArrayList<>();

    public ChatMessageList() {}

    public ChatMessageList(List<ChatRoomMessageDTO> userMessages, List<ChatRoomSystemMessageDTO> systemMessages) {
        mUserMessages = userMessages;
        mSystemMessages = systemMessages;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        for (ChatRoomMessageDTO element : mUserMessages) {
            // Null entries are skipped rather than written as empty elements.
            if (element != null) {
                SoapObject elementSoapObject = new SoapObject("", "userMessages");
                element.saveToSoapObject(elementSoapObject);
                object.addSoapObject(elementSoapObject);
            }
        }

        for (ChatRoomSystemMessageDTO element : mSystemMessages) {
            if (element != null) {
                SoapObject elementSoapObject = new SoapObject("", "systemMessages");
                element.saveToSoapObject(elementSoapObject);
                object.addSoapObject(elementSoapObject);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo info = new PropertyInfo();
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.name;

            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            // Matches append to the lists, so loading twice into the same object would hold each
            // message twice.
            if ("userMessages".equals(name)) {
                ChatRoomMessageDTO innerObject = createSoapObject(ChatRoomMessageDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mUserMessages.add((ChatRoomMessageDTO) innerObject);
            }
            // System messages are routed purely by element name, so a child named systemMessages
            // is never placed in the user list.
            if ("systemMessages".equals(name)) {
                ChatRoomSystemMessageDTO innerObject = createSoapObject(ChatRoomSystemMessageDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mSystemMessages.add((ChatRoomSystemMessageDTO) innerObject);
            }
        }
    }
}
