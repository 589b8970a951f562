/*
 * Wraps one ChatMessageList in mReturn and converts it to and from a ksoap2 tree as a child
 * element named return. Each method runs the superclass step first and then handles that single
 * child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetLastChatMessagesResponse extends ComplexSoapObject {
    public ChatMessageList mReturn;

    public GetLastChatMessagesResponse() {
    }

    public GetLastChatMessagesResponse(ChatMessageList mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // The return child is only added for a non-null mReturn, so loading it back gives null
        // again.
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
            // The fallback to the nested element's name lets an unnamed SoapObject child still
            // match return.
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("return".equals(curName)) {
                // The matched value is cast to SoapObject, and a later return element replaces an
                // earlier one.
                ChatMessageList item = createSoapObject(ChatMessageList.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
