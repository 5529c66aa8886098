/*
 * Lets the user edit the name and ID of a RegionType, with both text fields bound two-way to the
 * model through one DataBindingContext. Typed values pass through validators that check them
 * against the list of existing region types, along with the values the type had when the dialog
 * opened. An AggregateValidationStatus over the context takes the worst severity and turns the OK
 * button off at ERROR. TitleAreaDialogSupport shows the messages. The ID can be edited only for a
 * type being created. The aggregate status is disposed in close.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.core.databinding.AggregateValidationStatus;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.dialog.TitleAreaDialogSupport;
import org.eclipse.jface.databinding.dialog.ValidationMessageProvider;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AlterRegionTypeDialog extends TitleAreaDialog {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 (c) Copyright IBM Corp. 2012, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.NewPlatformRegionTypePage_editRegionType"; //$NON-NLS-1$

	private final RegionType regionType ;

	Text idText ;
	Text nameText ;
	Label nameLabel;
	Label idLabel;
	private String regionTypeName;
	private String regionTypeId;
	private DataBindingContext ctx;
	private AggregateValidationStatus pageStatus;
	private EList<RegionType> existedRegionTypes = null;	
	
	protected AlterRegionTypeDialog(Shell parentShell, RegionType newRegionType, EList<RegionType> existedRegionTypes) {
		super(parentShell);
		this.regionType = newRegionType;
		this.existedRegionTypes = existedRegionTypes;
		// The original name and ID are captured before any binding writes into regionType, so the
		// validators always receive the values the type had on opening.
		this.regionTypeName = regionType.getName();
		this.regionTypeId = regionType.getId();
		
		ctx = new DataBindingContext();
		// This is built before any binding exists. MAX_SEVERITY makes it report the worst status
		// among the bindings added later in createDialogArea.
		pageStatus = new AggregateValidationStatus(ctx,AggregateValidationStatus.MAX_SEVERITY);
	}

	@Override
	protected Control createContents(Composite parent) {
		Control c = super.createContents(parent);
		
		// Set the shell title
		getShell().setText(Messages.AlterRegionTypeDialog_title);

		// This must be registered after super.createContents, because the button bar, and so
		// getButton(OK), exists only then. For example, a WARNING keeps OK enabled, while an ERROR
		// disables it.
		pageStatus.addValueChangeListener(new IValueChangeListener() {
			@Override
			public void handleValueChange(ValueChangeEvent event) {
				Object newValue = event.diff.getNewValue();
				if (newValue instanceof IStatus) {
					// ERROR and CANCEL severities both count as being in error, since CANCEL is
					// the higher value.
					boolean inError = ((IStatus) newValue).getSeverity() >= IStatus.ERROR;
					getButton(OK).setEnabled(!inError);

				}
			}
		});

		return c;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		
		setTitle(Messages.AlterRegionTypeDialog_title);
		
		Composite wrapper = (Composite)super.createDialogArea(parent);
		Composite c = new Composite(wrapper, SWT.NONE);
		c.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		c.setLayoutData(GridDataFactory.fillDefaults().create());
		
		// Add the widgets here
		nameLabel = new Label(c,SWT.NONE);
		nameLabel.setText(Messages.AlterRegionTypeDialog_nameLabel);
		nameText = new Text(c,SWT.BORDER);
		TextInput.setAccessibleLabel(nameText, nameLabel);
		
		// Only the target-to-model direction has a before-set validator. Each keystroke
		// (SWT.Modify) is checked before it is written to the model's name, and values coming from
		// the model are not validated.
		ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(nameText), EMFProperties.value(
				RegionTypesPackage.Literals.REGION_TYPE__NAME).observe(regionType),
				new EMFUpdateValueStrategy().setBeforeSetValidator(getRegionTypeNameValidator()),
				new EMFUpdateValueStrategy());
		
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		idLabel = new Label(c,SWT.NONE);
		idLabel.setText(Messages.AlterRegionTypeDialog_idLabel);
		// The label and the text field follow isCreate(), so an existing region type shows its ID
		// as read-only.
		idLabel.setEnabled(regionType.isCreate());
		
		idText = TextInput.createText(c, 8, idLabel);
		
		ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(idText), EMFProperties.value(
				RegionTypesPackage.Literals.REGION_TYPE__ID).observe(regionType),
				new EMFUpdateValueStrategy().setBeforeSetValidator(getRegionTypeIdValidator()),
				new EMFUpdateValueStrategy());
		
		idText.setEnabled(regionType.isCreate());
		
		// The uppercase listener is attached after the binding, on the same idText.
		EnsureUppercaseListener.attach(idText);
		
		TitleAreaDialogSupport dialogSupport = TitleAreaDialogSupport.create(this, ctx);
		
		ValidationMessageProvider vmp = new ValidationMessageProvider() {
			@Override
			public String getMessage(ValidationStatusProvider statusProvider) {
				// A null message means no binding is reporting a status message. The dialog's
				// default prompt is shown in that case.
				String message = super.getMessage(statusProvider);
				if (message == null) {
					// No validation message, so show the dialog's default message
					return Messages.AlterRegionTypeDialog_message;
				} else
				return message;
			}
		};
		
		dialogSupport.setValidationMessageProvider(vmp);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(c, CONTEXT_HELP_ID);

		return c;
	}

	protected IValidator getRegionTypeIdValidator() {
		return new IValidator() {
			public IStatus validate(Object value) {
				// A new SystemGroupIDValidator is built on every validation and is given the
				// existing types, the attribute label, the duplicate-ID message and the original
				// ID.
				return new SystemGroupIDValidator(existedRegionTypes,
						Messages.AlterRegionTypeDialog_idAttribute,
						Messages.AlterRegionTypeDialog_existRegionTypeId, regionTypeId).validate(value);
			}
		};
	}
	
	private IValidator getRegionTypeNameValidator() {
		return new IValidator() {
			public IStatus validate(Object value) {
				// The duplicate-name message is bound with the typed value, so the error names the
				// rejected name.
				return new RegionTypeNameValidator(existedRegionTypes, Messages.AlterRegionTypeDialog_nameAttribute,
						Messages.bind(Messages.AlterRegionTypeDialog_existRegionTypeName, value),regionTypeName).validate(value);
			}
		};
	}
	@Override
	public boolean close() {
		// The aggregate status listens to ctx, so it is disposed before the dialog closes.
		pageStatus.dispose();
		return super.close();
	}
}
