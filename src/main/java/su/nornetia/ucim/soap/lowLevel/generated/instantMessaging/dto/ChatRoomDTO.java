/*
 * Extends the base chat-room data with the room's user list and its current call, serialising both
 * after the base fields. Each non-null user is written as its own repeated "users" element, and
 * the call as one "call" element. Loading appends every "users" element to mUsers and replaces
 * mCall.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Полная информация о чат-руме.
 * <p/>
 * Java-класс для ChatRoomDTO complex type.
 */
public class ChatRoomDTO
        extends ChatRoomBaseDTO {

    /**
     * Список пользователей чат-рума.
     */
    public List<ChatRoomUserDTO> mUsers = new ArrayList<ChatRoomUserDTO>();

    /**
     * Информация о текущем звонке.
     */
    public ChatRoomCallDTO mCall;

    public ChatRoomDTO() {
    }

    /**
     * The given list is stored as is, not copied, so later loads append to the caller's list; it
     * must not be null because saveToSoapObject iterates it.
     */
    public ChatRoomDTO(
            List<ChatRoomUserDTO> aUsers,
            ChatRoomCallDTO aCall) {
        mUsers = aUsers;
        mCall = aCall;
    }

    @Override
    public void saveToSoapObject(SoapObject oldSoapObject) {
        super.saveToSoapObject(oldSoapObject);
        // Null entries in the list are skipped, so a list [a, null, b] produces two "users"
        // elements.
        for (ChatRoomUserDTO valueObj : mUsers) {
            if (valueObj != null) {
                SoapObject propertyObj = new SoapObject("", "users");
                valueObj.saveToSoapObject(propertyObj);
                oldSoapObject.addSoapObject(propertyObj);
            }
        }
        if (mCall != null) {
            SoapObject propertyObj = new SoapObject("", "call");
            mCall.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = soapObject.getPropertyCount(); i < n; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object valueObj = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (null == name && valueObj instanceof SoapObject) {
                name = ((SoapObject) valueObj).getName();
            }
            // Repeated elements accumulate: loading into an object whose list already holds users
            // adds to them rather than replacing them.
            if ("users".equals(name)) {
                //  TODO: Check for null == valueObj
                ChatRoomUserDTO valueConv = createSoapObject(ChatRoomUserDTO.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mUsers.add(valueConv);
            }
            if ("call".equals(name)) {
                //  TODO: Check for null == valueObj
                ChatRoomCallDTO valueConv = createSoapObject(ChatRoomCallDTO.class, (SoapObject) valueObj);
                // The call element is loaded fully into a fresh ChatRoomCallDTO before it replaces
                // any previous call.
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mCall = valueConv;
            }
        }
    }

}
