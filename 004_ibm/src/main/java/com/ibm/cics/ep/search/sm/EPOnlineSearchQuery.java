/*
 * Runs an online search over the event capture specifications reachable through a
 * system-management connection and reports each match as a search hit. doSearch first fetches
 * every capture specification in the search context, which also seeds a cache from binding and
 * capture-specification pairs to event names. It then runs up to four enabled phases in a fixed
 * order: application-context predicates, command options, application data and application info.
 * Each phase filters fetched records by the search text and adds one hit per match to a lazily
 * created result. Option, data and info hits also get an event name, taken from the cache or
 * fetched on a cache miss.
 */
package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CaptureSpecificationDataType;
import com.ibm.cics.core.model.CaptureSpecificationInfoType;
import com.ibm.cics.core.model.CaptureSpecificationOptionsType;
import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.ep.search.SearchResourceTypes;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.model.ICaptureSpecificationData;
import com.ibm.cics.model.ICaptureSpecificationInfo;
import com.ibm.cics.model.ICaptureSpecificationOptions;
import com.ibm.cics.sm.comm.IContext;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

public class EPOnlineSearchQuery extends AbstractExplorerSearchQuery {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	// Separator between event binding and capture specification in event lookup keys
	private static final String EVENT_LOOKUP_SEPARATOR = "#&#"; //$NON-NLS-1$

	/**
	 * Named after the package rather than the class, so log settings for the package also govern
	 * this logger.
	 */
	static final Logger logger = Logger.getLogger(EPOnlineSearchQuery.class.getPackage().getName());
	public static final String ID = "com.ibm.cics.ep.search.sm.eponlinesearchquery"; //$NON-NLS-1$
	/**
	 * Only a default; both constructors end up running the second constructor, which replaces this
	 * with a label holding the context and search text.
	 */
	private String searchName = EditorMessages.getString("EPOnlineSearchQuery.query_name"); //$NON-NLS-1$
	private ICPSM cpsm;
	private EPOnlineSearchResult searchResult;
	private String searchText;
	private SearchResourceTypes resourceType;
	/**
	 * Replaced by the constructor's context; the empty context only fills the field until then.
	 */
	private Context searchContext = new Context(""); //$NON-NLS-1$
	/**
	 * When true, predicates whose operator matches every value are not counted as
	 * application-context hits.
	 */
	private boolean ignorePredicatesWithOperatorAll;
	private boolean caseSensitive;
	private boolean searchApplicationContext;
	private boolean searchCommandOptions;
	private boolean searchApplicationData;
	private boolean searchApplicationInfo;
	private boolean searchVarname;
	private boolean searchStructname;
	private boolean searchFilename;

	// Event lookup map storing captureSpec and eventBinding of hits, and their event names
	Map<String, String> eventLookup = new HashMap<String, String>();

	public EPOnlineSearchQuery(ICPSM cpsm, String text, SearchResourceTypes type, Context context, boolean caseSensitive, boolean searchApplicationContext, boolean searchCommandOptions, boolean ignoreALL,
			   						boolean applicationData, boolean applicationInfo, boolean varname, boolean structname, boolean filename) {
		// Delegates all search options first, then records the explicit connection that getCpsm
		// will return instead of the default one.
		this(text, type, context, caseSensitive, searchApplicationContext, searchCommandOptions, ignoreALL, applicationData, applicationInfo, varname, structname, filename);
		this.cpsm = cpsm;

	}

	/**
	 * Leaves cpsm null, so getCpsm resolves the default connection the first time it is needed.
	 */
	public EPOnlineSearchQuery(String text, SearchResourceTypes type, Context context, boolean caseSensitive, boolean searchApplicationContext, boolean searchCommandOptions, boolean ignoreALL,
								boolean applicationData, boolean applicationInfo, boolean varname, boolean structname, boolean filename) {
		this.searchName = EditorMessages.getString ("EPOnlineSearchQuery.search_name", new Object[] {context.getContext(), text}); //$NON-NLS-1$
		this.searchText = text;
		this.resourceType = type;
		this.searchContext = context;
		this.caseSensitive = caseSensitive;
		this.searchApplicationContext = searchApplicationContext;
		this.searchCommandOptions = searchCommandOptions;
		this.ignorePredicatesWithOperatorAll = ignoreALL;
		this.searchApplicationData = applicationData;
		this.searchApplicationInfo = applicationInfo;
		this.searchVarname = varname;
		this.searchStructname = structname;
		this.searchFilename = filename;
	}

	/**
	 * Uses the given connection, or the default one when it is null; returns null rather than an
	 * empty array when neither exists.
	 */
	public static ICICSplex[] getCICSplexes(ICPSM cpsm) {
		ICPSM myCpsm = cpsm;
		if (myCpsm == null) {
			myCpsm = getDefaultCpsm();
		}
		return myCpsm == null ? null : myCpsm.getCICSplexes();
	}

	/**
	 * True only when a connection, given or default, exists and reports itself connected.
	 */
	public static boolean connectionAvailable(ICPSM cpsm) {
		ICPSM myCpsm = cpsm;
		if (myCpsm == null) {
			myCpsm = getDefaultCpsm();
		}
		if (myCpsm != null && myCpsm.isConnected())
			return true;
		return false;
	}

	/**
	 * @return the Context
	 */
	public Context getContext() {
		return searchContext;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery#doSearch(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected void doSearch(IProgressMonitor monitor) throws OperationCanceledException {
		// Declares 100 units of work for the job and names the task after the search label.
		monitor.beginTask(searchName, 100);
		logger.fine("searching for " + searchText); //$NON-NLS-1$

		monitor.subTask(EditorMessages.getString("EPOnlineSearchQuery.preparing_search")); //$NON-NLS-1$
		// Fetched once up front because the first two phases filter these records and because the
		// fetch seeds eventLookup for later name lookups. A failed fetch yields null, which the
		// phase helpers turn into an empty result.
		ICICSObject[] evcspecObjects = getAllCaptureSpecs(monitor, getCpsm(), searchContext);
		logger.fine("Found " + (evcspecObjects != null ? evcspecObjects.length : evcspecObjects ) + " EVCSPEC entries"); //$NON-NLS-1$ //$NON-NLS-2$

		// Each phase runs only if its option is set and the user has not cancelled; once
		// cancelled, all later phases are skipped.
		if (searchApplicationContext && !monitor.isCanceled()) {
			monitor.subTask(EditorMessages.getString("EPOnlineSearchQuery.searching_app_context")); //$NON-NLS-1$
			logger.fine("Application context search: for " + searchText + ", " + resourceType); //$NON-NLS-1$ //$NON-NLS-2$
			ICICSObject[] objects = getApplicationContextResults(evcspecObjects, monitor, getCpsm(), searchText, resourceType, searchContext);
			logger.fine("Found " + (objects != null ? objects.length : objects ) + " app context hits"); //$NON-NLS-1$ //$NON-NLS-2$
			// Every phase helper returns an empty array instead of null, so these loops need no
			// null check.
			for (ICICSObject icicsObject : objects) {
				// Application-context hits are capture specifications themselves, which carry
				// their own event name, so no lookup is done here.
				EPOnlineSearchHit hit = new EPOnlineSearchHit(icicsObject, EPOnlineSearchHit.Location.APPLICATION_CONTEXT);
				getSearchResult().addResults(new Object[] { hit });
			}
		}

		if (searchCommandOptions && !monitor.isCanceled()) {
			monitor.subTask(EditorMessages.getString("EPOnlineSearchQuery.searching_event_opts")); //$NON-NLS-1$
			logger.fine("Event option search: for " + searchText + ", " + resourceType); //$NON-NLS-1$ //$NON-NLS-2$
			ICICSObject[] objects = getCommandOptionResults(evcspecObjects, monitor, getCpsm(), searchText, resourceType, searchContext);
			logger.fine("Found " + (objects != null ? objects.length : objects ) + " event option hits"); //$NON-NLS-1$ //$NON-NLS-2$
			for (ICICSObject icicsObject : objects) {
				EPOnlineSearchHit hit = new EPOnlineSearchHit(icicsObject, EPOnlineSearchHit.Location.APPLICATION_OPTS);
				// Option records only carry the binding and capture-specification names, so the
				// event name is resolved through the cache or a fresh fetch.
				hit.setEventName(lookupEventName(hit, ((ICaptureSpecificationOptions)icicsObject).getEventbinding(), ((ICaptureSpecificationOptions)icicsObject).getCapturespec()));
				getSearchResult().addResults(new Object[] { hit });
			}
		}

		if (searchApplicationData && !monitor.isCanceled()) {
			monitor.subTask(EditorMessages.getString("EPOnlineSearchQuery.searching_app_data")); //$NON-NLS-1$
			logger.fine("Application data search: for " + searchText); //$NON-NLS-1$
			// Unlike the first two phases, data and info records are fetched fresh for the whole
			// context rather than derived from the capture specifications.
			ICICSObject[] objects = getApplicationDataResults(monitor, getCpsm(), searchText, searchContext, searchFilename, searchStructname, searchVarname);
			logger.fine("Found " + (objects != null ? objects.length : objects ) + " application data hits"); //$NON-NLS-1$ //$NON-NLS-2$
			for (ICICSObject icicsObject : objects) {
				EPOnlineSearchHit hit = new EPOnlineSearchHit(icicsObject, EPOnlineSearchHit.Location.APPLICATION_DATA);
				hit.setEventName(lookupEventName(hit, ((ICaptureSpecificationData)icicsObject).getEventbinding(), ((ICaptureSpecificationData)icicsObject).getCapturespec()));
				getSearchResult().addResults(new Object[] { hit});
			}
		}

		if (searchApplicationInfo && !monitor.isCanceled()) {
			monitor.subTask(EditorMessages.getString("EPOnlineSearchQuery.searching_info_sources")); //$NON-NLS-1$
			logger.fine("Application info search: for " + searchText); //$NON-NLS-1$
			ICICSObject[] objects = getApplicationInfoResults(monitor, getCpsm(), searchText, searchContext, searchFilename, searchStructname, searchVarname);
			logger.fine("Found " + (objects != null ? objects.length : objects ) + " app info hits"); //$NON-NLS-1$ //$NON-NLS-2$
			for (ICICSObject icicsObject : objects) {
				EPOnlineSearchHit hit = new EPOnlineSearchHit(icicsObject, EPOnlineSearchHit.Location.APPLICATION_INFO);
				hit.setEventName(lookupEventName(hit, ((ICaptureSpecificationInfo)icicsObject).getEventbinding(), ((ICaptureSpecificationInfo)icicsObject).getCapturespec()));
				getSearchResult().addResults(new Object[] { hit });
			}
		}

		// Raised after the phases so a cancelled run is reported as cancelled even though hits
		// found before cancelling stay in the result.
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	}

	/**
	 * Looks up the event name based on eventBinding and captureSpec, in the temporary map
	 * Fills up the map if a lookup needs to be performed in the SM tree
	 * @param hit
	 * @param binding The eventBinding
	 * @param capSpec The captureSpec
	 * @return The event name
	 */
	private synchronized String lookupEventName(EPOnlineSearchHit hit, String binding, String capSpec) {
		// Shadows the field on purpose: the key is built from a region-scoped context when the hit
		// belongs to a region, and from the searched context otherwise.
		Object searchContext = this.searchContext;
		// grab scope from context.. when in doubt, use searched context
		if (hit.getObject() instanceof ICICSResource) {
			searchContext = new ScopedContext(this.searchContext, ((ICICSResource)hit.getObject()).getRegionName());
		}

		// A cache hit needs no server call; records seen by getAllCaptureSpecs are normally found
		// here.
		String event = eventLookup.get(binding + EVENT_LOOKUP_SEPARATOR + capSpec);
		if (event == null) {
			// Returned when the fetch finds nothing or fails; this text is not stored, so a later
			// hit with the same pair tries the fetch again.
			event = EditorMessages.getString("EPOnlineSearchQuery.unknown_event"); //$NON-NLS-1$

			try {
				// Builds the primary key from context, specification and binding, in that order,
				// and fetches that one capture specification.
				ICICSObject object = SearchUtil.getCICSObject(getCpsm(), CaptureSpecificationType.getInstance(), CaptureSpecificationType.getPrimaryKey((IContext) searchContext, capSpec, binding));
				if (object != null) {
					ICaptureSpecification spec = (ICaptureSpecification)object;
					event = spec.getEventName();
					// Caching the name means later hits from the same specification skip the
					// fetch.
					storeEventLookup(binding, capSpec, event);
				}
			} catch (CICSSystemManagerException e2) {
				// Stays empty unless the cause is a connection error, so the warning text then
				// starts with ", " before the message.
				String type = ""; //$NON-NLS-1$
				if (e2.getCause() instanceof ConnectionException) {
					// Log more details of the cause
					type = ((ConnectionException)e2.getCause()).getExceptionType().toString();
				}
				// A failed lookup becomes a warning on the query status instead of stopping the
				// search.
				addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", type + ", " + e2.getMessage())); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return event;
	}

	/**
	 * Lookup helper
	 * @param binding
	 * @param capSpec
	 * @param event
	 */
	private void storeEventLookup(String binding, String capSpec, String event) {
		eventLookup.put(binding + EVENT_LOOKUP_SEPARATOR + capSpec, event);
	}

	/**
	 * @param monitor
	 * @param cpsm
	 * @param context
	 * @return All ICaptureSpecifications in the context
	 */
	private ICICSObject[] getAllCaptureSpecs(IProgressMonitor monitor, final ICPSM cpsm, final Context context) {
		ICICSObject[] objects = null;

		try {
			// Wrapped so the fetch can be abandoned through the progress monitor while it waits on
			// the connection.
			CancellableRunnable run = new CancellableRunnable() {
				@Override
				protected Object performLongWork() throws Exception {
					return SearchUtil.getCICSObjects(cpsm, CaptureSpecificationType.getInstance(), context, EPOnlineSearchQuery.this);
				}
			};

			objects = (ICICSObject[]) run.run(monitor);
		} catch (Exception ex) {
			addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", ex.getMessage())); //$NON-NLS-1$
		}
		if (objects != null) {
			for (ICICSObject object : objects) {
				ICaptureSpecification spec = (ICaptureSpecification)object;
				// Seeds the event-name cache for every fetched specification, so hits from these
				// specifications need no extra fetch in lookupEventName.
				storeEventLookup(spec.getEventBinding(), spec.getCaptureSpecification(), spec.getEventName());
			}
		}
		return objects;
	}

	/**
	 * @param evcspecObjects
	 * @param monitor
	 * @param cpsm
	 * @param searchText
	 * @param resourceType
	 * @param context
	 * @return Application context hits (dependent on resource type)
	 */
	private ICICSObject[] getApplicationContextResults(ICICSObject[] evcspecObjects, IProgressMonitor monitor, final ICPSM cpsm, String searchText,
			final SearchResourceTypes resourceType, final Context context) {
		List<ICICSObject> filteredObjects = new ArrayList<ICICSObject>();

		if (evcspecObjects == null) {
			return new ICICSObject[0];
		} else {
			for (ICICSObject icicsObject : evcspecObjects) {
				ICaptureSpecification capSpec = (ICaptureSpecification) icicsObject;
				EPSearchHelper.Operator operator;
				String value;

				try {
					// The resource type picks which operator and value pair of the specification
					// is tested: transaction, user or program. Other resource types yield no hits
					// in this phase.
					if (resourceType.equals(SearchResourceTypes.TRANSACTION)) {
						operator = EPSearchHelper.normalizeOperator(capSpec.getCurrtranidop());
						value = capSpec.getCurrtranid();
					} else if (resourceType.equals(SearchResourceTypes.USER)) {
						operator = EPSearchHelper.normalizeOperator(capSpec.getCurruseridop());
						value = capSpec.getCurruserid();
					} else if (resourceType.equals(SearchResourceTypes.PROGRAM)) {
						operator = EPSearchHelper.normalizeOperator(capSpec.getCurrpgmop());
						value = capSpec.getCurrpgm();
					} else {
						continue;
					}
				} catch (EPSearchHelper.NormalizeOperatorException e) {
					// A specification whose operator cannot be normalized is skipped silently.
					continue;
				}

				switch (operator) {
				// This operator matches any value, so the record counts as a hit without comparing
				// text, unless the ignore option is set.
				case ALLVALUES:
					if (!ignorePredicatesWithOperatorAll)
						filteredObjects.add(icicsObject);
					break;
				default:
					try {
						// The comparison rule for each operator is left to the helper, which
						// receives the case-sensitivity option.
						if (EPSearchHelper.matches(operator, value, searchText, caseSensitive)) {
							filteredObjects.add(icicsObject);
						}
					}
					catch (UnsupportedEncodingException e) {
						// An encoding failure skips only this record and leaves a warning; the
						// scan goes on.
						addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", e.getMessage())); //$NON-NLS-1$
						e.printStackTrace();
					}
					break;
				}
			}

			return filteredObjects.toArray(new ICICSObject[0]);
		}
	}

	/**
	 * @param evcspecObjects
	 * @param monitor
	 * @param cpsm
	 * @param searchText
	 * @param resourceType
	 * @param context
	 * @return Command option hits
	 */
	private ICICSObject[] getCommandOptionResults(ICICSObject[] evcspecObjects, IProgressMonitor monitor, final ICPSM cpsm, String searchText,
			final SearchResourceTypes resourceType, final Context context) {
		List<ICICSObject> evcsOptObjects = new ArrayList<ICICSObject>();
		if (evcspecObjects==null) {
			return new ICICSObject[0];
		} else {
			// Only specifications whose capture point is valid for the chosen resource type have
			// their options fetched.
			List<String> capturePoints = Arrays.asList(EPSearchHelper.getValidCapturePointsForResource(resourceType));
			for (ICICSObject icicsObject : evcspecObjects) {
				// Checked per specification because each one can cost a separate server fetch.
				if (monitor.isCanceled()) {
					throw new OperationCanceledException();
				}
				ICaptureSpecification capSpec = (ICaptureSpecification) icicsObject;
				if (capturePoints.contains(capSpec.getCapturePoint())) {
					ICICSObject[] evcsoptObjs = null;
					// A new filter per specification, narrowed to its capture specification and
					// event binding, so only that specification's option records are fetched.
					final FilteredContext filteredContext = new FilteredContext(context);
					filteredContext.setAttributeValue(CaptureSpecificationOptionsType.CAPTURESPEC, capSpec.getCaptureSpecification());
					filteredContext.setAttributeValue(CaptureSpecificationOptionsType.EVENTBINDING, capSpec.getEventBinding());

					try {
						CancellableRunnable run = new CancellableRunnable() {
							@Override
							protected Object performLongWork() throws Exception {
								return SearchUtil.getCICSObjects(cpsm, CaptureSpecificationOptionsType.getInstance(), filteredContext, EPOnlineSearchQuery.this);
							}
						};

						evcsoptObjs = (ICICSObject[]) run.run(monitor);
					} catch (Exception ex) {
						addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", ex.getMessage())); //$NON-NLS-1$
					}
					if (evcsoptObjs == null) {
						return new ICICSObject[0];
					} else {
						for (ICICSObject evcsoptObj : evcsoptObjs) {
							ICaptureSpecificationOptions evcsopt = (ICaptureSpecificationOptions) evcsoptObj;
							String value = evcsopt.getFiltervalue();
							// An option is a hit when its filter value contains the search text as
							// a substring.
							if(match(value, searchText, caseSensitive)) {
								evcsOptObjects.add(evcsopt);
							}
						}
					}
				}
			}
		}
		return evcsOptObjects.toArray(new ICICSObject[0]);
	}

	/**
	 * @param monitor
	 * @param cpsm
	 * @param searchText
	 * @param context
	 * @param file
	 * @param struct
	 * @param var
	 * @return Application data hits (based on options)
	 */
	private ICICSObject[] getApplicationDataResults(IProgressMonitor monitor, final ICPSM cpsm, String searchText, final Context context,
			boolean file, boolean struct, boolean var) {

		ICICSObject[] objects = null;

		try {
			CancellableRunnable run = new CancellableRunnable() {
				@Override
				protected Object performLongWork() throws Exception {
					return SearchUtil.getCICSObjects(cpsm, CaptureSpecificationDataType.getInstance(), context, EPOnlineSearchQuery.this);
				}
			};

			objects = (ICICSObject[]) run.run(monitor);
		} catch (Exception ex) {
			addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", ex.getMessage())); //$NON-NLS-1$
		}

		List<ICICSObject> filteredObjects = new ArrayList<ICICSObject>();
		if (objects != null) {
			for (ICICSObject icicsObject : objects) {
				ICaptureSpecificationData capSpecData = (ICaptureSpecificationData) icicsObject;
				// A record is a hit if any enabled field contains the search text; a field is only
				// read and compared when its option is set, and evaluation stops at the first
				// match.
				if ((file
						&& (match(capSpecData.getFilename(), searchText, caseSensitive)))
						|| ((struct
								&& match(capSpecData.getStructname(), searchText, caseSensitive)))
						|| (var
								&& match(capSpecData.getVariablename(), searchText, caseSensitive))) {
					filteredObjects.add(capSpecData);
				}
			}
			// When the fetch fails or is cancelled, objects stays null and an empty array is
			// returned below.
			return filteredObjects.toArray(new ICICSObject[0]);
		} else {
			return new ICICSObject[0];
		}
	}

	/**
	 * @param monitor
	 * @param cpsm
	 * @param searchText
	 * @param context
	 * @param file
	 * @param struct
	 * @param var
	 * @return Application info object hits (based on options)
	 */
	private ICICSObject[] getApplicationInfoResults(IProgressMonitor monitor, final ICPSM cpsm, String searchText, final Context context,
			boolean file, boolean struct, boolean var) {

		ICICSObject[] objects = null;

		try {
			CancellableRunnable run = new CancellableRunnable() {
				@Override
				protected Object performLongWork() throws Exception {
					return SearchUtil.getCICSObjects(cpsm, CaptureSpecificationInfoType.getInstance(), context, EPOnlineSearchQuery.this);
				}
			};

			objects = (ICICSObject[]) run.run(monitor);
		} catch (Exception ex) {
			addStatus(new Status(IStatus.WARNING, "com.ibm.cics.ep.editor", ex.getMessage())); //$NON-NLS-1$
		}

		List<ICICSObject> filteredObjects = new ArrayList<ICICSObject>();
		if (objects != null) {
			for (ICICSObject icicsObject : objects) {
				ICaptureSpecificationInfo capSpecInfo = (ICaptureSpecificationInfo) icicsObject;
				// Same rule as for application data: at least one enabled field among file,
				// structure and variable name must contain the text.
				if ((file
						&& (match(capSpecInfo.getFilename(), searchText, caseSensitive)))
						|| ((struct
								&& match(capSpecInfo.getStructname(), searchText, caseSensitive)))
								|| (var
										&& match(capSpecInfo.getVariablename(), searchText, caseSensitive))) {
					filteredObjects.add(capSpecInfo);
				}
			}
			return filteredObjects.toArray(new ICICSObject[0]);
		} else {
			return new ICICSObject[0];
		}
	}

	/**
	 * @param actual
	 * @param expected
	 * @param caseSensitive
	 * @return whether actual contains expected
	 */
	private boolean match(String actual, String expected, boolean caseSensitive) {
		// Both sides are lowercased only when the search is case-insensitive, so "ABC" contains
		// "bc" then but not in a case-sensitive search.
		String actualA = caseSensitive ? actual : actual.toLowerCase();
		String expectedA = caseSensitive ? expected : expected.toLowerCase();

		return actualA.contains(expectedA);
	}

	public ICPSM getCpsm() {
		// The default connection is cached after the first call; if none exists the field stays
		// null and the next call looks again.
		if (this.cpsm != null) {
			return this.cpsm;
		}
		else {
			this.cpsm = EPOnlineSearchQuery.getDefaultCpsm();
			return this.cpsm;
		}
	}

	/**
	 * @return the default CPSM connection
	 */
	private static ICPSM getDefaultCpsm() {
		// Looks the connection up by its identifier in the connections plugin's service; the cast
		// assumes that connectable is an ICPSM.
		return (ICPSM) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery#getSearchResult()
	 */
	@Override
	public ExplorerSearchResult getSearchResult() {
		// Created on first use and then reused, so all phases of a run add to the same result
		// object.
		if(this.searchResult == null) {
			this.searchResult = new EPOnlineSearchResult(this);
		}

		return this.searchResult;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchQuery#canRerun()
	 */
	@Override
	public boolean canRerun() {
		// Every option is held in fields, so running again repeats the same search.
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchQuery#canRunInBackground()
	 */
	@Override
	public boolean canRunInBackground() {
		// Searching can mean many server fetches, so it is allowed to run as a background job.
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchQuery#getLabel()
	 */
	@Override
	public String getLabel() {
		// The label built by the constructor from the context and the search text.
		return searchName;
	}
}
