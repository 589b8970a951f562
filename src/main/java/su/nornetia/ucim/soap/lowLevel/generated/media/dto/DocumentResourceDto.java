/*
 * Document resource description that extends a file node with conversion details and flags.
 * saveToSoapObject writes the inherited properties first, then each set field under its own name.
 * The two enum wrappers are turned into text, and every converted page is nested as its own
 * "convertedPages" child. loadFromSoapObject walks all properties once, parses scalars with
 * fallbacks on bad numbers, and rebuilds page identifiers through ResourceId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для DocumentResourceDto.class
 */
public class DocumentResourceDto extends FileDto {

    public DocumentResourceDto() {
    }

    public Integer mConvertingProgress;
    public DocumentConversionState mConversionState;
    public Boolean mPublicSource;
    /**
     * Starts empty rather than null so saving can iterate it directly. Loading appends without
     * clearing, so pages from an earlier load stay in the list.
     */
    public List<ResourceId> mConvertedPages = new ArrayList<ResourceId>();
    public String mStorageDate;
    public Boolean mRecord;
    public Boolean mTranscript;
    public ResourceObjectType mResourceObjectType;

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mConvertingProgress != null) {
            soapObject.addProperty("convertingProgress", mConvertingProgress);
        }
        if (mConversionState != null) {
            soapObject.addProperty("conversionState", mConversionState.saveToString());
        }
        if (mPublicSource != null) {
            soapObject.addProperty("publicSource", mPublicSource);
        }
        // Each page becomes a separate child with the same name, so three pages produce three
        // "convertedPages" elements. Null entries are skipped, so a list [p1, null, p2] is written
        // as two pages.
        for (ResourceId resourceId : mConvertedPages) {
            if (resourceId != null) {
                SoapObject resourceSoapObject = new SoapObject("", "convertedPages");
                resourceId.saveToSoapObject(resourceSoapObject);
                soapObject.addSoapObject(resourceSoapObject);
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

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo info = new PropertyInfo();

        // Properties are matched by name in one pass. A scalar that appears twice keeps its last
        // value, while each "convertedPages" entry adds one more page.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);
            Object value = info.getValue();
            String name = info.name == null && value instanceof SoapObject ? ((SoapObject) value).getName() : info.name;
            if ("convertingProgress".equals(name)) {
                try {
                    // A non-numeric value such as "50%" sets progress to 0, which differs from the
                    // null left when the property is absent.
                    this.mConvertingProgress = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    this.mConvertingProgress = 0;
                }
            }
            // A fresh wrapper is created each time, so unknown text gives a wrapper whose mValue
            // is null rather than a null field.
            if ("conversionState".equals(name)) {
                this.mConversionState = new DocumentConversionState();
                this.mConversionState.loadFromString(value.toString());
            }
            if ("publicSource".equals(name)) {
                try {
                    // Boolean.parseBoolean yields true only for "true", ignoring case, so "1" or
                    // "yes" become false.
                    this.mPublicSource = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    this.mPublicSource = false;
                }
            }
            if ("convertedPages".equals(name)) {
                // The value is cast straight to SoapObject, so a page entry has to arrive as a
                // nested object.
                SoapObject pageSoapObject = (SoapObject) value;
                ResourceId page = createSoapObject(ResourceId.class, pageSoapObject);
                page.loadFromSoapObject(pageSoapObject);
                this.mConvertedPages.add(page);
            }
            if ("storageDate".equals(name)) {
                // A nested object in place of plain text is stored as an empty string.
                this.mStorageDate = !(value instanceof SoapObject) ? String.valueOf(value.toString()) : "";
            }
            if ("record".equals(name)) {
                try {
                    this.mRecord = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    this.mRecord = false;
                }
            }
            if ("transcript".equals(name)) {
                try {
                    this.mTranscript = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    this.mTranscript = false;
                }
            }
            if ("resourceObjectType".equals(name)) {
                this.mResourceObjectType = new ResourceObjectType();
                this.mResourceObjectType.loadFromString(value.toString());
            }
        }
    }
}
