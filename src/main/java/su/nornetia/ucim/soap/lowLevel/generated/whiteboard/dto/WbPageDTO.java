/*
 * Holds one whiteboard page, with its index, a document page id, its size and the list of elements
 * drawn on it, and converts all of that to and from a SoapObject. Each element in the list is
 * written as its own repeated child named elementDTOs. On load, each such child is built as a
 * WbElementDTO and appended, so list order follows the order of the children. Width and height are
 * floats that fall back to 0 when unparseable.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сущность который инкапсулирует лист на доске.
 */

public class WbPageDTO extends IvcsDTO {
    
    /**
     * Номер страницы на доске.
     */
    
    public Integer mIndex;
    
    /**
     * Идентификатор документа в менеджере страниц.
     */
    
    public ResourceId mDocumentPageId;
    
    /**
     * Информация о всех элементах, расположенных на листе доски.
     */
    
    public List<WbElementDTO> mElementDTOs = new ArrayList<>();
    
    /**
     * Ширина листа доски.
     */
    
    public Float mPageWidth;
    
    /**
     * Высота листа доски.
     */
    
    public Float mPageHeight;
    
    // --- CONSTRUCTORS ---
    public WbPageDTO() {
        super();
    }
    
    /**
     * The given list is kept by reference, not copied, so saving iterates the caller's list and
     * loading appends to it.
     */
    public WbPageDTO(Integer $index, ResourceId $documentPageId, List<WbElementDTO> $elementDTOs, Float $pageWidth, Float $pageHeight) {
        super();
        mIndex = $index;
        mDocumentPageId = $documentPageId;
        mElementDTOs = $elementDTOs;
        mPageWidth = $pageWidth;
        mPageHeight = $pageHeight;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        if (mIndex != null) {
            object.addProperty("index", mIndex);
        }
        if (mDocumentPageId != null) {
            SoapObject entryDocumentPageId = new SoapObject("","documentPageId");
            mDocumentPageId.saveToSoapObject(entryDocumentPageId);
            object.addSoapObject(entryDocumentPageId);
        }
        // One child per list item: a list of three elements produces three elementDTOs children,
        // and null items are skipped, so a list of a, null, b sends only two.
        for(WbElementDTO currentElementDTOs:mElementDTOs){
            if (currentElementDTOs != null) {
                SoapObject entryCurrentElementDTOs = new SoapObject("","elementDTOs");
                currentElementDTOs.saveToSoapObject(entryCurrentElementDTOs);
                object.addSoapObject(entryCurrentElementDTOs);
            }
        }
        if (mPageWidth != null) {
            // Width and height are added after the element children, so they follow the list in
            // the saved order.
            object.addProperty("pageWidth", mPageWidth);
        }
        if (mPageHeight != null) {
            object.addProperty("pageHeight", mPageHeight);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);
        SoapObject currentObject;
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName;
        Object propertyValue;
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            propertyName = propertyInfo.name;
            if (propertyName == null && propertyValue instanceof SoapObject) {
                currentObject = (SoapObject)propertyValue;
                propertyName = currentObject.getName();
            }
            if ("index".equals(propertyName)) {
                try {
                    mIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mIndex = 0;
                }
            }
            if ("documentPageId".equals(propertyName)) {
                ResourceId complexObject = createSoapObject(ResourceId.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mDocumentPageId = complexObject;
            }
            if ("elementDTOs".equals(propertyName)) {
                // Every elementDTOs child is loaded as a plain WbElementDTO and added to the end;
                // the list is not cleared first, so an instance that already holds elements keeps
                // them in front.
                WbElementDTO complexObject = createSoapObject(WbElementDTO.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mElementDTOs.add(complexObject);
            }
            if ("pageWidth".equals(propertyName)) {
                try {
                    // Text such as "1024.5" gives 1024.5f, and anything Float.parseFloat rejects
                    // sets 0.0f.
                    mPageWidth = Float.parseFloat(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mPageWidth = 0.0f;
                }
            }
            if ("pageHeight".equals(propertyName)) {
                try {
                    mPageHeight = Float.parseFloat(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mPageHeight = 0.0f;
                }
            }
        }
    }
    
}
