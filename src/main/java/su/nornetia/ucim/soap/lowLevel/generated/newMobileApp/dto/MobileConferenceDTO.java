package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * X Complex Type <b> MobileConferenceDTO </b> Class
 *
 * @Generated
 */
public class MobileConferenceDTO extends IvcsDTO {

    // == Properties ==

    /**
     * X Complex Type ConferenceId
     */
    public ConferenceId mId;
    /**
     * X simple type String
     */
    public String mName;
    /**
     * X simple type String
     */
    public String mDescription;
    /**
     * X simple type String
     */
    public String mStartDate;
    /**
     * X simple type long
     */
    public Long mDuration;
    /**
     * X Complex Type QuestionnaireDTO
     */
    public QuestionnaireDTO mQuestionnaireDTO;

    // == Methods ==

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mId != null) {
            SoapObject propertyObject = new SoapObject("", "id");
            mId.saveToSoapObject(propertyObject);
            soapObject.addSoapObject(propertyObject);
        }

        if (mName != null) {
            soapObject.addProperty("name", mName);
        }

        if (mDescription != null) {
            soapObject.addProperty("description", mDescription);
        }

        if (mStartDate != null) {
            soapObject.addProperty("startDate", mStartDate);
        }

        if (mDuration != null) {
            soapObject.addProperty("duration", mDuration);
        }

        if (mQuestionnaireDTO != null) {
            SoapObject propertyObject = new SoapObject("", "questionnaireDTO");
            mQuestionnaireDTO.saveToSoapObject(propertyObject);
            soapObject.addSoapObject(propertyObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }

            if ("id".equals(name)) {
                ConferenceId obj = createSoapObject(ConferenceId.class, (SoapObject)value);
                obj.loadFromSoapObject((SoapObject)value);
                mId = obj;
            }

            if ("name".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mName = String.valueOf(value.toString());
                } else {
                    mName = "";
                }
            }

            if ("description".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mDescription = String.valueOf(value.toString());
                } else {
                    mDescription = "";
                }
            }

            if ("startDate".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mStartDate = String.valueOf(value.toString());
                } else {
                    mStartDate = "";
                }
            }

            if ("duration".equals(name)) {
                try {
                    mDuration = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                    mDuration = 0L;
                }
            }

            if ("questionnaireDTO".equals(name)) {
                QuestionnaireDTO obj = createSoapObject(QuestionnaireDTO.class, (SoapObject)value);
                obj.loadFromSoapObject((SoapObject)value);
                mQuestionnaireDTO = obj;
            }
        }
    }

}
