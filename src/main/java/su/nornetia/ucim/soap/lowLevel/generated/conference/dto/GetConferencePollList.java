/*
 * Requests a conference's poll list by sending one ConferenceSessionId, nested under a child
 * element named conferenceSessionId. Saving writes that child only when the id is set. Loading
 * decodes it back from any child with the same name, so both methods must keep that name
 * identical.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferencePollList extends ComplexSoapObject {
    public ConferenceSessionId mConferenceSessionId;

    public GetConferencePollList() {
    }

    public GetConferencePollList(ConferenceSessionId aConferenceSessionId) {
        mConferenceSessionId = aConferenceSessionId;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // A null id writes nothing, so the element then carries only what the inherited save adds.
        if (mConferenceSessionId != null) {
            SoapObject soap = new SoapObject("","conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(soap);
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

            if ("conferenceSessionId".equals(name)) {
                // The child object is obtained through the inherited createSoapObject and then
                // filled from the same SoapObject.
                ConferenceSessionId value = createSoapObject(ConferenceSessionId.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mConferenceSessionId = value;
            }
        }
    }
}
