/*
 * Converts a list of ChatRoomId values to and from a SoapObject tree, each id as its own repeated
 * element named chatRoomIds. Saving writes one child per non-null entry in list order, and loading
 * appends one id per matching child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetLastChatMessages extends ComplexSoapObject {
    /**
     * This list is created empty, but the constructor can replace it; it must not be null when
     * saving or loading, since both use it directly.
     */
    public List<ChatRoomId> mChatRoomIds = new ArrayList<ChatRoomId>();

    public GetLastChatMessages() {
    }

    public GetLastChatMessages(List<ChatRoomId> mChatRoomIds) {
        this.mChatRoomIds = mChatRoomIds;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        for (ChatRoomId sc : mChatRoomIds) {
            // Null entries are skipped; a list of id, null, id yields two chatRoomIds elements.
            if (sc != null) {
                SoapObject copy = new SoapObject("", "chatRoomIds");
                sc.saveToSoapObject(copy);
                root.addSoapObject(copy);
            }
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
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("chatRoomIds".equals(curName)) {
                ChatRoomId item = createSoapObject(ChatRoomId.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);

                // Matches are appended without clearing first, so loading two elements into a list
                // already holding one leaves three.
                mChatRoomIds.add(item);
            }
        }
    }
}
