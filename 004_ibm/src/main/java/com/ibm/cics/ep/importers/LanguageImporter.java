package com.ibm.cics.ep.importers;

import com.ibm.cics.gen.api.Factory;
import com.ibm.cics.gen.api.IAssistantParameters;
import com.ibm.cics.gen.api.IAssistantResponse;
import com.ibm.cics.gen.api.ICICSXMLAssistant;
import com.ibm.cics.wsdl.common.ICICSEPImportAssistant;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parses language structure copybooks into language substructures
 */
public class LanguageImporter {
	
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
	
	/**
	 * Languages supported by the LanguageImporter
	 */
	public enum LANGUAGES {
		C,
		COBOL,
		PL1ENTERPRISE,
		PL1OTHER,
		CPP,
		UNKNOWN;
		public String value() {
			return name();
		}
		public static LANGUAGES fromValue(String v) {
			return valueOf(v);
		}
	};
	
	/**
	 * Display the specified language structure substructure using the specified output stream and indent level
	 * 
	 * @param out
	 * @param indent
	 * @param ls
	 */
	public static void displayLanguageStructure(PrintStream out, String indent, LanguageSubstructure ls) {
		// Only elements are printed. Substructures print no line of their own; their contents
		// appear indented by two more spaces.
		ArrayList<AbstractLanguageItem> items = ls.getElements();
		Iterator<AbstractLanguageItem> it = items.iterator();
	    while (it.hasNext()) {
	    	AbstractLanguageItem item = it.next();
	    	if (item instanceof LanguageElement) {
	    		out.println(indent+item);
	    	} else if (item instanceof LanguageSubstructure) {
	    		LanguageSubstructure lss = (LanguageSubstructure)item;
	    		displayLanguageStructure(out, indent + "  ", lss); //$NON-NLS-1$
	    	}
	    }
	}
	
	/**
	 * Convenience method used to parse a copybook
	 * 
	 * @param filename The name of the input copybook file
	 * @param directory The directory in which the input copybook file resides
	 * @param tmpDir The directory used for temporary files
	 * @param language The language the copybook is in
	 * @param structure Optional parameter used only for C and C++
	 * @return The messages produced and the top level substructure
	 * @throws LanguageParsingException
	 */
	public static LanguageParserOutput parseCopybooks(String filename, String directory, String tmpDir, LANGUAGES language, String structure) throws LanguageParsingException {
	    IAssistantParameters params = Factory.createAssistantParameters();
	    LanguageSubstructure toReturn = null;
	    
		// switch on the language parameter
	    switch (language) {
		    // C and C++ alone pass the structure name and turn off varying-length character
		    // handling.
		    case C:
				params.setParamLANG(IAssistantParameters.LANG.C);
				params.setParamCHAR_VARYING("NO"); //$NON-NLS-1$
				params.setParamSTRUCTURE(structure);
				break;
		    case COBOL:
				params.setParamLANG(IAssistantParameters.LANG.COBOL);
				break;
		    case PL1ENTERPRISE:
				params.setParamLANG(IAssistantParameters.LANG.PLI_ENTERPRISE);
				break;
		    case PL1OTHER:
				params.setParamLANG(IAssistantParameters.LANG.PLI_OTHER);
				break;
			case CPP:
				params.setParamLANG(IAssistantParameters.LANG.CPP);
				params.setParamCHAR_VARYING("NO"); //$NON-NLS-1$
				params.setParamSTRUCTURE(structure);
				break;
			// UNKNOWN, or any language not listed, is rejected before the assistant runs.
			default:
				throw new LanguageParsingException("Unsupported Language type: " + language); //$NON-NLS-1$
	    }
		
		// set the copybook name and directory
		params.setParamPDSMEM(filename);
		params.setParamPDSLIB(directory);
		String fileSep =  System.getProperty("file.separator"); //$NON-NLS-1$
		// Temporary files share a prefix built from the copybook name with dots turned to
		// underscores. For example, "ABC.cpy" in tmpDir gives tmpDir/ABC_cpy.xsdbind, .xsd and
		// .log.
		String tmpNamePrefix = tmpDir + fileSep + filename.replace(".", "_"); //$NON-NLS-1$  //$NON-NLS-2$
		params.setParamXSDBIND(tmpNamePrefix + ".xsdbind"); //$NON-NLS-1$
		params.setParamSCHEMA(tmpNamePrefix + ".xsd"); //$NON-NLS-1$
		params.setParamLOGFILE(tmpNamePrefix + ".log"); //$NON-NLS-1$
		params.setParamMAPPING_LEVEL(7);

		// create the CICSXMLAssistant object
		ICICSXMLAssistant assist = Factory.createCICSXMLAssistant();
		
		// Set the LanguageStructureInterceptor class as the ICM interceptor 
		LanguageStructureInterceptor interceptor = new LanguageStructureInterceptor();
		((ICICSEPImportAssistant)assist).setICMInterceptor(interceptor);
		
		// parse the copybook using the CICSXMLAssistant class
		IAssistantResponse ar = assist.DFHLS2SC(params);
		
		// try and remove the temp files
		File tmpXsdbind = new File(tmpNamePrefix + ".xsdbind"); //$NON-NLS-1$
		File tmpXsd = new File(tmpNamePrefix + ".xsd"); //$NON-NLS-1$
		File tmpLog = new File(tmpNamePrefix + ".log"); //$NON-NLS-1$
		// The bind and schema files are always removed once the assistant returns. The results of
		// delete are ignored.
		if (tmpXsdbind.exists()) tmpXsdbind.delete();
		if (tmpXsd.exists()) tmpXsd.delete();
		
		// extract error and warning messages
		String[] errMsgs = ar.getErrorMessages();
		String[] wrnMsgs = ar.getWarningMessages();

		// tidy up the log file if success
		if (ar.getReturnCode() == 0 && tmpLog.exists()) tmpLog.delete();

		// get the resulting language structure
		toReturn = interceptor.getTopStruct();

		// if not null, we need to expand the array structures
		if (toReturn != null) repeatArrayElements(toReturn);
	
		// Return the messages and the parsed structure
		return new LanguageParserOutput(errMsgs, wrnMsgs, toReturn);

	}

	/**
	 * Expands every ARRAY substructure in place. An array must hold exactly one template item,
	 * otherwise this throws. The template is recursed into first, so each clone already holds
	 * expanded nested arrays.
	 */
	private static void repeatArrayElements(LanguageSubstructure ls) throws LanguageParsingException {
		ArrayList<AbstractLanguageItem> elements = ls.getElements();
		Iterator<AbstractLanguageItem> it = elements.iterator();

		// Iterate over each element in the structure
		while (it.hasNext()) {

			// If it is a substructure then recurse
			AbstractLanguageItem element = it.next();
			if (element instanceof LanguageSubstructure) {
				LanguageSubstructure struct = (LanguageSubstructure)element;
				if (struct.getType() == LanguageSubstructure.STRUCTURETYPE.ARRAY) {
					ArrayList<AbstractLanguageItem> arrayElements = struct.getElements();
					if (arrayElements.size() == 1) {
						AbstractLanguageItem arrayElement = arrayElements.get(0);
						// first recurse
						if (arrayElement instanceof LanguageSubstructure) {
							repeatArrayElements((LanguageSubstructure)arrayElement);
						}
						// set the array length
						struct.setLength(struct.getNumElements() * struct.getLength());
						// Adds copies 1 to n-1. For n of 1 or less no copy is made, though the
						// template is still renamed with [0].
						for (int i = 1; i <= struct.getNumElements()-1; i++) {
							AbstractLanguageItem newElement = arrayElement.clone();
							newElement.setLanguageVariableName(newElement.getLanguageVariableName() + "[" + i +"]"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
							// The offset is relative to the array, so the copies above sit at 4
							// and 8, named x[1] and x[2].
							newElement.setOffset(i * arrayElement.getLength());
							struct.addElement(newElement);
						}
						// Renamed last so that the clones are named from the plain name, not from
						// "x[0]".
						arrayElement.setLanguageVariableName(arrayElement.getLanguageVariableName() + "[0]"); //$NON-NLS-1$ 
					} else {
						throw new LanguageParsingException("Array has unparseable structure"); //$NON-NLS-1$
					}
				} else {
					// For a regular structure, recurse to find nested arrays
					repeatArrayElements(struct);
				}
			}
		} 
	}
}
