/*
 * Response carrying tag strings as repeated simple "return" properties rather than as nested
 * objects. Saving adds one property per non-null string in list order; loading appends the string
 * form of each matching simple value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPersonalTagListResponse extends ComplexSoapObject {

    public List<String> mReturn;

    public GetPersonalTagListResponse() {
        mReturn = new ArrayList<String>();
    }

    public GetPersonalTagListResponse(List<String> aReturn) {
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        for (String item : mReturn) {
            if (item != null) {
                // Null strings are dropped, so the list ["a", null, "b"] is written as two
                // properties and reads back as ["a", "b"].
                aSoapObject.addProperty("return", item);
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
            // Values that arrive as a nested SoapObject are skipped, so only simple values become
            // tags.
            if ("return".equals(name) && !(value instanceof SoapObject)) {
                mReturn.add(value.toString());
            }
        }
    }
}
