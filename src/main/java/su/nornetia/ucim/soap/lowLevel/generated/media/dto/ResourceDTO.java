/*
 * Maps a stored resource record to and from a ksoap2 SoapObject, on top of the base IvcsDTO
 * fields. Strings, a Boolean and a Long are written as simple properties, the three enum wrappers
 * as their saveToString text, and the id and metadata as nested child elements. Loading walks the
 * properties once and dispatches on name. Nested elements are rebuilt into ResourceId and
 * ResourceMetaDataDTO, flags and sizes are parsed from text with fallback values, and the wrappers
 * parse their own text. Unknown names are ignored, and fields missing from the input keep their
 * earlier values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Dto class that describes IVCS DTO object.
 *
 */
public class ResourceDTO extends IvcsDTO {

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.IvcsDTO#saveToSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        super.saveToSoapObject(soapObject);
        if (mId != null) {
            // The id becomes a child element named "id" with an empty namespace. ResourceId fills
            // it before it is attached.
            SoapObject subObject = new SoapObject("", "id");
            mId.saveToSoapObject(subObject);
            soapObject.addSoapObject(subObject);
        }

        if (mName != null) {
            soapObject.addProperty("name", mName);
        }

        // mShared and mSize are boxed so null can mean "not set". In that case the property is
        // left out instead of being sent as false or 0.
        if (mShared != null) {
            soapObject.addProperty("shared", mShared);
        }

        if (mSize != null) {
            soapObject.addProperty("size", mSize);
        }

        if (mMimeType != null) {
            soapObject.addProperty("mimeType", mMimeType);
        }

        if (mCreatedDate != null) {
            // Dates are carried as plain strings. No formatting or parsing happens here.
            soapObject.addProperty("createdDate", mCreatedDate);
        }

        if (mExpiredDate != null) {
            soapObject.addProperty("expiredDate", mExpiredDate);
        }

        if (mObjectInnerType != null) {
            // A wrapper is written as text whenever the wrapper exists, even if its inner value is
            // unset.
            soapObject.addProperty("objectInnerType", mObjectInnerType.saveToString());
        }

        if (mObjectType != null) {
            soapObject.addProperty("objectType", mObjectType.saveToString());
        }

        if (mObjectId != null) {
            soapObject.addProperty("objectId", mObjectId);
        }

        if (mResourceMetaData != null) {
            SoapObject subObject = new SoapObject("", "resourceMetaData");
            mResourceMetaData.saveToSoapObject(subObject);
            soapObject.addSoapObject(subObject);
        }

        if (mSecurityLevel != null) {
            soapObject.addProperty("securityLevel", mSecurityLevel.saveToString());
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

        PropertyInfo pi = new PropertyInfo();
        SoapObject subObject;

        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; i++) {

            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();

            String name = pi.name;
            // An unnamed property borrows the nested element's name, which lets the id and
            // metadata children be matched.
            if (name == null) {
                if (value instanceof SoapObject) {
                    name = ((SoapObject) value).getName();
                }
            }

            if ("id".equals(name)) {
                // The id is expected as a nested element. It is cast, turned into a ResourceId
                // through createSoapObject, and then loaded from that same element.
                subObject = (SoapObject) value;
                ResourceId innerObject = createSoapObject(ResourceId.class, subObject);
                innerObject.loadFromSoapObject(subObject);
                mId = innerObject;
            }

            if ("name".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mName = String.valueOf(value.toString());
                } else {
                    mName = "";
                }
            }

            if ("shared".equals(name)) {
                try {
                    // parseBoolean returns true only for "true" in any letter case. For example
                    // "TRUE" gives true, while "1" or "yes" give false.
                    mShared = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mShared = false;
                }
            }

            if ("size".equals(name)) {
                try {
                    // Text that is not a valid long falls back to 0. For example "2048" gives
                    // 2048L, but "12a", "" or a number beyond the long range gives 0L.
                    mSize = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                    mSize = 0L;
                }
            }

            if ("mimeType".equals(name)) {
                // A nested object in place of text sets the field to "" rather than leaving it
                // null.
                if (!(value instanceof SoapObject)) {
                    mMimeType = String.valueOf(value.toString());
                } else {
                    mMimeType = "";
                }
            }

            if ("createdDate".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mCreatedDate = String.valueOf(value.toString());
                } else {
                    mCreatedDate = "";
                }
            }

            if ("expiredDate".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mExpiredDate = String.valueOf(value.toString());
                } else {
                    mExpiredDate = "";
                }
            }

            if ("objectInnerType".equals(name)) {
                // Each match builds a new wrapper. If the text names no constant,
                // ResourceObjectInnerType leaves its value null rather than throwing.
                ResourceObjectInnerType objectInnerType = new ResourceObjectInnerType();
                objectInnerType.loadFromString(value.toString());
                mObjectInnerType = objectInnerType;
            }

            if ("objectType".equals(name)) {
                ResourceObjectType objectType = new ResourceObjectType();
                objectType.loadFromString(value.toString());
                mObjectType = objectType;
            }

            if ("objectId".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mObjectId = String.valueOf(value.toString());
                } else {
                    mObjectId = "";
                }
            }

            if ("resourceMetaData".equals(name)) {
                // Metadata arrives as a nested element and is rebuilt through createSoapObject
                // before being loaded, just like the id.
                subObject = (SoapObject) value;
                ResourceMetaDataDTO innerObject = createSoapObject(ResourceMetaDataDTO.class,
                        subObject);
                innerObject.loadFromSoapObject(subObject);
                mResourceMetaData = innerObject;
            }

            if ("securityLevel".equals(name)) {
                SecurityLevelType securityLevel = new SecurityLevelType();
                securityLevel.loadFromString(value.toString());
                mSecurityLevel = securityLevel;
            }
        }
    }

    public ResourceId mId;

    public String mName;

    public Boolean mShared;

    public Long mSize;

    public String mMimeType;

    public String mCreatedDate;

    public String mExpiredDate;

    public ResourceObjectInnerType mObjectInnerType;

    public ResourceObjectType mObjectType;

    public String mObjectId;

    public ResourceMetaDataDTO mResourceMetaData;

    public SecurityLevelType mSecurityLevel;
}
