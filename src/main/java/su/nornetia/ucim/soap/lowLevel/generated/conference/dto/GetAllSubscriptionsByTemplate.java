/*
 * Holds one MobileConferenceTemplateDTO as a SOAP request, nested under a child element named
 * template. Saving writes that child only when a template is set, and loading scans every property
 * and decodes any template child it finds.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetAllSubscriptionsByTemplate extends ComplexSoapObject {
    public MobileConferenceTemplateDTO mTemplate;

    public GetAllSubscriptionsByTemplate() {
    }

    public GetAllSubscriptionsByTemplate(MobileConferenceTemplateDTO aTemplate) {
        mTemplate = aTemplate;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // With no template set, no child is written, and loading such an element leaves mTemplate
        // null on a fresh instance.
        if (mTemplate != null) {
            SoapObject soap = new SoapObject("","template");
            mTemplate.saveToSoapObject(soap);
            obj.addSoapObject(soap);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
        PropertyInfo pi = new PropertyInfo();

        int count = obj.getPropertyCount();
        for (int i = 0 ; i < count; ++i) {
            obj.getPropertyInfo(i, pi);
            Object valueObj = pi.getValue();
            String name = pi.name;
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            if ("template".equals(name)) {
                MobileConferenceTemplateDTO value = createSoapObject(MobileConferenceTemplateDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                // If several template children appear, each overwrites the last, so the final one
                // wins.
                mTemplate = value;
            }
        }
    }
}
