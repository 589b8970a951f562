/*
 * Maps the response carrying a FullConferenceSessionDTO as a single nested "return" element.
 * Saving lets the DTO write into a fresh "return" node added under the target after the base-class
 * output, and skips it when null. Loading finds every "return" entry and rebuilds the DTO with
 * createSoapObject and the DTO's own loader.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetFullConferenceSessionInfo2Response extends ComplexSoapObject {

    /**
     * Full conference session information.
     */
    public FullConferenceSessionDTO mReturn;

    public GetFullConferenceSessionInfo2Response() {
        super();
    }

    /**
     * @param value
     *          Full conference session information.
     */
    public GetFullConferenceSessionInfo2Response(
            FullConferenceSessionDTO value) {
        super();
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // Without a DTO, no "return" element is written.
        if (this.mReturn != null) {
            // The "return" name and empty namespace give the node the shape that load matches by
            // name.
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
            // Properties lacking a name fall back to the nested node's name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Full conference session information.
                FullConferenceSessionDTO save = createSoapObject(FullConferenceSessionDTO.class, (SoapObject) value);
                // The entry is cast to SoapObject and used for both creation and loading.
                save.loadFromSoapObject((SoapObject) value);
                // The field keeps only the last "return" DTO found.
                this.mReturn = save;
            }
        }
    }

}
