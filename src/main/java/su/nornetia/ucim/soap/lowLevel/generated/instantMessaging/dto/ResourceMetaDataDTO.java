/*
 * Describes the media metadata of a resource: width, height, duration, album, title, artist and
 * resource id, all kept as strings. Saving adds one plain property for each non-null field after
 * the parent's own properties. Loading scans every property of the node and matches each of the
 * seven names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ResourceMetaDataDTO extends IvcsDTO {

	public String mWidth;

	public String mHeight;

	public String mDuration;

	public String mAlbum;

	public String mTitle;

	public String mArtist;

	public String mResourceId;

	public ResourceMetaDataDTO(){
		super();
	}
	
	
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mWidth != null)
			soapObject.addProperty("width", mWidth);

		if (mHeight != null)
			soapObject.addProperty("height", mHeight);

		if (mDuration != null)
			soapObject.addProperty("duration", mDuration);

		if (mAlbum != null)
			soapObject.addProperty("album", mAlbum);

		if (mTitle != null)
			soapObject.addProperty("title", mTitle);

		if (mArtist != null)
			soapObject.addProperty("artist", mArtist);

		// A null field writes no property at all, so when a copy is loaded that field stays null.
		if (mResourceId != null)
			soapObject.addProperty("resourceId", mResourceId);

	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String name = pi.name;
			// A nameless nested node is identified by its element name, which then sends it to the
			// SoapObject branch of the matching field below.
			if (name == null) {
				if (obj instanceof SoapObject)
					name = ((SoapObject) obj).getName();
			}

			if ("width".equals(name)) {
				// A plain value is stored as its text; a nested SoapObject under the same name is
				// stored as an empty string, so the field reads as empty rather than null.
				if (!(obj instanceof SoapObject)) {
					mWidth = String.valueOf(obj.toString());
				} else {
					mWidth = "";
				}
			}

			if ("height".equals(name)) {
				if (!(obj instanceof SoapObject)) {
					mHeight = String.valueOf(obj.toString());
				} else {
					mHeight = "";
				}
			}

			if ("duration".equals(name)) {
				if (!(obj instanceof SoapObject)) {
					mDuration = String.valueOf(obj.toString());
				} else {
					mDuration = "";
				}
			}

			if ("album".equals(name)) {
				if (!(obj instanceof SoapObject)) {
					mAlbum = String.valueOf(obj.toString());
				} else {
					mAlbum = "";
				}
			}

			if ("title".equals(name)) {
				if (!(obj instanceof SoapObject)) {
					mTitle = String.valueOf(obj.toString());
				} else {
					mTitle = "";
				}
			}

			if ("artist".equals(name)) {
				if (!(obj instanceof SoapObject)) {
					mArtist = String.valueOf(obj.toString());
				} else {
					mArtist = "";
				}
			}

			// The resource id follows the same text-or-empty rule and is kept as a plain string,
			// not as a ResourceId object.
			if ("resourceId".equals(name)) {
				if (!(obj instanceof SoapObject)) {
					mResourceId = String.valueOf(obj.toString());
				} else {
					mResourceId = "";
				}
			}
		}
	}
}
