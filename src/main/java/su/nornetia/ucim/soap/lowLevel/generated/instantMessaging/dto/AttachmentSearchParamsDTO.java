/*
 * Carries attachment search criteria for a chat room on top of the fields handled by
 * SizeableCriteria, whose saveToSoapObject and loadFromSoapObject run first. Simple values become
 * text properties, the chat room id becomes a nested element, and each mime type becomes its own
 * repeated mimeTypes property. On loading, each child is matched by name. Single text fields fall
 * back to an empty string when the value arrives as a nested SoapObject instead of text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AttachmentSearchParamsDTO extends SizeableCriteria {

    public ChatRoomId mChatRoomId;
    public String mSearchCriteria;
    public List<String> mMimeTypes = new ArrayList<>();
    /**
     * Boxed so that null can mean the flag is left out of the message, which is distinct from an
     * explicit false.
     */
    public Boolean mExcludeMimeTypes;
    public String mOffset;

    public AttachmentSearchParamsDTO() {}

    public AttachmentSearchParamsDTO(ChatRoomId chatRoomId, String searchCriteria, List<String> mimeTypes, Boolean excludeMimeTypes, String offset) {
        mChatRoomId = chatRoomId;
        mSearchCriteria = searchCriteria;
        mMimeTypes = mimeTypes;
        mExcludeMimeTypes = excludeMimeTypes;
        mOffset = offset;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        if (mChatRoomId != null) {
            SoapObject chatRoomIdSoapObject = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(chatRoomIdSoapObject);
            object.addSoapObject(chatRoomIdSoapObject);
        }

        if (mSearchCriteria != null) {
            object.addProperty("searchCriteria", mSearchCriteria);
        }

        // Each non-null type becomes its own mimeTypes property, so the list [image/png, null,
        // video/mp4] writes two properties.
        for (String element : mMimeTypes) {
            if (element != null) {
                object.addProperty("mimeTypes", element);
            }
        }

        if (mExcludeMimeTypes != null) {
            object.addProperty("excludeMimeTypes", mExcludeMimeTypes);
        }

        if (mOffset != null) {
            object.addProperty("offset", mOffset);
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
            if ("searchCriteria".equals(name)) {
                // A value that arrives as a nested SoapObject is stored as an empty string instead
                // of its text.
                if (! (property instanceof SoapObject)) {
                    mSearchCriteria = String.valueOf(property.toString());
                } else {
                    mSearchCriteria = "";
                }
            }
            if ("mimeTypes".equals(name)) {
                // Unlike the single-valued strings, a mime type that arrives as a SoapObject is
                // dropped rather than added as an empty string.
                if (! (property instanceof SoapObject)) {
                    mMimeTypes.add(String.valueOf(property.toString()));
                }
            }
            if ("excludeMimeTypes".equals(name)) {
                try {
                    // Boolean.parseBoolean returns true only for the text true in any letter case;
                    // any other text, such as 1 or yes, gives false.
                    mExcludeMimeTypes = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mExcludeMimeTypes = false;
                }
            }
            if ("offset".equals(name)) {
                if (! (property instanceof SoapObject)) {
                    mOffset = String.valueOf(property.toString());
                } else {
                    mOffset = "";
                }
            }
        }
    }
}
