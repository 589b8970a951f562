/*
 * Holds the core properties of a chat room (its id, creator, name, timestamps, group flag, avatar
 * and history-access flag) and maps them to and from a ksoap2 SoapObject. saveToSoapObject writes
 * the parent's properties first. It then writes id, createdBy and chatAvatar as nested elements
 * and the other fields as simple properties, skipping every null field so it is absent from the
 * output. loadFromSoapObject reads the parent's properties, then walks the object's properties
 * once, dispatching on name; names it does not know are ignored here. Timestamps are kept as the
 * strings received, without parsing.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Основная информация о чат-руме.
 * <p/>
 * Java-класс для ChatRoomBaseDTO complex type.
 */
public class ChatRoomBaseDTO
        extends IvcsDTO {

    /**
     * Идентификатор чат-рума.
     */
    public ChatRoomId mId;

    /**
     * Пользователь, создавший чат-рум.
     */
    public ProfileId mCreatedBy;

    /**
     * Время создания чат-рума.
     */
    public String mCreatedAt;

    /**
     * История сообщений чат-рума доступна начиная с этой даты.
     */
    public String mHistoryStartFrom;

    /**
     * Название чат-рума.
     */
    public String mName;

    /**
     * Время создания последнего сообщения.
     */
    public String mLastMessageAt;

    /**
     * Время последнего обновления свойств последнего сообщения.
     */
    public String mLastMessageUpdatedAt;

    /**
     * Является ли диалог групповым.
     */
    public Boolean mIsGroupChat;

    /**
     * Аватар чат-рума.
     */
    public ResourceId mChatAvatar;

    /**
     * Ограничен ли доступ к истории сообщений чат-рума.
     */
    public Boolean mIsChatHistoryAccessLimited;

    @Override
    public void saveToSoapObject(SoapObject oldSoapObject) {
        super.saveToSoapObject(oldSoapObject);
        if (mId != null) {
            // Each identifier is written as a child SoapObject with an empty namespace, named
            // after the field, and its own properties are saved inside it.
            SoapObject propertyObj = new SoapObject("", "id");
            mId.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
        if (mCreatedBy != null) {
            SoapObject propertyObj = new SoapObject("", "createdBy");
            mCreatedBy.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
        // Date-time values are passed through as the stored strings; no formatting is applied
        // here.
        if (mCreatedAt != null) {
            oldSoapObject.addProperty("createdAt", mCreatedAt);
        }
        if (mHistoryStartFrom != null) {
            oldSoapObject.addProperty("historyStartFrom", mHistoryStartFrom);
        }
        if (mName != null) {
            oldSoapObject.addProperty("name", mName);
        }
        if (mLastMessageAt != null) {
            oldSoapObject.addProperty("lastMessageAt", mLastMessageAt);
        }
        if (mLastMessageUpdatedAt != null) {
            oldSoapObject.addProperty("lastMessageUpdatedAt", mLastMessageUpdatedAt);
        }
        if (mIsGroupChat != null) {
            // The boxed Boolean is stored as the property value itself; a null flag is left out
            // rather than sent as false.
            oldSoapObject.addProperty("isGroupChat", mIsGroupChat);
        }
        if (mChatAvatar != null) {
            SoapObject propertyObj = new SoapObject("", "chatAvatar");
            mChatAvatar.saveToSoapObject(propertyObj);
            oldSoapObject.addSoapObject(propertyObj);
        }
        if (mIsChatHistoryAccessLimited != null) {
            oldSoapObject.addProperty("isChatHistoryAccessLimited", mIsChatHistoryAccessLimited);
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
            // Unnamed nested objects fall back to their element name so they still match the cases
            // below.
            if (null == name && valueObj instanceof SoapObject) {
                name = ((SoapObject) valueObj).getName();
            }
            // The checks are independent, so each property matches at most one field; a name that
            // appears twice overwrites the earlier value.
            if ("id".equals(name)) {
                //  TODO: Check for null == valueObj
                ChatRoomId valueConv = createSoapObject(ChatRoomId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mId = valueConv;
            }
            if ("createdBy".equals(name)) {
                //  TODO: Check for null == valueObj
                ProfileId valueConv = createSoapObject(ProfileId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mCreatedBy = valueConv;
            }
            if ("createdAt".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mCreatedAt = String.valueOf(valueObj.toString());
                } else {
                    // When the value arrives as a nested object instead of text, the field becomes
                    // an empty string rather than null.
                    mCreatedAt = "";
                }
            }
            if ("historyStartFrom".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mHistoryStartFrom = String.valueOf(valueObj.toString());
                } else {
                    mHistoryStartFrom = "";
                }
            }
            if ("name".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mName = String.valueOf(valueObj.toString());
                } else {
                    mName = "";
                }
            }
            if ("lastMessageAt".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mLastMessageAt = String.valueOf(valueObj.toString());
                } else {
                    mLastMessageAt = "";
                }
            }
            if ("lastMessageUpdatedAt".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mLastMessageUpdatedAt = String.valueOf(valueObj.toString());
                } else {
                    mLastMessageUpdatedAt = "";
                }
            }
            if ("isGroupChat".equals(name)) {
                Boolean valueConv;
                try {
                    // parseBoolean returns true only for "true" in any letter case; "1", "yes" or
                    // "TRUE " with a trailing space all give false.
                    valueConv = Boolean.parseBoolean(valueObj.toString());
                } catch (NumberFormatException ex) {
                    valueConv = false;
                }
                // Once the property is present, the flag is never null after loading, even when
                // its text is not a boolean.
                mIsGroupChat = valueConv;
            }
            if ("chatAvatar".equals(name)) {
                //  TODO: Check for null == valueObj
                ResourceId valueConv = createSoapObject(ResourceId.class, (SoapObject) valueObj);
                valueConv.loadFromSoapObject((SoapObject) valueObj);
                mChatAvatar = valueConv;
            }
            if ("isChatHistoryAccessLimited".equals(name)) {
                Boolean valueConv;
                try {
                    valueConv = Boolean.parseBoolean(valueObj.toString());
                } catch (NumberFormatException ex) {
                    valueConv = false;
                }
                // Same conversion as isGroupChat: anything other than "true" in any letter case
                // becomes false.
                mIsChatHistoryAccessLimited = valueConv;
            }
        }
    }

}
