/*
 * Maps four strings between public fields and a ksoap2 SoapObject: a device token, a second token
 * named deviceTokenVoip, an operating-system type and a client type. saveToSoapObject calls the
 * base class, then appends each non-null field under its element name in declaration order.
 * loadFromSoapObject calls the base class, then matches each property by name and copies its text
 * into the field. Nested SoapObjects become empty strings.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class RegisterDevice3 extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    public String mDeviceToken;
    /**
     * Carried as the "deviceTokenVoip" element. It is independent of mDeviceToken, and either one
     * may be null and then omitted.
     */
    public String mDeviceTokenVoip;
    public String mOperationSystemType;
    public String mClientType;
    
    public RegisterDevice3() {
    }
    
    /**
     * The two token strings come first and share the same type, so their order at a call site is
     * the only thing that tells them apart.
     */
    public RegisterDevice3(String deviceToken, String deviceTokenVoip, String operationSystemType, String clientType)
    {
        mDeviceToken = deviceToken;
        mDeviceTokenVoip = deviceTokenVoip;
        mOperationSystemType = operationSystemType;
        mClientType = clientType;
    }
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        // The base class writes its properties before the ones added below, so they come first in
        // the message.
        super.saveToSoapObject(soapObject);

        // simple property mDeviceToken
        if (mDeviceToken != null) {
            soapObject.addProperty("deviceToken", mDeviceToken);
        }

        // simple property mDeviceTokenVoip
        if (mDeviceTokenVoip != null) {
            soapObject.addProperty("deviceTokenVoip", mDeviceTokenVoip);
        }

        // simple property mOperationSystemType
        if (mOperationSystemType != null) {
            soapObject.addProperty("operationSystemType", mOperationSystemType);
        }

        // simple property mClientType
        if (mClientType != null) {
            soapObject.addProperty("clientType", mClientType);
        }
    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        // Each property is checked against all four names. Unknown names fall through, and absent
        // names leave their fields unchanged.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Falls back to the nested object's name when the PropertyInfo itself has none, so
            // child elements can still be matched.
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // simple property mDeviceToken
            if ("deviceToken".equals(name)) {
                // For example, a text value "abc" yields "abc", while a child element with
                // sub-elements yields "" rather than its toString form.
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mDeviceToken = String.valueOf(child.toString());
                } else {
                    mDeviceToken = ""; // NullDefault
                }
            }

            // simple property mDeviceTokenVoip
            if ("deviceTokenVoip".equals(name)) {
                // Handled like deviceToken. Repeated elements leave the last one in the field.
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mDeviceTokenVoip = String.valueOf(child.toString());
                } else {
                    mDeviceTokenVoip = ""; // NullDefault
                }
            }

            // simple property mOperationSystemType
            if ("operationSystemType".equals(name)) {
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mOperationSystemType = String.valueOf(child.toString());
                } else {
                    mOperationSystemType = ""; // NullDefault
                }
            }

            // simple property mClientType
            if ("clientType".equals(name)) {
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mClientType = String.valueOf(child.toString());
                } else {
                    mClientType = ""; // NullDefault
                }
            }
        }
    }
    
}
