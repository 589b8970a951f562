/*
 * Wraps a single ChatRoomDTO in mReturn and converts it to and from a SoapObject child named
 * return with an empty namespace. Saving and loading use the same element name, so a saved tree is
 * read back into the same field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomResponse extends ComplexSoapObject {
    public ChatRoomDTO mReturn;

    public GetChatRoomResponse() {
    }

    public GetChatRoomResponse(ChatRoomDTO mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // With mReturn null nothing is added, and a later load keeps the field null.
        if (mReturn != null) {
            SoapObject copy = new SoapObject("", "return");
            mReturn.saveToSoapObject(copy);
            root.addSoapObject(copy);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);

        PropertyInfo pi = new PropertyInfo();
        int count = root.getPropertyCount();

        for (int i = 0; i < count; i++) {
            root.getPropertyInfo(i, pi);
            Object obj = pi.getValue();

            // pi.name is tried first; only a null name on a nested SoapObject falls back to that
            // object's element name.
            String curName = pi.name;
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("return".equals(curName)) {
                // The matched value is cast to SoapObject, so a return property carrying a plain
                // value throws ClassCastException.
                ChatRoomDTO item = createSoapObject(ChatRoomDTO.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
