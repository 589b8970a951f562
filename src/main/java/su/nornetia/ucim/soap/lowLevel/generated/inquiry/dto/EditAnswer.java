/*
 * Request payload that pairs an answer id with the edited answer contents for a ksoap2 call.
 * saveToSoapObject writes the id as a nested answerId child and the contents as a nested
 * answerRequest child, each only when non-null and in that order. loadFromSoapObject scans all
 * properties and rebuilds whichever of the two names it finds, leaving the other field as it was.
 * The element names in both methods must stay identical for a round trip to work.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EditAnswer extends ComplexSoapObject {

    public AnswerId mAnswerId;
    public MobileInquiryAnswerRequestDTO mAnswerRequest;

    public EditAnswer() {
    }

    public EditAnswer(AnswerId answerId, MobileInquiryAnswerRequestDTO answerRequest) {
        mAnswerId = answerId;
        mAnswerRequest = answerRequest;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mAnswerId != null) {
            SoapObject answerId = new SoapObject("", "answerId");
            mAnswerId.saveToSoapObject(answerId);
            soapObject.addSoapObject(answerId);
        }
        // The answer contents are saved independently of the id, so a payload may carry either,
        // both or neither.
        if (mAnswerRequest != null) {
            SoapObject answerRequest = new SoapObject("", "answerRequest");
            mAnswerRequest.saveToSoapObject(answerRequest);
            soapObject.addSoapObject(answerRequest);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i=0, count=soapObject.getPropertyCount(); i<count; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            // The two name checks are separate ifs, but a name can match only one of them, so each
            // entry updates at most one field.
            if ("answerId".equals(propertyName)) {
                AnswerId answerId = this.<AnswerId>createSoapObject(AnswerId.class, (SoapObject)propertyValue);
                answerId.loadFromSoapObject((SoapObject)propertyValue);
                mAnswerId = answerId;
            }
            if ("answerRequest".equals(propertyName)) {
                MobileInquiryAnswerRequestDTO answerRequest = this.<MobileInquiryAnswerRequestDTO>createSoapObject(MobileInquiryAnswerRequestDTO.class, (SoapObject)propertyValue);
                answerRequest.loadFromSoapObject((SoapObject)propertyValue);
                mAnswerRequest = answerRequest;
            }
        }
    }

}
