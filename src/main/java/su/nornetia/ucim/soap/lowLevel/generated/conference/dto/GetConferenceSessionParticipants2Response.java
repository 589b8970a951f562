/*
 * Holds the list of participants returned for a planned session, each one a repeated "return"
 * element. Saving turns every non-null list entry into its own sibling "return" node in list
 * order. Loading appends one MobileConferenceSessionParticipantDTO per "return" entry, built by
 * createSoapObject and filled by its own loader, so the order of the document is kept.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionParticipants2Response extends ComplexSoapObject {

    /**
     * Collection of {@link MobileConferenceSessionParticipantDTO} objects
     */
    public List<MobileConferenceSessionParticipantDTO> mReturn = new ArrayList<>();

    public GetConferenceSessionParticipants2Response() {
        super();
    }

    /**
     * @param value
     *         Collection of {@link MobileConferenceSessionParticipantDTO} objects
     */
    public GetConferenceSessionParticipants2Response(
            List<MobileConferenceSessionParticipantDTO> value) {
        super();
        // The given list is stored by reference, so later changes by the caller are visible here
        // and loading appends into that same list.
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // Null entries are skipped: the list [a, null, b] writes two "return" nodes, and reading
        // them back gives a list of two.
        for (MobileConferenceSessionParticipantDTO child : this.mReturn) {
            if (child != null) {
                // Each element gets a fresh node; reusing a single node would merge the fields of
                // all participants.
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
            // Every index is visited, so any number of repeated "return" entries is collected.
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Nameless nested nodes are matched by the node's own name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Collection of {@link MobileConferenceSessionParticipantDTO} objects
                MobileConferenceSessionParticipantDTO save = createSoapObject(MobileConferenceSessionParticipantDTO.class, (SoapObject) value);
                // The "return" value is cast to SoapObject and used both to create and to fill the
                // participant.
                save.loadFromSoapObject((SoapObject) value);
                // The list is appended to and never cleared: loading twice into one instance
                // doubles it, and three "return" nodes give three entries in order.
                this.mReturn.add(save);
            }
        }
    }

}
