/*
 * Broadcast notification with an id and a map of texts, serialized on top of IvcsDTO's fields. The
 * map is written as a text element holding one entry element per pair, each entry with optional
 * key and value properties. Loading walks text, then each entry, then each entry's key and value,
 * and puts complete pairs into mText. The map starts as an empty Hashtable, so loading fills it
 * without having to create it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ClientBroadcastNotificationDTO extends IvcsDTO {

	public ClientBroadcastNotificationDTO() {

		super();

	}

	public ClientBroadcastNotificationDTO(Map<String, String> pText, String pId) {

		super();

		mText = pText;
		mId = pId;

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

		// These are reused across loop passes; each pass creates a fresh entry object.
		SoapObject lSoapEntry;
		String lKey;
		String lValue;

		if (mText != null) {

			SoapObject lText = new SoapObject("", "text");

			// Entry order follows the map's iteration order, which a Hashtable does not fix.
			for (Map.Entry<String, String> lEntry : mText.entrySet()) {

				lSoapEntry = new SoapObject("", "entry");
				lKey = lEntry.getKey();
				lValue = lEntry.getValue();
				// A map passed to the constructor may hold nulls, so each part of a pair is
				// written only when present.
				if (lKey != null) {

					lSoapEntry.addProperty("key", lKey);

				}

				if (lValue != null) {

					lSoapEntry.addProperty("value", lValue);

				}

				lText.addSoapObject(lSoapEntry);

			}

			pSoapObject.addSoapObject(lText);

		}

		if (mId != null) {

			pSoapObject.addProperty("id", mId);

		}

	}

	public void loadFromSoapObject(SoapObject pSoapObject) {

		super.loadFromSoapObject(pSoapObject);

		PropertyInfo lPropertyInfo = new PropertyInfo();
		String lName;
		Object lObject;

		int lPropertyCount = pSoapObject.getPropertyCount();
		for (int i = 0; i < lPropertyCount; i++) {

			pSoapObject.getPropertyInfo(i, lPropertyInfo);

			lObject = lPropertyInfo.getValue();
			lName = lPropertyInfo.name;

			if ((lName == null) && (lObject instanceof SoapObject)) {

				lName = ((SoapObject) lObject).getName();

			}

			if ("text".equals(lName)) {

				SoapObject lText = (SoapObject) lObject;
				PropertyInfo lEntryPropertyInfo = new PropertyInfo();

				for (int j = 0; j < lText.getPropertyCount(); j++) {

					lText.getPropertyInfo(j, lEntryPropertyInfo);
					String lEntryName = lEntryPropertyInfo.name;
					if (lEntryName == null) {

						// An entry without a property name is taken to be a nested object and
						// named by its element name.
						SoapObject lEntryObject = (SoapObject) lEntryPropertyInfo.getValue();
						lEntryName = lEntryObject.getName();

					}

					if ("entry".equals(lEntryName)) {

						SoapObject lSoapEntry = (SoapObject) lEntryPropertyInfo.getValue();
						PropertyInfo lSoapEntryPropertyInfo = new PropertyInfo();
						String lSoapEntryName;
						// Key and value reset to null for each entry, so a part missing from one
						// entry is never carried over from the previous entry.
						String lKey = null;
						String lValue = null;
						Object lSoapEntryObject;
						for (int k = 0; k < lSoapEntry.getPropertyCount(); k++) {

							lSoapEntry.getPropertyInfo(k, lSoapEntryPropertyInfo);
							lSoapEntryObject = lSoapEntryPropertyInfo.getValue();
							lSoapEntryName = lSoapEntryPropertyInfo.name;
							if ((lSoapEntryName == null) && (lSoapEntryObject instanceof SoapObject)) {

								lSoapEntryName = ((SoapObject) lSoapEntryObject).getName();

							}

							if ("key".equals(lSoapEntryName)) {

								String lKeyString;

								if (!(lSoapEntryObject instanceof SoapObject)) {

									lKeyString = lSoapEntryObject.toString();

								}
								else {

									lKeyString = "";

								}

								lKey = lKeyString;

							}

							if ("value".equals(lSoapEntryName)) {

								String lValueObject;

								if (!(lSoapEntryObject instanceof SoapObject)) {

									lValueObject = lSoapEntryObject.toString();

								}
								else {

									lValueObject = "";

								}

								lValue = lValueObject;

							}

						}

						// Both parts are required because Hashtable rejects nulls, so an entry
						// lacking one is skipped. A repeated key keeps the last value, and pairs
						// are added to whatever mText already holds.
						if ((lKey != null) && (lValue != null)) {

							mText.put(lKey, lValue);

						}

					}

				}

			}

			if ("id".equals(lName)) {

				String lStringId;

				// A nested object in place of the id text yields the empty string.
				if (!(lObject instanceof SoapObject)) {

					lStringId = lObject.toString();

				}
				else {

					lStringId = "";

				}

				mId = lStringId;

			}

		}

	}

	/**
	 * Initialized eagerly so loadFromSoapObject can put entries without a null check; the
	 * two-argument constructor replaces it with the caller's map.
	 */
	public Map<String, String> mText = new Hashtable<String, String>();
	public String mId;

}
