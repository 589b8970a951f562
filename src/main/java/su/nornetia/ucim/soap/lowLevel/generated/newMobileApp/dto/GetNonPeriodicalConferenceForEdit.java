/*
 * Wraps the conference session identifier sent when asking for a non-periodical conference to
 * edit, and maps it to and from a SoapObject. The identifier is saved as a nested child named
 * conferenceSessionId. On load, the child with that name is rebuilt into a new identifier object.
 * The base class runs first in both methods.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetNonPeriodicalConferenceForEdit extends ComplexSoapObject {

    public ConferenceSessionId mConferenceSessionId;

    /**
     * The field stays null, so a save adds nothing for it until it is assigned.
     */
    public GetNonPeriodicalConferenceForEdit() {
    }

    public GetNonPeriodicalConferenceForEdit(ConferenceSessionId conferenceSessionId) {
        mConferenceSessionId = conferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mConferenceSessionId != null) {
            // This element name must match the string tested during load for a save and load round
            // trip to restore the field.
            SoapObject soapProperty = new SoapObject("", "conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(soapProperty);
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
            // A nameless entry that holds a nested object is matched by that object's element
            // name.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("conferenceSessionId".equals(propertyName)) {
                // Expects a nested SoapObject under the matching name; when the name repeats, each
                // match replaces the field, so the last one is kept.
                ConferenceSessionId mConferenceSessionIdObj = createSoapObject(ConferenceSessionId.class, (SoapObject) propObj);
                mConferenceSessionIdObj.loadFromSoapObject((SoapObject) propObj);
                mConferenceSessionId = mConferenceSessionIdObj;
            }
        }
    }

}
