/*
 * Carries one page of ChatRoomWithUnreadCountDTO items on top of the paging fields of its parent.
 * Saving writes each item as a repeated "data" property, and loading rebuilds the list from that
 * same repeated property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PagedContainerDTO extends PagedDTO {

	public List<ChatRoomWithUnreadCountDTO> mData = new ArrayList<ChatRoomWithUnreadCountDTO>();

	public PagedContainerDTO(){
		super();
	}
	
	public PagedContainerDTO(List<ChatRoomWithUnreadCountDTO> data) {
		super();
		this.mData = data;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		// Null entries are skipped, so three items with one null produce two data properties.
		for (ChatRoomWithUnreadCountDTO obj : mData) {
			if (obj != null)
				soapObject.addProperty("data", obj);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String name = pi.name;
			if (name == null){
				if (obj instanceof SoapObject)
					name = ((SoapObject)obj).getName();
			}
			if ("data".equals(name)){
				// Only nested SoapObject nodes are turned into items; a plain value under the name
				// data is ignored.
				if (obj instanceof SoapObject) {
					ChatRoomWithUnreadCountDTO item = null;
					item = createSoapObject(ChatRoomWithUnreadCountDTO.class,
							(SoapObject) obj);
					item.loadFromSoapObject((SoapObject) obj);

					// Items are appended to what mData already holds, so loading into a reused
					// object keeps the earlier entries.
					mData.add(item);
				}
			}
		}
	}

}
