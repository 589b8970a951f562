/*
 * Holds the whole whiteboard as a list of books plus a book count, and maps it to and from a
 * SoapObject. Each non-null book is saved as its own repeated bookDTO child after the base class's
 * properties. Each bookDTO child read back is built as a WbBookDTO and appended in arrival order.
 * The count is a separate property and is not derived from the list size.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сущность, инкапсулирующая текущее состояние доски.
 */

public class WhiteboardDTO extends IvcsDTO {
    
    /**
     * Информация о книгах на доске.
     */
    
    public List<WbBookDTO> mBookDTO = new ArrayList<>();
    
    /**
     * Количество книг на доске.
     */
    
    public Integer mBookCount;
    
    // --- CONSTRUCTORS ---
    public WhiteboardDTO() {
        super();
    }
    
    /**
     * The list is stored by reference, so saving iterates the caller's list and loading appends
     * into it.
     */
    public WhiteboardDTO(List<WbBookDTO> $bookDTO, Integer $bookCount) {
        super();
        mBookDTO = $bookDTO;
        mBookCount = $bookCount;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        // Two books give two bookDTO children, while a null entry is skipped and leaves nothing in
        // the output.
        for(WbBookDTO currentBookDTO:mBookDTO){
            if (currentBookDTO != null) {
                SoapObject entryCurrentBookDTO = new SoapObject("","bookDTO");
                currentBookDTO.saveToSoapObject(entryCurrentBookDTO);
                object.addSoapObject(entryCurrentBookDTO);
            }
        }
        if (mBookCount != null) {
            object.addProperty("bookCount", mBookCount);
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
            if ("bookDTO".equals(propertyName)) {
                WbBookDTO complexObject = createSoapObject(WbBookDTO.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                // The list is appended to without being cleared, so a second load on the same
                // instance adds the books again after the first set.
                mBookDTO.add(complexObject);
            }
            if ("bookCount".equals(propertyName)) {
                try {
                    // Non-numeric text sets the count to 0, and the count is never checked against
                    // how many books were read.
                    mBookCount = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mBookCount = 0;
                }
            }
        }
    }
    
}
