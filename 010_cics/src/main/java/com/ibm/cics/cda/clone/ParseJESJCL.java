package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.IJCLParameters;
import com.ibm.cics.cda.comm.ParsedToken;
import com.ibm.cics.common.util.Debug;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Scans captured JES JCL output for the job name, the first DFHSIP or EYU9XECS step and that
 * step's DD statements, and sorts the datasets into maps keyed by DD name. All parsing happens in
 * the constructor; the getters only read the results.
 */
public class ParseJESJCL implements IJCLParameters
{
	private static final Logger logger = Logger.getLogger(ParseJESJCL.class.getPackage()
			.getName());
	private static final String className = "ParseJESJCL";

	private JCLSymbolParser jclSymbolParser;

	private String jobname;

	private boolean isCICS;
	private boolean isCMAS;

	/**
	 * Each map holds a list per DD name because concatenated DDs add one model per dataset under
	 * the same name.
	 */
	private final Map<String, List<DatasetModel>> clonableCICSDatsetModelMap = new HashMap<String, List<DatasetModel>>();
	private final Map<String, List<DatasetModel>> allCICSDatsetModelMap = new HashMap<String, List<DatasetModel>>();
	private final Map<String, List<DatasetModel>> unchangingDatsetModelMap = new HashMap<String, List<DatasetModel>>();
	private final Map<String, List<DatasetModel>> clonableCPSMDatsetModelMap = new HashMap<String, List<DatasetModel>>();
	private final Map<String, List<DatasetModel>> allCPSMDatsetModelMap = new HashMap<String, List<DatasetModel>>();
	private final Map<String, List<DatasetModel>> otherDatsetModelMap = new HashMap<String, List<DatasetModel>>();

	// Processing flags
	private boolean parsingCICS = false;
	private boolean expectingEXECSubstitution = false; // JCL symbolic
	private boolean expectingOTHERSubstitution = false; // JCL symbolic

	// pending parsed objects which require additional data to complete
	// processing of an entry
	ParsedJCLLine symbolicParsedLine = null;
	/**
	 * A concatenated DD line has no DD name of its own, so the last named DD is kept here and
	 * reused for it.
	 */
	String previousDDName = null;
	ParsedJCLLine parsedLine = null;
	/**
	 * Non-null only while a symbolic DSN waits for its substitution line;
	 * isExpectingJCLDSNSubstitution depends on this.
	 */
	DatasetModel previousDatasetModel = null;	
	
	// Constructor
	ParseJESJCL(ByteArrayOutputStream captureStream)
	{
		// The whole captured buffer is turned back into lines before parsing starts.
		this(convertStreamToReader(captureStream));
	}

	// Constructor
	ParseJESJCL(BufferedReader reader)
	{
		this(readInputLines(reader));
	}

	// Constructor
	// It processes the input list of Strings to parse information from the
	// JESJCL
	ParseJESJCL(List<String> inputList)
	{
		// The loop stops early on break once the first program step is over, so later steps never
		// fill the maps.
		for (int i=0; i< inputList.size(); i++) {
			String line = inputList.get(i);
			if (i == 0) {
				// Attempt to resolve the Jobname from the first line
				jobname = checkForJobname(line);
			}

			// A statement can span several lines; parsedLine stays pending until parseNextLine
			// reports it finished.
			if (parsedLine == null) {
				// create a new ParsedJCLLine to parse this line
				parsedLine = new ParsedJCLLine(line, true);
			}
			else {		   	   
				// If the parsing of the last line has not completed,
				// continue its parsing with the current line
		   	    boolean parsed = parsedLine.parseNextLine(line, true);
		   	   
		   	    // If the continued parsing failed, discard the pending line
		   	    if (parsed == false) {
		   	    	// A failed continuation drops the pending statement, and the current line is
		   	    	// not parsed again as a new statement.
		   	    	parsedLine = null;
		   	    }
			}
		   
			// If the line is not null and no longer unfinished,
			// then the parsed line still needs to be processed.
		    if ((parsedLine != null) &&
		         !(parsedLine.isUnfinished()) ) {
		      
				// Process this line if it has been successfully parsed
		         
		        if (parsedLine.isParsed()) {
		        	
					// only the first EXEC PGM statement line in a JCL pertains
					if (parsedLine.isEXECPGMStatementLine()) {
						
						// A symbolic EXEC cannot be judged yet, because its PGM and PARM are only
						// known once the substitution line that follows has been read.
						boolean symbolicParm = parsedLine.isSymbolic();
						
						boolean keepParsing = processEXECPGMStatementLine(parsedLine, symbolicParm);
						if (symbolicParm) {
							// possible that the PARMS are resolved by the
							// symbolics on the next Substitution line
							expectingEXECSubstitution = true;
							symbolicParsedLine = parsedLine;
						} 
		
						// A symbolic EXEC always returns false from processing, so only a
						// non-symbolic result may end the scan here.
						if ((!symbolicParm) && (keepParsing == false)) {
							// JCL for a different program, or no longer
							// interested as we have found the DFHSIP or EYU9XECS program
							break;
						}
					}
					else if (parsedLine.isSubstitutionLine() &&
							expectingEXECSubstitution) {
						// The substitution line carries the expanded PGM, so the decision to stop
						// is taken here rather than at the symbolic EXEC.
						boolean keepParsing = processSubstitutionEXECPGMLine(parsedLine);
						if (keepParsing == false) {
							// JCL for a different program, or no longer
							// interested as the DFHSIP program
							break;
						}
					}
					else if (parsedLine.isSubstitutionLine() &&
							expectingOTHERSubstitution) {
						processOtherSubstitutionLine(parsedLine);
					}
					else if (parsedLine.isIncludeStatementLine()) {
		
						if (parsedLine.isSymbolic()) {
							// possible that the PARMS are resolved by the
							// symbolics on the next Substitution line
							expectingOTHERSubstitution = true;
							symbolicParsedLine = parsedLine;
						}
					}
					else if (parsingCICS) {

						// DD and DSN substitution lines are only recorded after the CICS or CMAS
						// program step has been found.
						if (parsedLine.isDDStatementLine()) {
							processDDStatementLine(parsedLine);
						}
						else if (parsedLine.isSubstitutionLine()) {

							if (isExpectingJCLDSNSubstitution()) {
								processExpectedSubstitutionDSNLine(parsedLine);
							}
							else {
								System.out.println("*********** Unexpected Substitution line : " + line);
							}
							// Clearing here makes a second substitution line in a row count as
							// unexpected.
							previousDatasetModel = null;
						}
					}
		        }
		        
		        // done processing this line
		        parsedLine = null;
		    }
		}
	}

	String getJobname()
	{
		return jobname;
	}

	Map<String, List<DatasetModel>> getUnchangingDatsetModelMap()
	{
		return unchangingDatsetModelMap;
	}

	Map<String, List<DatasetModel>> getClonableCICSDatsetModelMap()
	{
		return clonableCICSDatsetModelMap;
	}

	Map<String, List<DatasetModel>> getAllCICSDatsetModelMap()
	{
		return allCICSDatsetModelMap;
	}

	Map<String, List<DatasetModel>> getClonableCPSMDatsetModelMap()
	{
		return clonableCPSMDatsetModelMap;
	}

	Map<String, List<DatasetModel>> getAllCPSMDatsetModelMap()
	{
		return allCPSMDatsetModelMap;
	}

	Map<String, List<DatasetModel>> getOtherDatsetModelMap()
	{
		return otherDatsetModelMap;
	}

	/**
	 * Returns null when no symbolic mapping was ever seen, not an empty set.
	 */
	Set<String> getResolvedSymbols()
	{
		if (jclSymbolParser != null) {
			return jclSymbolParser.getResolvedSymbols();
		}
		return null;
	}

	Map<String, String> getResolvedSymbolMap()
	{
		if (jclSymbolParser != null) {
			return jclSymbolParser.getResolvedSymbolMap();
		}
		return null;
	}

	/**
	 * Returns null rather than an empty list when DFHRPL has no shared SDFHLOAD dataset.
	 */
	List<DatasetModel> getSDFHLOADModels()
	{
		List<DatasetModel> datasetModels = null;
		List<DatasetModel> dfhrpl = getDFHRPLModels();
		if (dfhrpl != null) {
			for (DatasetModel model:dfhrpl) {
				String oldDsn = model.getOldDsName();
				String llq = extractLLQ(oldDsn);
				if ("SDFHLOAD".equals(llq) && model.isDatasetDispSHR()) {
					if (datasetModels == null) {
						datasetModels = new ArrayList<DatasetModel>();
					}
					datasetModels.add(model);
				}
			}
		}
		return datasetModels;
	}

	/**
	 * With requireShare false, every STEPLIB dataset with LLQ SEYUAUTH is returned whatever its
	 * disposition. Returns null when none match.
	 */
	List<DatasetModel> getSEYUAUTHModels(boolean requireShare)
	{
		List<DatasetModel> datasetModels = null;
		List<DatasetModel> steplib = getSteplibModels();
		if (steplib != null) {
			for (DatasetModel model:steplib) {
				String oldDsn = model.getOldDsName();
				String llq = extractLLQ(oldDsn);
				if ("SEYUAUTH".equals(llq) && ((!requireShare) || model.isDatasetDispSHR())) {
					if (datasetModels == null) {
						datasetModels = new ArrayList<DatasetModel>();
					}
					datasetModels.add(model);
				}
			}
		}
		return datasetModels;
	}

	// retrieve the DFHRPL datasets whose low level qualifier is SEYULOAD
	List<DatasetModel> getSEYULOADModels(boolean requireShare)
	{
		List<DatasetModel> datasetModels = null;
		List<DatasetModel> dfhrpl = getDFHRPLModels();
		if (dfhrpl != null) {
			for (DatasetModel model:dfhrpl) {
				String oldDsn = model.getOldDsName();
				String llq = extractLLQ(oldDsn);
				if ("SEYULOAD".equals(llq) && ((!requireShare) || model.isDatasetDispSHR())) {
					if (datasetModels == null) {
						datasetModels = new ArrayList<DatasetModel>();
					}
					datasetModels.add(model);
				}
			}
		}
		return datasetModels;
	}

	List<DatasetModel> getSteplibModels()
	{
		List<DatasetModel> models = null;
		// The map is final and always set, so this check never fails.
		if (unchangingDatsetModelMap != null) {
			models = unchangingDatsetModelMap.get("STEPLIB");
		}
		return models;
	}

	List<DatasetModel> getDFHRPLModels()
	{
		List<DatasetModel> models = null;
		if (unchangingDatsetModelMap != null) {
			models = unchangingDatsetModelMap.get("DFHRPL");
		}
		return models;
	}

	String getSymbolValue(String symbol)
	{
		String value = null;
		if (jclSymbolParser != null) {
			value = jclSymbolParser.getSymbolValue(symbol);
		}
		return value;
	}

	boolean isCICS()
	{
		return isCICS;
	}

	boolean isCMAS()
	{
		return isCMAS;
	}

	/**
	 * Returns the name field of a JOB statement, or of a partial one whose concatenated text so
	 * far starts with "JOB". Returns null otherwise.
	 */
	private String checkForJobname(String line) 
	{
        ParsedJCLLine parsedLine = new ParsedJCLLine(line, true);
        
        // See if this parses as a full JOB statement
        if (parsedLine.isJOBStatementLine()) {
            return parsedLine.getDDName();
        }
        
        // Check if the parsing has identified a partial job statement,
        // and the line by line processing is expecting the remainder on the
        // following lines. Check the partial parse result starts with "JOB"
        // to obtain the jobname as the 1st token in the line 
        
        if (parsedLine.isUnfinished()) {
        	String lineSoFar = parsedLine.getConcatenatedLine();
        	if (lineSoFar != null && lineSoFar.startsWith("JOB")) {
        		return parsedLine.getDDName();
        	}
        }
		return null;	// no JOB to obtain a job name from
	}

	private boolean isExpectingJCLDSNSubstitution() {
		if (previousDatasetModel != null) {
			return true;
		}
		return false;
	}

	private static List<String> readInputLines(BufferedReader bufferedReader)
	{
        final String mn = "readInputLines";
        
		List<String> inputList = new ArrayList<String>();
		// On a read error the list is emptied, so the caller sees no lines rather than a partial
		// job.
		try {
			String readLine = bufferedReader.readLine();
			while (readLine != null) {
				inputList.add(readLine);
				readLine = bufferedReader.readLine();
			}
		}
		catch (IOException e1) {
			Debug.event(logger, className, mn, e1);
			e1.printStackTrace();
			// Clear the input list to avoid partial or corrupted data
			if (inputList.size() > 0) {
				inputList.clear();
			}
		}
		return inputList;
	}

	private static BufferedReader convertStreamToReader(ByteArrayOutputStream captureStream)
	{
		// nothing further required to convert the output stream to an input reader
		byte[] bytes = captureStream.toByteArray();
		ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
		// Uses the platform default charset to decode the captured bytes.
		return new BufferedReader(new InputStreamReader(inStream));
	}

	/**
	 * Returns true only when scanning should continue past this step.
	 */
	private boolean processEXECPGMStatementLine(ParsedJCLLine parsedLine, boolean isSymbolicLine) {
		if (isSymbolicLine) {
			// symbolics need to be resolved by the next Substitution line
			return false;
		}
		String pgm = parsedLine.getExecPGM();

		return processEXECPGMParms(pgm);
	}

	private boolean processSubstitutionEXECPGMLine(ParsedJCLLine parsedLine) {
		String pgm = parsedLine.getExecPGM();

		expectingEXECSubstitution = false;

		// PARM comparison
		String symbolicParm = symbolicParsedLine.getExecPARM();
		String expandedParm = parsedLine.getExecPARM();
		if ((symbolicParm != null) && (expandedParm != null)) {
			processEXECSymbolicParms(symbolicParm, expandedParm);
		}

		// Compare "misc" parms map entries
		Map<String, String> symbolicMiscParmMap = symbolicParsedLine.getMiscParms();
		Map<String, String> expandedMiscParmMap = parsedLine.getMiscParms();
		if ((symbolicMiscParmMap != null) && (symbolicMiscParmMap.size() >0) &&
		    (expandedMiscParmMap != null) && (expandedMiscParmMap.size() >0)) {
			// Only keys present in both the symbolic and the expanded statement are paired up.
			for (String symbolicKey: symbolicMiscParmMap.keySet()) {
				String symbolicValue = symbolicMiscParmMap.get(symbolicKey);
				String expandedValue = expandedMiscParmMap.get(symbolicKey);
				if ((symbolicValue != null) && (expandedValue != null)) {
					processEXECSymbolicParms(symbolicValue, expandedValue);
				}
			}
		}
		return processEXECPGMParms(pgm);
	}

	private void processEXECSymbolicParms(String symbolicParm, String expandedParm)
	{
		// Record the mapping between the symbolic and the expanded value
		if (jclSymbolParser == null) {
			jclSymbolParser = new JCLSymbolParser();
		}
		// The expanded value is passed first and the symbolic one second.
		jclSymbolParser.processSymbolicMapping(expandedParm, symbolicParm);
	}

	/**
	 * Returns false to stop the scan: either PGM is null or a program step was already found.
	 * Before the first DFHSIP or EYU9XECS step, any other program returns true so the scan goes
	 * on.
	 */
	private boolean processEXECPGMParms(String pgm) {
		if (pgm == null) {
			// nothing to process or set any flag off
			return false;
		}
		else if (parsingCICS) {
			// Only interested in the first EXEC PGM for either DFHSIP or EYU9XECS
			if (pgm.equals("DFHSIP") || pgm.equals("EYU9XECS")) {
				// nothing further to do
			}
			// we're past the first EXEC PGM statement
			return false;
		}
		else if (pgm.equals("DFHSIP") || pgm.equals("EYU9XECS")) {
			parsingCICS = true;
			if (pgm.equals("DFHSIP")) {
				isCICS = true;
			}
			else {
				isCMAS = true;
			}
		}
		return true;
	}

	private void processDDStatementLine(ParsedJCLLine parsedLine)
	{
		String ddName = parsedLine.getDDName();
		String datasetName = parsedLine.getDsn();
		String disp = parsedLine.getDisp();
		String specialDDValue = parsedLine.getSpecialValue();
		boolean symbolicDSN = parsedLine.isSymbolic();

		DatasetModel datasetModel = null;

		if (ddName == null) {
			if (previousDDName != null) {
				// On a concatenated dataset; use the previous DDName for this
				// dataset because its blank in JCL.
				ddName = previousDDName;
			}
		}
		else {// there is a ddName
			previousDDName = ddName;
		}

		if (ddName != null) {
			// A special DD, such as in-stream data, has no dataset name and is never added to a
			// clonable map.
			if (specialDDValue != null) { // special DD such as in stream
				// data... No Dataset Name
				datasetModel = new DatasetModel(ddName, specialDDValue);

				if (symbolicDSN) {
					previousDatasetModel = datasetModel;
					symbolicParsedLine = parsedLine;
				}
			}
			else if (symbolicDSN) {
				// Symbolics need to be resolved by the next Substitution line,
				// so reserve the original line too
				datasetModel = new DatasetModel(ddName, null, datasetName);

				// The DSN stays unresolved until the next substitution line supplies the expanded
				// name.
				previousDatasetModel = datasetModel;
				symbolicParsedLine = parsedLine;
			}
			else {
				// Non-symbolic dataset reference

				datasetModel = new DatasetModel(ddName, datasetName, null);

				// A plain DSN cancels any substitution still pending from an earlier symbolic DD.
				previousDatasetModel = null;
				symbolicParsedLine = null;
			}
			if (disp != null) {
				datasetModel.setDatasetDisp(disp);
			}

			// Check for additional CICS dataset details
			CICSDatasetDetails datasetDetails = CICSDatasetDetails.getDatasetDetails(ddName);
			if (datasetDetails != null) {
				datasetModel.setSharingStatus(datasetDetails.getSharingStatus());
				datasetModel.setAdditionalWorkRequired(datasetDetails.isAdditionalWorkRequired());
				datasetModel.setVSAM(datasetDetails.isVSAM());
		    }

			// The checks run in a fixed order, CICS, then unchanging, then CPSM, then other, so
			// each DD name lands in one group only. A clonable DD also goes into its matching
			// "all" map.
			if (CICSDatasetDetails.isCICSDDName(ddName)) {

				// CICS Datasets of interest
				CICSDatasetDetails details = CICSDatasetDetails.getDatasetDetails(ddName);
				if (details != null && details.isClonable() &&
						(!datasetModel.isSpecialDD())) {

					List<DatasetModel> clonableModelList = clonableCICSDatsetModelMap.get(ddName);
					if (clonableModelList == null) {
						clonableModelList = new ArrayList<DatasetModel>();
						clonableCICSDatsetModelMap.put(ddName, clonableModelList);
					}
					clonableModelList.add(datasetModel);
				}

				List<DatasetModel> allModelList = allCICSDatsetModelMap.get(ddName);
				if (allModelList == null) {
					allModelList = new ArrayList<DatasetModel>();
					allCICSDatsetModelMap.put(ddName, allModelList);
				}
				allModelList.add(datasetModel);
			}
			else if (CICSDatasetDetails.isUnchangingDDName(ddName)) {
				// Datasets such as STEPLIB and DFHRPL which are not changed
				addDatasetModelToMap(unchangingDatsetModelMap, datasetModel);
			}
			else if (CICSDatasetDetails.isCPSMDDName(ddName)) {
				// Datasets allocated by the CPSM JCL
				CICSDatasetDetails details = CICSDatasetDetails.getDatasetDetails(ddName);
				if (details != null && details.isClonable() &&
						(!datasetModel.isSpecialDD())) {

					addDatasetModelToMap(clonableCPSMDatsetModelMap, datasetModel);
				}
				addDatasetModelToMap(allCPSMDatsetModelMap, datasetModel);
			}
			else { // it's just another JCL DD statement for information.
				addDatasetModelToMap(otherDatsetModelMap, datasetModel);
			}
		}
		else {
			System.out.println("WARNING: DD statement without a DD name.");
		}
	}

	private void processExpectedSubstitutionDSNLine(ParsedJCLLine parsedLine)
	{

		// Substitution JCL after a symbolic DSN
		if (previousDatasetModel != null
				&& (!previousDatasetModel.isSpecialDD())) {

			String expandedDSN = parsedLine.getExpandedDSN();
			previousDatasetModel.setOldDsName(expandedDSN);

			String symbolicDSN = symbolicParsedLine.getDsn();
			if (symbolicDSN != null) {
				previousDatasetModel.setOldSymbolicDsName(symbolicDSN);
			}

			if (jclSymbolParser == null) {
				jclSymbolParser = new JCLSymbolParser();
			}
			// The models take their token list from the symbol mapping, and the parser is created
			// lazily on first use.
			List<ParsedToken> parsedTokens = jclSymbolParser
					.processSymbolicMapping(previousDatasetModel);
			previousDatasetModel.setParsedTokenList(parsedTokens);

		}
		previousDatasetModel = null;
		symbolicParsedLine = null;
	}

	private void processOtherSubstitutionLine(ParsedJCLLine parsedLine)
	{
		// The substitution line is consumed; clear the pending symbolic state

		expectingOTHERSubstitution = false;
		symbolicParsedLine = null;
	}

	// Add the dataset model to the list held in the map for its DD name
	private static void addDatasetModelToMap(Map<String, List<DatasetModel>> modelMap,
			DatasetModel datasetModel) {
		String ddName = datasetModel.getDdName();
		List<DatasetModel> modelList = modelMap.get(ddName);
		if (modelList == null) {
			modelList = new ArrayList<DatasetModel>();
			modelMap.put(ddName, modelList);
		}
		modelList.add(datasetModel);
	}

	/**
	 * Returns the part after the last period, or null. A DSN without a period, or ending in one,
	 * gives null, for example "A.B." or "AB". A last part over 8 characters or containing ")" also
	 * gives null, so "X.G0001V00(0)" yields null.
	 */
	static String extractLLQ(String dsn) {
		String llq = null;
		if (dsn != null && dsn.length() > 1) {
			int lastPeriod = dsn.lastIndexOf(".");
			// lastPeriod > 0 excludes a leading period, and the upper bound ensures at least one
			// character follows it.
			if (lastPeriod > 0  && lastPeriod < (dsn.length() - 1)) {
				llq = dsn.substring(lastPeriod + 1);
				if (llq.length() > 8 || llq.indexOf(")") > -1) {
					// GDG or subdsn
					llq = null;
				}
			}
		}
		return llq;
	}
}
