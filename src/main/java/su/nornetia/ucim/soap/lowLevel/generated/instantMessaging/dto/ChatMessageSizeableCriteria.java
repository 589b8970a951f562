/*
 * Search criteria that narrow a size-limited query to one chat room and, optionally, to messages
 * before a given message id. saveToSoapObject writes the parent criteria first. It then writes the
 * room id as a nested "chatRoomId" element and "olderThan" as text, skipping null fields.
 * loadFromSoapObject reads the parent's properties and then walks all properties, filling the two
 * fields whose names match; other names are left to the parent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Критерии поиска для сообщений, принадлежащих указанному чат-руму.
 * <p/>
 * Java-класс для ChatMessageSizeableCriteria complex type.
 */
public class ChatMessageSizeableCriteria
        extends SizeableCriteria {

    /**
     * Идентификатор чат-рума, данные которого необходимо найти.
     */
    public ChatRoomId mChatRoomId;

    /**
     * Список сообщений возвращается начиная с сообщения, предшествующего сообщению с указанным идентификатором.
     */
    public String mOlderThan;

    public ChatMessageSizeableCriteria() {
    }

    public ChatMessageSizeableCriteria(
            ChatRoomId aChatRoomId,
            String aOlderThan) {
        mChatRoomId = aChatRoomId;
        mOlderThan = aOlderThan;
    }

    @Override
    public void saveToSoapObject(SoapObject oldSoapObject) {
        super.saveToSoapObject(oldSoapObject);
        if (mChatRoomId != null) {
            // The id is serialised into its own child object with an empty namespace, so its inner
            // properties stay grouped under "chatRoomId".
            SoapObject propertyObj = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
        if (mOlderThan != null) {
            oldSoapObject.addProperty("olderThan", mOlderThan);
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
                // Unnamed nested objects fall back to their element name so they can still match
                // the cases below.
                name = ((SoapObject) valueObj).getName();
            }
            if ("chatRoomId".equals(name)) {
                //  TODO: Check for null == valueObj
                ChatRoomId valueConv = createSoapObject(ChatRoomId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mChatRoomId = valueConv;
            }
            if ("olderThan".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    // The message id is kept as the received text, with no parsing or validation.
                    mOlderThan = String.valueOf(valueObj.toString());
                } else {
                    // A nested object in place of text yields an empty string, not null.
                    mOlderThan = "";
                }
            }
        }
    }

}
