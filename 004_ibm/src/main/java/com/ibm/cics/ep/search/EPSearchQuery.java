/*
 * Searches the event binding and EP adapter files of every bundle-nature project for a resource
 * name, and builds a result tree of project, file, event specification, capture specification and
 * hit location nodes. doSearch gathers the files and calls searchFile for each one, which loads
 * the file's model and walks it through the search methods. Those methods test fields with the
 * match and contains overloads and report hits through foundMatch. The current file, its type and
 * the cached parent nodes are instance state, reset as the walk enters each file, event
 * specification and capture specification. getSearchResult must have been called before a match is
 * found, since foundMatch uses searchResult directly.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.editor.model.EMEPAdapter;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.TextPredicate;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.DispatcherPolicy;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.ep.search.sm.EPSearchHelper;

import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * Implements EMConstants, which supplies the EP_FILE_EXTENSIONS constant that doSearch uses
 * unqualified.
 */
@SuppressWarnings("nls")
public class EPSearchQuery extends AbstractExplorerSearchQuery implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$

	/**
	 * The query ID
	 */
	public static final String ID = "com.ibm.cics.ep.search.epsearchquery"; //$NON-NLS-1$

	/**
	 * Stored lowercased when caseSensitive is false, so the label and every comparison see the
	 * lowercased form.
	 */
	private final String searchText;
	private final SearchResourceTypes resourceType;
	private String searchQueryLabel = ""; //$NON-NLS-1$
	/**
	 * When set, a predicate whose operator is OFF no longer counts as a hit for every search text.
	 */
	private final boolean ignorePredicatesWithAllOperator;
	private final boolean caseSensitive;
	private final boolean searchApplicationContext;
	private final boolean searchAdapters;
	private final boolean searchVariableNames;
	private final boolean searchStructureNames;
	private final boolean searchFileNames;
	private final boolean searchApplicationCommandOptions;
	private final boolean searchApplicationData;
	private final boolean searchInformationSources;

	/**
	 * Created lazily by getSearchResult and reused; every node found during the search is added
	 * here.
	 */
	private EPSearchResult searchResult;

	/**
	 * Model of the file being searched, replaced for each file that is loaded.
	 */
	private EMEventBinding editorModel = null;
	private IFile currentFile = null;
	/**
	 * One mediator, wrapping a fresh editor, is shared by every model this query loads.
	 */
	EditorMediator mediator = new EditorMediator(new EventBindingEditor());
	/**
	 * Result nodes are cached per scope so each parent is added only once. The file node is
	 * cleared per file, the event specification node per event specification, and the capture
	 * specification node per capture specification.
	 */
	private EPSearchMatchBindingOrAdapter epSmEb = null;
	private EPSearchMatchEventSpecification epSmEs = null;
	private EPSearchMatchCaptureSpecification epSmCs = null;
	/**
	 * Set by searchFile before loading, and copied into the file node when that node is created on
	 * the first hit.
	 */
	private EPSearchMatchBindingOrAdapter.Types currentFileType;
	private EventBinding modelEventBinding;

	public EPSearchQuery(String searchText, SearchResourceTypes resourceType, boolean ignorePredicatesWithAllOperator, boolean caseSensitive,
			boolean searchApplicationCommandOptions, boolean searchApplicationContext, boolean searchAdapters, boolean searchVariableNames, boolean searchStructureNames,
			boolean searchFileNames, boolean searchApplicationData, boolean searchInformationSources) {
		// Upper or lower case
		if (caseSensitive) {
			this.searchText = searchText;
		} else {
			// Lowercasing once here gives later comparisons a ready lowercased text; for example,
			// "PayRoll" is stored as "payroll".
			this.searchText = searchText.toLowerCase();
		}
		this.resourceType = resourceType;

		// Calculate query label
		Object[] inserts = { this.searchText };
		// The label shows the stored, possibly lowercased, text and ends with a space.
		this.searchQueryLabel = EditorMessages.getString("SearchEPAssetsPage.search.query.label", inserts) + " "; //$NON-NLS-1$ //$NON-NLS-2$

		this.ignorePredicatesWithAllOperator = ignorePredicatesWithAllOperator;
		this.caseSensitive = caseSensitive;
		this.searchApplicationCommandOptions = searchApplicationCommandOptions;
		this.searchApplicationContext = searchApplicationContext;
		this.searchAdapters = searchAdapters;
		this.searchVariableNames = searchVariableNames;
		this.searchStructureNames = searchStructureNames;
		this.searchFileNames = searchFileNames;
		this.searchApplicationData = searchApplicationData;
		this.searchInformationSources = searchInformationSources;
	}

	@Override
	protected void doSearch(IProgressMonitor monitor) {
		// Find all bundle projects
		TreeSet<IProject> projects = Utilities.getProjects("com.ibm.cics.bundle.ui.bundlenature");

		// Get a list of all the EP file members
		TreeSet<IFile> epFiles = null;
		// The set found so far is passed back in on each call, so files accumulate across
		// projects. With no bundle projects it stays null, hence the null checks below.
		for (IProject project : projects) {
			epFiles = Utilities.getMembersWithFileExtensions(project, EP_FILE_EXTENSIONS, epFiles);
		}

		// Search all files
		monitor.beginTask(searchQueryLabel, epFiles != null ? epFiles.size() : 0);
		if (epFiles != null) {
			for (IFile epFile : epFiles) {
				// Cancellation is checked before each file, so a file that is already being
				// searched finishes first.
				if (monitor.isCanceled()) {
					throw new OperationCanceledException();
				}
				searchFile(epFile);
				// One unit of work per file, matching the total given to beginTask.
				monitor.worked(1);
			}
		}
		monitor.done();
	}

	private void searchFile(IFile epFile) {
		String extension = epFile.getFileExtension();
		EMConstants.EditorType editorType;
		// The extension is compared case-insensitively, so a file ending in .EVBIND also counts as
		// a binding.
		if (extension.equalsIgnoreCase("evbind")) {
			editorType = EMConstants.EditorType.EVBIND;
			currentFileType = EPSearchMatchBindingOrAdapter.Types.binding;
		} else if (extension.equalsIgnoreCase("epadapter")) {
			editorType = EMConstants.EditorType.EPADAPTER;
			currentFileType = EPSearchMatchBindingOrAdapter.Types.adapter;
		} else {
			// Other files are skipped before any shared state changes.
			return;
		}
		currentFile = epFile;
		// Clearing the cached file node makes the first hit in this file create a new one.
		epSmEb = null;

		try {
			Object inputStream = epFile.getContents();
			// Only contents delivered as a FileInputStream are loaded; any other stream type
			// leaves the file unsearched, with no status added.
			if (inputStream instanceof FileInputStream) {
				FileInputStream fileInputStream = (FileInputStream) inputStream;
				switch (editorType) {
					case EVBIND:
						editorModel = new EMEventBinding(mediator);
						editorModel.Load(fileInputStream);
						searchEventBindingModel();
						break;

					case EPADAPTER:
						// Adapter files are loaded only when adapters are being searched, because
						// their search covers only the adapter and its dispatcher policy.
						if (searchAdapters) {
							editorModel = new EMEPAdapter(mediator);
							editorModel.Load(fileInputStream);
							searchEPAdapterModel();
						}
						break;

					default:

						break;
				}

			}
		} catch (CoreException e) {
			// A read failure is recorded as a status, and the search moves on to the next file.
			addStatus(e.getStatus());
		} catch (UnmarshallException e) {
			// A file that cannot be parsed becomes an error status under this query ID, also
			// without stopping the search.
			Status s = new Status(IStatus.ERROR, ID, 0, EditorMessages.getString("SearchEPAssetsPage.search.unmarshallexception"), e);
			addStatus(s);
		}
	}

	/**
	 * An adapter file has no event specifications, so only its adapter and dispatcher policy are
	 * checked, and their hits go through the single-argument foundMatch.
	 */
	private void searchEPAdapterModel() {
		modelEventBinding = editorModel.getModelEventBinding();

		searchAdapter(modelEventBinding.getDispatcherAdapter());
		searchDispatcherPolicy(modelEventBinding.getEventDispatcherSpecification().getDispatcherPolicy());
	}

	private void searchEventBindingModel() {
		modelEventBinding = editorModel.getModelEventBinding();

		for (EventSpecification es : modelEventBinding.getEventSpecificationList()) {
			// Clearing the cached nodes per event specification and per capture specification
			// makes the first hit inside each create its node; later hits reuse it.
			epSmEs = null;
			for (EventCaptureSpecification cs : es.getEventCaptureSpecificationList()) {
				epSmCs = null;

				if (searchApplicationContext) {
					TextPredicate textPredicate = null;
					// Only PROGRAM, TRANSACTION and USER map to a context filter predicate; any
					// other resource type leaves it null and skips this check.
					switch (resourceType) {
						case PROGRAM:
							textPredicate = cs.getContextFilter().getCurrentProgram();
							break;
						case TRANSACTION:
							textPredicate = cs.getContextFilter().getTransactionId();
							break;
						case USER:
							textPredicate = cs.getContextFilter().getUserId();
						default:
							break;
					}
					if (textPredicate != null) {
						match(textPredicate, es, cs);
					}

				}

				if (searchApplicationCommandOptions) {
					searchApplicationCommandOptions(es, cs);
				}

				if (searchApplicationData) {
					searchApplicationData(es, cs);
				}

				if (searchInformationSources) {
					searchInformationSources(es, cs);
				}
			}
		}

		// In a binding file, the dispatch adapter and policy are searched only when adapters are
		// selected.
		if (searchAdapters) {
			searchAdapter(modelEventBinding.getDispatcherAdapter());
			searchDispatcherPolicy(modelEventBinding.getEventDispatcherSpecification().getDispatcherPolicy());
		}
	}

	private void searchApplicationData(EventSpecification es, EventCaptureSpecification cs) {
		// The names of each data filter are tested; hits are recorded as application data.
		for (DataFilter df : cs.getDataFilterList()) {
			match(df.getLanguageVariableName(), df.getLanguageStructureName(), df.getLanguageStructureFilename(), es, cs, ModelComponent.MODEL_CAPSPEC_APPLICATION_DATA);
		}
	}

	private void searchInformationSources(EventSpecification es, EventCaptureSpecification cs) {
		// The names of each data capture are tested the same way, with hits recorded as
		// information sources.
		for (DataCapture dc : cs.getDataCaptureList()) {
			match(dc.getLanguageVariableName(), dc.getLanguageStructureName(), dc.getLanguageStructureFilename(), es, cs, ModelComponent.MODEL_CAPSPEC_INFORMATION_SOURCE);
		}
	}

	/**
	 * Each enabled name kind is tested on its own and adds its own hit. With variable and
	 * structure names both selected, a filter whose variable and structure names both contain the
	 * text yields two hit nodes under the same capture specification.
	 */
	private void match(String varName, String structName, String fileName, EventSpecification es, EventCaptureSpecification cs, ModelComponent component) {
		// Match on variable name?
		if (searchVariableNames && contains(varName)) {
			foundMatch(es, cs, component);
		}

		// Match on structure name?
		if (searchStructureNames && contains(structName)) {
			foundMatch(es, cs, component);
		}

		// Match on file name?
		if (searchFileNames && contains(fileName)) {
			foundMatch(es, cs, component);
		}
	}

	private void searchApplicationCommandOptions(EventSpecification es, EventCaptureSpecification cs) {
		// Only capture specs with an API location filter have command options to search.
		if (!(cs.getLocationFilter() instanceof ApiLocationFilter)) {
			return;
		}
		ApiLocationFilter apiLocationFilter = (ApiLocationFilter) cs.getLocationFilter();
		for (KeywordPredicate kp : apiLocationFilter.getKeywordPredicateList()) {
			String keyword = kp.getKeyword();
			// The resource type picks the one keyword that names it, and predicates with other
			// keywords are skipped. A type with no case here, such as USER, finds nothing among
			// command options.
			switch (resourceType) {
				case ABCODE:
					if (keyword.equals("ABCODE")) {
						match(kp, es, cs);
					}
					break;
				case CHANNEL:
					if (keyword.equals("CHANNEL")) {
						match(kp, es, cs);
					}
					break;
				case CONTAINER:
					if (keyword.equals("CONTAINER")) {
						match(kp, es, cs);
					}
					break;
				case EVENT:
					if (keyword.equals("EVENT")) {
						match(kp, es, cs);
					}
					break;
				case FILE:
					if (keyword.equals("FILE")) {
						match(kp, es, cs);
					}
					break;
				case FROMCHANNEL:
					if (keyword.equals("FROMCHANNEL")) {
						match(kp, es, cs);
					}
					break;
				case MAP:
					if (keyword.equals("MAP")) {
						match(kp, es, cs);
					}
					break;
				case MAPSET:
					if (keyword.equals("MAPSET")) {
						match(kp, es, cs);
					}
					break;
				case MESSAGE_ID:
					if (keyword.equals("MESSAGE_ID")) {
						match(kp, es, cs);
					}
					break;
				case OPERATION:
					if (keyword.equals("OPERATION")) {
						match(kp, es, cs);
					}
					break;
				case PROGRAM:
					if (keyword.equals("PROGRAM")) {
						match(kp, es, cs);
					}
					break;
				case QNAME:
					if (keyword.equals("QNAME")) {
						match(kp, es, cs);
					}
					break;
				case QUEUE:
					if (keyword.equals("QUEUE")) {
						match(kp, es, cs);
					}
					break;
				case SERVICE:
					if (keyword.equals("SERVICE")) {
						match(kp, es, cs);
					}
					break;
				case TRANCLASS:
					if (keyword.equals("TRANCLASS")) {
						match(kp, es, cs);
					}
					break;
				case TRANSACTION:
					// A transaction can appear under either keyword, so both are accepted.
					if (keyword.equals("TRANSID") || keyword.equals("TRANSACTION")) {
						match(kp, es, cs);
					}
					break;
				case URI:
					if (keyword.equals("URI")) {
						match(kp, es, cs);
					}
					break;
				case URIMAP:
					if (keyword.equals("URIMAP")) {
						match(kp, es, cs);
					}
					break;
				case WEBSERVICE:
					if (keyword.equals("WEBSERVICE")) {
						match(kp, es, cs);
					}
					break;
			}
		}
	}

	private void searchAdapter(EventAdapter eventAdapter) {
		// Adapters of any other type have nothing searched.
		if (eventAdapter instanceof CicsTransactionEventAdapter) {
			searchTransactionAdapter((CicsTransactionEventAdapter) eventAdapter);
		} else if (eventAdapter instanceof HttpEventAdapter) {
			searchHTTPAdapter((HttpEventAdapter) eventAdapter);
		}
	}

	private void searchHTTPAdapter(HttpEventAdapter httpAdapter) {
		// Only a URIMAP search looks at an HTTP adapter, comparing its urimap as a whole value.
		switch (resourceType) {
			case URIMAP:
				if (match(httpAdapter.getUrimap())) {
					foundMatch(ModelComponent.MODEL_ADAPTER_HTTP);
				}
				break;
			default:
				break;
		}
	}

	private void searchTransactionAdapter(CicsTransactionEventAdapter tranAdapter) {
		// A transaction search tests the adapter's transaction ID and a user search tests its user
		// ID; other types find nothing here.
		switch (resourceType) {
			case TRANSACTION:
				if (match(tranAdapter.getTransactionId())) {
					foundMatch(ModelComponent.MODEL_ADAPTER_CICSTRAN);
				}
				break;
			case USER:
				if (match(tranAdapter.getUserid())) {
					foundMatch(ModelComponent.MODEL_ADAPTER_CICSTRAN);
				}
				break;
			default:
				break;
		}
	}

	private void searchDispatcherPolicy(DispatcherPolicy policy) {
		// PROGRAM, TRANSACTION and USER each test the matching adapter field of the policy by
		// whole-value comparison.
		switch (resourceType) {
			case PROGRAM:
				if (match(policy.getAdapterProgId())) {
					foundMatch(ModelComponent.MODEL_DSPOLICY);
				}
				break;
			case TRANSACTION:
				if (match(policy.getAdapterTranId())) {
					foundMatch(ModelComponent.MODEL_DSPOLICY);
				}
				break;
			case USER:
				if (match(policy.getAdapterUserid())) {
					foundMatch(ModelComponent.MODEL_DSPOLICY);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Whole-value comparison, used for adapter and policy fields. Searching for "PAY" matches
	 * "pay" when not case sensitive, but never matches "PAY1".
	 */
	private boolean match(String target) {
		if (caseSensitive) {
			return target.equals(searchText);
		} else {
			return target.equalsIgnoreCase(searchText);
		}
	}

	/**
	 * Substring test, used for variable, structure and file names. With case sensitivity off, a
	 * search for "PAY" hits "WS-payroll" because both sides are lowercased first.
	 */
	private boolean contains(String target) {
		if (caseSensitive) {
			return target.contains(this.searchText);
		} else {
			String lTarget = target.toLowerCase() ;
			String lSearchText = searchText.toLowerCase() ;
			return lTarget.contains(lSearchText);
		}
	}

	/**
	 * Tests a command option predicate. An OFF operator counts as a hit for any search text unless
	 * such predicates are ignored; otherwise the operator is normalized and EPSearchHelper
	 * compares the predicate's value with the search text.
	 */
	private void match(KeywordPredicate kp, EventSpecification es, EventCaptureSpecification cs) {
		boolean foundMatch = false;

		String operator = kp.getFilterOperator().getValue();
		if (operator.equals(FilterOperator.OFF.value())) {
			if (!ignorePredicatesWithAllOperator) {
				foundMatch = true;
			}
		} else {
			String filterValue = kp.getFilterValue();
			try {
				EPSearchHelper.Operator normalizedOperator = EPSearchHelper.normalizeFilterOperator(operator);
				foundMatch = EPSearchHelper.matches(normalizedOperator, filterValue, searchText, caseSensitive);
			} catch (EPSearchHelper.NormalizeOperatorException e) {
				return;
			} catch (UnsupportedEncodingException e) {
				addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", e.getMessage()));
				e.printStackTrace();
			}
		}

		if (foundMatch) {
			foundMatch(es, cs, ModelComponent.MODEL_CAPSPEC_APPLICATION_COMMAND_OPTIONS);
		}
	}

	/**
	 * Applies the same rules as the keyword predicate version to a context filter predicate, and
	 * records hits as context filter matches.
	 */
	private void match(TextPredicate tp, EventSpecification es, EventCaptureSpecification cs) {
		boolean foundMatch = false;

		String operator = tp.getOperator().getValue();
		if (operator.equals(FilterOperator.OFF.value())) {
			if (!ignorePredicatesWithAllOperator) {
				foundMatch = true;
			}
		} else {
			String filterValue = tp.getValue();
			try {
				EPSearchHelper.Operator normalizedOperator = EPSearchHelper.normalizeFilterOperator(operator);
				foundMatch = EPSearchHelper.matches(normalizedOperator, filterValue, searchText, caseSensitive);
			} catch (EPSearchHelper.NormalizeOperatorException e) {
				return;
			} catch (UnsupportedEncodingException e) {
				addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", e.getMessage()));
				e.printStackTrace();
			}
		}

		if (foundMatch) {
			foundMatch(es, cs, ModelComponent.MODEL_CAPSPEC_CONTEXTFILTER);
		}
	}

	/**
	 * Records a hit on an adapter or dispatcher policy, which has no event or capture
	 * specification, so the hit's parent is the file node itself. The project node is added only
	 * if the results do not already hold it.
	 */
	private void foundMatch(ModelComponent hitLocation) {
		IProject currentProject = currentFile.getProject();
		if (!searchResult.getResults().contains(currentProject)) {
			searchResult.addResults(new Object[] { currentProject });
		}

		if (epSmEb == null) {
			epSmEb = new EPSearchMatchBindingOrAdapter(currentProject, currentFile, currentFileType);
		}

		// Add the specific match location
		EPSearchMatchHitLocation epSmHl = new EPSearchMatchHitLocation(epSmEb, hitLocation);
		searchResult.addResults(new Object[] { epSmHl });
	}

	/**
	 * Adds each missing ancestor node before the hit and reuses the cached ones, so the tree shows
	 * each project, file, event specification and capture specification once. The hit attaches to
	 * the capture specification node when cs is given, and otherwise to the event specification
	 * node.
	 */
	private void foundMatch(EventSpecification es, EventCaptureSpecification cs, ModelComponent hitLocation) {
		Object hitLocationParent = null;

		IProject currentProject = currentFile.getProject();
		if (!searchResult.getResults().contains(currentProject)) {
			searchResult.addResults(new Object[] { currentProject });
		}

		// Create either an adapter or an event binding node
		if (epSmEb == null) {
			epSmEb = new EPSearchMatchBindingOrAdapter(currentProject, currentFile, currentFileType);
			searchResult.addResults(new Object[] { epSmEb });
		}

		// Add in an event spec, if appropriate
		if (es != null) {
			if (epSmEs == null) {
				epSmEs = new EPSearchMatchEventSpecification(epSmEb, es.getName());
				searchResult.addResults(new Object[] { epSmEs });
			}
			hitLocationParent = epSmEs;
		}

		// Add in a capture spec, if appropriate
		if (cs != null) {
			if (epSmCs == null) {
				// The capture specification node takes the event specification node as its parent;
				// that node is already set, because es is handled just above.
				epSmCs = new EPSearchMatchCaptureSpecification(epSmEs, cs.getName());
				searchResult.addResults(new Object[] { epSmCs });
			}
			hitLocationParent = epSmCs;
		}

		// Add the specific match location
		EPSearchMatchHitLocation epSmHl = new EPSearchMatchHitLocation(hitLocationParent, hitLocation);
		searchResult.addResults(new Object[] { epSmHl });
	}

	@Override
	public boolean canRerun() {
		return true;
	}

	@Override
	public boolean canRunInBackground() {
		return true;
	}

	@Override
	public String getLabel() {
		return searchQueryLabel;
	}

	@Override
	public AbstractExplorerSearchResult getSearchResult() {
		// Created on the first call and returned unchanged afterwards, so every later call, and
		// every node foundMatch adds, uses this one object.
		if (searchResult == null) {
			searchResult = new EPSearchResult(this);
		}

		return searchResult;
	}

}
