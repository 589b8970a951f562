package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Reply with no fields of its own. Loading it only reads what the base class handles.
 */
public class AcceptInvitationResponse extends ComplexSoapObject
{

    /**
    * Default constructor
    * */
    public AcceptInvitationResponse(){
    }


    /**
     * Saving this object as SoapObject to target created SoapObject
     * */
    @Override
    public void saveToSoapObject(SoapObject serializingObject){
        super.saveToSoapObject(serializingObject);
    }

    /**
     * Loading this object from SoapObject
     * */
    @Override
    public void loadFromSoapObject(SoapObject loadingObject){
        super.loadFromSoapObject(loadingObject);
    }






}
