/*
 * Static helpers for the deployment UI that build and refresh SWT and Forms widgets over
 * discovered model elements, open the matching workbench editor for an element, and set up
 * connections for a CICS subsystem or a project. Buttons, table selections and hyperlinks all
 * route to openEditor, which picks an editor id with getEditorID and reuses an already open editor
 * with an equal input. The tree helpers keep their state in the items themselves: folder items
 * carry the subsystem class, an IS_WUI flag and their label without a count, and getSubSystemItem
 * and the count relabelling read these back. The connection helpers read a project's stored
 * configuration, create a system management configuration on first use, and then connect through
 * the shared ConnectionManager.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.CICSCFDataSubSystem;
import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSNameCounterSubSystem;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CICSTSQSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.DB2SubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MQSubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.decorators.ConnectedRegionDecorator;
import com.ibm.cics.cda.ui.editors.CICSCMASEditor;
import com.ibm.cics.cda.ui.editors.CICSDB2SubsystemEditor;
import com.ibm.cics.cda.ui.editors.CICSMQSubsystemEditor;
import com.ibm.cics.cda.ui.editors.CICSPlexEditor;
import com.ibm.cics.cda.ui.editors.CICSRegionEditor;
import com.ibm.cics.cda.ui.editors.CICSSubsystemEditorInput;
import com.ibm.cics.cda.ui.editors.MVSImageEditor;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionConfigurationStore;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.ConnectionManager;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.osgi.service.prefs.BackingStoreException;

/**
 * All members are static, so the class keeps no instance state; smTypes is its one non-final
 * field.
 */
public class CDAUIUtilities implements IDeploymentUIConstants {

	private static final Logger logger = Logger.getLogger(CDAUIUtilities.class.getName());
	private static final Debug debug = new Debug(CDAUIUtilities.class);

	/**
	 * Data key under which a folder tree item keeps its label without the "(n)" count, so each
	 * relabelling starts from the plain text instead of adding a second count.
	 */
	private static final String ORIGINAL_LABEL = "ORIGINAL_LABEL";

	/**
	 * Built lazily on the first getSmConnectionId call and not changed afterwards.
	 */
	private static Map<String, String> smTypes;

	// Maps the WUI connection type to the system management connection id
	private static Map<String, String> initSmTypesMap() {
		Map<String, String> result = new HashMap<String, String>();
		result.put("cmci", "com.ibm.cics.sm.comm.sm.connection");

		result.put("smdata", "com.ibm.cics.sm.comm.cpsm.connection");

		return result;
	}

	/**
	 * Picks the navigator image for a subsystem. A non-WUI region gets the plain region image. A
	 * WUI gets an image based on the problem markers on its deployment file and everything beneath
	 * it: an error marker returns the error image at once, and a warning marker returns the same
	 * error image once the loop ends. No markers, markers without a severity, or a CoreException
	 * while reading markers all lead to the plain WUI image.
	 */
	public static Image getImage(CICSSubSystem aCICSSubSystem) {
		if (aCICSSubSystem.isWUI()) {
			IFile file = DeploymentProjectRegistry.getFile(aCICSSubSystem);
			try {
				IMarker[] markers = file.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
				boolean hasWarning = false;
				for (IMarker marker : markers) {
					// A marker with no severity attribute reads as -1, which matches neither
					// branch and leaves the result unchanged.
					int severity = marker.getAttribute(IMarker.SEVERITY, -1);
					if (severity == IMarker.SEVERITY_ERROR) {
						return CDAUIActivator.getWUIImageError();
					}
					else if (severity == IMarker.SEVERITY_WARNING) {
						hasWarning = true;
					}
				}
				if (hasWarning) {
					return CDAUIActivator.getWUIImageError();
				}

			}
			catch (CoreException e) {
				// ignore
			}
			return CDAUIActivator.getWUIImage();
		}
		return CDAUIActivator.getRegionImage();
	}

	/**
	 * Builds the prompt text as three message paragraphs, with each pair separated by a blank line
	 * made of two line separators.
	 */
	private static String getPerspectiveSwitchMessage() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage1);
		buffer.append(IZOSConstants.LINE_SEPARATOR);
		buffer.append(IZOSConstants.LINE_SEPARATOR);
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage2);
		buffer.append(IZOSConstants.LINE_SEPARATOR);
		buffer.append(IZOSConstants.LINE_SEPARATOR);

		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage3);

		return buffer.toString();
	}

	/**
	 * Decides whether to switch the page to the system management perspective. It asks the user
	 * unless DO_NOT_PROMPT_SWITCH_TO_SM is set; when that preference is set, the last saved
	 * SWITCH_TO_SM answer is used without a dialog.
	 */
	public static void promptAndSwitchToSMPerspective(IWorkbenchPartSite aSite) {
		Boolean switchToSMPerspective = CDAUIActivator.getDefault().getPreferenceStore().getBoolean("SWITCH_TO_SM");
		Boolean doNotShowPerspectiveSwith = CDAUIActivator.getDefault().getPreferenceStore().getBoolean("DO_NOT_PROMPT_SWITCH_TO_SM");

		if (!doNotShowPerspectiveSwith.booleanValue()) {
			// Shows Yes and No buttons, with Yes at index 0 as the default; the toggle starts from
			// the current suppression value, which is false on this path.
			MessageDialogWithToggle dialog = new MessageDialogWithToggle(aSite.getShell(),
					DAUIMessages.CDAUIUtilities_openSystemMangerPerspective_dialogtitle,
					CDAUIActivator.getCICSPlexImage(), getPerspectiveSwitchMessage(), MessageDialog.INFORMATION, new String[] {
							IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0,
					DAUIMessages.CDAUIUtilities_rememberMyDecision_dialogMessage, doNotShowPerspectiveSwith);

			int returnCode = dialog.open();
			// MessageDialogWithToggle returns IDialogConstants.YES_ID, which is 2, for the Yes
			// label button; No, closing the dialog or any other code counts as declining.
			if (returnCode == 2) {
				switchToSMPerspective = Boolean.TRUE;
			}
			else {
				switchToSMPerspective = Boolean.FALSE;
			}
			doNotShowPerspectiveSwith = Boolean.valueOf(dialog.getToggleState());

			// Both answers are stored and the preferences saved before any switch, so a ticked
			// toggle makes later calls skip the dialog and repeat this choice.
			CDAUIActivator.getDefault().getPreferenceStore().setValue("SWITCH_TO_SM", switchToSMPerspective.booleanValue());
			CDAUIActivator.getDefault().getPreferenceStore().setValue("DO_NOT_PROMPT_SWITCH_TO_SM", doNotShowPerspectiveSwith.booleanValue());
			CDAUIActivator.getDefault().savePluginPreferences();
		}
		if (switchToSMPerspective.booleanValue()) {
			IPerspectiveDescriptor smPerspectiveDescriptor = aSite.getPage().getWorkbenchWindow().getWorkbench().getPerspectiveRegistry()
					.findPerspectiveWithId("com.ibm.cics.core.ui.sm.perspective"); //$NON-NLS-1$
			aSite.getPage().setPerspective(smPerspectiveDescriptor);
		}
	}

	/**
	 * Looks up the deployment project from the WUI's grandparent in the model, then resolves it as
	 * for any project.
	 */
	private static ConnectionConfiguration getDAConnectionConfiguration(CICSSubSystem aWUI) {
		IProject project = DeploymentProjectRegistry.getProject(aWUI.getParent().getParent());
		return getDAConnectionConfiguration(project);
	}

	/**
	 * Reads the DA connection configuration id stored in the project's preferences and returns the
	 * matching configuration from the shared store. Returns null for a null project, when syncing
	 * the preference node fails, when no CONNECTIONCONFIG id is stored, and when the store has no
	 * configuration with that id.
	 */
	public static ConnectionConfiguration getDAConnectionConfiguration(IProject project) {
		Debug.enter(logger, CDAUIUtilities.class.getName(), "getDAConnectionConfiguration"); //$NON-NLS-1$
		if (project == null) {
			return null;
		}

		ProjectScope projectScope = new ProjectScope(project);
		IEclipsePreferences node = projectScope.getNode("com.ibm.cics.cda.ui.cicsdeployment");
		try {
			// Syncing pulls in changes to the project preference storage before the keys are read.
			node.sync();
		}
		catch (BackingStoreException e) {
			Debug.event(logger, CDAUIUtilities.class.getName(), "getDAConnectionConfiguration"); //$NON-NLS-1$
			return null;
		}

		String daConnectionID = node.get("CONNECTIONCONFIG", "");
		ConnectionConfiguration cdaConnConfiguration = null;
		if (StringUtil.hasContent(daConnectionID)) {
			IConnectionConfigurationStore connectionConfigurationStore = UIPlugin.getDefault().getConnectionConfigurationStore();
			cdaConnConfiguration = connectionConfigurationStore.findConfiguration("com.ibm.cics.cda.comm.daconnection", daConnectionID);
			// When the id is stored but the store lacks it, a configuration is rebuilt from the
			// NAME, HOST and PORT keys plus one key per extended attribute of the DA descriptor,
			// and it is registered with the connection manager; this call still returns null. A
			// missing or non-numeric PORT makes parseInt throw NumberFormatException.
			if (cdaConnConfiguration == null) {

				ConnectionManager connectionManager = UIPlugin.getDefault().getConnectionManager();
				String name = node.get("NAME", "");
				int port = Integer.parseInt(node.get("PORT", ""));
				String host = node.get("HOST", "");

				// The last argument, the credentials id, is empty for the rebuilt configuration.
				ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration(daConnectionID, name, host, port, "");
				IConnectionDescriptor connectionDescriptor = CDAUIUtilities.getDAConnectionDescriptor();
				List<IConnectionDescriptor.ExtendedAttribute> extendedAttributes = connectionDescriptor.getExtendedAttributes();
				for (IConnectionDescriptor.ExtendedAttribute extendedAttribute : extendedAttributes) {
					String key = extendedAttribute.getKey();
					connectionConfiguration.setExtendedAttribute(key, node.get(key, ""));
				}
				connectionManager.updateConfiguration(connectionDescriptor.getId(), connectionConfiguration);
			}
		}
		Debug.exit(logger, CDAUIUtilities.class.getName(), "getDAConnectionConfiguration", cdaConnConfiguration); //$NON-NLS-1$
		return cdaConnConfiguration;
	}

	/**
	 * Opens the editor for a model element, or activates one already open on it. A match is found
	 * by calling equals between a freshly built CICSSubsystemEditorInput and each open editor's
	 * input. A PartInitException from restoring or opening is swallowed, and then nothing opens.
	 */
	public static void openEditor(IModelElement aModelElement, IWorkbenchPartSite aSite) {
		IFile file = DeploymentProjectRegistry.getFile(aModelElement);
		IEditorInput newEditorInput = new CICSSubsystemEditorInput(aModelElement, file);

		try {

			for (IEditorReference editorRef : aSite.getPage().getEditorReferences()) {
				IEditorInput existingEditorInput = editorRef.getEditorInput();
				if (newEditorInput.equals(existingEditorInput)) {
					// Passing true restores an editor that is listed but not yet created, so
					// activate receives a live part.
					IEditorPart editor = editorRef.getEditor(true);
					aSite.getPage().activate(editor);
					return;
				}
			}
			aSite.getPage().openEditor(newEditorInput, getEditorID(aModelElement));
		}
		catch (PartInitException e) {
			// ignore
		}
	}

	/**
	 * Creates a push button that opens the editor for one fixed element; the listener captures the
	 * element and site when the button is made.
	 */
	public static Button createOpenButton(Composite aComposite, final IModelElement aModelElement, FormToolkit aToolkit,
			final IWorkbenchPartSite aSite) {
		final Button openRegionButton = aToolkit.createButton(aComposite, DAUIMessages.CDAUIUtilities_openRegionButton, SWT.PUSH);
		openRegionButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openEditor(aModelElement, aSite);
			}
		});

		TableWrapData data = new TableWrapData(8);
		openRegionButton.setLayoutData(data);

		return openRegionButton;
	}

	/**
	 * Maps a model element to the id of the editor that shows it, or null when no branch matches.
	 * The branches are tested in order and the first instanceof that holds wins, so CMASSystem is
	 * checked before CICSSubSystem.
	 */
	private static String getEditorID(IModelElement aModelElement) {
		if (aModelElement instanceof CMASSystem) {
			return CICSCMASEditor.ID;
		}
		else if (aModelElement instanceof CICSSubSystem) {
			return CICSRegionEditor.ID;
		}
		else if (aModelElement instanceof CICSPlexElement) {
			return CICSPlexEditor.ID;
		}
		else if (aModelElement instanceof DB2SubSystem) {
			return CICSDB2SubsystemEditor.ID;
		}
		else if (aModelElement instanceof MQSubSystem) {
			return CICSMQSubsystemEditor.ID;
		}
		else if (aModelElement instanceof MVSImage) {
			return MVSImageEditor.ID;
		}
		else if (aModelElement instanceof CICSCFDataSubSystem) {
			return "com.ibm.cics.cda.ui.cicscfdatatable.editor";
		}
		else if (aModelElement instanceof CICSTSQSubSystem){
			return "com.ibm.cics.cda.ui.cicstsq.rich.editor";
		} 
		else if (aModelElement instanceof CICSNameCounterSubSystem){
			return "com.ibm.cics.cda.ui.cicsnamecounter.rich.editor";
		}
		return null;
	}

	/**
	 * Creates an Open button tied to a table whose items hold IModelElement data. The button
	 * starts disabled and follows the selection, enabled only when the first selected row has an
	 * editor id. Pressing it opens an editor for each selected row in selection order. A
	 * double-click (default selection) opens only when exactly one row is selected and that row
	 * has an editor id.
	 */
	public static Button createOpenButton(Composite aComposite, final Table aTable, FormToolkit aToolkit, final IWorkbenchPartSite aSite) {
		final Button openRegionButton = aToolkit.createButton(aComposite, DAUIMessages.CDAUIUtilities_openButtonName, SWT.PUSH);
		openRegionButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				for (TableItem regionTreeItem : aTable.getSelection()) {
					// Each row's data must be an IModelElement; any other data makes this cast
					// throw ClassCastException.
					IModelElement modelElement = (IModelElement) regionTreeItem.getData();
					openEditor(modelElement, aSite);
				}
			}

		});
		openRegionButton.setEnabled(false);

		aTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String editorID = null;
				// Only the first selected row decides the state: with row A (has an editor) and
				// row B (none) selected in that order, the button is enabled.
				if (aTable.getSelectionCount() > 0) {
					IModelElement aModelElement = (IModelElement) aTable.getSelection()[0].getData();
					editorID = getEditorID(aModelElement);
				}
				openRegionButton.setEnabled(editorID != null);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				if (aTable.getSelectionCount() == 1) {
					IModelElement aModelElement = (IModelElement) aTable.getSelection()[0].getData();
					if (getEditorID(aModelElement) != null) {
						openEditor(aModelElement, aSite);
					}
				}
			}
		});

		TableWrapData data = new TableWrapData(128);
		openRegionButton.setLayoutData(data);

		return openRegionButton;
	}

	/**
	 * The control's layout data must be null or a TableWrapData, or the cast throws
	 * ClassCastException. Null layout data is replaced by a new TableWrapData before the maximum
	 * width is set; existing data is changed in place.
	 */
	public static void setTableWrapWidth(Control aControl, int width) {
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		if (data == null) {
			data = new TableWrapData(256);
			aControl.setLayoutData(data);
		}
		data.maxWidth = width;
	}

	/**
	 * Follows the same layout-data rule as setTableWrapWidth; besides the height hint, it also
	 * sets the vertical alignment and makes the control take extra vertical space.
	 */
	public static void setTableWrapHeight(Control aControl, int height) {
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		if (data == null) {
			data = new TableWrapData(256);
			aControl.setLayoutData(data);
		}
		data.heightHint = height;
		data.valign = 128;
		data.grabVertical = true;
	}

	public static void alignMiddleVertical(Label label) {
		TableWrapData data = new TableWrapData();
		data.valign = 32;
		label.setLayoutData(data);
	}

	/**
	 * Creates a label that shows only an image and spans aSpan columns of a TableWrap layout.
	 */
	public static Label createLabel(Composite parentComposite, Image anImage, int aSpan, FormToolkit aFormToolkit) {
		Label label = aFormToolkit.createLabel(parentComposite, "");
		label.setImage(anImage);
		TableWrapData data = new TableWrapData();
		data.colspan = aSpan;
		label.setLayoutData(data);
		return label;
	}

	/**
	 * Creates a hyperlink that opens the editor for an element, followed by a companion label
	 * showing the element's name. The element is kept on the hyperlink under the IModelElement
	 * class name key and read back on each activation, so a null element makes the link do
	 * nothing. The label is stored under the Label class name key so that updateOpenHyperlink can
	 * change its text later.
	 */
	public static Hyperlink createOpenHyperlink(Composite aComposite, final IModelElement aModelElement, final String labelText,
			FormToolkit aToolkit, final IWorkbenchPartSite aSite) {

		final Hyperlink openHyperlink = aToolkit.createHyperlink(aComposite, labelText, SWT.NONE);
		openHyperlink.setData(IModelElement.class.getName(), aModelElement);
		openHyperlink.addHyperlinkListener(new IHyperlinkListener() {

			public void linkExited(HyperlinkEvent e) {
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkActivated(HyperlinkEvent e) {
				IModelElement aModelElement = (IModelElement) openHyperlink.getData(IModelElement.class.getName());
				if (aModelElement != null) {
					openEditor(aModelElement, aSite);
				}
			}
		});

		openHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			// The accessible name joins the link text with the name of the element captured at
			// creation, or with the none message when that element is null; link text "Open" and
			// element ABC give "Open ABC".
			public void getName(AccessibleEvent e) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(labelText);
				if (aModelElement != null) {
					buffer.append(" "); //$NON-NLS-1$
					buffer.append(aModelElement.getName());
				} else {
					buffer.append(DAUIMessages.Hyperlink_contents_none);
				}
				e.result = buffer.toString();
				
			}
		});

		TableWrapData data = new TableWrapData();
		data.valign = 32;
		openHyperlink.setLayoutData(data);

		// The label is created right after the link, so in the parent's layout it fills the next
		// cell; a null element gives an empty label.
		Label label = aToolkit.createLabel(aComposite, aModelElement == null ? "" : aModelElement.getName());
		alignMiddleVertical(label);
		openHyperlink.setData(Label.class.getName(), label);

		return openHyperlink;
	}

	/**
	 * Rebuilds the tree from scratch. Existing items are removed, then one top-level item is added
	 * per group, in the order given by DAUIUtilities.asSortedCollection, and each is filled
	 * recursively. A null collection leaves the tree empty.
	 */
	public static void populateGroupsTree(Tree groupsTree, Collection<CICSGroup> cicsGroups) {
		if (groupsTree.getItemCount() > 0) {
			groupsTree.removeAll();
		}

		if (cicsGroups != null) {
			// The raw Collection cast lets the typed collection be passed to asSortedCollection.
			for (IModelElement group : DAUIUtilities.asSortedCollection((Collection) cicsGroups)) {
				TreeItem treeItem = new TreeItem(groupsTree, SWT.NONE);
				treeItem.setText(group.getName());
				treeItem.setData(group);
				treeItem.setImage(CDAUIActivator.getSystemGroupImage());

				populateGroupsTree(treeItem);
			}
		}
	}

	/**
	 * Fills one group item with its child groups first, each filled recursively, and then with the
	 * group's regions as leaf items labelled by CICSSubSystemLabelProvider. The item's data must
	 * be a CICSGroup, and the recursion goes as deep as the groups are nested.
	 */
	private static void populateGroupsTree(TreeItem aTreeItem) {
		CICSSubSystemLabelProvider labelProvider = new CICSSubSystemLabelProvider();

		CICSGroup group = (CICSGroup) aTreeItem.getData();

		for (Iterator groupIterator = DAUIUtilities.asSortedCollection(group.getGroups()).iterator(); groupIterator.hasNext();) {
			IModelElement childGroup = (IModelElement) groupIterator.next();
			TreeItem treeItem = new TreeItem(aTreeItem, SWT.NONE);
			treeItem.setText(childGroup.getName());
			treeItem.setData(childGroup);
			treeItem.setImage(CDAUIActivator.getSystemGroupImage());

			populateGroupsTree(treeItem);
		}

		for (Iterator regionIterator = DAUIUtilities.asSortedCollection(group.getRegions()).iterator(); regionIterator.hasNext();) {
			IModelElement cicsRegion = (IModelElement) regionIterator.next();
			TreeItem treeItem = new TreeItem(aTreeItem, SWT.NONE);
			treeItem.setText(labelProvider.getText(cicsRegion));
			treeItem.setData(cicsRegion);
			treeItem.setImage(CDAUIActivator.getRegionImage());
		}
	}

	/**
	 * Returns the system management descriptor id for a WUI connection type, or null for a type
	 * not in the map; "cmci", for example, gives the sm.connection id.
	 */
	public static String getSmConnectionId(Object typeAttribute) {
		if (smTypes == null) {
			smTypes = initSmTypesMap();
		}
		return smTypes.get(typeAttribute);
	}

	/**
	 * Connects using the WUI's own connection type, as a plain connection rather than the primary
	 * one.
	 */
	public static IConnection getAuthenticatedConnection(CICSSubSystem aWUI) throws ConnectionException {
		return getAuthenticatedConnection(aWUI, aWUI.getConnectionType(), false);
	}

	/**
	 * Gets or creates a system management configuration for the WUI and connects with it. The
	 * "cmci" type uses the CMCI port and "smdata" the CPSM data port; any other type leaves the
	 * port at -1 and the descriptor id null. Names are derived from the applid: applid ABC gives
	 * the name "[DA] ABC" and the id "id-[DA] ABC", so calls for the same applid and type look up
	 * the same configuration id.
	 */
	public static IConnection getAuthenticatedConnection(CICSSubSystem aWUI, String aType, boolean makePrimarySMConnection) throws ConnectionException {

		int port = -1;
		String smConnectionId = null;
		if (aType.equals("cmci")) {
			// parseInt throws NumberFormatException when the port string is empty or not a number.
			port = Integer.parseInt(aWUI.getCMCIPort());
			smConnectionId = "com.ibm.cics.sm.comm.sm.connection";
		} else if (aType.equals("smdata")) {
			port = Integer.parseInt(aWUI.getCPSMDataPort());
			smConnectionId = "com.ibm.cics.sm.comm.cpsm.connection";
		}

		ConnectionManager connectionManager = UIPlugin.getDefault().getConnectionManager();
		ConnectionRegistry.getConfigurationStore();
		ConnectionRegistry connectionRegistry = ConnectionRegistry.getConnectionRegistry();

		String connName = new StringBuilder("[DA] ").append(aWUI.getApplid()).toString();
		String connectionID = new StringBuilder("id-").append(connName).toString();
		String hostName = aWUI.getHostName();

		IConnectionDescriptor wuiConnectionDescriptor = connectionRegistry.find(smConnectionId);
		ConnectionConfiguration smConfiguration = connectionManager.findConfiguration(smConnectionId, connectionID);
		// A new configuration takes its credentials id from the project's DA configuration, or an
		// empty id when none is found, and it is registered under the descriptor before
		// connecting.
		if (smConfiguration == null) {
			ConnectionConfiguration cdaConnConfiguration = getDAConnectionConfiguration(aWUI);
			smConfiguration = new ConnectionConfiguration(connectionID, connName, hostName, port,
					cdaConnConfiguration == null ? "" : cdaConnConfiguration.getCredentialsID());
			connectionManager.updateConfiguration(wuiConnectionDescriptor.getId(), smConfiguration);
		}
		IConnectingInfo smConnectinInfo = connectionManager.getConnectingInfo(smConfiguration, wuiConnectionDescriptor, true);
		// With makePrimarySMConnection set, the descriptor and configuration are connected
		// directly and null is returned, so callers get no connection object on this path.
		if (makePrimarySMConnection) {
			connectionManager.connect(wuiConnectionDescriptor, smConfiguration);
			return null;
		}
		return connectionManager.connect(smConnectinInfo);
	}

	/**
	 * Returns the DA connection for the project, looked up by the DA descriptor id and the
	 * configuration's id; it starts no connection itself, and it returns null when the project has
	 * no DA configuration.
	 */
	public static IConnection getAuthenticatedDAConnection(IProject project) throws ConnectionException {
		ConnectionConfiguration daConnectionConfiguration = getDAConnectionConfiguration(project);
		if (daConnectionConfiguration == null) {
			return null;
		}
		String daConnectionID = daConnectionConfiguration.getID();

		IConnection connection = UIPlugin.getDefault().getConnectionManager().findConnectionByIds("com.ibm.cics.cda.comm.daconnection", daConnectionID);
		return connection;
	}

	/**
	 * Adds one child item per subsystem under parentItem, grouped into folder items by subsystem
	 * class, then adds each folder's child count to its label. Folders are made on demand and
	 * tagged with the subsystem class, their plain label and, for WUI regions, an IS_WUI flag,
	 * which getSubSystemItem uses to find them again. Existing children are not removed, so each
	 * call adds new items.
	 */
	public static void updateUI(final List<ISubSystem> subSystems, TreeItem parentItem) {
		new ConnectedRegionDecorator();
		
		// Sorts the caller's list in place by name, which orders the children and requires a
		// modifiable list.
		Collections.sort(subSystems, new Comparator<ISubSystem>() {

			@Override
			public int compare(ISubSystem first, ISubSystem second) {
				return first.getName().compareTo(second.getName());
			}
			
		});
		for (ISubSystem subSystem : subSystems) {

			TreeItem subSystemItem = getSubSystemItem(parentItem, subSystem);

			if (subSystemItem == null) {
				subSystemItem = new TreeItem(parentItem, SWT.NONE);
				subSystemItem.setData(ISubSystem.class.getName(), subSystem.getClass());
				String originalLabel = DAUIMessages.getSubSystemTypeDescription(subSystem);
				subSystemItem.setText(originalLabel);
				subSystemItem.setData(ORIGINAL_LABEL, originalLabel);
				subSystemItem.setImage(Activator.getImage("IMG_FOLDER"));
				
	            if (subSystem instanceof CICSSubSystem && ((CICSSubSystem) subSystem).isWUI()) {
	            	subSystemItem.setData("IS_WUI", Boolean.TRUE);
	            }

			}

			// WUI children store their subsystem under the ISubSystem key; other children carry no
			// data.
			if (subSystem instanceof CICSSubSystem && ((CICSSubSystem)subSystem).isWUI()) {
				CICSSubSystem cicsSubSystem = (CICSSubSystem) subSystem;
	            

				TreeItem childItem = new TreeItem (subSystemItem, 0);
				String fileName = subSystem.getName();
				childItem.setText (fileName);
				childItem.setImage(CDAUIActivator.getWUIImageDisconnected());
				childItem.setData(ISubSystem.class.getName(), cicsSubSystem);
				
			} else {
				TreeItem childItem = new TreeItem (subSystemItem, 0);
				String fileName = subSystem.getName();
				childItem.setText (fileName);
				childItem.setImage(CDAUIActivator.getImage(subSystem.getFileType()));
			}

		}

		// Only top-level items that carry the class key are relabelled: a folder X with 3 children
		// becomes "X (3)", and ORIGINAL_LABEL stops a later call from producing "X (3) (4)".
		for (TreeItem topLevelTreeItem : parentItem.getItems()) {
			if (topLevelTreeItem.getData(ISubSystem.class.getName()) != null) {
				String originalLabel = (String) topLevelTreeItem.getData(ORIGINAL_LABEL);
				topLevelTreeItem.setText(originalLabel + " (" + topLevelTreeItem.getItemCount() + ")"); 
			}
			
		}

	}
    
	/**
	 * Does the same grouping and counting as the TreeItem version, with the MVS image's subsystems
	 * as top-level folders of the tree; a null image changes nothing.
	 */
	public static void updateUI(MVSImage mvsImage, Tree aTree) {
		if (mvsImage == null) {
			return;
		}
		new ConnectedRegionDecorator();

		// The list returned by getSubSystems is sorted in place, as in the other overload.
		List<ISubSystem> subSystems = mvsImage.getSubSystems();
		
		Collections.sort(subSystems, new Comparator<ISubSystem>() {

			@Override
			public int compare(ISubSystem first, ISubSystem second) {
				return first.getName().compareTo(second.getName());
			}
			
		});

		for (ISubSystem subSystem : subSystems) {

			TreeItem subSystemItem = getSubSystemItem(aTree, subSystem);

			if (subSystemItem == null) {
				subSystemItem = new TreeItem(aTree, SWT.NONE);
				subSystemItem.setData(ISubSystem.class.getName(), subSystem.getClass());
				String originalLabel = DAUIMessages.getSubSystemTypeDescription(subSystem);
				subSystemItem.setText(originalLabel);
				subSystemItem.setData(ORIGINAL_LABEL, originalLabel);
				subSystemItem.setImage(Activator.getImage("IMG_FOLDER"));

	            if (subSystem instanceof CICSSubSystem && ((CICSSubSystem) subSystem).isWUI()) {
	            	subSystemItem.setData("IS_WUI", Boolean.TRUE);
	            }
				
			}

			if (subSystem instanceof CICSSubSystem && ((CICSSubSystem)subSystem).isWUI()) {
				CICSSubSystem cicsSubSystem = (CICSSubSystem) subSystem;
	            

				TreeItem childItem = new TreeItem (subSystemItem, 0);
				String fileName = subSystem.getName();
				childItem.setText (fileName);
				childItem.setImage(CDAUIActivator.getWUIImageDisconnected());
				childItem.setData(ISubSystem.class.getName(), cicsSubSystem);
				
			} else {
				TreeItem childItem = new TreeItem (subSystemItem, 0);
				String fileName = subSystem.getName();
				childItem.setText (fileName);
				childItem.setImage(CDAUIActivator.getImage(subSystem.getFileType()));
			}

		}

		for (TreeItem topLevelTreeItem : aTree.getItems()) {
			if (topLevelTreeItem.getData(ISubSystem.class.getName()) != null) {
				String originalLabel = (String) topLevelTreeItem.getData(ORIGINAL_LABEL);
				topLevelTreeItem.setText(originalLabel + " (" + topLevelTreeItem.getItemCount() + ")"); 
			}
			
		}

	}

	/**
	 * Finds the child folder whose stored class is exactly the subsystem's runtime class; the
	 * comparison is by identity, so subclasses do not match. For subsystems that are not
	 * CICSSubSystem, or that are CMASSystem, the class alone decides. Other CICS subsystems also
	 * need the folder's IS_WUI flag to equal isWUI(), which keeps WUI and non-WUI regions of one
	 * class in separate folders. Returns null when no folder matches.
	 */
	public static TreeItem getSubSystemItem(TreeItem aTreeItem, ISubSystem aSubSystem) {
		for (TreeItem treeItem : aTreeItem.getItems()) {
			Class<ISubSystem> subSystemClass = (Class) treeItem.getData(ISubSystem.class.getName());
			if (subSystemClass == aSubSystem.getClass()) {
				if (!(aSubSystem instanceof CICSSubSystem) || aSubSystem instanceof CMASSystem) {
					return treeItem;
				}
				boolean isWUI = ((CICSSubSystem) aSubSystem).isWUI();
				// The identity test works because the updateUI methods store the flag as
				// Boolean.TRUE; a missing flag reads as null and so counts as false.
				boolean itemIsWUI = treeItem.getData("IS_WUI") == Boolean.TRUE;
				if (isWUI && itemIsWUI) {
					return treeItem;
				} else if (!isWUI && !itemIsWUI) {
					return treeItem;
				}
			}
		}
		return null;
	}
	
	/**
	 * Uses the same matching as the TreeItem overload, applied to the tree's top-level items.
	 */
	public static TreeItem getSubSystemItem(Tree aTree, ISubSystem aSubSystem) {
		for (TreeItem treeItem : aTree.getItems()) {
			Class<ISubSystem> subSystemClass = (Class) treeItem.getData(ISubSystem.class.getName());
			if (subSystemClass == aSubSystem.getClass()) {
				if (!(aSubSystem instanceof CICSSubSystem) || aSubSystem instanceof CMASSystem) {
					return treeItem;
				}
				boolean isWUI = ((CICSSubSystem) aSubSystem).isWUI();
				boolean itemIsWUI = treeItem.getData("IS_WUI") == Boolean.TRUE;
				if (isWUI && itemIsWUI) {
					return treeItem;
				} else if (!isWUI && !itemIsWUI) {
					return treeItem;
				}
			}
		}
		return null;
	}
	
	/**
	 * Looks up the DA connection descriptor in the shared connection registry by its fixed id.
	 */
	public static IConnectionDescriptor getDAConnectionDescriptor() {
		return ConnectionRegistry.getConnectionRegistry().find("com.ibm.cics.cda.comm.daconnection");
	}
	
    /**
     * Sums the children of each direct child, that is, the grandchildren: folders holding 3 and 2
     * items give 5.
     */
    public static int countNodesOfChildren(TreeItem newSubSystemsTreeItem) {
        int total = 0;
        for (TreeItem child : newSubSystemsTreeItem.getItems()) {
            total += child.getItemCount();
        }
        return total;
    }
    
    /**
     * Returns the first character when it is a digit from 0 to 9, otherwise null; an empty string
     * gives null, and "1ABC" gives '1'.
     */
    public static Character startsWithNumeric(String aString) {
        if (aString.length() > 0) {
            // Only the first byte in the platform default charset is tested; a non-ASCII first
            // character gives a negative byte, which casts to a char above '9' and so yields null.
            char firstCharacter = (char)(aString.getBytes()[0]);
            if (firstCharacter <= '9' && firstCharacter >= '0') {
                return Character.valueOf(firstCharacter);
            }
        }
        return null;
    }

    /**
     * Returns the first byte that is not 'A' to 'Z' or '0' to '9', cast to a char. Lowercase
     * letters count as invalid. An empty string gives null.
     */
    public static Character findInvalidCICSCharacter(String aString) {
        for (byte aByte : aString.getBytes()) {
            // Bytes come from the platform default charset; a negative byte from a non-ASCII
            // character casts to a char above 'Z' and is returned as invalid.
            char aCharacter = (char)aByte;
            if ((aCharacter <= 'Z' && aCharacter >= 'A') || (aCharacter <= '9' && aCharacter >= '0')) {

            } else {
                return Character.valueOf(aCharacter);
            }
        }
        return null;
    }

	/**
	 * Updates only the companion label made by createOpenHyperlink, and leaves a hyperlink without
	 * one alone. The element stored on the link, which activation opens, and the accessible name
	 * stay unchanged.
	 */
	public static void updateOpenHyperlink(Hyperlink aHyperlink, IModelElement aModelElement) {
		Label aLabel = (Label) aHyperlink.getData(Label.class.getName());
		if (aLabel != null) {
			if (aModelElement != null) {
				aLabel.setText(aModelElement.getName());
			} else {
				aLabel.setText("");
			}
		}
		
	}
}
