/*
 * Call record extended with a participant list. Save and load run the ChatRoomCallDTO logic first
 * and then handle repeated participants elements, so loading walks the property list twice, each
 * pass picking only its own names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomCallExtendedDTO extends ChatRoomCallDTO {

	public List<ChatRoomCallParticipantBaseDTO> mParticipants = new ArrayList<ChatRoomCallParticipantBaseDTO>();

	public ChatRoomCallExtendedDTO() {
	}

	public ChatRoomCallExtendedDTO(List<ChatRoomCallParticipantBaseDTO> participants) {
		// The given list is stored as is, not copied, and it must be non-null for saveToSoapObject
		// to iterate it.
		this.mParticipants = participants;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		for (ChatRoomCallParticipantBaseDTO participant : mParticipants) {
			if(participant != null) {
				// Each participant becomes its own sibling element, all named participants, rather
				// than being wrapped in one list element.
				SoapObject subSoap = new SoapObject("", "participants");
				participant.saveToSoapObject(subSoap);
				soapObject.addSoapObject(subSoap);
			}
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object value = propertyInfo.getValue();
			String name = "";
			if(propertyInfo.name != null) {
				name = propertyInfo.name;
			} else {
				//getting name from soapObj
				if(value instanceof SoapObject) {
					name = ((SoapObject) value).getName();
				}
			}
			if("participants".equals(name)) {
				ChatRoomCallParticipantBaseDTO chatRoomCallParticipantBaseDTO = createSoapObject(ChatRoomCallParticipantBaseDTO.class, (SoapObject) value);
				chatRoomCallParticipantBaseDTO.loadFromSoapObject((SoapObject) value);
				// Entries are appended in document order; loading into an instance that already
				// holds participants adds to them rather than replacing them.
				this.mParticipants.add(chatRoomCallParticipantBaseDTO);
			}
		}
	}
}
