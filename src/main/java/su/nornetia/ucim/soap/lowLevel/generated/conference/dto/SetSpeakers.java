/*
 * Carries a list of participant ids and an optional speaker flag to and from a ksoap2 SoapObject.
 * saveToSoapObject writes one participantIds child element for each non-null list entry, then an
 * isSpeaker property when the flag is set. loadFromSoapObject walks the incoming object's
 * properties in order and rebuilds both fields by name. Both methods pass the object to the
 * superclass before handling their own fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class SetSpeakers extends ComplexSoapObject {
    /**
     * Starts empty and loading appends to it, so loading twice into one instance keeps the entries
     * from both passes.
     */
    public List<ConferenceSessionParticipantId> mParticipantIds = new ArrayList<ConferenceSessionParticipantId>();
    public Boolean mIsSpeaker;

    public SetSpeakers() {
    }

     public SetSpeakers(
             List<ConferenceSessionParticipantId> participantIds, 
             Boolean isSpeaker) {
         // Stores the caller's list itself rather than a copy, so later changes the caller makes
         // to it show up here and in what gets saved.
         mParticipantIds = participantIds; 
         mIsSpeaker = isSpeaker; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        // Each id becomes its own sibling element, so three ids give three participantIds children
        // in list order. Null entries are left out, and an empty list writes none.
        for (ConferenceSessionParticipantId propertyData : mParticipantIds) {
            if (propertyData != null) {
                SoapObject property = new SoapObject("", "participantIds");
                propertyData.saveToSoapObject(property);
                soapObject.addSoapObject(property);
            }
        }
        if (mIsSpeaker != null) {
            soapObject.addProperty("isSpeaker", mIsSpeaker);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject); 
        PropertyInfo pi = new PropertyInfo();
        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            soapObject.getPropertyInfo(i, pi);

            Object value = pi.getValue();

            String propertyName = pi.name;
            // When a property carries no name, the element name of a nested SoapObject is used
            // instead, so unnamed children are still matched.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("participantIds".equals(propertyName)) {
                ConferenceSessionParticipantId temp = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mParticipantIds.add(temp);
            }
            //noinspection ConstantConditions
            if ("isSpeaker".equals(propertyName)) {
                try {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so text
                    // such as "1" or "yes" sets the flag to false.
                    mIsSpeaker = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mIsSpeaker = false;
                }
            }
        }
    }

}
