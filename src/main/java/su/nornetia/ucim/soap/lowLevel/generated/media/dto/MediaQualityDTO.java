/*
 * Holds a video stream's width, height and frame rate and maps them to and from a ksoap2
 * SoapObject. MediaPublicationDTO stores it as its nested mediaQuality element. Values are written
 * as integer properties and read back by parsing each property's text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaQualityDTO extends IvcsDTO {

    /**
    * Горизонтальное разрешение
    */
    public Integer mWidth;

    /**
    * Вертикальное разрешение
    */
    public Integer mHeight;

    /**
    * Кадровая частота
    */
    public Integer mFps;

    public MediaQualityDTO() {
    }

    public MediaQualityDTO(Integer width, Integer height, Integer fps) {
        mWidth = width;
        mHeight = height;
        mFps = fps;
    }

    @Override
    public void saveToSoapObject(SoapObject result) {
        super.saveToSoapObject(result);
        // Unset values are omitted. For example, a DTO with only width 1280 produces a single
        // width property.
        if (mWidth != null) {
            result.addProperty("width", mWidth);
        }
        if (mHeight != null) {
            result.addProperty("height", mHeight);
        }
        if (mFps != null) {
            result.addProperty("fps", mFps);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soap) {
        super.loadFromSoapObject(soap);
        PropertyInfo pi = new PropertyInfo();
        int count = soap.getPropertyCount();
        // Properties missing from soap leave their fields unchanged, and a repeated name
        // overwrites the field with the later value.
        for (int i = 0; i < count; i++) {
            soap.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;

            // A nested element without a property name is matched by its own element name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("width".equals(name)) {
                // Text that is not a plain decimal integer is stored as 0: 720 gives 720, but
                // 720.0 or 720p give 0. So a loaded 0 can mean either zero or unparsable text, and
                // the same holds for height and fps.
                int result;
                try {
                    result = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    result = 0;
                }
                mWidth = result;
            }

            if ("height".equals(name)) {
                int result;
                try {
                    result = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    result = 0;
                }
                mHeight = result;
            }

            if ("fps".equals(name)) {
                int result;
                try {
                    result = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    result = 0;
                }
                mFps = result;
            }

        }

    }
}
