/*
 * Converts a questionnaire (its polls, owner, result-visibility flag and answers) to and from a
 * ksoap2 SoapObject, on top of the fields handled by IvcsDTO. Saving writes the parent's fields,
 * then each poll, the owner, the flag and each answer in that order. Loading walks every property
 * once and dispatches on its name, appending polls and answers to their lists in document order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class QuestionnaireDTO extends IvcsDTO {
    public List<PollDTO> mPolls;
    public ProfileId mOwner;
    public Boolean mShowResultToAll;
    public List<AnswerDTO> mAnswerDTOs;

    /**
     * Both lists start empty so that saving can iterate them, while owner and flag stay null and
     * are omitted until set.
     */
    public QuestionnaireDTO() {
        mPolls = new ArrayList<>();
        mAnswerDTOs = new ArrayList<>();
    }

    /**
     * Stores the given lists themselves rather than copies; saving iterates both, so they must be
     * non-null before saveToSoapObject is called.
     */
    public QuestionnaireDTO(List<PollDTO> mPolls, ProfileId mOwner, Boolean mShowResultToAll, List<AnswerDTO> mAnswerDTOs) {
        this.mPolls = mPolls;
        this.mOwner = mOwner;
        this.mShowResultToAll = mShowResultToAll;
        this.mAnswerDTOs = mAnswerDTOs;
    }

    @Override
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // Each non-null poll becomes its own repeated polls element, and null entries are skipped;
        // an empty list writes none.
        for (PollDTO poll : mPolls) {
            if (poll != null) {
                SoapObject object = new SoapObject("", "polls");
                poll.saveToSoapObject(object);
                obj.addSoapObject(object);
            }
        }
        // The owner id is written as a nested owner element that fills itself through its own
        // saveToSoapObject.
        if (mOwner != null) {
            SoapObject object = new SoapObject("", "owner");
            mOwner.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mShowResultToAll != null) {
            obj.addProperty("showResultToAll", mShowResultToAll);
        }
        // Answers follow the same pattern as polls, each as a repeated answerDTOs element.
        for (AnswerDTO elementAnswerDTOs : mAnswerDTOs) {
            if (elementAnswerDTOs != null) {
                SoapObject object = new SoapObject("", "answerDTOs");
                elementAnswerDTOs.saveToSoapObject(object);
                obj.addSoapObject(object);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject obj) {
        // Parent fields are read from the same object before the loop matches this class's names.
        super.loadFromSoapObject(obj);
        PropertyInfo info = new PropertyInfo();
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.getName();
            // Nested entries with no property name are matched by the SoapObject's own element
            // name.
            if (name == null && (property instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) property;
                name = soapObject.getName();
            }
            if ("polls".equals(name)) {
                PollDTO value = createSoapObject(PollDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                // Polls are appended, so any entries already in the list stay ahead of the loaded
                // ones.
                mPolls.add(value);
            }
            if ("owner".equals(name)) {
                ProfileId value = createSoapObject(ProfileId.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mOwner = value;
            }
            if ("showResultToAll".equals(name)) {
                try {
                    // Any text other than true, in any letter case, loads as false.
                    mShowResultToAll = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mShowResultToAll = false;
                }
            }
            if ("answerDTOs".equals(name)) {
                // Each answerDTOs element must be a nested SoapObject; it is built, filled and
                // appended in document order.
                AnswerDTO value = createSoapObject(AnswerDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mAnswerDTOs.add(value);
            }
        }
    }
}
