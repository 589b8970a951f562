/*
 * Request naming an existing resource and the folder that should receive it, both as
 * ResourceIdElement children "originalId" and "parentFolderId". Save appends each non-null field
 * as a nested element with an empty namespace. Load scans all incoming properties and rebuilds
 * each field from the nested object carrying its name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CopyInConference extends ComplexSoapObject {

    public ResourceIdElement mOriginalId;
    public ResourceIdElement mParentFolderId;


    public CopyInConference() {

    }

    public CopyInConference(ResourceIdElement mOriginalId, ResourceIdElement mParentFolderId) {
        this.mOriginalId = mOriginalId;
        this.mParentFolderId = mParentFolderId;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // The original comes before the parent folder in the output. Null fields are skipped
        // rather than written empty.
        if (mOriginalId != null) {
            SoapObject val = new SoapObject("", "originalId");
            mOriginalId.saveToSoapObject(val);
            root.addSoapObject(val);
        }

        if (mParentFolderId != null) {
            SoapObject val = new SoapObject("", "parentFolderId");
            mParentFolderId.saveToSoapObject(val);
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
            // Unnamed values fall back to the nested object's element name. Unnamed plain values
            // resolve to null and are ignored.
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("originalId".equals(pn)) {
                // Expects a nested SoapObject under this name. The instance from createSoapObject
                // loads itself from that object before it replaces the field.
                ResourceIdElement cso = createSoapObject(ResourceIdElement.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mOriginalId = cso;
            }

            if ("parentFolderId".equals(pn)) {
                // Same pattern for the parent folder. A repeated "parentFolderId" overwrites the
                // earlier result.
                ResourceIdElement cso = createSoapObject(ResourceIdElement.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mParentFolderId = cso;
            }
        }
    }
}
