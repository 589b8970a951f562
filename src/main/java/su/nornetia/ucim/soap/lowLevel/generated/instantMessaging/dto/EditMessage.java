/*
 * Request payload holding a message identifier and replacement text. It is written into a
 * SoapObject as a nested "messageId" element followed by a plain "newMessage" property. Loading
 * walks the incoming properties once and fills whichever of the two fields it finds by name. A
 * field whose entry is absent keeps its previous value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EditMessage extends ComplexSoapObject {
    
    public MessageId mMessageId;
    public String mNewMessage;

    public EditMessage() {
    }

    public EditMessage(MessageId messageId, String newMessage) {
        this.mMessageId = messageId;
        this.mNewMessage = newMessage;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // Each field is written only when non-null, so a partly filled request leaves out the
        // missing part instead of sending an empty element.
        if (mMessageId != null) {
            SoapObject p_messageId = new SoapObject("", "messageId");
            mMessageId.saveToSoapObject(p_messageId);
            soapObject.addSoapObject(p_messageId);
        }
        if (mNewMessage != null)
            soapObject.addProperty("newMessage", mNewMessage);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("messageId".equals(name)) {
                MessageId tmp = createSoapObject(MessageId.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                mMessageId = tmp;
            }
            if ("newMessage".equals(name)) {
                // A value that is not a SoapObject is taken through toString. A value that ksoap2
                // parsed into a SoapObject becomes the empty string, and its contents are not
                // read.
                if (!(value instanceof SoapObject))
                    mNewMessage = String.valueOf(value.toString());
                else
                    mNewMessage = "";
            }
        }
    }

}
