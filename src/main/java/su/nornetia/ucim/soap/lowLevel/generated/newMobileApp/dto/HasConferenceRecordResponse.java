package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * X Complex Type <b> HasConferenceRecordResponse </b> Class
 *
 * @Generated
 */
public class HasConferenceRecordResponse extends ComplexSoapObject {

    // == Properties ==

    /**
     * X simple type boolean
     */
    public Boolean mReturn;

    // == Methods ==
    public HasConferenceRecordResponse() {
    }

    public HasConferenceRecordResponse(Boolean mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mReturn != null) {
            soapObject.addProperty("return", mReturn);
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

            if ("return".equals(name)) {
                try {
                    mReturn = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mReturn = false;
                }
            }
        }
    }
}
