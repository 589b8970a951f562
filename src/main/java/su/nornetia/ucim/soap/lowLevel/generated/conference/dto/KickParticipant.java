/*
 * Request body that names one conference participant, converted between this object and a
 * SoapObject. The participant identifier is written as a nested "participantId" element and
 * recovered by name when loading. Each method runs the ComplexSoapObject step before its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class KickParticipant extends ComplexSoapObject {
    public ConferenceSessionParticipantId mParticipantId;

    public KickParticipant() {
    }

    public KickParticipant(ConferenceSessionParticipantId participantId) {
        mParticipantId = participantId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // An unset participant adds no child element, so the request goes out without one.
        if (mParticipantId != null) {
            SoapObject t = new SoapObject("", "participantId");
            mParticipantId.saveToSoapObject(t);
            soapObject.addSoapObject(t);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo prop = new PropertyInfo();
        for (int i = 0, c = soapObject.getPropertyCount(); i < c; this.getClass()) {
            soapObject.getPropertyInfo(i, prop);
            Object propObj = prop.getValue();
            String propName = prop.name;
            // If the property name is missing and the value is a nested SoapObject, its element
            // name is used for matching.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            // Only "participantId" is read. If it repeats, the later element is kept, and if it is
            // missing, mParticipantId keeps its previous value.
            if ("participantId".equals(propName)) {
                ConferenceSessionParticipantId id = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) propObj);
                id.loadFromSoapObject((SoapObject) propObj);
                mParticipantId = id;
            }
            i++;
        }
    }
}
