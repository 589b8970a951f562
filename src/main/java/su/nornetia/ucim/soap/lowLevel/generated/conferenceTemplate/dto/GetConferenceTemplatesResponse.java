/*
 * Holds the list of MobileConferenceTemplateDTO items returned by getConferenceTemplates; each
 * list item maps to one "return" child element, both when saving and when loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceTemplatesResponse extends ComplexSoapObject {
    public List<MobileConferenceTemplateDTO> mReturn = new ArrayList<MobileConferenceTemplateDTO>();

    public GetConferenceTemplatesResponse() {}
    /**
     * Stores the given list itself rather than a copy; it must not be null, since saveToSoapObject
     * iterates it.
     */
    public GetConferenceTemplatesResponse(List<MobileConferenceTemplateDTO> _return) {
        this.mReturn = _return;
    }

    @Override
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        SoapObject itemSoapObject;
        // Null items are skipped, so they are dropped from the saved message.
        for (MobileConferenceTemplateDTO item : mReturn) {
            if (item != null) {
                itemSoapObject = new SoapObject("","return");
                item.saveToSoapObject(itemSoapObject);
                so.addSoapObject(itemSoapObject);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
        PropertyInfo pinfo = new PropertyInfo();
        String elementName;
        Object virtualPropertyValue;
        int numProps;
        numProps = so.getPropertyCount();
        for (int i = 0; i < numProps; ++i) {
            so.getPropertyInfo(i, pinfo);
            virtualPropertyValue = pinfo.getValue();
            elementName = pinfo.name;
            if (elementName == null && virtualPropertyValue instanceof SoapObject)
                elementName = ((SoapObject) virtualPropertyValue).getName();
            // Each "return" property becomes one new item appended to mReturn. The list is not
            // cleared first, so loading twice into the same object keeps the earlier items too.
            if ("return".equals(elementName)) {
                MobileConferenceTemplateDTO item = createSoapObject(MobileConferenceTemplateDTO.class, (SoapObject) virtualPropertyValue);
                item.loadFromSoapObject((SoapObject) virtualPropertyValue);
                mReturn.add(item);
            }
        }
    }
}
