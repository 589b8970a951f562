/*
 * Describes a call in a chat room (its id, the room, its current state, creation and start times,
 * and the initiating profile) with conversion to and from a ksoap2 SoapObject. Saving writes the
 * parent's properties first. It then writes callId, chatRoomId and createdBy as nested elements
 * and state, createdAt and startedAt as text, skipping null fields. Loading reads the parent's
 * properties and then walks every property once, matching by name, so the last occurrence of a
 * repeated name wins.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Информация о "звонке" в чат-руме.
 * <p/>
 * Java-класс для ChatRoomCallDTO complex type.
 */
public class ChatRoomCallDTO
        extends IvcsDTO {

    /**
     * Идентификатор звонка.
     */
    public ChatRoomCallId mCallId;

    /**
     * Идентификатор чат-рума, в котором происходит данный звонок.
     */
    public ChatRoomId mChatRoomId;

    /**
     * Состояние (текущее) звонка.
     */
    public ChatRoomCallState mState;

    /**
     * Время создания звонка.
     */
    public String mCreatedAt;

    /**
     * Время активации звонка.
     */
    public String mStartedAt;

    /**
     * Идентификатор профиля, инициировавшего звонок.
     */
    public ProfileId mCreatedBy;

    @Override
    public void saveToSoapObject(SoapObject oldSoapObject) {
        super.saveToSoapObject(oldSoapObject);
        if (mCallId != null) {
            // Nested ids get a child object with an empty namespace, named after the field,
            // holding the id's own properties.
            SoapObject propertyObj = new SoapObject("", "callId");
            mCallId.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
        if (mChatRoomId != null) {
            SoapObject propertyObj = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
        if (mState != null) {
            // The state travels as a constant name such as ACTIVE; a holder whose value is null is
            // written as the text "null".
            oldSoapObject.addProperty("state", mState.saveToString());
        }
        if (mCreatedAt != null) {
            oldSoapObject.addProperty("createdAt", mCreatedAt);
        }
        if (mStartedAt != null) {
            oldSoapObject.addProperty("startedAt", mStartedAt);
        }
        if (mCreatedBy != null) {
            SoapObject propertyObj = new SoapObject("", "createdBy");
            mCreatedBy.saveToSoapObject(propertyObj);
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
            // An unnamed entry that is a nested object is identified by that object's element
            // name.
            if (null == name && valueObj instanceof SoapObject) {
                name = ((SoapObject) valueObj).getName();
            }
            if ("callId".equals(name)) {
                //  TODO: Check for null == valueObj
                ChatRoomCallId valueConv = createSoapObject(ChatRoomCallId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mCallId = valueConv;
            }
            if ("chatRoomId".equals(name)) {
                //  TODO: Check for null == valueObj
                ChatRoomId valueConv = createSoapObject(ChatRoomId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mChatRoomId = valueConv;
            }
            if ("state".equals(name)) {
                ChatRoomCallState valueConv = new ChatRoomCallState();
                // Text that is not exactly INACTIVE, DIALING or ACTIVE, including "null" or
                // "active", still sets a ChatRoomCallState, but with a null value.
                valueConv.loadFromString(valueObj.toString());
                mState = valueConv;
            }
            if ("createdAt".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mCreatedAt = String.valueOf(valueObj.toString());
                } else {
                    // A nested object where text is expected leaves an empty string.
                    mCreatedAt = "";
                }
            }
            if ("startedAt".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    // The start time follows the same rule, and the text is kept unparsed.
                    mStartedAt = String.valueOf(valueObj.toString());
                } else {
                    mStartedAt = "";
                }
            }
            if ("createdBy".equals(name)) {
                //  TODO: Check for null == valueObj
                ProfileId valueConv = createSoapObject(ProfileId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mCreatedBy = valueConv;
            }
        }
    }

}
