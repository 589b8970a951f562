/*
 * Response to a conference-session search, carrying a list of session info records. Each record is
 * written as its own "return" child element and read back from those elements in document order.
 * Both directions run after the parent class has handled its own content.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindConferenceSessionResponse extends ComplexSoapObject {

    public List<MobileConferenceSessionInfoDTO> mReturn = new ArrayList<MobileConferenceSessionInfoDTO>();

    public FindConferenceSessionResponse()
    {
    }

    public FindConferenceSessionResponse(List<MobileConferenceSessionInfoDTO> returnValue)
    {
        // Stores the caller's list reference itself, so later changes by the caller show up here.
        // A null list makes saveToSoapObject throw NullPointerException in its loop.
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Null entries produce no element. For example, a list of two records plus one null writes
        // two "return" elements.
        for (MobileConferenceSessionInfoDTO element : this.mReturn) {
            if (element != null) {
                SoapObject result = new SoapObject("", "return");
                element.saveToSoapObject(result);
                soapObject.addSoapObject(result);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {

            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();

            String propertyName = propertyInfo.name;

            // Unnamed nested elements are matched by their own element name.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            if ("return".equals(propertyName)) {
                // Each "return" element is appended as a new record, and the list is never
                // cleared, so repeated loads accumulate entries.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                MobileConferenceSessionInfoDTO value = createSoapObject(MobileConferenceSessionInfoDTO.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mReturn.add(value);
            }
        }
    }
}
