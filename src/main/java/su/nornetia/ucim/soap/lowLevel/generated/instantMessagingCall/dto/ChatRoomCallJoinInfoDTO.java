/*
 * Join information for a chat room call: the room, its participants, an optional presentation and
 * a publish URL, converted to and from a ksoap2 SoapObject after IvcsDTO's own part. Saving writes
 * the room, each participant, the presentation and the URL in that order, skipping nulls. Loading
 * scans all properties once, fills fields by element name and appends every participants element
 * to the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomCallJoinInfoDTO extends IvcsDTO {

	public ChatRoomDTO mChatRoom;

	public List<ChatRoomCallParticipantDTO> mParticipants = new ArrayList<ChatRoomCallParticipantDTO>();

	public ChatRoomCallPresentationDTO mPresentation;

	public String mPublishUrl;

	public ChatRoomCallJoinInfoDTO() {
	}

	public ChatRoomCallJoinInfoDTO(ChatRoomDTO chatRoom, List<ChatRoomCallParticipantDTO> participants, ChatRoomCallPresentationDTO presentation, String publishUrl) {
		this.mChatRoom = chatRoom;
		// The list reference is kept, not copied; a null list makes saveToSoapObject fail when it
		// iterates.
		this.mParticipants = participants;
		this.mPresentation = presentation;
		this.mPublishUrl = publishUrl;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if(this.mChatRoom != null) {
			SoapObject subSoap = new SoapObject("", "chatRoom");
			this.mChatRoom.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		// Null list entries are skipped, so a list of [p1, null, p2] produces two participants
		// elements.
		for (ChatRoomCallParticipantDTO participant : mParticipants) {
			if(participant != null) {
				SoapObject subSoap = new SoapObject("", "participants");
				participant.saveToSoapObject(subSoap);
				soapObject.addSoapObject(subSoap);
			}
		}
		if(this.mPresentation != null) {
			SoapObject subSoap = new SoapObject("", "presentation");
			this.mPresentation.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		//base type
		if(this.mPublishUrl != null) {
			soapObject.addProperty("publishUrl", this.mPublishUrl);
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
			// chatRoom, participants and presentation must arrive as nested SoapObjects; each is
			// built through createSoapObject and then filled by its own loadFromSoapObject.
			if("chatRoom".equals(name)) {
				this.mChatRoom = createSoapObject(ChatRoomDTO.class, (SoapObject) value);
				this.mChatRoom.loadFromSoapObject((SoapObject) value);
			}
			if("participants".equals(name)) {
				ChatRoomCallParticipantDTO chatRoomCallParticipantDTO = createSoapObject(ChatRoomCallParticipantDTO.class, (SoapObject) value);
				chatRoomCallParticipantDTO.loadFromSoapObject((SoapObject) value);
				// Participants are added to the existing list, so loading the same SoapObject
				// twice into one instance doubles them.
				this.mParticipants.add(chatRoomCallParticipantDTO);
			}
			if("presentation".equals(name)) {
				this.mPresentation = createSoapObject(ChatRoomCallPresentationDTO.class, (SoapObject) value);
				this.mPresentation.loadFromSoapObject((SoapObject) value);
			}
			if("publishUrl".equals(name)) {
				// A nested SoapObject value gives an empty URL string.
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mPublishUrl = mString;
			}
		}
	}
}
