/*
 * Carries the participants of a conference session as repeated "return" elements, one per
 * MobileConferenceSessionParticipantDTO. The save loop writes one nested node per non-null entry
 * after the base-class data. The load loop resolves each property's name and appends a freshly
 * created and loaded participant for every entry named "return", keeping source order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionParticipantsResponse extends ComplexSoapObject {

    /**
     * Collection of {@link MobileConferenceSessionParticipantDTO} objects
     */
    public List<MobileConferenceSessionParticipantDTO> mReturn = new ArrayList<>();

    public GetConferenceSessionParticipantsResponse() {
        super();
    }

    /**
     * @param value
     *         Collection of {@link MobileConferenceSessionParticipantDTO} objects
     */
    public GetConferenceSessionParticipantsResponse(
            List<MobileConferenceSessionParticipantDTO> value) {
        super();
        // The argument becomes the live list of this object, since only the reference is stored.
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // A null element produces no node, so a list of [x, null] serializes as a single "return".
        for (MobileConferenceSessionParticipantDTO child : this.mReturn) {
            if (child != null) {
                // Each participant gets its own node named "return" with an empty namespace,
                // matching what the loader looks for.
                SoapObject valueObj = new SoapObject("", "return");
                child.saveToSoapObject(valueObj);
                target.addSoapObject(valueObj);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo propertyInfo = new PropertyInfo();

        int count = source.getPropertyCount();

        for (int i = 0; i < count; i++) {
            // The reused PropertyInfo is refreshed for index i before its name and value are read.
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // When the property has no name, a nested node is identified by its own element name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Collection of {@link MobileConferenceSessionParticipantDTO} objects
                MobileConferenceSessionParticipantDTO save = createSoapObject(MobileConferenceSessionParticipantDTO.class, (SoapObject) value);
                // The value must be a SoapObject; it seeds createSoapObject and is then read by
                // the participant's loader.
                save.loadFromSoapObject((SoapObject) value);
                // This only appends: existing entries remain, so two "return" nodes loaded into an
                // instance already holding one entry give three.
                this.mReturn.add(save);
            }
        }
    }

}
