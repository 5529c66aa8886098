/*
 * Adds the objects selected in a context menu to a target package and reports the outcome in the
 * workbench log and status line. execute reads the menu selection and sorts each element, adapting
 * it through the platform adapter manager, into definitions, region groups or resource lists.
 * Region groups go through a wizard that turns them into more definitions. Definitions and
 * resource lists are then each grouped by configuration and added with one server call per
 * configuration. Failures are reported from response maps keyed RETURNCODE, REASONCODE, OBJTYPE
 * and OBJNAME, and the private helpers render names as comma-separated TYPE(NAME) text.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ICMDefinition2;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.definitions.CICSRegionDefinition;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupDefinition;
import com.ibm.cics.cm.model.definitions.WorkloadSpecificationDefinition;
import com.ibm.cics.cm.model.runtime.ActionMessageResponse;
import com.ibm.cics.cm.model.runtime.CMServerAddException;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.wizards.ChangePackageTopologyWizard;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IWorkloadSpecification;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

/**
 * Command handler whose work is all in execute; the listener methods only maintain a list, and
 * isEnabled and isHandled return fixed values.
 */
public class PackageResourcesHandler extends AbstractAddToPackageHandler
		implements Constants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp"
			+ " 5697-CIC"
			+ " (c) Copyright Example Corp. 2012, 2018 All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String PACKAGE_PARM_ID = "com.ibm.cics.cm.ui.chgpkg.parm.package"; //$NON-NLS-1$

	public static final String CONFIGURATION_PARM_ID = "com.ibm.cics.cm.ui.chgpkg.parm.configuration"; //$NON-NLS-1$

	private static final Logger logger = Logger
			.getLogger(PackageResourcesHandler.class.getPackage().getName());

	/**
	 * Holds listeners passed to addHandlerListener. ArrayList allows duplicates, and remove drops
	 * only the first equal entry. dispose empties it.
	 */
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}

	@Override
	public void dispose() {
		listeners.clear();
	}

	/**
	 * Asks the workbench for its root IEclipseContext and returns the active leaf, the most deeply
	 * active child context. It needs a running workbench, because PlatformUI.getWorkbench throws
	 * otherwise.
	 */
	private static IEclipseContext getActiveContext() {
		IEclipseContext parentContext = PlatformUI
				.getWorkbench().getService(IEclipseContext.class);
		return parentContext.getActiveLeaf();
	}

	@Override
	public Object execute(ExecutionEvent event) {
		// The menu selection is read from the active context before super.execute runs. If it is
		// not an IStructuredSelection, nothing is collected and only the empty-list checks below
		// run.
		Object selection = getActiveContext().get("activeMenuSelection"); //$NON-NLS-1$

		super.execute(event);

		List<ICMDefinition2> definitions = new ArrayList<ICMDefinition2>();
		List<CICSRegionGroupDefinition> systemGroups = new ArrayList<CICSRegionGroupDefinition>();
		List<ResourceList> resourceLists = new ArrayList<ResourceList>();
		// With no target package, execute returns before anything is sorted or added, so no status
		// message is shown.
		if (targetPackage == null) {
			return null;
		}
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structSel = (IStructuredSelection) selection;
			// Each element goes to the first branch whose instanceof test matches. An element that
			// implements several of these interfaces is therefore handled only by the earliest
			// one; for example, an ICICSDefinition is adapted even if it is also an
			// ICMDefinition2.
			for (Object next : structSel.toList()) {
				if (next instanceof ICICSDefinition) {
					// getAdapter returns null when no adapter is available. The element is then
					// skipped with a logged warning and a status-line error, and the loop goes on,
					// so the other elements are still added.
					ICMDefinition cmDef = Platform
							.getAdapterManager().getAdapter(next,
									ICMDefinition.class);
					if (cmDef != null) {
						definitions.add(cmDef);
					} else {
						Status status = new Status(Status.WARNING,
								"com.ibm.cics.cm.ui", MessageFormat.format( //$NON-NLS-1$
										Messages.getString(
												"PackageResourcesHandler.warning.adaptResourceFailed"), //$NON-NLS-1$
										((ICICSDefinition) next).getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status
								.getMessage());
					}
				} else if (next instanceof ICICSRegionDefinition) {
					CICSRegionDefinition cmDef = Platform
							.getAdapterManager().getAdapter(next,
									CICSRegionDefinition.class);
					if (cmDef != null) {
						definitions.add(cmDef);
					} else {
						Status status = new Status(Status.WARNING,
								"com.ibm.cics.cm.ui", MessageFormat.format( //$NON-NLS-1$
										Messages.getString(
												"PackageResourcesHandler.warning.adaptResourceFailed"), //$NON-NLS-1$
										((ICICSRegionDefinition) next)
												.getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status
								.getMessage());
					}
				} else if (next instanceof ICICSRegionGroupDefinition) {
					// Region groups are not added directly; they are kept for the topology wizard
					// below.
					CICSRegionGroupDefinition cSysGrp = Platform
							.getAdapterManager().getAdapter(next,
									CICSRegionGroupDefinition.class);
					if (cSysGrp != null) {
						systemGroups.add(cSysGrp);
					} else {
						Status status = new Status(Status.WARNING,
								"com.ibm.cics.cm.ui", MessageFormat.format( //$NON-NLS-1$
										Messages.getString(
												"PackageResourcesHandler.warning.adaptResourceFailed"), //$NON-NLS-1$
										((ICICSRegionGroupDefinition) next)
												.getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status
								.getMessage());
					}
				} else if (next instanceof IWorkloadSpecification) {
					WorkloadSpecificationDefinition cmDef = Platform
							.getAdapterManager().getAdapter(next,
									WorkloadSpecificationDefinition.class);
					if (cmDef != null) {
						definitions.add(cmDef);
					} else {
						Status status = new Status(Status.WARNING,
								"com.ibm.cics.cm.ui", MessageFormat.format( //$NON-NLS-1$
										Messages.getString(
												"PackageResourcesHandler.warning.adaptResourceFailed"), //$NON-NLS-1$
										((IWorkloadSpecification) next)
												.getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status
								.getMessage());
					}
				} else if (next instanceof ICMDefinition2) {
					// Objects already in model form are added as they are, without adapting.
					definitions.add((ICMDefinition2) next);
				} else if (next instanceof ResourceList) {
					ResourceList rl = (ResourceList) next;
					// Only resource lists whose configuration attribute FILETYPE equals "CSD" are
					// kept; other resource lists are dropped without a message.
					if (rl.getConfiguration().getAttributes().get("FILETYPE").equals("CSD")) { //$NON-NLS-1$ //$NON-NLS-2$
						resourceLists.add(rl);
					}
				} else if (next instanceof ICSDListDefinition) {
					// CSD list definitions are adapted to ResourceList. If no adapter is found,
					// the element is dropped with no warning, unlike the definition branches
					// above, and no FILETYPE test is applied.
					ResourceList rl = Platform
							.getAdapterManager()
							.getAdapter(next, ResourceList.class);
					if (rl != null) {
						resourceLists.add(rl);
					}
				}
			}
			// The wizard opens only when region groups were selected, and the modal dialog blocks
			// until it closes. On cancel, defs stays empty, so the groups contribute nothing and
			// the wizard is not disposed here.
			if (!systemGroups.isEmpty()) {
				ArrayList<ICMDefinition> defs = new ArrayList<ICMDefinition>();
				ChangePackageTopologyWizard wizard = new ChangePackageTopologyWizard(
						systemGroups, targetPackage);
				WizardDialog dialog = new WizardDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell(),
						wizard);
				if (dialog.open() == WizardDialog.OK) {
					if (wizard.getDefinitions() != null) {
						defs.addAll(wizard.getDefinitions());
					}
					wizard.dispose();
				}
				// Definitions produced by the wizard go after the directly selected ones, so they
				// are grouped and added with them.
				for (ICMDefinition def : defs) {
					definitions.add(def);
				}
			}
		}
		if (definitions.size() > 0) {
			// Definitions are grouped by configuration. Each configuration gets its own
			// addDefinitions call and its own status message, so a failure in one configuration
			// does not stop the others.
			Map<Configuration, List<Object>> defsByConfig = CMUtilities
					.mapCMObjectByConfigurations(definitions);
			// If there are no resources then do nothing
			if (defsByConfig.keySet().size() > 0) {
				Set<Configuration> configs = defsByConfig.keySet();
				for (Configuration nextCon : configs) {
					List<Object> list = defsByConfig.get(nextCon);
					List<ICMDefinition2> cmDefs = new ArrayList<ICMDefinition2>();
					// The cast expects every grouped object to be one of the ICMDefinition2
					// instances passed in; any other type would throw ClassCastException.
					for (Object o : list) {
						cmDefs.add((ICMDefinition2) o);
					}
					// The exception is held outside the try so that both success and failure are
					// reported after the call, with the failure also logged at WARNING.
					CMServerAddException addException = null;
					try {
						targetPackage.addDefinitions(cmDefs, nextCon);
					} catch (CMServerAddException e) {
						addException = e;
						logger.logp(Level.WARNING,
								PackageResourcesHandler.class.getName(),
								"execute", new StringBuilder(
										"Failed to package resources ")
										.append(resolveResourceNames(definitions))
										.toString(), e);
					}
					if (addException == null) {
						// On success, an INFO status lists every name as TYPE(NAME) pairs, for
						// example "X(A),Y(B)", together with the package name, and shows it as an
						// information message.
						Status status = new Status(
								IStatus.INFO,
								"com.ibm.cics.cm.ui", //$NON-NLS-1$
								MessageFormat
										.format(Messages
												.getString("PackageResourcesHandler.message.addedResources"), //$NON-NLS-1$
												resolveResourceNames(definitions),
												targetPackage.getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusInformationMessage(status
								.getMessage());
					} else {
						ActionMessageResponse listResponse = null;
						// On partial success, the response objects are split by RETURNCODE: 0
						// means added, any other value means failed. Each map must carry a numeric
						// RETURNCODE, since Integer.valueOf throws on a missing or non-numeric
						// value.
						if (addException.isPartialAddSuccess()) {
							listResponse = (ActionMessageResponse) addException
									.getMessageResponse();
							Iterator<Map<String, String>> objects = listResponse
									.getObjects();
							List<Map<String, String>> addedObjects = new ArrayList<Map<String, String>>();
							List<Map<String, String>> failedObjects = new ArrayList<Map<String, String>>();
							while (objects.hasNext()) {
								Map<String, String> next = objects.next();
								if (Integer.valueOf(next.get("RETURNCODE")) == 0) {//$NON-NLS-1$
									addedObjects.add(next);
								} else {
									failedObjects.add(next);
								}
							}
							// Some resources failed: report each failure
							// followed by the resources that were added.
							ArrayList<Status> stati = new ArrayList<Status>();
							// One ERROR child per failed object. A map with OBJTYPE "X" and
							// OBJNAME "A" yields "X(A)", followed by the package name and the
							// readable form of that object's REASONCODE.
							for (Map<String, String> next : failedObjects) {
								stati.add(new Status(
										IStatus.ERROR,
										"com.ibm.cics.cm.ui", //$NON-NLS-1$
										MessageFormat
												.format(Messages
														.getString("PackageResourcesHandler.message.failedResources"), //$NON-NLS-1$
														resolveSingleResourceFromMap(next),
														targetPackage.getName(),
														MessageResponse
																.getReadableReasonCode(next
																		.get("REASONCODE"))))); //$NON-NLS-1$
							}
							// A single INFO child listing the added objects comes after all the
							// failures. It is still added when nothing was added, and then its
							// name list is the empty string.
							stati.add(new Status(
									IStatus.INFO,
									"com.ibm.cics.cm.ui", //$NON-NLS-1$
									MessageFormat
											.format(Messages
													.getString("PackageResourcesHandler.message.addedResources"), //$NON-NLS-1$
													resolveResourceNamesFromRawMaps(addedObjects),
													targetPackage.getName())));
							// The parent message carries the readable reason code of the whole
							// response, while the children carry the per-object details. Only the
							// parent message reaches the status line.
							Status status = new MultiStatus(
									"com.ibm.cics.cm.ui", //$NON-NLS-1$
									Status.OK,
									stati.toArray(new Status[stati.size()]),
									MessageFormat
											.format(Messages
													.getString("PackageResourcesHandler.warning.addResourcesFailed"), //$NON-NLS-1$
													addException
															.getMessageResponse()
															.getReadableReasonCode()),
									addException);
							UIActivator.getDefault().getLog().log(status);
							ViewHelper
									.setDeferredStatusErrorMessage(status
											.getMessage());
						} else {
							// When the add did not partly succeed, every returned object is
							// reported as a failure, without looking at its RETURNCODE.
							listResponse = (ActionMessageResponse) addException
									.getMessageResponse();
							// Nothing was added: report each failure
							Iterator<Map<String, String>> objects = listResponse
									.getObjects();
							ArrayList<Status> stati = new ArrayList<Status>();
							while (objects.hasNext()) {
								Map<String, String> next = objects.next();
								stati.add(new Status(
										IStatus.ERROR,
										"com.ibm.cics.cm.ui", //$NON-NLS-1$
										MessageFormat
												.format(Messages
														.getString("PackageResourcesHandler.message.failedResources"), //$NON-NLS-1$
														resolveSingleResourceFromMap(next),
														targetPackage.getName(),
														MessageResponse
																.getReadableReasonCode(next
																		.get("REASONCODE"))))); //$NON-NLS-1$	
							}
							Status status = new MultiStatus(
									"com.ibm.cics.cm.ui", //$NON-NLS-1$
									Status.OK,
									stati.toArray(new Status[stati.size()]),
									MessageFormat
											.format(Messages
													.getString("PackageResourcesHandler.warning.addResourcesFailed"), //$NON-NLS-1$
													addException
															.getMessageResponse()
															.getReadableReasonCode()),
									addException);
							UIActivator.getDefault().getLog().log(status);
							ViewHelper
									.setDeferredStatusErrorMessage(status
											.getMessage());
						}
					}
				}
			}
		}
		// Resource lists are handled after definitions and separately, so one selection can hold
		// both kinds, and each kind produces its own messages per configuration.
		if (resourceLists.size() > 0) {
			Map<Configuration, List<Object>> listsByConfig = CMUtilities
					.mapCMObjectByConfigurations(resourceLists);
			if (listsByConfig.keySet().size() > 0) {
				Set<Configuration> configs = listsByConfig.keySet();
				for (Configuration nextCon : configs) {
					List<Object> list = listsByConfig.get(nextCon);
					List<ResourceList> lists = new ArrayList<ResourceList>();
					for (Object o : list) {
						lists.add((ResourceList) o);
					}
					CMServerAddException addException = null;
					try {
						targetPackage.addResourceLists(lists, nextCon);
					} catch (CMServerAddException e) {
						addException = e;
						// Builds "RESDESC(name)," for each list, then removes the final comma, for
						// the warning log entry.
						StringBuffer sb = new StringBuffer();
						for (ResourceList next : lists) {
							sb.append(new StringBuilder("RESDESC(") //$NON-NLS-1$
									.append(next.getName()).append("),")) //$NON-NLS-1$
									.toString();
						}
						// Remove the trailing ','
						sb.deleteCharAt(sb.lastIndexOf(","));//$NON-NLS-1$
						logger.logp(Level.WARNING,
								PackageResourcesHandler.class.getName(),
								"execute", new StringBuilder(
										"Failed to package resources ")
										.append(sb)
										.toString(), e);
					}
					if (addException == null) {
						// For lists L1 and L2 this gives "RESDESC(L1),RESDESC(L2)". The length
						// check skips the comma removal when nothing was appended, because
						// lastIndexOf would return -1.
						StringBuffer listNames = new StringBuffer();
						for (ResourceList next : lists) {
							listNames.append("RESDESC(").append(next.getName()).append("),"); //$NON-NLS-1$ //$NON-NLS-2$
						}
						if (listNames.length() > 0) {
							listNames.deleteCharAt(listNames.lastIndexOf(","));//$NON-NLS-1$
						}
						Status status = new Status(
								IStatus.INFO,
								"com.ibm.cics.cm.ui", //$NON-NLS-1$
								MessageFormat
										.format(Messages
												.getString("PackageResourcesHandler.message.addedResources"), //$NON-NLS-1$
												listNames.toString(),
												targetPackage.getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusInformationMessage(status
								.getMessage());
					} else {
						ActionMessageResponse listResponse = null;
						if (addException.isPartialAddSuccess()) {
							listResponse = (ActionMessageResponse) addException
									.getMessageResponse();
							Iterator<Map<String, String>> objects = listResponse
									.getObjects();
							List<Map<String, String>> addedObjects = new ArrayList<Map<String, String>>();
							List<Map<String, String>> failedObjects = new ArrayList<Map<String, String>>();
							while (objects.hasNext()) {
								Map<String, String> next = objects.next();
								if (Integer.valueOf(next.get("RETURNCODE")) == 0) {//$NON-NLS-1$
									addedObjects.add(next);
								} else {
									failedObjects.add(next);
								}
							}
							// Unlike the definitions path, a partial failure for lists yields one
							// WARNING status with multi-line text: the overall reason first, then
							// the added objects, then one line per failed object.
							StringBuffer sb = new StringBuffer();
							sb.append(MessageFormat
									.format(Messages
											.getString("PackageResourcesHandler.warning.addListsFailed"), //$NON-NLS-1$
											addException.getMessageResponse()
													.getReadableReasonCode()));
							sb.append("\n");
							sb.append(MessageFormat
									.format(Messages
											.getString("PackageResourcesHandler.message.addedResources"), //$NON-NLS-1$
											resolveResourceNamesFromRawMaps(addedObjects),
											targetPackage.getName()));
							// One line per resource that failed to be added
							for (Map<String, String> next : failedObjects) {
								sb.append("\n");
								sb.append(MessageFormat
										.format(Messages
												.getString("PackageResourcesHandler.message.failedResources"), //$NON-NLS-1$
												resolveSingleResourceFromMap(next),
												targetPackage.getName(),
												MessageResponse
														.getReadableReasonCode(next
																.get("REASONCODE"))));//$NON-NLS-1$
							}
							Status status = new Status(IStatus.WARNING,
									"com.ibm.cics.cm.ui", sb.toString(), //$NON-NLS-1$
									addException);
							UIActivator.getDefault().getLog().log(status);
							ViewHelper
									.setDeferredStatusErrorMessage(status
											.getMessage());
						} else {
							// Nothing was added
							Status status = new Status(
									IStatus.WARNING,
									"com.ibm.cics.cm.ui", //$NON-NLS-1$
									Messages.getString("PackageResourcesHandler.warning.addListsFailed"), //$NON-NLS-1$
									addException);
							// When nothing was added, the message is the addListsFailed text with
							// no arguments formatted in, and the per-object details are available
							// only through the attached exception.
							UIActivator.getDefault().getLog().log(status);
							ViewHelper
									.setDeferredStatusErrorMessage(status
											.getMessage());
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Builds "TYPE(NAME)," for each definition and removes the last comma. For an ICMDefinition of
	 * type "CSYSGRP", the resource group name replaces getName. For example, T1 named A plus a
	 * CSYSGRP in group G gives "T1(A),CSYSGRP(G)", and an empty list gives "".
	 */
	private String resolveResourceNames(List<ICMDefinition2> resources) {
		StringBuffer sb = new StringBuffer();
		for (ICMDefinition2 next : resources) {
			String name = next.getName();
			String type = next.getType();
			if (next instanceof ICMDefinition && type.equals("CSYSGRP")) {
				name = ((ICMDefinition) next).getResourceGroupName();
			}
			sb.append(new StringBuilder(String.valueOf(type)).append("(").append(name) //$NON-NLS-1$
					.append("),").toString()); //$NON-NLS-1$
		}
		if (resources.size() > 0) {
			sb.deleteCharAt(sb.lastIndexOf(","));//$NON-NLS-1$
		}
		return sb.toString();
	}

	/**
	 * Joins the TYPE(NAME) form of each map with commas, for example "X(A),Y(B)". The size check
	 * keeps an empty list from reaching deleteCharAt(-1) and returns "".
	 */
	private String resolveResourceNamesFromRawMaps(List<Map<String, String>> resources) {

		StringBuffer sb = new StringBuffer();
		for (Map<String, String> next : resources) {
			sb.append(new StringBuilder(resolveSingleResourceFromMap(next))
					.append(",").toString()); //$NON-NLS-1$
		}
		if (resources.size() > 0) {
			sb.deleteCharAt(sb.lastIndexOf(","));//$NON-NLS-1$
		}
		return sb.toString();
	}

	/**
	 * A missing OBJTYPE or OBJNAME shows up as the text "null", because String.valueOf and
	 * StringBuilder.append both render null that way. For example, {OBJTYPE=X} gives "X(null)".
	 */
	private String resolveSingleResourceFromMap(Map<String, String> map) {
		return new StringBuilder(String.valueOf(map.get("OBJTYPE")))//$NON-NLS-1$
				.append("(").append(map.get("OBJNAME")) //$NON-NLS-1$ //$NON-NLS-2$
				.append(")").toString(); //$NON-NLS-1$
	}

	/**
	 * Always enabled, whatever the selection holds; execute itself ignores elements it cannot use.
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Always reports itself as handled, so the command stays bound to this handler.
	 */
	public boolean isHandled() {
		return true;
	}
}
