/*
 * Maps preset levels to media presets and serializes the map as a "levels" element with one
 * "entry" child per pair, each holding a "key" string and a nested "value" element. Loading walks
 * the levels, then the entries, then each entry's key and value, and adds the pair to mLevels only
 * when both were found. Keys are converted through MediaPresetLevel's saveToString and
 * loadFromString, so the map relies on that type's equals and hashCode.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A set of {@link MediaPresetDTO}, each bound to a {@link MediaPresetLevel}.
 */
@SuppressWarnings("UnusedDeclaration")
public class PresetLevelHolder extends IvcsDTO {

	/**
	 * Starts as an empty Hashtable; the second constructor replaces it with the caller's map, and
	 * loading then writes into that map.
	 */
	public Map<MediaPresetLevel, MediaPresetDTO> mLevels = new Hashtable<MediaPresetLevel, MediaPresetDTO>();


	public PresetLevelHolder() {
	}

	public PresetLevelHolder(Map<MediaPresetLevel, MediaPresetDTO> levels) {
		mLevels = levels;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// With the default Hashtable, entries are written in the table's iteration order, not in
		// the order they were put.
		if (this.mLevels != null) {
			SoapObject mLevels_Soapobj = new SoapObject("", "levels");
			for (Map.Entry<MediaPresetLevel, MediaPresetDTO> curEntry : this.mLevels.entrySet()) {
				SoapObject mLevels_Soapobj_entry = new SoapObject("", "entry");

				MediaPresetLevel Key = curEntry.getKey();
				MediaPresetDTO Value = curEntry.getValue();
				// A null key or value is left out of its entry, but the entry is still written, so
				// such an entry is dropped when read back.
				if (Key != null) {
					mLevels_Soapobj_entry.addProperty("key", Key.saveToString());
				}
				if (Value != null) {
					SoapObject Value_SoapObj = new SoapObject("", "value");
					Value.saveToSoapObject(Value_SoapObj);
					mLevels_Soapobj_entry.addSoapObject(Value_SoapObj);
				}
				mLevels_Soapobj.addSoapObject(mLevels_Soapobj_entry);
			}
			soapObject.addSoapObject(mLevels_Soapobj);
		}

	}

	@Override
	public void loadFromSoapObject(SoapObject soapResultSoapObject) {
		super.loadFromSoapObject(soapResultSoapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int propertiesCount = soapResultSoapObject.getPropertyCount();
		for (int i = 0; i < propertiesCount; i++) {
			soapResultSoapObject.getPropertyInfo(i, propertyInfo);
			Object curObject = propertyInfo.getValue();

			String propertyName = propertyInfo.name;
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			if ("levels".equals(propertyName)) {
				PropertyInfo dictionaryPropertyInfo = new PropertyInfo();
				// Loaded pairs are added to the existing map without clearing it, and a key seen
				// twice keeps the later value.
				for (int j = 0; j < ((SoapObject)curObject).getPropertyCount(); j++){
					((SoapObject) curObject).getPropertyInfo(j, dictionaryPropertyInfo);
					String dictionaryPropertyName = dictionaryPropertyInfo.name;
					if (dictionaryPropertyName == null) {
						dictionaryPropertyName = ((SoapObject) dictionaryPropertyInfo.getValue()).getName();
					}

					if (("entry").equals(dictionaryPropertyName)) {
						SoapObject xEntry = (SoapObject) dictionaryPropertyInfo.getValue();
						PropertyInfo xKeyValueInfo = new PropertyInfo();
						MediaPresetLevel XKey = null;

						MediaPresetDTO XValue = null;

						for (int k = 0; k < xEntry.getPropertyCount(); k++) {
							xEntry.getPropertyInfo(k, xKeyValueInfo);
							Object keyObj = xKeyValueInfo.getValue();
							String keyName = xKeyValueInfo.name;
							if (keyName == null && keyObj instanceof SoapObject) {
								keyName = ((SoapObject) keyObj).getName();
							}

							if ("key".equals(keyName)) {
								XKey = new MediaPresetLevel();
								XKey.loadFromString(keyObj.toString());
							}

							if ("value".equals(keyName)) {
								MediaPresetDTO parsedXValue = createSoapObject(MediaPresetDTO.class, ((SoapObject) keyObj));
								parsedXValue.loadFromSoapObject(((SoapObject) keyObj));
								XValue = parsedXValue;
							}
						}

						// Incomplete entries are skipped here.
						if (XKey != null && XValue != null) {
							mLevels.put(XKey, XValue);
						}
					}

				}
			}
		}

	}

}
