/*
 * Wraps a planned conference session identifier sent when requesting a periodical planned session
 * for editing, and converts it to and from a SoapObject. Saving nests the identifier under
 * plannedConferenceSessionId. Loading looks for that name and rebuilds the identifier from its
 * nested object. It differs from the other edit requests only in the identifier type and the
 * element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPeriodicalPlannedConferenceSessionForEdit extends ComplexSoapObject {

    public PlannedConferenceSessionId mPlannedConferenceSessionId;

    /**
     * Leaves the identifier null, so a save emits no child for it.
     */
    public GetPeriodicalPlannedConferenceSessionForEdit() {
    }

    public GetPeriodicalPlannedConferenceSessionForEdit(PlannedConferenceSessionId plannedConferenceSessionId) {
        mPlannedConferenceSessionId = plannedConferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mPlannedConferenceSessionId != null) {
            // The element name here and the string checked in loadFromSoapObject must match for a
            // round trip to restore the field.
            SoapObject soapProperty = new SoapObject("", "plannedConferenceSessionId");
            mPlannedConferenceSessionId.saveToSoapObject(soapProperty);
            soapObject.addSoapObject(soapProperty);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject paramsObject) {
        super.loadFromSoapObject(paramsObject);
        // load properties
        PropertyInfo propertyInfo = new PropertyInfo();
        Object propObj;
        // Every property is examined, and entries with other names are passed over without error.
        for (int i = 0; i < paramsObject.getPropertyCount(); i++) {
            paramsObject.getPropertyInfo(i, propertyInfo);
            propObj = propertyInfo.getValue();

            // work with sub-property wich split as objects
            String propertyName = propertyInfo.name;
            // An unnamed entry that holds a nested object is matched by that object's own name.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("plannedConferenceSessionId".equals(propertyName)) {
                // The matched value must be a nested SoapObject; a later match with the same name
                // replaces an earlier one.
                PlannedConferenceSessionId mPlannedConferenceSessionIdObj = createSoapObject(PlannedConferenceSessionId.class, (SoapObject) propObj);
                mPlannedConferenceSessionIdObj.loadFromSoapObject((SoapObject) propObj);
                mPlannedConferenceSessionId = mPlannedConferenceSessionIdObj;
            }
        }
    }

}
