/*
 * Searches a CICSPlex SM connection for policy rules that apply to a platform, application,
 * operation, region type or region, and builds the matches into a tree of search-result nodes.
 * doSearch first fills in whichever of the platform definition name and platform name is missing,
 * then works out the list of region group definitions to search. For each definition it queries
 * the rules scoped to that group and keeps those whose base level and bundle ID fit the query;
 * when a region was given it then queries all rules. Each kept rule is filed under a per-root tree
 * of category and leaf nodes held in fields and created lazily, which addRootNodeToTree resets
 * whenever a new root starts. The shared result object comes from getSearchResult and must exist
 * before doSearch adds anything.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.PolicyRuleType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPolicyRule;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ParameterisedContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Query filters and the tree-building cursor live in mutable fields shared by every helper rather
 * than being passed as parameters, so the order in which doSearch calls the helpers matters.
 */
public class RulesSearchQuery extends AbstractExplorerSearchQuery {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.core.ui.editors.search.cloud.rulessearchquery"; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(RulesSearchQuery.class);

	/**
	 * Empty-string default: each filter field starts as MT and stays empty when the constructor
	 * receives null, so the rest of the class tests isEmpty() instead of null.
	 */
	private final String MT = ""; //$NON-NLS-1$
	private String platdef = MT;
	private String platform = MT;
	private String appdef = MT;
	private String application = MT;
	private String applMajorVer = MT;
	private String applMinorVer = MT;
	private String applMicroVer = MT;
	private String operation = MT;
	private String region = MT;
	/**
	 * Region group definitions to search; starts with the constructor's optional region type and
	 * may be replaced in doSearch by the platform or application lookup.
	 */
	private List<ICICSRegionGroupDefinition> regionTypes = new ArrayList<ICICSRegionGroupDefinition>();
	private ICPSM cpsm;
	private RulesSearchResult searchResult;
	/**
	 * Base context that every query is built from; the constructor dereferences it for trace
	 * output, so it must be supplied.
	 */
	private IContext cpsmContext = null;
	/**
	 * Region type whose rules are being processed; set before each getRulesForRegionType call and
	 * cleared for the region search, it decides both the root node label and whether
	 * getRulesForContext fetches management parts.
	 */
	private ICICSRegionGroupDefinition currentRegionType = null;
	/**
	 * Set when the search starts from a region type or region under a known platform definition,
	 * so getLabel names the region type instead of the platform.
	 */
	private boolean isRegionType = false;
	/**
	 * Base-level markers compared with IPolicyRule.getBaseLevel() in getRulesForContext; the
	 * application path matches them as substrings, while the region type path compares REGION for
	 * exact equality.
	 */
	private String appBaseLevel = "APPL"; //$NON-NLS-1$
	private String regionBaseLevel = "REGION"; //$NON-NLS-1$
	private String platBaseLevel = "PLATFORM"; //$NON-NLS-1$
	private String operationBaseLevel = "OPERATION"; //$NON-NLS-1$
	/**
	 * Root of the tree being built; null means the next filed rule must create a new root, which
	 * doSearch forces before each region type and before the region search.
	 */
	private AbstractRulesMatch currentRulesMatchRoot = null;
	/**
	 * Node the latest rule was filed under; addParentNodesToSearchResults sets it and
	 * addSearchResults reads it straight afterwards.
	 */
	private AbstractRulesMatch currentParent;
	/**
	 * Category and leaf nodes cached per root so that rules of the same kind share one node; each
	 * stays null until its first rule arrives and is cleared by addRootNodeToTree. A leaf is built
	 * with its category node as parent, so the category helper has to run first.
	 */
	private AbstractRulesMatch time;
	private AbstractRulesMatch cpuTime;
	private AbstractRulesMatch elapsedTime;
	private AbstractRulesMatch databaseRequests;
	private AbstractRulesMatch fileAccessRequests;
	private AbstractRulesMatch fileDelete;
	private AbstractRulesMatch fileRead;
	private AbstractRulesMatch fileReadNext;
	private AbstractRulesMatch fileReadPrev;
	private AbstractRulesMatch fileReadUpdate;
	private AbstractRulesMatch fileRewrite;
	private AbstractRulesMatch fileStartBr;
	private AbstractRulesMatch fileWrite;
	private AbstractRulesMatch programLinkRequests;
	private AbstractRulesMatch sharedStorageUsed;
	private AbstractRulesMatch sharedStorageUsed24;
	private AbstractRulesMatch sharedStorageUsed31;
	private AbstractRulesMatch sharedStorageUsed64;
	private AbstractRulesMatch sharedStorageRequested;
	private AbstractRulesMatch sharedStorageRequested24;
	private AbstractRulesMatch sharedStorageRequested31;
	private AbstractRulesMatch sharedStorageRequested64;
	private AbstractRulesMatch tdqRequests;
	private AbstractRulesMatch readTdq;
	private AbstractRulesMatch writeTdq;
	private AbstractRulesMatch tsqBytes;
	private AbstractRulesMatch tsqWrittenBytes;
	private AbstractRulesMatch tsqAuxWrittenBytes;
	private AbstractRulesMatch tsqMainWrittenBytes;
	private AbstractRulesMatch tsqRequests;
	private AbstractRulesMatch readTsq;
	private AbstractRulesMatch writeTsq;
	private AbstractRulesMatch writeAuxTsq;
	private AbstractRulesMatch writeMainTsq;
	private AbstractRulesMatch taskStorageUsed;
	private AbstractRulesMatch taskStorageUsed24;
	private AbstractRulesMatch taskStorageUsed31;
	private AbstractRulesMatch taskStorageUsed64;
	private AbstractRulesMatch taskStorageRequested;
	private AbstractRulesMatch taskStorageRequested24;
	private AbstractRulesMatch taskStorageRequested31;
	private AbstractRulesMatch taskStorageRequested64;
	private AbstractRulesMatch syncpointRequests;
	private AbstractRulesMatch startRequests;
	private AbstractRulesMatch unknownNode;

	public RulesSearchQuery(ICPSM theCpsm, IContext aContext, ICICSRegionGroupDefinition aRegionType, String aRegion,
			String aPlatDef, String aPlatform, String anAppdef, String anApplication, String anApplMajorVer,
			String anApplMinorVer, String anApplMicroVer, String anOperation) {

		// Copies each non-null argument over its empty default, so null and empty-string arguments
		// behave the same; aRegionType, if given, becomes the only entry of regionTypes.
		DEBUG.enter("constructor", this); //$NON-NLS-1$

		cpsm = theCpsm;
		cpsmContext = aContext;
		if (aRegionType != null) {
			regionTypes.add(aRegionType);
		}
		if (aPlatDef != null) {
			platdef = aPlatDef;
		}
		if (aPlatform != null) {
			platform = aPlatform;
		}
		if (anAppdef != null) {
			appdef = anAppdef;
		}
		if (anApplication != null) {
			application = anApplication;
		}
		if (anApplMajorVer != null) {
			applMajorVer = anApplMajorVer;
		}
		if (anApplMinorVer != null) {
			applMinorVer = anApplMinorVer;
		}
		if (anApplMicroVer != null) {
			applMicroVer = anApplMicroVer;
		}
		if (anOperation != null) {
			operation = anOperation;
		}
		if (aRegion != null) {
			region = aRegion;
		}

		// Dereferences aContext, so a null context fails here.
		DEBUG.event("constructor", "context=", cpsmContext.getContext()); //$NON-NLS-1$ //$NON-NLS-2$
		if (!regionTypes.isEmpty()) {
			DEBUG.event("constructor", "regiontype=", regionTypes.get(0).getRegiontype()); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			DEBUG.event("constructor", "regiontype=(none)"); //$NON-NLS-1$
		}
		DEBUG.event("constructor", "platdef=", platdef); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "platform=", platform); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "appdef=", appdef); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "application=", application); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "applMajorVer=", applMajorVer); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "applMinorVer=", applMinorVer); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "applMicroVer=", applMicroVer); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "operation=", operation); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.event("constructor", "region=", region); //$NON-NLS-1$ //$NON-NLS-2$
		DEBUG.exit("constructor"); //$NON-NLS-1$
	}

	@Override
	protected void doSearch(IProgressMonitor monitor) {

		DEBUG.enter("doSearch", this); //$NON-NLS-1$

		// The three branches are tested in order and at most one runs; when none applies, for
		// example a region type given with no platform definition, regionTypes stays as the
		// constructor left it.
		if (regionTypes.isEmpty() && region.isEmpty() && application.isEmpty()) {
			// we are not looking from a given region type or region, so we are looking from PLATDEF or PLATFORM
			// (or maybe from nothing at all). Therefore region types need to be found.
			// If PLATDEF is not supplied, it is looked up from the PLATFORM name.
			if (platdef.isEmpty()) {
				// Only the platform name is known here, so its definition name is looked up from
				// it.
				platdef = getPlatformLongNameOrDefName(false);
			} else if (platform.isEmpty()) {
				// Only the definition name is known, so the platform name is looked up;
				// getPolicyQueryContext sends its filter parameters only when the platform name is
				// non-empty.
				platform = getPlatformLongNameOrDefName(true);
			}
			// Replaces regionTypes with each region type defined under platdef whose name is not
			// empty.
			regionTypes = getRegionTypesForPlatform();
		} else if (!platdef.isEmpty() && platform.isEmpty() && application.isEmpty()) {
			// looking from a region type or region under a PLATDEF, so only the PLATFORM name is needed
			isRegionType = true; // so that we don't show the PLATFORM in the search query name
			// Without this name getPolicyQueryContext would send no PLATFORM, APPLICATION or
			// OPERATION parameter for the region type query.
			platform = getPlatformLongNameOrDefName(true);
		} else if (!appdef.isEmpty()) {
			// looking for rules at application level, find all region groups for that application management part
			if (platform.isEmpty()) {
				// get platform from the platdef
				platform = getPlatformLongNameOrDefName(true);
			}
			// Replaces regionTypes with the distinct region group definitions of the application's
			// management parts.
			regionTypes = getRegionTypesForApplication();
		}

		// Clearing the root makes each region type start its own tree, and setting
		// currentRegionType makes getRulesForContext fetch that type's management parts for
		// filtering.
		for (ICICSRegionGroupDefinition regionType : regionTypes) {
			currentRulesMatchRoot = null;
			currentRegionType = regionType;
			getRulesForRegionType(regionType);
		}

		// The region search runs after any region type searches; clearing currentRegionType gives
		// the root the region name and makes getRulesForContext keep every rule unfiltered.
		if (!region.isEmpty()) {
			currentRulesMatchRoot = null;
			currentRegionType = null;
			getRulesForRegion(region);
		}

		DEBUG.exit("doSearch"); //$NON-NLS-1$
		monitor.done();
	}

	/**
	 * Gathers, for each management part, the region group definitions matching both its region
	 * type and its platform definition name, keeping only the first definition of each name.
	 * Example: parts in region types A and B that both yield a group named G give a list holding
	 * one G. The catch sits outside the loop, so a failed query skips the remaining parts and
	 * returns what was gathered so far.
	 */
	private List<ICICSRegionGroupDefinition> getRegionTypesForApplication() {

		DEBUG.enter("getRegionTypesForApplication", this); //$NON-NLS-1$
		List<ICICSRegionGroupDefinition> regionTypes = new ArrayList<ICICSRegionGroupDefinition>();
		List<IManagementPart> applicationManagementParts = getApplicationManagementParts();

		try {
			for (IManagementPart applicationManagementPart : applicationManagementParts) {

				DEBUG.event("getApplicationRegionTypes", applicationManagementParts.size() + " management parts"); //$NON-NLS-1$ //$NON-NLS-2$
				FilteredContext filteredContext = getFilteredContextForAttribute(cpsmContext,
						CICSRegionGroupDefinitionType.REGIONTYPE, applicationManagementPart.getRegionType());
				filteredContext.setAttributeValue(CICSRegionGroupDefinitionType.PLATDEF,
						applicationManagementPart.getPlatformDefinitionName());
				ICICSObject[] results = SearchUtil.getCICSObjects(cpsm, CICSRegionGroupDefinitionType
						.getInstance(), filteredContext);

				DEBUG.event("getApplicationRegionTypes", results.length + " CICS region groups"); //$NON-NLS-1$ //$NON-NLS-2$
				for (ICICSObject result : results) {

					ICICSRegionGroupDefinition regionType = (ICICSRegionGroupDefinition) result;

					// check for duplicates
					boolean alreadyExists = false;
					// Duplicates are found by name with a linear scan of the list built so far.
					for (ICICSRegionGroupDefinition listRegionType : regionTypes) {
						if (listRegionType.getName().equals(regionType.getName())) {
							alreadyExists = true;
							break;
						}
					}
					if (!alreadyExists) {
						regionTypes.add((ICICSRegionGroupDefinition) result);
					}
				}
			}
		} catch (CICSSystemManagerException ex) {
			handleException(ex, CICSRegionGroupDefinitionType.getInstance());
		}

		DEBUG.exit("getRegionTypesForApplication", regionTypes); //$NON-NLS-1$
		return regionTypes;
	}

	/**
	 * Returns the management parts for appdef under platdef, or an empty list after a failed query
	 * has been reported as a warning.
	 */
	private List<IManagementPart> getApplicationManagementParts() {

		DEBUG.enter("getApplicationManagementParts", this); //$NON-NLS-1$
		FilteredContext filteredContext = getFilteredContextForAttribute(cpsmContext,
				ManagementPartType.APPLICATION_DEFINITION_NAME, appdef);
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, platdef);
		List<IManagementPart> managementParts = new ArrayList<IManagementPart>();

		try {
			ICICSObject[] results = SearchUtil.getCICSObjects(cpsm, ManagementPartType.getInstance(),
					filteredContext);
			for (ICICSObject result : results) {
				// If looking for rules for a given operation, then we are only interested in
				// the management parts where the operation is available in some region type.
				if (!operation.isEmpty()) {
					if (!((IManagementPart) result).getAvailability().equals(IManagementPart.AvailabilityValue.NONE)) {
						managementParts.add((IManagementPart) result);
					}
				} else {
					// not filtering for availability - just add them to the list
					managementParts.add((IManagementPart) result);
				}
			}
		} catch (CICSSystemManagerException ex) {
			handleException(ex, CICSRegionGroupDefinitionType.getInstance());
		}
		DEBUG.exit("getApplicationManagementParts", managementParts); //$NON-NLS-1$
		return managementParts;
	}

	/**
	 * Maps between the two platform names in one query: with true it filters platforms by platdef
	 * and returns the first match's name, with false it filters by platform name and returns the
	 * first match's definition name. Returns the empty string when nothing matches or the query
	 * fails, so the caller's field can still be empty afterwards.
	 */
	private String getPlatformLongNameOrDefName(boolean isLongNameRequired) {
		DEBUG.enter("getPlatformNameOrDefName", this); //$NON-NLS-1$
		String result = MT;
		FilteredContext filteredContext;
		if (isLongNameRequired) {
			filteredContext = getFilteredContextForAttribute(cpsmContext, PlatformType.PLATFORM_DEFINITION_NAME,
					platdef);
		} else {
			filteredContext = getFilteredContextForAttribute(cpsmContext, PlatformType.NAME, platform);
		}

		try {
			ICICSObject[] results = SearchUtil.getCICSObjects(cpsm, PlatformType.getInstance(),
					filteredContext);

			if (results.length > 0) {
				// This local shadows the platform field, which is left unchanged here.
				IPlatform platform = (IPlatform) results[0];
				if (isLongNameRequired) {
					result = platform.getName();
				} else {
					result = platform.getPlatformDefinitionName();
				}
			}
		} catch (CICSSystemManagerException ex) {
			handleException(ex, PlatformType.getInstance());
		}

		DEBUG.exit("getPlatformNameOrDefName", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * Queries rules within the region type's scope, carrying the platform and any application or
	 * operation filters built by getPolicyQueryContext.
	 */
	private void getRulesForRegionType(ICICSRegionGroupDefinition regionType) {
		DEBUG.enter("getRulesForRegionType", this, regionType.getRegiontype()); //$NON-NLS-1$
		IContext policyQueryContext = getPolicyQueryContext(regionType);
		getRulesForContext(policyQueryContext);
		DEBUG.exit("getRulesForRegionType"); //$NON-NLS-1$
	}

	/**
	 * The region argument is used only for tracing; the query runs on the base context as given.
	 */
	private void getRulesForRegion(String region) {
		DEBUG.enter("getRulesForRegion", this, region); //$NON-NLS-1$
		// ignore any filtering as we are getting all rules for a particular region
		getRulesForContext(cpsmContext);
		DEBUG.exit("getRulesForRegion"); //$NON-NLS-1$
	}

	/**
	 * Fetches rules for the given context and files those that pass the filter. In a region search
	 * every rule is kept. In a region type search the management parts deployed to
	 * currentRegionType are fetched and each rule is tested once per part, so one rule can reach
	 * addSearchResults several times; addSearchResults skips a rule its node already contains. The
	 * region type path reads listBundles, so it relies on currentRegionType having been set by
	 * doSearch.
	 */
	private void getRulesForContext(IContext policyQueryContext) {
		ICICSObject[] listrules = searchForRules(policyQueryContext);
		ICICSObject[] listBundles = null;

		if (!region.isEmpty()) {
			policyQueryContext = cpsmContext;
		} else if (currentRegionType != null) { // for normal looking only
			// Management parts are looked up by region type on the base context, not on the scoped
			// rule context.
			policyQueryContext = getFilteredContextForAttribute(cpsmContext, ManagementPartType.REGION_TYPE,
					currentRegionType.getRegiontype());
			listBundles = searchForManagementParts(policyQueryContext);
		}

		for (ICICSObject obj : listrules) {
			if (obj instanceof IPolicyRule) {
				IPolicyRule rule = (IPolicyRule) obj;
				if (region.isEmpty()) {// 'true' if it's a region type search
					if (listBundles.length > 0) {
						for (ICICSObject bundleObj : listBundles) {
							if (bundleObj instanceof IManagementPart) {
								IManagementPart part = (IManagementPart) bundleObj;
								String bundleID = part.getBundleID();
								if (!application.isEmpty()) {// 'true' if searching for an application search
									if (operation.isEmpty()) {
										// Application search without an operation: APPL rules need
										// the part's bundle ID, REGION rules are always kept,
										// PLATFORM rules need the bundle ID only when they name no
										// base application, and rules of any other base level are
										// dropped. Matching uses contains, so a base level holding
										// more than one marker takes the first branch that
										// matches.
										if (rule.getBaseLevel().contains(appBaseLevel)) {
											if (bundleID.equals(rule.getBundleID())) {
												addSearchResults(rule);
											}
										} else if (rule.getBaseLevel().contains(regionBaseLevel)) {
											addSearchResults(rule);
										} else if (rule.getBaseLevel().contains(platBaseLevel)) {
											if (rule.getBaseApplicationName().isEmpty()) {
												if (bundleID.equals(rule.getBundleID())) {
													addSearchResults(rule);
												}
											} else { // base_application_name is set so include in the results
												addSearchResults(rule);
											}
										}
									} else if (rule.getBaseLevel().contains(operationBaseLevel)) {
										// Operation search: OPERATION-level rules need a matching
										// bundle ID, and every other rule is kept.
										if (bundleID.equals(rule.getBundleID())) {
											addSearchResults(rule);
										}
									} else {
										addSearchResults(rule);
									}
								} else { // region type search
									// Region type search: a rule whose base level is exactly
									// REGION is kept; any other needs the part's bundle ID and an
									// empty base application name. Example: a PLATFORM rule with
									// bundle ID X and no base application is kept only while the
									// part with bundle ID X is being tested.
									if (!rule.getBaseLevel().equals(regionBaseLevel)) {
										if ((bundleID.equals(rule.getBundleID()))
												&& (rule.getBaseApplicationName().isEmpty())) {
											addSearchResults(rule);
										}
									} else {
										addSearchResults(rule);
									}
								}
							}// instanceof bundle
						}// searchbundles
					} else {
						// Returning ends the whole method, not only this rule, since the parts
						// list is the same for every rule; a region type with no management parts
						// therefore shows no rules.
						return;
					}
				} else {// region search
					// Region search keeps each rule without looking at base level or bundle.
					addSearchResults(rule);
				}
			}// instanceof rules
		}// searchrules
	}

	/**
	 * Files the rule under its node and adds a hit location unless that node already contains the
	 * rule; the root and category nodes are still added to the result when the hit is skipped.
	 */
	private void addSearchResults(IPolicyRule rule) {
		addParentNodesToSearchResults(rule);
		// currentParent can be null after a root reset or left from an earlier rule, so only a
		// RulesMatchNode parent gets a hit location.
		if (currentParent instanceof RulesMatchNode) {
			// add the hit location to the model if it's not already there
			RulesMatchNode parentRulesMatchNode = (RulesMatchNode) currentParent;
			if (!parentRulesMatchNode.contains(rule)) {
				RulesMatchHitLocation hitLocation = new RulesMatchHitLocation(currentParent, rule);
				searchResult.addResults(hitLocation);
			}
		}
	}

	/**
	 * Reports a query failure as a warning status on the search instead of stopping it, so the
	 * remaining queries still run.
	 */
	private void handleException(CICSSystemManagerException ex, ICICSType type) {
		DEBUG.event("handleException", ex); //$NON-NLS-1$
		addStatus(ExceptionMessageHelper.getStatus(ex, type, Status.WARNING));
	}

	/**
	 * Returns an empty array on failure so callers loop over nothing instead of checking for null.
	 */
	private ICICSObject[] searchForRules(IContext context) {
		try {
			DEBUG.enter("searchForRules", this, context); //$NON-NLS-1$
			ICICSObject[] results = SearchUtil.getCICSObjects(cpsm, PolicyRuleType.getInstance(), context);
			DEBUG.exit("searchForRules", results); //$NON-NLS-1$
			return results;
		} catch (CICSSystemManagerException ex) {
			handleException(ex, PolicyRuleType.getInstance());
			return new ICICSObject[0];
		}
	}

	/**
	 * Same pattern as searchForRules, applied to management parts.
	 */
	private ICICSObject[] searchForManagementParts(IContext context) {
		try {
			DEBUG.enter("searchForRules", this, context); //$NON-NLS-1$
			ICICSObject[] results = SearchUtil.getCICSObjects(cpsm, ManagementPartType.getInstance(),
					context);
			DEBUG.exit("searchForRules", results); //$NON-NLS-1$
			return results;
		} catch (CICSSystemManagerException ex) {
			handleException(ex, ManagementPartType.getInstance());
			return new ICICSObject[0];
		}
	}

	/**
	 * Makes sure the root and the category and leaf nodes for the rule's item exist, creating each
	 * at most once per root, and leaves the leaf in currentParent. Example: the first read rule
	 * under a root creates the file access node and a read node beneath it; a later readnext rule
	 * reuses the file access node and adds only a readnext node.
	 */
	private void addParentNodesToSearchResults(IPolicyRule rule) {

		DEBUG.enter("addParentNodesToSearchResults", this, rule); //$NON-NLS-1$

		// if we don't know which region type this rule belongs to then the root node will be the
		// region name, otherwise it's the region type
		if (currentRulesMatchRoot == null) {
			// region is never null, since null arguments leave it empty, so in effect the root is
			// the region name whenever no region type is current.
			if (currentRegionType == null && region != null) {
				addRootNodeToTree(region);
			} else {
				addRootNodeToTree(currentRegionType.getRegiontype());
			}
		}

		// The rule item picks the node; items the switch does not list go to the shared unknown
		// node.
		RuleType ruleType = RuleType.fromValue(rule.getRuleItem());
		switch (ruleType) {
		case elapsedlimit:
			addTimeLimitNode();
			if (elapsedTime == null) {
				elapsedTime = new RulesMatchNode(time, RulesMatchNode.Type.ELAPSED_TIME);
			}
			currentParent = elapsedTime;
			break;
		case cpulimit:
			addTimeLimitNode();
			if (cpuTime == null) {
				cpuTime = new RulesMatchNode(time, RulesMatchNode.Type.CPU_TIME);
			}
			currentParent = cpuTime;
			break;
		// link, sqlcommand, syncpoint and start have no category node; their leaf hangs directly
		// from the root.
		case link:
			if (programLinkRequests == null) {
				programLinkRequests = new RulesMatchNode(currentRulesMatchRoot,
						RulesMatchNode.Type.PROGRAM_LINK_REQUESTS);
			}
			currentParent = programLinkRequests;
			break;
		case delete:
			addFileAccessNode();
			if (fileDelete == null) {
				fileDelete = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.DELETE);
			}
			currentParent = fileDelete;
			break;
		case read:
			addFileAccessNode();
			if (fileRead == null) {
				fileRead = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.READ);
			}
			currentParent = fileRead;
			break;
		case readnext:
			addFileAccessNode();
			if (fileReadNext == null) {
				fileReadNext = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.READNEXT);
			}
			currentParent = fileReadNext;
			break;
		case readprev:
			addFileAccessNode();
			if (fileReadPrev == null) {
				fileReadPrev = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.READPREV);
			}
			currentParent = fileReadPrev;
			break;
		case readupdate:
			addFileAccessNode();
			if (fileReadUpdate == null) {
				fileReadUpdate = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.READUPDATE);
			}
			currentParent = fileReadUpdate;
			break;
		case rewrite:
			addFileAccessNode();
			if (fileRewrite == null) {
				fileRewrite = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.REWRITE);
			}
			currentParent = fileRewrite;
			break;
		case shared24:
			addSharedNode();
			if (sharedStorageUsed24 == null) {
				sharedStorageUsed24 = new RulesMatchNode(sharedStorageUsed, RulesMatchNode.Type.BIT24);
			}
			currentParent = sharedStorageUsed24;
			break;
		case shared24request:
			addSharedReqNode();
			if (sharedStorageRequested24 == null) {
				sharedStorageRequested24 = new RulesMatchNode(sharedStorageRequested, RulesMatchNode.Type.BIT24);
			}
			currentParent = sharedStorageRequested24;
			break;
		case shared31:
			addSharedNode();
			if (sharedStorageUsed31 == null) {
				sharedStorageUsed31 = new RulesMatchNode(sharedStorageUsed, RulesMatchNode.Type.BIT31);
			}
			currentParent = sharedStorageUsed31;
			break;
		case shared31request:
			addSharedReqNode();
			if (sharedStorageRequested31 == null) {
				sharedStorageRequested31 = new RulesMatchNode(sharedStorageRequested, RulesMatchNode.Type.BIT31);
			}
			currentParent = sharedStorageRequested31;
			break;
		case shared64:
			addSharedNode();
			if (sharedStorageUsed64 == null) {
				sharedStorageUsed64 = new RulesMatchNode(sharedStorageUsed, RulesMatchNode.Type.BIT64);
			}
			currentParent = sharedStorageUsed64;
			break;
		case shared64request:
			addSharedReqNode();
			if (sharedStorageRequested64 == null) {
				sharedStorageRequested64 = new RulesMatchNode(sharedStorageRequested, RulesMatchNode.Type.BIT64);
			}
			currentParent = sharedStorageRequested64;
			break;
		case sqlcommand:
			if (databaseRequests == null) {
				databaseRequests = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.DATABASE_REQUESTS);
			}
			currentParent = databaseRequests;
			break;
		case startbr:
			addFileAccessNode();
			if (fileStartBr == null) {
				fileStartBr = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.STARTBR);
			}
			currentParent = fileStartBr;
			break;
		case task24:
			addTaskUsedNode();
			if (taskStorageUsed24 == null) {
				taskStorageUsed24 = new RulesMatchNode(taskStorageUsed, RulesMatchNode.Type.BIT24);
			}
			currentParent = taskStorageUsed24;
			break;
		case task24request:
			addTaskReqNode();
			if (taskStorageRequested24 == null) {
				taskStorageRequested24 = new RulesMatchNode(taskStorageRequested, RulesMatchNode.Type.BIT24);
			}
			currentParent = taskStorageRequested24;
			break;
		case task31:
			addTaskUsedNode();
			if (taskStorageUsed31 == null) {
				taskStorageUsed31 = new RulesMatchNode(taskStorageUsed, RulesMatchNode.Type.BIT31);
			}
			currentParent = taskStorageUsed31;
			break;
		case task31request:
			addTaskReqNode();
			if (taskStorageRequested31 == null) {
				taskStorageRequested31 = new RulesMatchNode(taskStorageRequested, RulesMatchNode.Type.BIT31);
			}
			currentParent = taskStorageRequested31;
			break;
		case task64:
			addTaskUsedNode();
			if (taskStorageUsed64 == null) {
				taskStorageUsed64 = new RulesMatchNode(taskStorageUsed, RulesMatchNode.Type.BIT64);
			}
			currentParent = taskStorageUsed64;
			break;
		case task64request:
			addTaskReqNode();
			if (taskStorageRequested64 == null) {
				taskStorageRequested64 = new RulesMatchNode(taskStorageRequested, RulesMatchNode.Type.BIT64);
			}
			currentParent = taskStorageRequested64;
			break;
		// readq is split by rule type into TSQ or TDQ read requests; for any other rule type
		// currentParent keeps its earlier value, which is null straight after a root reset.
		case readq:
			if (rule.getRuleType().equals("tsqrequest")) { //$NON-NLS-1$
				addTsqRequestNode();
				if (readTsq == null) {
					readTsq = new RulesMatchNode(tsqRequests, RulesMatchNode.Type.TSQ_READ_REQUESTS);
				}
				currentParent = readTsq;
			} else if (rule.getRuleType().equals("tdqrequest")) { //$NON-NLS-1$
				addTdqRequestNode();
				if (readTdq == null) {
					readTdq = new RulesMatchNode(tdqRequests, RulesMatchNode.Type.TDQ_READ_REQUESTS);
				}
				currentParent = readTdq;
			}
			break;
		case writeq:
			// writeq covers TSQ written bytes, TSQ write requests and TDQ write requests, chosen
			// by rule type.
			if (rule.getRuleType().equals("tsqbytes")) { //$NON-NLS-1$
				addTsqBytesNode();
				if (tsqWrittenBytes == null) {
					tsqWrittenBytes = new RulesMatchNode(tsqBytes, RulesMatchNode.Type.TSQ_WRITTEN_BYTES);
				}
				currentParent = tsqWrittenBytes;
			} else if (rule.getRuleType().equals("tsqrequest")) { //$NON-NLS-1$
				addTsqRequestNode();
				if (writeTsq == null) {
					writeTsq = new RulesMatchNode(tsqRequests, RulesMatchNode.Type.TSQ_WRITE_REQUESTS);
				}
				currentParent = writeTsq;
			} else if (rule.getRuleType().equals("tdqrequest")) { //$NON-NLS-1$
				addTdqRequestNode();
				if (writeTdq == null) {
					writeTdq = new RulesMatchNode(tdqRequests, RulesMatchNode.Type.TDQ_WRITE_REQUESTS);
				}
				currentParent = writeTdq;
			}
			break;
		case writeqaux:
			// writeqaux and writeqmain have only TSQ variants; other rule types leave
			// currentParent as it was.
			if (rule.getRuleType().equals("tsqbytes")) { //$NON-NLS-1$
				addTsqBytesNode();
				if (tsqAuxWrittenBytes == null) {
					tsqAuxWrittenBytes = new RulesMatchNode(tsqBytes,
							RulesMatchNode.Type.TSQ_AUXILIARY_WRITTEN_BYTES);
				}
				currentParent = tsqAuxWrittenBytes;
			} else if (rule.getRuleType().equals("tsqrequest")) { //$NON-NLS-1$
				addTsqRequestNode();
				if (writeAuxTsq == null) {
					writeAuxTsq = new RulesMatchNode(tsqRequests, RulesMatchNode.Type.TSQ_WRITE_AUXILIARY_REQUESTS);
				}
				currentParent = writeAuxTsq;
			}
			break;
		case writeqmain:
			if (rule.getRuleType().equals("tsqbytes")) { //$NON-NLS-1$
				addTsqBytesNode();
				if (tsqMainWrittenBytes == null) {
					tsqMainWrittenBytes = new RulesMatchNode(tsqBytes, RulesMatchNode.Type.TSQ_MAIN_WRITTEN_BYTES);
				}
				currentParent = tsqMainWrittenBytes;
			} else if (rule.getRuleType().equals("tsqrequest")) { //$NON-NLS-1$
				addTsqRequestNode();
				if (writeMainTsq == null) {
					writeMainTsq = new RulesMatchNode(tsqRequests, RulesMatchNode.Type.TSQ_WRITE_MAIN_REQUESTS);
				}
				currentParent = writeMainTsq;
			}
			break;
		case write:
			addFileAccessNode();
			if (fileWrite == null) {
				fileWrite = new RulesMatchNode(fileAccessRequests, RulesMatchNode.Type.WRITE);
			}
			currentParent = fileWrite;
			break;
		case syncpoint:
			if (syncpointRequests == null) {
				syncpointRequests = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.SYNCPOINT_REQUESTS);
			}
			currentParent = syncpointRequests;
			break;
		case start:
			if (startRequests == null) {
				startRequests = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.START_REQUESTS);
			}
			currentParent = startRequests;
			break;
		default:
			addUnknownNode();
			currentParent = unknownNode;
			break;
		}
		// The leaf goes to the result on every call, not only when created, whereas the category
		// helpers add their node only when they create it.
		searchResult.addResults(currentParent);

		DEBUG.exit("addParentNodesToSearchResults"); //$NON-NLS-1$
	}

	private void addUnknownNode() {
		// Created once per root directly under it, for every rule item the switch does not name.
		if (unknownNode == null) {
			unknownNode = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.UNKNOWN);
			searchResult.addResults(unknownNode);
		}
	}

	private void addTimeLimitNode() {
		// Both the cpulimit and elapsedlimit leaves attach to this node, so it must exist before
		// either leaf is built.
		if (time == null) {
			time = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.TIME);
			searchResult.addResults(time);
		}
	}

	private void addFileAccessNode() {
		// Parent of every file request leaf: delete, read, readnext, readprev, readupdate,
		// rewrite, startbr and write.
		if (fileAccessRequests == null) {
			fileAccessRequests = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.FILE_ACCESS_REQUESTS);
			searchResult.addResults(fileAccessRequests);
		}
	}

	private void addTsqBytesNode() {
		// Parent of the TSQ written-bytes leaves for writeq, writeqaux and writeqmain.
		if (tsqBytes == null) {
			tsqBytes = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.TSQ_BYTES);
			searchResult.addResults(tsqBytes);
		}
	}

	private void addTsqRequestNode() {
		// Parent of the TSQ read and write request leaves, including the auxiliary and main
		// variants.
		if (tsqRequests == null) {
			tsqRequests = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.TSQ_REQUESTS);
			searchResult.addResults(tsqRequests);
		}
	}

	private void addTdqRequestNode() {
		// Parent of the TDQ read and write request leaves.
		if (tdqRequests == null) {
			tdqRequests = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.TDQ_REQUESTS);
			searchResult.addResults(tdqRequests);
		}
	}

	private void addSharedNode() {
		// Parent of the 24, 31 and 64 bit shared storage used leaves; the requested variants sit
		// under a separate node.
		if (sharedStorageUsed == null) {
			sharedStorageUsed = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.SHARED_STORAGE_USED);
			searchResult.addResults(sharedStorageUsed);
		}
	}

	private void addSharedReqNode() {
		// Parent of the 24, 31 and 64 bit shared storage requested leaves.
		if (sharedStorageRequested == null) {
			sharedStorageRequested = new RulesMatchNode(currentRulesMatchRoot,
					RulesMatchNode.Type.SHARED_STORAGE_REQUESTED);
			searchResult.addResults(sharedStorageRequested);
		}
	}

	private void addTaskUsedNode() {
		// Parent of the 24, 31 and 64 bit task storage used leaves.
		if (taskStorageUsed == null) {
			taskStorageUsed = new RulesMatchNode(currentRulesMatchRoot, RulesMatchNode.Type.TASK_STORAGE_USED);
			searchResult.addResults(taskStorageUsed);
		}
	}

	private void addTaskReqNode() {
		// Parent of the 24, 31 and 64 bit task storage requested leaves.
		if (taskStorageRequested == null) {
			taskStorageRequested = new RulesMatchNode(currentRulesMatchRoot,
					RulesMatchNode.Type.TASK_STORAGE_REQUESTED);
			searchResult.addResults(taskStorageRequested);
		}
	}

	/**
	 * Scopes the rule query to the region group's name and, only when the platform name is known,
	 * wraps it to pass PLATFORM plus each non-empty application, version and operation filter as
	 * parameters. Example: platform P and operation O with no application give the parameters
	 * PLATFORM=P and OPERATION=O. With an empty platform no parameters are sent at all, so
	 * application and operation filters do not reach the rule query.
	 */
	private IContext getPolicyQueryContext(ICICSRegionGroupDefinition regionType) {

		DEBUG.enter("getPolicyQueryContext", this, regionType.getRegiontype()); //$NON-NLS-1$

		IContext queryContext = new ScopedContext(cpsmContext, regionType.getName());
		if (!platform.isEmpty()) {
			// pass the platform and any application or operation filters as query parameters
			ParameterisedContext parameterisedContext = new ParameterisedContext(queryContext);
			parameterisedContext.setParameterValue("PLATFORM", platform); //$NON-NLS-1$
			if (!application.isEmpty()) {
				parameterisedContext.setParameterValue("APPLICATION", application); //$NON-NLS-1$
			}
			if (!applMajorVer.isEmpty()) {
				parameterisedContext.setParameterValue("APPLMAJORVER", applMajorVer); //$NON-NLS-1$
			}
			if (!applMinorVer.isEmpty()) {
				parameterisedContext.setParameterValue("APPLMINORVER", applMinorVer); //$NON-NLS-1$
			}
			if (!applMicroVer.isEmpty()) {
				parameterisedContext.setParameterValue("APPLMICROVER", applMicroVer); //$NON-NLS-1$
			}
			if (!operation.isEmpty()) {
				parameterisedContext.setParameterValue("OPERATION", operation); //$NON-NLS-1$
			}
			queryContext = parameterisedContext;
		}

		DEBUG.exit("getPolicyQueryContext", queryContext.getContext()); //$NON-NLS-1$
		return queryContext;
	}

	/**
	 * Starts a new root labelled with the given name and adds it to the result at once.
	 */
	private void addRootNodeToTree(String root) {

		DEBUG.enter("addRootNodeToTree", this, root); //$NON-NLS-1$

		currentRulesMatchRoot = new RulesMatchRootNode(root);
		searchResult.addResults(currentRulesMatchRoot);

		// reset the internal nodes in the tree so that a new region type tree can be built
		unknownNode = null;
		startRequests = null;
		syncpointRequests = null;
		writeMainTsq = null;
		writeAuxTsq = null;
		writeTsq = null;
		readTsq = null;
		tsqRequests = null;
		tsqMainWrittenBytes = null;
		tsqAuxWrittenBytes = null;
		tsqWrittenBytes = null;
		tsqBytes = null;
		writeTdq = null;
		readTdq = null;
		tdqRequests = null;
		taskStorageRequested64 = null;
		taskStorageRequested31 = null;
		taskStorageRequested24 = null;
		taskStorageRequested = null;
		taskStorageUsed64 = null;
		taskStorageUsed31 = null;
		taskStorageUsed24 = null;
		taskStorageUsed = null;
		sharedStorageUsed64 = null;
		sharedStorageUsed31 = null;
		sharedStorageRequested64 = null;
		sharedStorageRequested31 = null;
		sharedStorageRequested24 = null;
		sharedStorageRequested = null;
		sharedStorageUsed24 = null;
		sharedStorageUsed = null;
		programLinkRequests = null;
		fileWrite = null;
		fileStartBr = null;
		fileRewrite = null;
		fileReadUpdate = null;
		fileReadPrev = null;
		fileReadNext = null;
		fileRead = null;
		fileDelete = null;
		fileAccessRequests = null;
		databaseRequests = null;
		elapsedTime = null;
		cpuTime = null;
		time = null;
		currentParent = null;

		DEBUG.exit("addRootNodeToTree"); //$NON-NLS-1$
	}

	/**
	 * Returns the region group definitions under platdef, skipping any whose region type name is
	 * empty; a failed query is reported as a warning and yields an empty list.
	 */
	public List<ICICSRegionGroupDefinition> getRegionTypesForPlatform() {

		DEBUG.enter("getRegionTypesForPlatform", this); //$NON-NLS-1$

		FilteredContext filteredContext = getFilteredContextForAttribute(cpsmContext,
				ApplicationType.PLATFORM_DEFINITION_NAME, platdef);

		List<ICICSRegionGroupDefinition> regionTypeNodes = new ArrayList<ICICSRegionGroupDefinition>();

		try {
			ICICSObject[] results = SearchUtil.getCICSObjects(cpsm,
					CICSRegionGroupDefinitionType.getInstance(), filteredContext);

			for (Object object : results) {
				ICICSRegionGroupDefinition item = (ICICSRegionGroupDefinition) object;
				String regiontypeName = item.getRegiontype();
				// Skip empty region types
				if (regiontypeName.length() > 0) {
					DEBUG.event("regiontype", regiontypeName, item); //$NON-NLS-1$
					regionTypeNodes.add(item);
				}
			}
		} catch (CICSSystemManagerException ex) {
			handleException(ex, CICSRegionGroupDefinitionType.getInstance());
		}

		DEBUG.exit("getRegionTypesForPlatform", regionTypeNodes); //$NON-NLS-1$
		return regionTypeNodes;
	}

	/**
	 * Wraps baseContext in a new FilteredContext with one attribute filter; callers add further
	 * filters with setAttributeValue on the returned object, as the application lookups do for the
	 * platform definition name.
	 */
	protected <T> FilteredContext getFilteredContextForAttribute(IContext baseContext,
			ICICSAttribute<? super T> attribute, T value) {
		DEBUG.enter("getFilteredContextForAttribute", this, baseContext, attribute, value); //$NON-NLS-1$
		FilteredContext filteredContext = new FilteredContext(baseContext);
		filteredContext.setAttributeValue(attribute, value);
		DEBUG.exit("getFilteredContextForAttribute", filteredContext); //$NON-NLS-1$
		return filteredContext;
	}

	@Override
	public String getLabel() {

		DEBUG.enter("getLabel", this); //$NON-NLS-1$

		String result = MT;

		if (!operation.isEmpty()) {
			result = NLS.bind(RulesSearchMessages.RulesSearchQuery_findRules,
					RulesSearchMessages.RulesSearchQuery_operation, operation);
		} else if (!application.isEmpty()) {
			result = NLS.bind(RulesSearchMessages.RulesSearchQuery_findRules,
					RulesSearchMessages.RulesSearchQuery_application, application);
		} else if (!platform.isEmpty() && !isRegionType) {
			result = NLS.bind(RulesSearchMessages.RulesSearchQuery_findRules,
					RulesSearchMessages.RulesSearchQuery_platform, platform);
		} else if (!regionTypes.isEmpty()) {
			result = NLS.bind(RulesSearchMessages.RulesSearchQuery_findRules,
					RulesSearchMessages.RulesSearchQuery_regionType, regionTypes.get(0).getRegiontype());
		} else {
			result = NLS.bind(RulesSearchMessages.RulesSearchQuery_findRules,
					RulesSearchMessages.RulesSearchQuery_region, region);
		}

		DEBUG.exit("getLabel", result); //$NON-NLS-1$
		return result;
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
	public AbstractExplorerSearchResult getSearchResult() {
		DEBUG.enter("getSearchResult", this); //$NON-NLS-1$
		if (searchResult == null) {
			searchResult = new RulesSearchResult(this);
		}

		DEBUG.exit("getSearchResult", searchResult); //$NON-NLS-1$
		return searchResult;
	}
}
