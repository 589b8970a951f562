/*
 * Carries a presentation's owner, cursor position and visibility, identifier and page state
 * between Java fields and a ksoap2 SoapObject. saveToSoapObject writes the base class data first,
 * then each non-null field; the three nested objects go out as named child SoapObjects that their
 * own saveToSoapObject fills. loadFromSoapObject scans every received property by name and
 * rebuilds the fields, handing nested elements to the matching DTO classes. Fields absent from the
 * input keep their prior values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Презентация для тонкого клиента
 */
public class PresentationDTO extends IvcsDTO {

    /**
     * Идентификатор владельца
     */
    public ConferenceSessionParticipantId mOwnerId;

    /**
     * Координата курсора по оси X
     */
    public Integer mCursorX;

    /**
     * Координата курсора по оси Y
     */
    public Integer mCursorY;

    /**
     * Координата курсора на предыдущей странице по оси X
     */
    public Integer mCursorLeft;

    /**
     * Координата курсора на предыдущей странице по оси Y
     */
    public Integer mCursorTop;

    /**
     * Признак показа курсора
     */
    public Boolean mCursorVisible;

    /**
     * Глобальный идентификатор презентации
     */
    public PresentationIdElement mId;

    /**
     * Состояние презентации
     */
    public PresentationStateDTO mState;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // Base properties are written before this class's own. On load, the base class reads the
        // same object before this class's loop runs.
        super.saveToSoapObject(soapObject);

        // A null field produces no element at all, so the receiving side sees it as absent rather
        // than as zero or false.
        if (mOwnerId!=null) {
            // The child has an empty namespace and the element name "ownerId". The owner id's own
            // serializer fills it, and then it is attached.
            SoapObject ownerId=new SoapObject("", "ownerId");
            mOwnerId.saveToSoapObject(ownerId);
            soapObject.addSoapObject(ownerId);
        }
        if (mCursorX!=null) {
            soapObject.addProperty("cursorX", mCursorX);
        }
        if (mCursorY!=null) {
            soapObject.addProperty("cursorY", mCursorY);
        }
        if (mCursorLeft!=null) {
            soapObject.addProperty("cursorLeft", mCursorLeft);
        }
        if (mCursorTop!=null) {
            soapObject.addProperty("cursorTop", mCursorTop);
        }
        if (mCursorVisible!=null) {
            soapObject.addProperty("cursorVisible", mCursorVisible);
        }
        if (mId!=null) {
            SoapObject id=new SoapObject("", "id");
            mId.saveToSoapObject(id);
            soapObject.addSoapObject(id);
        }
        if (mState!=null) {
            SoapObject state=new SoapObject("", "state");
            mState.saveToSoapObject(state);
            soapObject.addSoapObject(state);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi=new PropertyInfo();
        int n=soapObject.getPropertyCount();
        for (int i=0;i<n;++i) {
            soapObject.getPropertyInfo(i, pi);
            Object value=pi.getValue();
            // pi is reused across indexes and overwritten by each getPropertyInfo call.
            String name=pi.name;

            // An unnamed nested element falls back to the nested object's name, so "ownerId", "id"
            // and "state" children still match below.
            if ((name==null)&&(value instanceof SoapObject)) {
                name = ((SoapObject)value).getName();
            }
            if ("ownerId".equals(name)) {
                ConferenceSessionParticipantId m = createSoapObject(ConferenceSessionParticipantId.class,(SoapObject) value);
                m.loadFromSoapObject((SoapObject) value);
                mOwnerId=m;
            }
            // A cursor coordinate that is not a valid integer becomes 0 instead of stopping the
            // load, while "42" gives 42.
            if ("cursorX".equals(name)) { try { mCursorX=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mCursorX=0; } }
            if ("cursorY".equals(name)) { try { mCursorY=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mCursorY=0; } }
            if ("cursorLeft".equals(name)) { try { mCursorLeft=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mCursorLeft=0; } }
            if ("cursorTop".equals(name)) { try { mCursorTop=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mCursorTop=0; } }
            // Only the text "true", in any letter case, makes the cursor visible; any other value
            // reads as false.
            if ("cursorVisible".equals(name)) { try { mCursorVisible=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mCursorVisible=false; } }
            // "id" here is the presentation's global identifier, rebuilt as a
            // PresentationIdElement from the nested element.
            if ("id".equals(name)) {
                PresentationIdElement m = createSoapObject(PresentationIdElement.class,(SoapObject) value);
                m.loadFromSoapObject((SoapObject) value);
                mId=m;
            }
            if ("state".equals(name)) {
                PresentationStateDTO m = createSoapObject(PresentationStateDTO.class,(SoapObject) value);
                m.loadFromSoapObject((SoapObject) value);
                mState=m;
            }
        }
    }
}
