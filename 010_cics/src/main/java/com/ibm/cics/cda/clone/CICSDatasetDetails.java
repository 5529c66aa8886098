/*
 * Holds a fixed catalog of JCL DD names and the attributes of the data set each names: VSAM or
 * not, release range, whether it is required, allows several data sets, can be cloned, its sharing
 * mode and whether it needs additional work. A static initializer fills three maps once, for CICS
 * names, CPSM names and names that stay unchanged, and the constructor is private, so these are
 * the only instances. Callers query the maps by DD name through the static methods and then read
 * the immutable attributes through the getters.
 */
package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.IJCLParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CICSDatasetDetails implements IJCLParameters {
	
	/**
	 * Keyed by DD name; each key equals the ddName of its value, so a lookup by name returns the
	 * matching entry.
	 */
	private final static Map<String, CICSDatasetDetails> CICSDDNames;
	private final static Map<String, CICSDatasetDetails> CPSMDDNames;
	private final static Map<String, CICSDatasetDetails> unchangingDDNames;
	
	private final String ddName;
	private final boolean isVSAM;
	/**
	 * Every entry built in the static block uses 0 and 999, so none is limited by release.
	 */
	private final int minimumRelease;
	private final int maximumRelease;
	private final boolean multipleSupported;
	private final boolean required;
	private final boolean isClonable;
	private final DatasetModel.DS_SHARING dsSharing;
	private final boolean additionalWorkRequired;
	
	static {
		CICSDDNames = new HashMap<String, CICSDatasetDetails>();
		// Arguments run ddName, isVSAM, min, max, required, multipleSupported, isClonable,
		// sharing, additionalWork; DFHTEMP is VSAM, neither required nor multiple, clonable and
		// unshared.
		CICSDDNames.put("DFHTEMP", new CICSDatasetDetails("DFHTEMP", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHINTRA", new CICSDatasetDetails("DFHINTRA", true, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHLCD", new CICSDatasetDetails("DFHLCD", true, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, true));
		CICSDDNames.put("DFHGCD", new CICSDatasetDetails("DFHGCD", true, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, true));
		CICSDDNames.put("DFHCSD", new CICSDatasetDetails("DFHCSD", true, 0, 999, true, false, true, DatasetModel.DS_SHARING.SHARE_REQUIRED, true));
		CICSDDNames.put("DFHCMACD", new CICSDatasetDetails("DFHCMACD", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_REQUIRED, true));
		CICSDDNames.put("DFHDMPA", new CICSDatasetDetails("DFHDMPA", false, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHDMPB", new CICSDatasetDetails("DFHDMPB", false, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHAUXT", new CICSDatasetDetails("DFHAUXT", false, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHBUXT", new CICSDatasetDetails("DFHBUXT", false, 0, 999, true, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHLRQ", new CICSDatasetDetails("DFHLRQ", true, 0, 999, true, false, true, DatasetModel.DS_SHARING.SHARE_SUPPORTED, false));
		CICSDDNames.put("DFHHTML", new CICSDatasetDetails("DFHHTML", false, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUPPORTED, false));
		CICSDDNames.put("DFHEJDIR", new CICSDatasetDetails("DFHEJDIR", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, false));
		CICSDDNames.put("DFHEJOS", new CICSDatasetDetails("DFHEJOS", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, false));
		CICSDDNames.put("DFHXRCTL", new CICSDatasetDetails("DFHXRCTL", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHXRMSG", new CICSDatasetDetails("DFHXRMSG", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CICSDDNames.put("DFHDBFK", new CICSDatasetDetails("DFHDBFK", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, false));
		CICSDDNames.put("DFHPIDIR", new CICSDatasetDetails("DFHPIDIR", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, false));
		CICSDDNames.put("DFHDPFMB", new CICSDatasetDetails("DFHDPFMB", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, true));
		CICSDDNames.put("DFHDPFMP", new CICSDatasetDetails("DFHDPFMP", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, true));
		CICSDDNames.put("DFHDPFMX", new CICSDatasetDetails("DFHDPFMX", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, true));
		CICSDDNames.put("DFHBRNSF", new CICSDatasetDetails("DFHBRNSF", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUGGESTED, true));
		
		CPSMDDNames = new HashMap<String, CICSDatasetDetails>();
		
		// history data sets EYUHISTA..EYUHISTZ; only the first two are required
		for (char letter = 'A'; letter <= 'Z'; letter++) {
			boolean required = (letter == 'A' || letter == 'B');
			CPSMDDNames.put("EYUHIST" + letter, new CICSDatasetDetails("EYUHIST" + letter, true, 0, 999, required, false, true, DatasetModel.DS_SHARING.NO_SHARE, true));
		}
		CPSMDDNames.put("EYUCOVI", new CICSDatasetDetails("EYUCOVI", false, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUPPORTED, false));
		CPSMDDNames.put("EYUCOVE", new CICSDatasetDetails("EYUCOVE", false, 0, 999, false, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		CPSMDDNames.put("EYUWREP", new CICSDatasetDetails("EYUWREP", true, 0, 999, false, false, true, DatasetModel.DS_SHARING.SHARE_SUPPORTED, false));
		CPSMDDNames.put("EYULOG", new CICSDatasetDetails("EYULOG", false, 0, 999, false, false, true, DatasetModel.DS_SHARING.NO_SHARE, false));
		
		unchangingDDNames = new HashMap<String, CICSDatasetDetails>();
		// Both unchanging entries are required, allow several data sets, cannot be cloned and must
		// be shared, unlike every CICS and CPSM entry, which is clonable.
		unchangingDDNames.put("STEPLIB", new CICSDatasetDetails("STEPLIB", false, 0, 999, true, true, false, DatasetModel.DS_SHARING.SHARE_REQUIRED, true));
		unchangingDDNames.put("DFHRPL", new CICSDatasetDetails("DFHRPL", false, 0, 999, true, true, false, DatasetModel.DS_SHARING.SHARE_REQUIRED, true));
	}
	
	/**
	 * Parameter order puts required before multipleSupported, the reverse of the field
	 * declarations, so keep that order when adding entries.
	 */
	private CICSDatasetDetails(String ddName, boolean isVSAM, int minimumRelease, int maximumRelease, boolean required, boolean multipleSupported, boolean isClonable, DatasetModel.DS_SHARING dsSharing, boolean additionalWorkRequired) {
		this.ddName = ddName;
		this.isVSAM = isVSAM;
		this.minimumRelease = minimumRelease;
		this.maximumRelease = maximumRelease;
		this.required = required;
		this.multipleSupported = multipleSupported;
		this.isClonable = isClonable;
		this.dsSharing = dsSharing;
		this.additionalWorkRequired = additionalWorkRequired;
	}
	
	/**
	 * Copies the keys into a new list, so changing it leaves the catalog intact; order follows
	 * HashMap iteration, not insertion.
	 */
	public static List<String> getCICSDDNames() {
		return new ArrayList<String>(CICSDDNames.keySet());
	}
	
	public static List<String> getCPSMDDNames() {
		return new ArrayList<String>(CPSMDDNames.keySet());
	}
	
	/**
	 * Exact, case-sensitive match; a null name gives false because no null key is ever stored.
	 */
	public static boolean isCICSDDName(String ddName) {
		return CICSDDNames.keySet().contains(ddName);
	}
	
	/**
	 * STEPLIB and DFHRPL are the only names that return true here.
	 */
	public static boolean isUnchangingDDName(String ddName) {
		return unchangingDDNames.keySet().contains(ddName);
	}
	
	/**
	 * Looks in the CICS map first, then the CPSM map, and returns null when neither holds the
	 * name. Unchanging names such as STEPLIB are not searched, so they also yield null. CICS names
	 * all start with DFH and CPSM names with EYU, so the search order never hides an entry.
	 */
	public static CICSDatasetDetails getDatasetDetails(String ddName) {
		CICSDatasetDetails details = CICSDDNames.get(ddName);
		if (details == null) {
			details = CPSMDDNames.get(ddName);
		}
		return details;
	}

	public String getDdName() {
		return ddName;
	}

	public int getMinimumRelease() {
		return minimumRelease;
	}

	public int getMaximumRelease() {
		return maximumRelease;
	}

	public boolean isVSAM() {
		return isVSAM;
	}

	public boolean isRequired() {
		return required;
	}

	public boolean isMultipleSupported() {
		return multipleSupported;
	}
	
	public boolean isClonable() {
		return isClonable;
	}

	/**
	 * True for entries such as DFHCSD, the EYUHIST sets and the unchanging libraries.
	 */
	public boolean isAdditionalWorkRequired() {
		return additionalWorkRequired;
	}

	/**
	 * One of the DatasetModel sharing values set in the static block, for example SHARE_REQUIRED
	 * for DFHCSD.
	 */
	public DatasetModel.DS_SHARING getSharingStatus() {
		return dsSharing;
	}

	
	/**
	 * Matches the 30 CPSM names: the 26 history sets plus EYUCOVI, EYUCOVE, EYUWREP and EYULOG.
	 */
	public static boolean isCPSMDDName(String ddName) {
		return CPSMDDNames.keySet().contains(ddName);
	}
}
