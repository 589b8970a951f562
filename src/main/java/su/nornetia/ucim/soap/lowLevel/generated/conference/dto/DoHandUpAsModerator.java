/*
 * Request wrapper for a moderator setting the hand-raised state of another participant. It holds a
 * participant identifier, sent as a nested "participantId" element, and a Boolean flag, sent as
 * the "isHandUp" property. loadFromSoapObject matches each received property by name in any order
 * and fills the matching field. The ComplexSoapObject base is handled first in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DoHandUpAsModerator extends ComplexSoapObject {
    public ConferenceSessionParticipantId mParticipantId;
    public Boolean mIsHandUp;

    public DoHandUpAsModerator() {
    }

    public DoHandUpAsModerator(ConferenceSessionParticipantId participantId, Boolean isHandUp) {
        this.mParticipantId = participantId;
        this.mIsHandUp = isHandUp;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mParticipantId != null) {
            // The identifier is nested as its own element with an empty namespace. It is left out
            // when null, so a reader's participant field then stays null.
            SoapObject child = new SoapObject("", "participantId");
            mParticipantId.saveToSoapObject(child);
            soapObject.addSoapObject(child);
        }

        if (mIsHandUp != null) {
            soapObject.addProperty("isHandUp", mIsHandUp);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String name = propertyInfo.getName();
            // An unnamed property that is itself an element is matched by its element name
            // instead.
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("participantId".equals(name)) {
                // The cast assumes "participantId" is a nested element. A repeated element
                // replaces the earlier one.
                ConferenceSessionParticipantId child = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) property);
                child.loadFromSoapObject((SoapObject) property);
                mParticipantId = child;
            }

            if ("isHandUp".equals(name)) {
                try {
                    // The flag is parsed from text, so "TRUE" gives true and any other value, such
                    // as "1", gives false. A missing property leaves mIsHandUp unchanged.
                    mIsHandUp = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mIsHandUp = false;
                }
            }

        }
    }
}
