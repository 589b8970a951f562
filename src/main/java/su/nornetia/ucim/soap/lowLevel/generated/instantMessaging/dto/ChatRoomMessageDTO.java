/*
 * Maps one chat-room message between Java fields and a ksoap2 SoapObject, in both directions.
 * saveToSoapObject lets the parent write its properties first. It then adds one entry per non-null
 * field: nested id and DTO objects become child SoapObjects named after their constant, and text
 * and flag fields become plain properties. loadFromSoapObject also runs the parent first, then
 * walks every property of the source once and fills the field whose constant matches the property
 * name. Unmatched names are ignored, so unknown elements are skipped rather than rejected.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomMessageDTO extends IvcsDTO {

    /**
     * These names are used both when writing and when matching incoming properties, so changing
     * one changes the element name in both directions at once.
     */
    public static final String PROP_NAME_ID = "id";
    public static final String PROP_NAME_CHAT_ROOM_ID = "chatRoomId";
    public static final String PROP_NAME_AUTHOR = "author";
    public static final String PROP_NAME_AUTHOR_NAME = "authorName";
    public static final String PROP_NAME_AUTHOR_AVATAR = "authorAvatar";
    public static final String PROP_NAME_CREATED_AT = "createdAt";
    public static final String PROP_NAME_UPDATED_AT = "updatedAt";
    public static final String PROP_NAME_MESSAGE = "message";
    public static final String PROP_NAME_ATTACHMENT = "attachment";
    public static final String PROP_NAME_IS_GROUP_CHAT = "isGroupChat";
    public static final String PROP_NAME_CHAT_ROOM_NAME = "chatRoomName";
    public static final String PROP_NAME_DELETED = "deleted";
    public static final String PROP_NAME_REPLIED_ON = "repliedOn";
    public static final String PROP_NAME_EDITED = "edited";
    public static final String PROP_NAME_FORWARD_MESSAGE_AUTHOR = "forwardMessageAuthor";
    public static final String PROP_NAME_FORWARD_MESSAGE_AUTHOR_NAME = "forwardMessageAuthorName";
    public static final String PROP_NAME_FORWARD_MESSAGE_CREATED_AT = "forwardMessageCreatedAt";
    public static final String PROP_NAME_TYPE = "type";

    public MessageId mId;

    public ChatRoomId mChatRoomId;

    public ProfileId mAuthor;

    public String mAuthorName;

    public ResourceId mAuthorAvatar;

    public String mCreatedAt;

    public String mUpdatedAt;

    public String mMessage;

    public MessageAttachmentDTO mAttachment;

    /**
     * The flag fields are boxed Booleans so that null can mean "not set". A null flag is left out
     * of the output, while false is written.
     */
    public Boolean mIsGroupChat;

    public String mChatRoomName;

    public Boolean mDeleted;

    /**
     * Holds a whole message of the same type. Saving and loading recurse through it, so the depth
     * follows the length of the reply chain.
     */
    public ChatRoomMessageDTO mRepliedOn;

    public Boolean mEdited;

    public ProfileId mForwardMessageAuthor;

    public String mForwardMessageAuthorName;

    public String mForwardMessageCreatedAt;

    public MessageType mType;

    @Override
    public void saveToSoapObject(SoapObject source) {
        // The parent goes first, so its properties come before this class's properties in the
        // child order of the element.
        super.saveToSoapObject(source);
        // Each nested object is written into a fresh SoapObject with an empty namespace and the
        // property name, then attached as a child. A null field produces no element at all.
        if (mId != null) {
            SoapObject property = new SoapObject("", PROP_NAME_ID);
            mId.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mChatRoomId != null) {
            SoapObject property = new SoapObject("", PROP_NAME_CHAT_ROOM_ID);
            mChatRoomId.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mAuthor != null) {
            SoapObject property = new SoapObject("", PROP_NAME_AUTHOR);
            mAuthor.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mAuthorName != null) {
            // Text fields are added as plain named properties with their string value unchanged.
            source.addProperty(PROP_NAME_AUTHOR_NAME, mAuthorName);
        }
        if (mAuthorAvatar != null) {
            SoapObject property = new SoapObject("", PROP_NAME_AUTHOR_AVATAR);
            mAuthorAvatar.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mCreatedAt != null) {
            source.addProperty(PROP_NAME_CREATED_AT, mCreatedAt);
        }
        if (mUpdatedAt != null) {
            source.addProperty(PROP_NAME_UPDATED_AT, mUpdatedAt);
        }
        if (mMessage != null) {
            source.addProperty(PROP_NAME_MESSAGE, mMessage);
        }
        if (mAttachment != null) {
            SoapObject property = new SoapObject("", PROP_NAME_ATTACHMENT);
            mAttachment.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mIsGroupChat != null) {
            // The boxed Boolean itself is handed to addProperty. When read back, it becomes text
            // that the load side parses.
            source.addProperty(PROP_NAME_IS_GROUP_CHAT, mIsGroupChat);
        }
        if (mChatRoomName != null) {
            source.addProperty(PROP_NAME_CHAT_ROOM_NAME, mChatRoomName);
        }
        if (mDeleted != null) {
            source.addProperty(PROP_NAME_DELETED, mDeleted);
        }
        if (mRepliedOn != null) {
            SoapObject property = new SoapObject("", PROP_NAME_REPLIED_ON);
            // This recursive call writes the replied-to message, including its own mRepliedOn if
            // set, into the nested element.
            mRepliedOn.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mEdited != null) {
            source.addProperty(PROP_NAME_EDITED, mEdited);
        }
        if (mForwardMessageAuthor != null) {
            SoapObject property = new SoapObject("", PROP_NAME_FORWARD_MESSAGE_AUTHOR);
            mForwardMessageAuthor.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mForwardMessageAuthorName != null) {
            source.addProperty(PROP_NAME_FORWARD_MESSAGE_AUTHOR_NAME, mForwardMessageAuthorName);
        }
        if (mForwardMessageCreatedAt != null) {
            source.addProperty(PROP_NAME_FORWARD_MESSAGE_CREATED_AT, mForwardMessageCreatedAt);
        }
        if (mType != null) {
            // The type is written as the text returned by saveToString, and loadFromString turns
            // that text back into a value.
            source.addProperty(PROP_NAME_TYPE, mType.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        // The parent reads its own properties from the same source. This loop then scans all
        // properties again and looks only at this class's names.
        super.loadFromSoapObject(source);
        // A single PropertyInfo is reused, and getPropertyInfo overwrites it for each index, so
        // values must be copied out within the iteration.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, l = source.getPropertyCount(); i < l; i++) {
            source.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // unnamed nested objects carry their name themselves
            if (propertyName == null && property instanceof SoapObject) {
                // A plain value without a name keeps a null name, and no branch below matches it.
                propertyName = ((SoapObject) property).getName();
            }
            // The branches are separate ifs, but the names differ, so at most one matches per
            // property. If an element repeats, the last occurrence overwrites the earlier ones.
            if (PROP_NAME_ID.equals(propertyName)) {
                // This cast requires the value to be a nested element. A plain text value under
                // this name would not pass the cast.
                SoapObject soapObject = (SoapObject) property;
                // createSoapObject supplies the instance, and the nested element's own
                // loadFromSoapObject then fills it.
                MessageId resultObject = createSoapObject(MessageId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mId = resultObject;
            }
            if (PROP_NAME_CHAT_ROOM_ID.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                ChatRoomId resultObject = createSoapObject(ChatRoomId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mChatRoomId = resultObject;
            }
            if (PROP_NAME_AUTHOR.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                ProfileId resultObject = createSoapObject(ProfileId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mAuthor = resultObject;
            }
            if (PROP_NAME_AUTHOR_NAME.equals(propertyName)) {
                String resultObject;
                // Text fields take the value's string form. If a nested element arrives instead of
                // a plain value, the field becomes an empty string rather than holding its
                // content.
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mAuthorName = resultObject;
            }
            if (PROP_NAME_AUTHOR_AVATAR.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                ResourceId resultObject = createSoapObject(ResourceId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mAuthorAvatar = resultObject;
            }
            if (PROP_NAME_CREATED_AT.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mCreatedAt = resultObject;
            }
            if (PROP_NAME_UPDATED_AT.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mUpdatedAt = resultObject;
            }
            if (PROP_NAME_MESSAGE.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mMessage = resultObject;
            }
            if (PROP_NAME_ATTACHMENT.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                MessageAttachmentDTO resultObject = createSoapObject(MessageAttachmentDTO.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mAttachment = resultObject;
            }
            if (PROP_NAME_IS_GROUP_CHAT.equals(propertyName)) {
                Boolean resultObject;
                try {
                    // Boolean.parseBoolean gives true only for "true" in any letter case. For
                    // example, "TRUE" gives true, while "1" or "yes" give false.
                    resultObject = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    resultObject = false;
                }
                mIsGroupChat = resultObject;
            }
            if (PROP_NAME_CHAT_ROOM_NAME.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mChatRoomName = resultObject;
            }
            if (PROP_NAME_DELETED.equals(propertyName)) {
                Boolean resultObject;
                try {
                    resultObject = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    resultObject = false;
                }
                mDeleted = resultObject;
            }
            if (PROP_NAME_REPLIED_ON.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                // The replied-to message is built through the same class and method, so a chain of
                // replies is read recursively down to its innermost message.
                ChatRoomMessageDTO resultObject = createSoapObject(ChatRoomMessageDTO.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mRepliedOn = resultObject;
            }
            if (PROP_NAME_EDITED.equals(propertyName)) {
                Boolean resultObject;
                try {
                    resultObject = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    resultObject = false;
                }
                mEdited = resultObject;
            }
            if (PROP_NAME_FORWARD_MESSAGE_AUTHOR.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                ProfileId resultObject = createSoapObject(ProfileId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mForwardMessageAuthor = resultObject;
            }
            if (PROP_NAME_FORWARD_MESSAGE_AUTHOR_NAME.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mForwardMessageAuthorName = resultObject;
            }
            if (PROP_NAME_FORWARD_MESSAGE_CREATED_AT.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mForwardMessageCreatedAt = resultObject;
            }
            if (PROP_NAME_TYPE.equals(propertyName)) {
                // A fresh MessageType is created for every occurrence, and the field's earlier
                // value is replaced rather than updated.
                MessageType resultObject = new MessageType();
                resultObject.loadFromString(property.toString());
                mType = resultObject;
            }
        }
    }
}
