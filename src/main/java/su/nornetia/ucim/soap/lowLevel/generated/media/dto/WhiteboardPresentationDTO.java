/*
 * Describes a whiteboard presentation with no fields of its own; both overrides only delegate to
 * PresentationDTO, so its SOAP form is exactly the parent's.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Класс для описания презентации WhiteBoard.
 */
public class WhiteboardPresentationDTO extends PresentationDTO {

//--Constructor declaration------------------------------------------------------------------------------------------

    public WhiteboardPresentationDTO() {
    }

    @Override
    public void saveToSoapObject(SoapObject rootSoapObject) {
        super.saveToSoapObject(rootSoapObject);
    }

    @Override
    public void loadFromSoapObject(SoapObject rootSoapObject) {
        super.loadFromSoapObject(rootSoapObject);
    }
}
