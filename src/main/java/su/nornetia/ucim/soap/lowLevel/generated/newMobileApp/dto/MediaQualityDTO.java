package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * X Complex Type <b> MediaQualityDTO </b> Class
 *
 * @Generated
 */
public class MediaQualityDTO extends IvcsDTO {

    // == Properties ==

    /**
     * X simple type int
     */
    public Integer mWidth;
    /**
     * X simple type int
     */
    public Integer mHeight;
    /**
     * X simple type int
     */
    public Integer mFps;

    // == Methods ==

    public MediaQualityDTO() {
    }

    public MediaQualityDTO(Integer mWidth, Integer mHeight, Integer mFps) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mFps = mFps;
    }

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

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }

            if ("width".equals(name)) {
                try {
                    mWidth = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mWidth = 0;
                }
            }

            if ("height".equals(name)) {
                try {
                    mHeight = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mHeight = 0;
                }
            }

            if ("fps".equals(name)) {
                try {
                    mFps = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mFps = 0;
                }
            }
        }
    }
}
