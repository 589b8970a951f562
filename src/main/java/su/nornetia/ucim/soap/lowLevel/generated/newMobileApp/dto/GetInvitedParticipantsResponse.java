/*
 * Holds the list of invited participant records in a response and maps it to and from a
 * SoapObject. Saving writes one child element named return for each non-null list entry, in list
 * order. Loading adds a rebuilt record for every property named return, so repeated elements
 * become list items in the order they are read. The base class is handled first in both
 * directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetInvitedParticipantsResponse extends ComplexSoapObject {

    public List<MobileInvitedConferenceSessionParticipantDTO> mReturn;

    public GetInvitedParticipantsResponse() {
        // Starts with an empty list so that loading can append at once.
        mReturn = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy; saving iterates it, so it must not be null.
     */
    public GetInvitedParticipantsResponse(List<MobileInvitedConferenceSessionParticipantDTO> returns) {
        mReturn = returns;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        for (MobileInvitedConferenceSessionParticipantDTO obj : mReturn) {
            // A null entry produces no element, so a list of three with one null saves two return
            // children.
            if (obj == null) continue;

            SoapObject soapProperty = new SoapObject("", "return");
            obj.saveToSoapObject(soapProperty);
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
            // An entry without a name falls back to the nested object's element name, so it can
            // still match return.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("return".equals(propertyName)) {
                MobileInvitedConferenceSessionParticipantDTO mReturnObj = createSoapObject(MobileInvitedConferenceSessionParticipantDTO.class, (SoapObject) propObj);
                mReturnObj.loadFromSoapObject((SoapObject) propObj);
                // Appends without clearing, so loading twice into one instance keeps the items
                // from the earlier load as well.
                mReturn.add(mReturnObj);
            }
        }
    }

}
