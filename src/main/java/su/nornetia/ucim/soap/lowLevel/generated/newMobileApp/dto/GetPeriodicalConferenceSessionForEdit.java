/*
 * Wraps the conference session identifier used to request a periodical session for editing, and
 * converts it to and from a SoapObject. Saving nests the identifier under conferenceSessionId.
 * Loading walks each property and rebuilds the identifier from the one with that name. The same
 * shape serves both the request and its decoding.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPeriodicalConferenceSessionForEdit extends ComplexSoapObject {

    public ConferenceSessionId mConferenceSessionId;

    /**
     * A no-argument instance carries no identifier, so saving produces only what the base class
     * writes.
     */
    public GetPeriodicalConferenceSessionForEdit() {
    }

    public GetPeriodicalConferenceSessionForEdit(ConferenceSessionId conferenceSessionId) {
        mConferenceSessionId = conferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mConferenceSessionId != null) {
            // The child name is the key the load loop compares against, so both must stay equal.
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
            // A nameless nested value is matched by its own element name.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("conferenceSessionId".equals(propertyName)) {
                // The value is cast to SoapObject; if several entries match, each one overwrites
                // the field and the last is kept.
                ConferenceSessionId mConferenceSessionIdObj = createSoapObject(ConferenceSessionId.class, (SoapObject) propObj);
                mConferenceSessionIdObj.loadFromSoapObject((SoapObject) propObj);
                mConferenceSessionId = mConferenceSessionIdObj;
            }
        }
    }

}
