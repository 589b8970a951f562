/*
 * Holds a list of conference participant ids and converts it to and from a ksoap2 SoapObject. Each
 * id is written as its own repeated element without a wrapper, and each element is read back into
 * a new id object.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Identifiers of the conference participants
 *
 */
public class CallParticipants extends ComplexSoapObject {

    public CallParticipants() {
    }

    public CallParticipants(List<ConferenceSessionParticipantId> participantIds) {
        mParticipantIds = participantIds;
    }

    /**
     * Loading appends to this list without clearing it first, and the constructor keeps the
     * caller's list itself rather than a copy of it.
     */
    public List<ConferenceSessionParticipantId> mParticipantIds = new ArrayList<ConferenceSessionParticipantId>();

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Each non-null id becomes a sibling "participantIds" element in list order, and null
        // items are skipped.
        for (ConferenceSessionParticipantId participantIds : mParticipantIds) {
            if (participantIds != null) {
                SoapObject endpointInfoData = new SoapObject("", "participantIds");
                participantIds.saveToSoapObject(endpointInfoData);
                soapObject.addSoapObject(endpointInfoData);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, size = soapObject.getPropertyCount(); i < size; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object object = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            if (propertyName == null && object instanceof SoapObject) {
                propertyName = ((SoapObject) object).getName();
            }
            if ("participantIds".equals(propertyName)) {
                // The element is expected to be a nested SoapObject; it is created with
                // createSoapObject and then filled by the id's own loader.
                ConferenceSessionParticipantId p = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) object);
                p.loadFromSoapObject((SoapObject) object);
                mParticipantIds.add(p);
            }
        }
    }
}
