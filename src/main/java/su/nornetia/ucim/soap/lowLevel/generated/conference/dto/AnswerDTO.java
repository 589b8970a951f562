/*
 * Carries one answer (its text, owner reference, owner name, chosen items, poll reference and an
 * availability flag) to and from a ksoap2 SoapObject tree. saveToSoapObject lets the base class
 * write first. It then adds each non-null field either as a plain property or as a named child
 * element that the nested object fills itself. loadFromSoapObject walks the parent's properties
 * once and matches each by name, so element order does not matter and unrecognised names are
 * skipped.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AnswerDTO extends IvcsDTO {
    /**
     * Starts empty rather than null so the save loop can iterate it directly. Loading appends to
     * it, so an object loaded twice keeps the choices from both passes.
     */
    public List<ChoiceDTO> mChoices = new ArrayList<ChoiceDTO>();

    public AnswerDTO() {
    }


    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);

        if (mText != null) {
            parent.addProperty("text", mText);
        }
        if (mOwner != null) {
            SoapObject soapOwner = new SoapObject("", "owner");
            mOwner.saveToSoapObject(soapOwner);
            parent.addSoapObject(soapOwner);
        }

        if (mOwnerName != null) {
            parent.addProperty("ownerName", mOwnerName);
        }

        // Each non-null choice becomes its own repeated "choices" child element. Null items are
        // skipped, so the wire list can be shorter than mChoices.
        for (ChoiceDTO choice : mChoices) {
            if (choice != null) {
                SoapObject soapChoices = new SoapObject("", "choices");
                choice.saveToSoapObject(soapChoices);
                parent.addSoapObject(soapChoices);
            }
        }
        if (mPollId != null) {
            SoapObject soapPollId = new SoapObject("", "pollId");
            mPollId.saveToSoapObject(soapPollId);
            parent.addSoapObject(soapPollId);
        }
        if (mAvailableForAll != null) {
            parent.addProperty("availableForAll", mAvailableForAll);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject parent) {
        super.loadFromSoapObject(parent);
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName = null;
        Object propertyValue;
        int propertyCount = parent.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            parent.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            // An unnamed property takes the element name of its nested SoapObject. If it has
            // neither, propertyName stays null, no branch below matches, and the property is
            // ignored.
            propertyName = propertyInfo.name; if (propertyName == null && propertyValue instanceof SoapObject) propertyName = ((SoapObject)propertyValue).getName();
            if ("text".equals(propertyName)) {
                // A value that arrives as a nested SoapObject instead of a primitive is stored as
                // an empty string.
                if (!(propertyValue instanceof SoapObject)) {
                    mText = String.valueOf((propertyValue.toString()));
                } else mText = "";
            }
            if ("owner".equals(propertyName)) {
                ProfileId object = createSoapObject(ProfileId.class, ((SoapObject) propertyValue));
                object.loadFromSoapObject(((SoapObject) propertyValue));
                mOwner = object;
            }
            if ("ownerName".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mOwnerName = String.valueOf((propertyValue.toString()));
                } else mOwnerName = "";
            }
            if ("choices".equals(propertyName)) {
                ChoiceDTO arrayItem = createSoapObject(ChoiceDTO.class, ((SoapObject) propertyValue));
                arrayItem.loadFromSoapObject(((SoapObject) propertyValue));
                mChoices.add(arrayItem);
            }
            if ("pollId".equals(propertyName)) {
                PollId object = createSoapObject(PollId.class, ((SoapObject) propertyValue));
                object.loadFromSoapObject(((SoapObject) propertyValue));
                mPollId = object;
            }
            if ("availableForAll".equals(propertyName)) {
                try {
                // parseBoolean yields true only for "true" in any letter case, so "1" or "yes"
                // load as false.
                mAvailableForAll = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    mAvailableForAll = false;
                }
            }
        }
    }


    public String mText;

    public ProfileId mOwner;

    public String mOwnerName;

    public PollId mPollId;

    public Boolean mAvailableForAll;
}
