/*
 * Folder entry with no fields of its own: both SOAP methods pass straight to FsNodeDTO, so only
 * the inherited node properties are written and read.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для FolderResourceDto.class
 */
public class FolderResourceDto extends FsNodeDTO {

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }
}
