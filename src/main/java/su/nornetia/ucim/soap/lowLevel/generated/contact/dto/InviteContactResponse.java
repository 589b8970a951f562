/*
 * Response returning a NotificationId in a nested "return" element. The superclass part is always
 * written and read first, and a null mReturn is simply omitted when saving.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class InviteContactResponse extends ComplexSoapObject {

    public NotificationId mReturn;

    public InviteContactResponse() {
        super();
    }

    public  InviteContactResponse(NotificationId aReturn) {
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        // Skipping null means no empty "return" element is written, so loading that message into a
        // fresh instance leaves mReturn null.
        if (mReturn != null) {
            SoapObject child = new SoapObject("", "return");
            mReturn.saveToSoapObject(child);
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
            if ("return".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                // The NotificationId is built through the inherited createSoapObject from the
                // element and then filled by its own loadFromSoapObject; a repeated element
                // overwrites the earlier result.
                mReturn = this.createSoapObject(NotificationId.class, soapObject);
                mReturn.loadFromSoapObject(soapObject);
            }
        }
    }
}
