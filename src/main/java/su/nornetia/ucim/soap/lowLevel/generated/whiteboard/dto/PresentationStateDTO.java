/*
 * Holds seven optional integer positions and indexes and moves them to and from a SOAP object as
 * flat named properties. Saving and loading both start with the IvcsDTO superclass and then handle
 * only this class's own fields. A null field is left out on save. A property that is absent on
 * load keeps the field's current value, so loading an empty SOAP object changes none of these
 * fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PresentationStateDTO extends IvcsDTO {
    /**
     * Each field stays null until it is set or loaded, and null means the property is not sent.
     */
    public Integer mBottom;
    public Integer mLeft;
    public Integer mLeftSide;
    public Integer mPageIndex;
    public Integer mRight;
    public Integer mTop;
    public Integer mTopSide;

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        // Properties are written in the order leftSide, topSide, pageIndex, left, top, right,
        // bottom, which is not the field declaration order.
        if (mLeftSide != null) out.addProperty("leftSide", mLeftSide);
        if (mTopSide != null) out.addProperty("topSide", mTopSide);
        if (mPageIndex != null) out.addProperty("pageIndex", mPageIndex);
        if (mLeft != null) out.addProperty("left", mLeft);
        if (mTop != null) out.addProperty("top", mTop);
        if (mRight != null) out.addProperty("right", mRight);
        if (mBottom != null) out.addProperty("bottom", mBottom);
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
        PropertyInfo pi = new PropertyInfo();
        int count = in.getPropertyCount();
        // Single pass over all properties, so a name that appears twice is parsed twice and the
        // later value wins.
        for (int i = 0; i < count; i++) {
            in.getPropertyInfo(i, pi);
            Object object = pi.getValue();
            String localName = pi.name;
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            if ("leftSide".equals(localName)) {
                try {
                    // The value's text is parsed, so "42" gives 42, while "4.5", "" or any other
                    // non-integer text goes to the catch and stores 0 rather than null. The same
                    // rule holds for every field below.
                    mLeftSide = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mLeftSide = 0;
                }
            }
            if ("topSide".equals(localName)) {
                try {
                    mTopSide = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mTopSide = 0;
                }
            }
            if ("pageIndex".equals(localName)) {
                try {
                    mPageIndex = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mPageIndex = 0;
                }
            }
            if ("left".equals(localName)) {
                try {
                    mLeft = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mLeft = 0;
                }
            }
            if ("top".equals(localName)) {
                try {
                    mTop = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mTop = 0;
                }
            }
            if ("right".equals(localName)) {
                try {
                    mRight = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mRight = 0;
                }
            }
            if ("bottom".equals(localName)) {
                try {
                    mBottom = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mBottom = 0;
                }
            }
        }
    }
}
