/*
 * Carries five text settings (server, realm, login, password, extension) to and from a ksoap2
 * SoapObject. Loading walks every property and fills a field by element name; saving writes each
 * set field after the base class's part. A field whose element is absent keeps its prior value on
 * load, and a null field is omitted on save.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class VVoIPRegistrationInfoDTO
                        extends
                        IvcsDTO
{

    /**
     * Leaves every field null, so a save right after writes only the base class's part.
     */
    public
    VVoIPRegistrationInfoDTO()
    {

    }
    public String mServer;
    public String mRealm;
    public String mLogin;
    public String mPassword;
    public String mExtension;

    /**
     * Arguments are stored as given; a null one is omitted from the saved object.
     */
    public VVoIPRegistrationInfoDTO(
        String                server
        
        ,
        String                realm
        
        ,
        String                login
        
        ,
        String                password
        
        ,
        String                extension
        
    )
    {
        mServer = server;
        mRealm = realm;
        mLogin = login;
        mPassword = password;
        mExtension = extension;
    }

    @Override
    public void
    loadFromSoapObject(
        SoapObject            soapObject
    )
    {
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused; getPropertyInfo overwrites it for each index.
        PropertyInfo pi=new PropertyInfo();
        int c = soapObject.getPropertyCount();

        for (int i = 0; i < c; i++)
        {
            soapObject.getPropertyInfo(i,pi);
            Object property = pi.getValue();
            String name=pi.name;
            // A property without a name that is itself a nested object is matched by that object's
            // name.
            if (name == null && property instanceof SoapObject)
            {
                name = ((SoapObject)property).getName(); 
            }        

            // The checks are separate ifs, not else-if, but the names differ, so at most one
            // matches; a repeated name overwrites, so the last one wins.
            if ("server".equals(name))
            {
                // A nested object in place of text gives an empty string, not null, so it is saved
                // back as an empty element.
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mServer = newVal;
                } else
                {
                mServer = "";
                }
            }

            if ("realm".equals(name))
            {
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mRealm = newVal;
                } else
                {
                mRealm = "";
                }
            }

            if ("login".equals(name))
            {
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mLogin = newVal;
                } else
                {
                mLogin = "";
                }
            }

            if ("password".equals(name))
            {
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mPassword = newVal;
                } else
                {
                mPassword = "";
                }
            }

            if ("extension".equals(name))
            {
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mExtension = newVal;
                } else
                {
                mExtension = "";
                }
            }
        }
    }

    @Override
    public void
    saveToSoapObject(
        SoapObject            soapObject
    )
    {
        // Base properties go in first; these follow in the fixed order server, realm, login,
        // password, extension.
        super.saveToSoapObject(soapObject);


        // Null fields are left out entirely rather than sent empty; an empty string is still sent.
        if (mServer != null)
            {
            soapObject.addProperty("server", mServer);
            }


        if (mRealm != null)
            {
            soapObject.addProperty("realm", mRealm);
            }


        if (mLogin != null)
            {
            soapObject.addProperty("login", mLogin);
            }


        if (mPassword != null)
            {
            soapObject.addProperty("password", mPassword);
            }


        if (mExtension != null)
            {
            soapObject.addProperty("extension", mExtension);
            }

    }


}
