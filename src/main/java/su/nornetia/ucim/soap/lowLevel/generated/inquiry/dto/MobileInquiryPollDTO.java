/*
 * Maps an inquiry poll to and from a SOAP SoapObject, on top of the fields the IvcsDTO base
 * already handles. saveToSoapObject first lets the base class write its properties, then adds each
 * field here that is not null. Plain values become properties, the two identifiers become nested
 * child elements, and each choice answer becomes a repeated property. loadFromSoapObject walks the
 * incoming properties by index and matches each one to a field by name; names it does not know are
 * ignored. Both methods are used by RemoveInquiryResponse and MobileInquiryResultsDTO to handle
 * nested poll elements.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInquiryPollDTO extends IvcsDTO {
    public InquiryId mInquiryId;

    public QuizStateType mState;

    public String mText;

    public AnswerTypeEnum mAnswerType;

    /**
     * Starts empty, not null, so the save loop can iterate it directly. Loading appends to it, so
     * entries already present stay, and a second load into the same instance adds them again.
     */
    public List<String> mChoiceAnswers = new ArrayList<String>();

    public ProfileId mOwnerId;

    public String mOwnerName;

    public Boolean mAllowsReAnswer;

    public Boolean mShowResultsAfterAnswer;

    public Boolean mAnonymous;

    public Boolean mShowResultsOnlyAuthor;

    public Integer mTotalParticipants;

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        if (mInquiryId != null) {
            // The identifier is written as a child element named inquiryId with an empty namespace
            // and filled by its own save method, rather than as a flat property.
            SoapObject inquiryId = new SoapObject("", "inquiryId");
            mInquiryId.saveToSoapObject(inquiryId);
            obj.addSoapObject(inquiryId);
        }

        if (mState != null) {
            // Written as the enum name from saveToString; a state that holds no value is written
            // as the text null.
            obj.addProperty("state", mState.saveToString());
        }

        if (mText != null) {
            obj.addProperty("text", mText);
        }

        if (mAnswerType != null) {
            obj.addProperty("answerType", mAnswerType.saveToString());
        }

        // Each non-null entry becomes its own choiceAnswers property, so a list of three answers
        // gives three sibling elements; null entries are dropped.
        for (String choiceAnswers : mChoiceAnswers) {
            if (choiceAnswers != null) obj.addProperty("choiceAnswers", choiceAnswers);
        }

        if (mOwnerId != null) {
            SoapObject ownerId = new SoapObject("", "ownerId");
            mOwnerId.saveToSoapObject(ownerId);
            obj.addSoapObject(ownerId);
        }

        if (mOwnerName != null) {
            obj.addProperty("ownerName", mOwnerName);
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

        if (mTotalParticipants != null) {
            obj.addProperty("totalParticipants", mTotalParticipants);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);

        // One PropertyInfo is reused for every index; getPropertyInfo fills it in again on each
        // pass of the loop.
        PropertyInfo property = new PropertyInfo();
        int count = obj.getPropertyCount();

        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, property);

            Object object = property.getValue();
            String name = property.name;

            // When a property has no name, the element name of a nested SoapObject is used
            // instead, so nested children still match the names below.
            if (name == null)
                if (object instanceof SoapObject)
                    name = ((SoapObject) object).getName();

            if ("inquiryId".equals(name)) {

                // The value must be a SoapObject here, otherwise the cast throws
                // ClassCastException.
                InquiryId inquiryId = (InquiryId) createSoapObject(InquiryId.class, (SoapObject) object);
                inquiryId.loadFromSoapObject((SoapObject) object);
                mInquiryId = inquiryId;

            }

            if ("state".equals(name)) {

                QuizStateType state = new QuizStateType();
                // A state name that is not recognized leaves mState set, but its value is null;
                // the load does not fail.
                state.loadFromString(object.toString());
                mState = state;

            }

            if ("text".equals(name)) {
                // A nested SoapObject in place of plain text is stored as an empty string.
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

                // A nested SoapObject value for an answer is skipped entirely and adds nothing to
                // the list, unlike text, which becomes an empty string.
                if (!(object instanceof SoapObject)) {
                    mChoiceAnswers.add(String.valueOf(object.toString()));
                }

            }

            if ("ownerId".equals(name)) {

                ProfileId ownerId = (ProfileId) createSoapObject(ProfileId.class, (SoapObject) object);
                ownerId.loadFromSoapObject((SoapObject) object);
                mOwnerId = ownerId;

            }

            if ("ownerName".equals(name)) {
                if (!(object instanceof SoapObject)) {
                    mOwnerName = String.valueOf(object.toString());
                } else mOwnerName = "";

            }

            if ("allowsReAnswer".equals(name)) {
                try {
                    // Boolean.parseBoolean returns true only for the text true in any letter case,
                    // so values such as 1, yes or an empty value all load as false.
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

            if ("totalParticipants".equals(name)) {
                try {
                    // A value that is not a valid integer, such as 12a, loads as 0 instead of
                    // failing the whole parse.
                    mTotalParticipants = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) { mTotalParticipants = 0; }

            }

        }
    }
}
