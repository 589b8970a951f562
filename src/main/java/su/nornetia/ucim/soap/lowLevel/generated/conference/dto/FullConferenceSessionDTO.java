/*
 * Combines one conference session with its participant list and converts both to and from ksoap2
 * SoapObject trees. Saving writes the parent's content, then one "participants" element per
 * non-null participant, then a "conference" element if the session is set. Loading scans every
 * child by name, so participants accumulate in document order, while a repeated conference element
 * replaces the earlier one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class FullConferenceSessionDTO extends IvcsDTO {

    /**
     * The list starts empty and grows on each load without being cleared.
     */
    public List<MobileConferenceSessionParticipantDTO> mParticipants = new ArrayList<>();
    public MobileConferenceSessionDTO mConference;

    public FullConferenceSessionDTO()
    {
    }

    public FullConferenceSessionDTO(List<MobileConferenceSessionParticipantDTO> participants, MobileConferenceSessionDTO conference)
    {
        // Both arguments are stored by reference. A null participant list makes saveToSoapObject
        // throw NullPointerException.
        mParticipants = participants;
        mConference = conference;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Null participants are skipped. For example, three entries with one null produce two
        // "participants" elements.
        for (MobileConferenceSessionParticipantDTO element : this.mParticipants) {
            if (element != null) {
                SoapObject participants = new SoapObject("", "participants");
                element.saveToSoapObject(participants);
                soapObject.addSoapObject(participants);
            }
        }

        // A null conference writes no element, so the reader leaves its own field untouched.
        if (mConference != null) {
            SoapObject conference = new SoapObject("", "conference");
            mConference.saveToSoapObject(conference);
            soapObject.addSoapObject(conference);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {

            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();

            String propertyName = propertyInfo.name;

            // Unnamed nested elements are matched by their own element name.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            if ("participants".equals(propertyName)) {
                // Each participant element becomes a new object from createSoapObject, which is
                // filled and then appended.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                MobileConferenceSessionParticipantDTO value = createSoapObject(MobileConferenceSessionParticipantDTO.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mParticipants.add(value);
            }

            if ("conference".equals(propertyName)) {
                // The cast expects the conference entry to be a nested element; a plain value
                // throws ClassCastException.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                MobileConferenceSessionDTO value = createSoapObject(MobileConferenceSessionDTO.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mConference = value;
            }
        }
    }
}
