package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("nls")
public class CloneJCLCreator extends JCLCreator {



	/**
	 * The DDName to use if we are processing multiline DDs.
	 */
	private String previousDDName = null;

	/**
	 * The last DD name seen, for the DD statements of a concatenation, which have no name of their own.
	 */
	private String lastDDName = null;

	// //////////// DESTINATION data /////////////

	/**
	 * Jobname of new cloned MAS.
	 */
	private String newJobname;


	/**
	 * Map of changes required to datasets (from old value to new one).
	 */
	private Map<String, List<DatasetModel>> datasetChanges;

	/**
	 * Map of symbolics variable replacements. Key is the symbolic variable name
	 * and the Value is the value to replace
	 */
	private Map<String, String> symbolicValues;

	/**
	 * Creator used to reconstruct the JCL. First stage is to create
	 * creator then read old JCL, then create the new JCL.
	 * 
	 * @param oldCICS
	 */
	CloneJCLCreator(CICSSubSystem oldCICS) {
		super(oldCICS);
	}

	/**
	 * Create the a JCLCreator from a list of lines. Mainly used to simulate a
	 * changed JCL for previewing the output set of changes.
	 * 
	 * @param oldJCL
	 */
	CloneJCLCreator(List<String> oldJCL) {
		super(oldJCL);
	}

	List<String> createNewJCL(String newJobname, Map<String, List<DatasetModel>> datasetChanges,
			Map<String, String> symbolicValues, Map<String, String> masAttributes) {
		this.newJobname = newJobname;
		this.datasetChanges = datasetChanges;
		this.symbolicValues = symbolicValues;

		if (masAttributes != null) {
			createParmMaps(masAttributes);
		}
		// Catch the checked exception that processJCL declares and return an empty list rather
		// than fail, so callers get no lines instead of an error.
		try {
			return processJCL();
		} catch (CPSMArtifactsFoundException e) {
			// Will never get here.
			System.out.println("CloneJCLCreator.createNewJCL - captured CPSMArtifactsFoundException - this should never happen (KW)");
			return new ArrayList<String>();
		}
	}

	/**
	 * Take a line in the JCL and either use it with minor modifications or
	 * pass it on unchanged.
	 * <ul>
	 * <li><strong>IF</strong> the line is the first and a JOB statement the
	 * job name is replaced<strong> ELSE</strong>
	 * <li><strong>IF</strong> the line is a comment it is kept<strong> ELSE</strong>
	 * <li><strong>IF</strong> the line is a SET statement its symbolics are
	 * replaced<strong> ELSE</strong>
	 * <li><strong>IF</strong> the line is an EXEC PGM statement it is
	 * processed as such<strong> ELSE</strong>
	 * <li><strong>IF</strong> previousDDName is set then we are running through
	 * continuations of the DD values<strong> ELSE</strong>
	 * <li><strong>IF</strong> the line is a DD statement then attempt to
	 * replace its dataset names<strong> ELSE</strong>
	 * <li>We just output the line as it does not require any form of
	 * modifications</li>
	 * </ul>
	 * 
	 * @param oldLine
	 *            line from old JCL without EOLs present
	 * @return String of new line without EOL marks.
	 * 
	 * @see #processInlineParms(String)
	 */
	@Override
	protected String processJCLLine(String oldLine, ParsedJCLLine parsedLine) {
		String newLine;

		// Replace jobname if first line and has one
		if (isFirstLine() && parsedLine.isJOBStatementLine()) {
			newLine = replaceJobName(oldLine, newJobname);
		} else if (parsedLine.isCommentLine()) {
			// does not matter - not wrapped on multiple lines.
			// Preserve comments so no filtering needed.
			newLine = oldLine;
		} else if (parsedLine.isSETStatementLine()) {
			// Check if we to process this set statement
			newLine = replaceSymbolicSet(symbolicValues, parsedLine);
		} else if (parsedLine.isEXECPGMStatementLine()) {
			// EXEC PGM lines are tested before the DD continuation state, so an EXEC line right
			// after an unfinished DD is never handled as part of that DD.
			newLine = processEXECStatementLine(oldLine, parsedLine);
		} else if (previousDDName != null) {
			// continuation of multi-line DD so process as such
			newLine = processDDLine(oldLine, previousDDName, parsedLine, datasetChanges);

			// The DD name is kept only until the last continuation line is seen, so later lines
			// are not matched against this DD's dataset changes.
			if (!parsedLine.isUnfinished()) {
				previousDDName = null;
			}
		}

		// If we have a DD line then see if we can make any changes
		else if (parsedLine.isDDStatementLine()) {
			// A concatenated DD belongs to the last named DD, as the analyser that built the dataset
			// changes reads it.
			final String ddName = (parsedLine.getDDName() != null) ? parsedLine.getDDName() : lastDDName;
			lastDDName = ddName;

			// Detect if reading an EYUPARM/SIT inline DD statement so the
			// inline parameters that follow can be updated.
			if (isScanningCICS()) {
				if ("SYSIN".equals(ddName)) {
					if (parsedLine.isInliineDD()) {
						setScanningSIT(true);
					}
				}
				if ("EYUPARM".equals(ddName)) {
					if (parsedLine.isInliineDD()) {
						setScanningEYUPARM(true);
					}
				}
			}

			// Do we have different datasets specified for this statement
			if ((ddName != null) && (datasetChanges != null)) {
				newLine = processDDLine(oldLine, ddName, parsedLine, datasetChanges);
				// If multiline then record so the rest of the rows get
				// processed with this one.
				if (parsedLine.isUnfinished()) {
					previousDDName = ddName;
				}
			} else {
				// not ours so just transfer
				newLine = oldLine;
			}
		} else {
			newLine = oldLine;
		}
		return newLine;
	}

	private String replaceJobName(String oldLine, String newJobname) {
		String newLine;
		if ((newJobname != null) && (newJobname.length() > 0)) {
			final int firstSpaceIndex = oldLine.indexOf(" ");
			// Replace only when the first space is past position 2, so a line starting "//" plus a
			// name keeps everything from the space onward; "// JOB" with no name is left as it is.
			// For example "//OLD JOB ..." with new name NEW gives "//NEW JOB ...".
			if (firstSpaceIndex > 2) { // bit complicated we could be name only
									// vs //JOB
				// Remove just the name part from the line and replace with new
				// name we should be splitting a string starting with //JOBNAME
				// at least 3 char values
				final String keep = oldLine.substring(firstSpaceIndex);
				newLine = new StringBuilder("//").append(newJobname).append(keep).toString();
				// so report as changed
				flagChangedEntity("JOB");
				flagChangedLineNumber();
			} else {
				newLine = oldLine;
			}
		} else {
			newLine = oldLine;

		}
		return newLine;
	}

	@Override
	protected String processInlineParms(String oldLine) {
		String newLine;
		if (oldLine.startsWith("//") || oldLine.startsWith("/*")) {
			newLine = oldLine;
			// Reset to off and rely on value stored by DD processing
			setScanningSIT(false);
			setScanningEYUPARM(false);
		} else if (isScanningSIT() && (updatableSITParms != null)) {
			final String[] nameValuePair = splitFirstEquals(oldLine.trim());
			if (nameValuePair != null) {
				newLine = updateSITNameValueParm(oldLine, nameValuePair, updatableSITParms);
			} else {
				newLine = oldLine;
			}
		} else if (isScanningEYUPARM() && (updatableEYUParms != null)) {
			// EYUPARM entries take the form NAME(value); splitting on either bracket gives exactly
			// two parts, so "NAME(MAS1)" becomes [NAME, MAS1]. Other shapes pass through
			// unchanged.
			final String[] nameValuePair = oldLine.trim().split("[\\(\\)]");
			if (nameValuePair.length == 2) {
				newLine = updateEYUBracketedParm(oldLine, nameValuePair, updatableEYUParms);
			} else {
				newLine = oldLine;
			}

		} else {
			// /Transfer the value as not recognised or not modifiable
			newLine = oldLine;
		}
		return newLine;
	}



	/**
	 * Process the DD JCL Statement line looking at a the requested replacement
	 * dataset names. This uses an assigned dataset to determine if required.
	 * Where not assigned, no action occurs so the dataset names are left as
	 * is.
	 * 
	 * @param oldLine
	 *            The original JCL line as read in.
	 * @param ddName
	 *            the normalised name of DD Statement.
	 * @param parsedLine
	 *            parsed JCL line
	 * @param datasetChanges
	 *            data structure providing differences in the dataset names for
	 *            this.
	 * @return New line with the dataset name replaced or the same line if no
	 *         change was possible.
	 */
	private String processDDLine(String oldLine, String ddName, ParsedJCLLine parsedLine,
			Map<String, List<DatasetModel>> datasetChanges) {
		String newLine;
		final List<DatasetModel> modelList = datasetChanges.get(ddName);
		// The line is checked against the model of the dataset it names, so each dataset of a
		// concatenation gets its own change.
		DatasetModel model = null;
		for (int i = 0; (modelList != null) && (model == null) && (i < modelList.size()); i++) {
			final DatasetModel next = modelList.get(i);
			final String oldName = (next == null) ? null : (next.isDSNSymbolic() ? next.getOldSymbolicDsName() : next.getOldDsName());
			if ((oldName != null) && oldLine.contains(oldName)) {
				model = next;
			}
		}
		if (model != null) {
			// Was there a change
			if (model.isNewDSNDifferent()) {
				// Was there a symbolic to replace
				if (!model.isDSNSymbolic()) {
					// no symbolic so just a simple change of the DSN
					newLine = oldLine.replace(model.getOldDsName(), model.getNewDsName());
					flagChangedEntity(ddName);
					flagChangedLineNumber();
				} else {
					// symbolic but not same value
					if (!model.isDifferenceSymbolic()) {
						final String newDSN = oldLine.replace(model.getOldSymbolicDsName(),
								model.getNewSymbolicDsName());
						newLine = newDSN;
						flagChangedEntity(ddName);
						flagChangedLineNumber();
					} else {
						// did have symbolic but the same so no change
						newLine = oldLine;
					}
				}
			} else {
				// no difference use the one from the original
				newLine = oldLine;
			}
		} else {
			// no match so just roll it over
			newLine = oldLine;

		}
		return newLine;
	}

	/**
	 * Process the SET abc=xyz statements. If the symbolics are in the
	 * supplied Map then replace the old value with the new. If not in the list
	 * then leave the symbolic untouched.
	 * <p>
	 * If any value changed, we construct a line using all the parsed
	 * values. This gives us a stable format of
	 * <code>//      SET symb=value,symb='value',symb=value</code>.
	 * <p>
	 * All parsed symbolics are added to {@link #allParsedSymbolicValues} and
	 * updated as necessary with those in the <code>symbolicValues</code> Map.
	 * <code>symbolicValues</code> is a user supplied map.
	 * <p>
	 * The symbolicValues can be null or empty. In this case the original line
	 * is returned.
	 * 
	 * @param symbolicValues
	 *            Map containing symbolic replacement values. Key is the
	 *            symbolic name without the '&' prefix e.g. hlq.
	 * @param parsedLine
	 *            SET line data parsed as a ParsedJCLLine
	 * @return new (or unchanged line) SET line.
	 */
	private String replaceSymbolicSet(Map<String, String> symbolicValues, ParsedJCLLine parsedLine) {

		Map<String, String> parsedSymbolics = parsedLine.getMiscParms();
		// Every parsed symbolic is recorded, even when no replacement map is given, so later steps
		// can see the values in effect.
		allParsedSymbolicValues.putAll(parsedSymbolics);
		// can we map the value to something new
		if ((symbolicValues != null) && (symbolicValues.size() > 0)) {
			if ((parsedSymbolics != null) && (parsedSymbolics.size() > 0)) {
				// more than one symbolic may be present on the statement so
				// check each of them
				boolean valueChanged = false;
				for (String parsedKey : parsedSymbolics.keySet()) {
					if (symbolicValues.containsKey(parsedKey)) {
						String parsedValue = parsedSymbolics.get(parsedKey);
						String symbolicValue = symbolicValues.get(parsedKey);

						if ((symbolicValue != null) && (!symbolicValue.equals(parsedValue))) {
							// Its in the map and replacing with a different
							// value so update
							parsedSymbolics.put(parsedKey, symbolicValue);
							valueChanged = true;
						}
					}
				}
				if (valueChanged) {
					// The whole SET line is rebuilt from the parsed values, so the original
					// spacing and line split are lost; the output order is whatever the map's key
					// order is.
					final StringBuffer newLine = new StringBuffer("//         SET ");
					boolean addedValue = false;
					for (String parsedKey : parsedSymbolics.keySet()) {
						final String value = parsedSymbolics.get(parsedKey);
						if ((parsedKey != null) && (value != null)) {
							if (addedValue) {
								newLine.append(",");
							}
							// The pattern matches only a value that is exactly one character from
							// the set (a space is in the set too); only such values are written in
							// quotes.
							if (value.matches("[, . / ' ( ) * & + - =]")) {
								newLine.append(parsedKey + "='" + value + "'");
							} else {
								newLine.append(parsedKey + "=" + value);
							}
							addedValue = true;
						}
					}
					flagChangedLineNumber();
					return newLine.toString();
				}
			}
		}
		// Default to the original line as no potential or actual changes
		return parsedLine.getOriginalLine();
	}


	/**
	 * Generate the Updatable parameters maps for later use
	 * 
	 * @param masAttributes
	 *            the MAS Attributes
	 */
	private void createParmMaps(Map<String, String> masAttributes) {

		// EYUPARM/SIT values that should be updated
		final String cpsmSysID = masAttributes.get("SYSID");
		final String applid = masAttributes.get("APPLID");

		// Null attributes are stored as null values, so an unset SYSID, APPLID or name still gets
		// a key in these maps.
		setUpdatableSITParms(getRequiredSITOverrideMap(cpsmSysID, applid));

		final String masName = masAttributes.get("NAME");
		setUpdatableEYUParms(getRequiredEYUOverrideMap(masName));

	}

	/**
	 * Create the map required to be able to update the SIT SYSIN data
	 * 
	 * @param cpsmSysID
	 * @param applid
	 * @return map containing all the dynamic values that come in from the
	 *         CloneAttributes
	 */
	public static Map<String, String> getRequiredSITOverrideMap(String cpsmSysID, String applid) {
		Map<String, String> sitParms;
		sitParms = new HashMap<String, String>();
		sitParms.put("SYSIDNT", cpsmSysID);
		sitParms.put("APPLID", applid);
		return sitParms;
	}

	public static Map<String, String> getRequiredEYUOverrideMap(String masName) {
		Map<String, String> eyuParms;
		eyuParms = new HashMap<String, String>();
		eyuParms.put("NAME", masName);
		return eyuParms;
	}

}
