/*
 * Converts a poll answer between its public fields and a ksoap2 SoapObject tree, in both
 * directions. saveToSoapObject writes the inherited properties first, then each non-null field, as
 * a simple property or as a nested element. loadFromSoapObject walks the incoming properties and
 * fills the field whose name matches. Nested ids and choices are created through createSoapObject
 * and then filled by their own loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Answer
 *
 */
public class AnswerDTO extends IvcsDTO {

    public ProfileId mOwner;
    public String mOwnerName;
    /**
     * The list starts empty and loading appends to it, so loading twice into one instance repeats
     * the choices.
     */
    public List<ChoiceDTO> mChoices = new ArrayList<ChoiceDTO>();
    public PollId mPollId;
    public String mText;
    public Boolean mAvailableForAll;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // A null field is left out of the message rather than sent as an empty value.
        if (mText != null) {
            soapObject.addProperty("text", mText);
        }
        if (mOwner != null) {
            SoapObject endpointInfoData = new SoapObject("", "owner");
            mOwner.saveToSoapObject(endpointInfoData);
            soapObject.addSoapObject(endpointInfoData);
        }
        if (mOwnerName != null) {
            soapObject.addProperty("ownerName", mOwnerName);
        }
        // There is no wrapper element: each non-null choice becomes a sibling "choices" element in
        // list order, so three choices give three such children, and null items are skipped.
        for (ChoiceDTO values : mChoices) {
            if (values != null) {
                SoapObject endpointInfoData = new SoapObject("", "choices");
                values.saveToSoapObject(endpointInfoData);
                soapObject.addSoapObject(endpointInfoData);
            }
        }
        if (mPollId != null) {
            SoapObject endpointInfoData = new SoapObject("", "pollId");
            mPollId.saveToSoapObject(endpointInfoData);
            soapObject.addSoapObject(endpointInfoData);
        }
        if (mAvailableForAll != null) {
            soapObject.addProperty("availableForAll", mAvailableForAll);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        // Matching is by name, not position, so element order does not matter; for a single-valued
        // field the last element with that name wins.
        for (int i = 0, size = soapObject.getPropertyCount(); i < size; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object object = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // When the property info has no name, the nested object's own element name is used
            // instead.
            if (propertyName == null && object instanceof SoapObject) {
                propertyName = ((SoapObject) object).getName();
            }
            if ("text".equals(propertyName)) {
                // A value that arrives as a nested SoapObject instead of a primitive is read as
                // empty text.
                if (!(object instanceof SoapObject)) {
                    mText = String.valueOf(object.toString());
                } else {
                    mText = "";
                }
            }
            if ("owner".equals(propertyName)) {
                ProfileId owner = createSoapObject(ProfileId.class, (SoapObject) object);
                owner.loadFromSoapObject((SoapObject) object);
                mOwner = owner;
            }
            if ("ownerName".equals(propertyName)) {
                if (!(object instanceof SoapObject)) {
                    mOwnerName = String.valueOf(object.toString());
                } else {
                    mOwnerName = "";
                }
            }
            if ("choices".equals(propertyName)) {
                ChoiceDTO choiceDTO = createSoapObject(ChoiceDTO.class, (SoapObject) object);
                choiceDTO.loadFromSoapObject((SoapObject) object);
                mChoices.add(choiceDTO);
            }
            if ("pollId".equals(propertyName)) {
                PollId poll = createSoapObject(PollId.class, (SoapObject) object);
                poll.loadFromSoapObject((SoapObject) object);
                mPollId = poll;
            }
            if ("availableForAll".equals(propertyName)) {
                try {
                    // parseBoolean gives true only for "true" in any letter case, so "TRUE" is
                    // true while "yes" or "1" become false.
                    mAvailableForAll = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mAvailableForAll = Boolean.FALSE;
                }
            }
        }
    }
}
