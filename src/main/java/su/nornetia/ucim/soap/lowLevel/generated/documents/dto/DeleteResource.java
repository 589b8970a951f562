/*
 * Holds the ResourceId of a resource and maps it to and from a ksoap2 SoapObject as a child
 * element named "resourceId". saveToSoapObject writes the base class content first and nests the
 * id only when it is set. loadFromSoapObject scans every property, names unnamed SoapObject values
 * by their element, and rebuilds the id from the matching child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteResource extends ComplexSoapObject {
    /**
     * When this is null, no "resourceId" element is written. Loading without one leaves the field
     * unchanged.
     */
    public ResourceId mResourceId;

    public DeleteResource(){}

    public DeleteResource(ResourceId resourceId) {
        mResourceId = resourceId;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mResourceId != null) {
            SoapObject mResourceIdSoapObject = new SoapObject("", "resourceId");
            mResourceId.saveToSoapObject(mResourceIdSoapObject);
            soapObject.addSoapObject(mResourceIdSoapObject);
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
            // Uses the element's own name when the property carries none.
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("resourceId".equals(name)) {
                SoapObject soapObject_resourceId = (SoapObject) objectValue;
                // The matching value is cast to a SoapObject and read into a fresh ResourceId. A
                // repeated element overwrites the earlier one.
                ResourceId ret = createSoapObject(ResourceId.class, soapObject_resourceId);
                ret.loadFromSoapObject(soapObject_resourceId);

                mResourceId = ret;
            }
        }
    }
}
