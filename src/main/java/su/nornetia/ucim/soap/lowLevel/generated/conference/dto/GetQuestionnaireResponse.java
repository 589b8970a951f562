/*
 * Response body that carries one questionnaire DTO under the element name "return".
 * saveToSoapObject nests it as a child SoapObject, and loadFromSoapObject finds that child by name
 * and has it fill itself. The base class is called first in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetQuestionnaireResponse extends ComplexSoapObject {
    public MobileQuestionnaireDTO mReturn;

    public GetQuestionnaireResponse() {
    }

    public GetQuestionnaireResponse(MobileQuestionnaireDTO returnValue) {
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // A missing result is left out of the message rather than written as an empty "return"
        // element.
        if (mReturn != null) {
            SoapObject t = new SoapObject("", "return");
            mReturn.saveToSoapObject(t);
            soapObject.addSoapObject(t);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo prop = new PropertyInfo();
        for (int i = 0, c = soapObject.getPropertyCount(); i < c; this.getClass()) {
            soapObject.getPropertyInfo(i, prop);
            Object propObj = prop.getValue();
            String propName = prop.name;
            // A nameless property that holds a nested SoapObject is matched by that object's
            // element name instead.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            // The DTO instance comes from createSoapObject and is then populated by its own
            // loadFromSoapObject. A repeated "return" element overwrites the earlier one, and its
            // absence leaves mReturn unchanged.
            if ("return".equals(propName)) {
                MobileQuestionnaireDTO dto = createSoapObject(MobileQuestionnaireDTO.class, (SoapObject) propObj);
                dto.loadFromSoapObject((SoapObject) propObj);
                mReturn = dto;
            }
            i++;
        }
    }
}
