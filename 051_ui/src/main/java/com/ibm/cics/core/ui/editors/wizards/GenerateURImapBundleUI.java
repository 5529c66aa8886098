/*
 * Builds the bundle-selection row of a URI map generation wizard page: a labelled text field
 * prefilled with a default bundle name, and a Browse button that lists workspace projects with the
 * bundle nature. Picking a project writes its name into the field and passes that project's bundle
 * context to the registered context-changed listeners. Every edit to the field fires the shared
 * validator, and validateExtra checks that the text names an existing, accessible project or
 * folder. The constructor stores the shell and default name before createControls runs, because
 * the controls and the Browse handler read them.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * The Browse function for the generation bundle
 */
public class GenerateURImapBundleUI extends AbstractRepositoryUI {

	private static final Debug debug = new Debug(GenerateURImapBundleUI.class);

	/**
	 * The shell
	 */
	private final Shell shell;
	
	/**
	 * The default bundle name
	 */
	private final String defaultBundleName;
	
	
	public GenerateURImapBundleUI(Composite parent2, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents, ICPSM cpsmIn, String aDefaultBundleName, Shell aShell, IContextChangedListener aContextChangedListener) {
		super(aCICSType, sourceObject, newListener, pageComponents, cpsmIn);

		defaultBundleName = aDefaultBundleName;
		
		addContextChangedListener(aContextChangedListener);

		shell = aShell;
		
		createControls(parent2);
	}
		
	
	/**
	 * Creates the bundle text field and its Browse button.
	 * @param parent
	 */
	private void createControls(Composite parent) {

		Label label = createLabelForMessageID(parent, "GenerateURImapBundleUI.container", true); //$NON-NLS-1$		

		// Text field
		repositoryText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(repositoryText, label);
		repositoryText.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false, 4, 1));
		
		// Set the default bundle name unless overridden in text bar
		repositoryText.addModifyListener(validator.getValidationListener());
		// This comes after the modify listener is added, so the default name is validated as soon
		// as the field is filled.
		repositoryText.setText(defaultBundleName);
		
		// Button
		Button button = new Button(parent, SWT.PUSH);
		button.setText(Messages.getString("GenerateURImapBundleUI.browse")); //$NON-NLS-1$
		GridData gd = new GridData(GridData.END);
		button.setLayoutData(gd);

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleBrowse();
			}
		});
	}

	/**
	 * Lets the user pick a bundle project from the workspace
	 */
	private void handleBrowse() {

		// Show supported bundles
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell,
				new WorkbenchLabelProvider());
							

		final List<IProject> projects = new ArrayList<IProject>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			try {
				// getNature throws CoreException for a project that does not exist or is not open.
				// Such a project is left out of the list, a generation error is recorded, and the
				// loop moves on to the rest.
				if (project.getNature("com.ibm.cics.bundle.ui.bundlenature") != null) { //$NON-NLS-1$
					projects.add(project);
				}
			} catch (CoreException ce) {
				final String message = Messages.getString("GenerateURImapBundleUI.NotABundleProject"); //$NON-NLS-1$
				debug.warning(message, ce);
				validator.setGenerateUrimapError(message);
			}
		}
		Object[] input = projects.toArray();
		dialog.setElements(input);

		dialog.setTitle(Messages.getString("GenerateURImapBundleUI.dialog_title")); //$NON-NLS-1$
		dialog.setMessage(Messages.getString("GenerateURImapBundleUI.SelectANewFileContainer")); //$NON-NLS-1$
		if (dialog.open() == Window.OK) {
			Object[] result = dialog.getResult();
			if (result.length == 1) {
				// Takes the second slash-separated segment of the project's string form. For the
				// Eclipse form "P/MyBundle", that is "MyBundle", so the field shows just the
				// project name.
				String[] temp = result[0].toString().split("/"); //$NON-NLS-1$
				repositoryText.setText(temp[1]);
				// The bundle context is derived from the chosen project and sent to listeners, so
				// the page's target follows the selection and not only the typed text.
				setContext(BundleContextManager.getBundleContext(new StructuredSelection(result[0])));
			}
		}

		// Runs even when the dialog is cancelled, so any error recorded while scanning projects is
		// reported.
		validator.notifyListenerToValidate(null);
	}

	
	/**
	 * Sets the context
	 * @param context
	 */
	private void setContext(IContext context) {

		notifyContextChangedListeners(context);
	}
	
	
	/**
	 * Validates input specific to this UI
	 */
	@Override
	public void validateExtra() {

		// The text is resolved as a workspace-relative path. For example, "MyBundle" finds the
		// project /MyBundle, and "MyBundle/sub" finds a folder in it.
		IResource container = ResourcesPlugin.getWorkspace().getRoot()
									.findMember(new Path(repositoryText.getText()));

		// The empty check comes first, so an empty field reports a missing name rather than a
		// missing container.
		if (repositoryText.getText().length() == 0) {
			validator.errorControlAndMessage(repositoryText, Messages.getString("GenerateURImapBundleUI.FileContainerMustBeSpecified")); //$NON-NLS-1$
			return;
		}

		// This bitmask test accepts only a project or a folder. A file, or no member at all,
		// fails.
		if (container == null
				|| (container.getType() & (IResource.PROJECT | IResource.FOLDER)) == 0) {
			validator.errorControlAndMessage(repositoryText, Messages.getString("GenerateURImapBundleUI.FileContainerMustExist")); //$NON-NLS-1$
			return;
		}
		
		// A project that exists but is closed is not accessible and is rejected here.
		if (!container.isAccessible()) {
			validator.errorControlAndMessage(repositoryText, Messages.getString("GenerateURImapBundleUI.ProjectMustBeWritable")); //$NON-NLS-1$
			return;
		}
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFocusToFirstControl() {
		repositoryText.setFocus();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		// Not needed
	}

	/**
	 * This UI has no resource group field, so callers of this method always get null.
	 */
	@Override
	Text getResourceGroupText() {
		return null;
	}

	@Override
	public void setResourceGroupDefinitionName(String defName) {
		// Not needed
	}


}
