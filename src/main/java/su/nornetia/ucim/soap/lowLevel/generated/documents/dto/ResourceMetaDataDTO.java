/*
 * Holds media metadata for a resource as seven optional strings and copies them to and from a
 * ksoap2 SoapObject. Numeric-looking values such as width, height and duration are kept as text in
 * both directions and are never parsed, so whatever the peer sends comes back unchanged.
 * saveToSoapObject writes each non-null field under its element name after the superclass part.
 * loadFromSoapObject scans every property of the carrier and assigns the field whose element name
 * matches. Fields with no matching element keep their earlier values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ResourceMetaDataDTO extends IvcsDTO {
    public String mWidth;
    public String mHeight;
    public String mDuration;
    public String mAlbum;
    public String mTitle;
    public String mArtist;
    public String mResourceId;

    /**
     * Only set fields are written, so metadata with mWidth "1920" and mHeight "1080" produces
     * exactly a width and a height property beyond the superclass part.
     */
    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
        if (mWidth != null) {
            parameterCarrier.addProperty("width", mWidth);
        }
        if (mHeight != null) {
            parameterCarrier.addProperty("height", mHeight);
        }
        if (mDuration != null) {
            parameterCarrier.addProperty("duration", mDuration);
        }
        if (mAlbum != null) {
            parameterCarrier.addProperty("album", mAlbum);
        }
        if (mTitle != null) {
            parameterCarrier.addProperty("title", mTitle);
        }
        if (mArtist != null) {
            parameterCarrier.addProperty("artist", mArtist);
        }
        if (mResourceId != null) {
            parameterCarrier.addProperty("resourceId", mResourceId);
        }
    }

    public void loadFromSoapObject(SoapObject parameterCarrier) {
        super.loadFromSoapObject(parameterCarrier);
        // getPropertyInfo refills this single PropertyInfo for each index, so the value and name
        // are taken out into locals before the loop moves on.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < parameterCarrier.getPropertyCount(); ++i) {
            parameterCarrier.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            // A property with no name that holds a nested SoapObject is keyed by that object's
            // name instead.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }
            if ("width".equals(propertyName)) {
                // Plain text is copied verbatim, so "1920" stays the string "1920"; a nested
                // structure under width becomes "".
                if (!(propertyValue instanceof SoapObject)) {
                    mWidth = String.valueOf(propertyValue.toString());
                } else {
                    mWidth = "";
                }
            }
            if ("height".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mHeight = String.valueOf(propertyValue.toString());
                } else {
                    mHeight = "";
                }
            }
            if ("duration".equals(propertyName)) {
                // Duration is not converted, so "00:03:15" and "195" are both stored exactly as
                // received.
                if (!(propertyValue instanceof SoapObject)) {
                    mDuration = String.valueOf(propertyValue.toString());
                } else {
                    mDuration = "";
                }
            }
            if ("album".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mAlbum = String.valueOf(propertyValue.toString());
                } else {
                    mAlbum = "";
                }
            }
            if ("title".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mTitle = String.valueOf(propertyValue.toString());
                } else {
                    mTitle = "";
                }
            }
            if ("artist".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mArtist = String.valueOf(propertyValue.toString());
                } else {
                    mArtist = "";
                }
            }
            if ("resourceId".equals(propertyName)) {
                // The resource id here is plain text, unlike the nested identifier objects used
                // elsewhere, so a nested element under this name gives "".
                if (!(propertyValue instanceof SoapObject)) {
                    mResourceId = String.valueOf(propertyValue.toString());
                } else {
                    mResourceId = "";
                }
            }
        }

    }
}
