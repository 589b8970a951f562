/*
 * Carries seven optional integer fields of a presentation state to and from a ksoap2 SoapObject.
 * saveToSoapObject lets the superclass write its part first, then adds one named property for each
 * field that is set. loadFromSoapObject walks every property of an incoming carrier, matches it by
 * element name and parses its text into the matching field. Both methods use the same seven
 * element names, so a saved value reads back into the same field. A field whose element is missing
 * from the incoming carrier keeps the value it held before loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PresentationStateDTO extends IvcsDTO {
    public Integer mLeftSide;
    public Integer mTopSide;
    public Integer mPageIndex;
    public Integer mLeft;
    public Integer mTop;
    public Integer mRight;
    public Integer mBottom;

    /**
     * A null field is skipped rather than sent as an empty element, so the receiver sees only the
     * fields that were set; with only mPageIndex = 3, the carrier gets a single pageIndex property
     * of 3 on top of whatever the superclass added.
     */
    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
        if (mLeftSide != null) {
            parameterCarrier.addProperty("leftSide", mLeftSide);
        }
        if (mTopSide != null) {
            parameterCarrier.addProperty("topSide", mTopSide);
        }
        if (mPageIndex != null) {
            parameterCarrier.addProperty("pageIndex", mPageIndex);
        }
        if (mLeft != null) {
            parameterCarrier.addProperty("left", mLeft);
        }
        if (mTop != null) {
            parameterCarrier.addProperty("top", mTop);
        }
        if (mRight != null) {
            parameterCarrier.addProperty("right", mRight);
        }
        if (mBottom != null) {
            parameterCarrier.addProperty("bottom", mBottom);
        }
    }

    public void loadFromSoapObject(SoapObject parameterCarrier) {
        super.loadFromSoapObject(parameterCarrier);
        // getPropertyInfo refills this one PropertyInfo for each index, and its value and name are
        // copied into locals at once, before the next index overwrites them.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < parameterCarrier.getPropertyCount(); ++i) {
            parameterCarrier.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            // A property with no name of its own that holds a nested SoapObject is keyed by that
            // object's name instead, so such elements can still match one of the names below.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }
            if ("leftSide".equals(propertyName)) {
                try {
                    // Text that Integer.parseInt rejects, such as "12.5" or "abc", gives 0, while
                    // "12" gives 12; if leftSide appears twice, the later element overwrites the
                    // earlier one, and the same holds for each field below.
                    this.mLeftSide = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mLeftSide = 0;
                }
            }
            if ("topSide".equals(propertyName)) {
                try {
                    this.mTopSide = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mTopSide = 0;
                }
            }
            if ("pageIndex".equals(propertyName)) {
                try {
                    this.mPageIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mPageIndex = 0;
                }
            }
            if ("left".equals(propertyName)) {
                try {
                    this.mLeft = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mLeft = 0;
                }
            }
            if ("top".equals(propertyName)) {
                try {
                    this.mTop = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mTop = 0;
                }
            }
            if ("right".equals(propertyName)) {
                try {
                    this.mRight = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mRight = 0;
                }
            }
            if ("bottom".equals(propertyName)) {
                try {
                    this.mBottom = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mBottom = 0;
                }
            }
        }

    }
}
