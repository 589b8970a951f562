/*
 * Request pairing a source and a destination ResourceIdElement. Each is serialized as a nested
 * element named "resourceId" or "destinationId" with an empty namespace. Loading walks every
 * property of the received object, resolves its name and rebuilds whichever of the two fields it
 * matches. A field whose element is absent keeps its previous value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class Copy extends ComplexSoapObject {

    public ResourceIdElement mResourceId;
    public ResourceIdElement mDestinationId;


    public Copy() {

    }

    public Copy(ResourceIdElement mResourceId, ResourceIdElement mDestinationId) {
        this.mResourceId = mResourceId;
        this.mDestinationId = mDestinationId;
    }


    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // Children are added source first, then destination. A null field writes nothing, so
        // either element may be missing from the output.
        if (mResourceId != null) {
            SoapObject val = new SoapObject("", "resourceId");
            mResourceId.saveToSoapObject(val);
            root.addSoapObject(val);
        }

        if (mDestinationId != null) {
            SoapObject val = new SoapObject("", "destinationId");
            mDestinationId.saveToSoapObject(val);
            root.addSoapObject(val);
        }
    }


    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);

        int propCount = root.getPropertyCount();
        PropertyInfo propInfo = new PropertyInfo();

        // Properties are matched by name, not position, so element order in the input doesn't
        // matter. A name that appears twice leaves the last value.
        for (int pi = 0; pi < propCount; pi++) {
            root.getPropertyInfo(pi, propInfo);
            Object val = propInfo.getValue();
            String pn = propInfo.name != null ? propInfo.name : (val instanceof SoapObject ? ((SoapObject) val).getName() : null);

            if ("resourceId".equals(pn)) {
                // Each match builds a fresh object through createSoapObject and fills it from the
                // same nested SoapObject. A non-object value under this name would fail the cast.
                ResourceIdElement cso = createSoapObject(ResourceIdElement.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mResourceId = cso;
            }

            if ("destinationId".equals(pn)) {
                ResourceIdElement cso = createSoapObject(ResourceIdElement.class, (SoapObject) val);
                cso.loadFromSoapObject((SoapObject) val);
                mDestinationId = cso;
            }
        }
    }
}
