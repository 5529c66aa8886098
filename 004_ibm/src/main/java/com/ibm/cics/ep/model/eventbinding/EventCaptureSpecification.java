/*
 * Models one capture specification inside an event binding: a location filter naming the command
 * that triggers capture, a context filter, data filters that narrow the match, and capture items
 * that fill event information items from data, keyword, context or static sources. The constructor
 * builds empty lists and filters of the binding's schema through ObjectFactory, then creates the
 * field validators that the name, description and location filter setters retarget and rerun. The
 * add methods for data, keyword and context captures clear other captures already holding the same
 * event item name before appending. setApiLocationFilter prunes filters and captures whose sources
 * the new command no longer offers. validateModelObject runs cross-list checks against the parent
 * event specification and the filters.
 */
package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.StaticCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.EventFilterType;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.LocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.FieldValidator.RulePriority;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse.ModelValidationError;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithNumber;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithUnderscore;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class EventCaptureSpecification implements
		HierarchicalModelComponent {
	/**
	 * Name, identifier and description start as empty strings rather than null, so checkName and
	 * the validators built in initializeValidators always receive a string.
	 */
	private String name = ""; //$NON-NLS-1$
	private String eventIdentifier = ""; //$NON-NLS-1$
	private String description = ""; //$NON-NLS-1$
	/**
	 * Both filters are created in the constructor and get their parent link reset to this object
	 * whenever they are replaced or listed by getChildren.
	 */
	private ContextFilter contextFilter;
	private ApiLocationFilter locationFilter;
	/**
	 * The getters hand out these live lists, so anything added through them directly skips the
	 * same-name clearing done by the add methods.
	 */
	private List<DataFilter> dataFilterList;
	private List<DataCapture> dataCaptureList;
	private List<KeywordCapture> keywordCaptureList;
	private List<ContextCapture> contextCaptureList;
	private List<StaticCapture> staticCaptureList = new LinkedList<StaticCapture>();
	/**
	 * Supplies the schema for every ObjectFactory call and the sibling event specifications that
	 * checkName searches.
	 */
	protected EventBinding eventBinding;
	/**
	 * Built during field initialization with this object as owner; initializeValidators registers
	 * only the name and description validators with it, not the location filter validator.
	 */
	private ModelObjectValidator eventCaptureSpecificationValidator = new ModelObjectValidator(
			ModelComponent.MODEL_CAPSPEC, this);
	/**
	 * Assigned only in initializeValidators, which the constructor calls last; every setter that
	 * retargets one of these relies on that having run.
	 */
	private FieldValidator nameValidator;
	private FieldValidator descriptionValidator;
	private FieldValidator locationFilterValidator;

	/**
	 * Set only through setParent; getParent casts it to EventSpecification, and
	 * checkAllEventInfoItemsUsed uses it to find the event information items.
	 */
	private HierarchicalModelComponent parent = null;

	/**
	 * One array shared by all instances; getCapturePointList sorts it in place, and the location
	 * filter validator holds an Arrays.asList view backed by this same array.
	 */
	protected static String[] capturePointList = { "CONVERSE", "DELETE FILE", "DELETEQ TD", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"DELETEQ TS", "INVOKE SERVICE", "LINK PROGRAM", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"PROGRAM INITIATION", "PUT CONTAINER", "READ", "READNEXT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"READPREV", "READQ TD", "READQ TS", "RECEIVE MAP", "RECEIVE", "RETRIEVE", "RETURN", "REWRITE", "SEND MAP", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"SEND TEXT", "SEND", "SIGNAL EVENT", "START", "WEB READ", "WEB READNEXT", "WRITE FILE", "WRITEQ TD", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"WRITEQ TS", "XCTL" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Returns the capture point list string array
	 * 
	 * @return capturePointlist
	 */
	public static String[] getCapturePointList() {
		// Sorts the shared array itself, not a copy, so after the first call every user sees
		// alphabetical order, for example "SEND", "SEND MAP", "SEND TEXT" where the literal lists
		// "SEND" last; the caller receives that same array, and writes to it change the static
		// list.
		Arrays.sort(capturePointList);
		return capturePointList;
	}

	/** The application capture points: the commands of the capture point list. */
	public static List<String> getApplicationCapturePointList() {
		// Arrays.asList gives a fixed-size view over the sorted shared array: set writes through
		// to it, while add and remove throw UnsupportedOperationException.
		return Arrays.asList(getCapturePointList());
	}

	/** The system capture points; the schemas of this tree (1.0, 2.0) hold none. */
	public static List<String> getSystemCapturePointList() {
		// A new empty list on each call, so isSystemCapturePoint returns false for every input.
		return new ArrayList<String>();
	}

	/**
	 * List.contains compares with equals, so matching is exact and case-sensitive: "LINK PROGRAM"
	 * is found, "link program" is not; each call also re-sorts the shared array first.
	 */
	public static boolean isApplicationCapturePoint(String capturePoint) {
		return getApplicationCapturePointList().contains(capturePoint);
	}

	public static boolean isSystemCapturePoint(String capturePoint) {
		return getSystemCapturePointList().contains(capturePoint);
	}

	/** A deep copy of this capture specification, in the same binding. */
	@Override
	public abstract Object clone() throws CloneNotSupportedException;

	/** Static capture items: event information given a fixed value. */
	public List<StaticCapture> getStaticCaptureList() {
		return staticCaptureList;
	}

	public void addStaticCapture(StaticCapture staticCapture) {
		// Unlike data, keyword and context captures, no check against existing event item names is
		// made, so same-named static captures can pile up.
		staticCaptureList.add(staticCapture);
	}

	public void removeStaticCapture(StaticCapture staticCapture) {
		staticCaptureList.remove(staticCapture);
	}

	/**
	 * The binding is dereferenced at once for its schema, so it must be non-null when a subclass
	 * calls this.
	 */
	protected EventCaptureSpecification(EventBinding eventBinding) {
		this.eventBinding = eventBinding;
		ObjectFactory factory = new ObjectFactory(eventBinding.getSchema());

		dataFilterList = new LinkedList<DataFilter>();
		dataCaptureList = new LinkedList<DataCapture>();
		keywordCaptureList = new LinkedList<KeywordCapture>();
		contextCaptureList = new LinkedList<ContextCapture>();

		// Parent links are set at creation; setApiLocationFilter, setContextFilter and getChildren
		// set them again when the filters are replaced or listed.
		contextFilter = factory.createContextFilter();
		contextFilter.setParent(this);
		locationFilter = factory.createApiLocationFilter();
		locationFilter.setParent(this);
		// Must come after the filters exist, because the validators are built with name,
		// description and locationFilter as their initial targets.
		initializeValidators();

	}

	/**
	 * Gives the new context capture sole use of its event item name: any context, data or keyword
	 * capture with an equal name is removed first, then the new one is appended. Example: with a
	 * data capture named ORDERNO present, adding a context capture named ORDERNO leaves only the
	 * context capture. Static captures are not checked.
	 */
	public void addContextCapture(ContextCapture contextCaptureToAdd) {
		// Each loop walks a copy because the remove methods edit the real list, and removing from
		// a linked list while a for-each loop walks it throws ConcurrentModificationException.
		List<ContextCapture> localContextCaptureList = new ArrayList<ContextCapture>(
				keywordCaptureList.size());
		localContextCaptureList.addAll(contextCaptureList);
		for (ContextCapture contextCapture : localContextCaptureList) {
			if (contextCapture.getEventItemName().equals(
					contextCaptureToAdd.getEventItemName()))
				removeContextCapture(contextCapture);
		}
		List<DataCapture> localDataCaptureList = new ArrayList<DataCapture>(
				dataCaptureList.size());
		localDataCaptureList.addAll(dataCaptureList);
		for (DataCapture dataCapture : localDataCaptureList) {
			if (dataCapture.getEventItemName().equals(
					contextCaptureToAdd.getEventItemName()))
				removeDataCapture(dataCapture);
		}
		List<KeywordCapture> localKeywordCaptureList = new ArrayList<KeywordCapture>(
				keywordCaptureList.size());
		localKeywordCaptureList.addAll(keywordCaptureList);
		for (KeywordCapture keywordCapture : localKeywordCaptureList) {
			if (keywordCapture.getEventItemName().equals(
					contextCaptureToAdd.getEventItemName()))
				removeKeywordCapture(keywordCapture);
		}
		contextCaptureList.add(contextCaptureToAdd);

	}

	/**
	 * Inserts at the index with no same-name clearing; an index outside 0 to size throws
	 * IndexOutOfBoundsException. The other positional adds below behave the same way.
	 */
	public void addContextCapture(int position, ContextCapture contextCapture) {
		contextCaptureList.add(position, contextCapture);
	}

	/**
	 * Same name-clearing rule as addContextCapture, applied to data, then keyword, then context
	 * captures before appending.
	 */
	public void addDataCapture(DataCapture dataCaptureToAdd) {
		List<DataCapture> localDataCaptureList = new ArrayList<DataCapture>(
				dataCaptureList.size());
		localDataCaptureList.addAll(dataCaptureList);
		for (DataCapture dataCapture : localDataCaptureList) {
			if (dataCapture.getEventItemName().equals(
					dataCaptureToAdd.getEventItemName()))

				removeDataCapture(dataCapture);
		}
		List<KeywordCapture> localKeywordCaptureList = new ArrayList<KeywordCapture>(
				keywordCaptureList.size());
		localKeywordCaptureList.addAll(keywordCaptureList);
		for (KeywordCapture keywordCapture : localKeywordCaptureList) {
			if (keywordCapture.getEventItemName().equals(
					dataCaptureToAdd.getEventItemName()))
				removeKeywordCapture(keywordCapture);
		}
		List<ContextCapture> localContextCaptureList = new ArrayList<ContextCapture>(
				keywordCaptureList.size());
		localContextCaptureList.addAll(contextCaptureList);
		for (ContextCapture contextCapture : localContextCaptureList) {
			if (contextCapture.getEventItemName().equals(
					dataCaptureToAdd.getEventItemName()))
				removeContextCapture(contextCapture);
		}
		dataCaptureList.add(dataCaptureToAdd);
	}

	public void addDataCapture(int position, DataCapture dataCapture) {
		dataCaptureList.add(position, dataCapture);
	}

	public void addKeywordCapture(int position, KeywordCapture keywordCapture) {
		keywordCaptureList.add(position, keywordCapture);
	}

	/**
	 * Clears only same-named keyword and context captures; a data capture with the same event item
	 * name is kept, so after this call that name can be held by both a data and a keyword capture.
	 */
	public void addKeywordCapture(KeywordCapture keywordCaptureToAdd) {
		List<KeywordCapture> localKeywordCaptureList = new ArrayList<KeywordCapture>(
				keywordCaptureList.size());
		localKeywordCaptureList.addAll(keywordCaptureList);
		for (KeywordCapture keywordCapture : localKeywordCaptureList) {
			if (keywordCapture.getEventItemName().equals(
					keywordCaptureToAdd.getEventItemName()))
				removeKeywordCapture(keywordCapture);
		}
		List<ContextCapture> localContextCaptureList = new ArrayList<ContextCapture>(
				keywordCaptureList.size());
		localContextCaptureList.addAll(contextCaptureList);
		for (ContextCapture contextCapture : localContextCaptureList) {
			if (contextCapture.getEventItemName().equals(
					keywordCaptureToAdd.getEventItemName()))
				removeContextCapture(contextCapture);
		}
		keywordCaptureList.add(keywordCaptureToAdd);
	}

	/**
	 * @see HierarchicalModelComponent#getChildren()
	 * 
	 */
	public List<HierarchicalModelComponent> getChildren() {
		// Builds a new two-element list on each call, location filter first and context filter
		// second, and sets both parent links again; data filters and capture items are not
		// returned as children.
		List<HierarchicalModelComponent> children = new LinkedList<HierarchicalModelComponent>();
		children.add(locationFilter);
		children.add(contextFilter);
		locationFilter.setParent(this);
		contextFilter.setParent(this);
		return children;
	}

	/**
	 * Accepts any DataFilter and appends it, without checking its type, source or duplicates.
	 */
	public void addStringValueDataFilter(DataFilter dataFilter) {

		dataFilterList.add(dataFilter);
	}

	public StringValueDataFilter createStringValueDataFilter() {
		// The new filter is not added to dataFilterList; it is built with the current location
		// filter's variable data locations, and adding it is a separate step through
		// addStringValueDataFilter.
		ObjectFactory factory = new ObjectFactory(eventBinding.getSchema());
		return factory
				.createStringValueDataFilter(locationFilter
						.getVariableDataLocations());
	}

	public List<ContextCapture> getContextCaptureList() {
		return contextCaptureList;
	}

	public ContextFilter getContextFilter() {
		return contextFilter;
	}

	public List<DataCapture> getDataCaptureList() {
		return dataCaptureList;
	}

	public List<DataFilter> getDataFilterList() {
		return dataFilterList;
	}

	/**
	 * Exchanges two positions, for example swapDataFilter(0, 2) turns [A, B, C] into [C, B, A];
	 * the cast requires the element first at anItemIndex to be a StringValueDataFilter, otherwise
	 * ClassCastException is thrown.
	 */
	public void swapDataFilter(int anItemIndex, int otherItemIndex) {
		StringValueDataFilter replaced = (StringValueDataFilter) dataFilterList
				.set(anItemIndex, dataFilterList.get(otherItemIndex));
		dataFilterList.set(otherItemIndex, replaced);
	}

	public String getDescription() {
		return description;
	}

	public String getEventIdentifier() {
		return eventIdentifier;
	}

	public List<KeywordCapture> getKeywordCaptureList() {
		return keywordCaptureList;
	}

	public LocationFilter getLocationFilter() {
		return locationFilter;
	}

	public String getModelComponentName() {
		return getName();
	}

	public String getName() {
		return name;
	}

	/**
	 * List.remove uses equals and drops only the first match; removing an item that is not present
	 * changes nothing. The remove methods below work the same way.
	 */
	public void removeContextCapture(ContextCapture contextCapture) {
		contextCaptureList.remove(contextCapture);
	}

	public void removeDataCapture(DataCapture dataCapture) {
		dataCaptureList.remove(dataCapture);
	}

	public void removeDataFilter(DataFilter dataFilter) {
		dataFilterList.remove(dataFilter);
	}

	public void removeKeywordCapture(KeywordCapture keywordCapture) {
		keywordCaptureList.remove(keywordCapture);
	}

	/**
	 * When the locationFilter changes fields in the data filter list should be
	 * checked if they are still valid.
	 * 
	 * @see ApiLocationFilter
	 * @see DataFilter
	 * @see LocationFilter
	 * @param locationFilter
	 */
	public void setApiLocationFilter(ApiLocationFilter locationFilter) {
		// The field, parent link and validator target are updated and validated before any
		// pruning, so validation follows the new filter even when its type is not CICS_API and
		// nothing is pruned.
		this.locationFilter = locationFilter;
		this.locationFilter.setParent(this);
		locationFilterValidator.setValidationTarget(locationFilter);
		validateLocationFilter();

		// Pruning only happens for the API filter type; any other filter type leaves all data
		// filters and captures in place.
		if (locationFilter.getFilterType() == EventFilterType.CICS_API) {
			ApiLocationFilter apiLocationFilter = locationFilter;
			// A data filter or data capture survives only if its source equals one of these
			// strings exactly; for example, if the new command offers only COMMAREA, a data
			// capture sourced from CHANNEL is removed.
			String[] variableDataItems = apiLocationFilter
					.getVariableDataLocations();
			boolean sourceFound = false;

			// remove data filters if their source is not in the list of
			// variableDataLocations
			List<DataFilter> localDataFilterList = new ArrayList<DataFilter>(
					dataFilterList.size());
			localDataFilterList.addAll(dataFilterList);
			for (DataFilter dataFilter : localDataFilterList) {
				sourceFound = false;
				for (String variableDataItem : variableDataItems) {
					if (variableDataItem.equals(dataFilter.getSource()))
						sourceFound = true;
				}
				if (!sourceFound)
					removeDataFilter(dataFilter);
				dataFilter.setValidSources(variableDataItems); // Update the
																// valid sources
																// list in the
																// existing data
																// filter
			}
			// do the same for the dataCaptureList
			List<DataCapture> localDataCaptureList = new ArrayList<DataCapture>(
					dataCaptureList.size());
			localDataCaptureList.addAll(dataCaptureList);
			for (DataCapture dataCapture : localDataCaptureList) {
				sourceFound = false;
				for (String variableDataItem : variableDataItems) {
					if (variableDataItem.equals(dataCapture.getSource()))
						sourceFound = true;
				}
				if (!sourceFound)
					removeDataCapture(dataCapture);
			}

			// now the keywordCaptureList
			List<KeywordCapture> localKeywordCaptureList = new ArrayList<KeywordCapture>(
					keywordCaptureList.size());
			localKeywordCaptureList.addAll(keywordCaptureList);
			// Keyword captures are tested differently: the toString of a capture's source must
			// equal the keyword of some predicate on the new filter, so a capture sourced from
			// CHANNEL stays only if a predicate has the keyword CHANNEL.
			for (KeywordCapture keywordCapture : localKeywordCaptureList) {
				sourceFound = false;

				List<KeywordPredicate> keywordPredicateList = apiLocationFilter
						.getKeywordPredicateList();
				for (KeywordPredicate keywordPredicate : keywordPredicateList) {
					if (keywordCapture.getSource().toString().equals(keywordPredicate
							.getKeyword()))
						sourceFound = true;
				}
				if (!sourceFound)
					removeKeywordCapture(keywordCapture);
			}
		}
	}

	/**
	 * The old filter's parent link is cleared before the new filter is attached, so the replaced
	 * object no longer points at this specification.
	 */
	public void setContextFilter(ContextFilter contextFilter) {
		this.contextFilter.setParent(null);
		this.contextFilter = contextFilter;
		this.contextFilter.setParent(this);
	}

	/**
	 * Replaces the list reference itself; later changes go to the caller's list object, and no
	 * parent setting, pruning or validation happens. The same holds for setDataFilterList and the
	 * protected list setters.
	 */
	public void setDataCaptureList(List<DataCapture> dataCaptureList) {
		this.dataCaptureList = dataCaptureList;
	}

	public void setDataFilterList(List<DataFilter> dataFilterList) {
		this.dataFilterList = dataFilterList;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description
	 * @ebx.genpropdoc
	 */
	public void setDescription(String description) {
		// Normalize all line endings to the platform line separator for consistent validation
		description = description.replaceAll(
				"\r(?!\n)|(?<!\r)\n|\r\n", System.getProperty("line.separator")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// The pattern above turns a lone CR, a lone LF or a CRLF pair into the platform separator;
		// with "\n" as separator, "a\r\nb\rc" becomes "a\nb\nc", and the look-arounds stop a CRLF
		// pair from also matching as a lone CR and a lone LF.
		this.description = description;
		descriptionValidator.setValidationTarget(description);
		validateDescription();
	}

	/**
	 * Sets the eventIdentifier.
	 * 
	 * @param eventIdentifier
	 *            the eventIdentifier to set
	 * @ebx.genpropdoc
	 */
	public void setEventIdentifier(String eventIdentifier) {
		// Stored with no validation or normalization, unlike name and description.
		this.eventIdentifier = eventIdentifier;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 * @ebx.genpropdoc
	 */
	public void setName(String name) {
		// The name is stored before validation, so an invalid name is still kept; the result stays
		// on nameValidator, which validateName and the model validator return.
		this.name = name;
		nameValidator.setValidationTarget(name);
		validateName();
	}

	/**
	 * Looks for the name, ignoring case, in every capture specification of every event
	 * specification in the binding and skips this object by identity, so "Order1" clashes with
	 * another specification's "ORDER1". DUPLICATE_VALUE wins over any format error, because the
	 * field validator runs only when no clash is found. The name is not stored.
	 */
	public ValidationResponse checkName(String name) {
		List<EventSpecification> eventSpecList = eventBinding
				.getEventSpecificationList();
		for (EventSpecification es : eventSpecList) {
			List<EventCaptureSpecification> eventCaptureSpecList = es
					.getEventCaptureSpecificationList();
			for (EventCaptureSpecification ecs : eventCaptureSpecList) {
				if (ecs.getName().equalsIgnoreCase(name)) {
					if (ecs != this) {
						return ValidationResponse.DUPLICATE_VALUE;
					}
				}
			}
		}
		return nameValidator.validate(name);
	}

	/**
	 * The checks run in order and stop at the first result that is not VALID, so a missing capture
	 * item hides a channel and commarea conflict.
	 */
	public ModelValidationError validateModelObject() {
		ModelValidationError response = ModelValidationError.VALID;
		if (response == ModelValidationError.VALID)
			response = checkAllEventInfoItemsUsed();
		if (response == ModelValidationError.VALID)
			response = checkChannelsAndCommareas();
		return response;
	}

	/**
	 * Each event information item of the parent must match, case-sensitively by name, at least one
	 * data, keyword or context capture; static captures do not count. The loop goes on after a
	 * miss, but any number of misses gives the same single error. With no parent set, getParent
	 * returns null, the instanceof test fails and VALIDATION_PROCESSING_ERROR is returned.
	 */
	private ModelValidationError checkAllEventInfoItemsUsed() {
		ModelValidationError response = ModelValidationError.VALID;
		HierarchicalModelComponent parent = getParent();
		if (parent instanceof EventSpecification) {
			EventSpecification myEventSpec = (EventSpecification) parent;
			List<EventInformationItem> businessItems = myEventSpec
					.getEventInformationList();
			List<DataCapture> dataCaptureItems = this.getDataCaptureList();
			List<KeywordCapture> kwCaptureItems = this.getKeywordCaptureList();
			List<ContextCapture> ctxCaptureItems = this.getContextCaptureList();
			for (EventInformationItem businessItem : businessItems) {
				String businessName = businessItem.getName();
				boolean isFound = false;
				for (DataCapture captureItem : dataCaptureItems) {
					if (businessName.equals(captureItem.getEventItemName())) {
						isFound = true;
						break;
					}
				}
				for (KeywordCapture captureItem : kwCaptureItems) {
					if (businessName.equals(captureItem.getEventItemName())) {
						isFound = true;
						break;
					}
				}
				for (ContextCapture captureItem : ctxCaptureItems) {
					if (businessName.equals(captureItem.getEventItemName())) {
						isFound = true;
						break;
					}
				}
				// If ANY business data item is missing, return an error
				if (!isFound) {
					response = ModelValidationError.CAPTUREITEM_MISSING;
				}
			}
			return response;
		} else {
			response = ModelValidationError.VALIDATION_PROCESSING_ERROR;
		}
		return response;
	}

	/**
	 * Collects commarea and channel use from four places: active keyword predicates, active string
	 * data filters, keyword captures and data captures. Predicates and filters set to OFF are
	 * ignored, while captures count whatever their state. CHANNEL, FROMCHANNEL, TOCHANNEL and
	 * CONTAINER all count as channel use.
	 */
	private ModelValidationError checkChannelsAndCommareas() {
		ModelValidationError response = ModelValidationError.VALID;
		boolean usingChannels = false;
		boolean usingCommarea = false;
		for (KeywordPredicate predicate : this.locationFilter
				.getKeywordPredicateList()) {
			if (predicate != null
					&& predicate.getFilterOperator() != FilterOperator.OFF) {
				if (predicate.getKeyword().equals("COMMAREA")) { //$NON-NLS-1$
					usingCommarea = true;
				}
				if (predicate.getKeyword().equals("CHANNEL") || predicate.getKeyword().equals("FROMCHANNEL") || predicate.getKeyword().equals("TOCHANNEL") || predicate.getKeyword().equals("CONTAINER")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
					usingChannels = true;
				}
			}
		}
		// Data filters of any other DataFilter subclass are skipped.
		for (DataFilter filter : this.dataFilterList) {
			if (filter instanceof StringValueDataFilter) {
				StringValueDataFilter svdf = (StringValueDataFilter) filter;
				if (svdf.getOperator() != DataFilterOperator.OFF) {
					if (svdf.getSource().equals("COMMAREA")) { //$NON-NLS-1$
						usingCommarea = true;
					}
					if (svdf.getSource().equals("CHANNEL") || svdf.getSource().equals("FROMCHANNEL") || svdf.getSource().equals("TOCHANNEL") || svdf.getSource().equals("CONTAINER")) { //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-5$ //$NON-NLS-7$ //$NON-NLS-9$ //$NON-NLS-2$ //$NON-NLS-4$ //$NON-NLS-6$ //$NON-NLS-8$
						usingChannels = true;
					}
				}
			}
		}
		// Keyword captures can only add channel use, and only from the CHANNEL, FROMCHANNEL and
		// CONTAINER sources.
		for (KeywordCapture kwCapture : this.keywordCaptureList) {
			if (kwCapture.getSource() == KeywordCaptureSources.CHANNEL || kwCapture.getSource() == KeywordCaptureSources.FROMCHANNEL || kwCapture.getSource() == KeywordCaptureSources.CONTAINER) {
				usingChannels = true;
			}
		}
		for (DataCapture dataCapture : this.dataCaptureList) {
			if (dataCapture.getSource().equals("COMMAREA")) { //$NON-NLS-1$
				usingCommarea = true;
			}
			if (dataCapture.getSource().equals("CHANNEL") || dataCapture.getSource().equals("FROMCHANNEL") || dataCapture.getSource().equals("TOCHANNEL") || dataCapture.getSource().equals("CONTAINER")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				usingChannels = true;
			}
		}
		// Example: an active COMMAREA predicate plus a data capture sourced from CONTAINER sets
		// both flags and gives CHANNELS_AND_COMMAREAS_NOT_ALLOWED; either one alone leaves VALID.
		if (usingChannels && usingCommarea) {
			response = ModelValidationError.CHANNELS_AND_COMMAREAS_NOT_ALLOWED;
		}
		return response;
	}

	/**
	 * Each validate method reruns its validator on the target last set by a setter and returns the
	 * validator itself, so the caller reads the outcome from it.
	 */
	public FieldValidator validateDescription() {
		descriptionValidator.validate();
		return descriptionValidator;
	}

	public FieldValidator validateLocationFilter() {
		locationFilterValidator.validate();
		return locationFilterValidator;
	}

	public FieldValidator validateName() {
		nameValidator.validate();
		return nameValidator;
	}

	/**
	 * Only the name validator receives the three extra HIGH priority begin-with rules. The
	 * location filter validator takes the capture point array as its value list through
	 * Arrays.asList, so that list follows whatever order the shared array has when it is read.
	 */
	private void initializeValidators() {
		nameValidator = new FieldValidator(name, 1, 32, "[A-Za-z0-9_]*", null, //$NON-NLS-1$
				false);
		nameValidator.addValidationRule(new RuleCannotBeginWithXML(
				RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithNumber(
				RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithUnderscore(
				RulePriority.HIGH));

		descriptionValidator = new FieldValidator(description, 0, 256, "", //$NON-NLS-1$
				null, true);

		locationFilterValidator = new FieldValidator(locationFilter, 1, 32, "", //$NON-NLS-1$
				Arrays.asList(capturePointList), false);

		eventCaptureSpecificationValidator.addFieldValidator(
				ModelField.CAPSPEC_NAME, nameValidator);
		eventCaptureSpecificationValidator.addFieldValidator(
				ModelField.CAPSPEC_DESCRIPTION, descriptionValidator);

	}

	/**
	 * Protected replacements for subclasses; like the public list setters, they do no same-name
	 * clearing and set no parent links.
	 */
	protected void setContextCaptureList(
			List<ContextCapture> contextCaptureList) {
		this.contextCaptureList = contextCaptureList;
	}

	protected void setKeywordCaptureList(
			List<KeywordCapture> keywordCaptureList) {
		this.keywordCaptureList = keywordCaptureList;
	}

	public ModelObjectValidator getModelValidator() {
		return eventCaptureSpecificationValidator;
	}

	/** The event specification this capture specification belongs to (the only parent it is given). */
	public EventSpecification getParent() {
		// The cast throws ClassCastException if the parent is any other HierarchicalModelComponent
		// type; a null parent returns null.
		return (EventSpecification) parent;
	}

	/**
	 * Any HierarchicalModelComponent is accepted here, but getParent and
	 * checkAllEventInfoItemsUsed work only with an EventSpecification or null.
	 */
	public void setParent(HierarchicalModelComponent parent) {
		this.parent = parent;
	}

}
