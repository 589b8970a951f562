/*
 * Adds an unread-message count to the chat-room mapping inherited from ChatRoomDTO. Saving writes
 * the parent's properties and then the count, when it is set. Loading lets the parent read first,
 * then scans all properties again for unreadMessagesCount and parses it as an int.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * ChatRoom with additional information about unread messages count
 */
public class ChatRoomWithUnreadCountDTO extends ChatRoomDTO {

    public static final String PROP_NAME_UNREAD_MESSAGES_COUNT = "unreadMessagesCount";

    /**
     * unread messages count
     */
    public Integer mUnreadMessagesCount;

    public ChatRoomWithUnreadCountDTO() {

    }

    public ChatRoomWithUnreadCountDTO(Integer unreadMessagesCount) {

        mUnreadMessagesCount = unreadMessagesCount;
    }

    @Override
    public void saveToSoapObject(SoapObject source) {
        super.saveToSoapObject(source);
        if (mUnreadMessagesCount != null) {
            // A null count is omitted, while zero is still sent.
            source.addProperty(PROP_NAME_UNREAD_MESSAGES_COUNT, mUnreadMessagesCount);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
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
            if (PROP_NAME_UNREAD_MESSAGES_COUNT.equals(propertyName)) {
                Integer resultObject;
                try {
                    // The text is parsed as a decimal int, so "12" gives 12. Text that is not a
                    // number, or one beyond the int range, makes parseInt throw and stores 0.
                    resultObject = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    resultObject = 0;
                }
                mUnreadMessagesCount = resultObject;
            }
        }
    }
}
