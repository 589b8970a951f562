/*
 * Response holding a DocumentResourceDto under the element name "return". Non-null values are
 * written as a nested child. Loading rebuilds the DTO from the matching nested property and
 * ignores all others.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateDocumentResponse extends ComplexSoapObject {

    public DocumentResourceDto mReturn;


    public CreateDocumentResponse() {

    }

    public CreateDocumentResponse(DocumentResourceDto mReturn) {
        this.mReturn = mReturn;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        if (mReturn != null) {
            // Fixed name "return", empty namespace. The DTO fills the child before root receives
            // it.
            SoapObject val = new SoapObject("", "return");
            mReturn.saveToSoapObject(val);
            root.addSoapObject(val);
        }
    }


    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);

        int propCount = root.getPropertyCount();
        PropertyInfo propInfo = new PropertyInfo();

        for (int pi = 0; pi < propCount; pi++) {
            root.getPropertyInfo(pi, propInfo);
            Object val = propInfo.getValue();
            // The name is resolved from the PropertyInfo or the nested object, and unresolved
            // names match nothing.
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("return".equals(pn)) {
                // Requires a nested SoapObject. A repeated "return" leaves the final one in the
                // field.
                DocumentResourceDto cso = createSoapObject(DocumentResourceDto.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mReturn = cso;
            }
        }
    }
}
