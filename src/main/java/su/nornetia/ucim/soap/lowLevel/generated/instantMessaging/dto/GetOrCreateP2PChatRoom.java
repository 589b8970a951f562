/*
 * Maps the MobileInterlocutorDTO in mInterlocutor to and from a SoapObject tree as a child element
 * named interlocutor. saveToSoapObject adds that child after the superclass step, and
 * loadFromSoapObject reads it back by scanning the root's properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetOrCreateP2PChatRoom extends ComplexSoapObject {
    public MobileInterlocutorDTO mInterlocutor;

    public GetOrCreateP2PChatRoom() {
    }

    public GetOrCreateP2PChatRoom(MobileInterlocutorDTO mInterlocutor) {
        this.mInterlocutor = mInterlocutor;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // No interlocutor element is written when the field is null, so its absence on load leaves
        // mInterlocutor null.
        if (mInterlocutor != null) {
            SoapObject copy = new SoapObject("", "interlocutor");
            mInterlocutor.saveToSoapObject(copy);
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
            // pi.name is used when present; otherwise only a nested SoapObject can name the
            // property through getName.
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            if ("interlocutor".equals(curName)) {
                // The value must be a SoapObject for this cast; with two interlocutor elements the
                // second one wins.
                MobileInterlocutorDTO item = createSoapObject(MobileInterlocutorDTO.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mInterlocutor = item;
            }
        }
    }
}
