/*
 * Holds the MobilePollDTO list returned for a poll-list request. Each poll is written as a child
 * named return, and the list is rebuilt from those children on load. Entries come back in element
 * order, with nulls dropped on save.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferencePollListResponse extends ComplexSoapObject {
    /**
     * Loading does not clear this list, so reusing an instance across replies accumulates the
     * polls from each.
     */
    public List<MobilePollDTO> mReturn = new ArrayList<MobilePollDTO>();

    public GetConferencePollListResponse() {
    }

    public GetConferencePollListResponse(List<MobilePollDTO> aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        // An empty list writes no return children at all.
        for (MobilePollDTO aReturn: mReturn) {
            if (aReturn != null) {
                SoapObject soap = new SoapObject("","return");
                aReturn.saveToSoapObject(soap);
                obj.addSoapObject(soap);
            }
        }
    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
        PropertyInfo pi = new PropertyInfo();

        int count = obj.getPropertyCount();
        for (int i = 0 ; i < count; ++i) {
            obj.getPropertyInfo(i, pi);
            Object valueObj = pi.getValue();
            String name = pi.name;
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            // Other child names are ignored, so unknown elements in a reply do not stop decoding.
            if ("return".equals(name)) {
                MobilePollDTO value = createSoapObject(MobilePollDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mReturn.add(value);
            }
        }
    }
}
