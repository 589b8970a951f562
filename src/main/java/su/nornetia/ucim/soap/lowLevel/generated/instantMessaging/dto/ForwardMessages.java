/*
 * Request payload listing target chat rooms and the messages to forward, with each list stored as
 * repeated child elements of a SoapObject. Saving emits one "chatRoomIds" element per non-null
 * room, then one "forwardMessageIds" element per non-null message, each in list order. Loading
 * appends every matching child, in document order, to the list for its name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ForwardMessages extends ComplexSoapObject {
    
    /**
     * Both lists start empty so saving can iterate without checks. The two-argument constructor
     * replaces them with the caller's lists, which must not be null, since the for-each loops
     * would then throw NullPointerException.
     */
    public List<ChatRoomId> mChatRoomIds = new ArrayList<ChatRoomId>();
    public List<MessageId> mForwardMessageIds = new ArrayList<MessageId>();

    public ForwardMessages() {
    }

    public ForwardMessages(List<ChatRoomId> chatRoomIds, List<MessageId> forwardMessageIds) {
        this.mChatRoomIds = chatRoomIds;
        this.mForwardMessageIds = forwardMessageIds;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        for (ChatRoomId value : mChatRoomIds) {
            // Null entries are skipped, so a list [a, null, b] is sent as two sibling elements.
            if (value != null) {
                SoapObject e_chatRoomIds = new SoapObject("", "chatRoomIds");
                value.saveToSoapObject(e_chatRoomIds);
                soapObject.addSoapObject(e_chatRoomIds);
            }
        }
        for (MessageId value : mForwardMessageIds) {
            if (value != null) {
                SoapObject e_forwardMessageIds = new SoapObject("", "forwardMessageIds");
                value.saveToSoapObject(e_forwardMessageIds);
                soapObject.addSoapObject(e_forwardMessageIds);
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

            if ("chatRoomIds".equals(name)) {
                ChatRoomId tmp = createSoapObject(ChatRoomId.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // Loading only appends and never clears, so loading twice into the same instance
                // doubles the entries; only a fresh instance holds just the received ones.
                mChatRoomIds.add(tmp);
            }
            if ("forwardMessageIds".equals(name)) {
                MessageId tmp = createSoapObject(MessageId.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                mForwardMessageIds.add(tmp);
            }
        }
    }

}
