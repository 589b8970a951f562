/*
 * Carries one chat room call participant's call id, subscribe URI and media state, and maps them
 * to and from a ksoap2 SoapObject. saveToSoapObject calls the base class first and then writes
 * each non-null field under the names chatRoomCallId, subscribeUri and mediaState.
 * loadFromSoapObject walks every property of an incoming object and fills the fields whose names
 * match, so both methods must use the same names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public
class ChatRoomCallParticipantDTO
	extends ChatRoomCallParticipantBaseDTO
{
	public ChatRoomCallId mChatRoomCallId;
	public String         mSubscribeUri;
	public MediaState     mMediaState;

	public
	ChatRoomCallParticipantDTO()
	{
	}

	public
	ChatRoomCallParticipantDTO(
			ChatRoomCallId chatRoomCallId,
			String subscribeUri,
			MediaState mediaState)
	{
		mChatRoomCallId = chatRoomCallId;
		mSubscribeUri = subscribeUri;
		mMediaState = mediaState;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		// A null field is left out of the output rather than written as an empty element; the id
		// is written into its own child object so that its fields stay grouped.
		if(mChatRoomCallId != null) {
			SoapObject _soapPropertyChatRoomCallId;
			_soapPropertyChatRoomCallId = new SoapObject("", "chatRoomCallId");
			mChatRoomCallId.saveToSoapObject(_soapPropertyChatRoomCallId);
			soapObject.addSoapObject(_soapPropertyChatRoomCallId);
		}
		if(mSubscribeUri != null) {
			soapObject.addProperty("subscribeUri", mSubscribeUri);
		}
		if(mMediaState != null) {
			soapObject.addProperty("mediaState", mMediaState.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int count = soapObject.getPropertyCount();

		for(int i = 0; i < count; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object     soapPrimitiveValue = propertyInfo.getValue();
			String     propertyName = propertyInfo.name;

			// When a property has no name but holds a nested SoapObject, that object's own name is
			// used, so nested children can still be matched.
			if((propertyName == null) && (soapPrimitiveValue instanceof SoapObject)) {
				propertyName = ((SoapObject)soapPrimitiveValue).getName();
			}

			if("chatRoomCallId".equals(propertyName)) {
				ChatRoomCallId _complexValue = createSoapObject(ChatRoomCallId.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mChatRoomCallId = _complexValue;
			}
			if("subscribeUri".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mSubscribeUri = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					// A nested object where plain text is expected yields an empty string rather
					// than the object's contents.
					mSubscribeUri = "";
				}
			}
			if("mediaState".equals(propertyName)) {
				MediaState _soapPropertyMediaState = new MediaState();
				_soapPropertyMediaState.loadFromString(soapPrimitiveValue.toString());
				mMediaState = _soapPropertyMediaState;
			}
		}
	}

}
