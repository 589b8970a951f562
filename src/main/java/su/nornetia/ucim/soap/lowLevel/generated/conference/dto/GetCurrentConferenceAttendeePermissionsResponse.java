/*
 * Maps the response carrying the current attendee's permissions as a single nested "return"
 * element. The MobileAttendeePermissionsDTO saves itself into a new "return" node that is added
 * under the target after the base-class data. On load, each "return" entry is turned into a DTO
 * via createSoapObject and filled by that DTO's loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetCurrentConferenceAttendeePermissionsResponse extends ComplexSoapObject {

    /**
     * Current conference attendee permissions.
     */
    public MobileAttendeePermissionsDTO mReturn;

    public GetCurrentConferenceAttendeePermissionsResponse() {
        super();
    }

    /**
     * @param value
     *          Current conference attendee permissions.
     */
    public GetCurrentConferenceAttendeePermissionsResponse(
            MobileAttendeePermissionsDTO value) {
        super();
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // When there are no permissions, the "return" element is omitted entirely instead of being
        // written empty.
        if (this.mReturn != null) {
            // The element name "return" is what the loop in loadFromSoapObject matches against.
            SoapObject valueObj = new SoapObject("", "return");
            this.mReturn.saveToSoapObject(valueObj);
            target.addSoapObject(valueObj);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo propertyInfo = new PropertyInfo();

        int count = source.getPropertyCount();

        for (int i = 0; i < count; i++) {
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Properties without a name take the nested node's own name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Current conference attendee permissions.
                MobileAttendeePermissionsDTO save = createSoapObject(MobileAttendeePermissionsDTO.class, (SoapObject) value);
                // The "return" value is cast to SoapObject before it is used for creation and
                // loading.
                save.loadFromSoapObject((SoapObject) value);
                // If "return" appears more than once, only the last DTO survives.
                this.mReturn = save;
            }
        }
    }

}
