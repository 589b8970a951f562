/*
 * Carries an answer a user submits to an inquiry, a free-text answer and the chosen options, and
 * maps it to and from a ksoap2 SoapObject. The free text is one optional property, and each chosen
 * option becomes a separate "choiceAnswers" property. Saving writes the inherited part first and
 * skips null values; loading scans every child and fills the matching fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInquiryAnswerRequestDTO
        extends
        IvcsDTO {


    //<editor-fold desc="Поле freeTextAnswer.">
    public String mFreeTextAnswer;
    //</editor-fold>

    //<editor-fold desc="Поле choiceAnswers.">
    public List<String> mChoiceAnswers = new ArrayList<>();
    //</editor-fold>


    public MobileInquiryAnswerRequestDTO() {
        super();
    }

    public MobileInquiryAnswerRequestDTO(String mFreeTextAnswer, List<String> mChoiceAnswers) {
        super();

        this.mFreeTextAnswer = mFreeTextAnswer;
        // The list is kept by reference, not copied, and must be non-null, because
        // saveToSoapObject iterates it directly.
        this.mChoiceAnswers = mChoiceAnswers;
    }


    //<editor-fold desc="Имя параметра-свойства freeTextAnswer.">
    private static final String FREE_TEXT_ANSWER_PROPERTY_NAME = "freeTextAnswer";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства choiceAnswers.">
    private static final String CHOICE_ANSWERS_PROPERTY_NAME = "choiceAnswers";
    //</editor-fold>


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


        //<editor-fold desc="Свойство freeTextAnswer.">
        if (mFreeTextAnswer != null) {
            // A null free-text answer is left out entirely, so it is absent rather than empty on
            // the wire.
            soapObj.addProperty(FREE_TEXT_ANSWER_PROPERTY_NAME, mFreeTextAnswer);
        }
        //</editor-fold>
        //<editor-fold desc="Свойство choiceAnswers.">
        for (String s : mChoiceAnswers) {
            // Null choices are skipped; ["Yes", null] writes a single "choiceAnswers" property
            // with the value "Yes".
            if (s != null) {
                soapObj.addProperty(CHOICE_ANSWERS_PROPERTY_NAME, s);
            }
        }
        //</editor-fold>

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


        PropertyInfo propInfo = new PropertyInfo();
        // One PropertyInfo is refilled for each child, and the count is taken before the loop.
        for (int i = 0, count = soapObj.getPropertyCount(); i < count; i++) {
            soapObj.getPropertyInfo(i, propInfo);

            Object childObj = propInfo.getValue();

            String propName = propInfo.getName();
            // Unnamed nested children are identified by their element name.
            if ((propName == null) && (childObj instanceof SoapObject)) {
                propName = ((SoapObject) childObj).getName();
            }


            //<editor-fold desc="Свойство freeTextAnswer.">
            if (FREE_TEXT_ANSWER_PROPERTY_NAME.equals(propName)) {
                // A nested object under "freeTextAnswer" becomes ""; any other value is converted
                // with toString.
                if (childObj instanceof SoapObject) {
                    mFreeTextAnswer = "";
                } else {
                    mFreeTextAnswer = String.valueOf(childObj.toString());
                }
            }
            //</editor-fold>
            //<editor-fold desc="Свойство choiceAnswers.">
            if (CHOICE_ANSWERS_PROPERTY_NAME.equals(propName)) {
                // Only plain values are added, in arrival order, after any choices already in the
                // list; nested objects under this name are dropped.
                if (!(childObj instanceof SoapObject)) {
                    mChoiceAnswers.add(String.valueOf(childObj.toString()));
                }
            }
            //</editor-fold>

        }

    }

}
