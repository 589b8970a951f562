/*
 * Describes a media preset, a nested video mode plus three integer quality settings, and converts
 * it to and from a ksoap2 SoapObject on top of what IvcsDTO handles. Saving writes the video mode
 * as a nested element and each non-null integer as a property. Loading reads them back by name.
 * Integer properties that fail to parse are stored as 0 rather than left null, so after loading a
 * 0 may be a real zero or unreadable text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaPresetDTO extends IvcsDTO {

    public MediaQualityDTO mVideoMode;

    public Integer mVideoQuality;

    public Integer mMinVideoQuality;

    public Integer mAudioQuality;


    public MediaPresetDTO() {
    }


    /**
     * Any argument may be null; a null field is simply left out when saving.
     */
    public MediaPresetDTO(
            MediaQualityDTO videoMode,
            Integer videoQuality,
            Integer minVideoQuality,
            Integer audioQuality
    ) {
        this.mVideoMode = videoMode;
        this.mVideoQuality = videoQuality;
        this.mMinVideoQuality = minVideoQuality;
        this.mAudioQuality = audioQuality;
    }


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mVideoMode != null) {
            // The nested element name "videoMode" is also the key the loader matches, and
            // MediaQualityDTO writes its own width, height and fps into it.
            SoapObject videoMode = new SoapObject("", "videoMode");
            mVideoMode.saveToSoapObject(videoMode);
            soapObject.addSoapObject(videoMode);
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
            if ("videoMode".equals(propertyName)) {
                // The value must be a nested element here; a new MediaQualityDTO is created and
                // filled from it.
                MediaQualityDTO videoMode = createSoapObject(MediaQualityDTO.class, (SoapObject) propertyObject);
                videoMode.loadFromSoapObject((SoapObject) propertyObject);
                mVideoMode = videoMode;
            }
            if ("videoQuality".equals(propertyName)) {
                try {
                    // Parsing goes through the value's text: "30" gives 30, while "high" or an
                    // out-of-range value such as "2147483648" throws NumberFormatException and
                    // yields 0.
                    mVideoQuality = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mVideoQuality = 0;
                }
            }
            if ("minVideoQuality".equals(propertyName)) {
                try {
                    // Parsed independently of videoQuality; nothing here checks that the minimum
                    // stays below the other value.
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
