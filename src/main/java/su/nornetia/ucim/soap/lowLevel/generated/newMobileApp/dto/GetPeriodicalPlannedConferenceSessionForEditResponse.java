/*
 * Holds the periodical session record returned when a planned session is loaded for editing, and
 * converts it to and from a SoapObject. The record is nested under return on save and rebuilt from
 * the property of that name on load. It has the same structure as
 * GetPeriodicalConferenceSessionForEditResponse and differs only in its class name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPeriodicalPlannedConferenceSessionForEditResponse extends ComplexSoapObject {

    public MobileLoadPeriodicalConferenceSessionForEditDTO mReturn;

    /**
     * Without an argument, the record is null, and saving skips it until it is set.
     */
    public GetPeriodicalPlannedConferenceSessionForEditResponse() {
    }

    public GetPeriodicalPlannedConferenceSessionForEditResponse(MobileLoadPeriodicalConferenceSessionForEditDTO returnsObject) {
        mReturn = returnsObject;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mReturn != null) {
            // The child is named return in an empty namespace, matching what the loader checks.
            SoapObject soapProperty = new SoapObject("", "return");
            mReturn.saveToSoapObject(soapProperty);
            soapObject.addSoapObject(soapProperty);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject paramsObject) {
        super.loadFromSoapObject(paramsObject);
        // load properties
        PropertyInfo propertyInfo = new PropertyInfo();
        Object propObj;
        for (int i = 0; i < paramsObject.getPropertyCount(); i++) {
            paramsObject.getPropertyInfo(i, propertyInfo);
            propObj = propertyInfo.getValue();

            // work with sub-property wich split as objects
            String propertyName = propertyInfo.name;
            // Nameless nested values are identified by their element name so they can still match.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("return".equals(propertyName)) {
                // The new record fills itself from the nested object before it replaces the field;
                // repeated matches leave the last one in place.
                MobileLoadPeriodicalConferenceSessionForEditDTO mReturnObj = createSoapObject(MobileLoadPeriodicalConferenceSessionForEditDTO.class, (SoapObject) propObj);
                mReturnObj.loadFromSoapObject((SoapObject) propObj);
                mReturn = mReturnObj;
            }
        }
    }

}
