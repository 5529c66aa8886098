/*
 * Shows a connection-status control in the bottom trim of a workbench window while the IA
 * perspective is active there. init sets the first state from the active page's perspective. It
 * then registers a perspective listener that adds or removes the trim when the perspective
 * switches, and a DB2Host listener that refreshes the status control of the active window. Trims
 * are cached per Shell and created on first request. Removal disposes the control and drops the
 * cache entry, so the next add builds a fresh one.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WindowTrimProxy;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.internal.layout.IWindowTrim;

public class IAConnectionTrimWidgetManager {

	/**
	 * Holds one trim per Shell; getConnectionStatusTrim adds entries and only removeTrim removes
	 * them.
	 */
	private Map<Shell, IWindowTrim> connectionStatusTrimForShell = new HashMap<Shell, IWindowTrim>();
	
	/**
	 * Records whether the trim is currently shown, so re-activating the IA perspective or
	 * switching between two other perspectives does not add or remove the trim a second time.
	 */
	boolean showTrimWidget;
	
	private IPerspectiveListener perspectiveListener;
	
	/**
	 * Sets up the Window trim listening for perspective changes.
	 * 
	 * @param workbenchWindow the <code>IWorkBenchWindow</code>
	 */
	void init(final IWorkbenchWindow workbenchWindow) {
		
		showTrimWidget = workbenchWindow.getActivePage().getPerspective().getId().equals("com.ibm.cics.ia.ui.perspective");
		if(showTrimWidget){
			addTrim((WorkbenchWindow) workbenchWindow);
		}else{
			removeTrim((WorkbenchWindow) workbenchWindow);
		}
		
		perspectiveListener = new IPerspectiveListener() {

			@Override
			public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
				if(perspective.getId().equals("com.ibm.cics.ia.ui.perspective")){
					// The old flag is read before it is overwritten, so only a false-to-true
					// change adds the trim.
					boolean isShowingTrim = showTrimWidget;
					showTrimWidget = true;
					if(!isShowingTrim){
						addTrim((WorkbenchWindow) workbenchWindow);
					}
				}else{
					boolean isShowingTrim = showTrimWidget;
					showTrimWidget = false;
					if(isShowingTrim){
						removeTrim((WorkbenchWindow) workbenchWindow);
					}
				}
					
			}

			@Override
			public void perspectiveChanged(IWorkbenchPage page,
					IPerspectiveDescriptor perspective, String changeId) {
				// do nothing
			}
		};
		
		workbenchWindow.addPerspectiveListener(perspectiveListener);
		
		DB2Host.addListener(new DB2Host.Listener() {
			
			public void hostReset(final DB2Host aHost) {
				resetTrimWidgetStatus(aHost);
			}
	
			public void hostConnectionException(final DB2Host aHost, Exception e) {
				resetTrimWidgetStatus(aHost);
			}
	
			public void hostConnected(final DB2Host aHost) {
				resetTrimWidgetStatus(aHost);
			}
			
			/**
			 * Reset the status of the trim widget visible in the active window
			 * based on the status of the passed in <code>DB2Host</code>
			 * @param aHost the <code>DB2Host</code> to use
			 */
			private void resetTrimWidgetStatus(final DB2Host aHost) {
				// Queues the widget update to run on the display thread.
				Display.getDefault().asyncExec(new Runnable(){
					@Override
					public void run() {
						IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						if(activeWorkbenchWindow != null){
							// Finds the trim for the active window's shell, and creates one if
							// none is cached.
							IWindowTrim connectionStatusTrim = getConnectionStatusTrim(activeWorkbenchWindow.getShell());
							((IAConnectionStatus)connectionStatusTrim.getControl()).updateConnectionStatus(aHost);
						}
					}
				});
			}
	
		});
		
	}

	private void removeTrim(WorkbenchWindow aWorkbenchWindow) {
		IWindowTrim connectionStatusTrim = getConnectionStatusTrim(aWorkbenchWindow.getShell());
		aWorkbenchWindow.getTrimManager().removeTrim(connectionStatusTrim);
		// The cache entry is removed right after the control is disposed, so a later addTrim does
		// not reuse a disposed widget.
		connectionStatusTrim.getControl().dispose();
		connectionStatusTrimForShell.remove(aWorkbenchWindow.getShell());
		// Lays out the shell again so the window shows the trim change.
		aWorkbenchWindow.getShell().layout();
	}

	private void addTrim(WorkbenchWindow aWorkbenchWindow) {
		aWorkbenchWindow.getTrimManager().addTrim(SWT.BOTTOM, getConnectionStatusTrim(aWorkbenchWindow.getShell()));
		aWorkbenchWindow.getShell().layout();
	}
	
	private IWindowTrim getConnectionStatusTrim(Shell aShell){
		IWindowTrim trim = connectionStatusTrimForShell.get(aShell);
		if(trim == null){
			IAConnectionStatus connectionStatus = new IAConnectionStatus(aShell, SWT.NONE);
			trim = new WindowTrimProxy(connectionStatus, "com.ibm.cics.ia.ui", "Interdepency Analyzer", SWT.BOTTOM); //$NON-NLS-1$
			DB2Host host = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");
			String serverName = host.getServerName();
			// Uses a localized placeholder when the default host has no server name.
			if(!IAUtilities.hasContent(serverName)){
				serverName = Messages.getString("ConnectionStatusItem.txt.nohost");
			}
			connectionStatus.serverLabel.setText(serverName);
			connectionStatusTrimForShell.put(aShell, trim);
		}
		return trim;
	}

}
