package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс для работы с запросами метода RejectInvitation.
 * <p/>
 * Наследуется от {@link ComplexSoapObject}
 * <p>
 * Используется для формирования запросов отклонения приглашения в контакты.
 *
 * //  * Class for request in rejectInvitation() method.
 * <p/>
 * //  * Used to reject contact invitation.
 */
public class RejectInvitation extends ComplexSoapObject {

    /**
     * Идентификатор приглашения
     */
    public NotificationId mInvitationId;

    /**
     * Конструктор класс по-умолчанию
     */
    public RejectInvitation() {
        super();
    }

    /**
     * Увеличенный конструктор класса
     *
     * @param invitationId идентификатор приглашения
     */
    public RejectInvitation(NotificationId invitationId) {
        super();
        // The caller's object is stored as is. Later changes to it show up in what save writes.
        this.mInvitationId = invitationId;
    }

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Without an id, no invitationId element is written at all.
        if (mInvitationId != null) {
            // The name "invitationId" must match the key compared in loadFromSoapObject so the id
            // survives a round trip.
            SoapObject tmpSoapObject = new SoapObject("", "invitationId");
            mInvitationId.saveToSoapObject(tmpSoapObject);
            soapObject.addSoapObject(tmpSoapObject);
        }
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        // Base fields are loaded first. The loop below then looks only for invitationId.
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object tmpObject = propertyInfo.getValue();
            String tmpString = propertyInfo.name;
            // Nested elements may carry no property name, so their element name is used as the
            // key.
            if (tmpString == null && tmpObject instanceof SoapObject) {
                tmpString = ((SoapObject) tmpObject).getName();
            }
            // This assumes a nested SoapObject. If several invitationId elements arrive, the last
            // one wins.
            if ("invitationId".equals(tmpString)) {
                SoapObject tmpSoapObject=(SoapObject)tmpObject;
                NotificationId tmpObject1 = createSoapObject(NotificationId.class, tmpSoapObject);
                tmpObject1.loadFromSoapObject(tmpSoapObject);
                this.mInvitationId = tmpObject1;
            }
        }
    }

}
