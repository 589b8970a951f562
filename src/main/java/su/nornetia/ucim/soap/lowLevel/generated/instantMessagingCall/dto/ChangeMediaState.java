/*
 * Request payload carrying a chat room identifier and a media state, converted to and from a
 * ksoap2 SoapObject. saveToSoapObject writes the room id as a nested element named chatRoomId and
 * the state as a string property named mediaState, and skips null fields. loadFromSoapObject reads
 * those same names back, so the names in the two methods must stay in step.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ChangeMediaState extends ComplexSoapObject {

	public ChatRoomId mChatRoomId;

	public MediaState mMediaState;

	public ChangeMediaState() {
	}

	public ChangeMediaState(ChatRoomId chatRoomId, MediaState mediaState) {
		this.mChatRoomId = chatRoomId;
		this.mMediaState = mediaState;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (this.mChatRoomId != null) {
			SoapObject subSoap = new SoapObject("", "chatRoomId");
			this.mChatRoomId.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if (this.mMediaState != null) {
			// The state is sent as its saveToString text and rebuilt with loadFromString on load,
			// not as a nested element.
			soapObject.addProperty("mediaState", this.mMediaState.saveToString());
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
			// A property with no name and a value that is not a SoapObject keeps the empty name,
			// matches no field below and is ignored.
			String name = "";
			if(propertyInfo.name != null) {
				name = propertyInfo.name;
			} else {
				//getting name from soapObj
				if(value instanceof SoapObject) {
					name = ((SoapObject) value).getName();
				}
			}
			if("chatRoomId".equals(name)) {
				this.mChatRoomId = createSoapObject(ChatRoomId.class, (SoapObject) value);
				this.mChatRoomId.loadFromSoapObject((SoapObject) value);
			}
			if("mediaState".equals(name)) {
				MediaState mediaState = new MediaState();
				String s = value.toString();
				mediaState.loadFromString(s);
				this.mMediaState = mediaState;
			}
		}
	}
}
