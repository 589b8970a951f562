/*
 * Converts a request holding one optional conference number to and from a ksoap2 SoapObject:
 * saving writes it as a flat "conferenceNumber" property after the base class's output, and
 * loading scans every property and parses the matching one into a Long.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionJoinInfo extends ComplexSoapObject {

    /**
     * Conference number
     */
    public Long mConferenceNumber;

    public GetConferenceSessionJoinInfo() {
        super();
    }

    /**
     * @param conferenceNumber
     *         Conference number
     */
    public GetConferenceSessionJoinInfo(Long conferenceNumber) {
        super();
        this.mConferenceNumber = conferenceNumber;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // A null number writes no property at all, so the element is absent rather than empty.
        if (mConferenceNumber != null) {
            target.addProperty("conferenceNumber", mConferenceNumber);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo propertyInfo = new PropertyInfo();

        int count = source.getPropertyCount();

        for (int i = 0; i < count; i++) {
            // The single PropertyInfo is reused; getPropertyInfo overwrites it with entry i on
            // each pass.
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Unnamed entries that are nested nodes take the node's own name, so they can still be
            // matched.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("conferenceNumber".equals(name)) {
                // Conference number; unparsable values fall back to 0
                try {
                    // For example "1234" gives 1234L and "12a" gives 0L; if the property repeats,
                    // the last one wins.
                    this.mConferenceNumber = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                    this.mConferenceNumber = 0L;
                }
            }
        }
    }

}
