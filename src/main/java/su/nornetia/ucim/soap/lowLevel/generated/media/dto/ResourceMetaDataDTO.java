/*
 * Sends media metadata, such as size, length and track tags, to and from a ksoap2 SoapObject after
 * the base IvcsDTO fields. All seven fields are strings, including width, height and duration, so
 * neither direction parses or checks numbers. Saving writes each non-null field as a simple
 * property in the order the code lists them. Loading walks the properties once and copies each
 * known name into its field, leaving fields that are absent unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Dto class that describes IVCS DTO object.
 *
 */
public class ResourceMetaDataDTO extends IvcsDTO {

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.IvcsDTO#saveToSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        super.saveToSoapObject(soapObject);
        if (mWidth != null) {
            // Dimensions are sent exactly as stored. A value such as "1920" goes out as text, not
            // as an integer.
            soapObject.addProperty("width", mWidth);
        }

        if (mHeight != null) {
            soapObject.addProperty("height", mHeight);
        }

        if (mDuration != null) {
            soapObject.addProperty("duration", mDuration);
        }

        if (mAlbum != null) {
            soapObject.addProperty("album", mAlbum);
        }

        if (mTitle != null) {
            soapObject.addProperty("title", mTitle);
        }

        if (mArtist != null) {
            soapObject.addProperty("artist", mArtist);
        }

        if (mResourceId != null) {
            soapObject.addProperty("resourceId", mResourceId);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.IvcsDTO#loadFromSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        // The single PropertyInfo is overwritten for each index, so the value is taken before the
        // next iteration.
        PropertyInfo pi = new PropertyInfo();

        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; i++) {

            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();

            String name = pi.name;
            // An unnamed property borrows the name of the nested element it holds. Unnamed plain
            // values match nothing and are skipped.
            if (name == null) {
                if (value instanceof SoapObject) {
                    name = ((SoapObject) value).getName();
                }
            }

            if ("width".equals(name)) {
                // A text value is copied as-is. A nested object in its place sets the field to ""
                // instead of leaving the earlier value.
                if (!(value instanceof SoapObject)) {
                    mWidth = String.valueOf(value.toString());
                } else {
                    mWidth = "";
                }
            }

            if ("height".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mHeight = String.valueOf(value.toString());
                } else {
                    mHeight = "";
                }
            }

            if ("duration".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mDuration = String.valueOf(value.toString());
                } else {
                    mDuration = "";
                }
            }

            if ("album".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mAlbum = String.valueOf(value.toString());
                } else {
                    mAlbum = "";
                }
            }

            if ("title".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mTitle = String.valueOf(value.toString());
                } else {
                    mTitle = "";
                }
            }

            if ("artist".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mArtist = String.valueOf(value.toString());
                } else {
                    mArtist = "";
                }
            }

            // resourceId here is a plain string, unlike the nested ResourceId element that
            // ResourceDTO uses for its own id.
            if ("resourceId".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mResourceId = String.valueOf(value.toString());
                } else {
                    mResourceId = "";
                }
            }
        }
    }

    /**
     * Width, height and duration keep the exact text received. For example "1920" stays "1920", so
     * callers must parse it themselves.
     */
    public String mWidth;

    public String mHeight;

    public String mDuration;

    public String mAlbum;

    public String mTitle;

    public String mArtist;

    public String mResourceId;
}
