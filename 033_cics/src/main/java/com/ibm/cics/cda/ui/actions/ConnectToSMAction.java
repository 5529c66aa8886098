/*
 * Object contribution that switches to the SM perspective, shows the cicsplexes view and opens an
 * authenticated connection for a selected CICS subsystem. The subsystem, site and connection type
 * come either from selectionChanged and setActivePart or from the public setters, which let other
 * code drive the action without a selection. An explicitly set site or connection type takes
 * precedence over the part's site and the subsystem's own type. run reports failures only to the
 * debug log.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.cda.ui.IDeploymentUIConstants;
import com.ibm.cics.common.util.Debug;

import java.util.Iterator;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

/** 
 * This action switches to the SM perspective and authenticates the connection
 * to the CICS region.
 */
public class ConnectToSMAction extends Action implements IObjectActionDelegate, IDeploymentUIConstants {

	static public final String ENABLEMENT_ATTRIBUTE = "com.ibm.cics.cda.ui.connectsm"; //$NON-NLS-1$;
	private static final Logger logger = Logger.getLogger(ConnectToSMAction.class.getName());
	
	private static final Debug debug = new Debug(ConnectToSMAction.class);
	
	/**
	 * When null, getConnectionType falls back to the subsystem's own connection type.
	 */
	private String smConnectionType = null;
	private CICSSubSystem cicsSubSystem = null;
	private IWorkbenchPart targetPart;
	private IWorkbenchPartSite site;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @seeorg.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.
	 * action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// Lets the action be run as a plain Action; runWithException does not use the delegate
		// argument.
		run(null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		try {
			runWithException(action);
		}
		catch (Exception ex) {
			debug.error("run", ex); //$NON-NLS-1$
		}
	}
	
	/**
	 * @return the port to be used for this action
	 */
	private String getPort() {
		// Chooses a port by connection type: "smdata" gives the CPSM data port, "cmci" the CMCI
		// port, and anything else the preferred port.
		if (getConnectionType().equals("smdata")) { //$NON-NLS-1$
			return cicsSubSystem.getCPSMDataPort();
		}
		else if (getConnectionType().equals("cmci")) { //$NON-NLS-1$
			return cicsSubSystem.getCMCIPort();
		}
		return cicsSubSystem.getPreferredPort();
	}
	
	private String getConnectionType() {
		if (smConnectionType == null) return cicsSubSystem.getConnectionType();
		else return smConnectionType;
	}
	
	/**
	 * A site given through setSite wins over the active part's site; with neither, this returns
	 * null and the perspective switch is skipped.
	 */
	private IWorkbenchPartSite getSite() {
		if (site != null) return site;
		else if (targetPart != null) return targetPart.getSite();
		else return null;
	}
	
	void runWithException(IAction action) throws Exception {
		debug.enter("runWithException", cicsSubSystem); //$NON-NLS-1$
		
		if (getSite() != null) {
			CDAUIUtilities.promptAndSwitchToSMPerspective(getSite());
			getSite().getPage().showView("com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		}
		// Only a WUI subsystem gets an authenticated connection here, requested with the resolved
		// connection type; for other subsystems only the perspective and view change happen.
		if (cicsSubSystem.isWUI()) {
			CDAUIUtilities.getAuthenticatedConnection(cicsSubSystem, getConnectionType(), true);
		}

		debug.exit("runWithException", cicsSubSystem); //$NON-NLS-1$
	}
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action
	 * .IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection anIStructuredSelection = (IStructuredSelection) selection;
			Object anObject = anIStructuredSelection.getFirstElement();

			if (anObject instanceof CICSSubSystem) {
				cicsSubSystem = (CICSSubSystem) anObject;
				setEnabled(checkEnablement(cicsSubSystem));		
				return;
			}
		}
		setEnabled(false);
		cicsSubSystem = null;
	}
	
	/**
	 * Enabled for a WUI with its own connection, or for a subsystem whose CICSplex has at least
	 * one connected WUI; a subsystem outside any CICSplex that is not a connected WUI is disabled.
	 */
	static public boolean checkEnablement(CICSSubSystem target) {
		if (target.isWUI() &&  target.hasConnection()) {
			return true;
		}
		
		else if (target.getCICSPlex() != null) {
			for (Iterator iterator = target.getCICSPlex().getWUIs().iterator(); iterator.hasNext();) {
				CICSSubSystem wui = (CICSSubSystem) iterator.next();
				if (wui.hasConnection()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @param aCICSSubSystem the CICSSubSystem to set
	 */
	public void setCICSSubSystem(CICSSubSystem aCICSSubSystem) {
		cicsSubSystem = aCICSSubSystem;
	}
	
	/**
	 * @param aConnectionType the connection type
	 */
	public void setConnectionType(String aConnectionType) {
		smConnectionType = aConnectionType;
	}
	
	/**
	 * @param site the site to set
	 */
	public void setSite(IWorkbenchPartSite site) {
		this.site = site;
	}
}
