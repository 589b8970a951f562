/*
 * Wraps a single ContactId for a request and maps it to a nested "id" element of a ksoap2
 * SoapObject. Both directions call the superclass first; saving skips a null id, so loading such a
 * message leaves mId untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetContact extends ComplexSoapObject {

    public ContactId mId;

    public GetContact() {
        super();
    }

    public  GetContact(ContactId aId) {
        mId = aId;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        if (mId != null) {
            SoapObject child = new SoapObject("", "id");
            mId.saveToSoapObject(child);
            aSoapObject.addSoapObject(child);
        }
    }
    @Override
    public void loadFromSoapObject(SoapObject aSoapObject) {
        super.loadFromSoapObject(aSoapObject);
        final PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = aSoapObject.getPropertyCount(); i < n; i++) {
            aSoapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }
            // If several "id" properties occur, each replaces the previous one, so the last wins;
            // the matched value must be a nested SoapObject for the cast to succeed.
            if ("id".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                mId = this.createSoapObject(ContactId.class, soapObject);
                mId.loadFromSoapObject(soapObject);
            }
        }
    }
}
