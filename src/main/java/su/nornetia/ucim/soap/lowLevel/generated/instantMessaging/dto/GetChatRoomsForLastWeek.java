/*
 * Converts the SizeableCriteria in mCriteria to and from a ksoap2 SoapObject tree as a child
 * element named criteria. Saving runs after the superclass and adds nothing for a null field, and
 * loading reads the child back from the root's properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomsForLastWeek extends ComplexSoapObject {
    public SizeableCriteria mCriteria;

    public GetChatRoomsForLastWeek() {
    }

    public GetChatRoomsForLastWeek(SizeableCriteria mCriteria) {
        this.mCriteria = mCriteria;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // Leaving out a null field means the resulting tree has one criteria child or none, never
        // an empty one.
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
            // A property without a name is matched by the element name of its nested SoapObject;
            // other unnamed values stay unmatched.
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("criteria".equals(curName)) {
                // A fresh SizeableCriteria is filled and then replaces mCriteria, so only the last
                // criteria child survives.
                SizeableCriteria item = createSoapObject(SizeableCriteria.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mCriteria = item;
            }
        }
    }
}
