/*
 * Extends FileDto with document details and maps them to and from a ksoap2 SoapObject. The details
 * are conversion progress and state, several flags, converted page ids, a storage date and an
 * object type. Saving calls the parent first and then adds each non-null field as a named
 * property: enums as their constant name, and each page as its own "convertedPages" child. Loading
 * lets the parent read first, then scans every property once, matching by name and parsing text
 * into the typed fields. Fields whose property is absent keep their current values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class DocumentResourceDto extends FileDto {
    public Integer mConvertingProgress;
    public DocumentConversionState mConversionState;
    public Boolean mPublicSource ;
    /**
     * Created by the instance initializer, so saving and loading can iterate and add to it without
     * a null check.
     */
    public List<ResourceId> mConvertedPages ;
    public String mStorageDate;
    public Boolean mRecord ;
    public Boolean mTranscript ;
    public ResourceObjectType mResourceObjectType;

    {
        mConvertedPages = new ArrayList<ResourceId>();
    }

    /** Constructor */
    public DocumentResourceDto() {
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        // Null fields are left out entirely rather than written as empty properties.
        if (mConvertingProgress != null) {
            soapObject.addProperty("convertingProgress", mConvertingProgress);
        }

        if (mConversionState != null) {
            // Enum wrappers are written as their constant name, which loadFromString reads back.
            soapObject.addProperty("conversionState", mConversionState.saveToString());
        }

        if (mPublicSource != null) {
            soapObject.addProperty("publicSource", mPublicSource);
        }

        // Each page becomes a separate child with the same name, so three pages produce three
        // "convertedPages" elements. Null entries in the list are skipped.
        for (ResourceId mConvertedPagesElem: mConvertedPages) {
            if (mConvertedPagesElem != null) {
                SoapObject mConvertedPagesElemSoapObject = new SoapObject("", "convertedPages");
                mConvertedPagesElem.saveToSoapObject(mConvertedPagesElemSoapObject);
                soapObject.addSoapObject(mConvertedPagesElemSoapObject);
            }
        }

        if (mStorageDate != null) {
            soapObject.addProperty("storageDate", mStorageDate);
        }

        if (mRecord != null) {
            soapObject.addProperty("record", mRecord);
        }

        if (mTranscript != null) {
            soapObject.addProperty("transcript", mTranscript);
        }

        if (mResourceObjectType != null) {
            soapObject.addProperty("resourceObjectType", mResourceObjectType.saveToString());
        }
    }

    public void loadFromSoapObject(SoapObject soapObject){
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int cnt = soapObject.getPropertyCount();
        // One pass handles every field. A repeated name overwrites the single-value fields but
        // appends to the page list.
        for (int counter = 0;counter < cnt;counter++){
            soapObject.getPropertyInfo(counter,propertyInfo);

            Object objectValue = propertyInfo.getValue();
            String name = propertyInfo.name;
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("convertingProgress".equals(name)) {
                try {
                    // Text that is not an integer, such as "50%", becomes 0 instead of failing the
                    // load, while "42" gives 42.
                    mConvertingProgress = Integer.parseInt(objectValue.toString());
                } catch (NumberFormatException e) {
                    mConvertingProgress = 0;
                }
            }

            if ("conversionState".equals(name)) {
                DocumentConversionState retConversionState = new DocumentConversionState();
                // An unknown state name still sets this field to a new wrapper, but that wrapper's
                // value is null.
                retConversionState.loadFromString(objectValue.toString());

                mConversionState = retConversionState;
            }

            if ("publicSource".equals(name)) {
                try {
                    // parseBoolean gives true only for "true" in any letter case; any other text,
                    // such as "yes" or "1", gives false.
                    mPublicSource = Boolean.parseBoolean(objectValue.toString());
                } catch (NumberFormatException e) {
                    mPublicSource = false;
                }
            }

            if ("convertedPages".equals(name)) {
                SoapObject soapObject_convertedPages = (SoapObject) objectValue;
                ResourceId ret = createSoapObject(ResourceId.class, soapObject_convertedPages);
                ret.loadFromSoapObject(soapObject_convertedPages);

                // Pages are appended without clearing the list first, so loading into an object
                // that already holds pages adds to them.
                mConvertedPages.add(ret);
            }

            if ("storageDate".equals(name)) {
                // A value that arrives as a SoapObject rather than plain text is stored as an
                // empty string.
                if (!(objectValue instanceof SoapObject))
                    mStorageDate = objectValue.toString();
                else
                    mStorageDate = "";
            }

            if ("record".equals(name)) {
                try {
                    mRecord = Boolean.parseBoolean(objectValue.toString());
                } catch (NumberFormatException e) {
                    mRecord = false;
                }
            }

            if ("transcript".equals(name)) {
                try {
                    mTranscript = Boolean.parseBoolean(objectValue.toString());
                } catch (NumberFormatException e) {
                    mTranscript = false;
                }
            }
            if ("resourceObjectType".equals(name)) {
                ResourceObjectType retResourceObjectType = new ResourceObjectType();
                // As with conversionState, an unrecognised type name leaves a wrapper holding null
                // rather than a null field.
                retResourceObjectType.loadFromString(objectValue.toString());

                mResourceObjectType = retResourceObjectType;
            }
        }
    }
}
