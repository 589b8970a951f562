/*
 * Converts the ChatRoomSizeableCriteriaDTO in mCriteria to and from a SoapObject tree as a child
 * element named criteria. The superclass part is saved or loaded first, and then this one field is
 * handled the same way in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPagedChatRoomsByDate extends ComplexSoapObject {
    public ChatRoomSizeableCriteriaDTO mCriteria;

    public GetPagedChatRoomsByDate() {
    }

    public GetPagedChatRoomsByDate(ChatRoomSizeableCriteriaDTO mCriteria) {
        this.mCriteria = mCriteria;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // A null mCriteria writes no criteria element, and loading such output leaves the field
        // null.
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
            // An unnamed property takes its name from its nested SoapObject, so a criteria child
            // without a property name still matches.
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("criteria".equals(curName)) {
                // The value is cast to SoapObject, so a plain value named criteria throws
                // ClassCastException; the last criteria child read is kept.
                ChatRoomSizeableCriteriaDTO item = createSoapObject(ChatRoomSizeableCriteriaDTO.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mCriteria = item;
            }
        }
    }
}
