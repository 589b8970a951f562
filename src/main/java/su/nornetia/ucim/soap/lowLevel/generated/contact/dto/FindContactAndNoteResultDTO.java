package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Результат поиска контакта и контентной связи с ним.
 *  
 *  
 */
public class FindContactAndNoteResultDTO extends FindContactResultDTO  {

	/**		  
	 * Контакт. 
	 */
	public ContactDTO mContact;


	public FindContactAndNoteResultDTO() {
		super();
	}

	/**
	 * Inherited result fields stay unset here; only the contact is given.
	 */
	public FindContactAndNoteResultDTO(ContactDTO contact) {
		this.mContact = contact;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		// Fields of FindContactResultDTO are written before the contact element.
		super.saveToSoapObject(destination);
		if (mContact != null){
			SoapObject subObject = new SoapObject("", "contact");
			mContact.saveToSoapObject(subObject);
			destination.addSoapObject(subObject);
		}
	}
	
	/**
	 * Заполнить данные объекта из SoapObject
	 * @param source - SoapObject, из которого надо заполнить
	 */
	@Override
	public void loadFromSoapObject(org.ksoap2.serialization.SoapObject source){
		// The parent load reads the same source first; this loop picks out only the "contact"
		// element.
		super.loadFromSoapObject(source);
		PropertyInfo info = new PropertyInfo();
		int count = source.getPropertyCount();
		for (int i = 0; i < count; i++)
		{
			source.getPropertyInfo(i, info);
			Object property = info.getValue();
			String name = info.name;
			if ((name == null) && (property instanceof SoapObject)){
				name = ((SoapObject) property).getName();
			}			
			if ("contact".equals(name)){
				mContact = createSoapObject(ContactDTO.class, (SoapObject) property);
				mContact.loadFromSoapObject((SoapObject) property);
			}
		}
	}

}
