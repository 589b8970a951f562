/*
 * Holds the chat-room messages returned by a forward operation. Each message is written as its own
 * repeated "return" element. On loading, each "return" child is appended to the list in document
 * order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ForwardMessagesResponse extends ComplexSoapObject {
    
    /**
     * Starts as an empty list, so a response with no "return" children loads as empty rather than
     * null. The constructor's list replaces it and must be non-null for saving.
     */
    public List<ChatRoomMessageDTO> mReturn = new ArrayList<ChatRoomMessageDTO>();

    public ForwardMessagesResponse() {
    }

    public ForwardMessagesResponse(List<ChatRoomMessageDTO> mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // Null entries are skipped, so three messages with one null produce two sibling "return"
        // elements.
        for (ChatRoomMessageDTO value : mReturn) {
            if (value != null) {
                SoapObject e_return = new SoapObject("", "return");
                value.saveToSoapObject(e_return);
                soapObject.addSoapObject(e_return);
            }
        }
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

            if ("return".equals(name)) {
                ChatRoomMessageDTO tmp = createSoapObject(ChatRoomMessageDTO.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // Entries are appended to whatever the list already holds, since nothing clears it
                // before the loop.
                mReturn.add(tmp);
            }
        }
    }

}
