/*
 * Maps the response that returns a MobileCustomParticipantPermissionsDTO as one nested "return"
 * element. Saving appends that element after the base-class output only when the DTO is present.
 * Loading checks every property's resolved name and, for "return", creates the DTO with
 * createSoapObject and lets it read the same node.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetCustomParticipantPermissionsResponse extends ComplexSoapObject {

    /**
     * Resulting custom participant permissions data transfer object
     */
    public MobileCustomParticipantPermissionsDTO mReturn;

    public GetCustomParticipantPermissionsResponse() {
        super();
    }

    /**
     * @param value
     *          Resulting custom participant permissions data transfer object
     */
    public GetCustomParticipantPermissionsResponse(
            MobileCustomParticipantPermissionsDTO value) {
        super();
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // A null result produces no "return" node, so a reloaded copy also has mReturn null.
        if (this.mReturn != null) {
            // A fresh node with an empty namespace receives the DTO's fields; its name "return" is
            // the key used on load.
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
            // When the entry carries no property name, the nested node's own name is used for
            // matching.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Resulting custom participant permissions data transfer object
                MobileCustomParticipantPermissionsDTO save = createSoapObject(MobileCustomParticipantPermissionsDTO.class, (SoapObject) value);
                // The entry is cast to SoapObject and passed to both createSoapObject and the
                // DTO's loader.
                save.loadFromSoapObject((SoapObject) value);
                // Only the last "return" entry is kept, since each one replaces the field.
                this.mReturn = save;
            }
        }
    }

}
