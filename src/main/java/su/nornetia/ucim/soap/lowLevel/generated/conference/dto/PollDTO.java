/*
 * Carries one poll question, its choices and its answer settings, and converts them to and from a
 * ksoap2 SoapObject. Saving lets the superclass write first, then adds each non-null field,
 * nesting the identifier, each choice and the rating as child elements named after the field.
 * Loading walks every property, matches it by name and rebuilds those children through their own
 * loadFromSoapObject. The choice list is created in the constructor and used by both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PollDTO extends IvcsDTO {
	public PollId mId;
	public String mText ;
	public Integer mPollOrder ;
	public Boolean mRequired ;
	public Boolean mAllowsReAnswer ;
	public Boolean mShowResultsAfterAnswer ;
	public AnswerTypeEnum mAnswerType ;
	public List<ChoiceDTO> mChoiceSet ;
	public AnswersRatingDTO mAnswersRatingDTO ;
	public Boolean mAnonymous ;
	public Boolean mShowResultsOnlyAuthor ;

	public PollDTO() {
		super();
		// Starts empty, not null, because the save loop iterates it and the load appends to it
		// without checks.
		mChoiceSet = new ArrayList<ChoiceDTO>();
	}

	@Override
	public void saveToSoapObject(SoapObject pSoapObject) {
		super.saveToSoapObject(pSoapObject);
		if (mId != null) {
			SoapObject id = new SoapObject("", "id");
			mId.saveToSoapObject(id);
			pSoapObject.addSoapObject(id);
		}
		if (mText != null) {
			pSoapObject.addProperty("text", mText);
		}
		if (mPollOrder != null) {
			pSoapObject.addProperty("pollOrder", mPollOrder);
		}
		if (mRequired != null) {
			pSoapObject.addProperty("required", mRequired);
		}
		if (mAllowsReAnswer != null) {
			pSoapObject.addProperty("allowsReAnswer", mAllowsReAnswer);
		}
		if (mShowResultsAfterAnswer != null) {
			pSoapObject.addProperty("showResultsAfterAnswer",
					mShowResultsAfterAnswer);
		}
		if (mAnswerType != null) {
			// The answer type travels as its string form and is rebuilt on load through
			// AnswerTypeEnum.loadFromString.
			pSoapObject.addProperty("answerType", mAnswerType.saveToString());
		}
		// Each non-null choice becomes its own choiceSet child, so three choices give three
		// sibling elements with the same name, and a null choice is skipped.
		for (ChoiceDTO choiceSet : mChoiceSet) if(choiceSet!=null){
				SoapObject myChoiceSet =new SoapObject("","choiceSet");
				choiceSet.saveToSoapObject(myChoiceSet);
				pSoapObject.addSoapObject(myChoiceSet);
			}
		if (mAnswersRatingDTO != null) {
			SoapObject answersRatingDTO = new SoapObject("", "answersRatingDTO");
			mAnswersRatingDTO.saveToSoapObject(answersRatingDTO);
			pSoapObject.addSoapObject(answersRatingDTO);
		}
		if (mAnonymous != null) {
			pSoapObject.addProperty("anonymous", mAnonymous);
		}
		if (mShowResultsOnlyAuthor != null) {
			pSoapObject.addProperty("showResultsOnlyAuthor",
					mShowResultsOnlyAuthor);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject pSoapObject) {
		super.loadFromSoapObject(pSoapObject);
		PropertyInfo inf = new PropertyInfo();
		for (int i = 0, max = pSoapObject.getPropertyCount(); i < max; ++i) {
			pSoapObject.getPropertyInfo(i, inf);
			Object prop = inf.getValue();
			String propName = inf.name;
			// Unnamed nested elements are identified by their element name.
			if (propName == null && (prop instanceof SoapObject)) {
				propName = ((SoapObject) prop).getName();
			}
			if ("id".equals(propName)) {
				PollId id = createSoapObject(PollId.class, (SoapObject) prop);
				id.loadFromSoapObject((SoapObject) prop);
				mId = id;
			}
			if ("text".equals(propName)) {
				// A nested element in place of plain text gives an empty string.
				if (!(prop instanceof SoapObject)) {
					mText = String.valueOf(prop.toString());
				} else
					mText = "";
			}
			if ("pollOrder".equals(propName)) {
				try {
					// Non-numeric order text falls back to 0; for example, 2b loads as 0.
					mPollOrder = Integer.parseInt(prop.toString());
				} catch (NumberFormatException e) {
					mPollOrder = 0;
				}
			}
			if ("required".equals(propName)) {
				try {
					// Only the text true in any letter case loads as true; every other value
					// becomes false.
					mRequired = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mRequired = false;
				}
			}
			if ("allowsReAnswer".equals(propName)) {
				try {
					mAllowsReAnswer = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mAllowsReAnswer = false;
				}
			}
			if ("showResultsAfterAnswer".equals(propName)) {
				try {
					mShowResultsAfterAnswer = Boolean.parseBoolean(prop
							.toString());
				} catch (NumberFormatException e) {
					mShowResultsAfterAnswer = false;
				}
			}
			if ("answerType".equals(propName)) {
				AnswerTypeEnum answerType = new AnswerTypeEnum();
				answerType.loadFromString(prop.toString());
				mAnswerType = answerType;
			}
			// Choices are appended in the order received and the list is not cleared first, so
			// loading the same data twice into one poll leaves each choice in the list twice. The
			// value must be a SoapObject because of the cast.
			if ("choiceSet".equals(propName)) {
				ChoiceDTO choiceSet = createSoapObject(ChoiceDTO.class,
						(SoapObject) prop);
				choiceSet.loadFromSoapObject((SoapObject) prop);
				mChoiceSet.add(choiceSet);
			}
			if ("answersRatingDTO".equals(propName)) {
				AnswersRatingDTO answersRatingDTO = createSoapObject(
						AnswersRatingDTO.class, (SoapObject) prop);
				answersRatingDTO.loadFromSoapObject((SoapObject) prop);
				mAnswersRatingDTO = answersRatingDTO;
			}
			if ("anonymous".equals(propName)) {
				try {
					mAnonymous = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mAnonymous = false;
				}
			}
			if ("showResultsOnlyAuthor".equals(propName)) {
				try {
					mShowResultsOnlyAuthor = Boolean.parseBoolean(prop
							.toString());
				} catch (NumberFormatException e) {
					mShowResultsOnlyAuthor = false;
				}
			}
		}
	}

}
