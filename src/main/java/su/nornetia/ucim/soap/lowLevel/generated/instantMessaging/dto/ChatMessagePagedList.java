/*
 * Holds one page of chat messages, user messages and system messages, on top of the paging fields
 * handled by PagedContainerDTO, whose save and load steps run first. Each list is serialised as
 * repeated child elements named userMessages and systemMessages, with all user messages written
 * before the system ones. Loading routes each child to its list by element name and keeps document
 * order within each list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatMessagePagedList extends PagedContainerDTO {

    /**
     * Starts empty so the load loop can append. The second constructor stores the caller's lists
     * themselves, so later changes to them show here.
     */
    public List<ChatRoomMessageDTO> mUserMessages = new ArrayList<>();
    public List<ChatRoomSystemMessageDTO> mSystemMessages = new ArrayList<>();

    public ChatMessagePagedList() {}

    public ChatMessagePagedList(List<ChatRoomMessageDTO> userMessages, List<ChatRoomSystemMessageDTO> systemMessages) {
        mUserMessages = userMessages;
        mSystemMessages = systemMessages;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        for (ChatRoomMessageDTO element : mUserMessages) {
            if (element != null) {
                SoapObject elementSoapObject = new SoapObject("", "userMessages");
                element.saveToSoapObject(elementSoapObject);
                object.addSoapObject(elementSoapObject);
            }
        }

        for (ChatRoomSystemMessageDTO element : mSystemMessages) {
            // A null entry is skipped, so a list of two messages with one null writes a single
            // systemMessages element.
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

            if ("userMessages".equals(name)) {
                ChatRoomMessageDTO innerObject = createSoapObject(ChatRoomMessageDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mUserMessages.add((ChatRoomMessageDTO) innerObject);
            }
            // Each match is appended, so any system messages already in the list before loading
            // stay ahead of the loaded ones.
            if ("systemMessages".equals(name)) {
                ChatRoomSystemMessageDTO innerObject = createSoapObject(ChatRoomSystemMessageDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mSystemMessages.add((ChatRoomSystemMessageDTO) innerObject);
            }
        }
    }
}
