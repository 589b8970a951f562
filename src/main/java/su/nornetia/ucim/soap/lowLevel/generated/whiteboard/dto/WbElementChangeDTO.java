/*
 * Extends the whiteboard element with the details of a change to it: the operation type, a group
 * index and the participant who made it. Saving and loading handle the element's own fields first
 * through super, then add or read these three, so one SoapObject holds both sets of properties
 * side by side. The operation type travels as text produced and parsed by OperationType, and the
 * participant id travels as a nested participantId element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Транспортировочная структура, содержащая изменения элементов доски
 */

public class WbElementChangeDTO extends WbElementDTO {
    
    /**
     * Тип операции
     */
    
    public OperationType mOperationType;
    
    /**
     * Позиция пачки, к котрой относится элемент
     */
    
    public Integer mGroupIndex;
    
    /**
     * Идентификатор участника сессии конференции
     */
    
    public ConferenceSessionParticipantId mParticipantId;
    
    // --- CONSTRUCTORS ---
    public WbElementChangeDTO() {
        super();
    }
    
    /**
     * Only the three change fields are set; the inherited element fields stay null until they are
     * assigned directly or loaded.
     */
    public WbElementChangeDTO(OperationType $operationType, Integer $groupIndex, ConferenceSessionParticipantId $participantId) {
        super();
        mOperationType = $operationType;
        mGroupIndex = $groupIndex;
        mParticipantId = $participantId;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        if (mOperationType != null) {
            // The type is written as the string from saveToString, so the receiver sees text
            // rather than a nested object.
            object.addProperty("operationType", mOperationType.saveToString());
        }
        if (mGroupIndex != null) {
            object.addProperty("groupIndex", mGroupIndex);
        }
        if (mParticipantId != null) {
            SoapObject entryParticipantId = new SoapObject("","participantId");
            mParticipantId.saveToSoapObject(entryParticipantId);
            object.addSoapObject(entryParticipantId);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject object) {
        // The inherited load runs over the same properties first; this loop then passes over them
        // again and picks out only the three change names.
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
            if ("operationType".equals(propertyName)) {
                // A new OperationType is filled from the property's text each time, so a repeated
                // operationType entry replaces the previous one.
                OperationType enumValue = new OperationType();
                enumValue.loadFromString(propertyValue.toString());
                mOperationType = enumValue;
            }
            if ("groupIndex".equals(propertyName)) {
                try {
                    // A group index such as "4" gives 4, and non-numeric text gives 0.
                    mGroupIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mGroupIndex = 0;
                }
            }
            if ("participantId".equals(propertyName)) {
                ConferenceSessionParticipantId complexObject = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mParticipantId = complexObject;
            }
        }
    }
    
}
