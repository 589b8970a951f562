/*
 * Moves a questionnaire's polls, owner, result-visibility flag and answers to and from a ksoap2
 * SoapObject. Both lists are written as repeated same-named children and rebuilt by appending one
 * nested object per matching child. The owner is a nested ProfileId element, and showResultToAll
 * is a simple boolean property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class QuestionnaireDTO
    extends IvcsDTO
{
    /* region auto-generated mobile properties */
    public List<PollDTO> mPolls = new ArrayList<PollDTO>();
    public ProfileId mOwner;
    public Boolean mShowResultToAll;
    /**
     * Both lists start empty, so an instance made with the no-argument constructor can be saved or
     * loaded at once.
     */
    public List<AnswerDTO> mAnswerDTOs = new ArrayList<AnswerDTO>();
    /* endregion auto-generated mobile properties */

    /* region auto-generated mobile constructors */
    public QuestionnaireDTO()
    {}

    /**
     * The lists are kept as the references passed in, not copied, so later changes by the caller
     * appear here; saving iterates them, so they must not be null.
     */
    public QuestionnaireDTO(List<PollDTO> polls, ProfileId owner,
        Boolean showResultToAll, List<AnswerDTO> answerDTOs)
    {
        mPolls = polls;
        mOwner = owner;
        mShowResultToAll = showResultToAll;
        mAnswerDTOs = answerDTOs;
    }
    /* endregion auto-generated mobile constructors */

    /* region auto-generated mobile methods */
    @Override
    public void saveToSoapObject(SoapObject
        soapObject)
    {
        super.saveToSoapObject(soapObject);

        // Each non-null poll becomes a polls child holding the whole PollDTO, with its choices
        // nested beneath it; null polls are skipped.
        for (PollDTO mPolls : mPolls)
        {
            if (mPolls != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "polls");
                mPolls.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        if (mOwner != null)
        {
            SoapObject propertySoapObject = new SoapObject("", "owner");
            mOwner.saveToSoapObject(propertySoapObject);
            soapObject.addSoapObject(propertySoapObject);
        }

        if (mShowResultToAll != null)
        {
            soapObject.addProperty("showResultToAll", mShowResultToAll);
        }

        // Answers are written after the polls, so all polls children come before all answerDTOs
        // children in the element.
        for (AnswerDTO mAnswerDTOs : mAnswerDTOs)
        {
            if (mAnswerDTOs != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "answerDTOs");
                mAnswerDTOs.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject
        soapObject)
    {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = soapObject.getPropertyCount(); i < n; i++)
        {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // An unnamed nested object is matched by its element name instead.
            if (propertyName == null && propertyObject instanceof SoapObject)
            {
                propertyName = ((SoapObject)propertyObject).getName();
            }

            if ("polls".equals(propertyName))
            {
                // Each polls child adds one PollDTO at the end of the list. The list is not
                // cleared, so loading after the four-argument constructor adds to the caller's
                // list.
                PollDTO mPolls = createSoapObject(PollDTO.class, (SoapObject)propertyObject);
                mPolls.loadFromSoapObject((SoapObject)propertyObject);
                this.mPolls.add(mPolls);
            }

            if ("owner".equals(propertyName))
            {
                mOwner = createSoapObject(ProfileId.class, (SoapObject)propertyObject);
                mOwner.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("showResultToAll".equals(propertyName))
            {
                try
                {
                    // parseBoolean maps only "true", in any case, to true; anything else gives
                    // false.
                    mShowResultToAll = Boolean.parseBoolean(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mShowResultToAll = false;
                }
            }

            if ("answerDTOs".equals(propertyName))
            {
                AnswerDTO mAnswerDTOs = createSoapObject(AnswerDTO.class, (SoapObject)propertyObject);
                mAnswerDTOs.loadFromSoapObject((SoapObject)propertyObject);
                this.mAnswerDTOs.add(mAnswerDTOs);
            }
        }
    }
    /* endregion auto-generated mobile methods */
}
