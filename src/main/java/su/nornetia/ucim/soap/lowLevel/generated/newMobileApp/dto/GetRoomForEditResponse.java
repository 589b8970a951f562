/*
 * Holds the room edit record returned by the service and maps it to and from a SoapObject. Saving
 * nests the record under a child named return, and loading rebuilds it from the property with that
 * name. The base class is handled first, and properties with any other name are ignored.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetRoomForEditResponse extends ComplexSoapObject {

    public EditRoomDTO mReturn;

    /**
     * The record stays null until it is assigned or loaded, and saving omits it while null.
     */
    public GetRoomForEditResponse() {
    }

    public GetRoomForEditResponse(EditRoomDTO returnsObject) {
        mReturn = returnsObject;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        if (mReturn != null) {
            // Creates an empty-namespace child named return, the name the loader expects.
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
            // When an entry has no name, the nested object's element name is used for matching.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("return".equals(propertyName)) {
                // A new record loads its own fields from the nested object and then replaces the
                // field; with repeated matches, the last is kept.
                EditRoomDTO mReturnObj = createSoapObject(EditRoomDTO.class, (SoapObject) propObj);
                mReturnObj.loadFromSoapObject((SoapObject) propObj);
                mReturn = mReturnObj;
            }
        }
    }

}
