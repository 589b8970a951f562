/*
 * Maps one chat-room participant to and from a ksoap2 SoapObject. saveToSoapObject writes the
 * parent's properties first, then each non-null field. The profile id and avatar become nested
 * child elements, text and the notification flag become plain properties, and status and role
 * become the text of their saveToString. loadFromSoapObject runs the parent first, then walks
 * every property once and fills the field with the matching name. Names it does not know are
 * skipped, and a repeated name leaves the last value. Fields that are absent from the input keep
 * whatever value they already had.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomUserDTO extends IvcsDTO {

    /**
     * These constants name the elements on both the write and the read side, so renaming one
     * changes the format in both directions.
     */
    public static final String PROP_NAME_PROFILE_ID = "profileId";
    public static final String PROP_NAME_NAME = "name";
    public static final String PROP_NAME_AVATAR = "avatar";
    public static final String PROP_NAME_LAST_READ_AT = "lastReadAt";
    public static final String PROP_NAME_LAST_DELIVERED_AT = "lastDeliveredAt";
    public static final String PROP_NAME_STATUS = "status";
    public static final String PROP_NAME_ADDED_TO_CHAT_ROOM_AT = "addedToChatRoomAt";
    public static final String PROP_NAME_ALLOW_NOTIFICATIONS = "allowNotifications";
    public static final String PROP_NAME_ROLE = "role";

    /**
     * Every field may be null, and a null field is simply left out when saving.
     */
    public ProfileId mProfileId;

    public String mName;

    public ResourceId mAvatar;

    public String mLastReadAt;

    public String mLastDeliveredAt;

    public PresenceStatus mStatus;

    public String mAddedToChatRoomAt;

    public Boolean mAllowNotifications;

    public ChatRoomUserRole mRole;

    @Override
    public void saveToSoapObject(SoapObject source) {
        // The parent's properties are written before this class's, which fixes the child order of
        // the element.
        super.saveToSoapObject(source);
        if (mProfileId != null) {
            // The nested id is written into its own child element named profileId with an empty
            // namespace.
            SoapObject property = new SoapObject("", PROP_NAME_PROFILE_ID);
            mProfileId.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mName != null) {
            source.addProperty(PROP_NAME_NAME, mName);
        }
        if (mAvatar != null) {
            SoapObject property = new SoapObject("", PROP_NAME_AVATAR);
            mAvatar.saveToSoapObject(property);
            source.addSoapObject(property);
        }
        if (mLastReadAt != null) {
            source.addProperty(PROP_NAME_LAST_READ_AT, mLastReadAt);
        }
        if (mLastDeliveredAt != null) {
            source.addProperty(PROP_NAME_LAST_DELIVERED_AT, mLastDeliveredAt);
        }
        if (mStatus != null) {
            // The status goes out as the text of its saveToString, and is parsed back with
            // loadFromString on load.
            source.addProperty(PROP_NAME_STATUS, mStatus.saveToString());
        }
        if (mAddedToChatRoomAt != null) {
            source.addProperty(PROP_NAME_ADDED_TO_CHAT_ROOM_AT, mAddedToChatRoomAt);
        }
        // Only a non-null flag is sent, and when read back the text is parsed into a Boolean.
        if (mAllowNotifications != null) {
            source.addProperty(PROP_NAME_ALLOW_NOTIFICATIONS, mAllowNotifications);
        }
        if (mRole != null) {
            // If a role object holds a null value, it is still sent, as the text "null", because
            // only mRole itself is checked for null.
            source.addProperty(PROP_NAME_ROLE, mRole.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        // The parent reads the source first, then this loop scans every property again, reusing
        // one PropertyInfo that getPropertyInfo overwrites on each index.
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
            // Names are compared exactly, so at most one of these branches matches a given
            // property.
            if (PROP_NAME_PROFILE_ID.equals(propertyName)) {
                // The id must arrive as a nested element for this cast to pass, and it is built by
                // createSoapObject and filled by its own loadFromSoapObject.
                SoapObject soapObject = (SoapObject) property;
                ProfileId resultObject = createSoapObject(ProfileId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mProfileId = resultObject;
            }
            if (PROP_NAME_NAME.equals(propertyName)) {
                String resultObject;
                // Text fields copy the value's string form. A nested element under a text name
                // yields an empty string.
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mName = resultObject;
            }
            if (PROP_NAME_AVATAR.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                ResourceId resultObject = createSoapObject(ResourceId.class, soapObject);
                resultObject.loadFromSoapObject(soapObject);
                mAvatar = resultObject;
            }
            if (PROP_NAME_LAST_READ_AT.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mLastReadAt = resultObject;
            }
            if (PROP_NAME_LAST_DELIVERED_AT.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mLastDeliveredAt = resultObject;
            }
            if (PROP_NAME_STATUS.equals(propertyName)) {
                // A new status object is created from the received text each time, replacing any
                // earlier one.
                PresenceStatus resultObject = new PresenceStatus();
                resultObject.loadFromString(property.toString());
                mStatus = resultObject;
            }
            if (PROP_NAME_ADDED_TO_CHAT_ROOM_AT.equals(propertyName)) {
                String resultObject;
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mAddedToChatRoomAt = resultObject;
            }
            if (PROP_NAME_ALLOW_NOTIFICATIONS.equals(propertyName)) {
                Boolean resultObject;
                try {
                    // Only "true" in any letter case yields true. Text such as "false", "0" or
                    // "on" yields false.
                    resultObject = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    resultObject = false;
                }
                mAllowNotifications = resultObject;
            }
            if (PROP_NAME_ROLE.equals(propertyName)) {
                // The received text is handed to ChatRoomUserRole.loadFromString. There, an
                // unrecognised name such as "admin" in lower case leaves the role's value null.
                ChatRoomUserRole resultObject = new ChatRoomUserRole();
                resultObject.loadFromString(property.toString());
                mRole = resultObject;
            }
        }
    }
}
