/*
 * Carries one ChatMessagePagedList in mReturn and serialises it with ksoap2 as a nested return
 * element. The superclass's own save or load runs before this field in each direction.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomMessagesResponse extends ComplexSoapObject {
    public ChatMessagePagedList mReturn;

    public GetChatRoomMessagesResponse() {
    }

    public GetChatRoomMessagesResponse(ChatMessagePagedList mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // Skipping a null mReturn leaves the output with no return element rather than an empty
        // one.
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

            String curName = pi.name;
            // The instanceof check guards the name lookup, so an unnamed primitive property keeps
            // a null name and never matches.
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("return".equals(curName)) {
                // The nested object is filled from the matched element before it replaces mReturn,
                // so an earlier value is dropped.
                ChatMessagePagedList item = createSoapObject(ChatMessagePagedList.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
