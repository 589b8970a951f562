/*
 * Describes one poll question, including its text, order, answering rules, answer type, choice
 * list and rating summary, and converts it to and from ksoap2 SoapObject trees. saveToSoapObject
 * lets IvcsDTO write first, then adds one element per non-null field and one repeated choiceSet
 * element per choice. loadFromSoapObject lets the parent read first, then scans every property by
 * name, replacing single fields and appending each choice to mChoiceSet.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobilePollDTO extends IvcsDTO {

	public MobilePollDTO() {}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);
		if (mId != null) {
			SoapObject objid = new SoapObject("", "id");
			mId.saveToSoapObject(objid);
			so.addSoapObject(objid);
		}
		if (mText != null) {
			so.addProperty("text", mText);
		}
		if (mPollOrder != null) {
			so.addProperty("pollOrder", mPollOrder);
		}
		if (mRequired != null) {
			so.addProperty("required", mRequired);
		}
		if (mAllowsReAnswer != null) {
			so.addProperty("allowsReAnswer", mAllowsReAnswer);
		}
		if (mShowResultsAfterAnswer != null) {
			so.addProperty("showResultsAfterAnswer", mShowResultsAfterAnswer);
		}
		if (mAnswerType != null) {
			so.addProperty("answerType", mAnswerType.saveToString());
		}
		// Choices are written as sibling elements all named choiceSet, one per non-null entry, so
		// three choices give three elements. Null entries are skipped, and the list itself must be
		// non-null.
		for (ChoiceDTO item : mChoiceSet) {
			if (item != null) {
				SoapObject objchoiceSet = new SoapObject("", "choiceSet");
				item.saveToSoapObject(objchoiceSet);
				so.addSoapObject(objchoiceSet);
			}
		}
		if (mAnswersRatingDTO != null) {
			SoapObject objanswersRatingDTO = new SoapObject("", "answersRatingDTO");
			mAnswersRatingDTO.saveToSoapObject(objanswersRatingDTO);
			so.addSoapObject(objanswersRatingDTO);
		}
		if (mAnonymous != null) {
			so.addProperty("anonymous", mAnonymous);
		}
		if (mShowResultsOnlyAuthor != null) {
			so.addProperty("showResultsOnlyAuthor", mShowResultsOnlyAuthor);
		}
		
	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();
		int attrCount = so.getPropertyCount();
		for (int i = 0; i < attrCount; i++) {
			so.getPropertyInfo(i, propertyInfo);
			Object property = propertyInfo.getValue();
			String propertyInfoName = propertyInfo.getName();

			if (propertyInfoName == null) {
				if (property instanceof SoapObject) {
					SoapObject soapObject = (SoapObject) property;
					propertyInfoName = soapObject.getName();
				}
			}


			// The id arrives as a nested SoapObject and is rebuilt as a PollId by createSoapObject
			// plus its own loadFromSoapObject.
			if ("id".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				PollId fieldValue = createSoapObject(PollId.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mId = fieldValue;
			}
			if ("text".equals(propertyInfoName)) {
				if (!(property instanceof SoapObject)) {
					mText = String.valueOf(property.toString());
				} else {
					mText = "";
				}
			}
			if ("pollOrder".equals(propertyInfoName)) {
				// Order text that is not an integer becomes 0, so "3" gives 3 and "third" gives 0.
				try {
					mPollOrder = Integer.parseInt(property.toString());
				} catch (NumberFormatException e) {
					mPollOrder = 0;
				}
			}
			if ("required".equals(propertyInfoName)) {
				// parseBoolean yields true only for "true" in any letter case, so any other text,
				// such as "1", reads as false.
				try {
					mRequired = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mRequired = false;
				}
			}
			if ("allowsReAnswer".equals(propertyInfoName)) {
				try {
					mAllowsReAnswer = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mAllowsReAnswer = false;
				}
			}
			if ("showResultsAfterAnswer".equals(propertyInfoName)) {
				try {
					mShowResultsAfterAnswer = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mShowResultsAfterAnswer = false;
				}
			}
			if ("answerType".equals(propertyInfoName)) {
				// The answer type is carried as text and rebuilt through loadFromString.
				AnswerTypeEnum fieldValue = new AnswerTypeEnum();
				fieldValue.loadFromString(property.toString());
				mAnswerType = fieldValue;
			}
			if ("choiceSet".equals(propertyInfoName)) {
				// Each choiceSet element adds one ChoiceDTO. The list is not cleared first, so
				// loading into an object that already holds choices appends to them.
				SoapObject soapObject = (SoapObject) property;
				ChoiceDTO entry = createSoapObject(ChoiceDTO.class, soapObject);
				entry.loadFromSoapObject(soapObject);
				mChoiceSet.add(entry);
			}
			if ("answersRatingDTO".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				AnswersRatingDTO fieldValue = createSoapObject(AnswersRatingDTO.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mAnswersRatingDTO = fieldValue;
			}
			if ("anonymous".equals(propertyInfoName)) {
				try {
					mAnonymous = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mAnonymous = false;
				}
			}
			if ("showResultsOnlyAuthor".equals(propertyInfoName)) {
				try {
					mShowResultsOnlyAuthor = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mShowResultsOnlyAuthor = false;
				}
			}
		}
	}

	/**
	 * Single-valued fields stay null until they are set or loaded, and null ones are left out when
	 * saving.
	 */
	public PollId mId;
	public String mText;
	public Integer mPollOrder;
	public Boolean mRequired;
	public Boolean mAllowsReAnswer;
	public Boolean mShowResultsAfterAnswer;
	public AnswerTypeEnum mAnswerType;
	/**
	 * The list starts empty, so saving works on a new instance and loading can append to it
	 * directly.
	 */
	public List<ChoiceDTO> mChoiceSet = new ArrayList<ChoiceDTO>();
	public AnswersRatingDTO mAnswersRatingDTO;
	public Boolean mAnonymous;
	public Boolean mShowResultsOnlyAuthor;

}
