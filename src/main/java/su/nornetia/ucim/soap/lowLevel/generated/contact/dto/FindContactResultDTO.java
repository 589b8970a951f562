/*
 * Maps a nested ProfileDTO and two Boolean flags to and from a ksoap2 SoapObject. The profile
 * travels as a child element named profile, built and read by ProfileDTO's own save and load,
 * while the flags are simple properties. FindContactAndNoteResultDTO extends this class and calls
 * these methods first, so these fields come before its contact.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Результат поиска контакта.
 *  
 */
public class FindContactResultDTO extends IvcsDTO  {

	/**		  
	 * Профиль. 
	 */
	public ProfileDTO mProfile;
	/**		  
	 * Признак включения в контактную книгу. 
	 */
	public Boolean mInContactList;
	/**		  
	 * Признак отправки приглашения на добавление в контакты. 
	 */
	public Boolean mIsSendedNotification;


	public FindContactResultDTO() {
	}

	public FindContactResultDTO(ProfileDTO profile, Boolean inContactList, Boolean isSendedNotification) {
		this.mProfile = profile;
		this.mInContactList = inContactList;
		this.mIsSendedNotification = isSendedNotification;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		if (mProfile != null){
			// The child gets an empty namespace and the name profile, which is the name the load
			// loop matches.
			SoapObject subObject = new SoapObject("", "profile");
			mProfile.saveToSoapObject(subObject);
			destination.addSoapObject(subObject);
		}
		if (mInContactList != null){
			destination.addProperty("inContactList", mInContactList);
		}
		if (mIsSendedNotification != null){
			destination.addProperty("isSendedNotification", mIsSendedNotification);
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
				// Unnamed child objects fall back to their element name, so the profile entry is
				// still recognised.
				name = ((SoapObject) property).getName();
			}			
			if ("profile".equals(name)){
				// The profile is expected as a nested object: an instance is obtained from
				// createSoapObject and then filled from that same object.
				mProfile = createSoapObject(ProfileDTO.class, (SoapObject) property);
				mProfile.loadFromSoapObject((SoapObject) property);
			}
			if ("inContactList".equals(name)){
				try{
					// Only "true" in any letter case parses to true; any other text, such as "1",
					// gives false.
					mInContactList = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e){
					mInContactList = false;
				}
			}
			if ("isSendedNotification".equals(name)){
				try{
					mIsSendedNotification = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e){
					mIsSendedNotification = false;
				}
			}
		}
	}

}
