/*
 * Holds the ResourceIdElement of a document and maps it to and from a ksoap2 SoapObject as a child
 * element named "documentId". Saving writes the base class content first, then the child if the id
 * is set. Loading scans every property, resolving unnamed SoapObject values by their element name,
 * and rebuilds the id from the matching child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class Delete extends ComplexSoapObject {
    /**
     * When this is null, no "documentId" element is written. A load without that element leaves
     * the field as it was.
     */
    public ResourceIdElement mDocumentId;

    public Delete(){}

    public Delete(ResourceIdElement documentId) {
        mDocumentId = documentId;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mDocumentId != null) {
            SoapObject mDocumentIdSoapObject = new SoapObject("", "documentId");
            mDocumentId.saveToSoapObject(mDocumentIdSoapObject);
            soapObject.addSoapObject(mDocumentIdSoapObject);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject){
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int cnt = soapObject.getPropertyCount();
        for (int counter = 0;counter < cnt;counter++){
            soapObject.getPropertyInfo(counter,propertyInfo);

            Object objectValue = propertyInfo.getValue();
            String name = propertyInfo.name;
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            // Only a SoapObject value can match here, since the cast below expects a nested
            // element rather than plain text.
            if ("documentId".equals(name)) {
                SoapObject soapObject_documentId = (SoapObject) objectValue;
                // The new element reads its own content. A second "documentId" replaces the first.
                ResourceIdElement ret = createSoapObject(ResourceIdElement.class, soapObject_documentId);
                ret.loadFromSoapObject(soapObject_documentId);

                mDocumentId = ret;
            }
        }
    }
}
