/*
 * Edits three string preferences (a job card and two library names) kept in this plugin's
 * instance-scoped preference store. init must run before createContents, because getDocument and
 * createParametersGroup read their starting values through getPreferenceStore(). createContents
 * builds a job card group, a text viewer whose typed text is forced to upper case, and a
 * two-column group of label and text pairs for the libraries. performOk writes the current widget
 * contents back under JOBCARD, LOADLIB and AUTHLIB. performDefaults only refills the widgets from
 * the store's defaults, so nothing is stored until OK is pressed.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class CPSMDeploymentPreferencePage extends PreferencePage
		implements IWorkbenchPreferencePage
		{

	//@formatter:off
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2014, 2015 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Example Corp."; //$NON-NLS-1$
	//@formatter:on

	/**
	 * Where the job card is stored in the preference store
	 */
	public static final String JOBCARD = "CPSM_DEPLOYMENT_JOB_CARD"; //$NON-NLS-1$
	/**
	 * Keys for the two library fields; createParametersGroup and performDefaults read them and
	 * performOk writes them.
	 */
	public static final String LOADLIB = "CPSM_DEPLOYMENT_LOADLIB"; //$NON-NLS-1$
	public static final String AUTHLIB = "CPSM_DEPLOYMENT_AUTHLIB"; //$NON-NLS-1$

	/**
	 * Logger named after the package, used only for the Debug enter and exit tracing in each
	 * method.
	 */
	private static final Logger logger = Logger.getLogger(CPSMDeploymentPreferencePage.class.getPackage().getName());
	/**
	 * Kept as fields so performOk and performDefaults can reach the widgets; they stay null until
	 * createContents has run.
	 */
	private SourceViewer jclView;
	private Text loadPgmText;
	private Text authPgmText;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {

		// Trace entry records the calling thread's id.
		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "init", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The store is keyed by this bundle's symbolic name at instance scope, so the three keys
		// are stored once per workspace for this plugin.
		setPreferenceStore(new ScopedPreferenceStore(new InstanceScope(), Activator.getDefault().getBundle()
			.getSymbolicName()));

		setDescription(Messages.getString("CPSMDeploymentPreferencePage.description"));

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "init", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(Composite parent) {

		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "createContents", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem();

		// create the job card group
		createJobCardGroup(parent);

		// create the parameters group
		createParametersGroup(parent);

		// Set the page's help context
		PlatformUI.getWorkbench().getHelpSystem()
			.setHelp(getControl(), "com.ibm.cics.ia.help.cpsm_deployment_preference_page"); //$NON-NLS-1$

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "createContents", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Returns the parent composite itself, so both groups are laid out directly in the parent.
		return parent;
	}

	/**
	 * Create the job card group
	 * 
	 * @param parent
	 *            the parent composite
	 */
	private void createJobCardGroup(Composite parent) {

		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "createJobCardGroup", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// A single-column GridLayout with fill and grab in both directions lets the viewer grow as
		// the page is resized.
		Group tableComposite = new Group(parent, SWT.NONE);
		tableComposite.setText(Messages.getString("CPSMDeploymentPreferencePage.group.jobcard")); //$NON-NLS-1$
		GridLayout tableLayout = new GridLayout();
		tableComposite.setLayout(tableLayout);
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The null argument means no vertical ruler; the border and both scroll bars suit
		// multi-line job card text.
		jclView = new SourceViewer(tableComposite, null, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Uses the JFace text font, so the job card text appears in the workbench's configured
		// text-editor font.
		jclView.getTextWidget().setFont(JFaceResources.getFont("org.eclipse.jface.textfont")); //$NON-NLS-1$
		// The document starts from the stored JOBCARD string; performDefaults later installs a new
		// document instead of editing this one.
		jclView.setDocument(getDocument());

		Control control = jclView.getControl();
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Job card text is always entered in upper case
		jclView.getTextWidget().addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				// The listener rewrites the text of each edit before it is applied, so typed or
				// pasted text is stored in upper case, for example "//job1" becomes "//JOB1";
				// deletions carry empty text and pass through unchanged.
				e.text = e.text.toUpperCase();
			}

		});

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "createJobCardGroup", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	}

	/**
	 * Create the parameter group
	 * 
	 * @param parent
	 *            the parent composite
	 */
	private void createParametersGroup(Composite parent) {

		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "createParameterssGroup", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Two columns that are not equal width give each label its natural width and leave the
		// rest of the row to the text field.
		Group paramsComposite = new Group(parent, SWT.NONE);
        paramsComposite.setText(Messages.getString("CPSMDeploymentPreferences.group.parameters")); //$NON-NLS-1$
        paramsComposite.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, true));
        GridLayout paraLayout = new GridLayout(2, false);
        paramsComposite.setLayout(paraLayout);
        
        Label loadlibLabel = new Label(paramsComposite, SWT.NONE);
        loadlibLabel.setText(Messages.getString("CPSMDeploymentPreferences.label.LoadLibrary")); //$NON-NLS-1$
        GridDataFactory.swtDefaults().applyTo(loadlibLabel);

        // Held in a field because performOk reads its text.
        loadPgmText = new Text(paramsComposite, SWT.SINGLE | SWT.BORDER);
        
        // Mark this text input as being assisted by the label
        TextInput.setAccessibleLabel(loadPgmText, loadlibLabel);
        // getString yields an empty string when the key has no stored or default value, so the
        // field starts blank.
        loadPgmText.setText(getPreferenceStore().getString(LOADLIB));
        // fillDefaults attaches a GridData, and the next line changes that same object so the
        // field takes the spare width; the cast depends on applyTo having set it.
        GridDataFactory.fillDefaults().applyTo(loadPgmText);
        ((GridData) loadPgmText.getLayoutData()).grabExcessHorizontalSpace=true;
        
        Label authlibLabel = new Label(paramsComposite, SWT.NONE);
        authlibLabel.setText(Messages.getString("CPSMDeploymentPreferences.label.AuthLibrary")); //$NON-NLS-1$
        GridDataFactory.swtDefaults().applyTo(authlibLabel);
        
        authPgmText = new Text(paramsComposite, SWT.SINGLE | SWT.BORDER);
    
        // Mark this text input as being assisted by the label
        TextInput.setAccessibleLabel(authPgmText, authlibLabel);
        // Loaded and laid out the same way as the load library field.
        authPgmText.setText(getPreferenceStore().getString(AUTHLIB));
        GridDataFactory.fillDefaults().applyTo(authPgmText);
        ((GridData) authPgmText.getLayoutData()).grabExcessHorizontalSpace=true;        

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "createParameterssGroup", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	}

	/**
	 * Get the job card document
	 * 
	 * @return the JCL document
	 */
	private IDocument getDocument() {

		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "getDocument", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Wraps the stored job card in a fresh Document; an unset key gives an empty document.
		IDocument doc = new Document(getPreferenceStore().getString(JOBCARD));

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "getDocument", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		return doc;

	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	@Override
	public boolean performOk() {

		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "performOk", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Reads whatever document the viewer holds at this point, including one that
		// performDefaults installed.
		getPreferenceStore().setValue(JOBCARD, jclView.getDocument().get());
		getPreferenceStore().setValue(LOADLIB, loadPgmText.getText());
		getPreferenceStore().setValue(AUTHLIB, authPgmText.getText());

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "performOk", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// PreferencePage.performOk returns true, so the page accepts the OK.
		return super.performOk();

	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
	 */
	@Override
	protected void performDefaults() {

		Debug.enter(logger, CPSMDeploymentPreferencePage.class.getName(), "performDefaults", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Only the widgets change here; the stored values are replaced only if performOk runs
		// afterwards.
		jclView.setDocument(new Document(getPreferenceStore().getDefaultString(JOBCARD)));
		loadPgmText.setText(getPreferenceStore().getDefaultString(LOADLIB));
		authPgmText.setText(getPreferenceStore().getDefaultString(AUTHLIB));

		// Called after the widgets are refilled; the base class then updates the page's Apply
		// button.
		super.performDefaults();

		Debug.exit(logger, CPSMDeploymentPreferencePage.class.getName(), "performDefaults", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	}

}
