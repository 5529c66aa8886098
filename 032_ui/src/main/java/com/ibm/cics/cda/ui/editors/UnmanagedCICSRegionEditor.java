/*
 * Editor page for an unmanaged CICS region model element. init names the editor tab from the
 * element's display text. createDetailsPage adds the basic, start/stop policy, address space,
 * CICSplex membership and clone sections in that order. The CICSplex section's stack holds a
 * single panel with a message and a button; the button runs PlexifyRegionHandler only when the
 * editor has no unsaved changes and the handler reports itself enabled, and otherwise shows a
 * warning. The clone button passes a new CloneUnmanagedCICSRegionHandler to the inherited
 * driveCloneRegionHandler.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.handlers.CloneUnmanagedCICSRegionHandler;
import com.ibm.cics.cda.ui.handlers.PlexifyRegionHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * <p>
 * Details: Editor for an Unmanaged CICS Region instance
 * </p>
 */
public class UnmanagedCICSRegionEditor extends AbstractCICSRegionEditor {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y29 "
			+ "(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/**
	 * Returned by getID.
	 */
	public static String ID = "com.ibm.cics.cda.ui.unmanagedregion.rich.editor"; //$NON-NLS-1$

	private StackLayout cpsmStackLayout;
	private Composite cpsmStackComposite;
	private Composite unManagedCPSMComposite;

	static String APPLID_ID = "APPLID"; //$NON-NLS-1$

	@Override
	public UnmanagedCICSRegion getModelElement() {
		// Narrows the inherited element with a cast, which throws ClassCastException if the editor
		// was opened on any other kind of element.
		return (UnmanagedCICSRegion) super.getModelElement();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Runs after super.init so that getModelElement can read the element from the initialised
		// editor input.
		setPartName(NLS.bind(DAUIMessages.CICSRegionEditor_regionEditorTitle, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	protected String getPageTitle() {
		return DAUIMessages.Editor_UnmanagedRegion_page_title;
	}

	@Override
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 2);
		createBasicSection(parentComposite);
		createStartAndStopPoliciesUI(parentComposite);
		createAddressSpaceSection(parentComposite);
		createCICSPlexMembership(parentComposite);
		createCloneSection(parentComposite);
	}

	@Override
	protected void populateContents() {
		super.populateContents();
	}

	private void createCICSPlexMembership(Composite aComposite) {
		// The section body is a stack with one child, the unmanaged panel; setting topControl
		// below is what makes that panel visible.
		Composite cicsPlexComposite = createSectionClient(aComposite, DAUIMessages.Editor_CICSplex_long_heading, 1, false);
		cpsmStackComposite = createComposite(cicsPlexComposite, 1, 1);
		cpsmStackLayout = new StackLayout();
		cpsmStackComposite.setLayout(cpsmStackLayout);
		unManagedCPSMComposite = createUnmanagedRegionDetails(cpsmStackComposite);

		cpsmStackLayout.topControl = unManagedCPSMComposite;
	}

	/**
	 * In the case of Unmanaged regions, looks like a message & button
	 */
	private Composite createUnmanagedRegionDetails(Composite parentComposite) {
		Composite aComposite = createComposite(parentComposite, 1, 1);
		createWrappedLabel(aComposite, DAUIMessages.Editor_Region_Not_Part_Of_CICSplex_label, 1);
		/*
		 * Add button at the end of CICSPlex Details
		 */
		final Button plexifyButton = new Button(aComposite, SWT.PUSH);
		plexifyButton.setText(DAUIMessages.CICSRegionEditor_add_button_text);
		plexifyButton.setToolTipText(DAUIMessages.CICSRegionEditor_add_button_tooltip);
		plexifyButton.addSelectionListener(new SelectionAdapter() {
			private final Debug debug = new Debug(SelectionAdapter.class);

			public void widgetSelected(SelectionEvent e) {
				String warningDialogTitle = DAUIMessages.CICSRegionEditor_unableToAdd_warningDialogTitle;
				PlexifyRegionHandler handler = new PlexifyRegionHandler();
				// Unsaved edits are checked first, so plexify never runs against a model that
				// differs from what is saved; a dirty editor gets its own warning.
				if (isDirty()) {
					MessageDialog.openWarning(plexifyButton.getShell(), warningDialogTitle,
							DAUIMessages.CICSRegionEditor_unableToAdd_unsavedChanges_warningDialogMessage);
				} else if (handler.isEnabled(getModelElement())) {
					try {
						// The handler is given no event; an ExecutionException is only logged, and
						// the user sees no dialog.
						handler.execute(null);
					} catch (ExecutionException e1) {
						debug.warning("widgetSelected", "", e1);
					}
				} else {
					String message;
					// When the handler is not enabled, the warning says why. If a start policy is
					// set, the message reports no connection; otherwise it reports that no start
					// policy is set.
					if (handler.isStartPolicySet()) {
						message = DAUIMessages.CICSRegionEditor_unableToAdd_no_Connection_warningDialogMessage;
					} else {
						message = DAUIMessages.CICSRegionEditor_unableToAdd_no_SP_warningDialogMessage;
					}
					MessageDialog.openWarning(plexifyButton.getShell(), warningDialogTitle, message);
				}			}
		});
		return aComposite;
	}

	private void createCloneSection(Composite aComposite) {
		final Button cloneButton = createCloneButton(aComposite);
		cloneButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// A new handler is made for each click, so no handler state carries over from one
				// clone to the next.
				CloneUnmanagedCICSRegionHandler handler = new CloneUnmanagedCICSRegionHandler();
				Shell shell = cloneButton.getShell();
				driveCloneRegionHandler(shell, handler);
			}
		});
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		// Returns the ICICSRegion interface rather than the unmanaged region class.
		return ICICSRegion.class;
	}

	@Override
	String getID() {
		return ID;
	}

}
