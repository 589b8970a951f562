/*
 * Carries the ResourceId returned for a created resource, stored as a child element named "return"
 * of a ksoap2 SoapObject. saveToSoapObject lets the base class write first and then nests the id.
 * loadFromSoapObject scans every property and rebuilds the id from the child with that name, so
 * the name links both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateResourceResponse extends ComplexSoapObject {
    /**
     * When this is null, nothing is written. On load it stays unchanged if no "return" child is
     * present.
     */
    public ResourceId mReturn;

    public CreateResourceResponse(){}

    public CreateResourceResponse(ResourceId _return) {
        mReturn = _return;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mReturn != null) {
            SoapObject mReturnSoapObject = new SoapObject("", "return");
            mReturn.saveToSoapObject(mReturnSoapObject);
            soapObject.addSoapObject(mReturnSoapObject);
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
            // Falls back to the element's own name when the property itself is unnamed.
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("return".equals(name)) {
                SoapObject soapObject_return = (SoapObject) objectValue;
                // The nested SoapObject is handed to a fresh ResourceId, which reads its own
                // fields. A repeated "return" overwrites the earlier one.
                ResourceId ret = createSoapObject(ResourceId.class, soapObject_return);
                ret.loadFromSoapObject(soapObject_return);

                mReturn = ret;
            }
        }
    }
}
