/*
 * Converts a set of client settings to and from a ksoap2 SoapObject tree. saveToSoapObject writes
 * the superclass's properties first, then each non-null field as a child element named after the
 * field. Maps become a wrapper element holding one "entry" child per map entry, with "key" and
 * "value" children. loadFromSoapObject first lets the superclass read its part, then walks the
 * incoming children in document order and fills the matching fields. The public fields are the
 * only state the two methods share, so a field changed between calls is what gets written or
 * overwritten.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Settings record exchanged over SOAP. The collection fields start as empty Hashtables and an
 * empty ArrayList, and loading adds to them rather than replacing them. Loading twice into the
 * same instance therefore merges map contents, and the ice server list grows by every server read.
 * Hashtable rejects null keys and values, which is why the loader only stores entries where both
 * halves were found.
 */
public class ClientSettingsDTO extends IvcsDTO {

	/**
	 * Keys are written as text through saveToString and rebuilt through loadFromString on a fresh
	 * SystemSettingsConstants; values are plain strings.
	 */
	public Map<SystemSettingsConstants, String> mSettings = new Hashtable<SystemSettingsConstants, String>();
	public ClientSettingsMediaProfilesDTO mMediaProfiles; 
	/**
	 * String keys mapped to Pair beans; each Pair is written as a nested "value" element rather
	 * than as text.
	 */
	public Map<String, Pair> mMediaServerAddressMap = new Hashtable<String, Pair>();
	public String mClientIp; 
	public Map<ProtocolFamily, PresetLevelHolder> mConferencePresets = new Hashtable<ProtocolFamily, PresetLevelHolder>();
	public Map<ProtocolFamily, ScreenPresetHolder> mScreenSharePresets = new Hashtable<ProtocolFamily, ScreenPresetHolder>();
	/**
	 * Written as repeated sibling "iceServers" elements with no wrapper element; read back by
	 * appending one element per occurrence, in document order.
	 */
	public List<IceServerDTO> mIceServers = new ArrayList<IceServerDTO>(); 
	/**
	 * A null value means "hasAdminAccess" is left out of the output entirely.
	 */
	public Boolean mHasAdminAccess; 
	public MosaicLayoutHolder mMosaicLayoutHolder; 
	/**
	 * Shares its key type with mLayoutPreferences, but the two maps are written under different
	 * wrapper names, so the same key can appear in both.
	 */
	public Map<LayoutPreference, ClientLayoutMode> mClientLayouts = new Hashtable<LayoutPreference, ClientLayoutMode>();
	public Map<LayoutPreference, LayoutType> mLayoutPreferences = new Hashtable<LayoutPreference, LayoutType>();
	/**
	 * Keyed by LayoutPreset text; each LayoutDTO value is serialized as a nested object.
	 */
	public Map<LayoutPreset, LayoutDTO> mPredefinedLayouts = new Hashtable<LayoutPreset, LayoutDTO>();
	public DiskUtilizationInfoDTO mDiskUtilizationInfo; 
	/**
	 * Free-form string pairs; both key and value are written and read as plain text.
	 */
	public Map<String, String> mUserProperties = new Hashtable<String, String>();
	public SystemInstallationType mInstallationType; 
	public SystemSecurityInstallationType mSecurityInstallationType; 

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mSettings != null) {
			SoapObject property_mSettings = new SoapObject("", "settings");
			for (Map.Entry<SystemSettingsConstants, String> entry : mSettings.entrySet()) {
				// One "entry" element per map entry. If the key is null, the "key" child is
				// omitted, and the loader will then drop this entry, because it keeps only entries
				// with both halves.
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				SystemSettingsConstants key = entry.getKey();
				String value = entry.getValue();
				if (key != null) {
					// Enum-like keys travel as the string from saveToString; loadFromSoapObject
					// turns them back with loadFromString.
					soapObjectMapValue.addProperty("key", key.saveToString());
				}
				if (value != null) {
					soapObjectMapValue.addProperty("value", value);
				}
				property_mSettings.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mSettings);
		}
		if (mMediaProfiles != null) {
			SoapObject property_mMediaProfiles = new SoapObject("", "mediaProfiles");
			this.mMediaProfiles.saveToSoapObject(property_mMediaProfiles);
			soapObject.addSoapObject(property_mMediaProfiles);
		}
		if (mMediaServerAddressMap != null) {
			SoapObject property_mMediaServerAddressMap = new SoapObject("", "mediaServerAddressMap");
			for (Map.Entry<String, Pair> entry : mMediaServerAddressMap.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				String key = entry.getKey();
				Pair value = entry.getValue();
				if (key != null) {
					soapObjectMapValue.addProperty("key", key);
				}
				if (value != null) {
					// Bean values are not flattened: the Pair writes its own properties inside a
					// child named "value", and the loader reads that child back as a Pair.
					SoapObject soapObjectBeanValue = new SoapObject("", "value");
					value.saveToSoapObject(soapObjectBeanValue);
					soapObjectMapValue.addSoapObject(soapObjectBeanValue);
				}
				property_mMediaServerAddressMap.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mMediaServerAddressMap);
		}
		if (mClientIp != null) {
			soapObject.addProperty("clientIp", mClientIp);
		}
		if (mConferencePresets != null) {
			SoapObject property_mConferencePresets = new SoapObject("", "conferencePresets");
			for (Map.Entry<ProtocolFamily, PresetLevelHolder> entry : mConferencePresets.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				ProtocolFamily key = entry.getKey();
				PresetLevelHolder value = entry.getValue();
				if (key != null) {
					soapObjectMapValue.addProperty("key", key.saveToString());
				}
				if (value != null) {
					SoapObject soapObjectBeanValue = new SoapObject("", "value");
					value.saveToSoapObject(soapObjectBeanValue);
					soapObjectMapValue.addSoapObject(soapObjectBeanValue);
				}
				property_mConferencePresets.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mConferencePresets);
		}
		if (mScreenSharePresets != null) {
			SoapObject property_mScreenSharePresets = new SoapObject("", "screenSharePresets");
			for (Map.Entry<ProtocolFamily, ScreenPresetHolder> entry : mScreenSharePresets.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				ProtocolFamily key = entry.getKey();
				ScreenPresetHolder value = entry.getValue();
				if (key != null) {
					soapObjectMapValue.addProperty("key", key.saveToString());
				}
				if (value != null) {
					SoapObject soapObjectBeanValue = new SoapObject("", "value");
					value.saveToSoapObject(soapObjectBeanValue);
					soapObjectMapValue.addSoapObject(soapObjectBeanValue);
				}
				property_mScreenSharePresets.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mScreenSharePresets);
		}
		// Each non-null server gets its own "iceServers" element added directly to soapObject. For
		// example, three servers give three sibling elements, while an empty list writes nothing
		// at all.
		for (IceServerDTO elementE : mIceServers) {
			if (elementE != null) {		
				SoapObject property_mIceServers = new SoapObject("", "iceServers");
				elementE.saveToSoapObject(property_mIceServers);
				soapObject.addSoapObject(property_mIceServers);
			}
		}
		if (mHasAdminAccess != null) {
			// Added as a Boolean object; the loader reads it back by parsing its string form.
			soapObject.addProperty("hasAdminAccess", mHasAdminAccess);
		}
		if (mMosaicLayoutHolder != null) {
			SoapObject property_mMosaicLayoutHolder = new SoapObject("", "mosaicLayoutHolder");
			this.mMosaicLayoutHolder.saveToSoapObject(property_mMosaicLayoutHolder);
			soapObject.addSoapObject(property_mMosaicLayoutHolder);
		}
		if (mClientLayouts != null) {
			SoapObject property_mClientLayouts = new SoapObject("", "clientLayouts");
			for (Map.Entry<LayoutPreference, ClientLayoutMode> entry : mClientLayouts.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				LayoutPreference key = entry.getKey();
				ClientLayoutMode value = entry.getValue();
				if (key != null) {
					soapObjectMapValue.addProperty("key", key.saveToString());
				}
				if (value != null) {
					// Unlike the bean-valued maps, both halves here are written as text, so the
					// loader rebuilds both with loadFromString.
					soapObjectMapValue.addProperty("value", value.saveToString());
				}
				property_mClientLayouts.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mClientLayouts);
		}
		if (mLayoutPreferences != null) {
			SoapObject property_mLayoutPreferences = new SoapObject("", "layoutPreferences");
			for (Map.Entry<LayoutPreference, LayoutType> entry : mLayoutPreferences.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				LayoutPreference key = entry.getKey();
				LayoutType value = entry.getValue();
				if (key != null) {
					soapObjectMapValue.addProperty("key", key.saveToString());
				}
				if (value != null) {
					soapObjectMapValue.addProperty("value", value.saveToString());
				}
				property_mLayoutPreferences.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mLayoutPreferences);
		}
		if (mPredefinedLayouts != null) {
			SoapObject property_mPredefinedLayouts = new SoapObject("", "predefinedLayouts");
			for (Map.Entry<LayoutPreset, LayoutDTO> entry : mPredefinedLayouts.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				LayoutPreset key = entry.getKey();
				LayoutDTO value = entry.getValue();
				if (key != null) {
					// Key as text, value as a nested LayoutDTO element, matching how
					// predefinedLayouts is read back.
					soapObjectMapValue.addProperty("key", key.saveToString());
				}
				if (value != null) {
					SoapObject soapObjectBeanValue = new SoapObject("", "value");
					value.saveToSoapObject(soapObjectBeanValue);
					soapObjectMapValue.addSoapObject(soapObjectBeanValue);
				}
				property_mPredefinedLayouts.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mPredefinedLayouts);
		}
		if (mDiskUtilizationInfo != null) {
			SoapObject property_mDiskUtilizationInfo = new SoapObject("", "diskUtilizationInfo");
			this.mDiskUtilizationInfo.saveToSoapObject(property_mDiskUtilizationInfo);
			soapObject.addSoapObject(property_mDiskUtilizationInfo);
		}
		if (mUserProperties != null) {
			SoapObject property_mUserProperties = new SoapObject("", "userProperties");
			for (Map.Entry<String, String> entry : mUserProperties.entrySet()) {
				SoapObject soapObjectMapValue = new SoapObject("", "entry");
				String key = entry.getKey();
				String value = entry.getValue();
				if (key != null) {
					// Both key and value are raw strings here, with no saveToString conversion.
					soapObjectMapValue.addProperty("key", key);
				}
				if (value != null) {
					soapObjectMapValue.addProperty("value", value);
				}
				property_mUserProperties.addSoapObject(soapObjectMapValue);
			}
			soapObject.addSoapObject(property_mUserProperties);
		}
		if (mInstallationType != null) {
			// Enum-like fields are written as the text from saveToString and rebuilt on load by
			// loadFromString on a new instance.
			soapObject.addProperty("installationType", mInstallationType.saveToString());
		}
		if (mSecurityInstallationType != null) {
			soapObject.addProperty("securityInstallationType", mSecurityInstallationType.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		// One PropertyInfo is reused for every index; getPropertyInfo fills it in place, so its
		// values must be read before the next iteration.
		PropertyInfo propertyInfo = new PropertyInfo();
		String propertyName;
		for (int i = 0, propertyCount = soapObject.getPropertyCount(); i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			propertyName = propertyInfo.name;
			// Some complex children carry their name only on the SoapObject itself, so the
			// element's own name is used when the property name is missing.
			if ((propertyName == null) && (propertyValue instanceof SoapObject)) {
				SoapObject soapObj = (SoapObject) propertyValue;
				propertyName = soapObj.getName();
			}
			// Map decoding has three levels: the wrapper element, its "entry" children, and each
			// entry's "key" and "value" children. Entries under any other name are skipped. If an
			// entry holds "key" twice, the later one wins, because each match reassigns mapKey.
			if ("settings".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					// At this level the fallback casts without checking the type, so a nameless
					// child of the wrapper is expected to be a SoapObject.
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						SystemSettingsConstants mapKey = null;
						String mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								SystemSettingsConstants temp = new SystemSettingsConstants();
								// The key text is turned back into a SystemSettingsConstants by
								// loadFromString on a new instance, mirroring saveToString on the
								// writing side.
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								final boolean isSoapObject = mapKeyPropertyValue instanceof SoapObject;
								// A value that arrived as a nested SoapObject becomes the empty
								// string instead of its object text. A simple value such as abc is
								// kept as "abc".
								final String temp = isSoapObject ? "" : String.valueOf(mapKeyPropertyValue.toString());
								mapValue = temp;
							}
						}
						// Hashtable.put throws on a null key or value, so entries missing either
						// half are dropped. For example, an entry with only a "key" child adds
						// nothing to mSettings.
						if ((mapKey != null) && (mapValue != null)) {
							mSettings.put(mapKey, mapValue);
						}
					}
				}
			}
			if ("mediaProfiles".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				// The nested profiles object comes from createSoapObject and is then filled by its
				// own loadFromSoapObject before being assigned, replacing any earlier value.
				final ClientSettingsMediaProfilesDTO temp = createSoapObject(ClientSettingsMediaProfilesDTO.class, soapObjectProperty);
				temp.loadFromSoapObject(soapObjectProperty);
				mMediaProfiles = temp;
			}
			if ("mediaServerAddressMap".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						String mapKey = null;
						Pair mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								final boolean isSoapObject = mapKeyPropertyValue instanceof SoapObject;
								// String keys follow the same rule as simple values: a nested
								// SoapObject key becomes "", which is non-null and so still
								// stored.
								final String temp = isSoapObject ? "" : String.valueOf(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								// A Pair value must arrive as a SoapObject; it is created through
								// createSoapObject and filled from its own children.
								SoapObject complexProp = (SoapObject) mapKeyPropertyValue;
								final Pair temp = createSoapObject(Pair.class, complexProp);
								temp.loadFromSoapObject(complexProp);
								mapValue = temp;
							}
						}
						if ((mapKey != null) && (mapValue != null)) {
							mMediaServerAddressMap.put(mapKey, mapValue);
						}
					}
				}
			}
			if ("clientIp".equals(propertyName)) {
				final boolean isSoapObject = propertyValue instanceof SoapObject;
				// A clientIp sent as a complex element yields "" rather than null, so the field is
				// set even then.
				final String temp = isSoapObject ? "" : String.valueOf(propertyValue.toString());
				mClientIp = temp;
			}
			if ("conferencePresets".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						ProtocolFamily mapKey = null;
						PresetLevelHolder mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								// ProtocolFamily keys are rebuilt from text; the same key type is
								// used for the screen share presets below.
								ProtocolFamily temp = new ProtocolFamily();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								SoapObject complexProp = (SoapObject) mapKeyPropertyValue;
								// Preset values are nested objects loaded by their own
								// loadFromSoapObject.
								final PresetLevelHolder temp = createSoapObject(PresetLevelHolder.class, complexProp);
								temp.loadFromSoapObject(complexProp);
								mapValue = temp;
							}
						}
						if ((mapKey != null) && (mapValue != null)) {
							mConferencePresets.put(mapKey, mapValue);
						}
					}
				}
			}
			// Same decoding as conferencePresets, but the values become ScreenPresetHolder objects
			// and go into mScreenSharePresets.
			if ("screenSharePresets".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						ProtocolFamily mapKey = null;
						ScreenPresetHolder mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								ProtocolFamily temp = new ProtocolFamily();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								SoapObject complexProp = (SoapObject) mapKeyPropertyValue;
								final ScreenPresetHolder temp = createSoapObject(ScreenPresetHolder.class, complexProp);
								temp.loadFromSoapObject(complexProp);
								mapValue = temp;
							}
						}
						if ((mapKey != null) && (mapValue != null)) {
							mScreenSharePresets.put(mapKey, mapValue);
						}
					}
				}
			}
			// Each "iceServers" element read adds one server to the list, so the list order
			// follows the element order in the input.
			if ("iceServers".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				final IceServerDTO temp = createSoapObject(IceServerDTO.class, soapObjectProperty);
				temp.loadFromSoapObject(soapObjectProperty);
				mIceServers.add(temp);
			}
			if ("hasAdminAccess".equals(propertyName)) {
				try {
					// Boolean.parseBoolean returns true only for "true", ignoring case; any other
					// text, such as "1" or "yes", yields false.
					mHasAdminAccess = Boolean.parseBoolean(propertyValue.toString());
				} catch (NumberFormatException nfe) {
					mHasAdminAccess = false;
				}
			}
			if ("mosaicLayoutHolder".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				// Replaces mMosaicLayoutHolder with a new instance filled from the nested element.
				final MosaicLayoutHolder temp = createSoapObject(MosaicLayoutHolder.class, soapObjectProperty);
				temp.loadFromSoapObject(soapObjectProperty);
				mMosaicLayoutHolder = temp;
			}
			// Here both key and value are text: the key becomes a LayoutPreference and the value a
			// ClientLayoutMode, each through loadFromString.
			if ("clientLayouts".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						LayoutPreference mapKey = null;
						ClientLayoutMode mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								LayoutPreference temp = new LayoutPreference();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								ClientLayoutMode temp = new ClientLayoutMode();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapValue = temp;
							}
						}
						if ((mapKey != null) && (mapValue != null)) {
							mClientLayouts.put(mapKey, mapValue);
						}
					}
				}
			}
			// Same text-to-text decoding as clientLayouts, but the values become LayoutType and
			// land in mLayoutPreferences.
			if ("layoutPreferences".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						LayoutPreference mapKey = null;
						LayoutType mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								LayoutPreference temp = new LayoutPreference();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								LayoutType temp = new LayoutType();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapValue = temp;
							}
						}
						if ((mapKey != null) && (mapValue != null)) {
							mLayoutPreferences.put(mapKey, mapValue);
						}
					}
				}
			}
			// Keys come from text as LayoutPreset; values are nested elements loaded as LayoutDTO.
			if ("predefinedLayouts".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						LayoutPreset mapKey = null;
						LayoutDTO mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								LayoutPreset temp = new LayoutPreset();
								temp.loadFromString(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								SoapObject complexProp = (SoapObject) mapKeyPropertyValue;
								final LayoutDTO temp = createSoapObject(LayoutDTO.class, complexProp);
								temp.loadFromSoapObject(complexProp);
								mapValue = temp;
							}
						}
						if ((mapKey != null) && (mapValue != null)) {
							mPredefinedLayouts.put(mapKey, mapValue);
						}
					}
				}
			}
			if ("diskUtilizationInfo".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				// Replaces the disk utilization info with a new instance filled from the nested
				// element.
				final DiskUtilizationInfoDTO temp = createSoapObject(DiskUtilizationInfoDTO.class, soapObjectProperty);
				temp.loadFromSoapObject(soapObjectProperty);
				mDiskUtilizationInfo = temp;
			}
			// Both halves are plain strings, and a nested SoapObject in either position becomes
			// "".
			if ("userProperties".equals(propertyName)) {
				SoapObject soapObjectProperty = (SoapObject) propertyValue;
				PropertyInfo mapEntryPropertyInfo = new PropertyInfo();
				String mapEntryPropertyName;
				for (int j = 0, mapEntryPropertyCount = soapObjectProperty.getPropertyCount(); j < mapEntryPropertyCount; j++) {
					soapObjectProperty.getPropertyInfo(j, mapEntryPropertyInfo);
					mapEntryPropertyName = mapEntryPropertyInfo.name;
					if (mapEntryPropertyName == null) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						mapEntryPropertyName = soapObjectMapEntry.getName();
					}
					if ("entry".equals(mapEntryPropertyName)) {
						SoapObject soapObjectMapEntry = (SoapObject) mapEntryPropertyInfo.getValue();
						PropertyInfo mapKeyValuePropertyInfo = new PropertyInfo();
						String mapKeyPropertyName;
						Object mapKeyPropertyValue;
						String mapKey = null;
						String mapValue = null;
						for (int k = 0, mapKeyValuePropertyCount = soapObjectMapEntry.getPropertyCount(); k < mapKeyValuePropertyCount; k++) {
							soapObjectMapEntry.getPropertyInfo(k, mapKeyValuePropertyInfo);
							mapKeyPropertyValue = mapKeyValuePropertyInfo.getValue();
							mapKeyPropertyName = mapKeyValuePropertyInfo.name;
							if ((mapKeyPropertyName == null) && (mapKeyPropertyValue instanceof SoapObject)) {
								SoapObject soapObj = (SoapObject) mapKeyPropertyValue;
								mapKeyPropertyName = soapObj.getName();
							}
							if ("key".equals(mapKeyPropertyName)) {
								final boolean isSoapObject = mapKeyPropertyValue instanceof SoapObject;
								final String temp = isSoapObject ? "" : String.valueOf(mapKeyPropertyValue.toString());
								mapKey = temp;
							}
							if ("value".equals(mapKeyPropertyName)) {
								final boolean isSoapObject = mapKeyPropertyValue instanceof SoapObject;
								final String temp = isSoapObject ? "" : String.valueOf(mapKeyPropertyValue.toString());
								mapValue = temp;
							}
						}
						// Only null blocks storage here, so an entry with key "a" and an empty
						// "value" is kept as "a" mapped to "".
						if ((mapKey != null) && (mapValue != null)) {
							mUserProperties.put(mapKey, mapValue);
						}
					}
				}
			}
			if ("installationType".equals(propertyName)) {
				// The installation type text is parsed by loadFromString on a new
				// SystemInstallationType, replacing any previous value.
				SystemInstallationType temp = new SystemInstallationType();
				temp.loadFromString(propertyValue.toString());
				mInstallationType = temp;
			}
			if ("securityInstallationType".equals(propertyName)) {
				// Read the same way as installationType, into a new
				// SystemSecurityInstallationType.
				SystemSecurityInstallationType temp = new SystemSecurityInstallationType();
				temp.loadFromString(propertyValue.toString());
				mSecurityInstallationType = temp;
			}
		}
	}
}
