/*
 * One call participant, holding a profile id, a state and a join token, mapped to and from a
 * ksoap2 SoapObject after IvcsDTO's part. Saving writes profileId as a nested element, state as
 * its text and joinToken as a plain string, leaving out nulls. Loading matches those same names in
 * any order and ignores all others.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomCallParticipantBaseDTO extends IvcsDTO {

	public ProfileId mProfileId;

	public ChatRoomCallParticipantState mState;

	public String mJoinToken;

	public ChatRoomCallParticipantBaseDTO() {
	}

	public ChatRoomCallParticipantBaseDTO(ProfileId profileId, ChatRoomCallParticipantState state, String joinToken) {
		this.mProfileId = profileId;
		this.mState = state;
		this.mJoinToken = joinToken;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (this.mProfileId != null) {
			SoapObject subSoap = new SoapObject("", "profileId");
			this.mProfileId.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if (this.mState != null) {
			// The state is exchanged as text, so its saveToString and loadFromString must produce
			// and accept the same strings.
			soapObject.addProperty("state", this.mState.saveToString());
		}
		//base type
		if(this.mJoinToken != null) {
			soapObject.addProperty("joinToken", this.mJoinToken);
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
			if("profileId".equals(name)) {
				// profileId expects a nested SoapObject; a simple-text value would fail the cast.
				this.mProfileId = createSoapObject(ProfileId.class, (SoapObject) value);
				this.mProfileId.loadFromSoapObject((SoapObject) value);
			}
			if("state".equals(name)) {
				ChatRoomCallParticipantState state = new ChatRoomCallParticipantState();
				String s = value.toString();
				state.loadFromString(s);
				this.mState = state;
			}
			if("joinToken".equals(name)) {
				// The join token is taken verbatim from the text; a nested element gives an empty
				// token instead.
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mJoinToken = mString;
			}
		}
	}
}
