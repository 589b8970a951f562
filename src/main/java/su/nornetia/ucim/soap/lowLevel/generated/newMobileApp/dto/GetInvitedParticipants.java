/*
 * Wraps one conference session identifier and converts it to and from a ksoap2 SoapObject tree.
 * saveToSoapObject nests the identifier under a child element named conferenceSessionId.
 * loadFromSoapObject scans the incoming properties and rebuilds the identifier from the child with
 * that name. Both methods let the base class run first, then handle the one field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetInvitedParticipants extends ComplexSoapObject {

    public ConferenceSessionId mConferenceSessionId;

    /**
     * Leaves the identifier null, so a save writes no child element until the field is set.
     */
    public GetInvitedParticipants() {
    }

    public GetInvitedParticipants(ConferenceSessionId conferenceSessionId) {
        mConferenceSessionId = conferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mConferenceSessionId != null) {
            // The child uses an empty namespace and the exact name that loading matches on, so a
            // saved object reads back into the same field.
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
            // When an entry has no name but holds a nested object, that object's own element name
            // is used, so unnamed children still match.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("conferenceSessionId".equals(propertyName)) {
                // The value is cast to SoapObject, so a match must carry a nested object; if
                // several entries match, the last one read wins.
                ConferenceSessionId mConferenceSessionIdObj = createSoapObject(ConferenceSessionId.class, (SoapObject) propObj);
                mConferenceSessionIdObj.loadFromSoapObject((SoapObject) propObj);
                mConferenceSessionId = mConferenceSessionIdObj;
            }
        }
    }

}
