/*
 * Document state that extends PresentationStateDTO with two optional integers, right side and
 * bottom side. Each method calls the parent first. So whatever PresentationStateDTO writes or
 * reads is handled before these two properties, and the loader here then scans the same SoapObject
 * again, looking only for its own names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class DocumentStateDTO extends PresentationStateDTO {

	public Integer mRightSide;
	public Integer mBottomSide;

	public DocumentStateDTO() {
	}

	public DocumentStateDTO(Integer rightSide, Integer bottomSide) {
		mRightSide = rightSide;
		mBottomSide = bottomSide;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		// Each side is written only when it is non-null, so a state built with only rightSide set
		// gives one extra property.
		if (mRightSide != null) {
			soap.addProperty("rightSide", mRightSide);
		}
		if (mBottomSide != null) {
			soap.addProperty("bottomSide", mBottomSide);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
		PropertyInfo property = new PropertyInfo();
		// The parent's properties are present in this scan too, but they match neither name and
		// are ignored here.
		for (int i = 0, count = soap.getPropertyCount(); i < count; ++i) {
			soap.getPropertyInfo(i, property);
			Object object = property.getValue();
			String name = property.name;
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("rightSide".equals(name)) {
				try {
					mRightSide = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					// Text that is not numeric becomes 0. For example "12" gives 12 and "12px"
					// gives 0.
					mRightSide = 0;
				}
			}

			if ("bottomSide".equals(name)) {
				try {
					mBottomSide = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					mBottomSide = 0;
				}
			}
		}
	}
}
