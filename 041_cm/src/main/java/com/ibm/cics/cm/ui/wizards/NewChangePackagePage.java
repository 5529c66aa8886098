/*
 * Builds the single input page of the new change package wizard: a name field, a description
 * field, an external reference field and an open-editor checkbox, laid out in two columns. Whether
 * the name is mandatory depends on the PKGAUTNUM system option, which is read once when the
 * controls are created. If the option is YES, the name shows an information decoration saying it
 * is optional instead of a mandatory marker. Each edit to the name makes the wizard container
 * update its buttons, so the wizard's finish check runs again. The wizard reads the values through
 * the getters after createControl has run.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.CMSystemOptions;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.OpenEditorComposite;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * New Change Package wizard page
 */
public class NewChangePackagePage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	// Only letters, digits, underscore, @ $ # and - are valid
	private final String CM_VALID_CHARACTERS = "[\\w@$#-]"; //$NON-NLS-1$
	
	/**
	 * Root composite of the page, passed to setControl at the end of createControl.
	 */
	private Composite 						container;
	private Text							cpNameText;
	private Text							cpDescText;
	private Text							cpExtRefText;
	private Button							openEditor;
	
	/**
	 * Constructor
	 */
	protected NewChangePackagePage() {
		// "Basic" is the page name the wizard uses to identify this page; it is not shown to the
		// user.
		super("Basic"); //$NON-NLS-1$
	}	
	
	/**
	 * Create controls
	 */
	public void createControl(Composite parent) {		
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Two columns of unequal width, with each label in the first column and its input in the
		// second.
		layout = new GridLayout(2, false);
		layout.horizontalSpacing = 15;
		container.setLayout(layout);
		
		/*
		 * Check to see if Automatic Numbering PkgAutNum is turned on.
		 * If this is the case, the Package Name field is optional .
		 */	
		CMSystemOptions cmSysOpt = ConfigurationManager.getCurrent().getSystemOptions(false);
		// Stays false when no system options are returned or PKGAUTNUM is absent, so the name is
		// mandatory by default.
		boolean autoNumbering = false;
		if (cmSysOpt != null) {
			String autoNum = cmSysOpt.getAttribute("PKGAUTNUM"); //$NON-NLS-1$
			// The match ignores case, so "yes" or "Yes" also turn numbering on; any other value
			// keeps the name mandatory.
			if (autoNum != null && autoNum.equalsIgnoreCase("YES")) { //$NON-NLS-1$
				autoNumbering = true;
			}
		}
		
		/*
		 * Description label.
		 */
		if (autoNumbering) {
			Label optional = new Label(container, SWT.WRAP);
			optional.setText(Messages.getString("BasicNewChangePackagePage.label.description.optional")); //$NON-NLS-1$
			// Spans both columns, so the note sits above the fields and not beside a single label.
			GridData rd = new GridData(SWT.FILL, SWT.LEFT, true, false, 2, 1);
			// The width hint gives the SWT.WRAP label a width to wrap its text at.
			rd.widthHint = 300;
			optional.setLayoutData(rd);
		}
		
		/*
		 * Package name label and text field.
		 */
		Label cpNameLabel = new Label(container, SWT.NONE);
		cpNameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));		
		cpNameLabel.setText(Messages.getString("BasicNewChangePackagePage.label.packname")); //$NON-NLS-1$
		if (!autoNumbering) {
			// The mandatory marker appears only when names are not auto-numbered, which matches
			// the rule in the wizard's canFinish.
			Utilities.addMandatoryField(cpNameLabel);
		}
		TextInput nameInput = new TextInput(container, cpNameLabel);
		cpNameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		// The same limit sizes the box for 8 characters and caps input at 8 characters.
		final int boxLimit = 8;
		nameInput.setNumberOfCharacters(boxLimit);
		cpNameText = nameInput.text;
		cpNameText.setTextLimit(boxLimit);
		cpNameText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		cpNameText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Only the typed key in e.character is tested, not e.text. For example, 'A' or '#'
				// matches [\w@$#-] and is accepted, while a space or '.' sets doit to false and is
				// dropped.
				char typedChar = e.character;
				// Delete and backspace do not match the character class, so they are let through
				// here to keep deletion possible.
				if(typedChar != SWT.DEL && typedChar != SWT.BS) {
					Pattern p = Pattern.compile(CM_VALID_CHARACTERS);	        
					Matcher matcher = p.matcher(Character.toString(typedChar));	        
					e.doit = matcher.find();	         
				} else {
					e.doit = true;
				}
			}
		});
		// After each change the wizard's canFinish is checked again, so Finish turns on as soon as
		// the name stops being empty.
		cpNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Signal controls updated to set page complete
				NewChangePackagePage.this.getWizard().getContainer().updateButtons();				
			}
		});
				
		/*
		 * Display optional message for package name when automatic numbering is on.
		 */
		if (autoNumbering) {	
			// The decoration is created hidden and shown from the paint listener, so it appears
			// once the field is drawn; each later paint calls show again.
			final ControlDecoration cpNameOptionalInformation = new ControlDecoration(cpNameText, SWT.CENTER | SWT.LEAD);
			cpNameOptionalInformation.hide();
			FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION);
			cpNameOptionalInformation.setImage(fieldDecoration.getImage());
			cpNameOptionalInformation.setDescriptionText(Messages.getString("BasicNewChangePackagePage.label.nameOptional")); //$NON-NLS-1$
			cpNameText.addPaintListener(new PaintListener() {
				@Override
				public void paintControl(PaintEvent e) {
					cpNameOptionalInformation.show();
				}
			});
		}
			
		/*
		 * Change package description label and text field.
		 */
		Label cpDescLabel = new Label(container, SWT.NONE);
		cpDescLabel.setText(Messages.getString("BasicNewChangePackagePage.label.packdesc")); //$NON-NLS-1$
		cpDescLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		TextInput descInput = new TextInput(container, cpDescLabel);		
		// Sized for 32 characters but accepts up to 80, with no character filter, so any text is
		// allowed.
		descInput.setNumberOfCharacters(32);
		descInput.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));		
		cpDescText = descInput.text;
		cpDescText.setTextLimit(80);
		
		/*
		 * Change package external reference label and text field.
		 */
		Label cpExtRefLabel = new Label(container, SWT.NONE);
		cpExtRefLabel.setText(Messages.getString("BasicNewChangePackagePage.label.extref")); //$NON-NLS-1$
		cpExtRefLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));		
		TextInput extrefInput = new TextInput(container, cpExtRefLabel);		
		extrefInput.setNumberOfCharacters(32);
		extrefInput.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		cpExtRefText = extrefInput.text;
		// Uses the same character filter as the name but without the uppercase listener, so
		// lowercase letters are kept.
		cpExtRefText.setTextLimit(32);
		cpExtRefText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				char typedChar = e.character;
				
				if(typedChar != SWT.DEL && typedChar != SWT.BS) {
					Pattern p = Pattern.compile(CM_VALID_CHARACTERS);	        
					Matcher matcher = p.matcher(Character.toString(typedChar));	        
					e.doit = matcher.find();	         
				} else {
					e.doit = true;
				}
			}
		});
		
		/*
		 * Open editor on finish checkbox.
		 */
		openEditor = new OpenEditorComposite(container, SWT.NONE).openEditor;		
		openEditor.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		
		/* 
		 * Title, description and icon images.
		 */
		setTitle(Messages.getString("NewChangePackageWizard.title")); //$NON-NLS-1$
		setDescription(Messages.getString("NewChangePackageWizard.description")); //$NON-NLS-1$
		setImageDescriptor(UIActivator.IMGD520_CHANGE_PACKAGE_NEW_WIZARD);												
		
		/*
		 * Help.
		 */
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		
		// WizardPage requires setControl; without it the wizard has no control to show for this
		// page.
		setControl(container);
	}
				
	/**
	 * Protected so a subclass can bind a different help context to the parent composite.
	 */
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newpackage"; //$NON-NLS-1$
	}
	
	/**
	 * Get the package name in the name field
	 * @return String
	 */
	protected String getPackageName() {
		String text;
		try {
			// getText throws SWTException when the widget is disposed or read from the wrong
			// thread; in that case an empty string is returned.
			text = cpNameText.getText();
		} catch (SWTException e) {
			text = ""; //$NON-NLS-1$
		}
		return text;
	}	
		
	/**
	 * Get the package description in the description field
	 * @return String
	 */
	protected String getPackageDescription() {
		String text;
		try {
			text = cpDescText.getText();
		} catch (SWTException e) {
			text = ""; //$NON-NLS-1$
		}
		return text;
	}
	
	/**
	 * Get the package external reference in the external reference field
	 * @return String
	 */
	protected String getExternalReference() {
		String text;
		try {
			text = cpExtRefText.getText();
		} catch (SWTException e) {
			text = ""; //$NON-NLS-1$
		}
		return text;
	}
	
	/**
	 * Get the state of the open editor on finish checkbox
	 * @return boolean
	 */
	public boolean getOpenEditor() {
		// Reads the checkbox directly, so it must be called while the page's controls still exist.
		return openEditor.getSelection();
	}
}
