/*
 * Collects the name for a new group inside a given CICSplex and turns it into a model command.
 * createControl builds a label and a text field, runs validateContents once, and reruns it on
 * every edit. validateContents sets or clears the page error and refreshes the wizard buttons.
 * When the wizard finishes, getCommands wraps the current text in a single
 * NewCICSGroupModelCommand for that plex. createControl must run before validateContents or
 * getCommands, since both read the text field it creates.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cph.common.commands.impl.NewCICSGroupModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for creating a new, empty group.
 */
public class NewGroupWizardPage extends AbstractGroupEditWizardPage {

    static final String COPYRIGHT =
      "Licensed Materials - Property of ExampleCo 5655-Y29 (c) Copyright ExampleCo 2012 All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";
	                           
    private Text groupNameText;
    /**
     * The plex that supplies the existing groups for the duplicate-name check and that receives
     * the new group in getCommands.
     */
    private CICSplex cicsplex;
    
    public NewGroupWizardPage(CICSplex aCICSplex) {
        // The page's project is looked up in the registry using the plex's root model element.
        super(DAUIMessages.NewGroupDialog_new_cics_group, 
        		DeploymentProjectRegistry.getInstance().getProject(aCICSplex.getRoot()));
        setTitle(DAUIMessages.NewGroupDialog_new_cics_group);
        setDescription(DAUIMessages.NewGroupDialog_create_new_cics_group);
		cicsplex = aCICSplex;
    }
    
    /**
     * Creates the top-level control of this page.
     */
    public void createControl(Composite parent) {

        // The main composite contains the textfield for the group name
        Composite mainComposite = new Composite(parent, SWT.NULL);
        {
            GridLayout gridLayout = new GridLayout(3, false);
            GridData data = new GridData (SWT.FILL, SWT.FILL, true, true);
            mainComposite.setLayout(gridLayout);
            mainComposite.setLayoutData(data);
            setControl(mainComposite);
        
            // register context-sensitive help
            PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
        }

        // Name the group
        {
        	Composite c = new Composite(mainComposite,SWT.NULL);
        	c.setLayout(new GridLayout(2,false));
        	
            // Two empty labels fill the first row of the two-column grid, which leaves a blank
            // line above the name field.
            new Label(c, SWT.NULL);
            new Label(c, SWT.NULL);
            
            Label groupNameLabel = new Label(c, SWT.NULL);
            {
                groupNameLabel.setText(DAUIMessages.NewGroupDialog_cics_group_name);
                GridData data = new GridData();
                data.horizontalIndent = 15;
                groupNameLabel.setLayoutData(data);
            }
            
            TextInput textInput = new TextInput(c, groupNameLabel);
            {
                textInput.setNumberOfCharacters(12);
                groupNameText = textInput.text;

                EnsureUppercaseListener.attach(groupNameText);
                
                // Validating once before any typing flags the empty name at once, so the wizard
                // cannot finish with an untouched field.
                validateContents();
                
                groupNameText.addModifyListener(new ModifyListener() {
                    
                    @Override
                    public void modifyText(ModifyEvent e) {
                        validateContents();
                    }                   
                });
            }
        }
    }

    /**
     * Called every time the text fields need validation.
     */
    private void validateContents() {
 
        // Clearing first means a name that passes every check below leaves no error. Each later
        // branch overwrites the message, so when several checks fail the last one set is shown,
        // and a duplicate name takes precedence.
        setErrorMessage(null);
                
        if (!Utilities.hasContent(groupNameText)) {
            setErrorMessage(DAUIMessages.NewGroupDialog_group_name_empty);
        } else if (getConnectable() == null) {
            // Check that the user is connected
            setErrorMessage(Messages.AbstractDAConnectedWizardPage_notConnected_message);
        } else if (groupNameText.getText().length() <= 8) {
            // Reached only for a non-empty name of at most eight characters while connected; a
            // longer name goes to the maximum-length error instead.
            Character invalidCharacter =  DAValidationUtilities.findInvalidCICSCharacter(groupNameText.getText());
            
            if (invalidCharacter != null){
                setErrorMessage(NLS.bind(DAUIMessages.NewGroupDialog_errorMessage1, invalidCharacter));
            }
            
            invalidCharacter = DAValidationUtilities.startsWithNumeric(groupNameText.getText());
            if (invalidCharacter != null){
                setErrorMessage(NLS.bind(DAUIMessages.NewGroupDialog_errorMessage2, invalidCharacter));
            }
            
            // The duplicate test compares the trimmed name by exact, case-sensitive equality,
            // while the length test above counts the untrimmed text. For example, "ABC " counts as
            // four characters and still matches an existing group ABC.
            String newGroupName = groupNameText.getText().trim();
            List<CICSGroup> existingGroups = cicsplex.getCICSGroups();
            for (CICSGroup existingGroup : existingGroups){
                if (existingGroup.getName().equals(newGroupName)){
                	String errorMessage = MessageFormat.format(DAUIMessages.NewGroupDialog_group_already_exists, newGroupName);
                    setErrorMessage(errorMessage);
                }
            }
            
            
        } else {
            setErrorMessage(DAUIMessages.NewGroupDialog_group_name_max_8);
        }
        
        // Makes the wizard container re-query the page state, so its buttons reflect the error
        // just set or cleared.
        getContainer().updateButtons();
    }
    
    /**
     * Returns the context sensitive help ID. 
     * 
     * @return the context sensitive help ID
     */
    private String getHelpContextID() {
        return "com.ibm.cics.cda.ui.dialog_create_group"; //$NON-NLS-1$
    }

    /**
     * @return the commands that create the new group.
     */
    @Override
    public List<IModelCommand> getCommands() {
    	List<IModelCommand> commands = new ArrayList<IModelCommand>();
    	// Uses the raw text as typed, without the trim applied in the duplicate check.
    	commands.add(new NewCICSGroupModelCommand(cicsplex, groupNameText.getText()));
    	return commands;
    }


    

    
}
