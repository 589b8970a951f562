/*
 * Maps the fields a client sends to create an inquiry poll to and from a SoapObject. It holds the
 * same text, answer type, choices and flags as MobileInquiryPollDTO, but no identifier, state,
 * owner or participant count. Saving writes the base class properties first and then each field
 * here that is not null. Loading matches incoming properties by name and ignores any others.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInquiryRequestDTO extends IvcsDTO {
    public String mText;

    public AnswerTypeEnum mAnswerType;

    /**
     * Loading appends to this list and never clears it, so calling loadFromSoapObject twice on one
     * instance repeats the choices.
     */
    public List<String> mChoiceAnswers = new ArrayList<String>();

    public Boolean mAllowsReAnswer;

    public Boolean mShowResultsAfterAnswer;

    public Boolean mAnonymous;

    public Boolean mShowResultsOnlyAuthor;

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        if (mText != null) {
            obj.addProperty("text", mText);
        }

        if (mAnswerType != null) {
            obj.addProperty("answerType", mAnswerType.saveToString());
        }

        // Each non-null choice becomes its own repeated choiceAnswers property. For example, the
        // list ["A", null, "B"] gives two elements.
        for (String choiceAnswers : mChoiceAnswers) {
            if (choiceAnswers != null) obj.addProperty("choiceAnswers", choiceAnswers);
        }

        if (mAllowsReAnswer != null) {
            obj.addProperty("allowsReAnswer", mAllowsReAnswer);
        }

        if (mShowResultsAfterAnswer != null) {
            obj.addProperty("showResultsAfterAnswer", mShowResultsAfterAnswer);
        }

        if (mAnonymous != null) {
            obj.addProperty("anonymous", mAnonymous);
        }

        if (mShowResultsOnlyAuthor != null) {
            obj.addProperty("showResultsOnlyAuthor", mShowResultsOnlyAuthor);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);

        PropertyInfo property = new PropertyInfo();
        int count = obj.getPropertyCount();

        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, property);

            Object object = property.getValue();
            String name = property.name;

            // Falls back to a nested object's element name when the property itself has no name.
            if (name == null)
                if (object instanceof SoapObject)
                    name = ((SoapObject) object).getName();

            if ("text".equals(name)) {
                // A nested SoapObject here is read as an empty string, not as text.
                if (!(object instanceof SoapObject)) {
                    mText = String.valueOf(object.toString());
                } else mText = "";

            }

            if ("answerType".equals(name)) {

                AnswerTypeEnum answerType = new AnswerTypeEnum();
                answerType.loadFromString(object.toString());
                mAnswerType = answerType;

            }

            if ("choiceAnswers".equals(name)) {

                // Nested SoapObject values are skipped, so they do not add an empty entry.
                if (!(object instanceof SoapObject)) {
                    mChoiceAnswers.add(String.valueOf(object.toString()));
                }

            }

            if ("allowsReAnswer".equals(name)) {
                try {
                    // Only the text true, in any letter case, gives true; every other value gives
                    // false.
                    mAllowsReAnswer = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) { mAllowsReAnswer = false; }

            }

            if ("showResultsAfterAnswer".equals(name)) {
                try {
                    mShowResultsAfterAnswer = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) { mShowResultsAfterAnswer = false; }

            }

            if ("anonymous".equals(name)) {
                try {
                    mAnonymous = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) { mAnonymous = false; }

            }

            if ("showResultsOnlyAuthor".equals(name)) {
                try {
                    mShowResultsOnlyAuthor = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) { mShowResultsOnlyAuthor = false; }

            }

        }
    }
}
