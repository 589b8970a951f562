/*
 * Maps a fault that carries only a text message to and from a ksoap2 SoapObject, writing "message"
 * only when it is set and reading it back from a child of that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IllegalStateException
        extends
        ComplexSoapObject {


    //<editor-fold desc="Поле message.">
    public String mMessage;
    //</editor-fold>


    public IllegalStateException() {
        super();
    }

    public IllegalStateException(String mMessage) {
        super();

        this.mMessage = mMessage;
    }


    //<editor-fold desc="Имя параметра-свойства message.">
    private static final String MESSAGE_PROPERTY_NAME = "message";
    //</editor-fold>


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


        //<editor-fold desc="Свойство message.">
        if (mMessage != null) {
            // With a null message nothing is written, so a later load leaves mMessage null.
            soapObj.addProperty(MESSAGE_PROPERTY_NAME, mMessage);
        }
        //</editor-fold>

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


        PropertyInfo propInfo = new PropertyInfo();
        for (int i = 0, count = soapObj.getPropertyCount(); i < count; i++) {
            soapObj.getPropertyInfo(i, propInfo);

            Object childObj = propInfo.getValue();

            String propName = propInfo.getName();
            // An unnamed property that is a nested object is matched by that object's element
            // name.
            if ((propName == null) && (childObj instanceof SoapObject)) {
                propName = ((SoapObject) childObj).getName();
            }


            //<editor-fold desc="Свойство message.">
            if (MESSAGE_PROPERTY_NAME.equals(propName)) {
                // A message that arrives as a nested object, rather than a plain value, is read as
                // the empty string; for example a complex "message" element gives "" while a text
                // value "bad state" gives "bad state".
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
