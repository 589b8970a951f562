/*
 * Response body that carries the join result DTO under the element name "return". saveToSoapObject
 * nests it as a child SoapObject, and loadFromSoapObject locates that child and lets the DTO read
 * its own fields. The base class runs first both times.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class JoinConferenceSessionResponse extends ComplexSoapObject {
    public MobileJoinConferenceResponseDTO mReturn;

    public JoinConferenceSessionResponse() {
    }

    public JoinConferenceSessionResponse(MobileJoinConferenceResponseDTO returnValue) {
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // A null result writes nothing, so the message has no "return" child.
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
            // When the property has no name but its value is a nested SoapObject, that object's
            // element name is used.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            // The DTO comes from createSoapObject and is filled by its own loadFromSoapObject. A
            // second "return" element overwrites the first, and none leaves mReturn unchanged.
            if ("return".equals(propName)) {
                MobileJoinConferenceResponseDTO dto = createSoapObject(MobileJoinConferenceResponseDTO.class, (SoapObject) propObj);
                dto.loadFromSoapObject((SoapObject) propObj);
                mReturn = dto;
            }
            i++;
        }
    }
}
