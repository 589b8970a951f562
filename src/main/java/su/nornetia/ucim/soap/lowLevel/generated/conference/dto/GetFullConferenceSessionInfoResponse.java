/*
 * Maps the full conference session response, whose FullConferenceSessionDTO travels as one nested
 * "return" element. On save, a present DTO writes itself into a fresh "return" node appended after
 * the base-class data. On load, each property whose resolved name is "return" is turned into a DTO
 * through createSoapObject and then filled from the same node.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetFullConferenceSessionInfoResponse extends ComplexSoapObject {

    /**
     * Full conference session information.
     */
    public FullConferenceSessionDTO mReturn;

    public GetFullConferenceSessionInfoResponse() {
        super();
    }

    /**
     * @param value
     *          Full conference session information.
     */
    public GetFullConferenceSessionInfoResponse(
            FullConferenceSessionDTO value) {
        super();
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // A null DTO means no "return" element, so reading the output back leaves mReturn null.
        if (this.mReturn != null) {
            // Writing into a separate node keeps the DTO's fields grouped under "return".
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
            // When the property name is missing, a nested node's own name is used for matching.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Full conference session information.
                FullConferenceSessionDTO save = createSoapObject(FullConferenceSessionDTO.class, (SoapObject) value);
                // The "return" value must be a SoapObject, since it is cast before the DTO is
                // created and loaded.
                save.loadFromSoapObject((SoapObject) value);
                // With several "return" entries, each replaces the last, leaving the final one.
                this.mReturn = save;
            }
        }
    }

}
