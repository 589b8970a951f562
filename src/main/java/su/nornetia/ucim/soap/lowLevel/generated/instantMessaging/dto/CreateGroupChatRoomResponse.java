/*
 * Maps a single ChatRoomDTO to and from a child element named "return" of a ksoap2 SoapObject.
 * Both save and load call the superclass first. Saving adds the child only when the field is set.
 * Loading scans the properties for that name and rebuilds the DTO from the matching child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateGroupChatRoomResponse extends ComplexSoapObject {
    
    public ChatRoomDTO mReturn;

    public CreateGroupChatRoomResponse() {
    }

    public CreateGroupChatRoomResponse(ChatRoomDTO mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // A null result adds no element at all, so the receiver sees the field as absent rather
        // than as an empty element.
        if (mReturn != null) {
            SoapObject o_return = new SoapObject("", "return");
            mReturn.saveToSoapObject(o_return);
            soapObject.addSoapObject(o_return);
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
            // When the property has no name, the nested SoapObject's own name is used instead, so
            // a "return" child is found either way.
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("return".equals(name)) {
                ChatRoomDTO tmp = createSoapObject(ChatRoomDTO.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // Several "return" entries overwrite each other and the last one wins; with none,
                // mReturn keeps whatever it held before the call.
                mReturn = tmp;
            }
        }
    }

}
