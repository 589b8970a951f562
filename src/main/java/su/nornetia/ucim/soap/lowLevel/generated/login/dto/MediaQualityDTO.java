/*
 * Holds a video size and frame rate as three optional integers and converts them to and from a
 * ksoap2 SoapObject on top of IvcsDTO. Saving writes each non-null value as a property named
 * width, height or fps. Loading reads those names back by parsing each value's text and ignores
 * other properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaQualityDTO extends IvcsDTO {

    public Integer mWidth;

    public Integer mHeight;

    public Integer mFps;


    /**
     * Fields start null, and loading sets only those whose property is present.
     */
    public MediaQualityDTO() {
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


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // A null dimension is omitted rather than sent as 0.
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
            if ("width".equals(propertyName)) {
                try {
                    // Parse failures fall back to 0: "1280" gives 1280, but "1280.0" or "1280px"
                    // throws NumberFormatException and stores 0, so a 0 width after loading may
                    // mean unreadable input.
                    mWidth = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mWidth = 0;
                }
            }
            if ("height".equals(propertyName)) {
                try {
                    mHeight = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mHeight = 0;
                }
            }
            if ("fps".equals(propertyName)) {
                try {
                    // No range check is applied, so text such as "-5" is stored as -5.
                    mFps = Integer.parseInt(propertyObject.toString());
                } catch (NumberFormatException e) {
                    mFps = 0;
                }
            }
        }
    }
}
