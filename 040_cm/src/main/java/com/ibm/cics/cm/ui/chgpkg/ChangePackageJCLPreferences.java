/*
 * Preference page that edits a JCL job card and two library values (SCCVALANG, SCCVAUTH) kept in
 * the UI bundle's instance-scoped preference store. init must attach the store first, because
 * createContents fills the widgets from it. The job card is edited in a SourceViewer that
 * upper-cases input. performOk writes all three widget values back to the store. performDefaults
 * loads only the stored defaults into the widgets; nothing is saved until OK.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;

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

/**
 * Preference page for setting the job card and other JCL parameters
 */
public class ChangePackageJCLPreferences extends PreferencePage implements IWorkbenchPreferencePage {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Systems 5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Sample Systems Ltd. 2012, 2013 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with Sample Systems Ltd."; //$NON-NLS-1$

	/**
	 *  Preference key for job card.
	 */
	public static final String JOBCARD = "CHANGEPACKAGES_JOB_CARD"; //$NON-NLS-1$ 

	/**
	 *  Preference key for the SCCVALANG variable.
	 */
	public static final String SCCVALANG = "CHANGEPACKAGES_SCCVALANG"; //$NON-NLS-1$ 

	/**
	 *  Preference key for the SCCVAUTH variable.
	 */
	public static final String SCCVAUTH = "CHANGEPACKAGES_SCCVAUTH"; //$NON-NLS-1$ 

	private static final Debug debug = new Debug(ChangePackageJCLPreferences.class);
	/**
	 * These widgets are created in createContents; performOk and performDefaults read them and
	 * assume that has already run.
	 */
	private SourceViewer jclView;
	private Text langTextbox;
	private Text authTextbox;


	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {
		debug.enter("init"); //$NON-NLS-1$

		// The store is keyed by the bundle's symbolic name, so other code must use the same scope
		// and qualifier to read these keys.
		setPreferenceStore(new ScopedPreferenceStore(new InstanceScope(), UIActivator.getDefault().getBundle()
				.getSymbolicName()));

		setDescription(Messages.getString("ChangePackageJCLPreferences.description")); //$NON-NLS-1$

		debug.exit("init"); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(Composite parent) {
		debug.enter("createContents"); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem();

		createJobCardGroup(parent);
		createLibrariesGroup(parent);

		debug.exit("createContents"); //$NON-NLS-1$

		// The groups are added straight into parent, which is returned as the page control instead
		// of a new composite.
		return parent;
	}

	private void createJobCardGroup(Composite parent) {
		debug.enter("createJCLText"); //$NON-NLS-1$

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.getString("ChangePackageJCLPreferences.group.jobcard")); //$NON-NLS-1$

		GridLayout layout = new GridLayout();
		// A single-column grid makes the viewer fill the group.
		group.setLayout(layout);
		
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, 
				true, true));

		// No vertical ruler is passed, so the viewer shows plain text with scroll bars.
		jclView = new SourceViewer(group, null, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// The JFace text font is used for the job card text.
		jclView.getTextWidget().setFont(JFaceResources.getFont(JFaceResources.TEXT_FONT));
		// The document starts with the saved job card text.
		jclView.setDocument(getDocument());
		Control control = jclView.getControl();
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, 
				true, true));
		
		// Transform all lowercase entries into uppercase
		jclView.getTextWidget().addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Each insertion or paste is upper-cased before it reaches the widget, so typing
				// "//myjob job" stores "//MYJOB JOB". The listener is added after the document is
				// set, so the loaded text is not altered here.
				e.text = e.text.toUpperCase();
			}
		});

		debug.exit("createJCLText"); //$NON-NLS-1$
	}
	
	private IDocument getDocument() {
		debug.enter("getDocument"); //$NON-NLS-1$

		// When the key was never set, IPreferenceStore.getString gives the empty string, so the
		// viewer starts empty.
		IDocument doc = new Document(getPreferenceStore().getString(JOBCARD));

		debug.exit("getDocument", doc); //$NON-NLS-1$
		return doc;
	}

	private void createLibrariesGroup(Composite parent) {
		debug.enter("createLibrariesGroup"); //$NON-NLS-1$

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.getString("ChangePackageJCLPreferences.group.libraries")); //$NON-NLS-1$

		group.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, 
				true, true));

		// Two columns put each label next to its text box.
		group.setLayout(new GridLayout(2, false));
		
		Label langLabel = new Label(group, SWT.NONE);
		langLabel.setText(Messages.getString("ChangePackageJCLPreferences.label.sccvalang")); //$NON-NLS-1$
		GridDataFactory.swtDefaults().applyTo(langLabel);

		langTextbox = new Text(group, SWT.SINGLE | SWT.BORDER);
		TextInput.setAccessibleLabel(langTextbox, langLabel);
		langTextbox.setText(getPreferenceStore().getString(SCCVALANG));
		GridDataFactory.fillDefaults().applyTo(langTextbox);
		((GridData)langTextbox.getLayoutData()).grabExcessHorizontalSpace = true;

		Label authLabel = new Label(group, SWT.NONE);
		authLabel.setText(Messages.getString("ChangePackageJCLPreferences.label.sccvauth")); //$NON-NLS-1$
		GridDataFactory.swtDefaults().applyTo(authLabel);

		authTextbox = new Text(group, SWT.SINGLE | SWT.BORDER);
		TextInput.setAccessibleLabel(authTextbox, authLabel);
		authTextbox.setText(getPreferenceStore().getString(SCCVAUTH));
		GridDataFactory.fillDefaults().applyTo(authTextbox);
		((GridData)authTextbox.getLayoutData()).grabExcessHorizontalSpace = true;

		debug.exit("createLibrariesGroup"); //$NON-NLS-1$
	}


	@Override
	public boolean performOk() {
		debug.enter("performOk"); //$NON-NLS-1$

		// The full document text is saved, including line breaks between job card lines.
		getPreferenceStore().setValue(JOBCARD, jclView.getDocument().get());
		getPreferenceStore().setValue(SCCVALANG, langTextbox.getText());
		getPreferenceStore().setValue(SCCVAUTH, authTextbox.getText());

		debug.exit("performOk"); //$NON-NLS-1$
		// The values are written to the store before the superclass handles OK.
		return super.performOk();
	}

	@Override
	protected void performDefaults() {
		debug.enter("performDefaults"); //$NON-NLS-1$

		// The whole document is replaced with a new one made from the registered default, or the
		// empty string if none exists.
		jclView.setDocument(new Document(getPreferenceStore().getDefaultString(JOBCARD)));
		langTextbox.setText(getPreferenceStore().getDefaultString(SCCVALANG));
		authTextbox.setText(getPreferenceStore().getDefaultString(SCCVAUTH));

		// The superclass runs after the widgets are reset, so the page can refresh its own state.
		super.performDefaults();
		debug.exit("performDefaults"); //$NON-NLS-1$
	}
}
