/*
 * Wizard page that collects a workspace folder and a .csv file name for a new sample file.
 * createControl builds a three-column grid of label, text field and Browse button, then prefills
 * both fields from the wizard's selection. Every edit of either field re-runs dialogChanged, which
 * sets the error message and whether the page is complete. The wizard reads the result through
 * getContainerName and getFileName.
 */
package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.pa.ui.Messages;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/**
 * The page of the sample CSV wizard: the folder the sample file is created in (taken from the
 * selection, or chosen with Browse) and the file's name.
 */
public class SampleNewCSVPage extends WizardPage {

	/**
	 * Selection the wizard was opened with; only initialize reads it, to prefill the folder.
	 */
	private final ISelection selection;

	private Text containerText;

	private Text fileText;

	public SampleNewCSVPage(ISelection selection) {
		super("SampleNewCSVPage"); //$NON-NLS-1$
		setTitle(Messages.getString("SampleNewCSVPage.sampleNew")); //$NON-NLS-1$
		this.selection = selection;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(3, false));
		new Label(composite, SWT.NULL).setText("&Container:"); //$NON-NLS-1$
		containerText = new Text(composite, SWT.BORDER | SWT.SINGLE);
		containerText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerText.addModifyListener(e -> dialogChanged());
		Button browse = new Button(composite, SWT.PUSH);
		browse.setText(Messages.getString("SampleNewCSVPage.browse")); //$NON-NLS-1$
		browse.addListener(SWT.Selection, e -> handleBrowse());
		new Label(composite, SWT.NULL).setText("&File name:"); //$NON-NLS-1$
		fileText = new Text(composite, SWT.BORDER | SWT.SINGLE);
		fileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fileText.addModifyListener(e -> dialogChanged());
		// Must run after both Text fields exist, because setText fires their modify listeners,
		// which call dialogChanged.
		initialize();
		// Validates once more so the page opens with its error message and completion state
		// already set.
		dialogChanged();
		setControl(composite);
	}

	/** The container of the selected resource, and the sample file's name. */
	private void initialize() {
		// Only a structured selection of exactly one element is used. Any other selection, or a
		// non-resource element, leaves the folder field empty.
		if (selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() == 1) {
			Object selected = ((IStructuredSelection) selection).getFirstElement();
			if (selected instanceof IResource) {
				IResource resource = (IResource) selected;
				// A selected project or folder is used as it is; a selected file contributes its
				// parent.
				IContainer container = resource instanceof IContainer ? (IContainer) resource : resource.getParent();
				containerText.setText(container.getFullPath().toString());
			}
		}
		fileText.setText("sample.csv"); //$NON-NLS-1$
	}

	private void handleBrowse() {
		ContainerSelectionDialog dialog = new ContainerSelectionDialog(getShell(), ResourcesPlugin.getWorkspace().getRoot(), false,
				Messages.getString("SampleNewCSVPage.browse")); //$NON-NLS-1$
		// Only a single chosen path replaces the folder text. Cancelling leaves the field
		// unchanged.
		if (dialog.open() == Window.OK && dialog.getResult().length == 1) {
			containerText.setText(((Path) dialog.getResult()[0]).toString());
		}
	}

	private void dialogChanged() {
		IResource container = ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(getContainerName()));
		String error = null;
		// The name must resolve to an existing workspace project or folder that is accessible, so
		// a closed project fails. An empty name also fails.
		if (getContainerName().length() == 0 || container == null || !(container instanceof IContainer) || !container.isAccessible()) {
			error = "Choose an existing, open project or folder"; //$NON-NLS-1$
		} else if (!getFileName().endsWith(".csv") || getFileName().length() <= ".csv".length()) { //$NON-NLS-1$ //$NON-NLS-2$
			error = "The file name must end in .csv"; //$NON-NLS-1$
		}
		setErrorMessage(error);
		// The wizard's Finish is enabled only when neither check produced an error.
		setPageComplete(error == null);
	}

	public String getContainerName() {
		return containerText.getText().trim();
	}

	public String getFileName() {
		return fileText.getText().trim();
	}
}
