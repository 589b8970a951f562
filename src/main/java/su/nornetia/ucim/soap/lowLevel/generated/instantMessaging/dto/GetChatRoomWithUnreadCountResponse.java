/*
 * Stores one ChatRoomWithUnreadCountDTO in mReturn and carries it through a SoapObject tree as a
 * return element. Each direction delegates the nested content to the DTO's own saveToSoapObject or
 * loadFromSoapObject after the superclass step.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomWithUnreadCountResponse extends ComplexSoapObject {
    public ChatRoomWithUnreadCountDTO mReturn;

    public GetChatRoomWithUnreadCountResponse() {
    }

    public GetChatRoomWithUnreadCountResponse(ChatRoomWithUnreadCountDTO mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // The nested DTO writes its fields into the fresh return element, which is attached to
        // root only after it is filled.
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
            // getPropertyInfo overwrites the shared pi on every pass, so its name and value belong
            // to index i alone.
            root.getPropertyInfo(i, pi);
            Object obj = pi.getValue();

            String curName = pi.name;
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            // The value must be a SoapObject here or the cast fails; with repeated return elements
            // the last one is kept.
            if ("return".equals(curName)) {
                ChatRoomWithUnreadCountDTO item = createSoapObject(ChatRoomWithUnreadCountDTO.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
