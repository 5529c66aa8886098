/*
 * Builds the single page of the new Atom configuration wizard inside a scrolled area: a container
 * field with a Browse button, a file-name field, and the Atom settings composite below a
 * separator. Each edit of either text field reruns dialogChanged, and so does the command wrapper
 * handed to the composite. dialogChanged checks the fields in a fixed order and shows only the
 * first failure. The wizard reads the final values through the public getters.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.io.File;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/**
 * The "New" wizard page allows setting the container for
 * the new file as well as the file name.
 */

public class AtomConfigurationNewWizardPage extends WizardPage {

	static final String COPYRIGHT = "PID @PID###@ Copyright Example Corp. 2009, 2024.";
	
	private Text containerText;
	private Text fileText;

	private ISelection selection;

	private AtomConfigurationEditComposite atomConfigComposite = null;

	/**
	 * Horizontal spacing between the columns of the file selection area,
	 * leaving room for the required and error decorators.
	 */
	public static final int HORIZONTAL_SPACE_FOR_REQUIRED_AND_ERROR_DECORATORS = 20;

	/**
	 * Returns null until createControl has run; the wizard's finish step reads the Atom field
	 * values through this composite.
	 */
	public AtomConfigurationEditComposite getAtomConfigComposite() {
		return atomConfigComposite;
	}

	/**
	 * Constructor for AtomConfigurationNewWizardPage.
	 * 
	 * @param selection
	 */
	public AtomConfigurationNewWizardPage(ISelection selection) {
		super("atom.configuration.wizardPage");
		setTitle(BundleUIMessages.AtomConfigurationNewWizardPage_WizardTitle);
		setDescription(BundleUIMessages.AtomConfigurationNewWizardPage_WizardDescription);
		this.selection = selection;
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		
		
		// The page can grow larger than the wizard dialog, so the whole layout sits in a scrolling
		// container that becomes the page control.
		final ScrolledComposite sc1 = new ScrolledComposite(parent, SWT.H_SCROLL
		        | SWT.V_SCROLL);

		Composite outerComposite = new Composite(sc1, SWT.NONE);
		sc1.setContent(outerComposite);
		
		final GridLayout outerLayout = new GridLayout();
		outerComposite.setLayout(outerLayout);
		
			
		final Composite fileComposite = new Composite(outerComposite, SWT.NONE);
		GridLayout layout = new GridLayout();
		fileComposite.setLayout(layout);
		// Three columns: a label, a text field and, on the first row only, the Browse button, so
		// the file-name row leaves its third cell empty.
		layout.numColumns = 3;
		layout.verticalSpacing = 9;
		layout.horizontalSpacing = HORIZONTAL_SPACE_FOR_REQUIRED_AND_ERROR_DECORATORS;
		GridData gdComposite = new GridData(GridData.FILL_HORIZONTAL);
		fileComposite.setLayoutData(gdComposite);

		
		Label label = new Label(fileComposite, SWT.NULL);
		label.setText(BundleUIMessages.AtomConfigurationNewWizardPage_Container);
		UIHelper.addRequiredControlDecoration(label);

		containerText = new Text(fileComposite, SWT.BORDER | SWT.SINGLE);
		TextInput.setAccessibleLabel(containerText, label);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		containerText.setLayoutData(gd);
		// Every keystroke revalidates, so the Finish button's enabled state always matches the
		// current text.
		containerText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});

		Button button = new Button(fileComposite, SWT.PUSH);
		button.setText(BundleUIMessages.AtomConfigurationNewWizardPage_Browse);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleBrowse();
			}
		});
		label = new Label(fileComposite, SWT.NULL);
		label.setText(BundleUIMessages.AtomConfigurationNewWizardPage_FileName);
		UIHelper.addRequiredControlDecoration(label);

		fileText = new Text(fileComposite, SWT.BORDER | SWT.SINGLE);
		TextInput.setAccessibleLabel(fileText, label);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fileText.setLayoutData(gd);
		fileText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});
		
		// Handed to the Atom composite so that it can trigger the same validation as the two text
		// fields.
		CommandWrapper cmdWrapper = new CommandWrapper() {
			@Override
			public void doCommand() {
				dialogChanged();
			}
		};
		Label sep = new Label(outerComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData sepLayout = new GridData(GridData.FILL_HORIZONTAL);
		sepLayout.horizontalSpan = 2;
		sep.setLayoutData(sepLayout);

		atomConfigComposite = new AtomConfigurationEditComposite(outerComposite, SWT.NONE, cmdWrapper);
		GridData gdacec = new GridData(GridData.FILL_HORIZONTAL);
		atomConfigComposite.setLayoutData(gdacec);

		// The scrolled container does not size its content itself, so the content is given its
		// preferred size here, after every child exists.
		outerComposite.setSize(outerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		
		// initialize calls setText, which can fire the modify listeners and so dialogChanged; that
		// is only possible because atomConfigComposite is already built. The explicit
		// dialogChanged call then sets the starting status either way.
		initialize();
		dialogChanged();
		setControl(sc1);
		PlatformUI
			.getWorkbench()
			.getHelpSystem()
			.setHelp(
				parent.getShell(),
				"com.ibm.cics.bundle.ui.AtomConfigurationNewWizard");
	}

	/**
	 * Tests if the current workbench selection is a suitable
	 * container to use.
	 */

	private void initialize() {
		// Only a single structured selection is used; with two or more items the container field
		// stays empty.
		if (selection != null && !selection.isEmpty()
				&& selection instanceof IStructuredSelection) {
			IStructuredSelection ssel = (IStructuredSelection) selection;
			if (ssel.size() > 1)
				return;
			Object obj = ssel.getFirstElement();
			if (obj instanceof IResource) {
				IContainer container;
				// A selected file contributes its parent folder. For example, selecting
				// /proj/conf/a.xml fills in /proj/conf.
				if (obj instanceof IContainer)
					container = (IContainer) obj;
				else
					container = ((IResource) obj).getParent();
				containerText.setText(container.getFullPath().toString());
			}
		}
		// The file name always starts empty, so validation first stops at the file-name-required
		// message if the container is valid.
		fileText.setText("");
	}
	
	/**
	 * Uses the standard container selection dialog to
	 * choose the new value for the container field.
	 */

	private void handleBrowse() {
		ContainerSelectionDialog dialog =
			new ContainerSelectionDialog(
				getShell(),
				ResourcesPlugin.getWorkspace().getRoot(),
				false,
				BundleUIMessages.AtomConfigurationNewWizardPage_SelectANewFileContainer);
		if (dialog.open() == ContainerSelectionDialog.OK) {
			Object[] result = dialog.getResult();
			// Only a single chosen container is accepted; the dialog's result entries are cast to
			// Path before they are converted to text.
			if (result.length == 1) {
				containerText.setText(((Path) result[0]).toString());
			}
		}
	}

	/**
	 * Validates the container, the file name and the Atom configuration
	 * fields, and updates the page status.
	 */

	private void dialogChanged() {
		// Looked up before the empty check; for an empty name the emptiness test below returns
		// first.
		IResource container =
			ResourcesPlugin.getWorkspace().getRoot().findMember(
				new Path(getContainerName()));
		String fileName = getFileName();

		if (getContainerName().length() == 0) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileContainerMustBeSpecified);
			return;
		}
		// The bitmask accepts projects and folders only, so the workspace root or a file path
		// reports that the container must exist.
		if (container == null
			|| (container.getType() & (IResource.PROJECT | IResource.FOLDER))
				== 0) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileContainerMustExist);
			return;
		}
		
		// Projects for which BundleHelper.hasMavenOrGradleNature returns true are refused before
		// the accessibility and file-name checks.
		if (BundleHelper.hasMavenOrGradleNature(container.getProject())) {
			updateStatus(BundleUIMessages.ResourceDefinitionUnsupportedInMavenGradle);
			return;
		}
		
		// A closed project is not accessible, so no file can be created in it.
		if (!container.isAccessible()) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_ProjectMustBeWritable);
			return;
		}
		if (fileName.length() == 0) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileNameMustBeSpecified);
			return;
		}
		// A 251-character name with no dot becomes 255 characters once .xml is appended.
		if(fileName.length() > 251) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileNameMaxLengthError);
			return;
		}
		// A separator after the first character is rejected, with backslashes treated as slashes.
		// For example, sub\a.xml becomes sub/a.xml, a slash is found at index 3, and the name
		// fails.
		if (fileName.replace('\\', '/').indexOf('/', 1) > 0) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileNameMustBeValid);
			return;
		}
		
		
		// Ensure valid file extension of .xml
		int dotLoc = fileName.lastIndexOf('.');
		// A dot at any position means an extension was given. The comparison ignores case, so
		// a.XML passes, while a.txt and a. (empty extension) both fail.
		if (dotLoc != -1) {
			String ext = fileName.substring(dotLoc + 1);
			if (!ext.equalsIgnoreCase("xml")) { //$NON-NLS-1$
				updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileExtensionMustBeXml);
				return;
			}
		}
		
		// Check that file does not already exist
		String fullpath = container.getLocation() + "/" + fileName + (dotLoc == -1 ? ".xml" : "");
		File f = new File(fullpath);
		if(f.exists()) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FileAlreadyExists);
			return;
		}

				
		// check whether feed title is specified
		String feedTitle = atomConfigComposite.getFeedTitle();
		if (feedTitle.isEmpty()) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_FeedTitleMustBeSpecified);
			return;		
		}
		
		// check whether entry title is specified
		String entryTitle = atomConfigComposite.getEntryTitle();
		if (entryTitle.isEmpty()) {
			updateStatus(BundleUIMessages.AtomConfigurationNewWizardPage_EntryTitleMustBeSpecified);
			return;		
		}
		
		// validate resource name
		String validateResourceNameResponse = atomConfigComposite.validateResourceName();
		if (!validateResourceNameResponse.isEmpty()) {
			String message = NLS.bind(BundleUIMessages.AtomConfigurationNewWizardPage_ResourceNameInvalid, validateResourceNameResponse);
			updateStatus(message);
			return;
		}
		
		// now check default URI
		String validateDefaultURIResponse = atomConfigComposite.validateDefaultURI();
		if (!validateDefaultURIResponse.isEmpty()) {
			String message = NLS.bind(BundleUIMessages.AtomConfigurationNewWizardPage_DefaultUriInvalid, validateDefaultURIResponse);
			updateStatus(message);
			return;		
		}
		
		// now check xml transform name
		String validateXmlTransformResponse = atomConfigComposite.validateXmlTransform();
		if (!validateXmlTransformResponse.isEmpty()) {
			String message = NLS.bind(BundleUIMessages.AtomConfigurationNewWizardPage_XMLTransformInvalid, validateXmlTransformResponse);
			updateStatus(message);
			return;		
		}
		
		// Reached only when every check has passed: clears the error and enables Finish.
		updateStatus(null);
	}
	
	/**
	 * A null message marks the page complete. Any non-null string, even an empty one, is shown as
	 * the error and blocks Finish.
	 */
	private void updateStatus(String message) {
		setErrorMessage(message);
		setPageComplete(message == null);
	}

	public String getContainerName() {
		return containerText.getText();
	}

	public String getFileName() {
		return fileText.getText();
	}
}
