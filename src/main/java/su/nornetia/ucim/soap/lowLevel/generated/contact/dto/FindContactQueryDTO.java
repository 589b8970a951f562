/*
 * Maps two optional strings, email and phone, to and from a ksoap2 SoapObject as simple
 * properties, after the superclass has written or read its share. Null fields are omitted on save;
 * on load, a field whose property is absent keeps its prior value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Параметры поиска контакта.
 *  
 */
public class FindContactQueryDTO extends IvcsDTO  {

	/**		  
	 * Адрес электронной почты. 
	 */
	public String mEmail;
	/**		  
	 * Телефон. 
	 */
	public String mPhone;


	public FindContactQueryDTO() {
	}

	public FindContactQueryDTO(String email, String phone) {
		this.mEmail = email;
		this.mPhone = phone;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		// Each property is written only when set, so a query with just a phone sends no email
		// element at all.
		if (mEmail != null){
			destination.addProperty("email", mEmail);
		}
		if (mPhone != null){
			destination.addProperty("phone", mPhone);
		}
	}
	
	/**
	 * Заполнить данные объекта из SoapObject
	 * @param source - SoapObject, из которого надо заполнить
	 */
	@Override
	public void loadFromSoapObject(org.ksoap2.serialization.SoapObject source){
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
			if ("email".equals(name)){
				// A nested SoapObject under this name loads as the empty string rather than as its
				// text.
				if ((property instanceof SoapObject)){
					mEmail = "";
				} else {
					mEmail = String.valueOf(property.toString());
				}
			}
			// Handled like email; when phone appears more than once, the last one wins.
			if ("phone".equals(name)){
				if ((property instanceof SoapObject)){
					mPhone = "";
				} else {
					mPhone = String.valueOf(property.toString());
				}
			}
		}
	}

}
