/*
 * Maps a device token and an operating-system type between public Java fields and a ksoap2
 * SoapObject. saveToSoapObject lets the base class write first and then adds each non-null field
 * as a named property. loadFromSoapObject lets the base class read first and then fills the field
 * whose name matches each property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class RegisterDevice extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    /**
     * Sent as the "deviceToken" property. When the field is null, no element is written at all.
     */
    public String mDeviceToken;
    public String mOperationSystemType;
    
    public RegisterDevice() {
    }
    
    public RegisterDevice(String deviceToken, String operationSystemType)
    {
        mDeviceToken = deviceToken;
        mOperationSystemType = operationSystemType;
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
    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        // Properties with other names are ignored. A field whose property is absent keeps the
        // value it had before loading.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A nested element may carry its name on the child SoapObject rather than on the
            // PropertyInfo, so the child's own name is used as a fallback.
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // simple property mDeviceToken
            if ("deviceToken".equals(name)) {
                // A nested SoapObject becomes an empty string instead of its text form. If the
                // same name appears twice, the later value wins.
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
        }
    }
    
}
