/*
 * Holds the periodical session record returned for editing and maps it to and from a SoapObject.
 * The record is nested under a child named return on save. On load, it is rebuilt from the
 * property of that name. It uses the same record type as
 * GetPeriodicalPlannedConferenceSessionForEditResponse, so both responses decode into identical
 * structures.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPeriodicalConferenceSessionForEditResponse extends ComplexSoapObject {

    public MobileLoadPeriodicalConferenceSessionForEditDTO mReturn;

    /**
     * The record stays null until it is assigned, and saving writes nothing for it in that state.
     */
    public GetPeriodicalConferenceSessionForEditResponse() {
    }

    public GetPeriodicalConferenceSessionForEditResponse(MobileLoadPeriodicalConferenceSessionForEditDTO returnsObject) {
        mReturn = returnsObject;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mReturn != null) {
            // Uses an empty namespace and the name return so that this class's own loader can read
            // the output back.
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
            // Falls back to the nested object's element name when the property entry carries no
            // name.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("return".equals(propertyName)) {
                // A fresh record reads the nested object's fields, then replaces any earlier
                // value; with repeated matches, the last one wins.
                MobileLoadPeriodicalConferenceSessionForEditDTO mReturnObj = createSoapObject(MobileLoadPeriodicalConferenceSessionForEditDTO.class, (SoapObject) propObj);
                mReturnObj.loadFromSoapObject((SoapObject) propObj);
                mReturn = mReturnObj;
            }
        }
    }

}
