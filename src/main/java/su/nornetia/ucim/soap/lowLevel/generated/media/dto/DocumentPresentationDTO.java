/*
 * Presentation entry that links one document resource. saveToSoapObject writes the parent's
 * properties and then nests the document under the child name "document". loadFromSoapObject lets
 * the parent read its properties, then scans the same property list for that child and rebuilds it
 * as a DocumentResourceDto.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для DocumentPresentationDTO.class
 */
public class DocumentPresentationDTO extends PresentationDTO {

    public DocumentPresentationDTO() {
    }

    public DocumentPresentationDTO(DocumentResourceDto document) {
        mDocument = document;
    }

    public DocumentResourceDto mDocument;

    /**
     * Parent properties are added before the document, so they come first in the outgoing object;
     * a null document is simply left out.
     */
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mDocument != null) {
            SoapObject resourceSoapObject = new SoapObject("", "document");
            mDocument.saveToSoapObject(resourceSoapObject);
            soapObject.addSoapObject(resourceSoapObject);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo info = new PropertyInfo();

        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);
            Object value = info.getValue();
            // A property with no name that holds a nested object takes the nested object's own
            // name, which is how a child added as "document" is found on reading.
            String name = info.name == null && value instanceof SoapObject ? ((SoapObject) value).getName() : info.name;

            if ("document".equals(name)) {
                SoapObject documentSoapObject = (SoapObject) value;
                // The instance comes from the inherited createSoapObject helper and is then filled
                // from the nested object; if several "document" entries appear, the last one wins.
                DocumentResourceDto document = createSoapObject(DocumentResourceDto.class, documentSoapObject);
                document.loadFromSoapObject(documentSoapObject);
                this.mDocument = document;
            }
        }
    }
}
