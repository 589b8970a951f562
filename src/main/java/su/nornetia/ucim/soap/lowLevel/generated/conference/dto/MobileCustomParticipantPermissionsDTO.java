/*
 * Converts per-participant permission overrides and a media state to and from SoapObject trees.
 * The permission map is written as a "customPermissions" wrapper holding one "entry" element per
 * map pair, each with a "key" string from saveToString and a boolean "value". Loading walks the
 * same three levels (wrapper, entries, then key and value) and rebuilds the pairs. The media state
 * travels as a single string property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileCustomParticipantPermissionsDTO extends IvcsDTO {

	// fields
	public Map<ConferencePermissionType, Boolean> mCustomPermissions = new Hashtable<ConferencePermissionType, Boolean>();

	public MediaState mCustomMediaState;

	public MobileCustomParticipantPermissionsDTO() {
		super();
	}

	public MobileCustomParticipantPermissionsDTO(Map<ConferencePermissionType, Boolean> customPermissions,
			MediaState customMediaState) {
		super();
		this.mCustomPermissions = customPermissions;
		this.mCustomMediaState = customMediaState;
	}

	@Override
	public void saveToSoapObject(SoapObject envelope) {
		super.saveToSoapObject(envelope);

		// A non-null but empty map still writes an empty "customPermissions" wrapper.
		if (mCustomPermissions != null) {
			SoapObject customPermissionsSoapObject = new SoapObject("", "customPermissions");
			for (Map.Entry<ConferencePermissionType, Boolean> entry : mCustomPermissions.entrySet()) {
				SoapObject entrySoapObject = new SoapObject("", "entry");
				ConferencePermissionType key = entry.getKey();
				Boolean value = entry.getValue();
				// A missing key or value leaves out only that child; the entry element itself is
				// still written.
				if (key != null) {
					entrySoapObject.addProperty("key", key.saveToString());
				}
				if (value != null) {
					entrySoapObject.addProperty("value", value);
				}
				customPermissionsSoapObject.addSoapObject(entrySoapObject);
			}
			envelope.addSoapObject(customPermissionsSoapObject);
		}
		if (mCustomMediaState != null) {
			envelope.addProperty("customMediaState", mCustomMediaState.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject response) {
		super.loadFromSoapObject(response);

		PropertyInfo property = new PropertyInfo();
		for (int i = 0; i < response.getPropertyCount(); i++) {
			response.getPropertyInfo(i, property);
			Object value = property.getValue();
			String name = property.name;

			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}

			// customPermissions:
			if ("customPermissions".equals(name)) {
				PropertyInfo customPermissionsProperty = new PropertyInfo();
				// The wrapper must be a nested element; a text value here fails the cast.
				SoapObject customPermissionsSoapObject = (SoapObject) value;
				for (int j = 0; j < customPermissionsSoapObject.getPropertyCount(); j++) {
					customPermissionsSoapObject.getPropertyInfo(j, customPermissionsProperty);
					String customPermissionsValue = customPermissionsProperty.name;

					// An unnamed child is assumed to be a nested element and is cast to SoapObject
					// to read its name.
					if (customPermissionsValue == null) {
						customPermissionsValue = ((SoapObject) customPermissionsProperty.getValue()).getName();
					}

					// entry:
					if ("entry".equals(customPermissionsValue)) {
						SoapObject entrySoapObject = (SoapObject) customPermissionsProperty.getValue();
						PropertyInfo entryProperty = new PropertyInfo();
						// Reset for each entry, so a key or value from an earlier entry never
						// carries into this one.
						ConferencePermissionType conferencePermissionTypeKey = null;
						Boolean conferencePermissionTypeValue = null;
						for (int k = 0; k < entrySoapObject.getPropertyCount(); k++) {
							entrySoapObject.getPropertyInfo(k, entryProperty);
							Object entryValue = entryProperty.getValue();
							String entryValueName = entryProperty.name;

							if (entryValueName == null && entryValue instanceof SoapObject) {
								entryValueName = ((SoapObject) entryValue).getName();
							}

							// key:
							if ("key".equals(entryValueName)) {
								ConferencePermissionType key = new ConferencePermissionType();
								key.loadFromString(entryValue.toString());
								conferencePermissionTypeKey = key;
							}

							// value:
							if ("value".equals(entryValueName)) {
								Boolean conferencePermissionTypeValue2;
								try {
									// Only "true" in any letter case gives true; any other text
									// gives false.
									conferencePermissionTypeValue2 = Boolean.parseBoolean(entryValue.toString());
								} catch (NumberFormatException e) {
									conferencePermissionTypeValue2 = false;
								}
								conferencePermissionTypeValue = conferencePermissionTypeValue2;
							}
						}
						// An entry lacking a parsed key or value is dropped; when two entries
						// carry equal keys, put keeps the value of the later one.
						if (conferencePermissionTypeKey != null && conferencePermissionTypeValue != null) {
							mCustomPermissions.put(conferencePermissionTypeKey, conferencePermissionTypeValue);
						}
					}
				}
			}

			// customMediaState:
			if ("customMediaState".equals(name)) {
				MediaState customMediaState = new MediaState();
				customMediaState.loadFromString(value.toString());
				mCustomMediaState = customMediaState;
			}
		}
	}
}
