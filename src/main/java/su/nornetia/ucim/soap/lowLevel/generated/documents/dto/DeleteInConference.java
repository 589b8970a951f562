/*
 * Holds the ResourceIdElement of a document and maps it to and from a ksoap2 SoapObject as a child
 * element named "documentId". It has the same layout as the plain delete request: the base class
 * content is written first, then the nested id. Loading walks every property and rebuilds the id
 * from the child with that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteInConference extends ComplexSoapObject {
    /**
     * When this is null, the "documentId" element is omitted. On load it is replaced only when a
     * matching child exists, and the last one wins.
     */
    public ResourceIdElement mDocumentId;

    public DeleteInConference(){}

    public DeleteInConference(ResourceIdElement documentId) {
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
            // Unnamed SoapObject values are identified by their element name so they can still
            // match.
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("documentId".equals(name)) {
                SoapObject soapObject_documentId = (SoapObject) objectValue;
                // The cast above expects the value to be a nested element. The new instance then
                // fills itself from it.
                ResourceIdElement ret = createSoapObject(ResourceIdElement.class, soapObject_documentId);
                ret.loadFromSoapObject(soapObject_documentId);

                mDocumentId = ret;
            }
        }
    }
}
