/*
 * Builds the request that adds interlocutors to a chat room, serialised as a chatRoomId child
 * followed by one interlocutors child per list entry. The list is written as repeated elements
 * with the same name. Loading rebuilds it by appending one MobileInterlocutorDTO per matching
 * child, so element order in the message becomes list order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddUsersToChat extends ComplexSoapObject {

    public ChatRoomId mChatRoomId;
    /**
     * Starts as an empty list, so saving with no interlocutors writes none and loading can append.
     * The second constructor keeps the caller's list object itself.
     */
    public List<MobileInterlocutorDTO> mInterlocutors = new ArrayList<>();

    public AddUsersToChat() {}

    public AddUsersToChat(ChatRoomId chatRoomId, List<MobileInterlocutorDTO> interlocutors) {
        mChatRoomId = chatRoomId;
        mInterlocutors = interlocutors;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        if (mChatRoomId != null) {
            SoapObject chatRoomIdSoapObject = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(chatRoomIdSoapObject);
            object.addSoapObject(chatRoomIdSoapObject);
        }

        for (MobileInterlocutorDTO element : mInterlocutors) {
            // Null entries are skipped, so a list of three with one null produces two
            // interlocutors elements.
            if (element != null) {
                SoapObject elementSoapObject = new SoapObject("", "interlocutors");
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

            if ("chatRoomId".equals(name)) {
                ChatRoomId innerObject = createSoapObject(ChatRoomId.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mChatRoomId = (ChatRoomId) innerObject;
            }
            // Each match is appended, not assigned, so loading into an object that already holds
            // entries keeps them and adds the new ones after.
            if ("interlocutors".equals(name)) {
                MobileInterlocutorDTO innerObject = createSoapObject(MobileInterlocutorDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mInterlocutors.add((MobileInterlocutorDTO) innerObject);
            }
        }
    }
}
