/*
 * Describes a media profile: name and description, an optional nested publishing quality, a
 * numeric id, an enum-backed type and protocol family, and three integer quality settings. It
 * extends IvcsDTO and writes to a ksoap2 SoapObject in a fixed order after the parent's
 * properties, skipping each null field. Loading walks the properties once and dispatches by name,
 * so each recognised key overwrites its field and unknown keys are ignored. Text, nested, integer
 * and enum fields each use their own conversion: parse failures become 0 and unknown enum names
 * become wrappers holding null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaProfileDTO extends IvcsDTO {

    public String mName;

    public String mDescription;

    /**
     * Serialized as a nested element, not as a flat property.
     */
    public MediaQualityDTO mPublishQuality;

    public Integer mId;

    /**
     * Sent as the constant name text from MediaProfileType, either STREAMS or MOSAIC.
     */
    public MediaProfileType mType;

    /**
     * Written through its saveToString and read back through loadFromString.
     */
    public ProtocolFamily mProtocol;

    public Integer mVideoQuality;

    public Integer mMinVideoQuality;

    public Integer mAudioQuality;


    /**
     * Properties are appended in field order, name first and audioQuality last. No constructor is
     * declared, so callers set the public fields directly before saving.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mName != null) {
            soapObject.addProperty("name", mName);
        }
        if (mDescription != null) {
            soapObject.addProperty("description", mDescription);
        }
        if (mPublishQuality != null) {
            // The child element is named "publishQuality" with an empty namespace, matching the
            // key the loader looks for.
            SoapObject publishQuality = new SoapObject("", "publishQuality");
            mPublishQuality.saveToSoapObject(publishQuality);
            soapObject.addSoapObject(publishQuality);
        }
        if (mId != null) {
            soapObject.addProperty("id", mId);
        }
        if (mType != null) {
            // Only the wrapper is checked for null, so a MediaProfileType holding null is still
            // written, as the text "null".
            soapObject.addProperty("type", mType.saveToString());
        }
        if (mProtocol != null) {
            soapObject.addProperty("protocol", mProtocol.saveToString());
        }
        if (mVideoQuality != null) {
            soapObject.addProperty("videoQuality", mVideoQuality);
        }
        if (mMinVideoQuality != null) {
            soapObject.addProperty("minVideoQuality", mMinVideoQuality);
        }
        if (mAudioQuality != null) {
            soapObject.addProperty("audioQuality", mAudioQuality);
        }
    }


    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo property = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            soapObject.getPropertyInfo(i, property);
            Object propertyObject = property.getValue();
            String propertyName = property.name;
            if (propertyName == null && propertyObject instanceof SoapObject) {
                propertyName = ((SoapObject) propertyObject).getName();
            }
            if ("name".equals(propertyName)) {
                if (!(propertyObject instanceof SoapObject)) {
                    mName = String.valueOf(propertyObject.toString());
                } else {
                    mName = "";
                }
            }
            if ("description".equals(propertyName)) {
                if (!(propertyObject instanceof SoapObject)) {
                    mDescription = String.valueOf(propertyObject.toString());
                } else {
                    mDescription = "";
                }
            }
            if ("publishQuality".equals(propertyName)) {
                MediaQualityDTO publishQuality = createSoapObject(MediaQualityDTO.class, (SoapObject) propertyObject);
                publishQuality.loadFromSoapObject((SoapObject) propertyObject);
                mPublishQuality = publishQuality;
            }
            if ("id".equals(propertyName)) {
                try {
                    // An id that is not a valid int, e.g. "abc" or "", becomes 0, which afterwards
                    // cannot be told apart from a real id of 0.
                    mId = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mId = 0;
                }
            }
            if ("type".equals(propertyName)) {
                // A new MediaProfileType is made each time; lower-case text such as "mosaic" is
                // not a constant name and leaves the wrapper holding null.
                MediaProfileType type = new MediaProfileType();
                type.loadFromString(propertyObject.toString());
                mType = type;
            }
            if ("protocol".equals(propertyName)) {
                // ProtocolFamily is rebuilt the same way, from the value's text.
                ProtocolFamily protocol = new ProtocolFamily();
                protocol.loadFromString(propertyObject.toString());
                mProtocol = protocol;
            }
            if ("videoQuality".equals(propertyName)) {
                try {
                    // The three quality values share one rule: text that is not a valid int is
                    // stored as 0.
                    mVideoQuality = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mVideoQuality = 0;
                }
            }
            if ("minVideoQuality".equals(propertyName)) {
                try {
                    mMinVideoQuality = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mMinVideoQuality = 0;
                }
            }
            if ("audioQuality".equals(propertyName)) {
                try {
                    mAudioQuality = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mAudioQuality = 0;
                }
            }
        }
    }
}
