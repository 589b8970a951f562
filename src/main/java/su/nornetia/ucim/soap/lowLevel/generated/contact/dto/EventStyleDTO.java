/*
 * Maps four fields to and from a ksoap2 SoapObject: two nested ResourceId values become child
 * objects named eventLogo and frameLogo, and a Boolean and a string become simple properties. Both
 * directions run the superclass step first. Null fields are left out on save, and a property
 * missing on load leaves its field unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * EventStyle.
 *  Настройки оформления мероприятия.   
 *  
 */
public class EventStyleDTO extends IvcsDTO  {

	/**		  
	 * Логотип мероприятия. 
	 */
	public ResourceId mEventLogo;
	/**		  
	 * Логотип рамки оформления. 
	 */
	public ResourceId mFrameLogo;
	/**		  
	 * Признак необходимости отображения информационного блока. 
	 */
	public Boolean mUseInfoBlock;
	/**		  
	 * Текст информационного блока. 
	 */
	public String mInfoBlockContent;


	public EventStyleDTO() {
	}

	public EventStyleDTO(ResourceId eventLogo, ResourceId frameLogo, Boolean useInfoBlock, String infoBlockContent) {
		this.mEventLogo = eventLogo;
		this.mFrameLogo = frameLogo;
		this.mUseInfoBlock = useInfoBlock;
		this.mInfoBlockContent = infoBlockContent;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		if (mEventLogo != null){
			// Each logo gets its own child SoapObject with an empty namespace, which the
			// ResourceId fills before it is attached; the load loop finds it again by this element
			// name.
			SoapObject subObject = new SoapObject("", "eventLogo");
			mEventLogo.saveToSoapObject(subObject);
			destination.addSoapObject(subObject);
		}
		if (mFrameLogo != null){
			SoapObject subObject = new SoapObject("", "frameLogo");
			mFrameLogo.saveToSoapObject(subObject);
			destination.addSoapObject(subObject);
		}
		if (mUseInfoBlock != null){
			destination.addProperty("useInfoBlock", mUseInfoBlock);
		}
		if (mInfoBlockContent != null){
			destination.addProperty("infoBlockContent", mInfoBlockContent);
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
			// A child object may arrive without a property name, so its own element name is used
			// to match entries such as eventLogo.
			if ((name == null) && (property instanceof SoapObject)){
				name = ((SoapObject) property).getName();
			}			
			if ("eventLogo".equals(name)){
				// The value is cast to SoapObject, so these names must carry nested objects; a
				// repeated entry replaces the earlier instance.
				mEventLogo = createSoapObject(ResourceId.class, (SoapObject) property);
				mEventLogo.loadFromSoapObject((SoapObject) property);
			}
			if ("frameLogo".equals(name)){
				mFrameLogo = createSoapObject(ResourceId.class, (SoapObject) property);
				mFrameLogo.loadFromSoapObject((SoapObject) property);
			}
			if ("useInfoBlock".equals(name)){
				try{
					// parseBoolean yields true only for the text "true" in any letter case, so "1"
					// or "yes" load as false.
					mUseInfoBlock = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e){
					mUseInfoBlock = false;
				}
			}
			if ("infoBlockContent".equals(name)){
				// A nested object under this name loads as the empty string rather than as its
				// text.
				if ((property instanceof SoapObject)){
					mInfoBlockContent = "";
				} else {
					mInfoBlockContent = String.valueOf(property.toString());
				}
			}
		}
	}

}
