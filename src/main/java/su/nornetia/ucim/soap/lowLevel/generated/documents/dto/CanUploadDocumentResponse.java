/*
 * Carries one Boolean result under the property name "return". Saving adds it only when it is set.
 * Loading scans every property of a received SoapObject for that name and parses the value's text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CanUploadDocumentResponse extends ComplexSoapObject {

    /**
     * Null means there is no result: the field is left out on save, and it stays null after
     * loading if no "return" property appears.
     */
    public Boolean mReturn;


    public CanUploadDocumentResponse() {

    }

    public CanUploadDocumentResponse(Boolean mReturn) {
        this.mReturn = mReturn;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        if (mReturn != null) {
            root.addProperty("return", mReturn);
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
            // A property's own name is used first. An unnamed nested SoapObject falls back to its
            // element name, and any other value gets null and matches nothing.
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("return".equals(pn)) {
                try {
                    // parseBoolean gives true only for the text "true" in any letter case, so
                    // "TRUE" yields true while "1" or "yes" yield false. If "return" repeats, the
                    // last one wins.
                    mReturn = Boolean.parseBoolean(val.toString());
                } catch (NumberFormatException ex) {
                    mReturn = false;
                }
            }
        }
    }
}
