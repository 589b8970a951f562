/*
 * Holds the inquiry results returned by the find-inquiry-list operation and converts them to and
 * from a ksoap2 SoapObject. Saving writes the base part, then one "return" element per non-null
 * result; loading scans every child and appends each "return" child, parsed as a
 * MobileInquiryResultsDTO, to mReturn.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindInquiryListResponse
        extends
        ComplexSoapObject {


    //<editor-fold desc="Поле return.">
    public List<MobileInquiryResultsDTO> mReturn = new ArrayList<>();
    //</editor-fold>


    public FindInquiryListResponse() {
        super();
    }

    public FindInquiryListResponse(List<MobileInquiryResultsDTO> mReturn) {
        super();

        // The list is stored by reference, so it is shared with the caller and must be non-null
        // for saving to work.
        this.mReturn = mReturn;
    }


    //<editor-fold desc="Имя входного параметра return.">
    private static final String RETURN_INPUT_PARAMETER_NAME = "return";
    //</editor-fold>


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


        //<editor-fold desc="Параметр return.">
        for (MobileInquiryResultsDTO obj : mReturn) {
            // A null result contributes no element, so the written count can be smaller than the
            // list size.
            if (obj != null) {
                SoapObject param = new SoapObject("", RETURN_INPUT_PARAMETER_NAME);

                obj.saveToSoapObject(param);

                soapObj.addSoapObject(param);
            }
        }
        //</editor-fold>

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


        PropertyInfo propInfo = new PropertyInfo();
        // The PropertyInfo instance is refilled on each pass instead of being allocated per child.
        for (int i = 0, count = soapObj.getPropertyCount(); i < count; i++) {
            soapObj.getPropertyInfo(i, propInfo);

            Object childObj = propInfo.getValue();

            String paramName = propInfo.getName();
            // Falls back to the nested object's own element name when the property name is
            // missing.
            if ((paramName == null) && (childObj instanceof SoapObject)) {
                paramName = ((SoapObject) childObj).getName();
            }


            //<editor-fold desc="Параметр return.">
            if (RETURN_INPUT_PARAMETER_NAME.equals(paramName)) {
                // The child must be a nested SoapObject for the cast to succeed; parsed results
                // are added after any already present in mReturn rather than replacing them.
                MobileInquiryResultsDTO obj = createSoapObject(MobileInquiryResultsDTO.class, (SoapObject) childObj);

                obj.loadFromSoapObject((SoapObject) childObj);

                mReturn.add(obj);
            }
            //</editor-fold>

        }

    }

}
