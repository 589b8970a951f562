package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * X Complex Type <b> IvcsAccessControlException </b> Class
 *
 * @Generated
 */
public class IvcsAccessControlException extends ComplexSoapObject {

    // == Properties ==

    /**
     * X simple type String
     */
    public String mDetailMessage;
    /**
     * X Simple Type common:IvcsAccessControlFaultReason
     */
    public IvcsAccessControlFaultReason mReason;

    // == Methods ==

    public IvcsAccessControlException() {
    }

    public IvcsAccessControlException(String mDetailMessage, IvcsAccessControlFaultReason mReason) {
        this.mDetailMessage = mDetailMessage;
        this.mReason = mReason;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mDetailMessage != null) {
            soapObject.addProperty("detailMessage", mDetailMessage);
        }

        if (mReason != null) {
            soapObject.addProperty("reason", mReason.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }

            if ("detailMessage".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mDetailMessage = value == null ? null : String.valueOf(value.toString());
                } else {
                    mDetailMessage = "";
                }
            }

            if ("reason".equals(name)) {
                IvcsAccessControlFaultReason obj = new IvcsAccessControlFaultReason();
                obj.loadFromString(value.toString());
                mReason = obj;
            }
        }
    }

}
