/*
 * Maps a list of FindContactAndNoteResultDTO to and from a ksoap2 SoapObject as repeated child
 * elements named return. Each item's save calls its superclass first, so it writes its inherited
 * profile and flags and then its contact.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindPersonalContactAndNoteResponse extends ComplexSoapObject {

	public List<FindContactAndNoteResultDTO> mReturn = new ArrayList<FindContactAndNoteResultDTO>();


	public FindPersonalContactAndNoteResponse() {
	}

	public FindPersonalContactAndNoteResponse(List<FindContactAndNoteResultDTO> _return) {
		// The list is stored by reference and must be non-null, because save iterates it and load
		// appends to it.
		this.mReturn = _return;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		for (FindContactAndNoteResultDTO item : mReturn){
			// Null items are skipped, so there can be fewer return children than list entries.
			if (item != null){
				SoapObject subObject = new SoapObject("", "return");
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
			if ("return".equals(name)){
				FindContactAndNoteResultDTO item = createSoapObject(FindContactAndNoteResultDTO.class, (SoapObject) property);
				item.loadFromSoapObject((SoapObject) property);
				// Items are appended after any existing ones, because the list is not cleared
				// before loading.
				mReturn.add(item);
			}
		}
	}

}
