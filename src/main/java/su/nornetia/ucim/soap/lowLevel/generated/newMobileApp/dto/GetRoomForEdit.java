/*
 * Wraps a conference session identifier for a room edit request and converts it to and from a
 * SoapObject. The identifier is stored in mArg0 and travels under an element named arg0 rather
 * than a descriptive name. Saving nests it, and loading rebuilds it from the property with that
 * name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetRoomForEdit extends ComplexSoapObject {

    public ConferenceSessionId mArg0;

    /**
     * mArg0 stays null, so nothing is written for it until it is set.
     */
    public GetRoomForEdit() {
    }

    public GetRoomForEdit(ConferenceSessionId ConferenceSessionId) {
        mArg0 = ConferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mArg0 != null) {
            // The element name is arg0; the loader compares against the same string, so renaming
            // one side breaks the round trip.
            SoapObject soapProperty = new SoapObject("", "arg0");
            mArg0.saveToSoapObject(soapProperty);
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
            // An unnamed nested entry is matched by its own element name.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("arg0".equals(propertyName)) {
                // A matching value is cast to SoapObject; the last match replaces any earlier one.
                ConferenceSessionId mArg0Obj = createSoapObject(ConferenceSessionId.class, (SoapObject) propObj);
                mArg0Obj.loadFromSoapObject((SoapObject) propObj);
                mArg0 = mArg0Obj;
            }
        }
    }

}
