/*
 * Converts a style record of two nested ResourceId values, a Boolean flag and a content string to
 * and from a ksoap2 SoapObject. saveToSoapObject adds only the non-null fields and nests each
 * ResourceId under its own child element. loadFromSoapObject walks the incoming properties,
 * matches them by name and fills the matching fields. Both methods let the parent class handle its
 * own properties before this class's.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class EventStyleDTO extends IvcsDTO {
	public ResourceId mEventLogo;
	public ResourceId mFrameLogo;
	public Boolean mUseInfoBlock;
	public String mInfoBlockContent;
	
	public EventStyleDTO() {
	}
	
	public EventStyleDTO(
		ResourceId eventLogo,
		ResourceId frameLogo,
		Boolean useInfoBlock,
		String infoBlockContent
	) {
		this.mEventLogo = eventLogo;
		this.mFrameLogo = frameLogo;
		this.mUseInfoBlock = useInfoBlock;
		this.mInfoBlockContent = infoBlockContent;
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		// Each nested object gets an empty namespace and the element name that loadFromSoapObject
		// later matches on.
		if (mEventLogo != null) {
			SoapObject subObj = new SoapObject("", "eventLogo");
			mEventLogo.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
		if (mFrameLogo != null) {
			SoapObject subObj = new SoapObject("", "frameLogo");
			mFrameLogo.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
		if (mUseInfoBlock != null) {
			obj.addProperty("useInfoBlock", mUseInfoBlock);
		}
		if (mInfoBlockContent != null) {
			obj.addProperty("infoBlockContent", mInfoBlockContent);
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
		PropertyInfo pInfo = new PropertyInfo();
		int count = obj.getPropertyCount();
		// Fields missing from the input keep their previous values, unknown names are ignored, and
		// a name that appears twice is set by its last occurrence.
		for (int i = 0; i < count; i++) {
			obj.getPropertyInfo(i, pInfo);
			Object value = pInfo.getValue();
			String name = pInfo.name;
			// An unnamed property that holds a nested SoapObject is matched by that object's own
			// name instead.
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			if ("eventLogo".equals(name)) {
				@SuppressWarnings("unchecked")
				ResourceId subObj = createSoapObject(ResourceId.class, (SoapObject) value);
				subObj.loadFromSoapObject((SoapObject) value);
				mEventLogo = subObj;
			}
			if ("frameLogo".equals(name)) {
				@SuppressWarnings("unchecked")
				ResourceId subObj = createSoapObject(ResourceId.class, (SoapObject) value);
				subObj.loadFromSoapObject((SoapObject) value);
				mFrameLogo = subObj;
			}
			if ("useInfoBlock".equals(name)) {
				try {
					// Boolean.parseBoolean yields true only for the text true in any letter case,
					// so "1" or "yes" load as false.
					mUseInfoBlock = Boolean.parseBoolean(value.toString());
				}
				catch (NumberFormatException e) {
					mUseInfoBlock = false;
				}
			}
			if ("infoBlockContent".equals(name)) {
				// A value that arrives as a nested SoapObject rather than a primitive is stored as
				// an empty string.
				if (!(value instanceof SoapObject)) {
					mInfoBlockContent = String.valueOf(value.toString());
				}
				else {
					mInfoBlockContent = "";
				}
			}
		}
	}
}
