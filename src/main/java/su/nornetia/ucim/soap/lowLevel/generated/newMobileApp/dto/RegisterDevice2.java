/*
 * Maps a device token, an operating-system type and a client type between public fields and a
 * ksoap2 SoapObject. Saving runs the base class first and then writes only the non-null fields, in
 * the order deviceToken, operationSystemType, clientType. Loading runs the base class first, then
 * walks every property and sets the field whose element name matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class RegisterDevice2 extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    public String mDeviceToken;
    public String mOperationSystemType;
    /**
     * Written as "clientType". A null value omits the element, so after a round trip the field
     * stays null instead of becoming empty.
     */
    public String mClientType;
    
    public RegisterDevice2() {
    }
    
    /**
     * Arguments are assigned in declaration order, so swapping two strings at a call site would
     * not be caught by the compiler.
     */
    public RegisterDevice2(String deviceToken, String operationSystemType, String clientType)
    {
        mDeviceToken = deviceToken;
        mOperationSystemType = operationSystemType;
        mClientType = clientType;
    }
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // simple property mDeviceToken
        if (mDeviceToken != null) {
            soapObject.addProperty("deviceToken", mDeviceToken);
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
        // One PropertyInfo is reused for every index. Each pass overwrites it before its name and
        // value are read.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Unnamed PropertyInfo entries that wrap a SoapObject take that object's element name,
            // so nested elements still match the names below.
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // simple property mDeviceToken
            if ("deviceToken".equals(name)) {
                // A plain value is stored as text. A nested SoapObject, such as an element with
                // child content, stores "" instead.
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mDeviceToken = String.valueOf(child.toString());
                } else {
                    mDeviceToken = ""; // NullDefault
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
                // With two "clientType" properties, the later one overwrites the earlier.
                if (!(child instanceof org.ksoap2.serialization.SoapObject)) {
                    mClientType = String.valueOf(child.toString());
                } else {
                    mClientType = ""; // NullDefault
                }
            }
        }
    }
    
}
