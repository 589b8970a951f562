/*
 * Response to a room search, holding a list of session info records. Each non-null record is saved
 * as a separate "return" child element after the parent's content. Loading reads every "return"
 * element back into the list in document order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindRoomsResponse extends ComplexSoapObject {

    public List<MobileConferenceSessionInfoDTO> mReturn = new ArrayList<MobileConferenceSessionInfoDTO>();

    public FindRoomsResponse()
    {
    }

    public FindRoomsResponse(List<MobileConferenceSessionInfoDTO> returnValue)
    {
        // The given list is stored by reference. A null list makes saveToSoapObject throw
        // NullPointerException in its loop.
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Null records are skipped. For example, a list of one record and one null yields one
        // element.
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
                // The cast expects a nested element; a plain "return" value throws
                // ClassCastException. Loaded records are appended without clearing the list.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                MobileConferenceSessionInfoDTO value = createSoapObject(MobileConferenceSessionInfoDTO.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mReturn.add(value);
            }
        }
    }
}
