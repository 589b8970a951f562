/*
 * Response to the old-session search, carrying a list of session info records. Each non-null
 * record is written as a "return" child element after the parent's content, and loading appends
 * one record per "return" element in the order the elements appear.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindOldConferenceSessionsResponse extends ComplexSoapObject {

    public List<MobileConferenceSessionInfoDTO> mReturn = new ArrayList<MobileConferenceSessionInfoDTO>();

    public FindOldConferenceSessionsResponse()
    {
    }

    public FindOldConferenceSessionsResponse(List<MobileConferenceSessionInfoDTO> returnValue)
    {
        // Keeps the caller's list itself rather than a copy. A null list makes saveToSoapObject
        // throw NullPointerException.
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        for (MobileConferenceSessionInfoDTO element : this.mReturn) {
            // A null record writes nothing, so the element count equals the number of non-null
            // records.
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
                // Each element is turned into a record through createSoapObject and filled before
                // it is appended, and the list is never cleared between loads.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                MobileConferenceSessionInfoDTO value = createSoapObject(MobileConferenceSessionInfoDTO.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mReturn.add(value);
            }
        }
    }
}
