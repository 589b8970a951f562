/*
 * Maps a poll, its answer settings and its choices to and from a ksoap2 SoapObject.
 * saveToSoapObject writes the base-class properties and then every non-null field. Scalars go out
 * as simple properties and the answer type as its saveToString text; id, choices and rating go out
 * as nested child elements. loadFromSoapObject walks the children once and matches them by name.
 * It rebuilds nested objects through createSoapObject, followed by their own loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PollDTO
    extends IvcsDTO
{
    /* region auto-generated mobile properties */
    public PollId mId;
    public String mText;
    public Integer mPollOrder;
    public Boolean mRequired;
    public Boolean mAllowsReAnswer;
    public Boolean mShowResultsAfterAnswer;
    public AnswerTypeEnum mAnswerType;
    /**
     * Starts empty, so saving can iterate it and loading can append to it.
     */
    public List<ChoiceDTO> mChoiceSet = new ArrayList<ChoiceDTO>();
    public AnswersRatingDTO mAnswersRatingDTO;
    public Boolean mAnonymous;
    public Boolean mShowResultsOnlyAuthor;
    /* endregion auto-generated mobile properties */

    /* region auto-generated mobile methods */
    @Override
    public void saveToSoapObject(SoapObject
        soapObject)
    {
        super.saveToSoapObject(soapObject);

        if (mId != null)
        {
            SoapObject propertySoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(propertySoapObject);
            soapObject.addSoapObject(propertySoapObject);
        }

        if (mText != null)
        {
            soapObject.addProperty("text", mText);
        }

        // Boxed fields left null are omitted from the message, so the receiver sees no element
        // rather than a default such as 0 or false.
        if (mPollOrder != null)
        {
            soapObject.addProperty("pollOrder", mPollOrder);
        }

        if (mRequired != null)
        {
            soapObject.addProperty("required", mRequired);
        }

        if (mAllowsReAnswer != null)
        {
            soapObject.addProperty("allowsReAnswer", mAllowsReAnswer);
        }

        if (mShowResultsAfterAnswer != null)
        {
            soapObject.addProperty("showResultsAfterAnswer", mShowResultsAfterAnswer);
        }

        // The answer type goes out as plain text from saveToString, not as a nested element, and
        // is read back from that same text form.
        if (mAnswerType != null)
        {
            soapObject.addProperty("answerType", mAnswerType.saveToString());
        }

        // Each non-null choice becomes its own sibling choiceSet element in list order; three
        // choices give three choiceSet children, and an empty list gives none.
        for (ChoiceDTO mChoiceSet : mChoiceSet)
        {
            if (mChoiceSet != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "choiceSet");
                mChoiceSet.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        if (mAnswersRatingDTO != null)
        {
            SoapObject propertySoapObject = new SoapObject("", "answersRatingDTO");
            mAnswersRatingDTO.saveToSoapObject(propertySoapObject);
            soapObject.addSoapObject(propertySoapObject);
        }

        if (mAnonymous != null)
        {
            soapObject.addProperty("anonymous", mAnonymous);
        }

        if (mShowResultsOnlyAuthor != null)
        {
            soapObject.addProperty("showResultsOnlyAuthor", mShowResultsOnlyAuthor);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject
        soapObject)
    {
        // Base properties are read first from the same element; names this loop does not know,
        // including the base ones, are ignored.
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = soapObject.getPropertyCount(); i < n; i++)
        {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // An unnamed nested object is matched by its element name; an unnamed plain value
            // matches nothing.
            if (propertyName == null && propertyObject instanceof SoapObject)
            {
                propertyName = ((SoapObject)propertyObject).getName();
            }

            if ("id".equals(propertyName))
            {
                mId = createSoapObject(PollId.class, (SoapObject)propertyObject);
                mId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("text".equals(propertyName))
            {
                // A nested element in place of text gives the empty string.
                if (!(propertyObject instanceof SoapObject))
                {
                    mText = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mText = "";
                }
            }

            if ("pollOrder".equals(propertyName))
            {
                try
                {
                    // "2" gives 2, but text that is not an int, such as "two", gives 0, so an
                    // order of 0 may also mean a malformed value.
                    mPollOrder = Integer.parseInt(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mPollOrder = 0;
                }
            }

            if ("required".equals(propertyName))
            {
                try
                {
                    // Boolean.parseBoolean gives true only for "true" in any letter case: "TRUE"
                    // reads as true, while "1", "yes" or empty text read as false.
                    mRequired = Boolean.parseBoolean(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mRequired = false;
                }
            }

            if ("allowsReAnswer".equals(propertyName))
            {
                try
                {
                    mAllowsReAnswer = Boolean.parseBoolean(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mAllowsReAnswer = false;
                }
            }

            if ("showResultsAfterAnswer".equals(propertyName))
            {
                try
                {
                    mShowResultsAfterAnswer = Boolean.parseBoolean(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mShowResultsAfterAnswer = false;
                }
            }

            if ("answerType".equals(propertyName))
            {
                // A fresh AnswerTypeEnum is created for each answerType child and filled from its
                // string form, replacing any earlier value.
                mAnswerType = new AnswerTypeEnum();
                mAnswerType.loadFromString(propertyObject.toString());
            }

            if ("choiceSet".equals(propertyName))
            {
                ChoiceDTO mChoiceSet = createSoapObject(ChoiceDTO.class, (SoapObject)propertyObject);
                mChoiceSet.loadFromSoapObject((SoapObject)propertyObject);
                // Choices are appended in message order to the existing list, which is not cleared
                // first.
                this.mChoiceSet.add(mChoiceSet);
            }

            if ("answersRatingDTO".equals(propertyName))
            {
                // The rating must arrive as a nested SoapObject; a later answersRatingDTO child
                // replaces an earlier one.
                mAnswersRatingDTO = createSoapObject(AnswersRatingDTO.class, (SoapObject)propertyObject);
                mAnswersRatingDTO.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("anonymous".equals(propertyName))
            {
                try
                {
                    mAnonymous = Boolean.parseBoolean(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mAnonymous = false;
                }
            }

            if ("showResultsOnlyAuthor".equals(propertyName))
            {
                try
                {
                    mShowResultsOnlyAuthor = Boolean.parseBoolean(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mShowResultsOnlyAuthor = false;
                }
            }
        }
    }
    /* endregion auto-generated mobile methods */
}
