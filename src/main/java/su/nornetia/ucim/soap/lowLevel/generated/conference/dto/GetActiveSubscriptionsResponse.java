/*
 * Wraps a list of SubscriptionDTO results for a SOAP reply, mapping each list entry to one child
 * element named return and back. Loading appends decoded entries to whatever the list already
 * holds, so loading into a used instance adds to its entries rather than replacing them.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetActiveSubscriptionsResponse extends ComplexSoapObject {
    /**
     * Begins empty, so the no-argument constructor yields an instance ready for loading.
     */
    public List<SubscriptionDTO> mReturn = new ArrayList<SubscriptionDTO>();

    public GetActiveSubscriptionsResponse() {
    }

    public GetActiveSubscriptionsResponse(List<SubscriptionDTO> aReturn) {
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
            obj.getPropertyInfo(i, pi);
            Object valueObj = pi.getValue();
            String name = pi.name;
            // When a property carries no name but holds a nested SoapObject, the element's own
            // name stands in, so such children can still match return.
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
