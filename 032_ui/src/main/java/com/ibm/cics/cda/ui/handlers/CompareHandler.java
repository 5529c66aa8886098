/*
 * Compares two selected CICS assets in the compare editor, first refreshing their statuses when a
 * connected model root is involved. execute takes exactly two elements from the active menu
 * selection, unwraps any IModelProvider to its model and requires both to be ICICSAsset. It picks
 * one RootModelElement, then a background job pings the elements under that root, applies the
 * returned statuses, saves the root's project to disk and only then calls compare. With no usable
 * root it compares at once. compare opens the editor on the display thread, since it may be called
 * from the job's thread.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.IModelProvider;
import com.ibm.cics.cda.ui.editors.DACompareEditorInput;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.PingElementsModelCommand;
import com.ibm.cph.common.commands.impl.UpdateStatusesModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.PingResponse;
import com.ibm.cph.common.model.response.daresponsemodel.impl.UpdateStatusesRequestImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for the compare artifact command. It will make sure the environment is a good place to do a compare and then attempts to do the compare.
 * 
 */
public class CompareHandler extends AbstractDAIsConnectedHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Object[] selectedElements;

	Object firstObject;
	Object secondObject;

	ICICSAsset eFirstObject;
	/**
	 * Set by execute and passed to compare, either directly or by the ping job once its status
	 * updates are done.
	 */
	ICICSAsset eSecondObject;


	private static Logger logger = Logger.getLogger(CompareHandler.class.getPackage().getName());
	private static final String CLASS_NAME = CompareHandler.class.getName();



	public CompareHandler() {
		super();
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, CLASS_NAME, "execute", event);

		// Uses the menu selection of the event, not the page selection that isEnabled checks.
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object[] selectedElements = selection.toArray();

		if (selectedElements.length == 2) {
			firstObject = (selectedElements[0]);
			secondObject = (selectedElements[1]);
			if (firstObject instanceof IModelProvider) {
				IModelProvider gefFirstObject =  (IModelProvider) firstObject;
				firstObject = gefFirstObject.getModel();

			}
			if (secondObject instanceof IModelProvider) {
				IModelProvider gefSecondObject =  (IModelProvider) secondObject;
				secondObject = gefSecondObject.getModel();
			}


			if (firstObject instanceof ICICSAsset && secondObject instanceof ICICSAsset) {

				eFirstObject = (ICICSAsset) firstObject;
				eSecondObject = (ICICSAsset)secondObject;


				ArrayList<IModelElement> modelElements = new ArrayList<IModelElement>();
				modelElements.add(eFirstObject);
				modelElements.add(eSecondObject);

				List<PingElementsModelCommand> pingCommands = new ArrayList<PingElementsModelCommand>();

				RootModelElement root1 = eFirstObject.getRoot();
				RootModelElement root2 = eSecondObject.getRoot();

				// Chooses the root whose elements get pinged: a shared root wins; otherwise the
				// first root if isSelectedConnected accepts it, else the second. For example, with
				// two different roots where only the second is connected, only the second asset is
				// pinged and the first keeps its current status.
				RootModelElement root;
				if (root1 == root2) {
					root = root1;
				} else if (isSelectedConnected(root1)) {
					root = root1;
				} else if (isSelectedConnected(root2)) {
					root = root2;
				} else {
					root = null;
				}

				if (root != null) {
					// One command per element, so a shared root gives two commands and different
					// roots give one, for the element under the chosen root.
					for (IModelElement me : modelElements) {
						if (me.getRoot() == root) {
							PingElementsModelCommand curPingCommand = new PingElementsModelCommand();
							curPingCommand.setForceUpdate(false);
							pingCommands.add(curPingCommand);
							PingElementsModelCommand.AddModelElementsRCs rc = curPingCommand.addModelElement(me);
							// An ID that is too long is only logged; the command stays in the list
							// and is still handed to the job, where canApply decides whether there
							// is anything to ping.
							if (rc == PingElementsModelCommand.AddModelElementsRCs.ELEMENTID_TOO_LONG) {
								Debug.warning(logger, CLASS_NAME, "execute", "cannot ping element, ID too long", me);
							}
						}
					}

					Job pingJob = new Job(DAUIMessages.PingHandler_JobName) {

						/**
						 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
						 */
						protected IStatus run(IProgressMonitor monitor) {
							final String METHOD_NAME = "pingJob.run"; //$NON-NLS-1$
							Debug.enter(logger, CLASS_NAME, METHOD_NAME);

							DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
							CPHResponse resp = null;
							// Two units per command, one after the ping and one after the status
							// update, plus one for the save; with two commands the total is 5.
							monitor.beginTask(getName(), pingCommands.size() * 2 + 1);
							for (PingElementsModelCommand pingCommand : pingCommands) {
								try {

									if (pingCommand.canApply(root)) {
										// The reply is kept for the status update below, then the
										// command is applied to root with the shared factory.
										resp = connectable.sendCommand(pingCommand);
										pingCommand.apply(root, factory);
									} else {
										logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "nothing to ping");
									}
								} catch (AbstractCPHException e) {
									logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Failed to ping", e);
									// A failed ping skips its status update and both of its
									// progress units, so the monitor can end short of its total.
									continue;
								} catch (Exception e) {
									logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Failed to ping", e);
									continue;
								}

								if (monitor.isCanceled()) {
									Debug.exit(logger, CLASS_NAME, METHOD_NAME, "Cancelled");
									return Status.CANCEL_STATUS;
								}
								monitor.worked(1);

								// Only a PingResponse can feed the status update; anything else,
								// including a null reply, skips to the next command.
								if (!(resp instanceof PingResponse)) {
									Debug.warning(logger, CLASS_NAME, METHOD_NAME, "Invalid ping response");
									continue;
								}

								UpdateStatusesModelCommand updateCommand = new UpdateStatusesModelCommand();
								// The ping reply itself serves as the request for the update
								// command.
								updateCommand.setRequest((UpdateStatusesRequestImpl) resp);
								try {

									if (updateCommand.canApply(root)) {
										connectable.sendCommand(updateCommand);
										updateCommand.apply(root, factory);
									} else {
										Debug.event(logger, CLASS_NAME, METHOD_NAME, "Can't update statuses");
									}

								} catch (AbstractCPHException e) {
									Debug.warning(logger, CLASS_NAME, METHOD_NAME, "Failed to ping", e);
									continue;
								} catch (Exception e) {
									Debug.warning(logger, CLASS_NAME, METHOD_NAME, "Failed to ping", e);
									continue;
								}

								// Cancellation is checked after each step and returns
								// CANCEL_STATUS before the save, so a cancelled job never opens
								// the compare editor.
								if (monitor.isCanceled()) {
									Debug.exit(logger, CLASS_NAME, METHOD_NAME, "Cancelled");
									return Status.CANCEL_STATUS;
								}

								monitor.worked(1);
							}
							// Saves the statuses applied to root through its project manager; an
							// IOException is only logged and the compare still goes ahead.
							try {
								// save the changes out to disk:
								DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
							} catch (IOException e) {
								Debug.warning(logger, CLASS_NAME, METHOD_NAME, "Failed to ping", e);

							}

							monitor.worked(1);

							monitor.done();

							compare(eFirstObject, eSecondObject);
							
							Debug.exit(logger, CLASS_NAME, METHOD_NAME);
							return Status.OK_STATUS;
						}
					};

					// A system job rather than a user job, so it runs in the background without a
					// progress dialog.
					pingJob.setUser(false);
					// Uses PingHandler.RULE_PING as its scheduling rule, so it is not run
					// alongside jobs holding a conflicting rule.
					pingJob.setRule(PingHandler.RULE_PING);
					pingJob.schedule();
				} else {
					// With no connected root there is nothing to refresh, so the editor opens
					// straight away.
					compare(eFirstObject, eSecondObject);
				}
			} else {
				logger.logp(Level.FINE, CLASS_NAME, "execute", DAUIMessages.DACompareEditor_Invalid_Type_Selection_Encountered);
			}
		}
		else {
			// Any count other than two, including an empty selection, is only logged at FINE;
			// nothing is shown to the user.
			logger.logp(Level.FINE, CLASS_NAME, "execute", DAUIMessages.DACompareEditor_Invalid_Type_Selection_Encountered);
		}

		logger.exiting(CLASS_NAME, "execute");
		return null;
	}
	
	public void compare(ICICSAsset eFirstObject, ICICSAsset eSecondObject) {
		
		
		final DACompareEditorInput input = new DACompareEditorInput(eFirstObject, eSecondObject);
		if (input != null) {
			
			// asyncExec queues the editor opening on the display thread and returns at once, so
			// compare can be called from the background job.
			Display.getDefault().asyncExec(new Runnable(){

				@Override
				public void run() {
					// Open a new instance of the compare editor
					try {
						// Opens the editor with the id com.ibm.cics.da.compare.editor on the
						// active page; a PartInitException is logged as SEVERE without telling the
						// user.
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.da.compare.editor");
					} catch (PartInitException e) {
						logger.log(Level.SEVERE, "Exception opening compare editor", e);
					}
				}
			});
		}
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		// Disabled when there is no active workbench window, since the selection service is
		// reached through it.
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null) {
			return false;
		}
		Object pageSelection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		if (!(pageSelection instanceof IStructuredSelection)) {
			return false;
		}

		// Any structured selection enables the command; the element count and types are checked only
		// in execute.
		return true;
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	@Override
	public boolean isHandled() {
		return true;
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
