/*
 * Response body for the media state report with no fields of its own. Saving and loading only
 * delegate to ComplexSoapObject, so the message holds exactly what the base class reads and
 * writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Dto class that describes IVCS ComplexSoapObject object.
 *
 */
public class ReportMediaStateChangeResponse extends ComplexSoapObject {

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.ComplexSoapObject#saveToSoapObject(SoapObject soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        super.saveToSoapObject(soapObject);
    }

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.ComplexSoapObject#loadFromSoapObject(SoapObject soapObject)
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);
    }
}
