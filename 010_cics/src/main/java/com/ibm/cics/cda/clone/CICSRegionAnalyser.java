package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.IJCLParameters;
import com.ibm.cics.cda.discovery.model.StartPolicy;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * Class to hold the raw data from the JES JCL and reflect it back to the caller in a more structured
 * way
 * 
 *
 */
class CICSRegionAnalyser implements IJCLParameters {

	public enum InitableDDNames {
		DFHLCD, DFHGCD
	}

	private static final Logger logger = Logger.getLogger(JCLCreator.class.getPackage().getName());

	private Map<String, String> startPolicyChanges;
	private final String applid;
	private final String sysID;
	private final String startPolicy;
	private final boolean isStartedTask;
	private final ParseJESJCL jesJCLParser;
	private final List<String> fullyMatchingNames;
	private final List<String> partiallyMatchingNames;

	CICSRegionAnalyser(List<String> jesJCL, CloneAttributes cloneAttributes) {
		Debug.enter(logger, this.getClass().getName(), "CICSRegionAnalyser", jesJCL, cloneAttributes); //$NON-NLS-1$

		applid = cloneAttributes.getOldCICS().getApplid();
		sysID = cloneAttributes.getOldCICS().getSysID();

		StartPolicy startPol = cloneAttributes.getOldCICS().getStartPolicy();
		// A null start policy is treated as a started task with no policy text, so getNameChanges
		// then finds no start policy changes.
		if (startPol != null) {
			startPolicy = startPol.getValue();
			isStartedTask = startPol.getType().equals("COMMAND"); //$NON-NLS-1$
		} else {
			startPolicy = null;
			isStartedTask = true;
		}
		jesJCLParser = new ParseJESJCL(jesJCL);
		// Each inner list holds the qualifiers of one clonable data set name, minus its high-level
		// qualifier and any qualifier equal to its DD name.
		List<List<String>> names = extractQualifierNames(getClonableCICSDatasets());
		// Fully matching names must be found first, because the partial search leaves out anything
		// already in fullyMatchingNames.
		fullyMatchingNames = findFullyMatchingNames(names);
		partiallyMatchingNames = findPartiallyMatchingNames(names);
		Debug.exit(logger, this.getClass().getName(), "CICSRegionAnalyser"); //$NON-NLS-1$
	}

	/**
	 * Resets the clone specific choices for the analyser so that the analyser can be reused for
	 * another clone.
	 */
	void clearValues() {
		// Only the start policy changes depend on one clone, so the parser and matching-name lists
		// stay valid for the next clone.
		startPolicyChanges = null;
	}
	
	Map<String, List<DatasetModel>> getUnchangingDatasets() {
		return jesJCLParser.getUnchangingDatsetModelMap();
	}

	Map<String, List<DatasetModel>> getClonableCICSDatasets() {
		return jesJCLParser.getClonableCICSDatsetModelMap();
	}

	Map<String, List<DatasetModel>> getClonableCPSMDatasets() {
		return jesJCLParser.getClonableCPSMDatsetModelMap();
	}

	Map<String, List<DatasetModel>> getOtherDatasets() {
		return jesJCLParser.getOtherDatsetModelMap();
	}

	List<DatasetModel> getSDFHLOADModels() {
		return jesJCLParser.getSDFHLOADModels();
	}

	List<DatasetModel> getSteplibModels() {
		return jesJCLParser.getSteplibModels();
	}

	List<DatasetModel> getDFHRPLModels() {
		return jesJCLParser.getDFHRPLModels();
	}

	List<DatasetModel> getSEYUAUTHModels() {
		// These two pass true to the parser where the other getters pass nothing; CMASAnalyser
		// falls back to STEPLIB and DFHRPL only when these return null.
		return jesJCLParser.getSEYUAUTHModels(true);
	}

	List<DatasetModel> getSEYULOADModels() {
		return jesJCLParser.getSEYULOADModels(true);
	}

	List<DatasetModel> getModelForInitialise(InitableDDNames datassetType) {
		Debug.enter(logger, this.getClass().getName(), "getModelForInitialise"); //$NON-NLS-1$
		Map<String, List<DatasetModel>> cicsDatasets = getClonableCICSDatasets();
		if (cicsDatasets != null) {
			switch (datassetType) {
			case DFHLCD:
				List<DatasetModel> datasetsLCD = cicsDatasets.get("DFHLCD"); //$NON-NLS-1$
				Debug.exit(logger, this.getClass().getName(), "getModelForInitialise", datasetsLCD); //$NON-NLS-1$
				return datasetsLCD;
			case DFHGCD:
				List<DatasetModel> datasetsGCD = cicsDatasets.get("DFHGCD"); //$NON-NLS-1$
				Debug.exit(logger, this.getClass().getName(), "getModelForInitialise", datasetsGCD); //$NON-NLS-1$
				return datasetsGCD;
			default:
				Debug.exit(logger, this.getClass().getName(), "getModelForInitialise#UnknownDD"); //$NON-NLS-1$
				return null;
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getModelForInitialise#noDatasets"); //$NON-NLS-1$
		return null;
	}

	List<DatasetModel> getEYUHISTModels() {
		Debug.enter(logger, this.getClass().getName(), "getEYUHISTModels"); //$NON-NLS-1$
		List<DatasetModel> models = new ArrayList<DatasetModel>();
		Map<String, List<DatasetModel>> cpsmDatasets = getClonableCPSMDatasets();
		// History DDs are read in sequence from EYUHISTA and stop at the first missing or empty
		// letter, so with EYUHISTA, EYUHISTB and EYUHISTD only A and B are returned.
		for (char letter = 'A'; letter <= 'Z'; letter++) {
			String ddName = "EYUHIST" + letter; //$NON-NLS-1$
			List<DatasetModel> model = cpsmDatasets.get(ddName);
			if (model != null && model.size() > 0) {
				models.add(model.get(0));
			} else {
				break;
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getEYUHISTModels", models); //$NON-NLS-1$
		return models;
	}

	String getApplid() {
		return applid;
	}

	String getJobname() {
		return jesJCLParser.getJobname();
	}

	String getStartPolicy() {
		return startPolicy;
	}

	Map<String, String> getStartPolicyChanges() {
		return startPolicyChanges;
	}

	boolean isStartedTask() {
		return isStartedTask;
	}

	ParseJESJCL getJesJCLParser() {
		return jesJCLParser;
	}

	List<String> getFullyMatchingNames() {
		return fullyMatchingNames;
	}

	List<String> getPartiallyMatchingNames() {
		return partiallyMatchingNames;
	}

	/**
	 * return a Map of the old name to its new name given the old name and the new name from the
	 * user.
	 */
	Map<String, String> getNameChanges(String newApplid, String newSysID, String newStartPolicy) {
		Debug.enter(logger, this.getClass().getName(), "getNameChanges", newApplid, newSysID, //$NON-NLS-1$
				newStartPolicy);
		// The diff uses the old policy and the new one as the user typed it;
		// findStartPolicyChanges compares ignoring case and uppercases both sides.
		startPolicyChanges = startPolicy != null ? findStartPolicyChanges(startPolicy, newStartPolicy) : null;
		newApplid = newApplid.toUpperCase(); 
		newSysID = newSysID.toUpperCase();
		newStartPolicy = newStartPolicy.toUpperCase();
		Map<String, String> nameChanges = new HashMap<String, String>();
		// Fully matching names win: partially matching names are tried only when the fully
		// matching set gives no change at all, and null is returned when neither does.
		if (fullyMatchingNames != null && fullyMatchingNames.size() > 0) {
			checkMatchesAgainstChanges(nameChanges, fullyMatchingNames, applid, newApplid, sysID, newSysID, startPolicyChanges);
			checkMatchesContainChanges(nameChanges, fullyMatchingNames, applid, newApplid, sysID, newSysID);
			if (nameChanges != null && nameChanges.size() > 0) {
				Debug.exit(logger, this.getClass().getName(), "getNameChanges#AllDatasets", nameChanges); //$NON-NLS-1$
				return nameChanges;
			}
		}
		if (partiallyMatchingNames != null && partiallyMatchingNames.size() > 0) {
			checkMatchesAgainstChanges(nameChanges, partiallyMatchingNames, applid, newApplid, sysID, newSysID,
					startPolicyChanges);
			checkMatchesContainChanges(nameChanges, partiallyMatchingNames, applid, newApplid, sysID, newSysID);
			if (nameChanges != null && nameChanges.size() > 0) {
				Debug.exit(logger, this.getClass().getName(), "getNameChanges#SomeDatasets", nameChanges); //$NON-NLS-1$
				return nameChanges;
			}
		}
		
		Debug.exit(logger, this.getClass().getName(), "getNameChanges#null"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Traverse the matchingNames list attempting to find places where the old and new names match
	 * 
	 * @param nameChanges
	 *            the Map to populate with matches
	 * @param matchingNames
	 *            the list to traverse to look for matches
	 * @param newApplid
	 *            applid passed into clone
	 * @param newSysID
	 *            sysid passed into clone
	 * @param startPolicyChanges
	 *            start policy changes passed into the clone
	 */
	private void checkMatchesAgainstChanges(Map<String, String> nameChanges, List<String> matchingNames, String applid,
			String newApplid, String sysID, String newSysID, Map<String, String> startPolicyChanges) {
		for (String match : matchingNames) {
			// Exact matches are tried before start policy tokens, so a qualifier equal to the
			// applid or sysid is never taken from startPolicyChanges.
			if (match.equals(applid)) {
				nameChanges.put(applid, newApplid);
			} else if (match.equals(sysID)) {
				nameChanges.put(sysID, newSysID);
			} else {
				String newSPValue = startPolicyChanges != null ? startPolicyChanges.get(match) : null;
				if (newSPValue != null) {
					nameChanges.put(match, newSPValue);
				}
			}
		}
	}

	/**
	 * Traverse the matching names list looking for ones that contain an old name and providing a
	 * new contained name as the modification
	 */
	private void checkMatchesContainChanges(Map<String, String> nameChanges, List<String> matchingNames, String applid,
			String newApplid, String sysID, String newSysID) {
		// Stops at the first qualifier that contains the applid or sysid, so at most one
		// containment change is added per call.
		for (String match : matchingNames) {
			if (checkPartialStringMatch(nameChanges, applid, newApplid, match)
					|| checkPartialStringMatch(nameChanges, sysID, newSysID, match)) {
				break;
			}
		}
	}

	/**
	 * For a match String, check if a matching old value is contained and if so replace it with the
	 * new value
	 */
	private boolean checkPartialStringMatch(Map<String, String> nameChanges, String oldValue, String newValue, String match) {
		// Every occurrence is replaced, e.g. old applid AB1 in AB1X becomes NEW1X when the new
		// applid is NEW1.
		if (match.contains(oldValue)) {
			String newString = match.replace(oldValue, newValue);
			nameChanges.put(match, newString);
			return true;
		}
		return false;
	}

	/**
	 * Given an incoming name return a new variant on it. The last character is moved on to the
	 * next suffix; if that is not possible a name shorter than 8 characters gets a trailing 1,
	 * otherwise its last character is replaced by 0.
	 */
	static String getNextName(String dsName) {

		// dsName must be non-empty, or charAt(-1) throws. Examples: ABC9 gives ABCA, ABZ gives
		// ABZ1, ABCDEFGZ is already 8 characters long and gives ABCDEFG0.
		int inputLength = dsName.length();
		char lastCharacter = dsName.charAt(inputLength - 1);
		char nextCharacter = getNextSuffix(lastCharacter);

		if (nextCharacter != 0) {
			return dsName.substring(0, inputLength - 1) + nextCharacter;
		} else {
			if (inputLength < 8) {
				return dsName + "1"; //$NON-NLS-1$
			} else {
				return dsName.substring(0, inputLength - 1) + "0"; //$NON-NLS-1$
			}
		}

	}

	void createNewDatasetNames(Map<String, List<DatasetModel>> datasetMap, Map<String, String> changes) {
		Debug.enter(logger, this.getClass().getName(), "createNewDatasetNames", datasetMap, changes); //$NON-NLS-1$
		String newDSName, oldString, newString;
		for (List<DatasetModel> datasetModelList : datasetMap.values()) {
			for (DatasetModel datasetModel : datasetModelList) {
				if (datasetModel.isSequentialDS()) {
					String oldDSName = datasetModel.getOldDsName();
					if (oldDSName != null) {
						if (changes != null) {
							// Each change replaces within the result of the last change, so
							// every matching key is applied in map order.
							newDSName = oldDSName;
							for (String aString : changes.keySet()) {
								oldString = aString;
								newString = changes.get(oldString);
								if (newString != null) {
									if (oldString != null) {
										newDSName = newDSName.replace(oldString, newString);
										datasetModel.setNewDsName(newDSName);
									}
								}
							}
						}
						// For those symbolic datasets that could not be handled by the
						// changes - move on the value of the first resolvable symbol
						String symbolicToken;
						// Reached only when no change altered the name: the first symbol in the
						// name that the JES JCL resolves has its value moved on by one suffix, and
						// later symbols are left as they are.
						if (!datasetModel.isNewDSNDifferentIgnoreSharing() && datasetModel.isDSNSymbolic()) {
							boolean firstLoop = true;
							do {
								if (firstLoop) {
									symbolicToken = datasetModel.getFirstSymbolicToken();
									firstLoop = false;
								} else {
									symbolicToken = datasetModel.getNextSymbolicToken();
								}
								if (symbolicToken != null) {
									String symbolValue = jesJCLParser.getSymbolValue(symbolicToken);
									if (symbolValue != null) {
										String newSymbolValue = updateLastCharacter(symbolValue);
										datasetModel.setNewSymbolicValue(symbolicToken, newSymbolValue);
										// The iterator is reset after a hit, so the next model
										// starts again from its first symbolic token.
										datasetModel.clearSymbolicIterator();
										break;
									}
								}
							} while (symbolicToken != null);
						}
						if (!datasetModel.isNewDSNDifferentIgnoreSharing()) {
							// As a further fallback, the first qualifier after the high-level one
							// that is not the DD name is moved on with getNextName.
							List<String> qualifiers = extractQualifierNames(datasetModel.getDdName(), oldDSName);
							if (qualifiers != null && qualifiers.size() > 0) {
								String oldQualifier = qualifiers.get(0);
								if (oldQualifier != null) {
									String newQualifier = getNextName(qualifiers.get(0));
									newDSName = oldDSName.replace(oldQualifier, newQualifier);
									datasetModel.setNewDsName(newDSName);
								}
							}
						}
						if (!datasetModel.isNewDSNDifferentIgnoreSharing()) {
							// still no new name - use the last character to get the new one
							newDSName = updateLastCharacter(oldDSName);
							datasetModel.setNewDsName(newDSName);
						}
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "createNewDatasetNames"); //$NON-NLS-1$
	}

	Map<String, String> getResolvedSymbolMap() {
		return jesJCLParser.getResolvedSymbolMap();
	}

	/**
	 * Move the last character of the value on to the next suffix, e.g. AB0 -> AB1, AB9 -> ABA
	 */
	private static String updateLastCharacter(String qualifier) {
		// When the last character is Z, lowercase or punctuation it has no next suffix, so
		// getNextName gives the new value instead.
		char lastCharacter = qualifier.charAt(qualifier.length() - 1);
		char newLastCharacter = getNextSuffix(lastCharacter);
		if (newLastCharacter == 0) {
			return getNextName(qualifier);
		}
		return qualifier.substring(0, qualifier.length() - 1) + newLastCharacter;
	}

	/**
	 * Helper method which accepts a character and moves it on to the next suffix value
	 * 
	 * 0-8 and A-Y move on by one, 9 becomes A, anything else gives the null character
	 */
	private static char getNextSuffix(char lastSuffix) {
		// Digits count up to 9 and then carry on as letters, so 9 becomes A and Z has no next
		// suffix.
		if (lastSuffix >= '0' && lastSuffix < '9') {
			lastSuffix++;
		} else if (lastSuffix == '9') {
			lastSuffix = 'A';
		} else if (lastSuffix >= 'A' && lastSuffix < 'Z') {
			lastSuffix++;
		} else {
			lastSuffix = 0;
		}
		return lastSuffix;
	}

	/**
	 * Given the original Start Policy translated from the region before the clone has started and
	 * the version selected by the user thru the UI (which may have amended at certain points in the
	 * string) find the changes
	 * 
	 * @param oldSP
	 * @param newSP
	 * @return map of the old to new values
	 */
	static Map<String, String> findStartPolicyChanges(String oldSP, String newSP) {
		Debug.enter(logger, "CICSRegionAnalyser", "findStartPolicyChanges", oldSP, newSP); // $NON-NLS-1$
		Map<String, String> differences = null;

		String pattern = "[ .,()]"; // $NON-NLS-1$
		// Tokens are split on space, dot, comma and brackets and paired by position, so inserting
		// or removing a token shifts every later pair; tokens past the shorter list are ignored.
		String[] oldSPTokens = oldSP.split(pattern);
		String[] newSPTokens = newSP.split(pattern);

		int tokenCount = oldSPTokens.length < newSPTokens.length ? oldSPTokens.length : newSPTokens.length;
		for (int i = 0; i < tokenCount; i++) {
			if (!oldSPTokens[i].equalsIgnoreCase(newSPTokens[i])) {
				if (differences == null) {
					differences = new HashMap<String, String>();
				}
				differences.put(oldSPTokens[i].toUpperCase(), newSPTokens[i].toUpperCase());
			}
		}
		Debug.exit(logger, "CICSRegionAnalyser", "findStartPolicyChanges", differences);// $NON-NLS-1$
		// Returns null, not an empty map, when nothing differs, and callers check for that.
		return differences;
	}

	private List<String> findFullyMatchingNames(List<List<String>> names) {
		Debug.enter(logger, this.getClass().getName(), "findFullyMatchingNames", names); //$NON-NLS-1$
		List<String> checkedMatches = null;
		// At least three data set names are needed; a qualifier counts only if it is shared by the
		// first two names and appears in every other name.
		if (names.size() > 2) {
			List<String> dsNameA = names.get(0);
			List<String> dsNameB = names.get(1);
			List<String> matches = compareStringLists(dsNameA, dsNameB);
			if (matches != null) {
				for (String match : matches) {
					for (int i = 2; i < names.size(); i++) {
						List<String> dsName = names.get(i);
						if (!dsName.contains(match)) {
							match = null; // do not add to checked list
							break;
						}
					}
					if (match != null) {
						if (checkedMatches == null) {
							checkedMatches = new ArrayList<String>();
						}
						if (!checkedMatches.contains(match)) {
							checkedMatches.add(match);
						}
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "findFullyMatchingNames", checkedMatches); //$NON-NLS-1$
		return checkedMatches;
	}

	private List<String> findPartiallyMatchingNames(List<List<String>> names) {
		Debug.enter(logger, this.getClass().getName(), "findPartiallyMatchingNames", names); //$NON-NLS-1$
		List<String> checkedMatches = null;
		// At least four names are needed; any qualifier shared by any pair of names counts unless
		// it is already fully matching.
		if (names.size() > 3) {
			for (int outerIndex = 0; outerIndex < names.size() - 1; outerIndex++) {
				for (int innerIndex = outerIndex + 1; innerIndex < names.size(); innerIndex++) {
					List<String> dsNameA = names.get(outerIndex);
					List<String> dsNameB = names.get(innerIndex);
					List<String> matches = compareStringLists(dsNameA, dsNameB);
					if (matches != null) {
						for (String match : matches) {
							if (fullyMatchingNames == null || !fullyMatchingNames.contains(match)) {
								if (checkedMatches == null) {
									checkedMatches = new ArrayList<String>();
								}
								if (!checkedMatches.contains(match)) {
									checkedMatches.add(match);
								}
							}
						}
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "findPartiallyMatchingNames", checkedMatches); //$NON-NLS-1$
		return checkedMatches;
	}

	/**
	 * Extract the qualifier names of the DSNs of the clonable CICS data sets.
	 * 
	 * a fully qualified DSN consists of a string of concatenated qualifiers separated by dots.
	 * This can be separated out into a list of individual qualifier names.
	 * 
	 * A qualifier name is a 1 to 8 character String in MVS
	 * 
	 * 
	 * @param datasets
	 *            map to extract data sets from
	 * @return list of Lists of qualifiers for the CICS in datasets
	 */
	static List<List<String>> extractQualifierNames(Map<String, List<DatasetModel>> datasets) {
		Debug.enter(logger, "CICSRegionAnalyser", "extractQualifierNames", datasets); //$NON-NLS-1$
		if (datasets != null) {
			List<List<String>> names = new ArrayList<List<String>>();
			for (String ddName : datasets.keySet()) {
				CICSDatasetDetails datasetDetails = CICSDatasetDetails.getDatasetDetails(ddName);
				if (datasetDetails != null && datasetDetails.isClonable()) {
					List<DatasetModel> modelList = datasets.get(ddName);
					// Names with only a high-level qualifier give null and are skipped, so the
					// list can be shorter than the number of models.
					for (DatasetModel model : modelList) {
						String dsName = model.getOldDsName();
						List<String> qualifiers = extractQualifierNames(ddName, dsName);
						if (qualifiers != null) {
							names.add(qualifiers);
						}
					}
				}
			}
			Debug.exit(logger, "CICSRegionAnalyser", "extractQualifierNames", names); //$NON-NLS-1$
			return names;

		} else {
			Debug.exit(logger, "CICSRegionAnalyser", "extractQualifierNames#null"); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Extract the qualifiers from the DSN and return in a List, skipping the first qualifier and
	 * any qualifier equal to the DD name
	 */
	private static List<String> extractQualifierNames(String ddName, String dsName) {
		Debug.enter(logger, "CICSRegionAnalyser", "extractQualifierNames", ddName, dsName);//$NON-NLS-1$
		// Returns null rather than an empty list when no qualifier is left, e.g. for the name
		// HLQ.DFHLCD under DD DFHLCD.
		String[] allQualifiers = dsName.split("[.]"); //$NON-NLS-1$
		List<String> qualifiers = null;
		// miss first qualifier
		for (int i = 1; i < allQualifiers.length; i++) {
			String qualifier = allQualifiers[i];
			if (!qualifier.equals(ddName)) {
				if (qualifiers == null) {
					qualifiers = new ArrayList<String>();
				}
				qualifiers.add(qualifier);
			}
		}
		Debug.exit(logger, "CICSRegionAnalyser", "extractQualifierNames", qualifiers); //$NON-NLS-1$
		return qualifiers;
	}

	private static List<String> compareStringLists(List<String> listA, List<String> listB) {
		Debug.enter(logger, "CICSRegionAnalyser", "compareStringLists", listA, listB); //$NON-NLS-1$
		List<String> matches = null;
		for (String listAItem : listA) {
			for (String listBItem : listB) {
				if (listAItem.equals(listBItem)) {
					if (matches == null) {
						matches = new ArrayList<String>();
					}
					// Duplicates are kept when an item repeats in either list; callers remove them
					// when they build their results.
					matches.add(listAItem);
				}
			}
		}
		Debug.exit(logger, "CICSRegionAnalyser", "compareStringLists", matches); //$NON-NLS-1$
		return matches;
	}
}
