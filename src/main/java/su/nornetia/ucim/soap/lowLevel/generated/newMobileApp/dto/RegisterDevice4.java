/*
 * Maps five strings between public fields and a ksoap2 SoapObject: device token, deviceTokenVoip,
 * operating-system type, client type and client assembly. Saving calls the base class and then
 * appends each non-null field under its element name, in declaration order. Loading calls the base
 * class and then, for each property, resolves its name (falling back to a nested object's own
 * name) and copies its text into the matching field. Nested SoapObjects become empty strings.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class RegisterDevice4 extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    public String mDeviceToken;
    public String mDeviceTokenVoip;
    public String mOperationSystemType;
    public String mClientType;
    /**
     * Sent as "clientAssembly". Like every field here, a null value means the element is left out
     * of the message.
     */
    public String mClientAssembly;
    
    public RegisterDevice4() {
    }
    
    /**
     * All five parameters are Strings assigned by position, so argument order must match the
     * parameter list exactly.
     */
    public RegisterDevice4(String deviceToken, String deviceTokenVoip, String operationSystemType, String clientType, String clientAssembly)
    {
        mDeviceToken = deviceToken;
        mDeviceTokenVoip = deviceTokenVoip;
        mOperationSystemType = operationSystemType;
        mClientType = clientType;
        mClientAssembly = clientAssembly;
    }
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        // Base-class properties go first. The five fields below follow in a fixed order, skipping
        // nulls, so a null in the middle just closes the gap.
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

        // simple property mClientAssembly
        if (mClientAssembly != null) {
            soapObject.addProperty("clientAssembly", mClientAssembly);
        }
    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        // Loading only sets fields. A reused instance keeps any field whose element is missing
        // from the new SoapObject.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            // The name comes from the PropertyInfo, or from the nested SoapObject when the
            // PropertyInfo has none.
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // simple property mDeviceToken
            if ("deviceToken".equals(name)) {
                // Text values are copied as strings. A nested SoapObject yields "", so an empty
                // string after loading may mean complex content was received.
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mDeviceToken = String.valueOf(child.toString());
                } else {
                    mDeviceToken = ""; // NullDefault
                }
            }

            // simple property mDeviceTokenVoip
            if ("deviceTokenVoip".equals(name)) {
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

            // simple property mClientAssembly
            if ("clientAssembly".equals(name)) {
                // If "clientAssembly" appears twice, the last occurrence is kept.
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mClientAssembly = String.valueOf(child.toString());
                } else {
                    mClientAssembly = ""; // NullDefault
                }
            }
        }
    }
    
}
