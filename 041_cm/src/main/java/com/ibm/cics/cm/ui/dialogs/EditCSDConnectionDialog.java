/*
 * Shows a title-area dialog that asks for a CSD connection name of one to four uppercase letters
 * or digits and offers content-assist proposals that leave out the names passed in.
 * createDialogArea builds the text field and wires validation and assist to it.
 * createButtonsForButtonBar adds an Add button that starts disabled. The field's modify listener
 * enables or disables that button and stores each valid name, which getNewConnection later
 * returns.
 */
package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.utilities.CSDConnectionContentProposalProvider;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.core.ui.editors.wizards.SearchText;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog prompting for the name of a new CSD connection.
 */
public class EditCSDConnectionDialog extends TitleAreaDialog {

	// @formatter:off
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM " +
					"5697-CIC " +
					"(c) Copyright IBM Corp. 2013, 2015 " +
					"All Rights Reserved. " + 
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
					"GSA ADP Schedule Contract with IBM Corp."; 
	// @formatter:on

	private static final String HAS_CONTENT_ASSIST = "HAS_CONTENT_ASSIST"; //$NON-NLS-1$

	/**
	 * The single-line text widget taken from the TextInput; the validation, assist and uppercase
	 * listeners are all attached here.
	 */
	private Text connectionText;
	private SearchText repositorySearchText;
	/**
	 * Null until createButtonsForButtonBar runs, which is why the modify listener checks it before
	 * use.
	 */
	private Button addButton;
	/**
	 * Holds the most recent valid entry; an invalid edit disables Add but leaves this value
	 * unchanged.
	 */
	private String connectionName;
	/**
	 * Passed to the proposal provider so these names are not offered.
	 */
	private List<String> excludeConnections;

	/**
	 * @param parentShell
	 *            the parent shell
	 * @param excludeConnections
	 *            connections not to offer as proposals
	 */
	public EditCSDConnectionDialog(Shell parentShell, List<String> excludeConnections) {
		super(parentShell);
		this.excludeConnections = excludeConnections;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		final Composite dialogArea = (Composite) super.createDialogArea(parent);

		Composite childArea = new Composite(dialogArea, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		childArea.setLayoutData(data);

		GridLayout gridLayout = new GridLayout(1, true);

		gridLayout.marginBottom = 5;
		gridLayout.marginTop = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginLeft = 5;
		childArea.setLayout(gridLayout);

		final TextInput connectionTextInput = new TextInput(childArea, Messages.getString("csd.contextsearch.hint")); //$NON-NLS-1$
		connectionTextInput.setNumberOfCharacters(4);
		connectionTextInput.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		connectionText = connectionTextInput.text;
		// The limit matches the upper bound of the {1,4} pattern checked in the modify listener.
		connectionText.setTextLimit(4);
		connectionText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// The pattern is tested on the untrimmed text, so "AB1" passes while "AB 1", "A-1"
				// or an empty field fall to the else branch.
				if (connectionText.getText() != null && !connectionText.getText().trim().isEmpty() && addButton != null
						&& connectionText.getText().matches("[A-Z0-9]{1,4}")) { //$NON-NLS-1$
					// A valid connection name: clear error messages and
					// enable the Add button
					connectionName = connectionText.getText().trim();
					setErrorMessage(null);
					UIHelper.clearError(connectionText);
					addButton.setEnabled(true);
				} else {
					// Edits made before the button bar exists skip the error display, because
					// there is no button to disable yet.
					if (addButton != null) {
						// Empty or badly formed name - display error and
						// disable the Add button
						setErrorMessage(Messages.getString("csd.errormessage.format")); //$NON-NLS-1$
						UIHelper.errorControl(connectionText, Messages.getString("csd.errormessage.format")); //$NON-NLS-1$
						addButton.setEnabled(false);
					}
				}
			}
		});
		connectionText.addVerifyListener(EnsureUppercaseListener.getSingleton());

		// Content assistance on the connection text
		CSDConnectionContentProposalProvider contentProposalProvider = new CSDConnectionContentProposalProvider(
				excludeConnections);

		// Connection text
		final TextContentAdapter textContentAdapter = new TextContentAdapter() {
			public void insertControlContents(Control control, String text, int cursorPosition) {
				super.insertControlContents(control, text, cursorPosition);
				repositorySearchText.cancel();
			}
		};

		ILabelProvider connectionLabelProvider = new LabelProvider() {
			public String getText(Object element) {
				IContentProposal proposal = (IContentProposal) element;
				return proposal.getLabel();
			}
		};

		final LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
				connectionText, textContentAdapter, contentProposalProvider, null, null, true);
		// Accepting a proposal replaces the whole field rather than inserting at the cursor, so
		// the result stays a single name.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

		// The provider calls dataAvailable when its data arrives, and the open popup is then
		// refreshed with the new proposals.
		contentProposalProvider.addListener(new CSDConnectionContentProposalProvider.Listener() {
			public void dataAvailable() {
				// SWT widgets may only be touched on the display's UI thread, so the refresh is
				// queued there with asyncExec.
				parent.getDisplay().asyncExec(new Runnable() {
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
		});
		contentProposalAdapter.setEnabled(true);
		contentProposalAdapter.setLabelProvider(connectionLabelProvider);

		// Records on the widget, under the HAS_CONTENT_ASSIST key, that content assist is attached
		// to it.
		connectionText.setData(HAS_CONTENT_ASSIST, Boolean.TRUE);			

		this.setTitle(Messages.getString("csd.dialog.title")); //$NON-NLS-1$
		this.getShell().setText(Messages.getString("csd.dialog.title")); //$NON-NLS-1$
		this.setTitleImage(UIActivator.getImage(UIActivator.IMGD_CSD_CONN_WIZ));
		this.setMessage(Messages.getString("csd.dialog.description"));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.dialog_addconnections"); //$NON-NLS-1$

		return dialogArea;
	}

	/**
	 * Override button bar to change OK -> Add behavior
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create add button, disabled until a valid name is entered
		this.addButton = createButton(parent, IDialogConstants.OK_ID, Messages.getString("csd.dialog.button.add"), true); //$NON-NLS-1$
		// Disabled because the field starts empty and no modify event has run yet; the listener
		// enables it once a valid name is typed.
		addButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Returns the last valid name the listener stored, or null if no valid name was ever entered.
	 */
	public String getNewConnection() {
		if (connectionName != null) {
			return connectionName;
		}
		return null;
	}
}
