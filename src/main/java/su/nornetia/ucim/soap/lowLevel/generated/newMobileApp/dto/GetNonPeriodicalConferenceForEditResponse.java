/*
 * Holds the single non-periodical conference record returned for editing, and converts it to and
 * from a SoapObject. The record is saved as a nested child named return. Loading rebuilds the
 * record from a property with that name, building a new object and letting it read its own fields.
 * The base class is processed first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetNonPeriodicalConferenceForEditResponse extends ComplexSoapObject {

    public MobileNonPeriodicalConferenceForEditDTO mReturn;

    /**
     * mReturn stays null until it is set or loaded, and saving skips it while null.
     */
    public GetNonPeriodicalConferenceForEditResponse() {
    }

    public GetNonPeriodicalConferenceForEditResponse(MobileNonPeriodicalConferenceForEditDTO returnsObject) {
        mReturn = returnsObject;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mReturn != null) {
            // Nests the record under an empty-namespace element named return, the name that
            // loading looks for.
            SoapObject soapProperty = new SoapObject("", "return");
            mReturn.saveToSoapObject(soapProperty);
            soapObject.addSoapObject(soapProperty);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject paramsObject) {
        super.loadFromSoapObject(paramsObject);
        // load properties
        PropertyInfo propertyInfo = new PropertyInfo();
        Object propObj;
        for (int i = 0; i < paramsObject.getPropertyCount(); i++) {
            paramsObject.getPropertyInfo(i, propertyInfo);
            propObj = propertyInfo.getValue();

            // work with sub-property wich split as objects
            String propertyName = propertyInfo.name;
            // A property without a name takes the nested object's element name, so it can still
            // match return.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("return".equals(propertyName)) {
                // The new record loads its own fields from the nested object before it is
                // assigned, so the field only ever receives a filled-in instance.
                MobileNonPeriodicalConferenceForEditDTO mReturnObj = createSoapObject(MobileNonPeriodicalConferenceForEditDTO.class, (SoapObject) propObj);
                mReturnObj.loadFromSoapObject((SoapObject) propObj);
                mReturn = mReturnObj;
            }
        }
    }
}
