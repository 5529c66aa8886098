/*
 * Dialog that picks one system or system group to add as routers of its model's target
 * specification. An element is selectable only when its router association is not already that
 * target. The decorator fades the icons of elements that are not selectable and appends the name
 * of their associated specification. A check box, enabled only while a selectable group is
 * selected, chooses the group command's parameter. Each call to validateSelection returns a status
 * and, for a selectable element, builds the command the caller then reads through getCommand.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.WorkloadRoutersLabelProvider;
import com.ibm.cics.workload.ui.internal.commands.AddSystemAsRouterCommand;
import com.ibm.cics.workload.ui.internal.commands.AddSystemGroupAsRoutersCommand;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelLoader;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SelectSystemsAsRoutersDialog extends SelectSystemDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Help context shown for this dialog.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.SelectRouterDialog"; //$NON-NLS-1$
	private final EditingDomain domain;
	/**
	 * Created in createSelectionViewer; validateSelection reads its state when a group is
	 * selected.
	 */
	private Button groupParamButton;
	/**
	 * Null until a selectable element has been validated; each validation of a selectable element
	 * replaces it.
	 */
	private Command command;

	public SelectSystemsAsRoutersDialog(Shell parentShell, EditingDomain domain, WorkloadsModel workloadsModel) {
		// The decorator is a new instance for each dialog, and the shell image is the workbench's
		// shared add icon.
		super(parentShell, Messages.SelectSystemsAsRoutersDialog_selectRouters, PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_OBJ_ADD"), new SelectionLabelDecorator(), workloadsModel, HELP_CONTEXT_ID); //$NON-NLS-1$
		this.domain = domain;
	}

	@Override
	protected StructuredViewer createSelectionViewer(Composite parent) {
		final StructuredViewer treeViewer = super.createSelectionViewer(parent);
		groupParamButton = new Button(parent, SWT.CHECK);
		groupParamButton.setText(Messages.SelectSystemsAsRoutersDialog_convertExisting);
		// Width hint of 900 pixels with -1 leaving the height at its default.
		GridDataFactory.fillDefaults().grab(true, false).hint(900, -1).applyTo(groupParamButton);
		groupParamButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Handles the current selection again so the command is rebuilt with the new check
				// state, which validateSelection reads.
				handleSelectionChanged((IStructuredSelection)treeViewer.getSelection());
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
		
		// the check box is only enabled while a selectable system group is selected
		DataBindingContext dbc = new DataBindingContext();
		// One-way binding: the button never writes back, and each selection change sets enabled
		// from the converter, e.g. a selectable group gives true while a system or an empty
		// selection gives false.
		dbc.bindValue(SWTObservables.observeEnabled(groupParamButton), 
				ViewersObservables.observeSingleSelection(treeViewer), 
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), 
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_UPDATE).setConverter(new PolicyUpdateConverter(null, null)));
		

		return treeViewer;
	}

	/**
	 * Converts the single selected element into the Boolean enabled state of the check box.
	 */
	private class PolicyUpdateConverter extends Converter {

		public PolicyUpdateConverter(Object fromType, Object toType) {
			super(fromType, toType);
		}

		public Object getToType() {
			return null;
		}

		public Object getFromType() {
			return null;
		}
		
		public Object convert(Object fromObject) {
			// A null selection fails the instanceof test, so it disables the box.
			if (fromObject instanceof SystemGroup && isSelectable((SystemGroup)fromObject)) {
				return true;
			} else {
				return false;
			}
		}
		
	}
	@Override
	public IStatus validateSelection(IStructuredSelection selection) {
		// Only the first element is checked; the tree allows a single selection.
		Object selected = selection.getFirstElement();
		if (selected != null) {
			if (selected instanceof com.ibm.cics.workload.model.workload.System) {
				com.ibm.cics.workload.model.workload.System system = (com.ibm.cics.workload.model.workload.System)selected;
				if (isSelectable(system)) {
					// The system is added as a router of the target specification of its own
					// model.
					command = new AddSystemAsRouterCommand(domain, 
							system, 
							system.getWorkloadsModel().getTargetSpecification());
					return ValidationStatus.info(Messages.SelectSystemsAsRoutersDialog_selectMessage);
				} else {
					// Rejected because this system is already a router of the target
					// specification.
					return ValidationStatus.error(NLS.bind(Messages.SelectSystemsAsRoutersDialog_usedSystem, system.getName()));
				}
			} else if (selected instanceof SystemGroup) {
				SystemGroup systemGroup = (SystemGroup)selected;
				if (isSelectable(systemGroup)) {
					// FORCE when the box is checked, otherwise NULL; the box is only enabled for
					// selectable groups.
					AddSystemGroupAsRoutersCommand.Param param = groupParamButton.getSelection() ? AddSystemGroupAsRoutersCommand.Param.FORCE : AddSystemGroupAsRoutersCommand.Param.NULL;
					command = new AddSystemGroupAsRoutersCommand(domain, 
							systemGroup.getWorkloadsModel().getTargetSpecification(), 
							systemGroup, param);
					return ValidationStatus.info(Messages.SelectSystemsAsRoutersDialog_selectMessage);
				} else {
					return ValidationStatus.error(NLS.bind(Messages.SelectSystemsAsRoutersDialog_usedGroup, systemGroup.getName()));
				}
			}
		}
		// Reached when nothing is selected or the element is neither a system nor a group: a
		// warning with the same prompt, and the command is left as it was.
		return ValidationStatus.warning(Messages.SelectSystemsAsRoutersDialog_selectMessage);
	}

	public Command getCommand() {
		return command;
	}
	private static class SelectionLabelDecorator extends BaseLabelProvider implements ILabelDecorator {

		/**
		 * Faded images are created once for each decorator, which owns them and frees them in
		 * dispose.
		 */
		private final Image nonSelectableSystemImage = WorkloadRoutersLabelProvider.createFadedImage(UIPlugin.getTableImage(CICSRegionDefinitionType.getInstance().getResourceTableName()));
		private final Image nonSelectableSystemGroupImage = WorkloadRoutersLabelProvider.createFadedImage(UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName()));
		
		@Override
		public void dispose() {
			super.dispose();
			nonSelectableSystemImage.dispose();
			nonSelectableSystemGroupImage.dispose();
		}
		
		public Image decorateImage(Image image, Object element) {
			if (element instanceof SystemGroup && !isSelectable((SystemGroup)element)) {
				return nonSelectableSystemGroupImage;
			} else if (element instanceof com.ibm.cics.workload.model.workload.System && !isSelectable((com.ibm.cics.workload.model.workload.System)element)) {
				return nonSelectableSystemImage;
			}
			return image;
		}

		public String decorateText(String text, Object element) {
			Specification spec = getSpecification(element);
			if (spec != null) {
				// A system "SYS1" associated with specification "SPEC1" shows as "SYS1 (SPEC1)";
				// String.valueOf turns null text into "null".
				return new StringBuilder(String.valueOf(text)).append(" (").append(spec.getName()).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				return text;
			}
		}
		
		private Specification getSpecification(Object element) {
			if (element instanceof SystemGroup) {
				SystemGroup systemGroup = (SystemGroup)element;
				// Groups report their association directly, while for a system the specification
				// is looked up through the model loader.
				return systemGroup.getRouterAssociation();
			} else if (element instanceof com.ibm.cics.workload.model.workload.System) {
				com.ibm.cics.workload.model.workload.System system = (com.ibm.cics.workload.model.workload.System)element;
				return WorkloadsModelLoader.getSpecification(system);
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Compares references: a group with no association is selectable while the target is set, and
	 * one already associated with the target is not.
	 */
	private static boolean isSelectable(SystemGroup systemGroup) {
		if (systemGroup.getRouterAssociation() != systemGroup.getWorkloadsModel().getTargetSpecification()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Same rule as for groups, applied to a single system's router association.
	 */
	private static boolean isSelectable(com.ibm.cics.workload.model.workload.System system) {
		if (system.getRouterAssociation() != system.getWorkloadsModel().getTargetSpecification()) {
			return true;
		} else {
			return false;
		}
	}
}
