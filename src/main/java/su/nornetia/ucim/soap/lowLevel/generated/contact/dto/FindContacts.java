/*
 * Maps a search request to and from a ksoap2 SoapObject: a query string, a limit, and two lists
 * whose items become repeated child elements named directories and alreadyInvited. Save emits the
 * superclass part, then the query, each directory, the limit and each invited contact, in that
 * order. Load accepts these properties in any order and dispatches on the name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindContacts extends ComplexSoapObject {

	public String mQuery;
	public List<ContactDirectoryDTO> mDirectories = new ArrayList<ContactDirectoryDTO>();
	public Integer mLimit;
	public List<MobileContactDTO> mAlreadyInvited = new ArrayList<MobileContactDTO>();


	public FindContacts() {
	}

	/**
	 * Both lists are kept by reference, so later changes by the caller appear in the next save,
	 * and neither may be null.
	 */
	public FindContacts(String query, List<ContactDirectoryDTO> directories, Integer limit, List<MobileContactDTO> alreadyInvited) {
		this.mQuery = query;
		this.mDirectories = directories;
		this.mLimit = limit;
		this.mAlreadyInvited = alreadyInvited;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		if (mQuery != null){
			destination.addProperty("query", mQuery);
		}
		for (ContactDirectoryDTO item : mDirectories){
			// Null list items are skipped: three directories with one null produce two directories
			// children.
			if (item != null){
				SoapObject subObject = new SoapObject("", "directories");
				item.saveToSoapObject(subObject);
				destination.addSoapObject(subObject);
			}
		}
		if (mLimit != null){
			destination.addProperty("limit", mLimit);
		}
		for (MobileContactDTO item : mAlreadyInvited){
			if (item != null){
				SoapObject subObject = new SoapObject("", "alreadyInvited");
				item.saveToSoapObject(subObject);
				destination.addSoapObject(subObject);
			}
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
			if ("query".equals(name)){
				if ((property instanceof SoapObject)){
					mQuery = "";
				} else {
					mQuery = String.valueOf(property.toString());
				}
			}
			if ("directories".equals(name)){
				ContactDirectoryDTO item = createSoapObject(ContactDirectoryDTO.class, (SoapObject) property);
				item.loadFromSoapObject((SoapObject) property);
				// Each directories child appends a new item, so existing entries are kept and
				// loading twice duplicates them.
				mDirectories.add(item);
			}
			if ("limit".equals(name)){
				try{
					// Text such as "25" gives 25; non-numeric text, or a value beyond the int
					// range such as "3000000000", throws and sets the limit to 0.
					mLimit = Integer.parseInt(property.toString());
				} catch (NumberFormatException e){
					mLimit = 0;
				}
			}
			if ("alreadyInvited".equals(name)){
				MobileContactDTO item = createSoapObject(MobileContactDTO.class, (SoapObject) property);
				item.loadFromSoapObject((SoapObject) property);
				mAlreadyInvited.add(item);
			}
		}
	}

}
