/*
 * Maps an inquiry-answer fault, a reason code plus a message, to and from a ksoap2 SoapObject. The
 * reason travels as its enum name through InquireAnswerFaultReason.saveToString and
 * loadFromString, while the message is plain text. Each field is written only when non-null, and
 * loading sets whichever fields appear among the children.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class InquireAnswerException
        extends
        ComplexSoapObject {


    //<editor-fold desc="Поле reason.">
    public InquireAnswerFaultReason mReason;
    //</editor-fold>

    //<editor-fold desc="Поле message.">
    public String mMessage;
    //</editor-fold>


    public InquireAnswerException() {
        super();
    }

    public InquireAnswerException(InquireAnswerFaultReason mReason, String mMessage) {
        super();

        this.mReason = mReason;
        this.mMessage = mMessage;
    }


    //<editor-fold desc="Имя параметра-свойства reason.">
    private static final String REASON_PROPERTY_NAME = "reason";
    //</editor-fold>
    //<editor-fold desc="Имя параметра-свойства message.">
    private static final String MESSAGE_PROPERTY_NAME = "message";
    //</editor-fold>


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


        //<editor-fold desc="Свойство reason.">
        if (mReason != null) {
            // A reason object whose mValue is unset writes the text "null", which loads back as a
            // reason with a null value.
            soapObj.addProperty(REASON_PROPERTY_NAME, mReason.saveToString());
        }
        //</editor-fold>
        //<editor-fold desc="Свойство message.">
        if (mMessage != null) {
            soapObj.addProperty(MESSAGE_PROPERTY_NAME, mMessage);
        }
        //</editor-fold>

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


        PropertyInfo propInfo = new PropertyInfo();
        // The PropertyInfo instance is reused for every child, and the count is taken once before
        // the loop.
        for (int i = 0, count = soapObj.getPropertyCount(); i < count; i++) {
            soapObj.getPropertyInfo(i, propInfo);

            Object childObj = propInfo.getValue();

            String propName = propInfo.getName();
            // An unnamed nested child is matched by its element name instead.
            if ((propName == null) && (childObj instanceof SoapObject)) {
                propName = ((SoapObject) childObj).getName();
            }


            //<editor-fold desc="Свойство reason.">
            if (REASON_PROPERTY_NAME.equals(propName)) {
                // A fresh reason object is built on each match; an unknown name such as "TIMEOUT"
                // leaves its mValue null rather than failing.
                InquireAnswerFaultReason o = new InquireAnswerFaultReason();
                o.loadFromString(childObj.toString());

                mReason = o;
            }
            //</editor-fold>
            //<editor-fold desc="Свойство message.">
            if (MESSAGE_PROPERTY_NAME.equals(propName)) {
                // A nested object under "message" yields an empty string; a plain value is
                // converted with toString.
                if (childObj instanceof SoapObject) {
                    mMessage = "";
                } else {
                    mMessage = String.valueOf(childObj.toString());
                }
            }
            //</editor-fold>

        }

    }

}
