/*
 * Request body for removing a device. It holds one text token, sent as the "deviceToken" property.
 * loadFromSoapObject reverses this by scanning every property for that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeregisterDevice extends ComplexSoapObject {

    public String mDeviceToken;
    

    public DeregisterDevice() {
    }

    public DeregisterDevice(String deviceToken) {
        this.mDeviceToken = deviceToken;
    }

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        // A null token adds no property at all, so the outgoing request then has no deviceToken
        // element.
        if (mDeviceToken != null) {
            request.addProperty("deviceToken", mDeviceToken);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        super.loadFromSoapObject(response);
        PropertyInfo info = new PropertyInfo();
        int propertyCount = response.getPropertyCount();
        for (int index = 0; index < propertyCount; index++) {
            response.getPropertyInfo(index, info);
            Object object = info.getValue();
            String name = info.name;
            if (name == null && object instanceof SoapObject) {
                name = ((SoapObject) object).getName();
            }
            if ("deviceToken".equals(name)) {
                // A plain value is copied as text. A nested SoapObject under that name yields an
                // empty string instead of its contents.
                if (!(object instanceof SoapObject)) {
                    mDeviceToken = String.valueOf(object.toString());
                } else {
                    mDeviceToken = "";
                }
            }
        }
    }

}
