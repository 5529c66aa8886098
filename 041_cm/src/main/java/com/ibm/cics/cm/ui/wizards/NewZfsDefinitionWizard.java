/*
 * Runs a single-page wizard that creates a ZFS definition on the connected configuration server.
 * The definition can be blank or copied from an existing one. addPages shows either the entry page
 * or a no-connection page, depending on the current ConfigurationManager connection. Finish stays
 * disabled until a page calls setCanFinish(true). performFinish builds the definition from the
 * page's fields, adds it to the definitions view on the UI thread and can open it in an editor.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.builder.ZfsDefinitionBuilder;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.editors.ZfsDefinitionEditorInput;
import com.ibm.cics.cm.ui.views.ZfsDefinitionsView;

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

public class NewZfsDefinitionWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2017, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Created only when a connection exists; performFinish and createZfsDefinition read all their
	 * inputs from this page.
	 */
	protected NewZfsDefinitionPage basicPage = null;

	/**
	 * Source definition when the wizard was opened in "new from" mode; null for a blank
	 * definition.
	 */
	protected ZfsDefinition newFromZfsDefinition = null;

	/**
	 * Starts false, so Finish is disabled until a page reports the input complete through
	 * setCanFinish.
	 */
	private boolean complete = false;

	private NoConnectionPage noConnectionPage;

	public NewZfsDefinitionWizard() {
		super();
		setWindowTitle(Messages.getString("ZfsDefinitionWizard.new"));
	}

	public NewZfsDefinitionWizard(ZfsDefinition newFromZfsDefinition) {
		super();
		this.newFromZfsDefinition = newFromZfsDefinition;
		setWindowTitle(MessageFormat.format(Messages.getString("ZfsDefinitionWizard.newfrom"), newFromZfsDefinition.getName()));//$NON-NLS-1$
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	@Override
	public void addPages() {
		// Both checks are needed: getConnection can be null, and an existing connection can be
		// disconnected.
		if (ConfigurationManager.getCurrent().getConnection() != null && ConfigurationManager.getCurrent().getConnection().isConnected()) {
			if (newFromZfsDefinition != null) {
				basicPage = new NewZfsDefinitionPage(newFromZfsDefinition);
			} else {
				basicPage = new NewZfsDefinitionPage();
			}
			addPage(basicPage);
		} else {
			noConnectionPage = new NoConnectionPage();
			addPage(noConnectionPage);
		}
	}

	@Override
	public boolean canFinish() {
		return complete;
	}

	@Override
	public boolean performFinish() {
		ZfsDefinition newDef = null;
		try {
			newDef = createZfsDefinition();
		} catch (CMServerException e) {
			// Only an error-level exception keeps the wizard open and shows the message on the
			// page. For any other CMServerException, newDef stays null and the wizard still closes
			// with true.
			if (e.isError()) {
				basicPage.setServerError(e);			
				return false;
			}
		}
		final ZfsDefinition zfsDef = newDef;
		final ZfsDefinitionsView zfsDefinitionsView = UIActivator.getZfsDefinitionsView();
		if (zfsDef != null && zfsDefinitionsView != null) {
			// The view update is queued on the UI thread, so it may run after performFinish has
			// already returned.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					zfsDefinitionsView.add(zfsDef);
					IWorkbenchPartSite wPartSite = zfsDefinitionsView.getSite();
					//If we are part of a view then clear statusbar
					if (wPartSite != null && wPartSite instanceof IViewSite) {
						((IViewSite) wPartSite).getActionBars().getStatusLineManager().setMessage(null);
					}
				}
			});
		}
		// Opening an editor is skipped when creation yielded no definition.
		if (basicPage.getOpenEditor() && newDef!= null) {
			ZfsDefinitionEditorInput input = new ZfsDefinitionEditorInput(newDef);
			try {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.cm.ui.zfsdefinition.editor");
			} catch (PartInitException pie) {
				// The checked exception is rethrown unchecked because performFinish cannot declare
				// it.
				throw new RuntimeException(pie);
			}
		}

		return true;
	}

	@Override
	public boolean needsPreviousAndNextButtons() {
		// Only one page is ever added, so Back and Next would have nowhere to go.
		return false;
	}

	protected void setCanFinish(boolean finish) {
		this.complete = finish;
	}

	private ZfsDefinition createZfsDefinition() throws CMServerException {
		ZfsDefinitionBuilder builder = new ZfsDefinitionBuilder(basicPage.getDefinitionName(), basicPage.getDefinitionDescription(), basicPage.getConfigurationName(), basicPage.getRelativePath());
		// In "new from" mode, the four data values come from the source definition, while name,
		// description, configuration and path come from the page.
		if (newFromZfsDefinition != null) {
			builder.setData1(newFromZfsDefinition.getData1());
			builder.setData2(newFromZfsDefinition.getData2());
			builder.setData3(newFromZfsDefinition.getData3());
			builder.setData4(newFromZfsDefinition.getData4());
		}
		// The builder sends the create request to the current ConfigurationManager and may throw
		// CMServerException, which performFinish handles.
		return builder.create(ConfigurationManager.getCurrent());
	}
}
