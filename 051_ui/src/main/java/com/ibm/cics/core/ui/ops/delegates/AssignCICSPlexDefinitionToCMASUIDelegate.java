/*
 * Lets the user assign CICSplex definitions to a CMAS, either by typing the CMAS name or by
 * browsing. Browsing opens a blocking selection dialog whose tree is filled by
 * CMASTreeElementMapPopulator with the CMAS list fetched from the first target's CPSM. A single
 * chosen entry copies its name into the text field. isComplete() validates that name.
 * getExecutionDelegate() captures it in an AssignActionPerformExecutionDelegate, which builds a
 * fresh AssignAction naming each target as it is executed.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CMASListType;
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
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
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

/**
 * <p>
 * Delegate for the assign operation on CICSPlex Definition
 * Uses a picker to select the CMAS from a list of CMASes
 * </p>
 * 
 *
 */
public class AssignCICSPlexDefinitionToCMASUIDelegate extends AbstractOperationUIDelegate<ICICSplexDefinition> {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Label for the name of the CMAS to assign to
	 */
	private Label cmasNameLabel;
	protected TextInput cmasNameText;
	protected Button cmasBrowseButton;
	/**
	 * Targets passed at construction. The browse dialog's populator queries only the first, so it
	 * must be non-empty before Browse is pressed.
	 */
	private List<? extends ICICSplexDefinition> targets;

	/**
	 * Constructor
	 */
	public AssignCICSPlexDefinitionToCMASUIDelegate(List<? extends ICICSplexDefinition> targets) {
		super();
		this.targets = targets;
	}
	
	@Override
	public void createControls(Composite parent) {
		// Four columns hold the label, a one-cell spacer, the name field and the Browse button, in
		// that order.
		GridLayoutFactory.fillDefaults().numColumns(4).margins(20, 20)
				.applyTo(parent);
		
		cmasNameLabel = new Label(parent, SWT.NONE);
		cmasNameLabel.setText(Messages.getString("AssignCICSPlexDefinitionToCMASUIDelegate.cmasLabel")); //$NON-NLS-1$
		Utilities.addRequiredControlDecoration(cmasNameLabel);
		WizardUtilities.createSpacer(parent, 1);
		cmasNameText = new TextInput(parent, cmasNameLabel);
		cmasNameText.setNumberOfCharacters(8);
		// The listener goes on the wrapped SWT text widget, because TextInput itself is not the
		// SWT Text.
		cmasNameText.text.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				stateChanged();
				
			}
		});
		
		EnsureUppercaseListener.attach(cmasNameText);
		
		cmasBrowseButton = new Button(parent, SWT.FLAT);
		cmasBrowseButton.setText(Messages.getString("AssignCICSPlexDefinitionToCMASUIDelegate.browseButtonText")); //$NON-NLS-1$
		
		bindBrowseButton(cmasBrowseButton, parent.getShell());
	}
	
	private void bindBrowseButton(Button button, final Shell shell) {
		button.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The validator has an empty body, so any selection is accepted by the dialog and
				// the size check after open() decides what is used.
				final AsynchronousCICSObjectSelectionDialog dialog = new AsynchronousCICSObjectSelectionDialog(shell, 
						Messages.getString("AssignCICSPlexDefinitionToCMASUIDelegate.cmasPickerTitle"), 
						Messages.getString("AssignCICSPlexDefinitionToCMASUIDelegate.cmasPickerSubtitle"), 
						Messages.getString("AssignCICSPlexDefinitionToCMASUIDelegate.cmasPickerMessage"), false, 
						new CMASTreeElementMapPopulator(targets),
						new AsynchronousCICSObjectSelectionDialog.ICICSTreeElementSelectionValidator() {
							public void validateSelection(List<ICICSTreeElement> elements)
									throws com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog.PopulaterException {
								
							}
						}, new BaseTreeElementLabelProvider());
				
				dialog.setInitialSize(350, 350);
				// With blocking on, open() returns only after the dialog closes, so the return
				// code and selection can be read immediately afterwards.
				dialog.setBlockOnOpen(true);
				
				int rc = dialog.open();
				if (rc == Window.OK) {
					List<ICICSTreeElement>selection = dialog.getSelection();
					// Only a selection of exactly one element fills the field. The cast is valid
					// because the populator builds every element from an ICMASListReference.
					if (selection.size() == 1) {
						ICICSTreeElement selectedElement = selection.get(0);
						ICMASListReference cmasReference = (ICMASListReference) selectedElement.getCICSObjectReference();
						cmasNameText.setText(cmasReference.getName());
					}
				}
				
			}

			// A default selection (for example pressing Enter on the button) behaves exactly like
			// a click.
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				widgetSelected(arg0);
				
			}
		});
	}

	@Override
	public IOperationExecutionDelegate<? super ICICSplexDefinition> getExecutionDelegate() {
			// The name is read when the delegate is requested, so later edits to the field do not
			// affect it.
			return new AssignActionPerformExecutionDelegate(this.cmasNameText.getText());
	}

	@Override
	public boolean isComplete() {
		try {
			// The name must use allowed characters within 8 characters and must not start with a
			// digit. The label text names the field in the error message, and the first failure is
			// reported.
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
		return "ASSIGN"; //$NON-NLS-1$
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}
	
	/**
	 * Supplies the selection dialog's tree as a map from parent element to children. All CMAS
	 * entries go under the null key as one flat list.
	 */
	protected class CMASTreeElementMapPopulator implements AsynchronousCICSObjectSelectionDialog.ICICSTreeElementMapPopulater {

		private List<? extends ICICSplexDefinition> targetPlexes;
		
		public CMASTreeElementMapPopulator(List<? extends ICICSplexDefinition> targets) {
			targetPlexes = targets;
		}

		@Override
		public Map<ICICSTreeElement, List<ICICSTreeElement>> populate()
				throws AsynchronousCICSObjectSelectionDialog.PopulaterException {	
			Map<ICICSTreeElement, List<ICICSTreeElement>> map = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>();
			List<ICICSTreeElement> list = new ArrayList<ICICSTreeElement>();
			
			try {
				ICICSplexDefinition target = targetPlexes.get(0);
				// The target must be an ICoreObject for this cast to succeed. Its CPSM returns the
				// CMAS list definitions, each wrapped as a CMASInTreeElement with no parent.
				ICICSObject[] cmasList = ((ICoreObject) target).getCPSM().getDefinitions2(CMASListType.getInstance(),
						new Context(null));
				for (ICICSObject cmas : cmasList) {
					list.add(new CMASInTreeElement(null, (ICMASListReference)cmas.getCICSObjectReference()));
				}
			
			} catch (CICSSystemManagerException e) {
				// Only the message text of the CPSM failure is carried into the exception the
				// dialog receives.
				throw new AsynchronousCICSObjectSelectionDialog.PopulaterException(e.getMessage());
			}

			map.put(null, list);
			return map;
		}
		
	}
	
	/**
	 * The constructor hands the superclass an AssignAction with an empty target name because the
	 * target is not yet known. execute() replaces the inherited cicsAction with one naming the
	 * actual target before delegating, so each target gets its own name and the CMAS name held
	 * here.
	 */
	private class AssignActionPerformExecutionDelegate extends PerformExecutionDelegate {

		private String cmas;

		/**
		 * @param cmas - name of the CMAS to assign to
		 * 
		 */
		public AssignActionPerformExecutionDelegate(String cmas) {
			super(new SystemManagerActions.AssignAction("", cmas)); //$NON-NLS-1$
			this.cmas = cmas;
		}
		
		@Override
		public void execute(ICICSObject target)
				throws ExecutionFailedException {
			cicsAction = new SystemManagerActions.AssignAction(target.getName(), cmas);
			super.execute(target);
		}
		
	}
	
}
