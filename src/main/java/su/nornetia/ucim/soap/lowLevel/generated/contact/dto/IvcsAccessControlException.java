/*
 * Access-control fault detail made of a message and a reason code, both stored as simple
 * SoapObject properties. The reason travels as text through
 * IvcsAccessControlFaultReason.saveToString and loadFromString. Null fields are left out on save,
 * and loading assigns only the fields whose properties are present.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {

    public String mDetailMessage;
    public IvcsAccessControlFaultReason mReason;

    public IvcsAccessControlException() {
        super();
    }

    public IvcsAccessControlException(String aDetailMessage, IvcsAccessControlFaultReason aReason) {
        mDetailMessage = aDetailMessage;
        mReason = aReason;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        if (mDetailMessage != null) {
            aSoapObject.addProperty("detailMessage", mDetailMessage);
        }
        if (mReason != null) {
            aSoapObject.addProperty("reason", mReason.saveToString());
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
            if ("detailMessage".equals(name)) {
                // A value parsed as a nested SoapObject instead of text becomes the empty string.
                mDetailMessage = value instanceof SoapObject ? "" : value.toString();
            }
            if ("reason".equals(name)) {
                // A reason object is created for every present property, even when the text names
                // no known value; mReason is then non-null but its mValue is null, for example for
                // "null" or an unknown code.
                IvcsAccessControlFaultReason enumValue = new IvcsAccessControlFaultReason();
                enumValue.loadFromString(value.toString());
                mReason = enumValue;
            }
        }
    }
}
