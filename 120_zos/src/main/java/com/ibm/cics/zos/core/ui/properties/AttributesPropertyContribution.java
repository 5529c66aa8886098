package com.ibm.cics.zos.core.ui.properties;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSPermission;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Contributes the UI for the ZFS Attributes Permissions page
 */
public class AttributesPropertyContribution {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(AttributesPropertyContribution.class);

	AttributeCluster owner, group, other;
	private Text octalValueText;
	private boolean octalMod = false;
	private boolean prevbad = true;

	private HFSEntry element;

	private Composite bottomComposite;
	private StackLayout bottomCompositeStackLayout;
	private Label errorLabel;
	private ProgressMonitorPart progressMonitorPart;
	private Composite errorLabelComposite;

	private Composite octalComposite;

	private Composite checkboxComposite;

	public AttributesPropertyContribution(Composite composite, HFSEntry element) {
		this.element = element;

		//TODO make this not group or make this use proper general formatting stuff!
		Group permsGroup = new Group(composite, SWT.NONE);
		permsGroup.setText(ZOSCoreUIMessages.Attribute_Attributes);
		permsGroup.setLayout(new GridLayout());
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);
		data.grabExcessHorizontalSpace = true;
		permsGroup.setLayoutData(data);

		octalComposite = addFourthSection(permsGroup);

		checkboxComposite = addThirdSection(permsGroup);

		addProgressMonitor(permsGroup);

		// This must follow addThirdSection because calculateOctal reads the owner, group and other
		// clusters created there.
		octalValueText.setText(calculateOctal());
	}

	private Composite addThirdSection(Composite parent) {
		DEBUG.enter("addThirdSection", parent); //$NON-NLS-1$

		//composite for this section of the page
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout(3, true);
		composite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.grabExcessHorizontalSpace = true;
		data.horizontalSpan = 3;
		composite.setLayoutData(data);

		FillLayout clusterLayouts = new FillLayout();
		owner = new AttributeCluster(composite, ZOSCoreUIMessages.Attribute_UserGroup, element.getUserPermission());
		owner.setLayout(clusterLayouts);
		group = new AttributeCluster(composite, ZOSCoreUIMessages.Attribute_GroupGroup, element.getGroupPermission());
		group.setLayout(clusterLayouts);
		other = new AttributeCluster(composite, ZOSCoreUIMessages.Attribute_OtherGroup, element.getOtherPermission());
		other.setLayout(clusterLayouts);

		DEBUG.exit("addThirdSection", composite); //$NON-NLS-1$
		return composite;
	}

	private void addProgressMonitor(Composite composite) {
		DEBUG.enter("addProgressMonitor", composite); //$NON-NLS-1$

		bottomComposite = new Composite(composite, SWT.NONE);
		GridData data = new GridData(SWT.FILL,  0, true, false);
		bottomComposite.setLayoutData(data);
		bottomCompositeStackLayout = new StackLayout();
		bottomComposite.setLayout(bottomCompositeStackLayout);

		GridLayout layout2 = new GridLayout(2, false);
		progressMonitorPart = new ProgressMonitorPart(bottomComposite, layout2, true);
		progressMonitorPart.setLayoutData(data);

		errorLabelComposite = new Composite(bottomComposite, SWT.NONE);
		bottomCompositeStackLayout.topControl = errorLabelComposite;
		GridLayout layout = new GridLayout(1, false);
		errorLabelComposite.setLayout(layout);
		errorLabel = new Label(errorLabelComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		errorLabel.setLayoutData(data);
		errorLabel.setText(""); //$NON-NLS-1$ - not important enough to make NLS
		errorLabel.setForeground(composite.getDisplay().getSystemColor(SWT.COLOR_RED));

		DEBUG.exit("addProgressMonitor"); //$NON-NLS-1$
	}

	/**
	 * Helper method to display an exception inside the dialog
	 * 
	 * @param anErrorMessage
	 */
	protected void setErrorMessage(String anErrorMessage) {
		DEBUG.enter("setErrorMessage", anErrorMessage); //$NON-NLS-1$

		errorLabel.setText(anErrorMessage);
		bottomCompositeStackLayout.topControl = errorLabelComposite;
		bottomComposite.layout();

		DEBUG.exit("setErrorMessage"); //$NON-NLS-1$
	}


	private Composite addFourthSection(Composite parent) {
		DEBUG.enter("addFourthSection", parent); //$NON-NLS-1$

		//composite for this section of the page
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout(3, true);
		composite.setLayout(layout);
		GridData data = new GridData(SWT.FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);

		Label pathLabel = new Label(composite, SWT.NONE);
		pathLabel.setText(ZOSCoreUIMessages.Attribute_Octal);
		GridData layoutData = new GridData(SWT.BEGINNING, SWT.TOP, true, false);
		pathLabel.setLayoutData(layoutData);

		octalValueText = new Text(composite, SWT.SINGLE | SWT.BORDER);
		TextInput.setAccessibleLabel(octalValueText, pathLabel);
		octalValueText.setLayoutData(layoutData);
		// The limit of three matches one octal digit each for owner, group and other, for example
		// "754".
		octalValueText.setTextLimit(3);

		octalValueText.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				//on the Insert key, select a single digit
				if (e.keyCode == SWT.INSERT) {
					// With no selection the caret is turned into a one-digit selection so the next
					// typed digit replaces it; with a selection, the selection collapses back to a
					// caret.
					if (octalValueText.getSelectionCount() == 0) {
						/*Cursor move - where you click is 0, 1, 2, or 3, where this is 0 1 2
						 * and we then highlight 0 0-1 1-2, 2-3 respectively, and if we're at 
						 * 0th index, we highlight that character. otherwise we highlight the char
						 * to right of where we are. (not all that important you know)
						 */
						if (octalValueText.getCaretPosition() == 0) {
							octalValueText.setSelection(0, 1);
						} else if ( octalValueText.getCaretPosition() == 3) {
							octalValueText.setSelection(2, 3);
						} else if ( octalValueText.getCaretPosition() == 1) {
							octalValueText.setSelection(1, 2);
						} else {
							octalValueText.setSelection(2, 3);
						}

					} else {
						//collapse the selection to a caret position:
						if ( octalValueText.getCaretPosition() < 2) {
							octalValueText.setSelection(0);
						} else if ( octalValueText.getCaretPosition() == 3) {
							octalValueText.setSelection(2);
						} else {
							octalValueText.setSelection(1);
						}
					}
				}
			}

			public void keyPressed(KeyEvent e) {
				//don't want to do anything yet!
			}
		});

		octalValueText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Any input that is not a full three-digit octal string, which single keystrokes
				// never are, comes through here and is either rewritten or rejected.
				if(!isOctalTextValid(e.text)) {
					//if we get passed empty text, it was a delete or a backspace, we should default
					// to zero. also backspace and delete for one char
					if ((e.text.length()==0 && e.character == '\b') ||
							(e.text.length() == 1 &&  (e.character == '\0' ||
							e.character == ' '))) {
						// prevbad changes how the modify listener below picks the next digit to
						// select after this replacement.
						prevbad = true;
						e.text = "0"; //$NON-NLS-1$ - not important enough to make an NLS constant
						octalMod = true;
					} else if ('0'<=e.character && e.character<='7') {
						octalMod = true;
						//if we've selected more than ONE char, overwrite every selected digit with the typed one
						if (octalValueText.getSelectionCount() >1) {
							StringBuffer buffer = new StringBuffer(octalValueText.getText());
							for (int i = e.start; i<e.start + octalValueText.getSelectionCount(); ++i) {
								buffer.setCharAt(i, e.character);
							}
							// e.text becomes the rest of the string from the selection start, so
							// it replaces the selected range with the overwritten digits.
							e.text = buffer.substring(e.start);
							return;
						}
					} else { //reject anything that isn't an octal digit
						e.doit = false;
					}
				}
			}
		});

		GridData data1 = new GridData(SWT.END, SWT.TOP, false ,false);
		data1.widthHint = 25;
		octalValueText.setLayoutData(data1);

		//if we're modifying, select the next octal digit
		octalValueText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// octalMod limits checkbox syncing to edits made by typing; setText from
				// calculateOctal leaves it false and so does not feed back into the checkboxes.
				if (octalValueText.getText().length() > 0 && octalMod) {

					//deal with setting the checkbox buttons
					owner.set(new HFSPermission(octalValueText.getText().charAt(0)));
					// Each cluster is updated only when its digit is present, so a short string
					// during editing updates only the leading clusters.
					if (octalValueText.getText().length() > 1) {
						group.set(new HFSPermission(octalValueText.getText().charAt(1)));
						if (octalValueText.getText().length() > 2) {
							other.set(new HFSPermission(octalValueText.getText().charAt(2)));
						}
					}

					//select a char
					if (octalValueText.getText().length() > 2) {
						if (prevbad) { 
							if (octalValueText.getCaretPosition() < 2) {
								octalValueText.setSelection(0, 1);
							} else if (octalValueText.getCaretPosition() == 2) {
								octalValueText.setSelection(1, 2);
							} else {
								octalValueText.setSelection(2, 3);
							}
						} else {
							if (octalValueText.getCaretPosition() == 0) {
								octalValueText.setSelection(0, 1);
							} else if (octalValueText.getCaretPosition() == 1) {
								octalValueText.setSelection(1, 2);							
							} else {
								octalValueText.setSelection(2, 3);
							}
						}
					}

					// Both flags are reset so the next programmatic change is not treated as typed
					// input.
					prevbad = false;
					octalMod = false;
				}
			}
		});

		DEBUG.exit("addFourthSection", composite); //$NON-NLS-1$
		return composite;
	}

	/**
	 * Checks to see whether the text is valid in octal
	 * 
	 * @param text
	 * @return
	 */
	protected boolean isOctalTextValid(String text) {
		// Only exactly three characters, each from '0' to '7', count as valid; for example "755"
		// passes while "75" and "758" fail.
		if (text.length()!= 3) return false;

		for (int i = 0; i <text.length(); ++i) {
			if ('0' > text.charAt(i) || text.charAt(i) > '7') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds the three digit octal permission string from the checkboxes
	 * 
	 * @return
	 */
	private String calculateOctal() {
		// Each cluster contributes one digit, in the order owner, group, other; for example rwx,
		// r-x, r-x gives "755".
		StringBuffer nr = new StringBuffer();
		nr.append(owner.get().getOctal());
		nr.append(group.get().getOctal());
		nr.append(other.get().getOctal());
		return nr.toString();
	}

	/**
	 * Cluster of read write execute
	 */
	class AttributeCluster extends Composite {

		private HFSPermission initial;
		private Button readButton, writeButton, executeButton;

		public AttributeCluster(Composite parent, String label, HFSPermission permission) {
			super(parent, SWT.NONE);

			GridLayout layout = new GridLayout();
			setLayout(layout);
			GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
			setLayoutData(data);

			initial = permission;

			Group group = new Group(this, SWT.NONE);
			group.setText(label);
			GridLayout groupLayout = new GridLayout();
			group.setLayout(groupLayout);

			readButton = createCheckButton(group, ZOSCoreUIMessages.Attribute_Read);
			writeButton = createCheckButton(group, ZOSCoreUIMessages.Attribute_Write);
			executeButton = createCheckButton(group, ZOSCoreUIMessages.Attribute_Execute);

			set(initial);
		}

		private Button createCheckButton(Composite composite, String label) {
			Button button = new Button(composite, SWT.CHECK);
			GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
			button.setLayoutData(data);
			button.setText(label);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					octalValueText.setText(calculateOctal());					
				}
			});
			return button;
		}

		public boolean hasChanged() {
			// Change is measured against the permission passed at construction, not against the
			// last saved value.
			return !get().equals(initial);
		}

		public void reset() {
			set(initial);
		}

		public void set(HFSPermission permission) {
			readButton.setSelection(permission.canRead);
			writeButton.setSelection(permission.canWrite);
			executeButton.setSelection(permission.canExecute);
		}

		public HFSPermission get() {
			return new HFSPermission(readButton.getSelection(), writeButton.getSelection(), executeButton.getSelection());
		}
	}

	public boolean hasChanged() {
		// The non-short-circuit | calls hasChanged on all three clusters even once one reports a
		// change.
		return owner.hasChanged() | group.hasChanged() | other.hasChanged();
	}

	/**
	 * Tries to cancel any job currently running here
	 * 
	 * @return true if can be safely hidden; false if progress still running so best not to hide.
	 * Essentially checks whether the progress monitor part is visible or not
	 */
	public boolean performCancel() {
		// A visible progress part means a chmod may still be running, so false is returned and the
		// page stays open.
		if (progressMonitorPart.isVisible()) {
			progressMonitorPart.done();
			if (progressMonitorPart.isCanceled()) {
				progressMonitorPart.done();
				return false;
			} else {
				return false;
			}
		}
		return true;
	}

	public boolean performOk() {
		DEBUG.enter("performOK"); //$NON-NLS-1$

		// The octal string is read here on the UI thread, because the runnable runs on another
		// thread where the checkboxes must not be read.
		final String octalPermissions = calculateOctal();

		errorLabel.setText(""); //$NON-NLS-1$
		progressMonitorPart.attachToCancelComponent(null);
		bottomCompositeStackLayout.topControl = progressMonitorPart;
		bottomComposite.layout();
		// Controls are disabled while chmod runs so the permissions cannot be edited mid-update.
		enable(false);
		try {
			IRunnableWithProgress runnable = new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(ZOSCoreUIMessages.Attribute_Message, IProgressMonitor.UNKNOWN);
					monitor.worked(1);
					try {
						element.getZOSConnectable().chmod(element, octalPermissions);
						if (! monitor.isCanceled()) {
							monitor.worked(1);
							monitor.done();
							// Re-enabling goes through asyncExec because this runnable runs
							// outside the UI thread.
							Display.getDefault().asyncExec(new Runnable() { @Override public void run() { enable(true); } } );					
						}
					} catch (UpdateFailedException e) {
						DEBUG.warning("performOK", e); //$NON-NLS-1$
						// A failure is reported only while the page still exists; once it is
						// disposed the error is logged and the operation ends as success.
						if (!octalComposite.isDisposed()) {
							DEBUG.event("performOK", "Parent was not disposed"); //$NON-NLS-1$ //$NON-NLS-2$ - reason we are throwing
							throw new InvocationTargetException(e);	
						}
					}				
				}};
				ModalContext.run(runnable, true, progressMonitorPart, progressMonitorPart.getShell().getDisplay());
		} catch (InterruptedException e) {
			DEBUG.exit("performOK", e); //$NON-NLS-1$
			return close();
		} catch (InvocationTargetException e) {
			DEBUG.warning("performOK", e.toString(), e); //$NON-NLS-1$
			if (!octalComposite.isDisposed()) {
				DEBUG.event("performOK", "Parent was not disposed"); //$NON-NLS-1$ //$NON-NLS-2$
				// On failure the checkboxes and octal text are put back to the original
				// permissions and the error is shown in the stacked area.
				performDefaults();
				enable(true);
				progressMonitorPart.done();
				bottomCompositeStackLayout.topControl = errorLabelComposite;
				setErrorMessage(e.getCause().getMessage() != null ? e.getCause().getMessage() : e.getCause().toString());

				DEBUG.exit("performOK", Boolean.valueOf(false)); //$NON-NLS-1$
				return false;
			}
		}
		// Reached on success, or on failure once the page has been disposed
		DEBUG.exit("performOK", Boolean.valueOf(true)); //$NON-NLS-1$
		return true;
	}

	/**
	 * This always returns true, so an interrupted chmod lets performOk report success.
	 */
	private boolean close() {
		return true;
	}

	private void enable(boolean state) {
		DEBUG.enter("enable", Boolean.valueOf(state)); //$NON-NLS-1$
		octalComposite.setEnabled(state);
		checkboxComposite.setEnabled(state);
		DEBUG.exit("enable"); //$NON-NLS-1$
	}

	public boolean performDefaults() {
		DEBUG.enter("performDefaults"); //$NON-NLS-1$
		// The clusters are reset before calculateOctal so the text reflects the original
		// permissions.
		owner.reset();
		group.reset();
		other.reset();

		String octal = calculateOctal();
		octalValueText.setText(octal);

		DEBUG.exit("performDefaults"); //$NON-NLS-1$
		return true;
	}
}
