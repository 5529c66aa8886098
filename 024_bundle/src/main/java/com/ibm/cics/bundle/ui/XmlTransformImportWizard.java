package com.ibm.cics.bundle.ui;

import com.ibm.cics.gen.api.Factory;
import com.ibm.cics.gen.api.IAssistantParameters;
import com.ibm.cics.gen.api.IAssistantParameters.LANG;
import com.ibm.cics.gen.api.IAssistantParameters.MAPPING_LEVEL;
import com.ibm.cics.gen.api.IAssistantParameters.MINIMUM_RUNTIME_LEVEL;
import com.ibm.cics.gen.api.IAssistantResponse;
import com.ibm.cics.gen.api.ICICSXMLAssistant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Import wizard for an XML transform. After the source file has
 * been selected by the user we invoke the CICS XML
 * Assistant to perform the transform.
 */
public class XmlTransformImportWizard extends Wizard implements IImportWizard {


	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	// Return code used when the transform routine itself fails
	private static final int FAILURE_IN_ROUTINE = 9999;
	
	XmlTransformImportWizardPage mainPage;
	protected IAssistantParameters assistantParams; //common parameter settings
	private final ScopedPreferenceStore preferenceStore; 
	public static final String LAST_XML_TRANSFORM_SOURCE = "LastXmlTransformSource"; //$NON-NLS-1$
	protected String lastXMLTransformSourceFile; // name of last source file used

	private final static String loggerClassName = XmlTransformImportWizard.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(loggerClassName);
	
	
	/**
	 * Constructor
	 */
	public XmlTransformImportWizard()
	{
		assistantParams = Factory.createAssistantParameters();
		// The cast assumes the workbench preference store is a ScopedPreferenceStore. If it is
		// not, the constructor throws ClassCastException.
		preferenceStore=(ScopedPreferenceStore) PlatformUI.getPreferenceStore();
		lastXMLTransformSourceFile = preferenceStore.getString(LAST_XML_TRANSFORM_SOURCE);		
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		logger.entering("XmlTransformImportWizard", "performFinish"); //$NON-NLS-1$ //$NON-NLS-2$

		
		// Create the imported source file in the Eclipse Workbench,
		// in the folder the user selected.
		IFile file = mainPage.createNewFile();
		if (file == null) {
			return false;
		}
		
		// Get the containing folder. The generated files   
		// will be placed under it afterwards. 
		IContainer project = file.getParent();	 		
		
		// get right LANG option for C, CPP, COBOL or PL/I from file extension
		int rc = 12;
		try {
			String ext = file.getFileExtension();
			IAssistantParameters.LANG iassistantLanguage = getDefaultLanguageFromFileExtension(ext);
			// Ask CICS XML Assistant to perform the transform
			rc = runCicsXmlAssistant(file, iassistantLanguage);
		} 
		catch (Exception e) {
			e.printStackTrace();
			rc = FAILURE_IN_ROUTINE;	// failure in this routine
		}
		
		//delete the imported file if the CICS XML Assistant has given an error.
		if (rc > 4) { 
			try {
				file.delete(false,null);
			} catch (CoreException e) {
				String localizedMessage = e.getLocalizedMessage();
				logger.logp(Level.SEVERE, loggerClassName, "performFinish", localizedMessage, e); //$NON-NLS-1$
				errorBox(BundleUIMessages.XmlTransformImportWizard_3, localizedMessage);
			}
		}
				
		// The .xsdbind file is stored in a subfolder next to your source file
		// Refresh the containing folder to load any generated files
		try {
			// The refresh runs even when the import failed. Any .log copy and the xsdbinds folder,
			// which are written outside the workspace API, only appear after this refresh.
			project.refreshLocal(IResource.DEPTH_INFINITE, null);
		} catch (CoreException e) {
			String localizedMessage = e.getLocalizedMessage();
			logger.logp(Level.SEVERE, loggerClassName, "performFinish", localizedMessage, e); //$NON-NLS-1$
			errorBox(BundleUIMessages.XmlTransformImportWizard_12, localizedMessage);
		}

		// Select & highlight the imported file in the workbench
		BasicNewResourceWizard.selectAndReveal(file, PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		
		// The result is true even on failure, so the wizard closes after an error has been
		// reported.
		return true;
	}

	/**
	 * We will initialize file infrastructure to match the selection when
	 * the wizard is opened.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(BundleUIMessages.XmlTransformImportWizard_6);
		setNeedsProgressMonitor(true);
		// The page is built in init rather than in the constructor, so addPages must run after
		// init or a null page is added.
		mainPage = new XmlTransformImportWizardPage(BundleUIMessages.XmlTransformImportWizard_0,selection, lastXMLTransformSourceFile); 
	}

	
	/**
	 * Adds the main page to the wizard.
	 */
	public void addPages() {
		super.addPages();  
		addPage(mainPage);			
	}

	

	/**
	 *  
	 * 
	 * @param ext file extension
	 * 
	 * @return C, CPP, COBOL or PLI_ENTERPRISE
	 * 
	 * If the project file extension doesn't match we can not proceed. The user is notified 
	 * and an exception is thrown.  
 	 */
	public LANG getDefaultLanguageFromFileExtension(String ext)
	{
		String extension = ""; //$NON-NLS-1$
		
		// A null or empty extension falls through to the error path with extension left as "", so
		// the message shows an empty extension.
		if (ext != null && ext.length() > 0) { // file has an extension
			extension = ext.toLowerCase();
			// The match ignores case: "CBL" and "cbl" both map to COBOL. A .h header counts as C.
			if (extension.equals("c") || extension.equals("h")) { //$NON-NLS-1$ //$NON-NLS-2$
				return LANG.C;
			}
			if (extension.equals("cpp")) { //$NON-NLS-1$
				return LANG.CPP;
			}
			if (extension.equals("cbl") || extension.equals("cob") || extension.equals("cpy")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return LANG.COBOL;
			}
			if (extension.equals("pli")) { //$NON-NLS-1$
				return LANG.PLI_ENTERPRISE;
			}
		}

		String localizedMessage = NLS.bind(BundleUIMessages.XmlTransformImportWizard_13, extension);
		logger.logp(Level.SEVERE, loggerClassName, "getDefaultLanguageFromFileName", localizedMessage); //$NON-NLS-1$
		errorBox(BundleUIMessages.XmlTransformImportWizard_14, localizedMessage);
		// This throws after the error box has been shown. performFinish catches the exception and
		// turns it into return code 9999.
		throw new RuntimeException(localizedMessage);
	}

	
	/**
	 * 
	 * @param mappingLevel One of
	 * 1.0, 1.1, 1.2, 2.0, 2.1, 2.2, 3.0
     * 
     * @return IAssistantParameters.MAPPING_LEVEL
	 */
	public MAPPING_LEVEL getMappingLevelFromString(String mappingLevel)
	{
		// A null mappingLevel throws NullPointerException here. The page always supplies one of
		// its combo choices, so any other string reaches the error path below.
		if (mappingLevel.equals("3.0")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_3_0;
		}
		if (mappingLevel.equals("2.2")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_2_2;
		}
		if (mappingLevel.equals("2.1")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_2_1;
		}
		if (mappingLevel.equals("2.0")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_2_0;
		}
		if (mappingLevel.equals("1.2")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_1_2;
		}
		if (mappingLevel.equals("1.1")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_1_1;
		}
		if (mappingLevel.equals("1.0")) { //$NON-NLS-1$
			return MAPPING_LEVEL.MAPPING_LEVEL_1_0;
		}

		String localizedMessage = NLS.bind(BundleUIMessages.XmlTransformImportWizard_15, mappingLevel);
		logger.logp(Level.SEVERE, loggerClassName, "getMappingLevelFromString", localizedMessage); //$NON-NLS-1$
		errorBox(BundleUIMessages.XmlTransformImportWizard_16, localizedMessage);
		throw new RuntimeException(localizedMessage);
	}
	
	// feed the CICS XML Assistant 
	/**
	 * The file passed in is the language structure source to transform 
	 * 
	 * @param file The imported source file in the workspace 
	 * @param iassistantLanguage Shows the language used in the current project
	 * 
	 * @return integer return code from the CICS XML Assistant. 
	 */
	public int runCicsXmlAssistant(IFile file, LANG iassistantLanguage) throws IOException, RuntimeException {
		logger.entering("XmlTransformImportWizard", "runCicsXmlAssistant", file.toString()); //$NON-NLS-1$ //$NON-NLS-2$

		// Get filename, no folder path and no extension 
		String fileName = file.getName(); 
		// Only the last dot is stripped. For example, "a.b.cpy" gives the base name "a.b".
		int extensionIndex = fileName.lastIndexOf("."); //$NON-NLS-1$
		if (extensionIndex > -1) {
			fileName = fileName.substring(0,extensionIndex);
		}
		
		// The source member parameter: the file name with its extension
		assistantParams.setParamPDSMEM(file.getName());
		
		// The source PDSLIB parameter: the folder holding the file
		String filePath = file.getLocation().toString();
		// lastIndexOf finds the last occurrence of the base name. For "/w/proj/rec.cpy" with base
		// "rec", the result is "/w/proj/". If the base name also appears later, such as in the
		// extension, the cut lands there instead.
		int nameIndex = filePath.lastIndexOf(fileName);
		if (nameIndex > -1) {
			filePath = filePath.substring(0,nameIndex);
		}
			
		assistantParams.setParamPDSLIB(filePath);

		// The language derived from the file extension
		assistantParams.setParamLANG(iassistantLanguage); 		

		// the BIND file for the CICS XML Assistant to write
		// this is a subfolder called xsdbinds
		String bindfilePath = filePath.concat("xsdbinds/"); //$NON-NLS-1$
		File bpFolder = new File(bindfilePath);
		
		if (!bpFolder.exists())
		{
			// this new folder will be located in the same folder as the source
            boolean directoryMade = bpFolder.mkdir();

            if (!directoryMade)	{
            	errorBox(BundleUIMessages.XmlTransformImportWizard_1, BundleUIMessages.XmlTransformImportWizard_2);
            	return 99; //failure in wizard page
            }	            		            	
		}
		else // exists, but is it a legal directory for placing the bind file in...
		{
			if (!bpFolder.isDirectory())
			{
				errorBox(BundleUIMessages.XmlTransformImportWizard_1, BundleUIMessages.XmlTransformImportWizard_4);
            	return 99; //failure in wizard page				
			}
		}

		// now create the file name of the xsdbind file
		String bindfileName = bindfilePath + fileName + ".xsdbind"; //$NON-NLS-1$
		// set the parameter for the filename 
		assistantParams.setParamXSDBIND(bindfileName);

		// Provide a schema file for convenience	
		String schemafileName = bindfilePath + fileName + ".xsd"; //$NON-NLS-1$
		assistantParams.setParamSCHEMA(schemafileName);

		// setup an output log file name in the TEMP directory
		String tempDirectory = System.getProperty("java.io.tmpdir");  // pick up TEMP folder from system properties //$NON-NLS-1$
		// The temp directory from the system property may lack a trailing separator, so "/" is
		// added before the file name is appended.
		if (!tempDirectory.endsWith("/")) { //$NON-NLS-1$
			tempDirectory = tempDirectory + "/"; //$NON-NLS-1$
		}
		String logfileName = tempDirectory +  fileName + ".log"; //$NON-NLS-1$
		assistantParams.setParamLOGFILE(logfileName);
		
		//
		// pick up the mapping level selected in the wizard page
		//
		String mappingLevel = mainPage.getMappingLevel();
		MAPPING_LEVEL mappingLevelFromString = getMappingLevelFromString(mappingLevel);
		assistantParams.setParamMAPPING_LEVEL(mappingLevelFromString);
		
		//
		// Use the minimum runtime level
		// 
		assistantParams.setParamMINIMUM_RUNTIME_LEVEL(MINIMUM_RUNTIME_LEVEL.MINIMUM);
		
		//
		// Call the CICS XML Assistant to create the bind file
		//
		ICICSXMLAssistant assist = Factory.createCICSXMLAssistant();
		logger.entering("ICICSXMLAssistant", ""); //$NON-NLS-1$ //$NON-NLS-2$
		IAssistantResponse ar = assist.DFHLS2SC(assistantParams);
		int parserReturnCode = ar.getReturnCode();		
		logger.exiting("ICICSXMLAssistant", "", parserReturnCode); //$NON-NLS-1$ //$NON-NLS-2$

		File tmpLog = new File(logfileName);
		
		String[] errMsgs = ar.getErrorMessages();
		String[] wrnMsgs = ar.getWarningMessages();
		
		// Clearing the reference does not change the response already read. errMsgs and wrnMsgs
		// were captured before this point.
		assist = null;

		Boolean result = true;
		FileChannel tempLog;
		
		
		// The log is copied only on a non-zero return code. On 0 the temporary log is just deleted
		// below.
		if (parserReturnCode != 0){ // non-zero return code 
			// Copy the temporary parser log from the TMP folder next to the
			// source file so the user can see it

			FileInputStream fileInputStream =null;			
			FileOutputStream fileOutputStream = null;

			try {
				String cpylogfileName = filePath + fileName + ".log"; //$NON-NLS-1$
				File projectLogFile = new File(cpylogfileName);
				if (!projectLogFile.exists()) projectLogFile.createNewFile();	
				
				fileInputStream = new FileInputStream(tmpLog);
				fileOutputStream = new FileOutputStream(projectLogFile);
				
				tempLog = fileInputStream.getChannel();			
			    // transferFrom copies the whole temporary log, from position 0 up to its current
			    // size, into the file next to the source. Opening the output stream truncates any
			    // earlier copy.
			    fileOutputStream.getChannel().transferFrom(tempLog, 0, tempLog.size());			
			}			
			finally {
				if (fileInputStream != null) fileInputStream.close();
				if (fileOutputStream != null) fileOutputStream.close();				
				// The messages are reported from finally, so the user still sees them when the log
				// copy throws, for example because the temp log is missing. The IOException then
				// propagates to performFinish.
				reportParserResponse(errMsgs, wrnMsgs, fileName + ".log", parserReturnCode);				 //$NON-NLS-1$			
			}		
		}
	
		if (tmpLog.exists()){
			// The temporary log is removed in every case. Only the copy next to the source, made
			// on a non-zero code, remains.
			result = tmpLog.delete();			
			String response = result ? "Ok" : "failed"; //$NON-NLS-1$ //$NON-NLS-2$
			String logMsg = ("Deleted log file: " + tmpLog.getAbsolutePath() + ", response was: " + response); //$NON-NLS-1$ //$NON-NLS-2$
			logger.log(Level.INFO, logMsg);
		}
		

		return parserReturnCode;
	}
	
	// report any warning or error messages
	private void reportParserResponse(String[] errMsgs, String[] wrnMsgs, String logfileName, int rc){
		// The note names only the log file, as base name plus ".log", pointing to the copy next to
		// the source.
		String appendNote = NLS.bind(BundleUIMessages.XmlTransformImportWizard_5, logfileName);
		
		// Some sort of error happened
		if (errMsgs.length > 0)	{
			StringBuilder msg = new StringBuilder();
			msg.append(BundleUIMessages.XmlTransformImportWizard_7);

			for (String m: errMsgs)	{
				msg.append("  ");msg.append(m);msg.append('\n'); //$NON-NLS-1$
			}
			if (wrnMsgs.length > 0)	{
				msg.append(BundleUIMessages.XmlTransformImportWizard_8);
				for (String w: wrnMsgs)	{
					msg.append("  ");msg.append(w);msg.append('\n');  //$NON-NLS-1$
				}
			}
			msg.append(appendNote);
			errorBox(NLS.bind(BundleUIMessages.XmlTransformImportWizard_9,rc),msg.toString());
		}
		else if (wrnMsgs.length > 0){ // warnings
			StringBuilder msg = new StringBuilder();
			msg.append(BundleUIMessages.XmlTransformImportWizard_10);
			for (String w: wrnMsgs)	{
				msg.append("  "); msg.append(w); msg.append('\n');   //$NON-NLS-1$
			}
			msg.append(appendNote);
			warningBox(NLS.bind(BundleUIMessages.XmlTransformImportWizard_11,rc), msg.toString());
		}
	}

	
	/*
	 * Show the error box and write an error record
	 */
	public void errorBox(String title, String message) {
		logger.log(Level.SEVERE, message);
		MessageDialog.openError(getShell(), title, message);
	}
	
	/*
	 * Show the warning box and write a warning record
	 */
	public void warningBox(String title, String message) {
		logger.log(Level.WARNING,  message);		
		MessageDialog.openWarning(getShell(), title, message);
	}
}
