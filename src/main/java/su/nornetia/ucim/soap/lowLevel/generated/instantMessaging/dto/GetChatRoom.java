/*
 * Request wrapper that carries one chat room identifier as a nested "chatRoomId" element of a
 * SoapObject. Its save and load methods use the same element name and both call the superclass
 * first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoom extends ComplexSoapObject {
    
    public ChatRoomId mChatRoomId;

    public GetChatRoom() {
    }

    public GetChatRoom(ChatRoomId chatRoomId) {
        this.mChatRoomId = chatRoomId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // The element is written only for a non-null id; otherwise the request gets no child from
        // this class.
        if (mChatRoomId != null) {
            SoapObject p_chatRoomId = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(p_chatRoomId);
            soapObject.addSoapObject(p_chatRoomId);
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
            // Unnamed properties fall back to the nested SoapObject's own name, so the child is
            // matched whether the name sits on the property or on the object.
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("chatRoomId".equals(name)) {
                ChatRoomId tmp = createSoapObject(ChatRoomId.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // A later "chatRoomId" child replaces an earlier one, and without any such child
                // the previous value stays.
                mChatRoomId = tmp;
            }
        }
    }

}
