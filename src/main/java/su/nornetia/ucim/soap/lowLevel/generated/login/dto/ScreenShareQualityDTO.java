/*
 * Screen-share quality settings of bandwidth, id and protocol family, converted to and from a
 * ksoap2 SoapObject after the MediaQualityDTO part has been handled. Saving writes only the fields
 * that are set. Loading matches incoming properties by name and parses them, falling back to 0 for
 * numbers that do not parse. The protocol travels as the text form of ProtocolFamily.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ScreenShareQualityDTO
        extends MediaQualityDTO {
    public ScreenShareQualityDTO() {
    }

    /**
     * Any argument may be null; null fields are then left out when saving.
     */
    public ScreenShareQualityDTO(final Integer ivBandwidth,
                                 final Integer ivId,
                                 final ProtocolFamily ivProtocol) {
        mBandwidth = ivBandwidth;
        mId = ivId;
        mProtocol = ivProtocol;
    }

    public Integer mBandwidth;
    public Integer mId;
    public ProtocolFamily mProtocol;

    @Override
    public void saveToSoapObject(final SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mBandwidth != null) {
            soapObject.addProperty("bandwidth", mBandwidth);
        }
        if (mId != null) {
            soapObject.addProperty("id", mId);
        }
        if (mProtocol != null) {
            // The protocol is written as text, so a ProtocolFamily with no value is sent as
            // "null".
            soapObject.addProperty("protocol", mProtocol.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo temporaryInfo = new PropertyInfo();
        int fcount = soapObject.getPropertyCount();
        for (int i = 0; i < fcount; i++) {
            soapObject.getPropertyInfo(i, temporaryInfo);
            Object soapObjectValue = temporaryInfo.getValue();
            String fieldName = temporaryInfo.name;
            if (fieldName == null) {
                if (soapObjectValue instanceof SoapObject) {
                    fieldName = ((SoapObject) soapObjectValue).getName();
                }
            }
            if ("bandwidth".equals(fieldName)) {
                try {
                    // Integer.parseInt reads the value's text: "1500" gives 1500, while "1.5", ""
                    // or a number above 2147483647 falls back to 0.
                    mBandwidth = Integer.parseInt(soapObjectValue.toString());
                } catch (NumberFormatException e) {
                    mBandwidth = 0;
                }
            }
            if ("id".equals(fieldName)) {
                try {
                    mId = Integer.parseInt(soapObjectValue.toString());
                } catch (NumberFormatException e) {
                    mId = 0;
                }
            }
            if ("protocol".equals(fieldName)) {
                // An unknown protocol name still yields a non-null mProtocol whose inner value is
                // unset.
                ProtocolFamily __myrestypeIF = new ProtocolFamily();
                __myrestypeIF.loadFromString(soapObjectValue.toString());
                mProtocol = __myrestypeIF;
            }
        }
    }
}
