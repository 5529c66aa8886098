package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.dialog.DialogPageSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationUpdater;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

public class NewBundleProjectWizardPage extends WizardNewProjectCreationPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	protected Text idText;
	protected Text versionText;

	protected boolean selfModification;
	protected boolean updateName=true;

	private VersionTextValue versionValue;
	private WritableValue majorValue;
	private WritableValue minorValue;
	private WritableValue microValue;
	private WritableValue idValue;
	private NewBundleProjectWizardPageSupport pageSupport;

	public NewBundleProjectWizardPage(String pageName)
			throws IllegalArgumentException {
		super(pageName);
	}
	
	/**
	 * The argument is ignored. Completion is decided by pageSupport through setSuperPageComplete,
	 * which avoids re-entering this method.
	 */
	@Override
	public void setPageComplete(boolean complete) {
		/*
		 * Wizards call this to validate their page so intercept and validate from here not the super classes version which is called from the super class
		 */
		validatePage();
	}
	
	public void setSuperPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}
	
	/**
	 * This runs the superclass checks and then checks the project name as an HFS directory. On
	 * failure it sets the page error message and returns false.
	 */
	protected boolean superValidatePage() {
		if (!super.validatePage()){
			return false;
		}
		try {
			Utilities.validateHFSDirectory(getProjectName());
			return true;
		} catch (IllegalArgumentException e) {
			setErrorMessage(e.getMessage());
			return false;
		}
	}

	
	@Override
	protected boolean validatePage() {
		// The finally block recomputes the binding status on every path. Before createControl
		// installs pageSupport, that step is skipped.
		try {
			if (updateName){
				updateNameRelativeFields();
			}
			return super.validatePage();
		} finally {
			if (pageSupport != null) {
				pageSupport.handleStatusChanged();
			}
		}
	}
	
	/**
	 * Change all fields based on name change
	 */
	protected void updateNameRelativeFields() {
		// The flag tells the modify listener that this change is programmatic, so updateName stays
		// true.
		selfModification = true;
		if(idText != null){
			idText.setText(generateName(getProjectName()));
		}
		selfModification = false;
	}

	/**
	 * Each whitespace character becomes an underscore, so "My Bundle 1" gives "My_Bundle_1".
	 */
	public static String generateName(String projectName) {
		return projectName.replaceAll("\\s", "_"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Creates the page controls.
	 * 
	 * @param parent the parent composite
	 */
	@Override
	public void createControl(final Composite parent) {
		super.createControl(parent);

		final Composite control = (Composite) getControl();

		// Bundle ID and version
		final Group group = new Group(control, SWT.NONE);
		group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, LayoutConstants.getSpacing().y).create());
		group.setLayoutData(GridDataFactory.fillDefaults().indent(0, 10).create());
		group.setText(BundleUIMessages.NewBundleProjectWizardPage_groupName);

		Label label = new Label(group, SWT.NONE);
		label.setText(BundleUIMessages.NewBundleProjectWizardPage_idLabel);

		idText = new Text(group, SWT.BORDER);
		TextInput.setAccessibleLabel(idText, label);
		idText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		label = new Label(group, SWT.NONE);
		label.setText(BundleUIMessages.NewBundleProjectWizardPage_versionLabel);

		versionText = new Text(group, SWT.BORDER);
		TextInput.setAccessibleLabel(versionText, label);
		versionText.setLayoutData(GridDataFactory.swtDefaults().hint(convertWidthInCharsToPixels(11), -1).create());
		
		// initialise values
		versionValue = new VersionTextValue();
		majorValue = new WritableValue();
		// Only major starts with a value. Minor and micro start null, and their getters report
		// null as 0.
		majorValue.setValue(1);
		
		minorValue = new WritableValue();
		microValue = new WritableValue();
		idValue = new WritableValue();

		// bind everything
		DataBindingContext ctx = new DataBindingContext();
		
		// bind version text to the complete version value
		final Binding versionBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(versionText), BeanProperties.value(VersionTextValue.class, "amalgamated").observe(versionValue), getVersionTextTargetToModelUpdateValueStrategy(), null); //$NON-NLS-1$
		ControlDecorationSupport.create(versionBinding, SWT.TOP | SWT.LEFT);
		
		// bind id text to id observableValue
		final Binding idBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(idText), idValue, getidTextTargetToModelUpdateValueStrategy(), null);
		// The first decoration update is suppressed, so an empty id is not flagged as an error
		// before the user types.
		ControlDecorationSupport.create(idBinding, SWT.TOP | SWT.LEFT, null, new ControlDecorationUpdater() {
			private boolean firstTime = true;
			@Override
			protected void update(ControlDecoration decoration, IStatus status) {
				// hack to stop error decoration being shown first time round
				if (!firstTime) {
					super.update(decoration, status);
				}
				firstTime = false;
			}
		});
		
		// bind version parts and binding changes both directions allowing the separate controls to update the global control
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "major").observe(versionValue), majorValue, getVersionPartTargetToModelUpdateValueStrategy(), getVersionPartModelToTargetUpdateValueStrategy()); //$NON-NLS-1$
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "minor").observe(versionValue), minorValue, getVersionPartTargetToModelUpdateValueStrategy(), getVersionPartModelToTargetUpdateValueStrategy()); //$NON-NLS-1$
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "micro").observe(versionValue), microValue, getVersionPartTargetToModelUpdateValueStrategy(), getVersionPartModelToTargetUpdateValueStrategy()); //$NON-NLS-1$
		
		// force update to the complete version field to ensure validation is run
		versionBinding.updateModelToTarget();

		attachListeners();
		
		// This is created after all bindings exist, so the initial status covers every binding.
		pageSupport = NewBundleProjectWizardPageSupport.create(this, ctx);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.bundle.ui.NewBundleProjectWizardPage"); //$NON-NLS-1$
	}

	private void attachListeners() {
		ModifyListener listener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// don't allow field updates to cause change in name now that something's been changed by hand
				if (!selfModification) {
					// Once the user edits the id by hand, later project name changes no longer
					// overwrite it.
					updateName = false;					
				}
			}
		};
		attachListeners(listener);
	}

	protected void attachListeners(ModifyListener listener) {
		idText.addModifyListener(listener);
	}
	
	public String getId() {
		return (String) idValue.getValue();
	}
	
	private static UpdateValueStrategy getVersionPartTargetToModelUpdateValueStrategy() {
		// Version parts arrive as Long and are stored as Integer. intValue truncates values
		// outside the int range.
		return new UpdateValueStrategy().setConverter(new Converter(Long.class, Integer.class) {
			@Override
			public Object convert(Object fromObject) {
				return ((Long)fromObject).intValue();
			}
		});
	}
	
	private static UpdateValueStrategy getVersionPartModelToTargetUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(Integer.class, Long.class) {
			@Override
			public Object convert(Object fromObject) {
				// A null part is shown as 0.
				if ((Integer)fromObject != null) {
					return ((Integer)fromObject).longValue();
				}
				return 0L;
			}
		});
	}
	
	private static UpdateValueStrategy getVersionTextTargetToModelUpdateValueStrategy() {
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			@Override
			public IStatus validate(Object value) {
				String stringValue = (String)value;
				// match 1, 2 or 3 dot-separated groups of one or more digits
				if (!stringValue.isEmpty() && !stringValue.matches("[0-9]+(\\.[0-9]+(\\.[0-9]+)?)?")) { //$NON-NLS-1$
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.NewBundleProjectWizardPage_invalidVersionMessage); //$NON-NLS-1$
				}
				if (stringValue.isEmpty()) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.NewBundleProjectWizardPage_versionMustBeSpecified); //$NON-NLS-1$
				}
				// This catches well-formed versions that VersionTextValue still cannot parse,
				// which the message reports as too long.
				if (!VersionTextValue.isVersionParseable(stringValue)) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.NewBundleProjectWizardPage_tooLongVersionMessage); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}
		});
	}
	
	private static UpdateValueStrategy getidTextTargetToModelUpdateValueStrategy() {
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			@Override
			public IStatus validate(Object value) {
				String stringValue = (String)value;
				// The length limit is checked first, so an over-long id reports length even if it
				// also has invalid characters.
				if (stringValue.length() > 64) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.NewBundleProjectWizardPage_tooLongIdMessage); //$NON-NLS-1$
				}
				if (stringValue.isEmpty()) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.NewBundleProjectWizardPage_idMustBeSpecified); //$NON-NLS-1$
				}
				// Only letters, digits and . _ # @ - are allowed.
				if (!stringValue.matches("[0-9a-zA-Z\\._#@-]+")) { //$NON-NLS-1$
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.NewBundleProjectWizardPage_invalidIdCharacterErrorMessage); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}
		});
	}
	
	public int getmajorVer() {
		if (majorValue.getValue() == null) {
			return 0;
		}
		return (Integer)majorValue.getValue();
	}
	
	public int getminorVer() {
		if (minorValue.getValue() == null) {
			return 0;
		}
		return (Integer)minorValue.getValue();
	}
	
	public int getmicroVer() {
		if (microValue.getValue() == null) {
			return 0;
		}
		return (Integer)microValue.getValue();
	}
	
	/**
	 * Specialisation of DialogPageSupport class that changes the call to {@link #setPageComplete(boolean)}
	 * to call a super class method instead which doesn't cause the dialog to validate the page again.
	 * This allows status changes due to this support class to set it's own complete state but not to
	 * get into a loop with the {@link #setPageComplete(boolean)} calling here again.
	 */
	private static class NewBundleProjectWizardPageSupport extends DialogPageSupport {

		private NewBundleProjectWizardPageSupport(NewBundleProjectWizardPage wizardPage, DataBindingContext dbc) {
			super(wizardPage, dbc);
		}

		public static NewBundleProjectWizardPageSupport create(NewBundleProjectWizardPage wizardPage, DataBindingContext dbc) {
			return new NewBundleProjectWizardPageSupport(wizardPage, dbc);
		}

		@Override
		protected void handleStatusChanged() {
			super.handleStatusChanged();
			// mimic the behaviour of setPageComplete but call a super version of that method
			boolean pageComplete = true;
			
			// A stale status counts as incomplete until validation has rerun.
			if (currentStatusStale) {
				pageComplete = false;
			} else if (currentStatus != null) {
				pageComplete = !currentStatus.matches(IStatus.ERROR | IStatus.CANCEL);
			}
			
			if (pageComplete) {
				// call a superclass method that validates itself before setting page complete state
				pageComplete = ((NewBundleProjectWizardPage)getDialogPage()).superValidatePage();
			}

			((NewBundleProjectWizardPage)getDialogPage()).setSuperPageComplete(pageComplete);
		}
	}
	
}
