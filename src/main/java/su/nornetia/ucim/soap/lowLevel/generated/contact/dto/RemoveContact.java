package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс для работы с запросами метода RemoveContact.
 * <p/>
 * Наследуется от {@link ComplexSoapObject}
 * <p>
 * Используется для формирования запросов на удаление контакта.
 *
 * //  * Class for request in removeContact() method.
 * <p/>
 * //  * Used to remove a contact.
 */
public class RemoveContact extends ComplexSoapObject {

    /**
     * Идентификаторы удаляемых контактов
     */
    public List<ContactId> mContactIds = new ArrayList<ContactId>();

    /**
     * Конструктор класса по-умолчанию
     */
    public RemoveContact() {
        super();
    }

    /**
     * Увеличенный конструктор класс
     */
    public RemoveContact(List<ContactId> contactIds) {
        super();
        // The caller's list is stored without copying, so later changes to it affect what is sent.
        // It must not be null, because save iterates it.
        this.mContactIds = contactIds;
    }

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Each non-null id becomes a separate repeated "contactIds" element. Null entries are
        // skipped, and an empty list sends no ids.
        for (ContactId contactId : mContactIds) {
            if (contactId != null) {
                SoapObject tmpSoapObject2 = new SoapObject("", "contactIds");
                contactId.saveToSoapObject(tmpSoapObject2);
                soapObject.addSoapObject(tmpSoapObject2);
            }
        }
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object tmpObject = propertyInfo.getValue();
            String tmpString = propertyInfo.name;
            if (tmpString == null && tmpObject instanceof SoapObject) {
                tmpString = ((SoapObject) tmpObject).getName();
            }
            if ("contactIds".equals(tmpString)) {
                SoapObject tmpSoapObject1=(SoapObject)tmpObject;
                ContactId tmpObject1 = createSoapObject(ContactId.class, tmpSoapObject1);
                tmpObject1.loadFromSoapObject(tmpSoapObject1);
                // Ids are appended, so loading into an instance that already holds ids accumulates
                // them.
                this.mContactIds.add(tmpObject1);
            }
        }
    }

}
