/*
 * Base identifier DTO with a single string id, written to and read from an "id" property of a
 * SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {
    public String mId;

    public EntityId() {}
    public EntityId(String id) {
        this.mId = id;
    }

    @Override
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        // A null id adds no property, so the element is absent rather than empty.
        if (mId != null) {
            so.addProperty("id", mId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
        PropertyInfo pinfo = new PropertyInfo();
        String elementName;
        Object virtualPropertyValue;
        int numProps;
        numProps = so.getPropertyCount();
        for (int i = 0; i < numProps; ++i) {
            so.getPropertyInfo(i, pinfo);
            virtualPropertyValue = pinfo.getValue();
            elementName = pinfo.name;
            // An unnamed property that is a SoapObject falls back to the child's own element name.
            if (elementName == null && virtualPropertyValue instanceof SoapObject)
                elementName = ((SoapObject) virtualPropertyValue).getName();
            if ("id".equals(elementName)) {
                // A plain value is stored as its text; a nested SoapObject under "id" gives an
                // empty string instead.
                if (!(virtualPropertyValue instanceof SoapObject)) {
                    mId = String.valueOf(virtualPropertyValue.toString());
                } else {
                    mId = "";
                }
            }
        }
    }
}
