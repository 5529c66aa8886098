/*
 * Opens the change package action wizard for the first selected change package. The Eclipse
 * command ID is mapped to a ChangePackageCommand, and the unready parameter changes READY into
 * UNREADY. A migration scheme is chosen from the scheme parameter, with the package's last scheme
 * as the fallback. When the selection is empty or not a change package, it returns without opening
 * anything.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.wizards.ChangePackageActionWizard;
import com.ibm.cics.common.util.StringUtil;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Generic handler for change package related right click actions.
 */
public class ChangePackageCommandHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Systems 5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Sample Systems Ltd. 2012, 2013 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with Sample Systems Ltd."; //$NON-NLS-1$

	/**
	 * Parameter whose value "true" (any case) changes a ready request into unready, as
	 * ChangePackageCommandContributor sends.
	 */
	public static final String UNREADY_PARM_ID = "com.ibm.cics.cm.ui.chgpkg.parm.unready"; //$NON-NLS-1$
	/**
	 * Optional parameter naming the migration scheme to preselect in the wizard.
	 */
	public static final String SCHEME_PARM_ID = "com.ibm.cics.cm.ui.chgpkg.parm.scheme"; //$NON-NLS-1$

	private static final String READY_COMMAND_ID = "com.ibm.cics.cm.ui.chgpkg.command.ready"; //$NON-NLS-1$
	private static final String UNREADY_COMMAND_ID = "com.ibm.cics.cm.ui.chgpkg.command.unready"; //$NON-NLS-1$
	private static final String MIGRATE_COMMAND_ID = "com.ibm.cics.cm.ui.chgpkg.command.migrate"; //$NON-NLS-1$
	private static final String BACKOUT_COMMAND_ID = "com.ibm.cics.cm.ui.chgpkg.command.backout"; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		Command triggeredCommand = event.getCommand();
		// Any ID that is not ready, migrate or backout leaves this null, and null is what reaches
		// the wizard.
		ChangePackageCommand command = null;

		String eclipseCommandID = triggeredCommand.getId();
		if (eclipseCommandID.equals(READY_COMMAND_ID)) {
			command = ChangePackageCommand.READY;
		} else if (eclipseCommandID.equals(MIGRATE_COMMAND_ID)) {
			command = ChangePackageCommand.MIGRATE;
		} else if (eclipseCommandID.equals(BACKOUT_COMMAND_ID)) {
			command = ChangePackageCommand.BACKOUT;
		}

		// An absent parameter gives null, which parseBoolean treats as false.
		boolean unready = Boolean.parseBoolean(event.getParameter(UNREADY_PARM_ID));

		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
		if (selection == null || !(selection instanceof IStructuredSelection)) {
			return null;
		}
		Object firstElement = ((IStructuredSelection) selection).getFirstElement();
		if ((firstElement == null) || !(firstElement instanceof ChangePackage)) {
			return null;
		}

		ChangePackage cPackage = (ChangePackage) firstElement;
		MigrationScheme scheme = null;
		String schemeParm = event.getParameter(ChangePackageCommandHandler.SCHEME_PARM_ID);
		if (StringUtil.hasContent(schemeParm)) {
			// Find the migration scheme by name
			MigrationScheme lastScheme = cPackage.getLastScheme();
			if (lastScheme != null && schemeParm.equals(lastScheme.getName())) {
				scheme = lastScheme;
			} else {
				IFilteredCollection<MigrationScheme> migrationSchemes = ConfigurationManager.getCurrent()
						.getMigrationSchemes();
				// The query is limited to schemes whose NAME equals the parameter exactly.
				migrationSchemes.addRestrictionField("NAME", FilterExpression.Operator.EQ, schemeParm); //$NON-NLS-1$
				List<MigrationScheme> results = migrationSchemes.getResults();
				// Only a single match is accepted. Zero or several matches leave scheme null so
				// the fallback below can apply.
				if (results.size() == 1) {
					scheme = results.get(0);
				}
			}
		}

		// If we didn't manage to find a migration scheme from the parameter,
		// use the last scheme for non-ready commands and for
		// un-ready commands
		if (scheme == null && (command != ChangePackageCommand.READY || unready)) {
			scheme = cPackage.getLastScheme();
		}

		// This runs after the scheme fallback, which therefore still sees READY together with the
		// unready flag.
		if (command == ChangePackageCommand.READY && unready) {
			command = ChangePackageCommand.UNREADY;
		}

		WizardDialog wizard = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				new ChangePackageActionWizard(command, cPackage, scheme));
		// The wizard dialog opens on the active window's shell; the handler always returns null.
		wizard.open();

		return null;
	}

}
