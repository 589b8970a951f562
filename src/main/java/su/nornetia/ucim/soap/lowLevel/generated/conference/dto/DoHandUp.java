/*
 * Request wrapper carrying one optional hand-raised flag. saveToSoapObject writes it as the
 * "isHandUp" property, and loadFromSoapObject reads it back from that property's text, after the
 * ComplexSoapObject base has been handled.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DoHandUp extends ComplexSoapObject {
    public Boolean mIsHandUp;

    public DoHandUp() {
    }

    public DoHandUp(Boolean isHandUp) {
        this.mIsHandUp = isHandUp;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mIsHandUp != null) {
            // A null flag is not written, so the request then has no "isHandUp" property and the
            // receiver sees it as absent.
            soapObject.addProperty("isHandUp", mIsHandUp);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String name = propertyInfo.getName();
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("isHandUp".equals(name)) {
                try {
                    // Only "true" in any letter case gives true. Other text, such as "1", gives
                    // false, and the field is never left null once the property is present.
                    mIsHandUp = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mIsHandUp = false;
                }
            }

        }
    }
}
