/*
 * Carries a list of MobileFindContactResultDTO results to and from a ksoap2 SoapObject, with each
 * result as its own child element named "return". Saving lets the superclass write first, then
 * adds one child per non-null list entry in list order. Loading lets the superclass read first,
 * then rebuilds an entry for every property named "return", so document order becomes list order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindPersonalContactsResponse extends ComplexSoapObject {

    public List<MobileFindContactResultDTO> mReturn;

    public FindPersonalContactsResponse() {
        mReturn = new ArrayList<MobileFindContactResultDTO>();
    }

    public FindPersonalContactsResponse(List<MobileFindContactResultDTO> aReturn) {
        // Keeps the caller's list itself rather than a copy, so later loads append to that same
        // list; saving needs the list to be non-null.
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        for (MobileFindContactResultDTO item : mReturn) {
            if (item != null) {
                SoapObject child = new SoapObject("", "return");
                item.saveToSoapObject(child);
                aSoapObject.addSoapObject(child);
            }
        }
    }
    @Override
    public void loadFromSoapObject(SoapObject aSoapObject) {
        super.loadFromSoapObject(aSoapObject);
        final PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = aSoapObject.getPropertyCount(); i < n; i++) {
            aSoapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }
            if ("return".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                MobileFindContactResultDTO entity = this.createSoapObject(MobileFindContactResultDTO.class, soapObject);
                entity.loadFromSoapObject(soapObject);
                mReturn.add(entity);
            }
        }
    }
}
