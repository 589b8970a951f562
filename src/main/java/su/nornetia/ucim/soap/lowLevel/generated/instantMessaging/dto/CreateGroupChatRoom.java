/*
 * Carries the list of interlocutors for a group chat room and maps it to and from a ksoap2
 * SoapObject. Saving writes one repeated interlocutors child element per non-null list entry, in
 * list order. Loading turns each interlocutors element back into a MobileInterlocutorDTO and
 * appends it to the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateGroupChatRoom extends ComplexSoapObject {

    public static final String PROP_NAME_INTERLOCUTORS = "interlocutors";

    /**
     * The list starts empty, and the second constructor replaces it with the list passed in.
     * Saving iterates over it, so it must not be null at that point.
     */
    public List<MobileInterlocutorDTO> mInterlocutors = new ArrayList<>();

    public CreateGroupChatRoom() {

    }

    public CreateGroupChatRoom(List<MobileInterlocutorDTO> interlocutors) {

        mInterlocutors = interlocutors;
    }

    @Override
    public void saveToSoapObject(SoapObject source) {
        super.saveToSoapObject(source);
        // Each entry gets its own element with the same name, and null entries are skipped. For
        // example, a list of [a, null, b] yields two elements.
        for (MobileInterlocutorDTO currentData : mInterlocutors) {
            if (currentData != null) {
                SoapObject property = new SoapObject("", PROP_NAME_INTERLOCUTORS);
                currentData.saveToSoapObject(property);
                source.addSoapObject(property);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, l = source.getPropertyCount(); i < l; i++) {
            source.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // unnamed nested objects carry their name themselves
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }
            if (PROP_NAME_INTERLOCUTORS.equals(propertyName)) {
                SoapObject soapObject = (SoapObject) property;
                MobileInterlocutorDTO instance = createSoapObject(MobileInterlocutorDTO.class, soapObject);
                instance.loadFromSoapObject(soapObject);
                // Entries are appended and the list is never cleared, so loading into an instance
                // that already holds entries keeps the old ones ahead of the new ones.
                mInterlocutors.add(instance);
            }
        }
    }
}
