/*
 * Describes a stored resource and maps it field by field to and from a ksoap2 SoapObject. Scalar
 * fields travel as text properties, the identifier and the metadata as nested child elements that
 * their own classes serialise, and the three enum wrappers as text produced by saveToString and
 * read back by loadFromString. saveToSoapObject writes only the fields that are set, after the
 * superclass part. loadFromSoapObject walks every incoming property and fills the field whose
 * element name matches. Dates, the MIME type and the object id stay as unparsed strings in both
 * directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ResourceDTO extends IvcsDTO {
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

    /**
     * Null fields are left out, so a resource with only mName and mSize set gets just a name and a
     * size property besides the superclass part.
     */
    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
        if (mId != null) {
            // The identifier goes into its own child element named id, so ResourceId writes its
            // properties inside that element, not onto this carrier.
            SoapObject propertyValueCarrier = new SoapObject("", "id");
            mId.saveToSoapObject(propertyValueCarrier);
            parameterCarrier.addSoapObject(propertyValueCarrier);
        }
        if (mName != null) {
            parameterCarrier.addProperty("name", mName);
        }
        if (mShared != null) {
            parameterCarrier.addProperty("shared", mShared);
        }
        if (mSize != null) {
            parameterCarrier.addProperty("size", mSize);
        }
        if (mMimeType != null) {
            parameterCarrier.addProperty("mimeType", mMimeType);
        }
        if (mCreatedDate != null) {
            parameterCarrier.addProperty("createdDate", mCreatedDate);
        }
        if (mExpiredDate != null) {
            parameterCarrier.addProperty("expiredDate", mExpiredDate);
        }
        if (mObjectInnerType != null) {
            // An enum wrapper whose mValue is null still gets sent, as the text "null", because
            // only the wrapper itself is tested here.
            parameterCarrier.addProperty("objectInnerType", mObjectInnerType.saveToString());
        }
        if (mObjectType != null) {
            parameterCarrier.addProperty("objectType", mObjectType.saveToString());
        }
        if (mObjectId != null) {
            parameterCarrier.addProperty("objectId", mObjectId);
        }
        if (mResourceMetaData != null) {
            SoapObject propertyValueCarrier = new SoapObject("", "resourceMetaData");
            mResourceMetaData.saveToSoapObject(propertyValueCarrier);
            parameterCarrier.addSoapObject(propertyValueCarrier);
        }
        if (mSecurityLevel != null) {
            parameterCarrier.addProperty("securityLevel", mSecurityLevel.saveToString());
        }
    }

    public void loadFromSoapObject(SoapObject parameterCarrier) {
        super.loadFromSoapObject(parameterCarrier);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < parameterCarrier.getPropertyCount(); ++i) {
            parameterCarrier.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            // A nameless property that holds a nested SoapObject takes that object's name as its
            // key, which lets nested children such as id or resourceMetaData match below.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }
            if ("id".equals(propertyName)) {
                // The id element is cast to SoapObject and handed to createSoapObject with
                // ResourceId.class, and the result then reads its own properties from the same
                // element.
                ResourceId generatedValueCarrier = (ResourceId) createSoapObject(ResourceId.class, (SoapObject) propertyValue);
                generatedValueCarrier.loadFromSoapObject((SoapObject) propertyValue);
                mId = generatedValueCarrier;
            }
            if ("name".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    // A text value is kept as is, while a nested structure under name becomes "",
                    // and the same rule applies to the other string fields below.
                    mName = String.valueOf(propertyValue.toString());
                } else {
                    mName = "";
                }
            }
            if ("shared".equals(propertyName)) {
                try {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so
                    // "TRUE" gives true and "yes" or "1" give false.
                    this.mShared = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mShared = false;
                }
            }
            if ("size".equals(propertyName)) {
                try {
                    // "2048" gives 2048L, while text that Long.parseLong rejects, such as "2 KB",
                    // gives 0L.
                    this.mSize = Long.parseLong(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mSize = 0L;
                }
            }
            if ("mimeType".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mMimeType = String.valueOf(propertyValue.toString());
                } else {
                    mMimeType = "";
                }
            }
            if ("createdDate".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mCreatedDate = String.valueOf(propertyValue.toString());
                } else {
                    mCreatedDate = "";
                }
            }
            if ("expiredDate".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mExpiredDate = String.valueOf(propertyValue.toString());
                } else {
                    mExpiredDate = "";
                }
            }
            if ("objectInnerType".equals(propertyName)) {
                // A fresh wrapper is made for each element; text that names no constant still
                // yields a wrapper, not a null field, with a null mValue inside. For example,
                // "FOLDER" gives such a wrapper, which saves back as "null".
                ResourceObjectInnerType generatedRaw = new ResourceObjectInnerType();
                generatedRaw.loadFromString(propertyValue.toString());
                mObjectInnerType = generatedRaw;
            }
            if ("objectType".equals(propertyName)) {
                ResourceObjectType generatedRaw = new ResourceObjectType();
                generatedRaw.loadFromString(propertyValue.toString());
                mObjectType = generatedRaw;
            }
            if ("objectId".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mObjectId = String.valueOf(propertyValue.toString());
                } else {
                    mObjectId = "";
                }
            }
            if ("resourceMetaData".equals(propertyName)) {
                // The nested metadata element is cast to SoapObject and filled by
                // ResourceMetaDataDTO itself, so its inner width, title and other elements are
                // read there and not in this loop.
                ResourceMetaDataDTO generatedValueCarrier = (ResourceMetaDataDTO) createSoapObject(ResourceMetaDataDTO.class, (SoapObject) propertyValue);
                generatedValueCarrier.loadFromSoapObject((SoapObject) propertyValue);
                mResourceMetaData = generatedValueCarrier;
            }
            if ("securityLevel".equals(propertyName)) {
                // The security level is matched by exact constant name, so "SECRET" maps to
                // SECRET, while "secret" leaves mValue null.
                SecurityLevelType generatedRaw = new SecurityLevelType();
                generatedRaw.loadFromString(propertyValue.toString());
                mSecurityLevel = generatedRaw;
            }
        }

    }
}
