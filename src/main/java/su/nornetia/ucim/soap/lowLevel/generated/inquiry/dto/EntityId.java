/*
 * Base identifier holding one text id, which AnswerId and ConferenceSessionId extend to give ids
 * distinct types. It writes the id as a plain id property when set and, on load, takes the text of
 * the property named id.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {

    public String mId;

    public EntityId() {
    }

    public EntityId(String id) {
        mId = id;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // A null id is omitted, so loading that payload into a fresh object leaves mId null.
        if (mId != null) {
            soapObject.addProperty("id", mId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i=0, count=soapObject.getPropertyCount(); i<count; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            if ("id".equals(propertyName)) {
                // A nested object under the id name has no plain text, so the id becomes the empty
                // string instead of the object's string form.
                if (!(propertyValue instanceof SoapObject)) {
                    mId = String.valueOf(propertyValue.toString());
                } else {
                    mId = "";
                }
            }
        }
    }

}
