/*
 * Request body that pairs a document identifier with a new name and is serialised to and from a
 * ksoap2 SoapObject. The identifier travels as a nested child element named documentId, which the
 * ResourceIdElement writes and reads itself. The name is a plain text property. Either part is
 * left out on save when it is null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class Rename extends ComplexSoapObject {
    public ResourceIdElement mDocumentId;
    public String mName;

    /**
     * The empty constructor leaves both fields null, so a bare instance saves nothing beyond the
     * superclass's part until its fields are set or loaded.
     */
    public Rename() {
    }

    public Rename(ResourceIdElement documentId, String name) {
        mDocumentId = documentId;
        mName = name;
    }

    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
        if (mDocumentId != null) {
            // The child gets an empty namespace and the element name documentId, the same key
            // loadFromSoapObject looks for, so a saved request reads back into mDocumentId.
            SoapObject propertyValueCarrier = new SoapObject("", "documentId");
            mDocumentId.saveToSoapObject(propertyValueCarrier);
            parameterCarrier.addSoapObject(propertyValueCarrier);
        }
        if (mName != null) {
            parameterCarrier.addProperty("name", mName);
        }
    }

    public void loadFromSoapObject(SoapObject parameterCarrier) {
        super.loadFromSoapObject(parameterCarrier);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < parameterCarrier.getPropertyCount(); ++i) {
            parameterCarrier.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }
            if ("documentId".equals(propertyName)) {
                // The value is cast to SoapObject, so documentId must arrive as a complex element;
                // the new ResourceIdElement then fills itself from that same element.
                ResourceIdElement generatedValueCarrier = (ResourceIdElement) createSoapObject(ResourceIdElement.class, (SoapObject) propertyValue);
                generatedValueCarrier.loadFromSoapObject((SoapObject) propertyValue);
                mDocumentId = generatedValueCarrier;
            }
            if ("name".equals(propertyName)) {
                // A name that arrives as a nested SoapObject instead of plain text becomes the
                // empty string rather than that object's text.
                if (!(propertyValue instanceof SoapObject)) {
                    mName = String.valueOf(propertyValue.toString());
                } else {
                    mName = "";
                }
            }
        }

    }
}
