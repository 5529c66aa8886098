/*
 * Builds a workbench preference page with four settings: a job card edited as uppercase text, a
 * filter string, a check box for opening an editor, and a chosen project. init must run first,
 * because it binds the page to an instance-scoped preference store named after the bundle, and
 * every create method reads its starting value from that store. The widgets hold edits only until
 * performOk copies all four back under JOB_CARD, FILTER, EDITOR and PROJECT, while performDefaults
 * resets the widgets without saving. The project field is read-only and changes only through a
 * list dialog, which can also launch the new-project wizard.
 */
package com.ibm.cics.cm.ui.da.preferences;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.ProjectManager;
import com.ibm.cics.cm.ui.da.wizards.NewCMProjectWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.ZOSJCLMessages;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * The preference page for Data Anlayser.
 *
 */
public class DAPreferencePage extends PreferencePage implements
IWorkbenchPreferencePage {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * One tracer shared by all instances; each method brackets its work with enter and exit calls
	 * on it.
	 */
	private static final Debug debug = new Debug( DAPreferencePage.class );
	/**
	 * These widgets are created in createContents and read in performOk and performDefaults, so
	 * those two need the page's contents to exist first.
	 */
	private Text filterText;
	private Button openEditorButton;
	private Text projectText;
	private SourceViewer jclView;

	@Override
	protected Control createContents(Composite parent) {

		debug.enter( "createContents" ); //$NON-NLS-1$

		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(getControl(), "com.ibm.cics.cm.ui.da_preferences"); //$NON-NLS-1$

		// Each call adds its own composite to parent, so this order is the order the four sections
		// are added to the page.
		createJCLText( parent );
		createFilterText( parent );
		createOpenEditorButton( parent );
		createProjectText( parent );

		debug.exit( "createContents" ); //$NON-NLS-1$
		// The parent itself is returned as the page's control, so the sections sit directly in it.
		return parent;
	}

	private void createJCLText( Composite parent )
	{
		debug.enter( "createJCLText" ); //$NON-NLS-1$

		Composite compo = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		compo.setLayout(layout);
		compo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The null ruler leaves the viewer with no line-number or annotation column.
		jclView = new SourceViewer( compo, null, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		jclView.getTextWidget().setFont( JFaceResources.getFont(JFaceResources.TEXT_FONT) );
		// The document starts from the stored JOB_CARD value read through getDocument.
		jclView.setDocument( getDocument() );

		Control control = jclView.getControl();
		control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		jclView.getTextWidget().addVerifyListener(new VerifyListener(){

			@Override
			public void verifyText(VerifyEvent e) {
				// Each typed or pasted insertion is upper-cased before it reaches the document, so
				// edits made here never add lowercase text to the job card.
				e.text = e.text.toUpperCase();
			}

		});

		debug.exit( "createJCLText" ); //$NON-NLS-1$
	}

	private void createFilterText( Composite parent )
	{
		debug.enter( "createFilterText" ); //$NON-NLS-1$

		Composite compo = new Composite(parent, SWT.NULL);
		// Two columns: the label on the left and the filter field filling the rest of the row.
		GridLayout layout = new GridLayout( 2, false );
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		compo.setLayout(layout);
		compo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label label = new Label( compo, SWT.NONE );
		label.setText( Messages.getString("Preferences.Filter" ) ); //$NON-NLS-1$
		label.setToolTipText( Messages.getString("Preferences.Filter.tooltip") ); //$NON-NLS-1$
		label.setLayoutData( new GridData() );

		filterText = new Text( compo, SWT.SINGLE | SWT.BORDER );
		TextInput.setAccessibleLabel(filterText, label);
		// A missing FILTER key gives the store's empty-string default, so the field starts blank.
		filterText.setText( getPreferenceStore().getString( "FILTER" ) ); //$NON-NLS-1$
		filterText.setToolTipText( Messages.getString("Preferences.Filter.tooltip") ); //$NON-NLS-1$
		filterText.setLayoutData( new GridData(GridData.FILL_HORIZONTAL) );

		debug.exit( "createFilterText" ); //$NON-NLS-1$
	}

	private void createOpenEditorButton( Composite parent )
	{
		debug.enter( "createOpenEditorButton" ); //$NON-NLS-1$

		Composite compo = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout( 1, false );
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		compo.setLayout(layout);
		compo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		openEditorButton = new Button( compo, SWT.CHECK );
		// A missing EDITOR key reads as false, so the box starts unchecked until a value is saved.
		openEditorButton.setSelection( getPreferenceStore().getBoolean( "EDITOR" ) ); //$NON-NLS-1$
		openEditorButton.setText( Messages.getString("Preferences.CheckButton") ); //$NON-NLS-1$
		openEditorButton.setToolTipText( Messages.getString("Preferences.CheckButton.tooltip") ); //$NON-NLS-1$
		openEditorButton.setLayoutData( new GridData() );

		debug.exit( "createOpenEditorButton" ); //$NON-NLS-1$
	}

	private void createProjectText(Composite parent) {
		debug.enter( "createProjectText" ); //$NON-NLS-1$

		Composite compo = new Composite(parent, SWT.NULL);
		// Three columns: label, read-only project field, and the button that changes it.
		GridLayout layout = new GridLayout( 3, false );
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		compo.setLayout(layout);
		compo.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label label = new Label( compo, SWT.NONE );
		label.setText( Messages.getString("Preferences.Project" ) ); //$NON-NLS-1$
		label.setToolTipText( Messages.getString("Preferences.Project.tooltip") ); //$NON-NLS-1$
		label.setLayoutData( new GridData() );

		projectText = new Text( compo, SWT.SINGLE | SWT.BORDER );
		TextInput.setAccessibleLabel(projectText, label);
		projectText.setText( getPreferenceStore().getString( "PROJECT" ) ); //$NON-NLS-1$
		projectText.setToolTipText( Messages.getString("Preferences.Project.tooltip") ); //$NON-NLS-1$
		// The field cannot be typed into; the button's dialog is the only path that sets it.
		projectText.setEditable( false );
		projectText.setLayoutData( new GridData(GridData.FILL_HORIZONTAL) );

		Button button = new Button( compo, SWT.PUSH );
		button.setText( Messages.getString("Preferences.Project.button" ) ); //$NON-NLS-1$
		button.addSelectionListener( new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e) {
				ListDialog dialog = new ListDialog( getShell() );
				dialog.setTitle( Messages.getString("Preferences.Project.tooltip") ); //$NON-NLS-1$
				dialog.setLabelProvider( new LabelProvider()
				{

					// A project with the nature gets the wizard image when its template folder
					// exists, or the JCL image otherwise; projects without the nature and
					// non-project rows get no icon.
					public Image getImage(Object element) {
						if (element instanceof IProject)
						{
							try
							{
								if (((IProject) element).hasNature( "com.ibm.cics.zos.ui.nature" )) //$NON-NLS-1$
								{
									if (((IProject) element).getFolder( ZOSJCLMessages.Folder_template ).exists())
									{
										return UIActivator.getImage( UIActivator.IMGD_DAWIZ );
									}
									else
									{
										return ZOSActivator.getImage("IMG_JCL"); //$NON-NLS-1$
									}
								} else
								{
									return null;
								}
							}
							catch (CoreException e)
							{
								// A CoreException from the nature or folder check is logged and
								// the row shows no icon rather than failing the dialog.
								debug.error( "widgetSelected", e ); //$NON-NLS-1$
								return null;
							}
						} else
						{
							return null;
						}
					}

					public String getText(Object element) {
						if (element instanceof IProject)
						{
							return ((IProject) element).getName();
						} else
						{
							// The only non-project element is the New Project string, which is
							// shown as itself.
							return element.toString();
						}
					}
				});

				Collection<IProject> projects = ProjectManager.getDAProjects();
				// One slot more than the projects: slot 0 holds the New Project string and
				// projects fill the rest, so with 3 projects the array has length 4 and projects
				// occupy indices 1 to 3.
				Object[] selectedElements = new Object[projects.size() + 1];
				int counter = 0;
				// The basic idea is to present a select list of those projects with Data Analysis
				// support. There should be an option to create another project.
				// First, we push in a "New Project" String.
				selectedElements[counter] = Messages.getString("Preferences.NewProject"); //$NON-NLS-1$
				// Then we push in the Project objects for the DA Projects.
				for (IProject project: projects) {
					// Pre-increment puts the first project at index 1, leaving index 0 for the New
					// Project entry.
					selectedElements[++counter] = project;
				}
				dialog.setContentProvider( new IStructuredContentProvider( )
				{

					public void inputChanged(Viewer viewer, Object oldInput,
							Object newInput) {
						// Ignore		
					}

					public void dispose() {
						// Ignore			
					}

					// The input is the array passed to setInput below, returned unchanged as the
					// list rows.
					public Object[] getElements(Object inputElement) {
						return (Object[]) inputElement;
					}
				});
				dialog.setInput( selectedElements );
				dialog.setMessage( Messages.getString("Preferences.Message") ); //$NON-NLS-1$
				// If we select the "New Project" option, create the new Wizard.
				if (dialog.open() == Window.OK && dialog.getResult().length > 0)
				{
					// Only the first selected element is used.
					Object[] results = dialog.getResult();
					// Anything that is not a project is the New Project string, so the other
					// branch opens the wizard.
					if (results[0] instanceof IProject)
					{
						projectText.setText( ((IProject)results[0]).getName() );
					}
					else
					{
						WizardDialog wizard = new WizardDialog( getShell(), new NewCMProjectWizard() );
						// Blocking makes open return only after the wizard closes, so the project
						// list read afterwards reflects what it created.
						wizard.setBlockOnOpen(true);
						wizard.create();
						if  (wizard.open() == Window.OK )
						{
							// Projects absent from the earlier list are treated as new; if several
							// appear, the last one iterated sets the field, and a cancelled wizard
							// leaves it unchanged.
							Collection<IProject> newProjects = ProjectManager.getDAProjects();
							// Add the new project only if the wizard completes without error.
							for (IProject project: newProjects)
							{
								if (!projects.contains(project)) {
									projectText.setText( project.getName()  );
								}
							}
						}
					}
				}
			}
		});

		debug.exit( "createProjectText" ); //$NON-NLS-1$	
	}

	/**
	 * Create a document holding the job card stored in the preferences.
	 * @return The job card document. 
	 */
	private IDocument getDocument() {
		debug.enter( "getDocument" ); //$NON-NLS-1$

		// The job card is read under JOB_CARD, the same key performOk writes, and is empty when
		// never saved.
		IDocument doc = new Document( getPreferenceStore().getString( "JOB_CARD" ) ); //$NON-NLS-1$

		debug.exit( "getDocument", doc ); //$NON-NLS-1$
		return doc;
	}

	public void init(IWorkbench workbench) {
		debug.enter( "init" ); //$NON-NLS-1$

		// Settings live in the workspace instance scope under a node named after the plug-in's
		// bundle, so every create method and performOk read and write the same node.
		setPreferenceStore( new ScopedPreferenceStore(new InstanceScope(),
				UIActivator.getDefault().getBundle().getSymbolicName() ));
		setDescription( Messages.getString("Preferences.Description" )); //$NON-NLS-1$

		debug.exit( "init" ); //$NON-NLS-1$
	}

	@Override
	public boolean performOk() {

		debug.enter( "performOk" ); //$NON-NLS-1$

		// Each widget's current value is written under the key it was read from; the job card
		// comes from the viewer's current document, which performDefaults may have replaced.
		getPreferenceStore().setValue( "JOB_CARD", jclView.getDocument().get() ); //$NON-NLS-1$
		getPreferenceStore().setValue( "FILTER", filterText.getText() ); //$NON-NLS-1$
		getPreferenceStore().setValue( "EDITOR", openEditorButton.getSelection() ); //$NON-NLS-1$
		getPreferenceStore().setValue("PROJECT", projectText.getText() ); //$NON-NLS-1$

		debug.exit( "performOk" ); //$NON-NLS-1$
		// The superclass result is returned, so the dialog's handling of acceptance stays
		// unchanged.
		return super.performOk();
	}

	@Override
	protected void performDefaults() {

		debug.enter( "performDefaults" ); //$NON-NLS-1$

		// Only FILTER and JOB_CARD use the store's defaults; the check box is forced on and the
		// project takes a message-defined name, and nothing is stored until performOk.
		filterText.setText( getPreferenceStore().getDefaultString( "FILTER" ) ); //$NON-NLS-1$
		openEditorButton.setSelection( true );
		projectText.setText( Messages.getString("NewProject_project_name" ) ); //$NON-NLS-1$
		// A fresh document replaces the viewer's content instead of editing the current one.
		jclView.setDocument(new Document (getPreferenceStore().getDefaultString("JOB_CARD") )); //$NON-NLS-1$

		super.performDefaults();

		debug.exit( "performDefaults" ); //$NON-NLS-1$
	}
}
