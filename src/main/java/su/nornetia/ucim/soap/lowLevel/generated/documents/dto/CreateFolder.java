/*
 * Request to create a folder: a requested name sent as a plain "desireName" property and a parent
 * ResourceIdElement as the nested "folderId". Save writes each non-null field, text first. Load
 * scans all properties and decodes each field by name, converting the text value to a String and
 * the folder id from a nested object.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateFolder extends ComplexSoapObject {

    public String mDesireName;
    public ResourceIdElement mFolderId;


    public CreateFolder() {

    }

    public CreateFolder(String mDesireName, ResourceIdElement mFolderId) {
        this.mDesireName = mDesireName;
        this.mFolderId = mFolderId;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        if (mDesireName != null) {
            // Added as a simple property, unlike the nested id objects.
            root.addProperty("desireName", mDesireName);
        }

        if (mFolderId != null) {
            SoapObject val = new SoapObject("", "folderId");
            mFolderId.saveToSoapObject(val);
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
            // The declared name is used, else a nested object's element name.
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("desireName".equals(pn)) {
                // A null value stays null. A nested SoapObject becomes the empty string rather
                // than its contents. Any other value becomes its toString text, so a plain value
                // of Reports gives "Reports".
                mDesireName = val == null ? null : val instanceof SoapObject ? "" : String.valueOf(val.toString());
            }

            if ("folderId".equals(pn)) {
                // Must be a nested SoapObject. A repeated "folderId" overwrites the earlier one.
                ResourceIdElement cso = createSoapObject(ResourceIdElement.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mFolderId = cso;
            }
        }
    }
}
