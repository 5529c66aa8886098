/*
 * An Eclipse new-wizard that creates a migration scheme, either from scratch or starting from an
 * existing scheme. addPages adds the details page when the current ConfigurationManager has a live
 * connection, and otherwise adds a NoConnectionPage. Finish is enabled only through the flag the
 * details page sets with setCanFinish. performFinish then builds the scheme from the page's
 * values, refreshes the schemes view later on the display thread, and opens the new scheme in an
 * editor if requested.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.builder.MigrationSchemeBuilder;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.editors.MigrationSchemeEditorInput;
import com.ibm.cics.cm.ui.views.MigrationSchemesView;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class NewMigrationSchemeWizard extends Wizard implements INewWizard {

	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp. 5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	protected NewMigrationSchemePage page = null;
	protected MigrationScheme newFromMigrationScheme = null;
	private boolean complete = false;
	/**
	 * Defaults to true, and only a click on the page's open-editor checkbox changes it.
	 */
	private boolean openEditor = true;
	private boolean newFrom = false;
	private NoConnectionPage noConnectionPage;

	public NewMigrationSchemeWizard(){
		this.setWindowTitle(Messages.getString("MigrationSchemeWizard.new"));
	}
	
	/**
	 * Formats the title with the source scheme's name, so scheme must be non-null here.
	 */
	public NewMigrationSchemeWizard(MigrationScheme scheme){
		this.newFrom = true;
		this.newFromMigrationScheme = scheme;
		this.setWindowTitle(MessageFormat.format(Messages.getString("MigrationSchemeWizard.newfrom"), scheme.getName()));
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	@Override
	public void addPages() {
		// The connection must both exist and report connected; otherwise only the no-connection
		// page is added and page stays null.
		if (ConfigurationManager.getCurrent().getConnection() != null && ConfigurationManager.getCurrent().getConnection().isConnected()){
			if (this.newFrom) {
				page = new NewMigrationSchemePage(newFromMigrationScheme);
			} else {
				page = new NewMigrationSchemePage();
			}
			this.addPage(page);
		} else {
			this.noConnectionPage = new NoConnectionPage();
			this.addPage(noConnectionPage);
		}
	}
	
	/**
	 * Ignores the base Wizard's page-completion logic; only setCanFinish changes the result, so
	 * with the no-connection page Finish never becomes enabled.
	 */
	@Override
	public boolean canFinish() {
		return complete;
	}

	@Override
	public boolean performFinish() {
		executeFinish();
		final MigrationSchemesView migrationSchemesView = UIActivator.getMigrationSchemesView();
		if (migrationSchemesView != null){
			// Posted asynchronously, so the view refresh and the clearing of the status line run
			// after performFinish returns.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					migrationSchemesView.refresh(false);
					IWorkbenchPartSite partSite = migrationSchemesView.getSite();
					if (partSite != null && partSite instanceof IViewSite) {
						((IViewSite)partSite).getActionBars().getStatusLineManager().setMessage(null);
					}
				}
			});
		}
		
		if (openEditor) {
			// Looks the scheme up again by the entered name after executeFinish created it; if the
			// lookup returns null, no editor is opened.
			MigrationScheme scheme = ConfigurationManager.getCurrent().getMigrationScheme(page.getMigrationSchemeName());
			if (scheme != null){
				MigrationSchemeEditorInput editorInput = new MigrationSchemeEditorInput(scheme);
				try {
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(editorInput, "com.ibm.cics.cm.ui.scheme.editor");
				} catch (PartInitException pie) {
					// Rethrows the checked PartInitException unchecked, after the scheme has
					// already been created.
					throw new RuntimeException(pie);
				}
			}
		}
				
		return true;
	}


	public boolean needsPreviousAndNextButtons() {
		return false;
	}

	protected void setCanFinish(boolean finish) {
		complete = finish;
	}
	
	protected void setOpenEditor(boolean open) {
		openEditor = open;
	}
	
	private void executeFinish() {
		// Copies every page value into the builder and creates the scheme in the current
		// ConfigurationManager; transformation variables are null unless the wizard started from
		// an existing scheme.
		MigrationSchemeBuilder builder = new MigrationSchemeBuilder();
		builder.setName(page.getMigrationSchemeName());
		builder.setDescription(page.getMigrationSchemeDescription());
		builder.setApproval(page.getApproval());
		builder.setMigrationPaths(page.getMigrationPaths());
		builder.setTransformationVariables(page.getTransformationVariables());
		builder.create(ConfigurationManager.getCurrent());
	}
}
