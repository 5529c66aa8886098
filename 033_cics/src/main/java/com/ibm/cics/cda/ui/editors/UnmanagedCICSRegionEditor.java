/*
 * Backs the form editor for an unmanaged CICS region. It casts the edited model element to
 * UnmanagedCICSRegion, titles the editor with that element's text, and builds the details page
 * from stacked sections. Two sections add actions. The CICSplex section has a button that checks
 * and runs a PlexifyRegionHandler. The clone section has a button that hands a new
 * CloneUnmanagedCICSRegionHandler to driveCloneRegionHandler. Each click creates a fresh handler,
 * so no handler state survives between clicks.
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

public class UnmanagedCICSRegionEditor extends AbstractCICSAssetEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y29 (c) Copyright Exemplar Systems 2012, "//$NON-NLS-1$
			+ "2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or "//$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.cda.ui.unmanagedregion.rich.editor"; //$NON-NLS-1$

	private StackLayout cpsmStackLayout;

	private Composite cpsmStackComposite;

	private Composite unManagedCPSMComposite;

	static String APPLID_ID = "APPLID"; //$NON-NLS-1$

	@Override
	public UnmanagedCICSRegion getModelElement() {
		return (UnmanagedCICSRegion) super.getModelElement();
	}

	@Override
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		super.init(site, input);

		// Update the editor's title
		setPartName(NLS.bind(DAUIMessages.CICSRegionEditor_regionEditorTitle, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	protected String getPageTitle() {
		return DAUIMessages.Editor_UnmanagedRegion_page_title;
	}

	@Override
	protected void createDetailsPage(final Composite aComposite) {
		// The page is a single composite, and the sections are added to it in call order, so
		// reordering these calls reorders the page.
		final Composite parentComposite = createComposite(aComposite, 1, 2);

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

	/**
	 * Builds the CICSplex membership section around a StackLayout with one child, the panel for a
	 * region outside any CICSplex.
	 */
	private void createCICSPlexMembership(final Composite aComposite) {

		final Composite cicsPlexComposite = createSectionClient(aComposite, DAUIMessages.Editor_CICSplex_long_heading, 1, false);

		cpsmStackComposite = createComposite(cicsPlexComposite, 1, 1);

		cpsmStackLayout = new StackLayout();
		cpsmStackComposite.setLayout(cpsmStackLayout);

		unManagedCPSMComposite = createUnmanagedRegionDetails(cpsmStackComposite);

		// A StackLayout shows only its topControl, so without this assignment the section would
		// render empty.
		cpsmStackLayout.topControl = unManagedCPSMComposite;

	}

	/**
	 * Returns the panel holding the explanatory label and the button that adds this region to a
	 * CICSplex.
	 */
	private Composite createUnmanagedRegionDetails(final Composite parentComposite) {
		final Composite aComposite = createComposite(parentComposite, 1, 1);

		createWrappedLabel(aComposite, DAUIMessages.Editor_Region_Not_Part_Of_CICSplex_label, 1);
		final Button plexifyButton = new Button(aComposite, SWT.PUSH);
		plexifyButton.setText(DAUIMessages.CICSRegionEditor_add_button_text);
		plexifyButton.setToolTipText(DAUIMessages.CICSRegionEditor_add_button_tooltip);

		plexifyButton.addSelectionListener(new SelectionAdapter() {

			private final Debug debug = new Debug(SelectionAdapter.class);

			// The checks run in a fixed order. Unsaved edits block the action first. Then the
			// handler's own enablement test decides whether it can run for this region.
			public void widgetSelected(final SelectionEvent e) {

				final String warningDialogTitle = DAUIMessages.CICSRegionEditor_unableToAdd_warningDialogTitle;
				final PlexifyRegionHandler handler = new PlexifyRegionHandler();
				// The region must be saved before it is added, so a dirty editor only gets a
				// warning.
				if (isDirty()) {
					MessageDialog.openWarning(plexifyButton.getShell(), warningDialogTitle,
							DAUIMessages.CICSRegionEditor_unableToAdd_unsavedChanges_warningDialogMessage);
				} else if (!handler.isEnabled(getModelElement())) {
					String message = null;
					// Once the handler has refused, a start policy that is present means the
					// refusal is reported as a connection problem, and a missing one gets its own
					// message.
					if (handler.isStartPolicySet()) {
						message = DAUIMessages.CICSRegionEditor_unableToAdd_no_Connection_warningDialogMessage;
					} else {
						message = DAUIMessages.CICSRegionEditor_unableToAdd_no_SP_warningDialogMessage;
					}
					MessageDialog.openWarning(plexifyButton.getShell(), warningDialogTitle, message);
				} else {
					try {
						// No ExecutionEvent is passed. A failure here is only logged, and the user
						// sees no dialog.
						handler.execute(null);
					} catch (ExecutionException e1) {
						debug.warning("widgetSelected", "", e1); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}

		});
		return aComposite;
	}

	/**
	 * Adds the clone button. Each click builds a new handler for the button's shell and passes it
	 * on.
	 */
	private void createCloneSection(Composite aComposite) {

		Button cloneButton = createCloneButton(aComposite);

		cloneButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CloneUnmanagedCICSRegionHandler handler = new CloneUnmanagedCICSRegionHandler();
				Shell shell = cloneButton.getShell();
				driveCloneRegionHandler(shell, handler);
			}

		});

	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return ICICSRegion.class;
	}

	@Override
	String getID() {
		return ID;
	}

}
