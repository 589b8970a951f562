/*
 * Holds a ChatMessagePagedList result in mReturn and moves it between the object and a SoapObject
 * tree under a child element named return. Saving adds that child only when mReturn is set, and
 * loading scans every property of the given root for it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomMessagesChangesResponse extends ComplexSoapObject {
    public ChatMessagePagedList mReturn;

    public GetChatRoomMessagesChangesResponse() {
    }

    public GetChatRoomMessagesChangesResponse(ChatMessagePagedList mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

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
            // getPropertyInfo fills the one reused PropertyInfo in place, so on each pass pi
            // describes only the current property.
            root.getPropertyInfo(i, pi);
            Object obj = pi.getValue();

            String curName = pi.name;
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            // Other property names are ignored; with two return children, mReturn ends up holding
            // the second.
            if ("return".equals(curName)) {
                ChatMessagePagedList item = createSoapObject(ChatMessagePagedList.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
