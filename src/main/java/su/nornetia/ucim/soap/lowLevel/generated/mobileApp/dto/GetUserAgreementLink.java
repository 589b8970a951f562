/*
 * Request DTO for getUserAgreementLink with one optional field, the domain name. saveToSoapObject
 * adds it as a domainName child of the operation element built by the binding, and
 * loadFromSoapObject reads it back from a property of that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetUserAgreementLink extends ComplexSoapObject {

    // ##### Properties #####
    public String mDomainName;

    // ##### Constructors #####

    public GetUserAgreementLink() {
    }

    public GetUserAgreementLink(String domainName) {
        mDomainName = domainName;
    }

    // ##### Overridden SoapObject methods #####

    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);

        // When mDomainName is null, no child is added, and the server receives the operation
        // element without a domainName.
        if (mDomainName != null) parent.addProperty("domainName", mDomainName);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();
        Object propertyValue = null;
        String pName;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, pi);
            propertyValue = pi.getValue();
            pName = pi.name;
            // If the property has no name but its value is a nested SoapObject, that object's
            // element name is used for the match.
            if (pName == null && propertyValue instanceof SoapObject) {
                pName = ((SoapObject) propertyValue).getName();
            }
            if ("domainName".equals(pName)) {
                // A nested SoapObject value becomes an empty string, and when several domainName
                // properties are present the last one wins.
                if (!(propertyValue instanceof SoapObject)) mDomainName = String.valueOf(propertyValue.toString());
                else mDomainName = "";
                continue;
            }
        }
    }

}
