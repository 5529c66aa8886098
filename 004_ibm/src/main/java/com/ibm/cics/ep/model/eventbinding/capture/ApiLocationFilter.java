/*
 * Models a CICS API capture location as a filter built from a command name such as "READQ TS".
 * populateLocationFilter turns that name into a LocationName constant and fills in the verb and
 * adverb, the pre and preSupported flags, the variable data locations and a list of
 * KeywordPredicate objects. addValidator gives each predicate a value validator and an operator
 * validator, and the value validators are then registered, by keyword, in a fresh
 * ModelObjectValidator. The predicate list is shared state: populateLocationFilter, the public
 * setters and callers holding the list returned by getKeywordPredicateList all change the same
 * object.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Both constructors mark the filter as CICS_API. The filter is a leaf in the component hierarchy:
 * it keeps a parent reference but reports no children.
 */
public class ApiLocationFilter extends LocationFilter implements HierarchicalModelComponent {

	/**
	 * Lists every keyword addValidator can build validators for. A non-BOOLEAN predicate's keyword
	 * must match one of these constants exactly, case included, or KeywordValues.valueOf throws
	 * IllegalArgumentException.
	 */
	private enum KeywordValues {
		ALARM, CHANNEL, CONTAINER, EVENT, FILE, FROMCHANNEL, MAP, MAPSET, OPERATION, PROGRAM, QNAME, QUEUE, SERVICE, TRANSID, UPDATE, URI, URIMAP
	};

	/**
	 * Starts as "" rather than null because getLocationName calls length() on it; an empty adverb
	 * makes the location name the verb alone.
	 */
	private String adVerb = "";
	/**
	 * Stays null only until a constructor replaces it with an empty ArrayList;
	 * populateLocationFilter adds to this list.
	 */
	private List<KeywordPredicate> keywordPredicateList = null;
	/**
	 * Holds the string exactly as passed to the second constructor, untrimmed, and is what
	 * getModelComponentName returns; it is null when the first constructor is used.
	 */
	private String locationNameString = null;
	/**
	 * Created by populateLocationFilter and replaced on each call, so it is null for an object
	 * built by the first constructor until populateLocationFilter runs.
	 */
	private ModelObjectValidator modelObjectValidator = null;
	/**
	 * Among the populated locations, only PROGRAM_INITIATION, XCTL and RETURN set this to true;
	 * setPre can change it afterwards with no check against preSupported.
	 */
	private boolean pre = false;
	/**
	 * Among the populated locations, only LINK_PROGRAM, INVOKE_SERVICE and CONVERSE set this to
	 * true.
	 */
	private boolean preSupported = false;
	/**
	 * The default is a one-element array holding an empty string, not an empty array; DELETEQ_TD
	 * and DELETEQ_TS set the same shape again.
	 */
	private String[] variableDataLocations = { "" };
	private String verb = "";
	/**
	 * Set only through setParent, so it is null until a caller attaches this filter to a parent.
	 */
	private HierarchicalModelComponent parent = null;
	/**
	 * Passed to a new ObjectFactory each time populateLocationFilter runs, so it must be assigned
	 * before that method is called.
	 */
	private Schema schema = null;

	/**
	 * Create an ApiLocationFilter object
	 */
	protected ApiLocationFilter(Schema theSchema) {
		super();

		this.schema = theSchema;

		super.setFilterType(EventFilterType.CICS_API);

		// This constructor never calls populateLocationFilter, so verb stays "", the predicate
		// list stays empty and getModelValidator returns null until a caller fills them in.
		this.keywordPredicateList = new ArrayList<KeywordPredicate>();
	}
	
	/**
	 * Create an ApiLocationFilter object
	 * 
	 * @param locationNameString
	 *            - the API Location-name string, e.g. "DELETEQ TS" or "XCTL"
	 */
	protected ApiLocationFilter(Schema theSchema, String locationNameString) {
		super();

		this.schema = theSchema;

		super.setFilterType(EventFilterType.CICS_API);

		// The schema and the list must both be set before populateLocationFilter runs, because it
		// builds its ObjectFactory from the schema and adds predicates to this list.
		this.keywordPredicateList = new ArrayList<KeywordPredicate>();

		this.locationNameString = locationNameString;
		// Throws if locationNameString is null, or if, after trimming and replacing spaces with
		// underscores, it names no LocationName constant; the object is then never returned.
		populateLocationFilter(locationNameString);
	}

	/**
	 * Add a KeywordPredicate object
	 * 
	 * @param keywordPredicate
	 *            - KeywordPredicate object
	 */
	public void addKeyWordPredicate(KeywordPredicate keywordPredicate) {
		// The predicate is appended as given: no validators are built for it here and
		// modelObjectValidator is not updated, so it takes no part in the keyword field validators
		// registered by populateLocationFilter.
		this.keywordPredicateList.add(keywordPredicate);
	}

	/**
	 * Get the Advanced Verb
	 * 
	 * @return the Advanced Verb
	 */
	public String getAdVerb() {
		return adVerb;
	}

	/**
	 * Only valid for Hierarchical ModelComponent - should not be used here
	 * 
	 * @return null
	 */
	public List<HierarchicalModelComponent> getChildren() {
		// Returns null, not an empty list, so callers walking the hierarchy must check for null
		// before iterating.
		return null;
	}

	/**
	 * Get the KeywordPredicate object at specified position in the list of
	 * KeywordPredicate objects maintained in this ApiLocationFilter object
	 * 
	 * @param keywordPredicate
	 *            - location of KeywordPredicate in list
	 * @return a KeywordPredicate object
	 */
	public KeywordPredicate getKeywordPredicate(int keywordPredicate) {
		// Delegates to List.get, so an index outside 0 to size-1 throws IndexOutOfBoundsException.
		return this.keywordPredicateList.get(keywordPredicate);
	}

	/**
	 * Get list of KeywordPredicate objects.
	 * 
	 * @return a List of KeywordPredicate objects
	 */
	public List<KeywordPredicate> getKeywordPredicateList() {
		// Returns the live list, not a copy: changes made by the caller alter this filter, and a
		// later populateLocationFilter call may add to or clear the same list.
		return this.keywordPredicateList;
	}

	/**
	 * Get the Verb and Advanced Verb
	 * 
	 * @return the Verb & Advanced Verb
	 */
	public String getLocationName() {
		// Rebuilds the name from its parts: verb "READQ" with adverb "TS" gives "READQ TS", while
		// verb "XCTL" with adverb "" gives "XCTL" with no trailing space.
		String myAdverb = getAdVerb();
		if (myAdverb.length() == 0) {
			return getVerb();
		}
		return getVerb() + " " + myAdverb;
	}


	/**
	 * Get the String representing the ApiLocationFilter.
	 * 
	 * @return the API Location-name string, e.g. "READQ TS" or "XCTL"
	 */
	public String getModelComponentName() {
		// Returns the raw constructor argument, which can differ from getLocationName: " DELETEQ
		// TS " comes back here with its spaces, while getLocationName gives "DELETEQ TS".
		return locationNameString;
	}

	
	/**
	 * Get the Validator object.
	 * 
	 * @return the Validator object.
	 */
	public ModelObjectValidator getModelValidator() {
		// Returns null for an object built without a location name until populateLocationFilter
		// has run.
		return this.modelObjectValidator;
	}

	public HierarchicalModelComponent getParent() {
		return parent;
	}

	/**
	 * Get the list of data locations
	 * 
	 * @return the list of data locations
	 */
	public String[] getVariableDataLocations() {
		// Returns the array itself, so a caller that changes an element changes this filter's data
		// locations.
		return this.variableDataLocations;
	}

	/**
	 * Get the Verb
	 * 
	 * @return the Verb
	 */
	public String getVerb() {
		return verb;
	}

	/**
	 * Get the pre value
	 * 
	 * @return the pre value
	 */
	public boolean isPre() {
		return pre;
	}

	/**
	 * Check whether Pre/Post is supported
	 * 
	 * @return the value indicate whether Pre/post is supported
	 */
	public boolean isPreSupported() {
		return preSupported;
	}

	/**
	 * Replace the KeywordPredicate object located as specified in the list of
	 * KeywordPredicate objects maintained in this ApiLocationFilter object
	 * 
	 * @param location
	 *            - position of object to be replaced in list
	 * @param keywordPredicate
	 *            - new Keyword Predicate object
	 */
	public void setKeywordPredicate(int location, KeywordPredicate keywordPredicate) {
		// Uses List.set, so the position must already exist; validators are not built for the new
		// predicate and modelObjectValidator keeps whatever was registered for the old one.
		keywordPredicateList.set(location, keywordPredicate);
	}

	/**
	 * Set the list of KeywordPredicate objects
	 * 
	 * @param keywordPredicateList
	 *            - the list of KeywordPredicate objects
	 */
	public void setKeywordPredicateList(List<KeywordPredicate> keywordPredicateList) {
		// Stores the given list itself, not a copy. If null is stored, the cases in
		// populateLocationFilter that call clear or add on getKeywordPredicateList throw
		// NullPointerException, and only the final registration loop checks for null.
		this.keywordPredicateList = keywordPredicateList;
	}

	public void setParent(HierarchicalModelComponent parent) {
		this.parent = parent;
	}

	/**
	 * Set the pre value
	 * 
	 * @param pre
	 *            - the pre value
	 */
	public void setPre(boolean pre) {
		// No check is made against isPreSupported, so pre can be set to true for a location whose
		// preSupported is false.
		this.pre = pre;
	}

	/**
	 * validate the API location filter object
	 */
	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// Returns VALID whatever the state of this object; per-keyword field checks are held in
		// the FieldValidators registered with modelObjectValidator.
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	/**
	 * set the validator objects of a KeywordPredicate object
	 * 
	 * @param keywordPredicate
	 */
	private void addValidator(KeywordPredicate keywordPredicate) {
		
		// BOOLEAN predicates are handled before the keyword lookup, so their keyword string never
		// has to match a KeywordValues constant; they get a validator built from the value alone
		// and an operator validator limited to BooleanFilterOperator's values.
		if (keywordPredicate.getFilterValueType() == FilterValueType.BOOLEAN) {
				
			FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue());
			keywordPredicate.setFilterValueValidator(valueValidator);

			FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), BooleanFilterOperator.getValueList());
			keywordPredicate.setFilterOperatorValidator(operatorValidator);
			
			return;
		} 
			
		// Enum.valueOf throws IllegalArgumentException for a keyword with no matching constant and
		// NullPointerException for a null keyword, so the predicate's keyword must be set before
		// this method is called.
		KeywordValues keyword = KeywordValues.valueOf(keywordPredicate.getKeyword());
	
		// Each case pairs a value validator, built from the predicate's current value with two
		// integer limits, a character-class pattern, null and a flag, with an operator validator
		// built from StringFilterOperator's values; every value validator here is switched off
		// before it is attached, while operator validators are left on.
		switch (keyword) {
						
			case ALARM: {
				
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 0, 32, "", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), BooleanFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case CHANNEL: {

				// The pattern accepts upper- and lower-case letters, digits and the listed
				// punctuation, any number of times, so on its own it also matches the empty
				// string. FROMCHANNEL uses exactly the same arguments.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 16, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, true);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case CONTAINER: {

				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 16, "[A-Za-z0-9$@#/%&?!:|=\u00AC,;<>\".\\-_]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case EVENT: {

				// Same character set as CHANNEL, but with 32 in place of 16 and a false final
				// flag.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 32, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case FILE: {

				// The class has no lower-case range, so "DATAFILE" matches the pattern and
				// "datafile" does not; PROGRAM and URIMAP are built with the same arguments.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 8, "[A-Z0-9$@#]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}

			case FROMCHANNEL: {

				// Identical to the CHANNEL case, so both keywords are validated the same way.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 16, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, true);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case MAP: {

				// MAPSET is built with exactly these arguments too; the limits are 1 and 7.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 7, "[A-Za-z0-9$@#/%&?!:|=\u00AC,;<>\".\\-_]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case MAPSET: {

				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 7, "[A-Za-z0-9$@#/%&?!:|=\u00AC,;<>\".\\-_]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case OPERATION: {

				// The same pattern as CONTAINER, with 255 as the upper limit and a true flag; URI
				// uses identical arguments.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 255, "[A-Za-z0-9$@#/%&?!:|=\u00AC,;<>\".\\-_]*", null, true);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case PROGRAM: {

				// Same arguments as FILE: upper-case letters, digits and $, @, # only, with limits
				// 1 and 8.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 8, "[A-Z0-9$@#]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case QNAME: {

				// The character class lists '?' twice, which does not change the set it matches;
				// otherwise it matches the CHANNEL set, with a false flag.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 16, "[A-Za-z0-9$@#/%&?!:|\"=?,;<>.\\-_]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case QUEUE: {

				// The same character set as CHANNEL in a different order, with limits 1 and 4;
				// TRANSID differs only in passing true as the final flag.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 4, "[A-Za-z0-9$@#./\\-_%&?!:|\"=?,;<>]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case SERVICE: {

				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 32, "[A-Za-z0-9$@#/%&?!:|=\u00AC,;<>\".\\-_]*", null, true);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case TRANSID: {

				// Same pattern and limits as QUEUE, with a true final flag.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 4, "[A-Za-z0-9$@#./\\-_%&?!:|\"=?,;<>]*", null, true);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case UPDATE: {
				
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 0, 32, "", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), BooleanFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case URI: {

				// Identical to the OPERATION case, including the upper limit of 255.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 255, "[A-Za-z0-9$@#/%&?!:|=\u00AC,;<>\".\\-_]*", null, true);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			case URIMAP: {

				// Same upper-case-only pattern and limits as FILE and PROGRAM.
				FieldValidator valueValidator = new FieldValidator(keywordPredicate.getFilterValue(), 1, 8, "[A-Z0-9$@#]*", null, false);
				valueValidator.setValidationDisabled(true);
				keywordPredicate.setFilterValueValidator(valueValidator);

				FieldValidator operatorValidator = new FieldValidator(keywordPredicate.getFilterOperator(), StringFilterOperator.getValueList());
				keywordPredicate.setFilterOperatorValidator(operatorValidator);

				break;
			}
			
			default:
				break;
		}	
	}


	/**
	 * Populate the required information for the specified API location-name
	 * 
	 * @param locationName
	 *            - the API location name
	 */
	protected void populateLocationFilter(String locationName) {

		// A fresh factory built from this filter's schema creates every predicate added during
		// this call.
		final ObjectFactory objectFactory = new ObjectFactory(schema);
			
		// Trim and replace any space with underscore to match the LocationName constant names
		locationName = locationName.trim();
		// Turns a command name into a constant name, for example " READQ TS " to "READQ_TS". Only
		// single spaces map cleanly: "READQ  TS" becomes "READQ__TS" and matches no constant. A
		// null argument throws NullPointerException at trim.
		locationName = locationName.replace(' ', '_');
		
		// Throws IllegalArgumentException when no LocationName constant has the normalized name,
		// before any field of this object has been changed.
		LocationName locationNameEnum = LocationName.valueOf(locationName);

		 // Each call creates a new validator, so field validators registered by an earlier call
		 // are dropped along with the old one.
		 modelObjectValidator = new ModelObjectValidator(ModelComponent.MODEL_CAPSPEC_LOCATIONFILTER, this);

		// Each case sets verb and adverb so that getLocationName rebuilds the spaced command name,
		// for example READQ_TS gives "READQ" and "TS"; most cases also create that command's
		// keyword predicates and set the data locations.
		switch (locationNameEnum) {

			case PROGRAM_INITIATION: {
				
				this.verb = "PROGRAM";
				this.adVerb = "INITIATION";
				this.preSupported = false;
				this.pre = true;

				// Only PROGRAM_INITIATION, LINK_PROGRAM and XCTL empty the list first, so calling
				// this method again for one of them leaves just its own predicates; the other
				// cases add to whatever the list already holds.
				this.getKeywordPredicateList().clear();
				
				// KeywordPredicate program
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("PROGRAM");
				// The keyword and value type are set before addValidator runs, because
				// addValidator branches on the value type and then looks the keyword up in
				// KeywordValues.
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				// Each case replaces the array outright rather than changing the default in place.
				this.variableDataLocations = new String[] { "COMMAREA", "CHANNEL" };

				break;
			}
			
			// SIGNAL_EVENT adds EVENT, then FROMCHANNEL, and uses FROM and FROMCHANNEL as its data
			// locations.
			case SIGNAL_EVENT: {
				
				this.verb = "SIGNAL";
				this.adVerb = "EVENT";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate event
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("EVENT");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate fromchannel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FROMCHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM", "FROMCHANNEL" };

				break;
			}
			
			case LINK_PROGRAM: {
				
				this.verb = "LINK";
				this.adVerb = "PROGRAM";
				// LINK_PROGRAM is one of the three locations that report pre/post as supported,
				// while pre itself starts false.
				this.preSupported = true;
				this.pre = false;

				this.getKeywordPredicateList().clear();
				
				// KeywordPredicate program
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("PROGRAM");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "COMMAREA", "CHANNEL" };

				break;
			}
			
			case START: {
				
				this.verb = "START";
				// With an empty adverb, getLocationName returns just "START".
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate transid
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("TRANSID");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM", "CHANNEL" };

				break;
			}
			
			case XCTL: {
				
				this.verb = "XCTL";
				this.adVerb = "";
				this.preSupported = false;
				// pre is set to true while preSupported stays false, as in PROGRAM_INITIATION and
				// RETURN.
				this.pre = true;

				this.getKeywordPredicateList().clear();
				
				// KeywordPredicate program
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("PROGRAM");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "COMMAREA", "CHANNEL" };

				break;
			}
			
			case RETURN: {
				
				this.verb = "RETURN";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = true;

				// KeywordPredicate transid
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("TRANSID");
				// Neither predicate in this case has setPrimaryPredicate called on it, so both
				// keep whatever primary flag createKeywordPredicate gives them.
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "COMMAREA", "CHANNEL" };

				break;
			}
			
			case WRITE_FILE: {
				
				// WRITE FILE adds only the FILE predicate, with RIDFLD and FROM as data locations.
				this.verb = "WRITE";
				this.adVerb = "FILE";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate file
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FILE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "RIDFLD", "FROM" };

				break;
			}
			
			case REWRITE: {
					
				this.verb = "REWRITE";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate file
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FILE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM" };

				break;
			}
			
			case DELETE_FILE: {
				
				this.verb = "DELETE";
				this.adVerb = "FILE";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate file
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FILE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "RIDFLD" };

				break;
			}
			
			case READ: {
				
				this.verb = "READ";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate file
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FILE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate update
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("UPDATE");
				// UPDATE is BOOLEAN, so addValidator takes its BOOLEAN branch instead of the
				// UPDATE keyword case; READNEXT and READPREV below do the same.
				keywordPredicate.setFilterValueType(FilterValueType.BOOLEAN);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "RIDFLD", "INTO-SET" };

				break;
			}
			
			case READNEXT: {
				
				this.verb = "READNEXT";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate file
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FILE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate update
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("UPDATE");
				keywordPredicate.setFilterValueType(FilterValueType.BOOLEAN);
				keywordPredicate.setPrimaryPredicate(false);
			
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "RIDFLD", "INTO-SET" };

				break;
			}
			
			case READPREV: {
				
				this.verb = "READPREV";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate file
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("FILE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate update
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("UPDATE");
				keywordPredicate.setFilterValueType(FilterValueType.BOOLEAN);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "RIDFLD", "INTO-SET" };

				break;
			}
			
			case INVOKE_SERVICE: {
				
				this.verb = "INVOKE";
				this.adVerb = "SERVICE";
				this.preSupported = true;
				this.pre = false;

				// KeywordPredicate service
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				// INVOKE SERVICE adds five predicates in this order: SERVICE, OPERATION, URI,
				// CHANNEL, URIMAP; getKeywordPredicate(0) returns SERVICE and
				// getKeywordPredicate(4) returns URIMAP.
				keywordPredicate.setKeyword("SERVICE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate operation
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("OPERATION");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate uri
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("URI");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
					
				addValidator(keywordPredicate);
										
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);

				addValidator(keywordPredicate);
												
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate urimap
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("URIMAP");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "CHANNEL", "SCOPE" };

				break;
			}
			
			case WRITEQ_TD: {
				
				this.verb = "WRITEQ";
				this.adVerb = "TD";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate queue
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				// The three TD queue cases all use QUEUE as their only predicate and differ in
				// their data locations.
				keywordPredicate.setKeyword("QUEUE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);

				addValidator(keywordPredicate);
												
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM" };

				break;
			}
			
			case READQ_TD: {
				
				this.verb = "READQ";
				this.adVerb = "TD";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate queue
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("QUEUE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "INTO-SET" };

				break;
			}
			
			case DELETEQ_TD: {
				
				this.verb = "DELETEQ";
				this.adVerb = "TD";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate queue
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("QUEUE");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				// An array holding one empty string, the same shape as the field's default.
				this.variableDataLocations = new String[] { "" };

				break;
			}
			
			case READQ_TS: {
				
				this.verb = "READQ";
				this.adVerb = "TS";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate qname
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				// The three TS queue cases use QNAME as their only predicate, validated with the
				// 16-limit pattern rather than QUEUE's 4.
				keywordPredicate.setKeyword("QNAME");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "INTO-SET" };

				break;
			}
			
			case WRITEQ_TS: {
				
				this.verb = "WRITEQ";
				this.adVerb = "TS";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate qname
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("QNAME");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM" };

				break;
			}
			
			case DELETEQ_TS: {
					
				this.verb = "DELETEQ";
				this.adVerb = "TS";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate qname
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("QNAME");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "" };

				break;
			}
			
			case RECEIVE_MAP: {
				
				this.verb = "RECEIVE";
				this.adVerb = "MAP";
				this.preSupported = false;
				this.pre = false;
	
				// KeywordPredicate map
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("MAP");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
	
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);
	
				// KeywordPredicate mapset
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("MAPSET");
	
				addValidator(keywordPredicate);
									
				this.getKeywordPredicateList().add(keywordPredicate);
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
	
				this.variableDataLocations = new String[] { "INTO-SET" };
	
				break;
			}
			
			case SEND_MAP: {
							
				this.verb = "SEND";
				this.adVerb = "MAP";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate map
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("MAP");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
												
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate mapset
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("MAPSET");
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);

				// KeywordPredicate alarm
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("ALARM");
				
				// ALARM is BOOLEAN, so addValidator takes its BOOLEAN branch and gives it boolean
				// operators.
				keywordPredicate.setFilterValueType(FilterValueType.BOOLEAN);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM" };

				break;
			}
			
			case SEND_TEXT: {
				
				this.verb = "SEND";
				this.adVerb = "TEXT";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate alarm
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("ALARM");
				keywordPredicate.setFilterValueType(FilterValueType.BOOLEAN);
				// SEND TEXT adds a single predicate and marks it as not primary.
				keywordPredicate.setPrimaryPredicate(false);
				
				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM" };

				break;
			}
			
			case PUT_CONTAINER: {
				
				this.verb = "PUT";
				this.adVerb = "CONTAINER";
				this.preSupported = false;
				this.pre = false;

				// KeywordPredicate container
				KeywordPredicate keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CONTAINER");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(true);
				
				addValidator(keywordPredicate);
								
				this.getKeywordPredicateList().add(keywordPredicate);

				// KeywordPredicate channel
				keywordPredicate = objectFactory.createKeywordPredicate();
				keywordPredicate.setKeyword("CHANNEL");
				keywordPredicate.setFilterValueType(FilterValueType.TEXT);
				keywordPredicate.setPrimaryPredicate(false);

				addValidator(keywordPredicate);
				
				this.getKeywordPredicateList().add(keywordPredicate);

				this.variableDataLocations = new String[] { "FROM" };

				break;
			}
			
			case RETRIEVE: {
				
				// RETRIEVE adds no predicates: the list is left as it is, and the final loop
				// registers only what it already holds.
				this.verb = "RETRIEVE";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				this.variableDataLocations = new String[] { "INTO-SET" };
				
				break;
			}
			
			case CONVERSE: {
				
				this.verb = "CONVERSE";
				this.adVerb = "";
				// CONVERSE is the only case without predicates that reports pre/post as supported;
				// it lists both FROM and INTO-SET.
				this.preSupported = true;
				this.pre = false;

				this.variableDataLocations = new String[] { "FROM", "INTO-SET" };

				break;
			}
			
			case RECEIVE: {
				
				this.verb = "RECEIVE";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				this.variableDataLocations = new String[] { "INTO-SET" };
				
				break;
			}
			
			case SEND: {
					
				// The SEND case reached for the plain name "SEND" has adverb "", which keeps it
				// apart from SEND_MAP and SEND_TEXT, whose adverbs are "MAP" and "TEXT".
				this.verb = "SEND";
				this.adVerb = "";
				this.preSupported = false;
				this.pre = false;

				this.variableDataLocations = new String[] { "FROM" };
				
				break;
			}
			
			case WEB_READ: {
				
				this.verb = "WEB";
				this.adVerb = "READ";
				this.preSupported = false;
				this.pre = false;

				// The WEB cases add no predicates; WEB READ uses VALUE-SET where WEB READNEXT uses
				// VALUE.
				this.variableDataLocations = new String[] { "FORMFIELD", "VALUE-SET" };

				break;
			}
			
			case WEB_READNEXT: {
				
				this.verb = "WEB";
				this.adVerb = "READNEXT";
				this.preSupported = false;
				this.pre = false;

				this.variableDataLocations = new String[] { "FORMFIELD", "VALUE" };

				break;
			}

			// A constant with no case leaves verb, flags, data locations and predicates as they
			// were, but the validator has still been replaced and is refilled by the loop below.
			default:
				break;
		}

		// Registers each predicate's value validator under its keyword in the new validator.
		// Because the list may hold predicates added before this call, their validators are
		// registered again here.
		List<KeywordPredicate> kwpreds = this.getKeywordPredicateList();
		if(kwpreds!=null) {
			for (KeywordPredicate kwPred:kwpreds) {
				FieldValidator fVal = kwPred.getFilterValueValidator();
				// Predicates with no value validator are skipped, such as those added through
				// addKeyWordPredicate or setKeywordPredicateList that never went through
				// addValidator.
				if(fVal!=null) {
					modelObjectValidator.addFieldValidator(kwPred.getKeyword(), fVal);
				}
			}
		}
		
	}


	/**
	 * Set the Advanced Verb
	 * 
	 * @param adVerb
	 *            - the Advanced Verb
	 */
	protected void setAdVerb(String adVerb) {
		// Must not be null, since getLocationName calls length() on it; an empty string makes the
		// location name the verb alone.
		this.adVerb = adVerb;
	}

	/**
	 * Set whether Pre/Post is supported
	 * 
	 * @param preSupported
	 *            - the value indicate whether Pre/post is supported
	 */
	protected void setPreSupported(boolean preSupported) {
		// Changes only the flag; pre is not adjusted to match.
		this.preSupported = preSupported;
	}

	/**
	 * Set the Verb
	 * 
	 * @param verb
	 *            - the Verb
	 */
	protected void setVerb(String verb) {
		// Changes what getLocationName returns but not getModelComponentName, and the keyword
		// predicates and validators are not rebuilt for the new verb.
		this.verb = verb;
	}

}
