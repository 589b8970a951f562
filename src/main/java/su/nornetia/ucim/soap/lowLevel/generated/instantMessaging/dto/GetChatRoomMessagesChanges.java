/*
 * Converts one MessageChangesRequestParamsDTO held in mCriteria to and from a ksoap2 SoapObject
 * tree. The value appears there as a child element named criteria. Both saveToSoapObject and
 * loadFromSoapObject run the superclass step first and then handle that single child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomMessagesChanges extends ComplexSoapObject {
    public MessageChangesRequestParamsDTO mCriteria;

    public GetChatRoomMessagesChanges() {
    }

    public GetChatRoomMessagesChanges(MessageChangesRequestParamsDTO mCriteria) {
        this.mCriteria = mCriteria;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // A null mCriteria writes no criteria element at all, so loading that output leaves the
        // field null.
        if (mCriteria != null) {
            SoapObject copy = new SoapObject("", "criteria");
            mCriteria.saveToSoapObject(copy);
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
            // When a property has no name, the nested SoapObject's own element name is used
            // instead, so a criteria child is matched either way.
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("criteria".equals(curName)) {
                // The value must be a SoapObject or this cast throws ClassCastException; if
                // several criteria children appear, the last one read wins.
                MessageChangesRequestParamsDTO item = createSoapObject(MessageChangesRequestParamsDTO.class,
                        (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mCriteria = item;
            }
        }
    }
}
