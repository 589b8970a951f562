/*
 * Wraps a conference identifier sent to ask whether a conference has a record, and converts it to
 * and from a SoapObject. Saving nests the identifier under conferenceId. Loading scans every
 * property and rebuilds the identifier from the one with that name, so a saved instance can be
 * read back into the same field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class HasConferenceRecord extends ComplexSoapObject {

    public ConferenceId mConferenceId;

    /**
     * Leaves the identifier null, so a save writes only what the base class adds.
     */
    public HasConferenceRecord() {
    }

    public HasConferenceRecord(ConferenceId conferenceId) {
        mConferenceId = conferenceId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mConferenceId != null) {
            // The child name conferenceId must match the string tested during load.
            SoapObject soapProperty = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(soapProperty);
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
            // An unnamed entry holding a nested object takes that object's element name for
            // matching.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("conferenceId".equals(propertyName)) {
                // The value must be a nested SoapObject; if the name repeats, the last match is
                // the one kept.
                ConferenceId mConferenceIdObj = createSoapObject(ConferenceId.class, (SoapObject) propObj);
                mConferenceIdObj.loadFromSoapObject((SoapObject) propObj);
                mConferenceId = mConferenceIdObj;
            }
        }
    }

}
