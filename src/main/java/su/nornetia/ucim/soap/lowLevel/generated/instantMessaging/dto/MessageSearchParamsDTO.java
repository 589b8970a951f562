/*
 * Search parameters for messages in one chat room: a search text, a date range given as two
 * strings and an isLatest flag, on top of the SizeableCriteria data. saveToSoapObject writes the
 * parent's properties and then each non-null field under its own element name, with the chat id as
 * a nested object. loadFromSoapObject reverses this by name, so any field absent from the input
 * stays as it was.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MessageSearchParamsDTO extends SizeableCriteria {

    public ChatRoomId mChatId = null;
    public String mSearchCriteria = null;
    /**
     * Both range bounds are plain strings, passed through unchanged in either direction.
     */
    public String mSinceDate = null;
    public String mToDate = null;
    public Boolean mIsLatest = null;

    public MessageSearchParamsDTO() {
    }

    /**
     * Any argument may be null, and the matching element is then omitted on save.
     */
    public MessageSearchParamsDTO(ChatRoomId chatId, String searchCriteria, String sinceDate, String toDate, Boolean isLatest) {
        mChatId = chatId;
        mSearchCriteria = searchCriteria;
        mSinceDate = sinceDate;
        mToDate = toDate;
        mIsLatest = isLatest;
    }

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        if (mChatId != null) {
            SoapObject soMChatId = new SoapObject("", "chatId");
            mChatId.saveToSoapObject(soMChatId);
            so.addSoapObject(soMChatId);
        }
        if (mSearchCriteria != null) {
            so.addProperty("searchCriteria", mSearchCriteria);
        }
        if (mSinceDate != null) {
            so.addProperty("sinceDate", mSinceDate);
        }
        if (mToDate != null) {
            so.addProperty("toDate", mToDate);
        }
        if (mIsLatest != null) {
            so.addProperty("isLatest", mIsLatest);
        }
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);

        PropertyInfo pi = new PropertyInfo();
        int propCount = so.getPropertyCount();
        for (int i = 0; i < propCount; i++) {
            so.getPropertyInfo(i, pi);
            Object propertyVal = pi.getValue();
            String propertyName = pi.name;
            if (null == propertyName) {
                if (propertyVal instanceof SoapObject) {
                    propertyName = ((SoapObject) propertyVal).getName();
                }
            }

            // chatId must arrive as a nested element; it is cast to SoapObject and rebuilt through
            // createSoapObject and its own loadFromSoapObject.
            if ("chatId".equals(propertyName)) {
                ChatRoomId mChatId = createSoapObject(ChatRoomId.class, (SoapObject) propertyVal);
                mChatId.loadFromSoapObject((SoapObject) propertyVal);
                this.mChatId = mChatId;
            }
            // The three string fields share one rule: plain values are stored via toString, and a
            // nested SoapObject value becomes an empty string.
            if ("searchCriteria".equals(propertyName)) {
                String mSearchCriteria = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mSearchCriteria = String.valueOf(propertyVal.toString());
                } else {
                    mSearchCriteria = "";
                }
                this.mSearchCriteria = mSearchCriteria;
            }
            if ("sinceDate".equals(propertyName)) {
                String mSinceDate = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mSinceDate = String.valueOf(propertyVal.toString());
                } else {
                    mSinceDate = "";
                }
                this.mSinceDate = mSinceDate;
            }
            if ("toDate".equals(propertyName)) {
                String mToDate = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mToDate = String.valueOf(propertyVal.toString());
                } else {
                    mToDate = "";
                }
                this.mToDate = mToDate;
            }
            // Parsed with Boolean.parseBoolean, so only "true" in any case gives true; "false",
            // "1" or "yes" all give false.
            if ("isLatest".equals(propertyName)) {
                Boolean mIsLatest = null;
                try {
                    mIsLatest = Boolean.parseBoolean(propertyVal.toString());
                } catch (final NumberFormatException nfe) {
                    mIsLatest = false;
                }
                this.mIsLatest = mIsLatest;
            }
        }
    }

}
