/*
 * Describes a message attachment with thirteen optional fields and converts it to and from ksoap2
 * SoapObjects. Each field maps to one element name. Identifier and metadata fields become nested
 * child objects written by their own saveToSoapObject, text and numbers become simple properties,
 * and the format and conversion state are written as strings via saveToString. Loading first lets
 * IvcsDTO read its part and then matches each property by name, so element order in the input does
 * not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MessageAttachmentDTO extends IvcsDTO {

    /**
     * Every field starts null; a null field is skipped on save, and a field missing from the input
     * keeps whatever value it had before loading.
     */
    public ResourceIdElement mId = null;
    public ResourceId mResourceId = null;
    public String mName = null;
    public String mCreatedOn = null;
    public DocumentFormat mFormat = null;
    public ResourceMetaDataDTO mMetaData = null;
    public String mMimeType = null;
    public Long mFileSize = null;
    public Integer mConvertingProgress = null;
    public DocumentConversionState mConversionState = null;
    public ProfileId mOwnerId = null;
    public String mOwnerName = null;
    public MessageId mMessageId = null;

    public MessageAttachmentDTO() {
    }

    /**
     * Writes follow the field order, after the base class data; each nested object gets its own
     * element with an empty namespace, named after the field.
     */
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        if (mId != null) {
            SoapObject soMId = new SoapObject("", "id");
            mId.saveToSoapObject(soMId);
            so.addSoapObject(soMId);
        }
        if (mResourceId != null) {
            SoapObject soMResourceId = new SoapObject("", "resourceId");
            mResourceId.saveToSoapObject(soMResourceId);
            so.addSoapObject(soMResourceId);
        }
        if (mName != null) {
            so.addProperty("name", mName);
        }
        if (mCreatedOn != null) {
            so.addProperty("createdOn", mCreatedOn);
        }
        // The format is written as its string form rather than as a nested element, and it is read
        // back with loadFromString.
        if (mFormat != null) {
            so.addProperty("format", mFormat.saveToString());
        }
        if (mMetaData != null) {
            SoapObject soMMetaData = new SoapObject("", "metaData");
            mMetaData.saveToSoapObject(soMMetaData);
            so.addSoapObject(soMMetaData);
        }
        if (mMimeType != null) {
            so.addProperty("mimeType", mMimeType);
        }
        if (mFileSize != null) {
            so.addProperty("fileSize", mFileSize);
        }
        if (mConvertingProgress != null) {
            so.addProperty("convertingProgress", mConvertingProgress);
        }
        if (mConversionState != null) {
            so.addProperty("conversionState", mConversionState.saveToString());
        }
        if (mOwnerId != null) {
            SoapObject soMOwnerId = new SoapObject("", "ownerId");
            mOwnerId.saveToSoapObject(soMOwnerId);
            so.addSoapObject(soMOwnerId);
        }
        if (mOwnerName != null) {
            so.addProperty("ownerName", mOwnerName);
        }
        if (mMessageId != null) {
            SoapObject soMMessageId = new SoapObject("", "messageId");
            mMessageId.saveToSoapObject(soMMessageId);
            so.addSoapObject(soMMessageId);
        }
    }

    /**
     * Fields are assigned only when their property is present, so on a reused instance, fields
     * absent from the input keep their old values.
     */
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);

        PropertyInfo pi = new PropertyInfo();
        int propCount = so.getPropertyCount();
        for (int i = 0; i < propCount; i++) {
            so.getPropertyInfo(i, pi);
            Object propertyVal = pi.getValue();
            String propertyName = pi.name;
            // An unnamed property falls back to the nested element's name, so identifier elements
            // are matched either way.
            if (null == propertyName) {
                if (propertyVal instanceof SoapObject) {
                    propertyName = ((SoapObject) propertyVal).getName();
                }
            }

            // Identifier and metadata properties are cast to SoapObject, and an instance from
            // createSoapObject is then filled from that same nested object.
            if ("id".equals(propertyName)) {
                ResourceIdElement mId = createSoapObject(ResourceIdElement.class, (SoapObject) propertyVal);
                mId.loadFromSoapObject((SoapObject) propertyVal);
                this.mId = mId;
            }
            if ("resourceId".equals(propertyName)) {
                ResourceId mResourceId = createSoapObject(ResourceId.class, (SoapObject) propertyVal);
                mResourceId.loadFromSoapObject((SoapObject) propertyVal);
                this.mResourceId = mResourceId;
            }
            // A text property that arrives as a nested SoapObject instead of a plain value is
            // stored as an empty string.
            if ("name".equals(propertyName)) {
                String mName = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mName = String.valueOf(propertyVal.toString());
                } else {
                    mName = "";
                }
                this.mName = mName;
            }
            if ("createdOn".equals(propertyName)) {
                String mCreatedOn = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mCreatedOn = String.valueOf(propertyVal.toString());
                } else {
                    mCreatedOn = "";
                }
                this.mCreatedOn = mCreatedOn;
            }
            // A fresh DocumentFormat parses the property's text with loadFromString and replaces
            // any earlier format.
            if ("format".equals(propertyName)) {
                DocumentFormat mFormat = new DocumentFormat();
                mFormat.loadFromString(propertyVal.toString());
                this.mFormat = mFormat;
            }
            if ("metaData".equals(propertyName)) {
                ResourceMetaDataDTO mMetaData = createSoapObject(ResourceMetaDataDTO.class, (SoapObject) propertyVal);
                mMetaData.loadFromSoapObject((SoapObject) propertyVal);
                this.mMetaData = mMetaData;
            }
            if ("mimeType".equals(propertyName)) {
                String mMimeType = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mMimeType = String.valueOf(propertyVal.toString());
                } else {
                    mMimeType = "";
                }
                this.mMimeType = mMimeType;
            }
            // For example, "2048" gives 2048L, while text that is not a valid long, such as "12kB"
            // or a number beyond Long.MAX_VALUE, gives 0L instead of an exception.
            if ("fileSize".equals(propertyName)) {
                Long mFileSize = null;
                try {
                    mFileSize = Long.parseLong(propertyVal.toString());
                } catch (final NumberFormatException nfe) {
                    mFileSize = 0L;
                }
                this.mFileSize = mFileSize;
            }
            // Same rule as the file size: "75" gives 75, while "75.5" or "n/a" gives 0.
            if ("convertingProgress".equals(propertyName)) {
                Integer mConvertingProgress = null;
                try {
                    mConvertingProgress = Integer.parseInt(propertyVal.toString());
                } catch (final NumberFormatException nfe) {
                    mConvertingProgress = 0;
                }
                this.mConvertingProgress = mConvertingProgress;
            }
            // Parsed like the format: a new DocumentConversionState reads the property text
            // through loadFromString.
            if ("conversionState".equals(propertyName)) {
                DocumentConversionState mConversionState = new DocumentConversionState();
                mConversionState.loadFromString(propertyVal.toString());
                this.mConversionState = mConversionState;
            }
            // The owner is identified by a ProfileId rebuilt from its nested element.
            if ("ownerId".equals(propertyName)) {
                ProfileId mOwnerId = createSoapObject(ProfileId.class, (SoapObject) propertyVal);
                mOwnerId.loadFromSoapObject((SoapObject) propertyVal);
                this.mOwnerId = mOwnerId;
            }
            if ("ownerName".equals(propertyName)) {
                String mOwnerName = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mOwnerName = String.valueOf(propertyVal.toString());
                } else {
                    mOwnerName = "";
                }
                this.mOwnerName = mOwnerName;
            }
            if ("messageId".equals(propertyName)) {
                MessageId mMessageId = createSoapObject(MessageId.class, (SoapObject) propertyVal);
                mMessageId.loadFromSoapObject((SoapObject) propertyVal);
                this.mMessageId = mMessageId;
            }
        }
    }

}
