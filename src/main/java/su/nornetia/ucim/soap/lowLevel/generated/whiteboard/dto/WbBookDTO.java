/*
 * Describes one whiteboard book, with its name, position in the book list, page count, creator and
 * a page, and converts it to and from a SoapObject. Scalar fields become flat properties. The page
 * and the creator id are nested as child objects named page and createBy, each serialized by its
 * own class. The base class is saved and loaded first, and null fields are skipped on save.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сущность "книга сборника материалов на доске".
 */

public class WbBookDTO extends IvcsDTO {
    
    /**
     * Лист книги на доске.
     */
    
    public WbPageDTO mPage;
    
    /**
     * Название книги.
     */
    
    public String mName;
    
    /**
     * Номер книги в списке книг.
     */
    
    public Integer mIndex;
    
    /**
     * Количество листов в книге.
     */
    
    public Integer mPageCount;
    
    /**
     * Идентификатор участника конференции, создавший книгу на доске.
     */
    
    public ProfileId mCreateBy;
    
    // --- CONSTRUCTORS ---
    public WbBookDTO() {
        super();
    }
    
    /**
     * Keeps references to the given page and id objects, so later changes to them show up when
     * this book is saved.
     */
    public WbBookDTO(WbPageDTO $page, String $name, Integer $index, Integer $pageCount, ProfileId $createBy) {
        super();
        mPage = $page;
        mName = $name;
        mIndex = $index;
        mPageCount = $pageCount;
        mCreateBy = $createBy;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        if (mPage != null) {
            // Nested values go into a fresh child element rather than flat properties, and the
            // page's own saveToSoapObject decides what that child holds.
            SoapObject entryPage = new SoapObject("","page");
            mPage.saveToSoapObject(entryPage);
            object.addSoapObject(entryPage);
        }
        if (mName != null) {
            object.addProperty("name", mName);
        }
        if (mIndex != null) {
            object.addProperty("index", mIndex);
        }
        if (mPageCount != null) {
            object.addProperty("pageCount", mPageCount);
        }
        if (mCreateBy != null) {
            SoapObject entryCreateBy = new SoapObject("","createBy");
            mCreateBy.saveToSoapObject(entryCreateBy);
            object.addSoapObject(entryCreateBy);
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
        // Properties are matched by name in whatever order they arrive; a name seen twice
        // overwrites the earlier value, and names matching no branch are skipped.
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            propertyName = propertyInfo.name;
            if (propertyName == null && propertyValue instanceof SoapObject) {
                currentObject = (SoapObject)propertyValue;
                propertyName = currentObject.getName();
            }
            if ("page".equals(propertyName)) {
                // The page is created through createSoapObject with the child element, then
                // populated from that same element.
                WbPageDTO complexObject = createSoapObject(WbPageDTO.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mPage = complexObject;
            }
            if ("name".equals(propertyName)) {
                // A plain value is stored as its text, while a value that arrived as a nested
                // SoapObject sets the name to an empty string instead.
                if (!(propertyValue instanceof SoapObject)) {
                    mName = String.valueOf(propertyValue.toString());
                } else {
                    mName = "";
                }
            }
            if ("index".equals(propertyName)) {
                try {
                    // Unparseable text such as "2a" falls back to 0, which cannot be told apart
                    // from a real index of 0.
                    mIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mIndex = 0;
                }
            }
            if ("pageCount".equals(propertyName)) {
                try {
                    mPageCount = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mPageCount = 0;
                }
            }
            if ("createBy".equals(propertyName)) {
                ProfileId complexObject = createSoapObject(ProfileId.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mCreateBy = complexObject;
            }
        }
    }
    
}
