/*
 * Request body for renaming a document in a conference, with the same two fields and element names
 * as the plain rename request. mDocumentId is written as a nested documentId child that the
 * ResourceIdElement serialises itself, and mName is written as a text property. On load, each
 * property is matched by name, with a nameless nested object keyed by its own name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RenameInConference extends ComplexSoapObject {
    public ResourceIdElement mDocumentId;
    public String mName;

    /**
     * Used when a request is built by loading; both fields stay null until loadFromSoapObject
     * finds their elements.
     */
    public RenameInConference() {
    }

    public RenameInConference(ResourceIdElement documentId, String name) {
        mDocumentId = documentId;
        mName = name;
    }

    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
        if (mDocumentId != null) {
            // The nested carrier is named documentId with an empty namespace; loading matches that
            // exact name, so renaming it here would break the round trip.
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
                // The documentId element is cast to SoapObject, so plain text under that name
                // cannot be read as an identifier.
                ResourceIdElement generatedValueCarrier = (ResourceIdElement) createSoapObject(ResourceIdElement.class, (SoapObject) propertyValue);
                generatedValueCarrier.loadFromSoapObject((SoapObject) propertyValue);
                mDocumentId = generatedValueCarrier;
            }
            if ("name".equals(propertyName)) {
                // Plain text is copied as is, so "Q3 report" gives "Q3 report", while a nested
                // structure under name gives "".
                if (!(propertyValue instanceof SoapObject)) {
                    mName = String.valueOf(propertyValue.toString());
                } else {
                    mName = "";
                }
            }
        }

    }
}
