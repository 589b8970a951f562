/*
 * Converts a conference's id, name, description, start date, duration and questionnaire to and
 * from a kSOAP SoapObject. saveToSoapObject lets the base class write its properties first, then
 * adds each non-null field, either as a named property or as a nested object. loadFromSoapObject
 * lets the base class read first, then scans every property and fills the field whose element name
 * matches. Names it does not know are skipped.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceDTO extends IvcsDTO {
// Attributes
    
    public ConferenceId mId;
    
    public String mName;
    
    public String mDescription;
    
    public String mStartDate;
    
    public Long mDuration;
    
    public QuestionnaireDTO mQuestionnaireDTO;

// Functions

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
      
        // A nested value gets its own SoapObject with an empty namespace and the element name
        // "id", which the child fills before it is attached; a null field produces no element at
        // all.
        if (mId != null) {
            SoapObject object = new SoapObject("", "id");
            mId.saveToSoapObject(object);
            soapObject.addSoapObject(object);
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
            SoapObject object = new SoapObject("", "questionnaireDTO");
            mQuestionnaireDTO.saveToSoapObject(object);
            soapObject.addSoapObject(object);
        }
    
    }


    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused for every index; getPropertyInfo overwrites it on each pass,
        // so name and value are read out before the next call.
        PropertyInfo pi = new PropertyInfo();
        int count = soapObject.getPropertyCount();

        for (int i = 0; i < count ; ++ i) {
            soapObject.getPropertyInfo(i, pi);

            Object obj = pi.getValue();
            String name = pi.name;

            // Unnamed entries fall back to the name of the nested SoapObject they carry; an
            // unnamed plain value keeps a null name and matches no branch.
            if (name == null) {
                if (obj instanceof SoapObject) {
                    name = ((SoapObject)obj).getName();
                }
            }

            if ("id".equals(name)) {
                mId = createSoapObject(ConferenceId.class, (SoapObject)obj);
                mId.loadFromSoapObject((SoapObject)obj);
            }

            if ("name".equals(name)) {
                // A text field that arrives as a nested SoapObject is stored as "" instead of that
                // object's string form.
                if (!(obj instanceof SoapObject)) {
                    mName = String.valueOf(obj.toString());
                } else mName = "";
            }

            if ("description".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mDescription = String.valueOf(obj.toString());
                } else mDescription = "";
            }

            if ("startDate".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mStartDate = String.valueOf(obj.toString());
                } else mStartDate = "";
            }

            // Text that is not a whole number becomes 0: "3600" gives 3600L, while "1.5" or "abc"
            // gives 0L. A missing element leaves the field as it was, null on a fresh instance.
            if ("duration".equals(name)) {
                try {
                    mDuration = Long.parseLong(obj.toString());
                } catch (NumberFormatException e) {
                    mDuration = 0L;
                }
            }

            if ("questionnaireDTO".equals(name)) {
                mQuestionnaireDTO = createSoapObject(QuestionnaireDTO.class, (SoapObject)obj);
                mQuestionnaireDTO.loadFromSoapObject((SoapObject)obj);
            }
        }
    }
}
