/*
 * Maps a request carrying an inquiry id and an answer request to and from a ksoap2 SoapObject
 * tree. saveToSoapObject lets the parent class write its part first, then nests each non-null
 * field as a child element named inquiryId or answerRequest. loadFromSoapObject walks the children
 * of a received object, matches each one by name and rebuilds the field through createSoapObject
 * and the child's own loadFromSoapObject. The element names must be the same in both methods for a
 * save followed by a load to restore the fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SubmitAnswer extends ComplexSoapObject {

    public InquiryId mInquiryId;
    public MobileInquiryAnswerRequestDTO mAnswerRequest;

    public SubmitAnswer() {}

    public SubmitAnswer(InquiryId inquiryId, MobileInquiryAnswerRequestDTO answerRequest) {
        mInquiryId = inquiryId;
        mAnswerRequest = answerRequest;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        // A null field is left out of the message entirely rather than sent as an empty element.
        if (mInquiryId != null) {
            SoapObject inquiryIdSoapObject = new SoapObject("", "inquiryId");
            mInquiryId.saveToSoapObject(inquiryIdSoapObject);
            object.addSoapObject(inquiryIdSoapObject);
        }

        if (mAnswerRequest != null) {
            SoapObject answerRequestSoapObject = new SoapObject("", "answerRequest");
            mAnswerRequest.saveToSoapObject(answerRequestSoapObject);
            object.addSoapObject(answerRequestSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo info = new PropertyInfo();
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.name;

            // When the PropertyInfo has no name but the value is a nested SoapObject, the nested
            // object's own element name is used for the match below.
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("inquiryId".equals(name)) {
                InquiryId innerObject = createSoapObject(InquiryId.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mInquiryId = (InquiryId) innerObject;
            }
            if ("answerRequest".equals(name)) {
                MobileInquiryAnswerRequestDTO innerObject = createSoapObject(MobileInquiryAnswerRequestDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mAnswerRequest = (MobileInquiryAnswerRequestDTO) innerObject;
            }
        }
    }
}
