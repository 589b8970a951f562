/*
 * Moves a list of SubscriptionDTO results between this object and a SOAP element, with one child
 * element named return per list entry. Loading walks all properties in order and appends one
 * decoded entry per return child, so order in the element becomes order in the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetAllSubscriptionsResponse extends ComplexSoapObject {
    public List<SubscriptionDTO> mReturn = new ArrayList<SubscriptionDTO>();

    public GetAllSubscriptionsResponse() {
    }

    /**
     * The given list is used directly, not copied; passing null leaves mReturn null.
     */
    public GetAllSubscriptionsResponse(List<SubscriptionDTO> aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        for (SubscriptionDTO aReturn: mReturn) {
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
            // One PropertyInfo is reused; getPropertyInfo refills it for each index before its
            // value and name are read.
            obj.getPropertyInfo(i, pi);
            Object valueObj = pi.getValue();
            String name = pi.name;
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            if ("return".equals(name)) {
                SubscriptionDTO value = createSoapObject(SubscriptionDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mReturn.add(value);
            }
        }
    }
}
