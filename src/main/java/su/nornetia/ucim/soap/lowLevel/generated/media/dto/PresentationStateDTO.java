/*
 * Holds a presentation's page index and edge coordinates and moves them between Java fields and a
 * ksoap2 SoapObject. All seven fields are integers, written after the base class data as plain
 * properties and only when non-null. They are read back by matching each received property name,
 * so absent elements leave their fields unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Состояние презентации для тонкого клиента
 */
public class PresentationStateDTO extends IvcsDTO {

    /**
     * Координата левой стороны
     */
    public Integer mLeftSide;

    /**
     * Координата верхней стороны
     */
    public Integer mTopSide;

    /**
     * Индекс страницы
     */
    public Integer mPageIndex;

    /**
     * Координата левой границы
     */
    public Integer mLeft;

    /**
     * Координата верхней границы
     */
    public Integer mTop;

    /**
     * Координата правой границы
     */
    public Integer mRight;

    /**
     * Координата нижней границы
     */
    public Integer mBottom;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // Base data is written first. On load, the base class reads the same SoapObject before
        // this class's loop runs.
        super.saveToSoapObject(soapObject);

        // A null coordinate is left out rather than sent as 0, which keeps "not set" distinct from
        // a real zero.
        if (mLeftSide!=null) {
            soapObject.addProperty("leftSide", mLeftSide);
        }
        if (mTopSide!=null) {
            soapObject.addProperty("topSide", mTopSide);
        }
        if (mPageIndex!=null) {
            soapObject.addProperty("pageIndex", mPageIndex);
        }
        if (mLeft!=null) {
            soapObject.addProperty("left", mLeft);
        }
        if (mTop!=null) {
            soapObject.addProperty("top", mTop);
        }
        if (mRight!=null) {
            soapObject.addProperty("right", mRight);
        }
        if (mBottom!=null) {
            soapObject.addProperty("bottom", mBottom);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused, and each getPropertyInfo call overwrites its name and value.
        PropertyInfo pi=new PropertyInfo();
        int n=soapObject.getPropertyCount();
        for (int i=0;i<n;++i) {
            soapObject.getPropertyInfo(i, pi);
            Object value=pi.getValue();
            String name=pi.name;

            // An unnamed property that holds a nested SoapObject takes that object's name for the
            // matching below.
            if ((name==null)&&(value instanceof SoapObject)) {
                name = ((SoapObject)value).getName();
            }
            // Each coordinate goes through Integer.parseInt: "120" gives 120, while "" or "1.5"
            // falls back to 0, so a malformed value cannot be told from a real zero.
            if ("leftSide".equals(name)) { try { mLeftSide=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mLeftSide=0; } }
            if ("topSide".equals(name)) { try { mTopSide=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mTopSide=0; } }
            if ("pageIndex".equals(name)) { try { mPageIndex=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mPageIndex=0; } }
            if ("left".equals(name)) { try { mLeft=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mLeft=0; } }
            if ("top".equals(name)) { try { mTop=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mTop=0; } }
            if ("right".equals(name)) { try { mRight=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mRight=0; } }
            // A repeated element overwrites the earlier value, so the last "bottom" in the input
            // wins.
            if ("bottom".equals(name)) { try { mBottom=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mBottom=0; } }
        }
    }
}
