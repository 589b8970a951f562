/*
 * File node that adds a document format and a linked resource. The format travels as text through
 * the DocumentFormat wrapper, and the resource as a nested "resource" object handled by
 * ResourceDTO. Both are written after the parent's properties and read in the same pass.
 * DocumentResourceDto builds on these methods and calls them before handling its own fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для FileDto.class
 */
public class FileDto extends FsNodeDTO {

    public FileDto() {
    }

    public FileDto(DocumentFormat format, ResourceDTO resource) {
        mFormat = format;
        mResource = resource;
    }

    public DocumentFormat mFormat;
    public ResourceDTO mResource;

    /**
     * Fields left null are skipped, so an unset format or resource does not appear at all in the
     * outgoing object.
     */
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mFormat != null) {
            soapObject.addProperty("format", mFormat.saveToString());
        }
        if (mResource != null) {
            SoapObject resourceSoapObject = new SoapObject("", "resource");
            mResource.saveToSoapObject(resourceSoapObject);
            soapObject.addSoapObject(resourceSoapObject);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo info = new PropertyInfo();

        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);
            Object value = info.getValue();
            String name = info.name == null && value instanceof SoapObject ? ((SoapObject) value).getName() : info.name;
            if ("format".equals(name)) {
                // A new wrapper is made even for unknown text, so mFormat is non-null after
                // reading any "format" property and only its mValue may be null.
                this.mFormat = new DocumentFormat();
                this.mFormat.loadFromString(value.toString());
            }
            if ("resource".equals(name)) {
                // The resource has to arrive as a nested object; if several "resource" entries
                // appear, the last one wins.
                SoapObject resourceSoapObject = (SoapObject) value;
                ResourceDTO resource = createSoapObject(ResourceDTO.class, resourceSoapObject);
                resource.loadFromSoapObject(resourceSoapObject);
                this.mResource = resource;
            }
        }
    }
}
