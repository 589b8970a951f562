/*
 * Request payload that asks for the inquiries of one conference session within an index window.
 * saveToSoapObject writes the session id as a nested conferenceSessionId child and the two indexes
 * as plain startIndex and endIndex properties, each only when non-null. loadFromSoapObject reads
 * them back by those names. Each field is optional on both sides, and a missing entry leaves its
 * field unchanged on load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindInquiryListForConferenceRecord extends ComplexSoapObject {

    public ConferenceSessionId mConferenceSessionId;
    /**
     * Optional lower bound of the index window; null means it is not sent.
     */
    public Integer mStartIndex;
    public Integer mEndIndex;

    public FindInquiryListForConferenceRecord() {
    }

    public FindInquiryListForConferenceRecord(ConferenceSessionId conferenceSessionId, Integer startIndex, Integer endIndex) {
        mConferenceSessionId = conferenceSessionId;
        mStartIndex = startIndex;
        mEndIndex = endIndex;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mConferenceSessionId != null) {
            SoapObject conferenceSessionId = new SoapObject("", "conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(conferenceSessionId);
            soapObject.addSoapObject(conferenceSessionId);
        }
        // Indexes are added as boxed Integer values, so zero is still sent and only null is
        // omitted.
        if (mStartIndex != null) {
            soapObject.addProperty("startIndex", mStartIndex);
        }
        if (mEndIndex != null) {
            soapObject.addProperty("endIndex", mEndIndex);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i=0, count=soapObject.getPropertyCount(); i<count; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            if ("conferenceSessionId".equals(propertyName)) {
                ConferenceSessionId conferenceSessionId = this.<ConferenceSessionId>createSoapObject(ConferenceSessionId.class, (SoapObject)propertyValue);
                conferenceSessionId.loadFromSoapObject((SoapObject)propertyValue);
                mConferenceSessionId = conferenceSessionId;
            }
            if ("startIndex".equals(propertyName)) {
                try {
                    // parseInt needs plain decimal digits with an optional sign, so 12 gives 12,
                    // while abc, 1.5 or a value past the int range such as 3000000000 all fall
                    // back to 0.
                    mStartIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException nfe) {
                    mStartIndex = 0;
                }
            }
            if ("endIndex".equals(propertyName)) {
                try {
                    // The end index follows the same rule, so an unparsable end of the window also
                    // becomes 0.
                    mEndIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException nfe) {
                    mEndIndex = 0;
                }
            }
        }
    }

}
