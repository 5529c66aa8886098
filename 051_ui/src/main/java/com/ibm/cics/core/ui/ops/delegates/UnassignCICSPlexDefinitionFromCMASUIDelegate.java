/*
 * Collects a CMAS name from the user and builds the action that unassigns the target CICSplex
 * definition from that CMAS. createControls lays out the name field and a browse button, and each
 * edit calls stateChanged so that isComplete validates the name again. The browse button opens a
 * selection dialog fed by the inner populator, and choosing one entry copies its CMAS name into
 * the field. getExecutionDelegate reads the field when it is called, so the action uses whatever
 * name is in the field at that moment.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.CMASListReference;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog;
import com.ibm.cics.core.ui.editors.BaseTreeElementLabelProvider;
import com.ibm.cics.core.ui.editors.CMASInTreeElement;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.wizards.WizardUtilities;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.ICMASListReference;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class UnassignCICSPlexDefinitionFromCMASUIDelegate extends AbstractOperationUIDelegate<ICICSplexDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Label cmasNameLabel;
	protected TextInput cmasNameText;

	private ICICSplexDefinition target;

	public UnassignCICSPlexDefinitionFromCMASUIDelegate(List<? extends ICICSplexDefinition> targets) {
		// Only the first target is kept, so an empty list makes List.get throw
		// IndexOutOfBoundsException.
		this.target = targets.get(0);
	}

	@Override
	public void createControls(Composite parent) {
		// Four columns with 20-pixel margins on every side hold the label, spacer, input and
		// browse button.
		GridLayoutFactory.fillDefaults().numColumns(4).margins(20, 20).applyTo(parent);

		cmasNameLabel = new Label(parent, SWT.NONE);
		cmasNameLabel.setText(Messages.getString("UnassignCICSPlexDefinitionFromCMASUIDelegate_cmasLabel"));
		Utilities.addRequiredControlDecoration(cmasNameLabel);

		WizardUtilities.createSpacer(parent, 1);

		// Input: cmasNameText
		cmasNameText = new TextInput(parent, cmasNameLabel);
		cmasNameText.setNumberOfCharacters(8);
		// Each edit reports a state change, which leads to isComplete running again against the
		// new text.
		cmasNameText.text.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				stateChanged();
			}
		});
		// Input is forced to uppercase as the user types.
		EnsureUppercaseListener.attach(cmasNameText);
		Button cmasBrowseButton;
		cmasBrowseButton = new Button(parent, SWT.FLAT);
		cmasBrowseButton.setText(Messages.getString("UnassignCICSPlexDefinitionFromCMASUIDelegate_browseButtonText"));

		// The parent's shell is passed so the picker dialog opens over the same window.
		bindBrowseButton(cmasBrowseButton, parent.getShell());
	}

	private void bindBrowseButton(final Button button, final Shell shell) {
		button.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
				// Default selection is routed to widgetSelected, so both events open the same
				// picker.
				widgetSelected(event);
			}

			@Override
			public void widgetSelected(SelectionEvent event) {
				AsynchronousCICSObjectSelectionDialog dialog = new AsynchronousCICSObjectSelectionDialog(
						shell,
						Messages.getString("UnassignCICSPlexDefinitionFromCMASUIDelegate_cmasPickerWindowTitle"), //$NON-NLS-1$
						Messages.getString("UnassignCICSPlexDefinitionFromCMASUIDelegate_cmasPickerSubtitle"), //$NON-NLS-1$
						Messages.getString("UnassignCICSPlexDefinitionFromCMASUIDelegate_cmasPickerMessage"), //$NON-NLS-1$
						false,
						new RelevantCMASTreeElementMapPopulator(target),
						new AsynchronousCICSObjectSelectionDialog.ICICSTreeElementSelectionValidator() {

							// Every selection is accepted; no check is made here.
							@Override
							public void validateSelection(List<ICICSTreeElement> elements) throws AsynchronousCICSObjectSelectionDialog.PopulaterException {
								// No op.
							}
						}, new BaseTreeElementLabelProvider()
						);
				dialog.setInitialSize(350, 350);
				dialog.setBlockOnOpen(true);
				// With blocking enabled, open returns only after the dialog closes, so the result
				// code and selection are final here.
				int rc = dialog.open();
				if (rc == Window.OK) {
					List<ICICSTreeElement> selection = dialog.getSelection();
					// The field is filled only when exactly one element is selected; cancelling or
					// any other count leaves the field unchanged.
					if (selection.size() == 1) {
						ICICSTreeElement selectedElement = selection.get(0);
						// The cast relies on the populator, which builds each element around a
						// CMASListReference.
						ICMASListReference cmasReference = (ICMASListReference)selectedElement.getCICSObjectReference();
						cmasNameText.setText(cmasReference.getName());
					}
				}

			}
		});

	}

	@Override
	public IOperationExecutionDelegate<? super ICICSplexDefinition> getExecutionDelegate() {
		// The definition name and the current field text are captured here to build the unassign
		// action.
		return new PerformExecutionDelegate(new SystemManagerActions.UnassignAction(target.getName(), cmasNameText.getText(), false));
	}

	@Override
	public boolean isComplete() {
		try {
			// The label text is passed to both checks so their messages name the field; the first
			// IllegalArgumentException is shown through error and marks the page incomplete.
			SimpleValidationHelper.validateCicsAllowableCharsForLength(cmasNameText.getText(), 8, cmasNameLabel.getText());
			SimpleValidationHelper.validateNotInitialNumber(cmasNameText.getText(), cmasNameLabel.getText());
		} catch (IllegalArgumentException e) {
			error(e.getMessage());
			return false;
		}
		return true;
	}

	@Override
	public String getOperationName() {
		// Fixed operation name reported for this delegate.
		return "UNASSIGN";
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	protected class RelevantCMASTreeElementMapPopulator implements AsynchronousCICSObjectSelectionDialog.ICICSTreeElementMapPopulater {
		
		/**
		 * The definition whose name selects which CMAS entries are offered.
		 */
		private ICICSplexDefinition plexToAssign;
		
		public RelevantCMASTreeElementMapPopulator(ICICSplexDefinition plexToAssign) {
			this.plexToAssign = plexToAssign;
		}

		@Override
		public Map<ICICSTreeElement, List<ICICSTreeElement>> populate()
				throws AsynchronousCICSObjectSelectionDialog.PopulaterException {
			Map<ICICSTreeElement, List<ICICSTreeElement>> map = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>();
			List<ICICSTreeElement> list = new ArrayList<ICICSTreeElement>();
			try {
				// All CICSplex objects are fetched through the CPSM of the target definition, with
				// a Context built from null.
				ICICSObject[] plexes = ((ICoreObject)plexToAssign).getCPSM().getDefinitions2(CICSplexType.getInstance(), new Context(null));
				List<String> alreadyAdded = new ArrayList<String>();
				for (ICICSObject cicsObject : plexes) {
					ICICSplex plex = (ICICSplex)cicsObject;
					String cmasName = plex.getCMASName();
					// Only plexes whose name matches the target definition are used.
					if (plexToAssign.getName().equals(plex.getName())) {
						// Each CMAS name is added once; plexes A on CMAS1, A on CMAS1 and A on
						// CMAS2 yield two entries, CMAS1 and CMAS2.
						if (!alreadyAdded.contains(cmasName)) {
							alreadyAdded.add(cmasName);
							list.add(new CMASInTreeElement(null, new CMASListReference(plex.getCICSContainer(), cmasName)));
						}
					}
				}
			} catch (CICSSystemManagerException e) {
				// The failure is rethrown as a PopulaterException carrying the original message.
				throw new AsynchronousCICSObjectSelectionDialog.PopulaterException(e.getMessage());
			}
		
			// All entries go under the single null key, so the dialog receives one flat list.
			map.put(null, list);
			return map;
		}
	}

}
