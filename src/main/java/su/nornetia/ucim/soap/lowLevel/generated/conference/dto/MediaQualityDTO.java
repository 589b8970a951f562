/*
 * Holds a media quality triple of width, height and frame rate, and copies it to and from a SOAP
 * object on top of whatever the IvcsDTO base writes and reads. Saving adds one named property per
 * non-null field, so an absent field simply does not appear. Loading walks every property of the
 * incoming object and fills the field whose name matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaQualityDTO extends IvcsDTO {
    public Integer mWidth;

    public Integer mHeight;

    public Integer mFps;


    public  MediaQualityDTO() {
    }

    public MediaQualityDTO(
        Integer width,
        Integer height,
        Integer fps
    ) {
        this.mWidth = width;
        this.mHeight = height;
        this.mFps = fps;
    }

    /**
     * Base properties are written first, then width, height and fps in that order; a null field
     * writes nothing, so a later load leaves that field null.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mWidth != null) {
            soapObject.addProperty("width", mWidth);
        }
        if (mHeight != null) {
            soapObject.addProperty("height", mHeight);
        }
        if (mFps != null) {
            soapObject.addProperty("fps", mFps);
        }
    }

    /**
     * Accepts properties in any order, and a repeated name overwrites the earlier value. Text that
     * is not an integer, such as "12.5" or "abc", becomes 0 instead of failing the whole load.
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused for every index, because getPropertyInfo refills it on each
        // pass.
        PropertyInfo info = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);

            Object value = info.getValue();

            String infoName = info.name;
            if (infoName == null && value instanceof SoapObject) {
                infoName = ((SoapObject) value).getName();
            }

            if ("width".equals(infoName)) {
                try {
                    mWidth = Integer.parseInt(value.toString());
                } catch (NumberFormatException nfe) {
                    mWidth = 0;
                }
            }

            if ("height".equals(infoName)) {
                try {
                    mHeight = Integer.parseInt(value.toString());
                } catch (NumberFormatException nfe) {
                    mHeight = 0;
                }
            }

            if ("fps".equals(infoName)) {
                try {
                    mFps = Integer.parseInt(value.toString());
                } catch (NumberFormatException nfe) {
                    mFps = 0;
                }
            }
        }
    }
}
