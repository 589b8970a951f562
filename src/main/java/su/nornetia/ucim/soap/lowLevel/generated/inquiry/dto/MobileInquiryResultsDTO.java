/*
 * Bundles a poll, every answer given to it and one current answer into a single SOAP structure.
 * Saving nests each part as a child element built by that part's own save method. Loading rebuilds
 * each child from the matching element name. StopInquiryResponse uses this type as its return
 * value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInquiryResultsDTO extends IvcsDTO {
    public MobileInquiryPollDTO mInquiryPoll;

    public List<MobileInquiryAnswerDTO> mAllAnswers = new ArrayList<MobileInquiryAnswerDTO>();

    public MobileInquiryAnswerDTO mCurrentAnswer;

    public MobileInquiryResultsDTO() {
    }

    /**
     * The list is stored as given, so later loads append to the caller's list.
     */
    public MobileInquiryResultsDTO(MobileInquiryPollDTO mInquiryPoll, List<MobileInquiryAnswerDTO> mAllAnswers, MobileInquiryAnswerDTO mCurrentAnswer) {
    	this.mInquiryPoll = mInquiryPoll;
    	this.mAllAnswers = mAllAnswers;
    	this.mCurrentAnswer = mCurrentAnswer;
    }
    
	public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        if (mInquiryPoll != null) {
            SoapObject inquiryPoll = new SoapObject("", "inquiryPoll");
            mInquiryPoll.saveToSoapObject(inquiryPoll);
            obj.addSoapObject(inquiryPoll);
        }

        // Each non-null answer becomes a separate allAnswers child element; null entries are
        // dropped.
        for (MobileInquiryAnswerDTO allAnswers : mAllAnswers) {
            if (allAnswers != null) {
                SoapObject allAnswers_ = new SoapObject("", "allAnswers");
                allAnswers.saveToSoapObject(allAnswers_);
                obj.addSoapObject(allAnswers_);
            }
        }

        if (mCurrentAnswer != null) {
            SoapObject currentAnswer = new SoapObject("", "currentAnswer");
            mCurrentAnswer.saveToSoapObject(currentAnswer);
            obj.addSoapObject(currentAnswer);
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

            // Uses the nested object's element name when the property has none.
            if (name == null)
                if (object instanceof SoapObject)
                    name = ((SoapObject) object).getName();

            if ("inquiryPoll".equals(name)) {

                MobileInquiryPollDTO inquiryPoll = (MobileInquiryPollDTO) createSoapObject(MobileInquiryPollDTO.class, (SoapObject) object);
                inquiryPoll.loadFromSoapObject((SoapObject) object);
                mInquiryPoll = inquiryPoll;

            }

            // Every allAnswers element is appended in document order, so a message with three such
            // elements gives three entries added to the list. The value must be a SoapObject,
            // otherwise the cast throws ClassCastException.
            if ("allAnswers".equals(name)) {

                MobileInquiryAnswerDTO answer = createSoapObject(MobileInquiryAnswerDTO.class, (SoapObject) object);
                answer.loadFromSoapObject((SoapObject) object);
                mAllAnswers.add(answer);

            }

            // Only one current answer is kept, so if several currentAnswer elements arrive, the
            // last one wins.
            if ("currentAnswer".equals(name)) {

                MobileInquiryAnswerDTO currentAnswer = (MobileInquiryAnswerDTO) createSoapObject(MobileInquiryAnswerDTO.class, (SoapObject) object);
                currentAnswer.loadFromSoapObject((SoapObject) object);
                mCurrentAnswer = currentAnswer;

            }

        }
    }
}
