/*
 * Serializes a list of SubscriptionDTO results to and from a SOAP element, using one child named
 * return per entry. The save loop and the load loop must keep using the same child name, or
 * entries written by one would be ignored by the other.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetAllSubscriptionsByTemplateResponse extends ComplexSoapObject {
    public List<SubscriptionDTO> mReturn = new ArrayList<SubscriptionDTO>();

    public GetAllSubscriptionsByTemplateResponse() {
    }

    public GetAllSubscriptionsByTemplateResponse(List<SubscriptionDTO> aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        for (SubscriptionDTO aReturn: mReturn) {
            // Because nulls are skipped, the number of children can be smaller than the list size:
            // three entries with one null write two.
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

            // Each matching child must hold a SoapObject, since its value is cast before being
            // decoded into a new SubscriptionDTO.
            if ("return".equals(name)) {
                SubscriptionDTO value = createSoapObject(SubscriptionDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mReturn.add(value);
            }
        }
    }
}
