/*
 * Builds a session lookup request keyed by a PlannedConferenceSessionId, carried in a child
 * element named sessionId. Saving nests the id's own fields under that child. Loading finds the
 * child by name, builds a PlannedConferenceSessionId and fills it from that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfoById2 extends ComplexSoapObject {
    public PlannedConferenceSessionId mSessionId;

    public GetConferenceSessionInfoById2() {
    }

    public GetConferenceSessionInfoById2(PlannedConferenceSessionId aSessionId) {
        mSessionId = aSessionId;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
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
            // Children recorded without a property name are matched through the nested element's
            // name instead.
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            if ("sessionId".equals(name)) {
                // The child value is cast to SoapObject, so a sessionId property holding plain
                // text cannot be decoded here.
                PlannedConferenceSessionId value = createSoapObject(PlannedConferenceSessionId.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mSessionId = value;
            }
        }
    }
}
