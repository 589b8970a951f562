/*
 * Request parameters that extend SizeableCriteria with a chat room id, a since-last-update date
 * string and an only-changed flag, mapped to and from ksoap2 SoapObjects. Saving lets
 * SizeableCriteria write its properties first and then appends the non-null fields. Loading
 * likewise reads the parent's part first and then picks these three fields out by element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MessageChangesRequestParamsDTO extends SizeableCriteria {

    public ChatRoomId mChatId = null;
    /**
     * Kept as text exactly as given or received; no date parsing happens here.
     */
    public String mSinceLastUpdateDate = null;
    public Boolean mOnlyChanged = null;

    public MessageChangesRequestParamsDTO() {
    }

    public MessageChangesRequestParamsDTO(ChatRoomId chatId, String sinceLastUpdateDate, Boolean onlyChanged) {
        mChatId = chatId;
        mSinceLastUpdateDate = sinceLastUpdateDate;
        mOnlyChanged = onlyChanged;
    }

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        if (mChatId != null) {
            SoapObject soMChatId = new SoapObject("", "chatId");
            mChatId.saveToSoapObject(soMChatId);
            so.addSoapObject(soMChatId);
        }
        if (mSinceLastUpdateDate != null) {
            so.addProperty("sinceLastUpdateDate", mSinceLastUpdateDate);
        }
        // The Boolean is added as an object property, and a null flag leaves the element out
        // entirely.
        if (mOnlyChanged != null) {
            so.addProperty("onlyChanged", mOnlyChanged);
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

            if ("chatId".equals(propertyName)) {
                ChatRoomId mChatId = createSoapObject(ChatRoomId.class, (SoapObject) propertyVal);
                mChatId.loadFromSoapObject((SoapObject) propertyVal);
                this.mChatId = mChatId;
            }
            // A nested element in place of plain text yields an empty date string.
            if ("sinceLastUpdateDate".equals(propertyName)) {
                String mSinceLastUpdateDate = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mSinceLastUpdateDate = String.valueOf(propertyVal.toString());
                } else {
                    mSinceLastUpdateDate = "";
                }
                this.mSinceLastUpdateDate = mSinceLastUpdateDate;
            }
            if ("onlyChanged".equals(propertyName)) {
                Boolean mOnlyChanged = null;
                try {
                    // Boolean.parseBoolean accepts "true" in any letter case, so "TRUE" gives
                    // true, while "1", "yes" or any other text gives false.
                    mOnlyChanged = Boolean.parseBoolean(propertyVal.toString());
                } catch (final NumberFormatException nfe) {
                    mOnlyChanged = false;
                }
                this.mOnlyChanged = mOnlyChanged;
            }
        }
    }

}
