package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rewrites region JCL line by line for CPSM: appends SEYUAUTH to STEPLIB, SEYULOAD to DFHRPL, and
 * SIT and EYUPARM values to their inline data, and refuses JCL that already names CPSM libraries.
 */
public class PlexifyJCLCreator extends JCLCreator {
	
	// input params
	private List<DatasetModel> seyuauthList;
	private List<DatasetModel> seyuloadList;
	
		private boolean processingMultiLineDDStatement = false;
	private String previousDDName = null;
	
	private boolean addedSITValues = false;
	private boolean addedEYUPARMValues=false;
	private boolean processingSTEPLIB=false;
	private boolean processingDFHRPL=false;

	private boolean addedSTEPLIBLines=false;
	private boolean addedDFHRPLLines=false;
	
	PlexifyJCLCreator(CICSSubSystem oldCICS) {
		super(oldCICS);
	}

	PlexifyJCLCreator(List<String> oldJCL) {
		super(oldJCL);
	}

	/**
	 * Parameters are set before processJCL because the line callbacks read them while scanning.
	 */
	List<String> plexifyJCL(List<DatasetModel> seyuauthList, List<DatasetModel> seyuloadList, Map<String,String> masAttributes, CICSPlexElement plexElement, CMASSystem owningCMAS) throws CPSMArtifactsFoundException {
		
		// set up the new SEYUAUTH and SEYULOADs datasets	
		this.seyuauthList = seyuauthList;	
		this.seyuloadList = seyuloadList;
		
		// get the SIT parm overrides
		setNewSITParms(getRequiredSITOverrideMap());
		
		// set up the new EYUPARM values
		String plexName = plexElement.getName();
		String masName = masAttributes.get("NAME");
		String cmasSysID = owningCMAS.getSysID();
		setNewEYUParms(getRequiredEYUPARMMap(plexName, masName, cmasSysID));
		
		// now modify the JCL	
		return processJCL();
	}
	
	List<DatasetModel> getSeyuauthList() {
		return this.seyuauthList;
	}
	
	List<DatasetModel> getSeyuloadList() {
		return this.seyuloadList;
	}

	boolean isAddedSITValues() {
		return this.addedSITValues;
	}

	boolean isAddedEYUPARMValues() {
		return this.addedEYUPARMValues;
	}
	
	@Override
	protected String processJCLLine(String oldLine, ParsedJCLLine parsedLine)
			throws CPSMArtifactsFoundException {
		String newLine;
		// any comments are added to the new JCL as is
		if (parsedLine.isCommentLine()) {
			newLine = oldLine;
		}
		// if it's the last line of the EXEC statement, pass it on for EXEC statement processing
		else if (parsedLine.isUnfinished()==false && parsedLine.isEXECPGMStatementLine()) {
			processEXECStatementLine(oldLine, parsedLine);
		}
		else if (processingMultiLineDDStatement) {
			// check to see if this line is adding a CPSM DSN, throw an exception
			// if it is
			testForCPSMDataset(oldLine);
			// we're not adding any extra info in intermediate or final continuation lines
			newLine = oldLine;
			// here in case the DD statement spanned more than two lines
			// and we're not finished yet
			if (parsedLine.isUnfinished()) {
				// Unfinished continuation lines return early so the DD-start logic below is not
				// applied to them.
				return newLine;
			}
			// otherwise its the final line in a multi-line DD statement
			processingMultiLineDDStatement = false;
		}
		// if it's a DD statement line, check to see if its one we are interested in
		if (processingMultiLineDDStatement==false && parsedLine.isDDStatementLine()) {
			String ddName = parsedLine.getDDName();
			// check to see if this line is adding a CPSM dataset, throw an exception
			// if it is
			testForCPSMDataset(oldLine);
			// work out which DD statement is being processed
			if (isScanningCICS()) {
				if ("SYSIN".equals(ddName) && parsedLine.isInliineDD()) {
					// update the SIT
					setProcessingDFHRPL(false);
					setProcessingSteplib(false);
					setScanningSIT(true);
				}
				else if ("EYUPARM".equals(ddName) && parsedLine.isInliineDD()) {
					// update the EYUPARM section
					setProcessingDFHRPL(false);
					setProcessingSteplib(false);
					setScanningEYUPARM(true);
				}
				// do we want to add any lines to the STEPLIB or DFHRPL DD statements?
				else if ("STEPLIB".equals(ddName)) {
					setProcessingSteplib(true);
				}
				else if ("DFHRPL".equals(ddName)) {
					setProcessingDFHRPL(true);
				}
				else if (ddName!=null && ddName.length()>0) {
					setProcessingDFHRPL(false);
					setProcessingSteplib(false);
				}
			}
			// is this a new DD name?
			if (ddName!=null) {
				newLine = oldLine;
				previousDDName = ddName;
			}
			else {
				// not starting a DD statement so just copy it
				newLine = oldLine;
			}
		}
		else {
			// not the start of a DD statement
			newLine = oldLine;
		}
		return newLine;
	}
	
	@Override
	protected String processInlineParms(String oldLine) {
		if (oldLine.startsWith("//")
				|| oldLine.startsWith("/*")
				|| oldLine.startsWith(".END")) {
			// we're at the end of the inline SIT parms.
			// are we updating the SIT and have we added the new lines for the updates?
			if (addedSITValues==false && isScanningSIT()) {
				// add the new SIT lines
				List<String> newSITLines = getNewSITLines();
				insertLines(newSITLines);
				addedSITValues = true;
			}
			if (oldLine.startsWith("//")
					|| oldLine.startsWith("/*")) {
				// we're at the end of the EYUPARM lines
				// are we updating the EYUPARM lines
				if (addedEYUPARMValues==false) {
					List<String> newEYUPARMLines = getNewEYUPARMLines(true);
					// add the new EYUPARM lines
					addNextLines(newEYUPARMLines);
					addedEYUPARMValues=true;
				}
				// no longer scanning SIT or EYUPARM inline parms
				setScanningSIT(false);
				setScanningEYUPARM(false);
			}
		}
		return oldLine;
	}
	
	
	/**
	 * A new map on each call, so callers may change it freely.
	 */
	static Map<String,String> getRequiredSITOverrideMap() {
		Map<String,String> newSIT = new HashMap<String, String>();
		newSIT.put("CPSMCONN", "LMAS");
		return newSIT;
	}
	
	static Map<String,String> getRequiredEYUPARMMap(String plexName, String masName, String cmasSysID) {
		
		Map<String,String> newEYU = new HashMap<String, String>();
		newEYU.put("CICSPLEX", plexName);
		newEYU.put("NAME", masName);
		newEYU.put("CMASSYSID", cmasSysID);
		return newEYU;
	}
	private void testForCPSMDataset(String oldLine) throws CPSMArtifactsFoundException {
		// A plain substring test: the names anywhere on the line, comments included, stop the
		// rewrite.
		if (oldLine!=null && (oldLine.contains("SEYULOAD") || oldLine.contains("SEYUAUTH"))) {
			// the JCL already refers to CPSM libraries
			throw new CPSMArtifactsFoundException(oldLine);
		}
	}

	private void setProcessingSteplib(boolean nowProcessingSTEPLIB) {
		// have we just stopped processing a STEPLIB statement?
		if (processingSTEPLIB && nowProcessingSTEPLIB==false) {
			processingSTEPLIB=false;
			if (addedSTEPLIBLines==false) {
				// yes, so add the new lines
				addDDStatements(seyuauthList, true, true);
				addedSTEPLIBLines = true;
			}
		}
		else {
			// have we just started a STEPLIB
			if (nowProcessingSTEPLIB) {
				// make sure we're not still processing a DFHRPL
				setProcessingDFHRPL(false);
				processingSTEPLIB=true;
			}
			else {
				processingSTEPLIB = nowProcessingSTEPLIB;
			}
		}
	}
	
	private void setProcessingDFHRPL(boolean nowProcessingDFHRPL) {
		// have we just stopped processing a DFHRPL?
		if (processingDFHRPL && nowProcessingDFHRPL==false) {
			processingDFHRPL=false;
			if (addedDFHRPLLines==false) {
				addDDStatements(seyuloadList, true, true);
				addedDFHRPLLines=true;
			}
		}
		else {
			// have we started processing a DFHRPL?
			if (nowProcessingDFHRPL) {
				// make sure we're not processing a STEPLIB
				setProcessingSteplib(false);
				processingDFHRPL = true;
			}
			else {
				processingDFHRPL = nowProcessingDFHRPL;
			}
		}
	}
	
}
