/*
 * Carries the two arguments of a reply to a conference-session invitation, a ConferenceSessionId
 * as arg0 and an InviteResponseType as arg1, and converts them to and from a ksoap2 SoapObject
 * after the base ComplexSoapObject step.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ResponseToConferenceSessionInvitation extends ComplexSoapObject {
    public ConferenceSessionId mArg0;
    public InviteResponseType mArg1;

    public ResponseToConferenceSessionInvitation(ConferenceSessionId arg0, InviteResponseType arg1) {
        mArg0 = arg0;
        mArg1 = arg1;
    }

    /**
     * Both arguments start null and are filled by loadFromSoapObject; a null argument is left out
     * on save.
     */
    public ResponseToConferenceSessionInvitation() {
    }

    @Override
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        if (mArg0 != null) {
            // The session id goes out as a nested arg0 element, and the response type goes out as
            // plain text under arg1.
            SoapObject object = new SoapObject("", "arg0");
            mArg0.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mArg1 != null) {
            obj.addProperty("arg1", mArg1.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
        PropertyInfo info = new PropertyInfo();
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.getName();
            // A nameless entry that is a nested SoapObject is matched by that object's own name.
            if (name == null && (property instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) property;
                name = soapObject.getName();
            }
            if ("arg0".equals(name)) {
                // arg0 must arrive as a nested SoapObject, while arg1 is parsed below from the
                // element's text.
                ConferenceSessionId value = createSoapObject(ConferenceSessionId.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mArg0 = value;
            }
            if ("arg1".equals(name)) {
                InviteResponseType value = new InviteResponseType();
                value.loadFromString(property.toString());
                mArg1 = value;
            }
        }
    }
}
