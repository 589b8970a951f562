/*
 * Holds one ChatRoomWithUnreadCountDTO in mReturn and carries it through a ksoap2 tree as a return
 * child with an empty namespace. Saving adds the child only when set, and loading picks it out of
 * the root's properties by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetOrCreateP2PChatRoomResponse extends ComplexSoapObject {
    public ChatRoomWithUnreadCountDTO mReturn;

    public GetOrCreateP2PChatRoomResponse() {
    }

    public GetOrCreateP2PChatRoomResponse(ChatRoomWithUnreadCountDTO mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // The DTO fills the new return element first, and only then is that element attached to
        // root.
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
            // The single PropertyInfo is refilled on each pass rather than allocated anew, so pi
            // reflects index i only.
            root.getPropertyInfo(i, pi);
            Object obj = pi.getValue();

            String curName = pi.name;
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            // Non-matching names are ignored; a return property that is not a SoapObject makes the
            // cast throw.
            if ("return".equals(curName)) {
                ChatRoomWithUnreadCountDTO item = createSoapObject(ChatRoomWithUnreadCountDTO.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
