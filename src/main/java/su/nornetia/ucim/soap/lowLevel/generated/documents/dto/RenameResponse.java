/*
 * Reply to a rename that wraps the resulting file system node in mReturn. On save, the node is
 * written as a nested child element named return. On load, the child with that name is cast to
 * SoapObject, passed with FsNodeDTO.class to createSoapObject, and the result fills itself through
 * its own loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RenameResponse extends ComplexSoapObject {
    public FsNodeDTO mReturn;

    public RenameResponse() {
    }

    public RenameResponse(FsNodeDTO returnValue) {
        mReturn = returnValue;
    }

    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
        // With no node set, the reply carries no return element at all, and loading such a reply
        // leaves mReturn untouched.
        if (mReturn != null) {
            SoapObject propertyValueCarrier = new SoapObject("", "return");
            mReturn.saveToSoapObject(propertyValueCarrier);
            parameterCarrier.addSoapObject(propertyValueCarrier);
        }
    }

    public void loadFromSoapObject(SoapObject parameterCarrier) {
        super.loadFromSoapObject(parameterCarrier);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < parameterCarrier.getPropertyCount(); ++i) {
            parameterCarrier.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }
            // If the return element appears more than once, each one builds a fresh node and the
            // last one is kept.
            if ("return".equals(propertyName)) {
                FsNodeDTO generatedValueCarrier = (FsNodeDTO) createSoapObject(FsNodeDTO.class, (SoapObject) propertyValue);
                generatedValueCarrier.loadFromSoapObject((SoapObject) propertyValue);
                mReturn = generatedValueCarrier;
            }
        }

    }
}
