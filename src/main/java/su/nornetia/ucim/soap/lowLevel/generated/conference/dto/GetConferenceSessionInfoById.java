/*
 * Requests conference session info by a ConferenceSessionId, placed in a child element named
 * sessionId. Save and load mirror each other on that name: save adds the child when the id is set,
 * and load decodes each sessionId child it meets into a fresh ConferenceSessionId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfoById extends ComplexSoapObject {
    public ConferenceSessionId mSessionId;

    public GetConferenceSessionInfoById() {
    }

    public GetConferenceSessionInfoById(ConferenceSessionId aSessionId) {
        mSessionId = aSessionId;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // Leaving mSessionId null produces an element with no sessionId child.
        if (mSessionId != null) {
            SoapObject soap = new SoapObject("","sessionId");
            mSessionId.saveToSoapObject(soap);
            obj.addSoapObject(soap);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
        PropertyInfo pi = new PropertyInfo();

        int count = obj.getPropertyCount();
        for (int i = 0 ; i < count; ++i) {
            obj.getPropertyInfo(i, pi);
            Object valueObj = pi.getValue();
            String name = pi.name;
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            if ("sessionId".equals(name)) {
                ConferenceSessionId value = createSoapObject(ConferenceSessionId.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                // A later sessionId child replaces an earlier one, so only the last is kept.
                mSessionId = value;
            }
        }
    }
}
