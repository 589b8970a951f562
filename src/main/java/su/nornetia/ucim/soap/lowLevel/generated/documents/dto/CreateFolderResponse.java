/*
 * Wraps a single FolderResourceDto under the element name "return" and converts it to and from a
 * ksoap2 SoapObject. saveToSoapObject writes the base class content first and then nests the
 * folder as a child element. loadFromSoapObject scans every property and rebuilds the folder from
 * the child named "return". Both directions must keep using that one element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateFolderResponse extends ComplexSoapObject {
    /**
     * When this is null, no "return" child is written. Loading does not reset it, so it keeps its
     * value when no matching child is found.
     */
    public FolderResourceDto mReturn;

    public CreateFolderResponse(){}

    public CreateFolderResponse(FolderResourceDto _return) {
        mReturn = _return;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mReturn != null) {
            SoapObject mReturnSoapObject = new SoapObject("", "return");
            mReturn.saveToSoapObject(mReturnSoapObject);
            soapObject.addSoapObject(mReturnSoapObject);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject){
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int cnt = soapObject.getPropertyCount();
        for (int counter = 0;counter < cnt;counter++){
            soapObject.getPropertyInfo(counter,propertyInfo);

            Object objectValue = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A property with no name but a SoapObject value is matched by that element's own name
            // instead.
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("return".equals(name)) {
                SoapObject soapObject_return = (SoapObject) objectValue;
                // The instance comes from createSoapObject and is then filled by its own
                // loadFromSoapObject. If "return" repeats, the last child wins.
                FolderResourceDto ret = createSoapObject(FolderResourceDto.class, soapObject_return);
                ret.loadFromSoapObject(soapObject_return);

                mReturn = ret;
            }
        }
    }
}
