package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Идентификатор планируемой сессии конференции
 */
public class PlannedConferenceSessionId extends ConferenceSessionId {

    /**
     * Номер сессии методички
     * (если сессию иметь как часть методички (обычная сессия серии)
     * то он равен 1, 2, 3 и т. д.)
     * (0 - для всей серии сразу)
     * (-1 - для одиночных сессий вне серии)
     * (для сессий на НКС не используется (-1))
     */
    public Integer mSessionNumber;

    public PlannedConferenceSessionId() {super();}

    public PlannedConferenceSessionId(Integer mSessionNumber) {
        super();
        this.mSessionNumber=mSessionNumber;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mSessionNumber!=null) {
            soapObject.addProperty("sessionNumber", mSessionNumber);
        }
    }

    /**
     * The superclass reads its own fields from the same properties first. This loop only picks out
     * sessionNumber.
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi=new PropertyInfo();
        int n=soapObject.getPropertyCount();
        for (int i=0;i<n;++i) {
            soapObject.getPropertyInfo(i, pi);
            Object value=pi.getValue();
            String name=pi.name;

            if ((name==null)&&(value instanceof SoapObject)) {
                name = ((SoapObject)value).getName();
            }
            // Text that fails to parse becomes 0, which the field's rules read as the whole
            // series. An absent element leaves the field null, not -1.
            if ("sessionNumber".equals(name)) { try { mSessionNumber=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mSessionNumber=0; } }
        }
    }
}
