/*
 * Builds the wizard section that imports a wsbind file into a bundle and can also request a
 * program definition for the program that file targets. When the user edits the path, the path and
 * a destination file name worked out from it are stored in the shared BundleContext. The file is
 * then read through the web services assistant to pick up the target program name, URI and mode.
 * Only a provider-mode file enables the generate-program check box; any other mode disables and
 * clears it. validateExtra later checks the path, the program name prefix and any clash with
 * existing project members, and reports through the inherited validator.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.gen.api.Factory;
import com.ibm.cics.gen.api.ICICSWebServicesAssistant;
import com.ibm.cics.gen.api.IWSBindFile;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WebServiceBindingUI extends AbstractWizardUI {

	static final String	                COPYRIGHT	                = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	Button	                              genProgramButton;
	Label	                              importwsbindFileLabel;
	/**
	 * Both paths start empty rather than null, because the modify listener calls trim on the
	 * source path and validation calls equals on the destination name.
	 */
	String	                              wsbindDestinationFileName	= "";                                             //$NON-NLS-1$
	String	                              wsbindSourceFilePath		= "";                                             //$NON-NLS-1$
	/**
	 * programName, uri and wsbindMode are set only by generateWebService; when a read throws, they
	 * keep the values from the previously read file.
	 */
	String	                              programName;
	String	                              uri;
	boolean	                  wsbindMode;
	/**
	 * Reset before each read attempt and set when reading throws IOException;
	 * validateImportWsbindFileText turns it into a warning, not an error.
	 */
	boolean	                              invalidWsbindSelected		= false;
	BrowsePathComposite		              browseWsbindComposite;
	private final BundleContext						bundleContext;
	
	
	private static final Debug			debug	= new Debug(WebServiceBindingUI.class);
	
	private static final String		    PROGRAM_DEFINITION_EXTENSION	= ".program"; //$NON-NLS-1$
	
	/**
	 * Allows letters, digits, @, #, ., _, - and /; the star also matches an empty name.
	 * WSBIND_FILE_NAME_VALID_CHARS is the readable form of the same set, used in messages.
	 */
	private static final String		    WSBIND_FILE_NAME_REGEX		= "[A-Za-z0-9\\@#\\.\\_\\-\\/]*";												//$NON-NLS-1$
	private static final String		    WSBIND_FILE_NAME_VALID_CHARS	= "A-Za-z0-9.@#-_/";													//$NON-NLS-1$
	/**
	 * Generated program names must not begin with this prefix; validateGenerateProgramName
	 * enforces it.
	 */
	private static final String	        PROGRAM_INVALID_PREFIX			= "DFH";																//$NON-NLS-1$
	
	public WebServiceBindingUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents, BundleContext aBundleContext)
	{

		super(aCICSType, sourceObject, newListener, pageComponents);
		// bundleContext must be assigned before createControls, which immediately asks it for the
		// project to browse.
		this.bundleContext = aBundleContext;
		createControls(parent);

	}
	

	private void createControls(Composite parent)
	{
	

		// Wsbind file controls
		// --------------------------------------------------------
		importwsbindFileLabel = createLabelForMessageID(parent, "WebServiceBindingUI.WSBindFile", true); //$NON-NLS-1$

		// The browse composite is rooted at the bundle's project and filtered to the wsbind
		// extension. Its validator rejects null and non-file resources, and accepts a file only if
		// its whole name matches WSBIND_FILE_NAME_REGEX; for example, a name containing a space
		// fails.
		browseWsbindComposite = new BrowsePathComposite(parent, bundleContext.getResource().getProject(), new String[] { "wsbind" }, //$NON-NLS-1$
				Messages.getString("WebServiceBindingUI.selectWsbindFile"), //$NON-NLS-1$
				Messages.getString("WebServiceBindingUI.browseWsbindFromWorkspace"), null, new IBrowsePathValidator() {

					@Override
					public boolean validate(IResource res)
					{
						if (res == null)
						{
							return false;
						}

						if (res.getType() == IResource.FILE)
						{
							IFile file = (IFile) res;
							if (!file.getName().matches(WSBIND_FILE_NAME_REGEX))
							{
								return false;
							}
							return true;
						}
						return false;
					}
				});
		browseWsbindComposite.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(true, false).create());
		browseWsbindComposite.getPathCombo().addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e)
			{
				// Changes made while the composite does not report itself dirty are ignored, so
				// they update neither the shared state nor validation.
				if (!browseWsbindComposite.isDirty()) {
					return;
				}
				
				wsbindSourceFilePath = browseWsbindComposite.getInternalPath();
				wsbindDestinationFileName = WizardUtilities.findValidDestinationNameForWsbindFile(wsbindSourceFilePath,
						bundleContext);
				// The path is published to the context before the file is read, so the context
				// holds the selection even if reading it fails.
				bundleContext.setWsbindInfo(wsbindSourceFilePath, wsbindDestinationFileName);
								
				// With an empty path, nothing is read and the check box keeps whatever state the
				// last read gave it.
				if (!wsbindSourceFilePath.trim().isEmpty())
				{
					InputStream wsbindstream = null;
					invalidWsbindSelected = false;

					try
					{
						// The path goes straight to FileInputStream, so it has to name a file on
						// the local file system.
						wsbindstream = new FileInputStream(wsbindSourceFilePath);
						generateWebService(wsbindstream);
					}
					catch (IOException ex)
					{
						debug.warning("Generate wsbind file failed", ex); //$NON-NLS-1$
						invalidWsbindSelected = true;
					}
					finally
					{
						// The stream is still null if the FileInputStream constructor threw, so
						// there is nothing to close.
						if (wsbindstream != null)
						{
							try
							{
								wsbindstream.close();
							}
							catch (IOException e1)
							{
								debug.warning("Close wsbind input stream failed", e1); //$NON-NLS-1$
							}
						}
					}
				}
				
				// Validation runs after every dirty change, including one that empties the path.
				validator.notifyListenerToValidate(e.widget);
			}
		});

		WizardUtilities.createSpacer(parent, 1);
		WizardUtilities.createSpacer(parent, 1);

		// Generate program button
		// -------------------------------------------------
		genProgramButton = new Button(parent, SWT.CHECK);
		genProgramButton.setText(Messages.getString("WebServiceBindingUI.GenProgramButton")); //$NON-NLS-1$
		GridData genProgramData = new GridData();
		genProgramData.horizontalSpan = 5;
		genProgramButton.setLayoutData(genProgramData);
		// The check box stays disabled until a provider-mode wsbind file has been read.
		genProgramButton.setEnabled(false);

		genProgramButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e)
			{
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e)
			{
				// Toggling the check box revalidates, because the program name and duplicate
				// checks run only while it is enabled and selected.
				validator.notifyListenerToValidate(e.widget);
			}
		});
	}

	void generateWebService(InputStream wsbindInputStream) throws IOException
	{
		ICICSWebServicesAssistant assistant = Factory.createCICSWebServicesAssistant();

		IWSBindFile bindFile = assistant.readWSBindFile(wsbindInputStream);

		programName = bindFile.getTargetProgramName();
		if (programName != null)
		{
			// The name is trimmed only when present; a null target program name is stored as null.
			programName = programName.trim();
		}
		uri = bindFile.getURI();
		wsbindMode = bindFile.getMode();

		if (wsbindMode == IWSBindFile.MODE_PROVIDER)
		{
			genProgramButton.setEnabled(true);
		}
		else
		{
			// Clearing the selection as well as disabling it means a tick left from an earlier
			// provider file cannot survive into a non-provider selection.
			genProgramButton.setEnabled(false);
			genProgramButton.setSelection(false);
		}
	}

	public String getProgramName()
	{
		return programName;
	}

	public String getWsbindDestinationFileName()
	{
		return wsbindDestinationFileName;
	}

	public boolean isProgramDefinitionGenerateRequested()
	{
		// Generation counts as requested only when the box is both ticked and enabled.
		if (genProgramButton.getSelection() && genProgramButton.getEnabled())
		{
			return true;
		}
		return false;
	}
	
	@Override
	public void validateExtra() {
		//GUI components validation
		validateImportWsbindFileText();
		validateGenerateProgramName();
		validateGenerateProgramDefinition();
		
	}
	
	private void validateGenerateProgramName() {
		if (genProgramButton.isEnabled() && genProgramButton.getSelection()) {
			try {
				// A program such as DFHABC fails here because it starts with
				// PROGRAM_INVALID_PREFIX; the exception message becomes the check box error.
				SimpleValidationHelper.validateNotToStartWith(programName, Messages.getString("WebServiceBindingUI.generatedProgram"), PROGRAM_INVALID_PREFIX); //$NON-NLS-1$
			} catch (IllegalArgumentException ex) {
				String errorMessage = ex.getMessage();
				validator.errorControlAndMessage(genProgramButton, errorMessage);						
			}		
		}
	}	
	
	
	private void validateGenerateProgramDefinition() {
		if (genProgramButton.isEnabled() && genProgramButton.getSelection()) {
			// For program PROGA the name sought is PROGA.program.
			String destName = programName + PROGRAM_DEFINITION_EXTENSION;			
			try {
				// members() gives only the project's direct children, so a definition with that
				// name inside a subfolder is not detected.
				IResource[] members = bundleContext.getResource().getProject().members();
				for (IResource res: members)
				{					
					//cater for paths
					String relativePath = res.getProjectRelativePath().toString();
					
					 //check ignore case
					if (relativePath.compareToIgnoreCase(destName) == 0)
					{
						String errorMessage = Messages.getString("WebServiceBindingUI.duplicateProgramDefinitionError", relativePath); //$NON-NLS-1$
						validator.errorControlAndMessage(genProgramButton, errorMessage);
						// The method stops at the first clash, so only one duplicate error is
						// reported.
						return;
					}
				}
			} catch (CoreException e) {
				String errorMessage = e.getMessage();
				validator.errorControlAndMessage(genProgramButton, errorMessage);				
			}
						
		}
	}
		
	private void validateImportWsbindFileText() {
		// With an empty path, an edited field gets an error while an untouched one only gets a
		// prompt; the mandatory check applies in both cases.
		if (browseWsbindComposite.isEmpty()) {
			
			if (browseWsbindComposite.isDirty()) {
				validator.errorControlAndMessage(browseWsbindComposite.getPathCombo(), Messages.getString("WebServiceBindingUI.wsbindFileMustBeSelected")); //$NON-NLS-1$				
			} else {
				validator.notifyListenerToAddDialogMessage(Messages.getString("WebServiceBindingUI.enterWsbindFile")); //$NON-NLS-1$
			}
			validator.validateMandatory(browseWsbindComposite.getPathCombo(), Messages.getString("WebServiceBindingUI.WSBindFile")); //$NON-NLS-1$			
		} else {
			try {
				String[] wsbindFileExtension = { ".wsbind" }; //$NON-NLS-1$
				// The path must end in .wsbind and use only the allowed characters; on failure the
				// error is set and the return skips the warnings that follow.
				WizardUtilities.validateFileWithRegex(wsbindSourceFilePath, wsbindFileExtension, Utilities.getDisplayName(propertySource, WebServiceDefinitionType.WSBIND),
						WSBIND_FILE_NAME_REGEX, WSBIND_FILE_NAME_VALID_CHARS);
			} catch (IllegalArgumentException ex) {
				validator.errorControlAndMessage(browseWsbindComposite.getPathCombo(), ex.getMessage());
				return;
			}
			
			String originalFilename = EditorUtilities.findFileNameFromAbsolutePath(wsbindSourceFilePath);

			// A destination name that differs from the source file's own name produces a warning
			// naming both, not an error.
			if (!wsbindDestinationFileName.equals(originalFilename)) {
				String warningMsg = Messages.getString("CreateWebServiceDefinitionWizardMainPage.duplicateFileWarning", new Object[] { originalFilename,
						wsbindDestinationFileName });
				validator.warningControlAndMessage(browseWsbindComposite.getPathCombo(), warningMsg);
			}
			// A file whose name passes but which could not be read only warns, so the page can
			// still be completed.
			if (invalidWsbindSelected) {
				validator.warningControlAndMessage(browseWsbindComposite.getPathCombo(),
						Messages.getString("WebServiceBindingUI.warningInvalidWsbind", wsbindSourceFilePath)); //$NON-NLS-1$
			}

		}
	}
	
		
}
