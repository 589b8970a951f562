/*
 * Maps one submitted inquiry answer to and from a ksoap2 SoapObject: its answer and owner
 * identifiers, owner name, version, a free-text answer and any chosen options. The answer and
 * owner identifiers travel as nested objects named after their property, while the rest are plain
 * properties. Choice answers repeat one property per entry. Saving writes the inherited part first
 * and skips null values; loading scans every child once and fills whichever fields match by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInquiryAnswerDTO
        extends
        IvcsDTO {


    //<editor-fold desc="Property answerId.">
    public AnswerId mAnswerId;
    //</editor-fold>

    //<editor-fold desc="Property freeTextAnswer.">
    public String mFreeTextAnswer;
    //</editor-fold>

    //<editor-fold desc="Property choiceAnswers.">
    public List<String> mChoiceAnswers = new ArrayList<>();
    //</editor-fold>

    //<editor-fold desc="Property ownerId.">
    public ProfileId mOwnerId;
    //</editor-fold>

    //<editor-fold desc="Property ownerName.">
    public String mOwnerName;
    //</editor-fold>

    //<editor-fold desc="Property version.">
    public Integer mVersion;
    //</editor-fold>


    public MobileInquiryAnswerDTO() {
        super();
    }


    //<editor-fold desc="Имя параметра-свойства answerId.">
    private static final String ANSWER_ID_PROPERTY_NAME = "answerId";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства freeTextAnswer.">
    private static final String FREE_TEXT_ANSWER_PROPERTY_NAME = "freeTextAnswer";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства choiceAnswers.">
    private static final String CHOICE_ANSWERS_PROPERTY_NAME = "choiceAnswers";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства ownerId.">
    private static final String OWNER_ID_PROPERTY_NAME = "ownerId";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства ownerName.">
    private static final String OWNER_NAME_PROPERTY_NAME = "ownerName";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства version.">
    private static final String VERSION_PROPERTY_NAME = "version";
    //</editor-fold>


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


        //<editor-fold desc="Свойство answerId.">
        if (mAnswerId != null) {
            // The identifier is written as a nested element named "answerId" holding whatever
            // AnswerId writes into it.
            SoapObject subObj = new SoapObject("", ANSWER_ID_PROPERTY_NAME);

            mAnswerId.saveToSoapObject(subObj);

            soapObj.addSoapObject(subObj);
        }
        //</editor-fold>
        //<editor-fold desc="Свойство freeTextAnswer.">
        if (mFreeTextAnswer != null) {
            soapObj.addProperty(FREE_TEXT_ANSWER_PROPERTY_NAME, mFreeTextAnswer);
        }
        //</editor-fold>
        //<editor-fold desc="Свойство choiceAnswers.">
        for (String s : mChoiceAnswers) {
            // Each non-null choice becomes its own "choiceAnswers" property, so ["A", null, "B"]
            // writes two properties in list order.
            if (s != null) {
                soapObj.addProperty(CHOICE_ANSWERS_PROPERTY_NAME, s);
            }
        }
        //</editor-fold>
        //<editor-fold desc="Свойство ownerId.">
        if (mOwnerId != null) {
            // The owner identifier is written as a nested "ownerId" element filled by ProfileId.
            SoapObject subObj = new SoapObject("", OWNER_ID_PROPERTY_NAME);

            mOwnerId.saveToSoapObject(subObj);

            soapObj.addSoapObject(subObj);
        }
        //</editor-fold>
        //<editor-fold desc="Свойство ownerName.">
        if (mOwnerName != null) {
            soapObj.addProperty(OWNER_NAME_PROPERTY_NAME, mOwnerName);
        }
        //</editor-fold>
        //<editor-fold desc="Свойство version.">
        if (mVersion != null) {
            // The version is added as an Integer and only when set, so an unset version is simply
            // omitted.
            soapObj.addProperty(VERSION_PROPERTY_NAME, mVersion);
        }

        //</editor-fold>

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


        PropertyInfo propInfo = new PropertyInfo();
        // The child count is read once and the PropertyInfo instance is refilled for every child.
        for (int i = 0, count = soapObj.getPropertyCount(); i < count; i++) {
            soapObj.getPropertyInfo(i, propInfo);

            Object childObj = propInfo.getValue();

            String propName = propInfo.getName();
            // A nameless property that is a nested object is matched by that object's element
            // name.
            if ((propName == null) && (childObj instanceof SoapObject)) {
                propName = ((SoapObject) childObj).getName();
            }


            //<editor-fold desc="Свойство answerId.">
            if (ANSWER_ID_PROPERTY_NAME.equals(propName)) {
                // The "answerId" child is cast to SoapObject, so it must arrive as a nested
                // element; a later duplicate would replace the earlier one.
                AnswerId id = createSoapObject(AnswerId.class, (SoapObject) childObj);

                id.loadFromSoapObject((SoapObject) childObj);

                mAnswerId = id;
            }
            //</editor-fold>
            //<editor-fold desc="Свойство freeTextAnswer.">
            if (FREE_TEXT_ANSWER_PROPERTY_NAME.equals(propName)) {
                // A nested object under "freeTextAnswer" is read as an empty string; a plain value
                // is taken through toString.
                if (childObj instanceof SoapObject) {
                    mFreeTextAnswer = "";
                } else {
                    mFreeTextAnswer = String.valueOf(childObj.toString());
                }
            }
            //</editor-fold>
            //<editor-fold desc="Свойство choiceAnswers.">
            if (CHOICE_ANSWERS_PROPERTY_NAME.equals(propName)) {
                // Plain values are appended in the order they appear, nested objects under this
                // name are ignored, and existing entries are kept, so loading twice repeats them.
                if (!(childObj instanceof SoapObject)) {
                    mChoiceAnswers.add(String.valueOf(childObj.toString()));
                }
            }
            //</editor-fold>
            //<editor-fold desc="Свойство ownerId.">
            if (OWNER_ID_PROPERTY_NAME.equals(propName)) {
                // The owner identifier must likewise be a nested element for the cast to succeed.
                ProfileId id = createSoapObject(ProfileId.class, (SoapObject) childObj);

                id.loadFromSoapObject((SoapObject) childObj);

                mOwnerId = id;
            }
            //</editor-fold>
            //<editor-fold desc="Свойство ownerName.">
            if (OWNER_NAME_PROPERTY_NAME.equals(propName)) {
                // An owner name sent as a nested object becomes "".
                if (childObj instanceof SoapObject) {
                    mOwnerName = "";
                } else {
                    mOwnerName = String.valueOf(childObj.toString());
                }
            }
            //</editor-fold>
            //<editor-fold desc="Свойство version.">
            if (VERSION_PROPERTY_NAME.equals(propName)) {
                // Text that is not a whole number, for example "7a" or "", sets the version to 0,
                // while "7" gives 7.
                try {
                    mVersion = Integer.parseInt(childObj.toString());
                } catch (NumberFormatException ex) {
                    mVersion = 0;
                }
            }
            //</editor-fold>

        }

    }

}
