/*
 * Request that carries one optional conference template. The template is written as a nested
 * "template" element after the parent's content, and loading looks for that element by name. A
 * missing element leaves mTemplate as it was.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetActiveSubscriptionsByTemplate extends ComplexSoapObject {

    public MobileConferenceTemplateDTO mTemplate;

    public GetActiveSubscriptionsByTemplate()
    {
    }

    public GetActiveSubscriptionsByTemplate(MobileConferenceTemplateDTO template)
    {
        mTemplate = template;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // A null template writes no element, so the request then holds only the parent's content.
        if (mTemplate != null) {
            SoapObject template = new SoapObject("", "template");
            mTemplate.saveToSoapObject(template);
            soapObject.addSoapObject(template);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {

            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();

            String propertyName = propertyInfo.name;

            // Unnamed nested elements are matched by their own element name.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            if ("template".equals(propertyName)) {
                // The cast expects the template entry to be a nested element; a plain value throws
                // ClassCastException. When several template elements appear, the last one wins.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                MobileConferenceTemplateDTO value = createSoapObject(MobileConferenceTemplateDTO.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mTemplate = value;
            }
        }
    }
}
