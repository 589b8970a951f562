/*
 * Holds an answer tied to a poll: its text, the owner's profile id and name, the chosen items, the
 * poll id and an availableForAll flag. These are copied to and from a SOAP object after the
 * IvcsDTO base fields. The owner, the poll id and each choice are written as nested child objects
 * through their own saveToSoapObject. Loading rebuilds them with createSoapObject before filling
 * them.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileAnswerDTO extends IvcsDTO {
    public String mText;

    public ProfileId mOwner;

    public String mOwnerName;

    /**
     * Starts empty; saving writes one "choices" child per non-null item and loading appends to it,
     * so the list is never replaced.
     */
    public List<ChoiceDTO> mChoices = new ArrayList<ChoiceDTO>();

    public PollId mPollId;

    public Boolean mAvailableForAll;


    /**
     * A null field writes nothing, and an empty mChoices writes no "choices" child at all.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mText != null) {
            soapObject.addProperty("text", mText);
        }
        if (mOwner != null) {
            SoapObject soapItem = new SoapObject("", "owner");
            mOwner.saveToSoapObject(soapItem);
            soapObject.addSoapObject(soapItem);
        }
        if (mOwnerName != null) {
            soapObject.addProperty("ownerName", mOwnerName);
        }
        // Every choice gets its own child named "choices", so the receiver sees them as repeated
        // siblings in list order.
        for (ChoiceDTO item : mChoices) {
            if (item != null) {
                SoapObject soapItem = new SoapObject("", "choices");
                item.saveToSoapObject(soapItem);
                soapObject.addSoapObject(soapItem);
            }
        }
        if (mPollId != null) {
            SoapObject soapItem = new SoapObject("", "pollId");
            mPollId.saveToSoapObject(soapItem);
            soapObject.addSoapObject(soapItem);
        }
        if (mAvailableForAll != null) {
            soapObject.addProperty("availableForAll", mAvailableForAll);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo info = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);

            Object value = info.getValue();

            String infoName = info.name;
            if (infoName == null && value instanceof SoapObject) {
                infoName = ((SoapObject) value).getName();
            }

            // Text that arrives as a nested SoapObject is stored as an empty string.
            if ("text".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mText = String.valueOf(value.toString());
                } else {
                    mText = "";
                }
            }

            // The value is cast to SoapObject, so "owner", "choices" and "pollId" must arrive as
            // nested objects.
            if ("owner".equals(infoName)) { ProfileId item = createSoapObject(ProfileId.class, (SoapObject) value); item.loadFromSoapObject((SoapObject) value);
                mOwner = item;
            }

            if ("ownerName".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mOwnerName = String.valueOf(value.toString());
                } else {
                    mOwnerName = "";
                }
            }

            // Each "choices" child adds one ChoiceDTO, keeping the order in which they appear.
            if ("choices".equals(infoName)) { ChoiceDTO item = createSoapObject(ChoiceDTO.class, (SoapObject) value); item.loadFromSoapObject((SoapObject) value);
                mChoices.add(item);
            }

            if ("pollId".equals(infoName)) { PollId item = createSoapObject(PollId.class, (SoapObject) value); item.loadFromSoapObject((SoapObject) value);
                mPollId = item;
            }

            // Only the text "true", in any case, loads as true; anything else, such as "1", loads
            // as false.
            if ("availableForAll".equals(infoName)) {
                try {
                    mAvailableForAll = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException nfe) {
                    mAvailableForAll = false;
                }
            }
        }
    }
}
