/*
 * Base wizard page for cloning a region. Subclasses choose which of the APPLID, SYSID, description
 * and start policy areas to build. Each field's modify listener validates the text, and most of
 * them write accepted values into the CloneBuilder that the subclass returns from getCloneBuilder.
 * isPageComplete pushes the current trimmed field values into that builder again and leaves the
 * final answer to the builder. nextPressed then runs a pre-clone step in the wizard container and
 * stores its response on the builder. The start policy helpers read existingStartPolicy and the
 * policy text fields, so createStartPolicyArea must run before any of them.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;
import com.ibm.cics.zos.ui.views.SelectDataSetDialog;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.StartStopPolicyType;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * This is the abstract class that contains basic information for pages in the wizard to clone a region
 * 
 *
 */
public abstract class CloneRegionWizardPage extends ErrorWizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(CloneRegionWizardPage.class);

    /**
     * These delimiters are used in two places: to split an existing batch job value into data set
     * and member, and to rebuild that value in getDatasetValue.
     */
    private static final String OPEN_PARENTHESIS = "("; //$NON-NLS-1$
    private static final String CLOSE_PARENTHESIS = ")"; //$NON-NLS-1$

    // UI fields to be captured
    protected Text applIDText;
    protected Text sysIDText;
    protected Text descriptionText;
    /**
     * Only one set of policy fields is created, depending on the existing start policy: the data
     * set, member and browse fields for a batch job, or taskText for a started task. The other set
     * stays null, and a subclass may leave any of these fields uncreated.
     */
    protected Text dataSetNameText;
    protected Text taskText;
    protected Text memberNameText;
    protected Button browseButton;

    /**
     * Both are read from the builder in createStartPolicyArea. The start policy decides which
     * fields are built and is the value a new policy must differ from.
     */
    protected IStartStopPolicy existingStartPolicy;
    protected IStartStopPolicy existingStopPolicy;

	/**
	 * Message keys for the start policy area; validateStartPolicy clears all three before checking
	 * again, so a message from an earlier state never lingers.
	 */
	private static final String START_POLICY = "START_POLICY"; //$NON-NLS-1$
	private static final String MEMBER_NAME = "MEMBER_NAME"; //$NON-NLS-1$
	private static final String DATASET_NAME = "DATASET_NAME"; //$NON-NLS-1$
	
    /**
     * The description names the old APPLID taken from the builder passed in here, and the page is
     * tied to the deployment project registered for that builder's root.
     */
    public CloneRegionWizardPage(CloneBuilder cloneProxy) {
        super(Messages.CloneRegionWizardPage_pageName,
                DeploymentProjectRegistry.getInstance().getProject(cloneProxy.getRoot())); 
        
        debug.enter("CloneRegionWizardPage" , cloneProxy); //$NON-NLS-1$

        setTitle(Messages.CloneRegionWizardPage_title); 
        setDescription(NLS.bind(Messages.CloneRegionWizardPage_description, cloneProxy.getOldApplID()));
        debug.exit("CloneRegionWizardPage"); //$NON-NLS-1$
    }
    
    /**
     * Every listener, isPageComplete and nextPressed read or write this builder, so it should
     * return the same instance for the page's lifetime.
     */
    protected abstract CloneBuilder getCloneBuilder();
    
    /**
     * Overridable; by default the description text names the old APPLID.
     */
    protected String getRegionNameForDescription(){
    	return getCloneBuilder().getOldApplID();
    }

	/**
	 * Fills one four-column row of the parent grid: label, text and two empty filler labels. The
	 * start policy group also spans four columns.
	 */
	protected void createApplidComposite(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();
		/*
		 * Create APPLID text field
		 */
    Label applIDLabel = new Label( mainComposite, SWT.NONE );
    applIDLabel.setText( Messages.CloneRegionWizardPage_applIDLabel );

    TextInput applIDTextInput = new TextInput( mainComposite, applIDLabel );
    EnsureUppercaseListener.attach(applIDTextInput);
    applIDTextInput.setNumberOfCharacters( 8 );
    applIDText = applIDTextInput.text;
    GridData gridData = new GridData( SWT.FILL, SWT.FILL, true, false );
    applIDText.setLayoutData( gridData );
    applIDText.setToolTipText( Messages.CloneRegionWizardPage_applIDLabel_tooltip );
    setData( applIDText, 8, DAUIMessages.DAValidationUtilities_applidText, cloner.getOldApplID() );
    // The builder is updated only when the generic check, the APPLID check and the veto hook all
    // allow it; rejected text leaves the builder's previous APPLID in place.
    applIDText.addModifyListener( new ModifyListener(){
        public void modifyText( ModifyEvent e ){
            String text = applIDText.getText();
            if( validate( applIDText ) && validateApplid( text ) ){
            	if (vetoApplidChange(text)){
            		return;
            	}
                cloner.setNewApplid( text );
            }
        }
        private boolean validateApplid( String applid ) {
            String message = DAValidationUtilities.validateApplid( applid );
            setErrorMessage( DAUIMessages.DAValidationUtilities_applidText, message );
            if (message == null) {
            	return true;
            } else {
            	return false;
            }
        }
    } );
    // SWT fires a modify event from setText, so the old APPLID is validated and pushed to the
    // builder straight away; a null old value shows as an empty field.
    applIDText.setText( getDisplayString( cloner.getOldApplID() ) );
    new Label( mainComposite, SWT.NONE );
    new Label( mainComposite, SWT.NONE );
	}
	
	/**
	 * Subclass hook: returning true keeps the typed APPLID out of the builder, both in the modify
	 * listener and in isPageComplete.
	 */
	protected boolean vetoApplidChange(String text){
		return false;
	}
    
	protected void createSysidComposite(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();

		/*
    * Create SYSID text field
    */
    Label sysIDLabel = new Label( mainComposite, SWT.NONE );
    sysIDLabel.setText( Messages.CloneRegionWizardPage_sysIDLabel );
    
    TextInput sysIDTextInput = new TextInput( mainComposite, sysIDLabel );
    // SYSID fields are limited to four characters, against eight for the APPLID.
    sysIDTextInput.setNumberOfCharacters( 4 );
    sysIDText = sysIDTextInput.text;
    EnsureUppercaseListener.attach(sysIDText);
    GridData gridData = new GridData( SWT.FILL, SWT.FILL, true, false );
    sysIDText.setLayoutData( gridData );
    sysIDText.setToolTipText( Messages.CloneRegionWizardPage_sysIDLabel_tooltip );
    setData( sysIDText, 4, Messages.CloneRegionWizardPage_8, cloner.getOldSysID() );
    sysIDText.addModifyListener( new ModifyListener(){
        public void modifyText( ModifyEvent e ){
            String text = sysIDText.getText();
            // Same pattern as the APPLID listener, but without a veto hook.
            if( validate( sysIDText ) && validateSysid( text ) )
                cloner.setNewSysID( text );
        }
        private boolean validateSysid( String text ){
        	String message = DAValidationUtilities.validateSysid(text);
        	setErrorMessage( Messages.CloneRegionWizardPage_8, message );
        	if (message == null) {
        		return true;
        	} else {
        		return false;
        	}
        }
    });
    sysIDText.setText( getDisplayString( cloner.getOldSysID() ) );
    new Label( mainComposite, SWT.NONE );
    new Label( mainComposite, SWT.NONE );
	}
	
	protected void createDescriptionComposite(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();
		/*
    * Create Description text field
    */
    Label descriptionLabel = new Label( mainComposite, SWT.NONE );
    descriptionLabel.setText( Messages.CloneRegionWizardPage_descriptionLabel );

    // A plain Text rather than TextInput, so no uppercase listener is attached and mixed case is
    // kept; it spans two columns, and one filler label completes the four-column row.
    descriptionText = new Text( mainComposite, SWT.BORDER );
    TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
    GridData gridData = new GridData( SWT.FILL, SWT.FILL, true, false );
    gridData.horizontalSpan = 2;
    descriptionText.setLayoutData( gridData );
    setData( descriptionText, 58, Messages.CloneRegionWizardPage_12, null, false );
    descriptionText.addModifyListener( new ModifyListener(){
        public void modifyText( ModifyEvent e ){
            String text = descriptionText.getText();
            if( validate( descriptionText ) && validateDescription( text ) )
                cloner.setNewDescription( text );
        }
        private boolean validateDescription( String text ){
        	String message = null;
        	// Only non-Latin-1 text is rejected here, so an empty description passes this check.
        	if( !DAValidationUtilities.isLatin1( text ) ){
        		message = Messages.PlexifyRegionWizardPage_descriptionNotLatin1_message;
        	}
        	setErrorMessage( Messages.CloneRegionWizardPage_12, message );
        	if (message == null) {
        		return true;
        	} else {
        		return false;
        	}
        }
    } );

    // Firing the listener through setText writes this default description into the builder before
    // the user edits anything.
    descriptionText.setText( NLS.bind( Messages.CloneRegionWizardPage_description_text, getRegionNameForDescription()) );
    new Label( mainComposite, SWT.NONE );
	}
	
	/**
	 * Builds a group that spans the parent's four columns and has its own four-column grid.
	 * getOldStartPolicy must not return null, because its value is read at once.
	 */
	protected void createStartPolicyArea(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();
		GridData gridData;
		
		Group startPolicyGroup = new Group(mainComposite, SWT.NONE);
    GridLayout gridLayout = new GridLayout(4, false);
    startPolicyGroup.setLayout(gridLayout);
    gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
    gridData.horizontalSpan = 4;
    startPolicyGroup.setLayoutData(gridData);    
    startPolicyGroup.setText(Messages.CloneRegionWizardPage_startPolicyLabel_text);
    
		existingStartPolicy = cloner.getOldStartPolicy();
		existingStopPolicy = cloner.getOldStopPolicy();
		String value = existingStartPolicy.getValue();
		// One listener is shared by every policy field, and it only validates. The new policy
		// reaches the builder later, in isPageComplete.
		ModifyListener modifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				
				validateStartPolicy();
			}
		};

		/*
		 *  Create dataset text field and member text field
		 */
    if (existingStartPolicy instanceof BatchJobStartStopPolicy) {
    	
    	// Batch job rows are a label, a data set field spanning two columns and a Browse button
    	// (four cells), then a member label and field.
    	Label datasetLabel = new Label(startPolicyGroup, SWT.NONE); 
    	gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
    	datasetLabel.setLayoutData(gridData);    	
    	datasetLabel.setText(Messages.CloneRegionWizardPage_datasetLabel_text); 
    	
    	TextInput text = new TextInput( startPolicyGroup, datasetLabel );
    	gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
    	gridData.horizontalSpan = 2;
    	text.setLayoutData(gridData);
    	text.setNumberOfCharacters(30);
    	dataSetNameText = text.text;
    	EnsureUppercaseListener.attach(dataSetNameText);
    	
    	browseButton = new Button(startPolicyGroup, SWT.PUSH);
    	browseButton.setText(Messages.CloneRegionWizardPage_browseButton_text);
    	browseButton.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			// The dialog starts from the current data set text. On OK with a selection, the
    			// field takes the chosen data set's display name and focus moves to the member
    			// field; cancelling changes nothing.
    			Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    			SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell, dataSetNameText.getText());
    			int open = dialog.open(); 
    			
    			if (open == Window.OK) {
    				DataSet dataSet = (DataSet) dialog.getDataEntry();
    				if (dataSet != null) {
    					dataSetNameText.setText(dataSet.toDisplayName());
    					memberNameText.setFocus();
    				}
    			}
    		}
    	});
    	
    	Label memberLabel = new Label(startPolicyGroup, SWT.NONE); 
    	gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
    	memberLabel.setLayoutData(gridData);    	
    	memberLabel.setText(Messages.CloneRegionWizardPage_memberLabel_text); 
    	
    	TextInput memberText = new TextInput(startPolicyGroup, memberLabel); 
    	memberText.setNumberOfCharacters(8);
    	memberNameText = memberText.text;
    	EnsureUppercaseListener.attach(memberText);

    	// Listeners are attached before the initial values are set, so the setText calls below
    	// trigger validation at once.
    	dataSetNameText.addModifyListener(modifyListener);
    	memberNameText.addModifyListener(modifyListener);

    	String dataSetName;
			// Example: "USER.JCL(MYJOB)" has "(" at index 8, so the member is substring(9, 14) =
			// "MYJOB" and the data set is "USER.JCL". A value with no "(" or no trailing ")" goes
			// entirely into the data set field.
			if (value.indexOf(OPEN_PARENTHESIS) != -1 && value.endsWith(CLOSE_PARENTHESIS)) {
				int indexOfPeriod = value.indexOf(OPEN_PARENTHESIS);				
				String memberName = value.substring(indexOfPeriod + 1, value.length() - 1);
				dataSetName = value.substring(0, indexOfPeriod);
				memberNameText.setText(memberName);
			} else {
				dataSetName = value;
			}

			dataSetNameText.setText(dataSetName); 		
		} else {
    	/*
     	 * Started task
     	 */    	
    	Label taskLabel = new Label(startPolicyGroup, SWT.NONE); 
    	gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
    	taskLabel.setLayoutData(gridData);    	
    	taskLabel.setText(DAUIMessages.StartPolicyUI_taskComposite_label); 
    	
    	// Started-task row: label, then a text spanning two columns, leaving the fourth cell
    	// empty; no uppercase listener is attached to this field.
    	TextInput taskTextInput = new TextInput(startPolicyGroup, DAUIMessages.StartPolicyUI_taskComposite_label); 
    	gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
    	gridData.horizontalSpan = 2;
    	taskTextInput.setLayoutData(gridData);
    	taskTextInput.setNumberOfCharacters(30);
    	taskText = taskTextInput.text;
    	taskText.setToolTipText(DAUIMessages.StartPolicyUI_taskText_tooltip);
    	taskText.addModifyListener(modifyListener);
    	
    	// Setting the existing value fires validation, which at once reports that the policy must
    	// differ from the existing one.
    	taskText.setText( getDisplayString( value ) );
    }		
	}
	
	protected abstract String getHelpContextID();
	
	/**
	 * At most one message results. The checks run in order: missing policy, value unchanged from
	 * the existing one, then for batch jobs empty data set, empty member, invalid data set name
	 * and invalid member name. The comparison uses the combined value, so changing only the member
	 * is enough to pass the "different" check.
	 */
	private void validateStartPolicy(){
		setErrorMessage(START_POLICY, null);
		setWarningMessage(START_POLICY, null);
		setErrorMessage(MEMBER_NAME, null);
		setWarningMessage(MEMBER_NAME, null);
		setErrorMessage(DATASET_NAME, null);
		setWarningMessage(DATASET_NAME, null);

		IStartStopPolicy startPolicy = getStartPolicy();
		if (startPolicy == null) {
			setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyStartPolicy_error);
		} else if (startPolicy.getValue().equals(existingStartPolicy.getValue())){
			setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyDifferentStartPolicy_error);
		} else if (startPolicy instanceof BatchJobStartStopPolicy) {
			String memberText = memberNameText.getText();
			String dsnText = dataSetNameText.getText();
			if (!StringUtil.hasContent(dsnText)){
				setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyDataset_error);
			}else if (!StringUtil.hasContent(memberText)) {
				setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyMember_error);
			} else if (!ZOSValidationUtilities.isValidDSNNoMember(dsnText)){
				setErrorMessage(DATASET_NAME, Messages.CloneRegionWizardPage_DSN_invalid);
			} else if (!ZOSValidationUtilities.isValidMemberName(1, memberText)){
				setErrorMessage(MEMBER_NAME, Messages.CloneRegionWizardPage_member_name_mustbe_1_8_char_special_message);
			}
		} else {
			setErrorMessage(START_POLICY, null);
		}
	}
	
	/**
	 * Any error message makes the page incomplete. Otherwise the values of every field that was
	 * created are written into the builder, so completeness reflects what is on screen even when a
	 * listener rejected an intermediate edit.
	 */
	@Override
	public boolean isPageComplete() {
		if (getErrorMessage() != null) {
			return false;
		}		
		CloneBuilder cloner = getCloneBuilder();

    // The APPLID is trimmed before the veto check and before it is stored.
    if( applIDText != null && !vetoApplidChange( applIDText.getText().trim() ) )
        cloner.setNewApplid( applIDText.getText().trim() );
    if( sysIDText != null )
        cloner.setNewSysID( sysIDText.getText().trim() ); 
    if( descriptionText != null )
        cloner.setNewDescription( descriptionText.getText().trim() );
    // Either field being non-null means createStartPolicyArea ran; the policy value is not
    // trimmed, and building it may also set the builder's MVS image.
    if( taskText != null || dataSetNameText != null )
        cloner.setNewStartPolicy( getStartPolicy() );

		return cloner.isPreCloneReady();
	}

  /**
   * Gets a start policy representing the current state of the GUI
   * 
   * @return
   */
  private IStartStopPolicy getStartPolicy() {
  	// The policy type follows the existing start policy, not which fields hold text; anything
  	// other than a started task takes the batch job path.
  	DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
  	IStartStopPolicy startPolicy;
    if( existingStartPolicy != null&& existingStartPolicy instanceof StartedTaskStartStopPolicy ) {
	  	// started tasks are a single text field
	    String startPolicyValue = taskText.getText();
	    startPolicy = factory.createStartPolicy(StartStopPolicyType.STARTED_TASK, startPolicyValue);
	    
	    /*
	     * See if the started task text has an lpar in the text.  If so, create the
	     * lpar string, and set the mvs image in the clonebuilder.
	     */
	    String lpar = RouteExtractor.extractLPAR(startPolicyValue);
	    // The lookup searches only the primary sysplex's MVS images. If no image matches, the
	    // builder's image is left unchanged. Because isPageComplete calls this method, the lookup
	    // repeats on every completeness check.
	    if (StringUtil.hasContent(lpar)) {
	      EList<MVSImage> mvsImages = getCloneBuilder().getRoot().getPrimarySysplex().getMVSImages();
	      MVSImage newMVSImage = (MVSImage) new ModelSearch().findFirstMVSImangeBySysid(lpar, mvsImages);
	      
	      if (newMVSImage != null)
	      	getCloneBuilder().setMVSImage(newMVSImage);
	    }
    } else {
    	// batch job is a concatenation of a dataset and member name
    	String startPolicyValue = getDatasetValue();
    	startPolicy =  factory.createStartPolicy(StartStopPolicyType.BATCH_JOB, startPolicyValue);
    }
    return startPolicy;
	}

  /**
   * Builds a stop policy from the same fields as the start policy, with the type chosen from the
   * existing stop policy.
   */
  private IStartStopPolicy getStopPolicy() {
  	DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
  	IStartStopPolicy stopPolicy;
    if( existingStopPolicy != null&& existingStopPolicy instanceof StartedTaskStartStopPolicy ) {
	  	// started tasks are a single text field
	    String stopPolicyValue = taskText.getText();
	    stopPolicy = factory.createStopPolicy(StartStopPolicyType.STARTED_TASK, stopPolicyValue);
    } else {
    	// batch job is a concatenation of a dataset and member name
    	String stopPolicyValue = getDatasetValue();
    	stopPolicy =  factory.createStopPolicy(StartStopPolicyType.BATCH_JOB, stopPolicyValue);
    }
    return stopPolicy;
	}
  
  /**
   * Reverse of the split in createStartPolicyArea: "USER.JCL" and "MYJOB" give "USER.JCL(MYJOB)".
   * An empty member gives just "USER.JCL".
   */
  private String getDatasetValue() {
  	StringBuffer buffer = new StringBuffer();
  	buffer.append(dataSetNameText.getText());
  	if (StringUtil.hasContent(memberNameText.getText())) {
  		buffer.append(OPEN_PARENTHESIS);
  		buffer.append(memberNameText.getText());
  		buffer.append(CLOSE_PARENTHESIS);
  	}
  	return buffer.toString();
  }
  
	/**
	 * Handle "next" button here
	 * 
	 * @return boolean true/false
	 */
	public boolean nextPressed() {
    ((WizardPage) getContainer().getCurrentPage()).setErrorMessage(null);
		
		CloneBuilder cloner = getCloneBuilder();

    // The pre-clone step runs forked and cancelable in the wizard container; its response is read
    // only after run returns normally.
    PreCloneRunnable preCloneRunnable = new PreCloneRunnable(cloner, getConnectable() );
    try {
      getContainer().run( true, true, preCloneRunnable );
      CPHResponse response = preCloneRunnable.getResponse();
      // A response of any other type stops the page change without setting an error message.
      if( !( response instanceof PreCloneResponse ) )
        return false;
      PreCloneResponse preCloneResponse = (PreCloneResponse) response;
      cloner.setPreCloneResponse( preCloneResponse );
    } catch( InvocationTargetException e ) {
      // The runnable's failure arrives wrapped in this exception. The message is shown on the page
      // that is current at that time and logged, as a WARNING when the cause is an
      // AbstractCPHException and as an ERROR otherwise.
      debug.event( "nextPressed", e ); //$NON-NLS-1$
      String message = DAMessageHandler.getErrorMessage( e );
      // put the error message on the next page of the wizard
      ( (WizardPage) getContainer().getCurrentPage() ).setErrorMessage( message );
      debug.warning( "nextPressed2", e ); //$NON-NLS-1$

      IStatus status;
      if( e.getCause() instanceof AbstractCPHException )
        status = new Status( IStatus.WARNING, "com.ibm.cics.cda.ui", //$NON-NLS-1$
            message );
      else
        status = new Status( IStatus.ERROR, "com.ibm.cics.cda.ui", //$NON-NLS-1$
            message );
      CDAUIActivator.getDefault().getLog().log( status );
      return false;
    } catch( InterruptedException e ) {
      // Cancelling the operation arrives here, and the wizard stays on this page without a
      // message.
      return false;
    } catch( Exception e ) {
      // Any other exception is shown on the current page and always logged at ERROR level.
      debug.error( "nextPressed2", e ); //$NON-NLS-1$
      String message = DAMessageHandler.getErrorMessage( e );
      // put the error message on the next page of the wizard
      ( (WizardPage) getContainer().getCurrentPage() ).setErrorMessage( message );
      debug.warning( "nextPressed2", e ); //$NON-NLS-1$
      IStatus status = new Status( IStatus.ERROR, "com.ibm.cics.cda.ui", //$NON-NLS-1$
          message );
      CDAUIActivator.getDefault().getLog().log( status );
      return false;
    }
		return true;
	}
	
	/**
	 * utility method
	 */
	protected String getDisplayString( Object object ) {
	    // Null becomes an empty string, and any other object becomes its String.valueOf form, so
	    // text fields never receive null.
	    String string = ""; //$NON-NLS-1$
	    if( object != null )
	        string = String.valueOf( object );
	    return string;
	}
}
