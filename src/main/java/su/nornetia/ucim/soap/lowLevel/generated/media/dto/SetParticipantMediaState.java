/*
 * Holds the two arguments of a participant media-state request and maps them onto a kSOAP
 * SoapObject. arg0, a participant id, travels as a nested element, and arg1, a MediaState, travels
 * as its text form. ComplexSoapObject's save and load run before this class handles its own two
 * properties, and null arguments are not written.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetParticipantMediaState extends ComplexSoapObject {

    public ConferenceSessionParticipantId mArg0;
    public MediaState mArg1;

    public SetParticipantMediaState() {
        super();
    }

    public SetParticipantMediaState(ConferenceSessionParticipantId optional, MediaState optional1) {
        super();
        mArg0 = optional;
        mArg1 = optional1;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mArg0 != null) {
            // The nested object gets an empty namespace and the element name arg0, which is the
            // name the load side matches on.
            SoapObject nestedSoapObject = new SoapObject("", "arg0");
            mArg0.saveToSoapObject(nestedSoapObject);
            soapObject.addSoapObject(nestedSoapObject);
        }
        if (mArg1 != null) {
            soapObject.addProperty("arg1", mArg1.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();
        for (int i = 0, propertiesCount = soapObject.getPropertyCount(); i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object property = pi.getValue();
            String name = pi.name;
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }
            if ("arg0".equals(name)) {
                // Expects arg0 to arrive as a nested SoapObject. The object built by
                // createSoapObject is then filled from that same element.
                ConferenceSessionParticipantId castedProperty = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) property);
                castedProperty.loadFromSoapObject((SoapObject)property);
                mArg0 = castedProperty;
            }
            if ("arg1".equals(name)) {
                MediaState castedProperty = new MediaState();
                castedProperty.loadFromString(property.toString());
                mArg1 = castedProperty;
            }
        }
    }
}
