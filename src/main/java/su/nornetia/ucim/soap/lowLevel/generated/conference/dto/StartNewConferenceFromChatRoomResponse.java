/*
 * Holds the ConferenceSessionId returned when a conference starts from a chat room. It is written
 * under a nested return element when set, and read back by finding that element among the incoming
 * properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartNewConferenceFromChatRoomResponse extends ComplexSoapObject {
    /**
     * Left null if the incoming object has no return element.
     */
    public ConferenceSessionId mReturn;

    public StartNewConferenceFromChatRoomResponse() {
    }

     public StartNewConferenceFromChatRoomResponse(
             ConferenceSessionId _return) {
         mReturn = _return; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        if (mReturn != null) {
            // An empty namespace and the element name return are used for the child that carries
            // the id.
            SoapObject property = new SoapObject("", "return");
            mReturn.saveToSoapObject(property);
            soapObject.addSoapObject(property);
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
            // Falls back to a nested SoapObject's element name when the property itself is
            // unnamed.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("return".equals(propertyName)) {
                // createSoapObject yields the instance, and its own loadFromSoapObject fills it
                // from the same element. A second return element would replace the first.
                ConferenceSessionId temp = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mReturn = temp;
            }
        }
    }

}
