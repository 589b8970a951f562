/*
 * Response carrying a list of MobileContactDTO objects, each serialized as a separate "return"
 * child element. Saving walks the list in order and skips null entries; loading walks every
 * property in order and turns each "return" element into a new DTO that is appended to mReturn.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetContactListResponse extends ComplexSoapObject {

    public List<MobileContactDTO> mReturn;

    /**
     * Starts with an empty list so loadFromSoapObject can append without a null check.
     */
    public GetContactListResponse() {
        mReturn = new ArrayList<MobileContactDTO>();
    }

    public GetContactListResponse(List<MobileContactDTO> aReturn) {
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        for (MobileContactDTO item : mReturn) {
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
            // Entries are added to the existing contents, so loading into a used instance keeps
            // earlier items; for example, two "return" elements loaded into a list of one give
            // three.
            if ("return".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                MobileContactDTO entity = this.createSoapObject(MobileContactDTO.class, soapObject);
                entity.loadFromSoapObject(soapObject);
                mReturn.add(entity);
            }
        }
    }
}
