/*
 * Holds one ResourceDTO and maps it to and from a ksoap2 SoapObject as a nested child element
 * named "resource". Saving writes the base class content and then the child. Loading walks every
 * property of the given SoapObject and rebuilds the resource from any child with that name, so
 * save and load must agree on it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateResource extends ComplexSoapObject {
    /**
     * When this is null, no child is written. On load each "resource" child replaces the previous
     * value, so the last one wins.
     */
    public ResourceDTO mResource;

    public CreateResource(){}

    public CreateResource(ResourceDTO resource) {
        mResource = resource;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mResource != null) {
            SoapObject resourceSoapObject = new SoapObject("", "resource");
            mResource.saveToSoapObject(resourceSoapObject);
            soapObject.addSoapObject(resourceSoapObject);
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
            // Unnamed properties whose value is a SoapObject take the element's name, so they can
            // still match "resource".
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("resource".equals(name)) {
                SoapObject soapObject_resource = (SoapObject) objectValue;
                // The cast above expects the "resource" value to be a SoapObject. The new instance
                // is filled by its own loadFromSoapObject before it is stored.
                ResourceDTO ret = createSoapObject(ResourceDTO.class, soapObject_resource);
                ret.loadFromSoapObject(soapObject_resource);

                mResource = ret;
            }
        }
    }
}
