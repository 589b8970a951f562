/*
 * Carries a list of SubscriptionDTO entries in a SOAP element. Saving writes each entry as a child
 * named return, and loading turns every return child back into an entry. Both directions rely on
 * that one child name, so a saved object loads back with the same non-null entries in the same
 * order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetActiveSubscriptionsByTemplateResponse extends ComplexSoapObject {
    public List<SubscriptionDTO> mReturn = new ArrayList<SubscriptionDTO>();

    public GetActiveSubscriptionsByTemplateResponse() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public GetActiveSubscriptionsByTemplateResponse(List<SubscriptionDTO> aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        for (SubscriptionDTO aReturn: mReturn) {
            // Null entries are skipped, so [a, null, b] produces two return children.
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

            if ("return".equals(name)) {
                SubscriptionDTO value = createSoapObject(SubscriptionDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mReturn.add(value);
            }
        }
    }
}
