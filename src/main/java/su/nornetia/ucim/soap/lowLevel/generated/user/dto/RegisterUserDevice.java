/*
 * Request that registers a client device, carrying its id, two push tokens, operating system type,
 * client type and client assembly as plain strings. Callers fill the public fields directly, since
 * there is no value constructor. saveToSoapObject runs the base class's save and then adds each
 * non-null field as a named property. loadFromSoapObject does the reverse: it scans every property
 * of a received object and copies those with matching names into the fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RegisterUserDevice extends ComplexSoapObject {
    /**
     * All fields are sent as they are, and no format is checked here.
     */
    public String mDeviceId;
    public String mDeviceToken;
    public String mDeviceTokenVoip;
    public String mOperationSystemType;
    public String mClientType;
    public String mClientAssembly;
    
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        // Any base-class properties are added before the device fields.
        super.saveToSoapObject(aObject);
        // Each field is written only when set, so an unset token produces no property rather than
        // an empty one.
        if (mDeviceId != null) {
            aObject.addProperty("deviceId", mDeviceId);
        }
        if (mDeviceToken != null) {
            aObject.addProperty("deviceToken", mDeviceToken);
        }
        if (mDeviceTokenVoip != null) {
            aObject.addProperty("deviceTokenVoip", mDeviceTokenVoip);
        }
        if (mOperationSystemType != null) {
            aObject.addProperty("operationSystemType", mOperationSystemType);
        }
        if (mClientType != null) {
            aObject.addProperty("clientType", mClientType);
        }
        if (mClientAssembly != null) {
            aObject.addProperty("clientAssembly", mClientAssembly);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject aObject) {
        super.loadFromSoapObject(aObject);
        PropertyInfo pi = new PropertyInfo();
        int count = aObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            aObject.getPropertyInfo(i, pi);
            Object iobj = pi.getValue();
            String name = pi.name;
            // A value that lacks a name in its PropertyInfo but arrives as a nested object is
            // matched by its element name instead.
            if (name == null && iobj instanceof SoapObject) {
                name = ((SoapObject) iobj).getName();
            }

            if ("deviceId".equals(name)) {
                // Text values are copied directly. A nested object under a device property name is
                // stored as "", so the field is set but empty.
                if (!(iobj instanceof SoapObject)) {
                    mDeviceId = String.valueOf(iobj.toString());
                } else {
                    mDeviceId = "";
                }
            }
            
            if ("deviceToken".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mDeviceToken = String.valueOf(iobj.toString());
                } else {
                    mDeviceToken = "";
                }
            }
            
            if ("deviceTokenVoip".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mDeviceTokenVoip = String.valueOf(iobj.toString());
                } else {
                    mDeviceTokenVoip = "";
                }
            }
            
            if ("operationSystemType".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mOperationSystemType = String.valueOf(iobj.toString());
                } else {
                    mOperationSystemType = "";
                }
            }
            
            if ("clientType".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mClientType = String.valueOf(iobj.toString());
                } else {
                    mClientType = "";
                }
            }
            
            if ("clientAssembly".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mClientAssembly = String.valueOf(iobj.toString());
                } else {
                    mClientAssembly = "";
                }
            }
        }
    }
}
