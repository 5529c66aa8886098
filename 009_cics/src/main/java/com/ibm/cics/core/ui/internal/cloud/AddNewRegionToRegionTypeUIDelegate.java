package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IPlatform;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This delegate takes inputs relating to the creation of a new region to a region type
 * 
 * @param <T> the type of object to check permission for executing an operation on
 */
public class AddNewRegionToRegionTypeUIDelegate<T> extends AbstractOperationUIDelegate<T> {

	static final String COPYRIGHT = //
	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Names must be one or more of letters, digits, '.', '_', '#', '@' or '-'. The region name,
	 * applid, sysid and a non-empty primary CMAS are all checked against this pattern.
	 */
	private static final String NAME_VALIDATION_REGEX = "[0-9a-zA-Z\\._#@-]+"; //$NON-NLS-1$

	/**
	 * These are passed unchanged to the execution delegate. The region type must not be null,
	 * because createControls reads its region type name.
	 */
	private ICICSRegionGroupDefinition defaultRegionType;
	private final IPlatform selectedPlatform;
	
	private String specificRegionName;
	private String applid;
	private String sysid;
	/**
	 * Nothing in this class assigns the description, so the execution delegate always receives
	 * null.
	 */
	private String description = null;
	private String primaryCMAS;
	
	/**
	 * This is recomputed on every text change and reports only whether the latest validation pass
	 * had no errors.
	 */
	private boolean isComplete = false;
	
	Label lblRegionTypeValue; // a label displaying the default region type name
	Text regionText; // a textbox for specifying the region name
	Text applIDText; // a textbox for specifying the applid (i.e. network id for the region
	Text sysIDText; // a textbox for specifying the sysid of the given system
	Text primaryCMASText; // a texbox for specifying the region's primary CMAS
	
	/**
	 * While true, the applid field follows the region name field. It becomes false once the user
	 * edits the applid directly.
	 */
	private boolean applidMatchesCCSYSDEF = true;				
	/**
	 * This is set only while the applid text is being copied from the region name. It lets the
	 * modify event fired by that copy be told apart from user typing.
	 */
	private boolean regionUpdatingApplid = false;
	
	/**
	 * Generic superclass for other validators, to confirm field input is valid and not meaningless or uninitialized
	 */
	private abstract class Validator {
		protected String text;
		public abstract IStatus validate();
		public String getTextString(){
			return text;	
		}
	}
	
	
	/**
	 * Used to confirm a region name is valid
	 */
	private class RegionNameValidator extends Validator {

		public RegionNameValidator(String regionname){
			text = regionname;
		}
		
		public IStatus validate() {
			// Input that is only blanks counts as empty. The length and pattern checks below use
			// the untrimmed text, so surrounding blanks fail the pattern.
			if(text.trim().equals("")){ //$NON-NLS-1$
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_pleaseSpecifyRegion, null));
			}
			// Region names are limited to 8 characters. For example, "ABCDEFGHI" (9 characters) is
			// rejected.
			if(text.length() > 8){
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_exceedLength, null));	
			}
			if(!text.matches(NAME_VALIDATION_REGEX)){
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_invalidCharacters, null));
			}
		return ValidationStatus.ok();
		}
	}
	
	
	
	/**
	 * Used to validate the applid
	 */
	private class ApplidValidator extends Validator {

		public ApplidValidator(String applid){
			text = applid;
		}
		
		public IStatus validate() {
			if(text.trim().equals("")) { //$NON-NLS-1$
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_pleaseSpecifyApplid,null));
			}
			if(text.length() > 8) {
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_applidExceedLength,null));	
			}
			if(!text.matches(NAME_VALIDATION_REGEX)) {
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_applidInvalidCharacters, null));
			}
		return ValidationStatus.ok();
		}
	}
	
	
	
	/**
	 * Used to validate the sysid
	 */
	private class SysidValidator extends Validator {

		public SysidValidator(String sysid){
			text = sysid;
		}
		
		public IStatus validate() {
			if(text.trim().equals("")) { //$NON-NLS-1$
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_pleaseSpecifySysid,null));
			}
			// The sysid limit here is 4 characters, so input such as "ABCDE" is rejected.
			if(text.length() > 4) {
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_sysidExceedLength,null));	
			}
			if(!text.matches(NAME_VALIDATION_REGEX)) {
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_sysidInvalidCharacters, null));
			}
		return ValidationStatus.ok();
		}
	}
	
	
	
	/**
	 * Used to confirm a primary CMAS (or no CMAS) is valid
	 */
	private class PrimaryCMASValidator extends Validator {

		public PrimaryCMASValidator(String primaryCMAS){
			text = primaryCMAS;
		}
		
		/**
		 * The primary CMAS is optional: empty text passes. Non-empty text must be at most 8
		 * characters and match the name pattern.
		 */
		public IStatus validate() {
			if(text.length() > 8){
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_primaryCMASExceedLength, null));	
			}
			if(text.length() > 0 && !text.matches(NAME_VALIDATION_REGEX)){
				return ValidationStatus.error(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_primaryCMASInvalidCharacters, null));	
			}
		return ValidationStatus.ok();
		}
	}
	
	/**
	 * A label provider for the target platform combo box.
	 */
	static class PlatformComboLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {
			if (element instanceof IPlatform) {
				return UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName());
			}
			return null;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof IPlatform) {
				return ((IPlatform) element).getName();
			}
			// Non-platform elements fall back to toString, so a null element throws here.
			return element.toString();
		}

	}

	/**
	 * @param platform the platform which this CICS object is under
	 * @param definition the region definition which this CICS object is under
	 */
	public AddNewRegionToRegionTypeUIDelegate(IPlatform platform, ICICSRegionGroupDefinition definition) {
		selectedPlatform = platform;
		defaultRegionType = definition;
	}

	/**
	 * @see com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#getLabelProvider()
	 */
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	/**
	 * Sets flag
	 * 
	 * @param complete
	 */
	private void setComplete(boolean complete) {
		isComplete = complete;
	}

	public void createControls(Composite parent) {

		// Set up containing composite
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);

		// Make the parent container's grid data fill the available space
		Composite parentParentComposite = parent.getParent();
		// This assumes the grandparent composite already has GridData layout data. Any other
		// layout data type, or none, makes this cast or the field writes below fail.
		GridData parentParentGridData = (GridData) parentParentComposite.getLayoutData();
		parentParentGridData.horizontalAlignment = GridData.FILL;
		parentParentGridData.verticalAlignment = GridData.FILL;
		parentParentGridData.grabExcessHorizontalSpace = true;
		parentParentGridData.grabExcessVerticalSpace = true;

		Composite content = new Composite(parent, SWT.NONE);
		content.setLayout(new GridLayout(2, false));
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Target region type details
		// -------------
		Label lblTarget = new Label(content, SWT.NONE);
		lblTarget.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblTarget.setText(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_targetLabel, null));
		
		Composite labelComposite = new Composite(content, SWT.NONE);
		labelComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		Label lblRegionTypeImage = new Label(labelComposite, SWT.NONE);
		lblRegionTypeImage.setImage(UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName()));
	
		lblRegionTypeValue = new Label(labelComposite, SWT.NONE);
		lblRegionTypeValue.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// The region type is shown as fixed text and cannot be changed in this dialog.
		lblRegionTypeValue.setText(defaultRegionType.getRegiontype());
	
		// Input for new region name
		// -------------------------
		
		Label lblRegion = new Label(content, SWT.NONE);
		lblRegion.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblRegion.setText(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_regionLabel, null));
		regionText = TextInput.createText(content, 8, lblRegion);
		regionText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		EnsureUppercaseListener.attach(regionText);
		
		// Every field shares one listener, so a change to any field revalidates all four.
		regionText.addModifyListener(getValidationListener());
		
		
		// Input for new region applid (the name under which the new region will operate on the network)
		// ---------------------------------------------------------------------------------------------
		
		Label label = new Label(content, SWT.NONE);
		label.setText(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_applidLabel, null));
		applIDText = TextInput.createText(content, 8, label);
		EnsureUppercaseListener.attach(applIDText);
		applIDText.addModifyListener(getValidationListener());
		
		
		// Input for sysid - the system id under which the new region will operate in a sysplex. 
		// Matches to an SYSIDNT value in CICS
		// -------------------------------------------------------------------------------------------------------
		
		label = new Label(content, SWT.NONE);
		label.setText(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_sysidLabel, null));
		sysIDText = TextInput.createText(content, 8, label);
		EnsureUppercaseListener.attach(sysIDText);
		sysIDText.addModifyListener(getValidationListener());
		
		
		// Input for primary cmas
		// ----------------------------------
		label = new Label(content, SWT.NONE);
		label.setText(NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_primaryCMASLabel, null));
		primaryCMASText = TextInput.createText(content, 8, label);
		EnsureUppercaseListener.attach(primaryCMASText);
		primaryCMASText.addModifyListener(getValidationListener());
}
	
	
	/**
	 * Called when a user input value has been entered. It will additionally check the values are valid 
	 * 
	 * @param modifyEvent the ModifyEvent that has been generated by an input field
	 */
	private void updateControls(ModifyEvent modifyEvent){		

		
		// This must run before the fields are read below, because it may rewrite the applid text.
		// It always passes true, so region name text is copied whether or not it is valid. The
		// setText it calls fires this listener again, so updateControls runs nested for the applid
		// change first.
		possiblySetApplidFromCSYSDEF(modifyEvent, true); // sets applid field contents to match csysdef field, if csysdef specified 
		
		boolean errorHappens = false;
		
		RegionNameValidator regionNameValidator = new RegionNameValidator(regionText.getText());
		ApplidValidator applidValidator = new ApplidValidator(applIDText.getText());
		SysidValidator sysidValidator = new SysidValidator(sysIDText.getText());
		PrimaryCMASValidator primaryCMASValidator = new PrimaryCMASValidator(primaryCMASText.getText());
		
	
		// All four validators always run, even after one fails, so each valid field still updates
		// its stored value. A field that fails keeps its last valid value and adds an error
		// message.
		if(checkValidation(primaryCMASValidator)) { // validate cmas input
			primaryCMAS = primaryCMASValidator.getTextString();
		} else {
			errorHappens = true;
		}	
		
		if(checkValidation(sysidValidator)) { // validate sysid input
			sysid = sysidValidator.getTextString();
		} else {
			errorHappens = true;
		}
		
		if(checkValidation(applidValidator)) { // validate applid input
			applid = applidValidator.getTextString();
		} else {
			errorHappens = true;
		}
		
		if(checkValidation(regionNameValidator)) { // validate regionName input
			specificRegionName = regionNameValidator.getTextString();
		} else {
			errorHappens = true;
		}
		
		// The operation is complete only when all four fields validated in this pass.
		setComplete(!errorHappens);
		stateChanged();
	}
	
	
	/**
	 * If specified, the applid field will match the csysdef field, unless the user over-writes this
	 * 
	 * @param modifyEvent the ModifyEvent (if any) that has been generated by an input field
	 * @param csysdefValid whether the csysdef field contents is valid text
	 */
	private void possiblySetApplidFromCSYSDEF(ModifyEvent modifyEvent, boolean csysdefValid){
		
		// A change to the applid field counts as a user override only when it was not caused by
		// the copy below. After an override, the applid no longer follows the region name.
		if((!regionUpdatingApplid) && ((modifyEvent != null) && (applIDText.equals(modifyEvent.getSource())))){
			applidMatchesCCSYSDEF = false;
		}
		
		// A region name change is copied into the applid only while the applid still follows it,
		// or when the applid is empty. This also restores following after the user clears the
		// applid.
		if((modifyEvent != null) && (regionText.equals(modifyEvent.getSource())) && ((applidMatchesCCSYSDEF) || (applIDText.getText().length() == 0))){
			String csysdefName = regionText.getText();				
			if((csysdefValid) || (csysdefName.length() == 0)){
				// The guard must be set before setText, because setText fires the applid modify
				// listener synchronously.
				regionUpdatingApplid = true;
				applIDText.setText(csysdefName);
				regionUpdatingApplid = false;

				// This is set again after setText because the nested event would otherwise have
				// cleared it.
				applidMatchesCCSYSDEF = true;
			}
		}
	}
	
	/**
	 * Checks whether the validator validates successfully. 
	 * If not, displays an error to the user with information about the problem
	 * 
	 * @param validator an instantiated validator object with an input field
	 * @return true if validation succeeded, false otherwise
	 */
	private boolean checkValidation(Validator validator){
		IStatus validateStatus = validator.validate();
		if(!validateStatus.isOK()){
			// Each failing field reports its own message, so one pass can report several errors.
			error(validateStatus.getMessage());
			return false;
		}
		return true;
	}

	public IOperationExecutionDelegate<? super T> getExecutionDelegate() {
		// The stored values come from the last successful validation of each field and may be null
		// if a field never validated.
		return new AddNewRegionToRegionTypeExecutionDelegate<T>(selectedPlatform, defaultRegionType, specificRegionName, applid, sysid, primaryCMAS, description);
	}

	public String getOperationName() {
		return NLS.bind(CloudMessages.AddNewRegionToRegionTypeUIDelegate_addRegionToRegionType, null);
	}

	public boolean isComplete() {
		return isComplete;
	}

	/**
	 * @return Returns a validation listener
	 */
	private ModifyListener getValidationListener() {
		return new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateControls(e);
			}
		};
	}

}
