package com.ibm.cics.cda.comm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Model to hold details about a dataset for processing within CICSComm methods.
 * The dataset name may contain symbols which are resolved during processing.
 * 
 */
public class DatasetModel {

	/**
	 * Dataset sharing status enumeration.
	 */
	public enum DS_SHARING {
		/** Sharing not active for dataset */
		NO_SHARE,
		/** Sharing supported but not required */
		SHARE_SUPPORTED,
		/** Sharing currently required but optional */
		SHARE_SUGGESTED,
		/** Sharing currently required */
		SHARE_REQUIRED
	};

	private final String ddName;
	private String oldDsName;
	private String oldSymbolicDsName;
	private String newDsName;
	private String newSymbolicDsName;
	private String datasetDisp;
	private boolean oldDatasetToBeShared = false;
	private boolean isUnprocessableDataset = false;
	private DS_SHARING dsSharing;
	private final String oldSpecialDDType;
	private String newSpecialDDType;
	private boolean isVSAM;
	private Map<String, String> oldDSNSymbolicQualiferMap;
	private Map<String, String> newDSNSymbolicQualiferMap;
	private List<ParsedToken> parsedTokenList;
	private Iterator<ParsedToken> parsedTokenIterator;
	private boolean newDSAllocated;
	private IDeploymentAssistantConnection.JCLResult result;
	private boolean additionalWorkRequired;
	private boolean additionalWorkCompleted;

	/**
	 * Constructor for the case where no ddcard exists.
	 * 
	 * @param ddName
	 *            The ddcard name.
	 * @param oldSpecialDDType
	 *            The original dataset type, if it is one of the CICS *_LOGSTREAM_ or TD_*_DATAQ_DSN types.
	 */
	public DatasetModel(String ddName, String oldSpecialDDType) {
		this.ddName = ddName;
		this.oldSpecialDDType = oldSpecialDDType;
		// Both names stay null here, so isDSNSymbolic is false and no symbol mappings are built
		// for this model.
		this.oldDsName = null;
		this.oldSymbolicDsName = null;
	}

	/**
	 * Constructor to create a Dataset model
	 * 
	 * @param ddName
	 *            The ddcard name.
	 * @param oldDsName
	 *            The dataset name.
	 * @param oldSymbolicName
	 *            The symbolic dataset name, or null if the dataset has no symbols.
	 */
	public DatasetModel(String ddName, String oldDsName, String oldSymbolicName) {
		this.ddName = ddName;
		this.oldDsName = oldDsName;
		this.oldSymbolicDsName = oldSymbolicName;
		if (this.oldSymbolicDsName != null) {
			discoverSymbolicMappings();
		}
		// A name containing '(' (GDG generation or PDS member) is marked unprocessable, which
		// makes isSequentialDS return false.
		isUnprocessableDataset = checkForGDGOrPDSMember(oldDsName);
		this.oldSpecialDDType = null;
	}

	/**
	 * Retrieve the old dataset.
	 * 
	 * @return The original dataset.
	 */
	public String getOldDsName() {
		return oldDsName;
	}

	/**
	 * Set the old dataset post symbolic resolution.
	 * 
	 * @param newName
	 *            The dataset name.
	 */
	public void setOldDsName(String newName) {
		oldDsName = newName;
		// Old and new maps are rebuilt from scratch, so any values stored through
		// setOldSymbolicValue or setNewSymbolicValue are discarded.
		if (oldSymbolicDsName != null) {
			// Need to recreate the whole mapping.
			discoverSymbolicMappings();
		}
	}

	/**
	 * The fully symbolic name of the new dataset.
	 * 
	 * @return The symbolic new dataset name.
	 */
	public String getNewSymbolicDsName() {
		return newSymbolicDsName;
	}

	/**
	 * The fully symbolic name of the old dataset.
	 * 
	 * @return The symbolic old dataset name.
	 */
	public String getOldSymbolicDsName() {
		return oldSymbolicDsName;
	}

	/**
	 * Set the old dataset symbolic name.
	 * 
	 * @param symDsName
	 *            The dataset symbolic name.
	 */
	public void setOldSymbolicDsName(String symDsName) {
		this.oldSymbolicDsName = symDsName;
		if (this.oldSymbolicDsName != null) {
			discoverSymbolicMappings();
		} else {
			// Clearing the symbolic name also drops the derived new symbolic name; the qualifier
			// maps are kept as they were.
			newSymbolicDsName = null;
		}
	}

	/**
	 * Retrieve new dataset name.
	 * 
	 * @return The new dataset name.
	 */
	public String getNewDsName() {
		return newDsName;
	}

	/**
	 * Set the new dataset.
	 * 
	 * @param newName
	 *            The new dataset.
	 */
	public void setNewDsName(String newName) {
		newDsName = newName;
		if (oldSymbolicDsName != null) {
			// Need to recreate the whole mapping.
			discoverSymbolicMappings();
		}
	}

	/**
	 * Flag to determine if the new dataset is allocated.
	 * 
	 * @return True if allocated.
	 */
	public boolean isNewDSAllocated() {
		return newDSAllocated;
	}

	/**
	 * Set the new dataset allocated indicator.
	 * 
	 * @param newDSAllocated
	 *            Set true if allocated.
	 */
	public void setNewDSAllocated(boolean newDSAllocated) {
		this.newDSAllocated = newDSAllocated;
	}

	/**
	 * Determine if this dataset is symbolic on the z/OS system.
	 * 
	 * @return True id a symbolic dataset.
	 */
	public boolean isDSNSymbolic() {
		if (oldSymbolicDsName != null) {
			return true;
		}
		return false;
	}

	/**
	 * Return the dataset sharing status.
	 * 
	 * @return True if currently being shared.
	 */
	public boolean isOldDatasetToBeShared() {
		return oldDatasetToBeShared;
	}

	/**
	 * Check if new has been changed.
	 * 
	 * @return True if new is different to old, taking sharing into account.
	 */
	public boolean isNewDSNDifferent() {
		// While the old dataset is to be shared, the new name never counts as different, even when
		// it differs.
		if (!oldDatasetToBeShared) {
			if (newDsName != null && !newDsName.equals(oldDsName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if new has been changed.
	 * 
	 * @return True if new is different to old, ignoring sharing status.
	 */
	public boolean isNewDSNDifferentIgnoreSharing() {
		if (newDsName != null && !newDsName.equals(oldDsName)) {
			return true;
		}
		return false;
	}

	/**
	 * Set the dataset sharing status.
	 * 
	 * @param isToBeShared
	 *            True if being shared.
	 */
	public void setOldDatasetToBeShared(boolean isToBeShared) {
		oldDatasetToBeShared = isToBeShared;
	}

	/**
	 * Set the dataset DSN sharing status.
	 * 
	 * @param status
	 *            The DSN sharing status.
	 */
	public void setSharingStatus(DS_SHARING status) {
		dsSharing = status;
		// Only SHARE_SUGGESTED and SHARE_REQUIRED mark the old dataset as shared; a null status or
		// NO_SHARE clears the flag.
		oldDatasetToBeShared = DS_SHARING.SHARE_SUGGESTED.equals(status) || DS_SHARING.SHARE_REQUIRED.equals(status);
	}

	/**
	 * Flag to determine if the dataset is a VSAM dataset.
	 * 
	 * @return True if the dataset is a VSAM dataset.
	 */
	public boolean isVSAM() {
		return isVSAM;
	}

	/**
	 * Set the VSAM indicator for the dataset.
	 * 
	 * @param isVSAM
	 *            True if VSAM.
	 */
	public void setVSAM(boolean isVSAM) {
		this.isVSAM = isVSAM;
	}

	/**
	 * Check if the dataset has additional work required against it.
	 * 
	 * @return The addtional work required flag.
	 */
	public boolean isAdditionalWorkRequired() {
		return additionalWorkRequired;
	}

	/**
	 * Set the additionalWorkRequired flag.
	 * 
	 * @param additionalWorkRequired
	 *            Additional work required or not.
	 */
	public void setAdditionalWorkRequired(boolean additionalWorkRequired) {
		this.additionalWorkRequired = additionalWorkRequired;
		// Newly required work is not yet completed
		if (additionalWorkRequired) {
			additionalWorkCompleted = false;
		}
	}

	/**
	 * Check if any additional work on the dataset has been completed.
	 * 
	 * @return The addtional work completed flag.
	 */
	public boolean isAddtionalWorkCompleted() {
		return additionalWorkCompleted;
	}

	/**
	 * Set the additional work completed flag.
	 * 
	 * @param additionalWorkCompleted
	 *            Additional work completed flag.
	 */
	public void setAdditionalWorkCompleted(boolean additionalWorkCompleted) {
		this.additionalWorkCompleted = additionalWorkCompleted;
	}

	/**
	 * Retrieve the dataset sharing status.
	 * 
	 * @return The DSN sharing status.
	 */
	public DS_SHARING getDSSharingStatus() {
		return dsSharing;
	}

	/**
	 * Determine if the old and new datasets have symbolic differences.
	 * 
	 * @return True if they are the same.
	 */
	public boolean isDifferenceSymbolic() {
		if (oldSymbolicDsName != null && newSymbolicDsName != null) {
			// Returns true only when both symbolic names exist and are equal, despite the method
			// name.
			return oldSymbolicDsName.equals(newSymbolicDsName);
		}
		return false;
	}

	/**
	 * Check to see if the dataset is sequential.
	 * 
	 * @return True if it is sequential.
	 */
	public boolean isSequentialDS() {
		// Special log and TD types and GDG or PDS member names are reported as not sequential; all
		// others count as sequential.
		if (isUnprocessableDataset || oldSpecialDDType != null) {
			return false;
		}
		return true;
	}

	/**
	 * Retrieve the dataset DISP from the JCL.
	 * 
	 * @return The value DISP=xxx
	 */
	public String getDatasetDisp() {
		return datasetDisp;
	}

	/**
	 * Set the dataset disposition found in the dsncard
	 * 
	 * @param datasetDisp
	 *            The dataset disposition.
	 */
	public void setDatasetDisp(String datasetDisp) {
		this.datasetDisp = datasetDisp;
	}

	/**
	 * The convenience method to determine if the dataset is opened with SHR
	 * 
	 * @return True if it is opened with SHR
	 */
	public boolean isDatasetDispSHR() {
		return "SHR".equals(datasetDisp);
	}

	/**
	 * The DD (dsncard) name
	 * 
	 * @return DD card name
	 */
	public String getDdName() {
		return ddName;
	}

	/**
	 * Retrieve the old special dataset type, if defined.
	 * 
	 * @return The old (original) dataset type, if it is one of the CICS *_LOGSTREAM_ or TD_*_DATAQ_DSN types.
	 */
	public String getOldSpecialDDType() {
		return oldSpecialDDType;
	}

	/**
	 * Retrieve the new special dataset type, if defined. This is used when the dataset is a log or TD queue
	 * 
	 * @return the new dataset type, if it is one of the CICS *_LOGSTREAM_ or TD_*_DATAQ_DSN types.
	 */
	public String getNewSpecialDDType() {
		return newSpecialDDType;
	}

	/**
	 * Determine if the dataset is one of the special CICS log and TD use types.
	 * 
	 * @return True if it matches one of the CICS log or TD dataset names.
	 */
	public boolean isSpecialDD() {
		if (oldSpecialDDType != null) {
			return true;
		}
		return false;
	}

	/**
	 * Set the new special DD type.
	 * 
	 * @param newType
	 *            The new special DD type.
	 */
	public void setNewSpecialDDType(String newType) {
		newSpecialDDType = newType;
	}

	/**
	 * Set the list of parsed tokens from the symbolic DSN.
	 * 
	 * @param tokenList
	 *            LIst of parsed tokens.
	 */
	public void setParsedTokenList(List<ParsedToken> tokenList) {
		parsedTokenList = tokenList;
		// A new list invalidates any walk in progress, so getNextSymbolicToken returns null until
		// getFirstSymbolicToken restarts it.
		parsedTokenIterator = null;
	}

	/**
	 * Retrieve the first symbolic token from the parsed token list.
	 * 
	 * @return The symbolic name.
	 */
	public String getFirstSymbolicToken() {
		if (isDSNSymbolic() && (parsedTokenList != null)) {
			// Each call restarts from the head of the list; the iterator is kept so
			// getNextSymbolicToken can continue after the returned token.
			parsedTokenIterator = parsedTokenList.iterator();
			while (parsedTokenIterator.hasNext()) {
				ParsedToken pt = parsedTokenIterator.next();
				String token = pt.getToken();
				boolean isSymbolic = pt.isSymbolic();
				if (isSymbolic) {
					return token;
				}
			}
			// No symbolic token found, so the walk ends and later next calls return null.
			parsedTokenIterator = null;
		}
		return null;
	}

	/**
	 * Retrieve the next symbol from the parsed token list.
	 * 
	 * @return The symbol.
	 */
	public String getNextSymbolicToken() {
		if (isDSNSymbolic() && (parsedTokenList != null)) {
			if (parsedTokenIterator == null) {
				return null;
			}
			while (parsedTokenIterator.hasNext()) {
				ParsedToken pt = parsedTokenIterator.next();
				String token = pt.getToken();
				boolean isSymbolic = pt.isSymbolic();
				if (isSymbolic) {
					return token;
				}
			}
			parsedTokenIterator = null;
		}
		return null;
	}

	/**
	 * Clear the symbolic iterator.
	 */
	public void clearSymbolicIterator() {
		parsedTokenIterator = null;
	}

	/**
	 * Store the symbolic value for the old dataset name. This is used when resolving symbols.
	 * 
	 * @param symbol
	 *            The symbolic value.
	 * @param value
	 *            The symbol value.
	 */
	public void setOldSymbolicValue(String symbol, String value) {
		if (oldDSNSymbolicQualiferMap == null) {
			oldDSNSymbolicQualiferMap = new HashMap<String, String>();
		}
		// The first value stored for a symbol wins; later calls for the same symbol are ignored.
		// The new map is seeded with the same value so both names start equal.
		if (oldDSNSymbolicQualiferMap.get(symbol) == null) {
			oldDSNSymbolicQualiferMap.put(symbol, value);
			if (newDSNSymbolicQualiferMap == null) {
				newDSNSymbolicQualiferMap = new HashMap<String, String>();
			}
			newDSNSymbolicQualiferMap.put(symbol, value);
		}
	}

	/**
	 * Store the symbolic value for the new dataset name. This is used when resolving symbols.
	 * 
	 * @param symbol
	 *            The symbolic value.
	 * @param newSymbolValue
	 *            The symbol value.
	 */
	public void setNewSymbolicValue(String symbol, String newSymbolValue) {
		StringBuffer newDSNBuffer = new StringBuffer();
		// Needs the token list and the new map to be set first; a null in either throws
		// NullPointerException.
		for (ParsedToken pt : parsedTokenList) {
			String token = pt.getToken();
			boolean isSymbolic = pt.isSymbolic();
			if (isSymbolic) {
				// A symbolic token is replaced by the new value only when the token text matches
				// the symbol, ignoring case; other symbolic tokens take the value currently mapped
				// for their own symbol.
				if (token.equalsIgnoreCase(symbol)) {
					newDSNBuffer.append(newSymbolValue);
					newDSNSymbolicQualiferMap.put(symbol, newSymbolValue);
				} else {
					newDSNBuffer.append(newDSNSymbolicQualiferMap.get(token));
				}
			} else {
				newDSNBuffer.append(token);
			}
		}
		newDsName = newDSNBuffer.toString();
	}

	/**
	 * Analyze a symbolic dataset name and create the list of symbols. Mappings are made from symbol to actual dataset qualifier value.
	 */
	private void discoverSymbolicMappings() {
		if (oldSymbolicDsName != null && (oldDsName != null || newDsName != null)) {
			// Runs of dots count as one separator in the symbolic name, but the real names split
			// on single dots, so "A..B" there yields an empty qualifier.
			String[] symbolicQualifiers = oldSymbolicDsName.split("\\.+");
			if (oldDsName != null) {
				String[] oldQualifiers = oldDsName.split("\\.");
				oldDSNSymbolicQualiferMap = compareDSNQualifiers(symbolicQualifiers, oldQualifiers);
			}
			if (newDsName != null) {
				String[] newQualifiers = newDsName.split("\\.");
				newDSNSymbolicQualiferMap = compareDSNQualifiers(symbolicQualifiers, newQualifiers);
				this.newSymbolicDsName = constructSymbolicDSN(symbolicQualifiers, newQualifiers);
			}
		}
	}

	/**
	 * Check for GDG or PDS member in name.
	 * 
	 * @param dsn
	 *            The dsname to check.
	 * @return True when either GDG or PDS member found.
	 */
	private boolean checkForGDGOrPDSMember(String dsn) {
		if ((dsn != null) && (dsn.length() > 0)) {
			if (dsn.indexOf('(') > -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Brute force comparison of all the fully qualified dataset names with the fully symbolic dsn. Store the symbol and the
	 * matching dataset qualifier value, ignoring any dataset sliced symbols.
	 * 
	 * @param symbolicQualifiers
	 *            The sliced symbolic qualifiers.
	 * @param actualQualifiers
	 *            The fully qualified dataset name split into qualifiers.
	 * @return The mapping.
	 */
	Map<String, String> compareDSNQualifiers(String[] symbolicQualifiers, String[] actualQualifiers) {
		int i = 0;
		int j = 0;
		Map<String, String> qualiferMap = null;
		// Walks symbolic qualifiers in step with real ones. The real index never passes the last
		// qualifier, except after a symbol, so a symbol at the end can consume the final one.
		// Example: "&SYS.CICS.X" against "PRD.CICS.X" maps "&SYS" to "PRD". Returns null when no
		// symbol matched.
		for (; i < symbolicQualifiers.length; i++) {
			final String symbolic = symbolicQualifiers[i];
			if (j >= actualQualifiers.length) {
				break;
			}
			final String actual = actualQualifiers[j];
			if (symbolic.contains("&")) {
				if (qualiferMap == null) {
					qualiferMap = new HashMap<String, String>();
				}
				qualiferMap.put(symbolic, actual);
				j++; // Could end on this symbol
			} else {
				if (symbolic.equals(actual)) {
					// Advance to the next real qualifier, staying on the last one
					if (j < actualQualifiers.length - 1) {
						j++;
					}
				} else {
					if (j < actualQualifiers.length - 1) {
						j++;
					}
				}
			}
		}
		return qualiferMap;
	}

	/**
	 * Brute force opposite to compareDSNQualifiers(). This takes the sliced symbolic qualifiers and the actual name and creates a fully
	 * symbolic dataset name.
	 * 
	 * @param symbolicQualifiers
	 *            Array of sliced symbolic qualifiers.
	 * @param actualQualifiers
	 *            Array of real qualifiers from real ddname.
	 * @return The symbolic ddname.
	 */
	String constructSymbolicDSN(String[] symbolicQualifiers, String[] actualQualifiers) {
		StringBuffer newSymbolicDSN = new StringBuffer();
		int j = 0;
		for (int i = 0; i < symbolicQualifiers.length; i++) {
			final String symbolic = symbolicQualifiers[i];
			if (symbolic.contains("&")) {
				if (newSymbolicDSN.length() > 0) {
					newSymbolicDSN.append(".");
				}
				// A trailing dot is appended after each symbol, so the next qualifier adds a
				// second one: "&SYS" then "CICS" gives "&SYS..CICS". The split on runs of dots
				// reads this back correctly.
				newSymbolicDSN.append(symbolic + ".");
				if (j < actualQualifiers.length - 1) {
					j++;
				}
			} else {
				if (newSymbolicDSN.length() > 0) {
					newSymbolicDSN.append(".");
				}
				// Fixed qualifiers are taken from the real name rather than the symbolic one; the
				// index stays on the last real qualifier when the symbolic name is longer.
				newSymbolicDSN.append(actualQualifiers[j]);
				if (j < actualQualifiers.length - 1) {
					j++;
				}
			}
		}
		return newSymbolicDSN.toString();
	}

	/**
	 * Sets the JCL result of the dataset creation.
	 * 
	 * @param result
	 *            The result of the JCL execution.
	 */
	public void setJCLResult(IDeploymentAssistantConnection.JCLResult result) {
		this.result = result;
		// Only SUCCESS marks the new dataset allocated; FAILURE, UNKNOWN and null all clear it.
		if (result != null) {
			if (result.equals(IDeploymentAssistantConnection.JCLResult.SUCCESS)) {
				setNewDSAllocated(true);
			} else {
				setNewDSAllocated(false);
			}
		} else {
			setNewDSAllocated(false);
		}
	}

	/**
	 * Returns the JCL result of the dataset creation.
	 * 
	 * @return result
	 */
	public IDeploymentAssistantConnection.JCLResult getResult() {
		return result;
	}
}
