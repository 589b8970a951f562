/*
 * Maps one ChatRoomId held in mChatRoomId to and from a ksoap2 tree as a child element named
 * chatRoomId. saveToSoapObject builds the child only for a non-null id, and loadFromSoapObject
 * walks all properties of the root to find it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomWithUnreadCount extends ComplexSoapObject {
    public ChatRoomId mChatRoomId;

    public GetChatRoomWithUnreadCount() {
    }

    public GetChatRoomWithUnreadCount(ChatRoomId mChatRoomId) {
        this.mChatRoomId = mChatRoomId;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // A null id is left out entirely instead of being written as an empty chatRoomId element.
        if (mChatRoomId != null) {
            SoapObject copy = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(copy);
            root.addSoapObject(copy);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);

        PropertyInfo pi = new PropertyInfo();
        // count is read once before the loop, so the root's properties are scanned a single time,
        // index 0 through count minus 1.
        int count = root.getPropertyCount();

        for (int i = 0; i < count; i++) {
            root.getPropertyInfo(i, pi);
            Object obj = pi.getValue();

            String curName = pi.name;
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            // The match on chatRoomId is case-sensitive; a later duplicate element overwrites an
            // earlier one.
            if ("chatRoomId".equals(curName)) {
                ChatRoomId item = createSoapObject(ChatRoomId.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mChatRoomId = item;
            }
        }
    }
}
