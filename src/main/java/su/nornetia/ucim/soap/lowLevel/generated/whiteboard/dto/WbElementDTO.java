/*
 * Represents one element on a whiteboard page, with its type, attributes, author, change date, SVG
 * markup and three ids, and maps it to and from a SoapObject. Text fields and the type go out as
 * flat properties. The author participant, element id and resource id go out as nested child
 * elements, each saved by its own class. WbPageDTO stores a list of these and WbElementChangeDTO
 * extends this class, so renaming a property here affects both.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Элемент доски
 */

public class WbElementDTO extends IvcsDTO {
    
    /**
     * Тип элемента
     */
    
    public ElementType mElementType;
    
    /**
     * Атрибуты элемента
     */
    
    public String mAttrs;
    
    /**
     * Автор элемента
     */
    
    public String mAuthor;
    
    /**
     * Идентификатор участника конференции, добавившего элемент
     */
    
    public ConferenceSessionParticipantId mAuthorParticipantId;
    
    /**
     * Дата и время добавления
     */
    
    public String mChangeDate;
    
    /**
     * Id элемента
     */
    
    public WbshapeId mElementId;
    
    /**
     * Идентификатор ресурса элемента
     */
    
    public ResourceId mResourceId;
    
    /**
     * SVG XML код элемента
     */
    
    public String mSvg;
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        // Base-class properties are written first; with no constructor declared here, a new
        // instance has every field null and adds nothing of its own until fields are assigned.
        super.saveToSoapObject(object);
        if (mElementType != null) {
            // The element type is sent as the text returned by saveToString and read back through
            // loadFromString.
            object.addProperty("elementType", mElementType.saveToString());
        }
        if (mAttrs != null) {
            object.addProperty("attrs", mAttrs);
        }
        if (mAuthor != null) {
            object.addProperty("author", mAuthor);
        }
        if (mAuthorParticipantId != null) {
            // Each id gets its own child element named after the field, and the load loop relies
            // on the names authorParticipantId, elementId and resourceId to pick the class to
            // build.
            SoapObject entryAuthorParticipantId = new SoapObject("","authorParticipantId");
            mAuthorParticipantId.saveToSoapObject(entryAuthorParticipantId);
            object.addSoapObject(entryAuthorParticipantId);
        }
        if (mChangeDate != null) {
            // The date is sent as the stored string unchanged; nothing here parses or formats it.
            object.addProperty("changeDate", mChangeDate);
        }
        if (mElementId != null) {
            SoapObject entryElementId = new SoapObject("","elementId");
            mElementId.saveToSoapObject(entryElementId);
            object.addSoapObject(entryElementId);
        }
        if (mResourceId != null) {
            SoapObject entryResourceId = new SoapObject("","resourceId");
            mResourceId.saveToSoapObject(entryResourceId);
            object.addSoapObject(entryResourceId);
        }
        if (mSvg != null) {
            object.addProperty("svg", mSvg);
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
            // An unnamed entry that wraps a SoapObject is matched by that object's own name, so
            // nested children are still recognised.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                currentObject = (SoapObject)propertyValue;
                propertyName = currentObject.getName();
            }
            if ("elementType".equals(propertyName)) {
                ElementType enumValue = new ElementType();
                enumValue.loadFromString(propertyValue.toString());
                mElementType = enumValue;
            }
            if ("attrs".equals(propertyName)) {
                // All four text fields follow one rule: a primitive value is stored as its text,
                // while a value that arrives as a SoapObject yields an empty string.
                if (!(propertyValue instanceof SoapObject)) {
                    mAttrs = String.valueOf(propertyValue.toString());
                } else {
                    mAttrs = "";
                }
            }
            if ("author".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mAuthor = String.valueOf(propertyValue.toString());
                } else {
                    mAuthor = "";
                }
            }
            if ("authorParticipantId".equals(propertyName)) {
                // The nested id is built by createSoapObject from the child element and then
                // loaded from that same child.
                ConferenceSessionParticipantId complexObject = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mAuthorParticipantId = complexObject;
            }
            if ("changeDate".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    mChangeDate = String.valueOf(propertyValue.toString());
                } else {
                    mChangeDate = "";
                }
            }
            if ("elementId".equals(propertyName)) {
                // Same two-step build as for the author participant, here with WbshapeId.
                WbshapeId complexObject = createSoapObject(WbshapeId.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mElementId = complexObject;
            }
            if ("resourceId".equals(propertyName)) {
                ResourceId complexObject = createSoapObject(ResourceId.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mResourceId = complexObject;
            }
            if ("svg".equals(propertyName)) {
                // The SVG markup is copied as a single string, and its XML content is not
                // inspected here.
                if (!(propertyValue instanceof SoapObject)) {
                    mSvg = String.valueOf(propertyValue.toString());
                } else {
                    mSvg = "";
                }
            }
        }
    }
    
}
