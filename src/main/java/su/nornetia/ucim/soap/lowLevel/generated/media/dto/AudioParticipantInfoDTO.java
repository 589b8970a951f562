/*
 * Maps one audio participant record to and from a ksoap2 SoapObject tree. saveToSoapObject writes
 * the inherited content first, then each non-null field as a child element. loadFromSoapObject
 * lets the superclass read first, then walks every property and fills the fields whose element
 * names it knows. Nested records travel as their own SoapObjects, the protocol as its string form,
 * and the other fields as plain properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AudioParticipantInfoDTO extends IvcsDTO {
    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);
        // Fields are written in a fixed order after the inherited ones. A null field produces no
        // element at all, so the receiver sees it as absent rather than empty.
        if (mMediaConferenceId != null) {
            // The child gets an empty namespace and the element name, and the nested object fills
            // it before it is attached to the parent.
            SoapObject soapMediaConferenceId = new SoapObject("", "mediaConferenceId");
            mMediaConferenceId.saveToSoapObject(soapMediaConferenceId);
            parent.addSoapObject(soapMediaConferenceId);
        }
        if (mStreamInfo != null) {
            SoapObject soapStreamInfo = new SoapObject("", "streamInfo");
            mStreamInfo.saveToSoapObject(soapStreamInfo);
            parent.addSoapObject(soapStreamInfo);
        }
        if (mSecondaryStreamInfo != null) {
            SoapObject soapSecondaryStreamInfo = new SoapObject("", "secondaryStreamInfo");
            mSecondaryStreamInfo.saveToSoapObject(soapSecondaryStreamInfo);
            parent.addSoapObject(soapSecondaryStreamInfo);
        }
        if (mIsFeccSupported != null) {
            parent.addProperty("isFeccSupported", mIsFeccSupported);
        }

        if (mCreatedDate != null) {
            parent.addProperty("createdDate", mCreatedDate);
        }

        if (mProtocol != null) {
            // The protocol goes out as the text from saveToString, not as a nested element.
            parent.addProperty("protocol", mProtocol.saveToString());
        }

        if (mIp != null) {
            parent.addProperty("ip", mIp);
        }

        if (mUserAgent != null) {
            parent.addProperty("userAgent", mUserAgent);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject parent) {
        super.loadFromSoapObject(parent);
        // One PropertyInfo is reused for every index, so its name and value are read out before
        // the next getPropertyInfo call overwrites them.
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName = null;
        Object propertyValue;
        int propertyCount = parent.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            parent.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            // A property with no name that holds a SoapObject is matched by that object's element
            // name instead.
            propertyName = propertyInfo.name; if (propertyName == null && propertyValue instanceof SoapObject) propertyName = ((SoapObject)propertyValue).getName();
            // Names are compared exactly and case-sensitively, and unknown names are skipped. When
            // a name repeats, the last occurrence wins, and fields whose element is missing keep
            // the value they had.
            if ("mediaConferenceId".equals(propertyName)) {
                // The value must be a SoapObject here; any other value type fails the cast.
                MediaConferenceId object = createSoapObject(MediaConferenceId.class, ((SoapObject) propertyValue));
                object.loadFromSoapObject(((SoapObject) propertyValue));
                mMediaConferenceId = object;
            }
            if ("streamInfo".equals(propertyName)) {
                MediaStreamInfoDTO object = createSoapObject(MediaStreamInfoDTO.class, ((SoapObject) propertyValue));
                object.loadFromSoapObject(((SoapObject) propertyValue));
                mStreamInfo = object;
            }
            if ("secondaryStreamInfo".equals(propertyName)) {
                MediaStreamInfoDTO object = createSoapObject(MediaStreamInfoDTO.class, ((SoapObject) propertyValue));
                object.loadFromSoapObject(((SoapObject) propertyValue));
                mSecondaryStreamInfo = object;
            }
            if ("isFeccSupported".equals(propertyName)) {
                try {
                // parseBoolean yields true only for "true" in any letter case: "TRUE" gives true,
                // while "1" or "yes" gives false.
                mIsFeccSupported = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    mIsFeccSupported = false;
                }
            }
            if ("createdDate".equals(propertyName)) {
                // A value that arrives as a SoapObject rather than as a primitive is stored as an
                // empty string instead of its text.
                if (!(propertyValue instanceof SoapObject)) {
                    mCreatedDate = String.valueOf((propertyValue.toString()));
                } else mCreatedDate = "";
            }
            if ("protocol".equals(propertyName)) {
                ProtocolFamily object = new ProtocolFamily();
                object.loadFromString(propertyValue.toString());
                mProtocol = object;
            }
            if ("ip".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mIp = String.valueOf((propertyValue.toString()));
                } else mIp = "";
            }
            if ("userAgent".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mUserAgent = String.valueOf((propertyValue.toString()));
                } else mUserAgent = "";
            }
        }
    }


    /**
     * Public, nullable fields: null means the element was not received or is not to be sent.
     */
    public MediaConferenceId mMediaConferenceId;

    public MediaStreamInfoDTO mStreamInfo;

    public MediaStreamInfoDTO mSecondaryStreamInfo;

    public Boolean mIsFeccSupported;

    public String mCreatedDate;

    public ProtocolFamily mProtocol;

    public String mIp;

    public String mUserAgent;
}
