/*
 * Carries a contact search result as two repeatable lists, contacts and directories, and maps them
 * to and from a SoapObject. Saving writes every non-null contact as its own contacts child and
 * every non-null directory as a directories child, each filled by the element type's own saver.
 * Loading rebuilds one object per matching child and appends it, so list order follows element
 * order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileContactSearchResultDTO extends IvcsDTO {

    public List<MobileContactDTO> mContacts = new ArrayList<MobileContactDTO>();
    public List<ContactDirectoryDTO> mDirectories = new ArrayList<ContactDirectoryDTO>();

    public MobileContactSearchResultDTO() {
    }

    /**
     * The given lists are stored as they are, not copied, so later changes by the caller show up
     * here; passing null makes a later save or load throw.
     */
    public MobileContactSearchResultDTO(
            List<MobileContactDTO> contacts,
            List<ContactDirectoryDTO> directories) {
        mContacts = contacts;
        mDirectories = directories;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        for (MobileContactDTO item : mContacts) {
            if (item != null) {
                SoapObject soapMContacts = new SoapObject("", "contacts");
                item.saveToSoapObject(soapMContacts);
                soapObject.addSoapObject(soapMContacts);
            }
        }
        for (ContactDirectoryDTO item : mDirectories) {
            if (item != null) {
                SoapObject soapMDirectories = new SoapObject("", "directories");
                item.saveToSoapObject(soapMDirectories);
                soapObject.addSoapObject(soapMDirectories);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject query) {
        super.loadFromSoapObject(query);

        PropertyInfo info = new PropertyInfo();
        int size = query.getPropertyCount();
        
        for (int i = 0; i < size; i++) {
            query.getPropertyInfo(i, info);
            Object tmpObj = info.getValue();
            String infoName = info.name;
            
            if (infoName == null && tmpObj instanceof SoapObject) {
                infoName = ((SoapObject)tmpObj).getName();
            }

            // Each contacts element becomes a new MobileContactDTO loaded through its own name
            // dispatch; three such elements give three list entries, appended after anything
            // already in the list.
            if ("contacts".equals(infoName)) {
                MobileContactDTO tmpContacts = createSoapObject(MobileContactDTO.class, (SoapObject)tmpObj);
                tmpContacts.loadFromSoapObject((SoapObject)tmpObj);
                mContacts.add(tmpContacts);
            }
            if ("directories".equals(infoName)) {
                ContactDirectoryDTO tmpDirectories = createSoapObject(ContactDirectoryDTO.class, (SoapObject)tmpObj);
                tmpDirectories.loadFromSoapObject((SoapObject)tmpObj);
                mDirectories.add(tmpDirectories);
            }
        }
    }
}
