/*
 * Serializes a list of ConferenceSessionParticipantId objects to and from a ksoap2 SoapObject. On
 * save, each non-null entry writes itself into a new child SoapObject named "participants", and
 * that child is appended. On load, each property named "participants" is turned into a new
 * ConferenceSessionParticipantId that reads from that child and is appended to the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class RemoveFromConference extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    /**
     * The list is never null by default. Loading appends to it, so loading the same instance twice
     * doubles its entries.
     */
    public java.util.List<ConferenceSessionParticipantId> mParticipants = new java.util.ArrayList<ConferenceSessionParticipantId>();
    
    public RemoveFromConference() {
    }
    
    public RemoveFromConference(java.util.List<ConferenceSessionParticipantId> participants)
    {
        // Keeps the caller's list itself, so later changes to it by the caller also change what
        // gets saved.
        mParticipants = participants;
    }
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // sequence property mParticipants
        for (ConferenceSessionParticipantId child : this.mParticipants) {
            // Null entries are skipped, so a list of three with one null is sent as two
            // "participants" elements.
            if (child != null) {

                // Empty namespace and the fixed name "participants". The loader matches this same
                // name.
                org.ksoap2.serialization.SoapObject soapObjectchild = new org.ksoap2.serialization.SoapObject("", "participants");
                child.saveToSoapObject(soapObjectchild);
                soapObject.addSoapObject(soapObjectchild);
            }
        }
    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // sequence property mParticipants
            if ("participants".equals(name)) {

                // createSoapObject receives the target class and the child node. The result then
                // reads its own fields from that child.
                ConferenceSessionParticipantId chlen = createSoapObject(ConferenceSessionParticipantId.class, (org.ksoap2.serialization.SoapObject)child);
                ((ConferenceSessionParticipantId)chlen).loadFromSoapObject((org.ksoap2.serialization.SoapObject)child);

                mParticipants.add(chlen);
            }
        }
    }
    
}
