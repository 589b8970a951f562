/*
 * Request wrapper holding one ResourceId, written as a nested "resourceId" element and rebuilt
 * from such an element when loading. An unset id is simply omitted on save, and loading leaves the
 * field untouched when the element is absent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CommitResource extends ComplexSoapObject {

    public ResourceId mResourceId;


    public CommitResource() {

    }

    public CommitResource(ResourceId mResourceId) {
        this.mResourceId = mResourceId;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        if (mResourceId != null) {
            // The child element gets an empty namespace and the fixed name "resourceId". The
            // ResourceId fills in its own properties before the child is attached to root.
            SoapObject val = new SoapObject("", "resourceId");
            mResourceId.saveToSoapObject(val);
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
            // The name is taken from the PropertyInfo when present, else from a nested object's
            // element name.
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("resourceId".equals(pn)) {
                // The value is cast to SoapObject, so a "resourceId" property must arrive as a
                // nested object. The same object is passed to createSoapObject, and the new
                // instance then loads its own fields from it.
                ResourceId cso = createSoapObject(ResourceId.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mResourceId = cso;
            }
        }
    }
}
