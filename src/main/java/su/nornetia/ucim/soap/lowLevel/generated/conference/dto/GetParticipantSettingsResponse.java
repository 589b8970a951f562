/*
 * Wraps the 'return' result of getParticipantSettings, a MobileParticipantsSettingsDTO, for
 * ksoap2. saveToSoapObject nests a non-null mReturn in a 'return' child element after the
 * superclass step. loadFromSoapObject scans every property, matches 'return' by property name or
 * by the nested element's name, and rebuilds the field from it. mReturn stays unchanged when
 * nothing matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getParticipantSettingsResponse'
 */
public class GetParticipantSettingsResponse extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'return'
	 */
	public MobileParticipantsSettingsDTO mReturn;
	

	public GetParticipantSettingsResponse() {
		
	}
	
	public GetParticipantSettingsResponse(MobileParticipantsSettingsDTO _return) {
		super();
		mReturn = _return;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);

		if (mReturn != null) {
			SoapObject cs = new SoapObject("","return");
			mReturn.saveToSoapObject(cs);
			soap.addSoapObject(cs);
		}
				
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);

		PropertyInfo info = new PropertyInfo();
		int count = soap.getPropertyCount();

		for (int i = 0; i < count; i++) {
			soap.getPropertyInfo(i, info);

			Object value = info.getValue();

			String name = info.name;

			if (name == null && value instanceof SoapObject) {
				SoapObject so = (SoapObject)value;
				name = so.getName();
			}

		
			
						if ("return".equals(name)) {
							// A new MobileParticipantsSettingsDTO is built for each matching
							// property and is assigned only after its load finishes, so a repeated
							// 'return' keeps the last one.
							MobileParticipantsSettingsDTO _return = createSoapObject(MobileParticipantsSettingsDTO.class, (SoapObject) value);
							_return.loadFromSoapObject((SoapObject)value);
							mReturn = _return;
					}
				
		}	
	}

}
