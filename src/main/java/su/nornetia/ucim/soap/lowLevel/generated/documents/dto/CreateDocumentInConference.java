/*
 * Request with the same shape as document creation: a ResourceId "resource" and a
 * ResourceIdElement "folderId". Save writes each non-null field as a nested element without
 * namespace. Load iterates all received properties, rebuilding a field whenever its element name
 * matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateDocumentInConference extends ComplexSoapObject {

    public ResourceId mResource;
    public ResourceIdElement mFolderId;


    public CreateDocumentInConference() {

    }

    public CreateDocumentInConference(ResourceId mResource, ResourceIdElement mFolderId) {
        this.mResource = mResource;
        this.mFolderId = mFolderId;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // Output order is resource, then folder. Unset fields produce no element.
        if (mResource != null) {
            SoapObject val = new SoapObject("", "resource");
            mResource.saveToSoapObject(val);
            root.addSoapObject(val);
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
            // Unnamed properties take the nested object's element name, or null, which matches
            // nothing.
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("resource".equals(pn)) {
                // Decoded as ResourceId. The nested object is passed to both createSoapObject and
                // the new instance's loadFromSoapObject.
                ResourceId cso = createSoapObject(ResourceId.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mResource = cso;
            }

            if ("folderId".equals(pn)) {
                // Decoded as ResourceIdElement. A later duplicate "folderId" replaces this one.
                ResourceIdElement cso = createSoapObject(ResourceIdElement.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mFolderId = cso;
            }
        }
    }
}
