/*
 * Maps an access-control fault, a detail message plus a reason code, to and from a ksoap2
 * SoapObject. The message is plain text and the reason is sent as its constant name through
 * IvcsAccessControlFaultReason. Each field is written only when non-null, and loading sets the
 * fields whose names it meets among the children.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException
        extends
        ComplexSoapObject {


    //<editor-fold desc="Property detailMessage.">
    public String mDetailMessage;
    //</editor-fold>

    //<editor-fold desc="Property reason.">
    public IvcsAccessControlFaultReason mReason;
    //</editor-fold>


    public IvcsAccessControlException() {
        super();
    }

    public IvcsAccessControlException(String mDetailMessage, IvcsAccessControlFaultReason mReason) {
        super();

        this.mDetailMessage = mDetailMessage;
        this.mReason = mReason;
    }


    //<editor-fold desc="Имя параметра-свойства detailMessage.">
    private static final String DETAIL_MESSAGE_PROPERTY_NAME = "detailMessage";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства reason.">
    private static final String REASON_PROPERTY_NAME = "reason";
    //</editor-fold>


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


        //<editor-fold desc="Свойство detailMessage.">
        if (mDetailMessage != null) {
            // Leaving the detail message null omits the element entirely.
            soapObj.addProperty(DETAIL_MESSAGE_PROPERTY_NAME, mDetailMessage);
        }
        //</editor-fold>
        //<editor-fold desc="Свойство reason.">
        if (mReason != null) {
            // If the reason is present but its value is unset, the text "null" is written and
            // loads back as a null value.
            soapObj.addProperty(REASON_PROPERTY_NAME, mReason.saveToString());
        }
        //</editor-fold>

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


        PropertyInfo propInfo = new PropertyInfo();
        // One PropertyInfo is reused across the loop, and the child count is read up front.
        for (int i = 0, count = soapObj.getPropertyCount(); i < count; i++) {
            soapObj.getPropertyInfo(i, propInfo);

            Object childObj = propInfo.getValue();

            String propName = propInfo.getName();
            // Unnamed nested children are matched by their element name.
            if ((propName == null) && (childObj instanceof SoapObject)) {
                propName = ((SoapObject) childObj).getName();
            }


            //<editor-fold desc="Свойство detailMessage.">
            if (DETAIL_MESSAGE_PROPERTY_NAME.equals(propName)) {
                // A nested object under "detailMessage" yields "", a null value stays null, and
                // anything else is converted with toString; for example a value of 42 becomes
                // "42".
                if (childObj instanceof SoapObject) {
                    mDetailMessage = "";
                } else {
                    mDetailMessage = childObj == null ? null : String.valueOf(childObj.toString());
                }
            }
            //</editor-fold>
            //<editor-fold desc="Свойство reason.">
            if (REASON_PROPERTY_NAME.equals(propName)) {
                // An unknown reason name, for example "QUOTA", leaves the new reason holding null
                // instead of throwing.
                IvcsAccessControlFaultReason o = new IvcsAccessControlFaultReason();
                o.loadFromString(childObj.toString());

                mReason = o;
            }
            //</editor-fold>

        }

    }

}
