package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DACompareUtilities;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.ui.editors.UpdateException;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A Property Sheet which is used on the Deployment Assistant Editor form pages.
 * 
 */
public abstract class DAEditorPropertySheet implements FormEditorConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor Inc. 2014, 2015"
			+ ""
			+ " All Rights Reserved. US Government Users Restricted Rights - Use,"
			+ " duplication or disclosure restricted by GSA ADP Schedule Contract"
			+ " with Sample Vendor Inc.";

	private static final Logger logger = Logger.getLogger(DAEditorPropertySheet.class.getPackage().getName());
	private final static String CLASS_NAME = DAEditorPropertySheet.class.getName();

	protected Map<TreeItem, String> categoryTreeItemToCategory = new HashMap<>();
	private CICSRegionAttributesResponse serverResponse;

	/**
	 * The width of the properties column which shows the name of the property, in pixels.
	 * 
	 */
	private static final int NAME_COLUMN_WIDTH = 200;

	/**
	 * The width of the properties column which shows the value of the property, in pixels.
	 * 
	 */
	private static final int VALUE_COLUMN_WIDTH = 100;

	/**
	 * Space for the value column, to allow for subsequent editing of values. In pixels
	 * 
	 */
	private static final int VALUE_COLUMN_WIDTH_PADDING = 2;

	/**
	 * Data key for tree items to indicate they have update errors.
	 */
	private static final String UPDATE_ERRORS = "UPDATE_ERRORS"; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(DAEditorPropertySheet.class);

	/**
	 * A colour to use for properties with no associated value, i.e. those which are read only.
	 */
	protected Color READ_ONLY;

	/**
	 * A cached font of the normal form.
	 */
	private Font NORMAL_FONT;

	/**
	 * A cached bold font
	 */
	private Font BOLD_FONT;

	/**
	 * The editor input object.
	 */
	protected ICICSAsset daEditorInput;

	DACompareEditorTopPanel topPanel;

	/**
	 * Used to display the property value in the status bar.
	 * 
	 */

	private final StatusMethod statusMethod;

	/**
	 * Maps property IDs to the corresponding tree item in the tree.
	 * 
	 */
	protected Map<Object, TreeItem> idsToPropertySheetTreeItems = new HashMap<Object, TreeItem>();

	/**
	 * The properties for the DA connection which is associated with the currently active DA editor.
	 * 
	 */
	private Map<String, String> daConnectionAttributes = new HashMap<String, String>();

	/**
	 * The general properties to be shown for the CICS address space.
	 * 
	 */
	private Map<String, String> generalAttributes = new HashMap<String, String>();

	/**
	 * The properties for any CICS plex address space.
	 * 
	 */
	private Map<String, String> managedCICSRegionAttributes = new HashMap<String, String>();

	/**
	 * The properties for the associated WUI for the application.
	 * 
	 */
	private Map<String, String> wuiAttributes = new HashMap<String, String>();

	/**
	 * A tree editor.
	 */
	private TreeEditor treeEditor;

	/**
	 * Set true to show just modifiable properties. Default is show all properties.
	 */
	protected boolean showOnlyEditableAttributes;

	/**
	 * True if the tab folder with the properties in it is active.
	 */
	private boolean isActive = false;

	/**
	 * True if the CPSM attributes should be shown.
	 */
	private final boolean cpsm;

	/**
	 * True if the WUI attributes should be shown.
	 */
	private final boolean wui;

	/**
	 * The column to place the Value column in the tree.
	 */
	private int valueColumnNumber = 2;

	private List<String[]> out1 = new ArrayList<String[]>();
	private List<String[]> out2 = new ArrayList<String[]>();

	private TreeColumn valueColumn;

	private TreeColumnLayout treeLayout;

	Tree tree;

	Text filterText;

	private final String addressSpaceDisplayName;

	private TreeItem sitOverridesCategory;

	private List<String[]> sitOverridePairs = new ArrayList<String[]>();

	/**
	 * Simple {@link ErrorNotifier} impementation on top of {@link IMessageController}.
	 */
	private static class MessageControllerErrorAdapter implements ErrorNotifier {
		private final IMessageController controller;

		public MessageControllerErrorAdapter(IMessageController controller) {
			this.controller = controller;
		}

		@Override
		public void recordError(IError error) {
			controller.recordError(error);
		}

		@Override
		public void clearError(IError error) {
			controller.clearError(error);
		}

	}

	/**
	 * Simple {@link StatusMethod} impementation on top of {@link IMessageController}.
	 */
	private static class MessageControllerStatusAdapter implements StatusMethod {
		private final IMessageController controller;

		public MessageControllerStatusAdapter(IMessageController controller) {
			this.controller = controller;
		}

		@Override
		public void setMessage(String message) {
			controller.setStatusMessage(message);
		}
	}

	/**
	 * Interface for notifying when update errors occur/are cleared.
	 * 
	 */
	private interface ErrorNotifier {
		/**
		 * Record the error.
		 * 
		 * @param error
		 *            The error.
		 */
		public void recordError(IError error);

		public void clearError(IError error);
	}

	private interface StatusMethod {
		public void setMessage(String message);
	}

	/**
	 * The same controller serves as both error sink and status line. The input is set after the
	 * tree exists, so the initial population runs here.
	 */
	public DAEditorPropertySheet(Composite container, ICICSAsset editorInput, IMessageController controller,
			IUndoContext undoContext, boolean showFilter, String addressSpaceDisplayName, boolean cpsm, boolean wui) {
		this(container, new MessageControllerErrorAdapter(controller), undoContext,
				new MessageControllerStatusAdapter(controller), showFilter, addressSpaceDisplayName, cpsm, wui);
		setInput(editorInput);

	}

	/**
	 * Constructor defaults to no filtering.
	 */
	private DAEditorPropertySheet(Composite container, ErrorNotifier errorNotifier, IUndoContext undoContext,
			StatusMethod method, boolean showFilter, String addressSpaceDisplayName, boolean cpsm, boolean wui) {

		statusMethod = method;
		this.addressSpaceDisplayName = addressSpaceDisplayName;
		this.wui = wui;
		this.cpsm = cpsm;
		// Get the initial container layout correct.
		container.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).create());

		final Composite inner = new Composite(container, SWT.NONE);
		inner.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		createTree(inner);
		addTreeListeners();
		initializeFonts();
		// The fonts and colour must be set before any item is created, because setTreeItemReadOnly
		// uses READ_ONLY.
		treeEditor = new TreeEditor(tree);
	}

	private void createTree(Composite container) {
		tree = new Tree(container, SWT.SINGLE | SWT.HIDE_SELECTION | SWT.FULL_SELECTION);
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		treeLayout = new TreeColumnLayout();
		container.setLayout(treeLayout);
		TreeColumn nameColumn = new TreeColumn(tree, SWT.NONE);
		nameColumn.setText(DAUIMessages.DACompareEditor_NameColumn);
		treeLayout.setColumnData(nameColumn, new ColumnPixelData(NAME_COLUMN_WIDTH));

		initializeAnyColumnsBetweenNameAndValue(treeLayout);

		valueColumn = new TreeColumn(tree, SWT.NONE);
		valueColumn.setText(DAUIMessages.DACompareEditor_ValueColumn);
		treeLayout.setColumnData(valueColumn, new ColumnPixelData(VALUE_COLUMN_WIDTH));

		// Draws the conflict image just left of the cell origin, centred vertically in the row,
		// for any item whose UPDATE_ERRORS data holds a non-empty error list. Items without that
		// data are painted normally.
		tree.addListener(SWT.PaintItem, new Listener() {
			@SuppressWarnings("unchecked")
			public void handleEvent(Event event) {
				TreeItem item = (TreeItem) event.item;
				List<UpdateException.PropertyError> errors = (List<UpdateException.PropertyError>) item.getData(UPDATE_ERRORS);
				if (errors != null && !errors.isEmpty()) {
					Image image = Activator.getImage("REMOTE_CONFLICT");
					// The x position is the left edge of the paint area less the image width, so
					// the icon sits immediately before the cell content.
					int x = event.x - image.getBounds().width;
					int itemHeight = tree.getItemHeight();
					int imageHeight = image.getBounds().height;
					int y = event.y + (itemHeight - imageHeight) / 2;

					event.gc.drawImage(image, x, y);
				}
			}
		});
	}

	private void addTreeListeners() {
		tree.addTreeListener(new TreeListener() {

			@Override
			public void treeCollapsed(TreeEvent e) {
				// The tree really has collapsed at this point so do not
				// update the width right now.
				Display.getCurrent().asyncExec(new Runnable() {

					@Override
					public void run() {
						updateValuecolumnMinimumWidthToPackedWidth();
					}
				});
			}

			@Override
			public void treeExpanded(TreeEvent e) {
				// The tree really has expanded at this point so do not
				// update the width right now.
				Display.getCurrent().asyncExec(new Runnable() {

					@Override
					public void run() {
						updateValuecolumnMinimumWidthToPackedWidth();
					}
				});
			}
		});

		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// The space key opens the editor for a single selected item, matching the mouse
				// behaviour for keyboard users.
				if (e.keyCode == ' ') {
					if (tree.getSelectionCount() == 1) {
						activateEditor(tree.getSelection()[0]);
					}
				}
			}
		});

		tree.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				String contextId = getCurrentSelectionHelpContextId();
				if (contextId != null) {
					FLHSupport.requestSynchronizeShownHelp(contextId);
				}
			}
		});

		tree.addMouseListener(new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
				Tree tree = (Tree) e.widget;
				int y = e.y;
				tree.getItems();
				tree.getItemHeight();

				// Contains the TreeItem (if any); referenced at position 0 in the Object[].
				Object[] result = calculateItem(tree.getItems(), e.y, tree.getItemHeight());
				TreeItem clickedItem = (TreeItem) result[0];

				if (clickedItem != null) {
					TreeColumn[] treeColumns = tree.getColumns();
					// The editor is activated only when there are exactly two columns and the
					// click lands right of the first column. A subclass that adds columns in
					// between turns click activation off.
					if (treeColumns.length == 2) {
						if (e.x > treeColumns[0].getWidth()) {
							activateEditor(clickedItem);
						}
					}
				}
			}

			@Override
			public void mouseUp(MouseEvent e) {
			}

			// Finds the item under a y offset by walking the visible rows in display order,
			// subtracting one item height per row and descending only into expanded items. Returns
			// { item, remainder }, or { null, remainder } when the offset lies past these rows so
			// the caller can keep counting. With a height of 20 and y = 45, the first row leaves
			// 25, the second leaves 5, and the third row is hit. Scrolling and the header are not
			// taken into account.
			private Object[] calculateItem(TreeItem[] treeItems, int remainder, int itemHeight) {
				for (TreeItem treeItem : treeItems) {
					if (remainder < itemHeight)
						return new Object[] { treeItem, remainder };

					remainder -= itemHeight;

					if (treeItem.getExpanded()) {
						// A miss inside an expanded child list hands back the reduced remainder so
						// the walk continues with the next sibling from the right place.
						Object[] result = calculateItem(treeItem.getItems(), remainder, itemHeight);
						if (result[0] != null)
							return result;
						else
							remainder = ((Integer) result[1]).intValue();
					}
				}
				return new Object[] { null, remainder };
			}
		});

		tree.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				if (e.item != null) {
					DEBUG.event("widgetDefaultSelected", e.item.toString()); //$NON-NLS-1$
					String descriptor = (String) e.item.getData("DESCRIPTOR");
					if (descriptor != null) {
						showInStatusLine(descriptor);
					}
					// Runs after the default selection event has been handled so that activating
					// the editor does not interfere with processing of that event.
					Display.getCurrent().asyncExec(new Runnable() {

						@Override
						public void run() {
							activateEditor((TreeItem) e.item);

						}
					});
				}
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null) {
					DEBUG.event("widgetSelected", e.item.toString()); //$NON-NLS-1$
					String descriptor = (String) e.item.getData("DESCRIPTOR");
					if (descriptor != null) {
						showInStatusLine(descriptor);
					}
				}
			}
		});
		tree.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {

				// For the tree itself the accessible name is the panel title plus the applid. For
				// a child it describes only the current single selection, whatever childID was
				// asked for.
				if (e.childID == ACC.CHILDID_SELF) {
					e.result = MessageFormat.format(DAUIMessages.DACompareEditor_BottomPanelAccessibilityTitle,
							daEditorInput.getApplid());
				} else {
					TreeItem[] selection = tree.getSelection();
					if (selection.length == 1) {
						TreeItem item = selection[0];
						String label = MessageFormat.format(DAUIMessages.DACompareEditor_Join, addressSpaceDisplayName,
								daEditorInput.getApplid());

						e.result = MessageFormat.format(DAUIMessages.DACompareEditor_AccessibleBottomPanelTreeItem,
								label, item.getText(), item.getData("DESCRIPTOR"));
					}
				}
			}

		});
	}

	/**
	 * Create the cached fonts.
	 */
	private void initializeFonts() {
		NORMAL_FONT = tree.getFont();
		READ_ONLY = tree.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY);
		// The bold font is derived from the first font data of the tree font. It is the only font
		// created here, so it is the only one this sheet disposes, and that happens together with
		// the tree.
		FontData fontData = tree.getFont().getFontData()[0];
		BOLD_FONT = new Font(Display.getCurrent(), fontData.getName(), fontData.getHeight(), fontData.getStyle()
				| SWT.BOLD);
		tree.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (!BOLD_FONT.isDisposed()) {
					BOLD_FONT.dispose();
				}
			}
		});
	}

	public void setInput(final ICICSAsset editorInput) {
		daEditorInput = editorInput;
		repopulateTree();
	}

	/**
	 * @return The help context id for the help text associated with the currently selected tree item.
	 */
	private String getCurrentSelectionHelpContextId() {
		TreeItem[] selectedItems = tree.getSelection();
		if (selectedItems != null && selectedItems.length > 0) {
			TreeItem firstSelectedItem = selectedItems[0];
			// toString is called before the null check, so an item without DESCRIPTOR data throws
			// here. Category items are given an empty DESCRIPTOR so they pass.
			String descriptor = firstSelectedItem.getData("DESCRIPTOR").toString();
			if (descriptor != null) {
				return descriptor;
			}
		}
		return null;
	}

	protected void repopulateTree() {
		try {
			// Stop repainting the tree to improve the efficiency of the pack()
			// alls al over
			// the tree.

			tree.setRedraw(false);
			// Every item and category is rebuilt from scratch, which is the only way items are
			// hidden. The attribute maps are never cleared, so entries from earlier inputs stay
			// and are added to. idsToPropertySheetTreeItems is cleared along with the items.
			tree.removeAll();
			idsToPropertySheetTreeItems.clear();

			// With null input the tree is left empty but is still refreshed and packed below.
			if (daEditorInput != null) {

				initDAConnectionAttributes(daEditorInput);
				initGeneralAttributes(daEditorInput);
				// WUI attributes are shown only when cpsm is also set.
				if (cpsm) {
					initCPSMAttributes(daEditorInput);
					if (wui) {
						initWUIAttributes(daEditorInput);
					}
				}
				// The SIT override category is created here, refilled with any SIT pairs already
				// received, and filled later by updateSITOverrides or updateSITOverridesPairs.
				initSITOverrideAttributes(daEditorInput);
				if (sitOverridesCategory != null && !sitOverridePairs.isEmpty()) {
					populateCategoryTreeItemPair(sitOverridePairs, sitOverridesCategory);
				}

			}
		} finally {
			// Make sure we do this no matter what exception (if any) gets
			// thrown.
			// Turn repainting back on.
			tree.setRedraw(true);

		}
		// Refresh and repack run after redraw is turned back on, so column widths are measured on
		// the real contents.
		refresh();
		updateValuecolumnMinimumWidthToPackedWidth();
	}

	/**
	 * Obtain the properties of the DA Connection.
	 * 
	 */
	protected void initDAConnectionAttributes(final ICICSAsset daEditorInput) {
		IProject proj = DeploymentProjectRegistry.getInstance().getProject(daEditorInput.getRoot());
		// The connection configuration is dereferenced without a check, so a project with no DA
		// connection configuration fails here.
		final ConnectionProfile config = DAConnectionUtilities.getDAConnectionConfiguration(proj);
		DACompareUtilities.addToMapChecked(daConnectionAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_HostConnectionName, config.getName());
		DACompareUtilities.addToMapChecked(daConnectionAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_HostConnectionAddress,
				config.getAttribute("host"));
		DACompareUtilities.addToMapChecked(daConnectionAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_HostConnectionPort,
				config.getAttribute("port"));
		AssetAttributesMap iterableMap = new AssetAttributesMap(daConnectionAttributes);
		createCategoryTree(iterableMap,
				DAUIMessages.DACompareEditor_ComparisonAttributesCategories_DAConnection);
	}

	/**
	 * Obtain the general properties of the CICS application
	 * 
	 */
	protected void initGeneralAttributes(final ICICSAsset daEditorInput) {

		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_Applid, daEditorInput.getApplid());
		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_AddressSpaceType, addressSpaceDisplayName);

		if (daEditorInput.getCICSVersion() != null) {
			DACompareUtilities
					.addToMapChecked(
							generalAttributes,
							DAUIMessages.DACompareEditor_ComparisonAttributes_CICSVersion,
							MessageFormat.format(
									DAUIMessages.DACompareEditor_ComparisonAttributes_CICSDisplayVersion,
									CDAUIActivator.CICSVersionMap.get(daEditorInput.getCICSVersion()),
									daEditorInput.getCICSVersion()));
		} else {
			DACompareUtilities.addToMapChecked(generalAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CICSVersion, null);
		}

		DACompareUtilities.addToMapChecked(generalAttributes, DAUIMessages.DACompareEditor_ComparisonAttributes_JobID,
				daEditorInput.getJobID());
		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_JobName, daEditorInput.getJobName());
		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_MVSImage, daEditorInput.getIMVSImage().getSysid());
		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_Program, daEditorInput.getProgram());
		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_UserID, daEditorInput.getUserID());
		if (daEditorInput instanceof ICMAS) {
			DACompareUtilities.addToMapChecked(generalAttributes, DAUIMessages.DACompareEditor_ComparisonAttributes_SYSID,
					((ICMAS) daEditorInput).getSysid());
		} else if (daEditorInput instanceof ICICSRegion) {
			DACompareUtilities.addToMapChecked(generalAttributes, DAUIMessages.DACompareEditor_ComparisonAttributes_SYSID,
					((ICICSRegion) daEditorInput).getSysid());
		}

		List<String> foundGroups = daEditorInput.getGroupLists();
		// Group lists are shown as one value joined with the localized delimiter.
		final String joinedGroupList = StringUtil.join(foundGroups,
				DAUIMessages.DACompareEditor_ComparisonAttributes_GroupListDelimiter);
		DACompareUtilities.addToMapChecked(generalAttributes,
				DAUIMessages.DACompareEditor_ComparisonAttributes_GroupLists, joinedGroupList);

		if (daEditorInput.getStartPolicy() != null) {
			DACompareUtilities.addToMapChecked(generalAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_StartPolicy, daEditorInput.getStartPolicy()
							.getValue());
		} else {
			DACompareUtilities.addToMapChecked(generalAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_StartPolicy, null);
		}

		if (daEditorInput.getStopPolicy() != null) {
			DACompareUtilities.addToMapChecked(generalAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_StopPolicy, daEditorInput.getStopPolicy()
							.getValue());
		} else {
			DACompareUtilities.addToMapChecked(generalAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_StopPolicy, null);
		}

		AssetAttributesMap iterableMap = new AssetAttributesMap(generalAttributes);
		createCategoryTree(iterableMap,
				DAUIMessages.DACompareEditor_ComparisonAttributesCategories_General);
	}

	/**
	 * Obtain the properties of the CPSM plex that this CICS is in. Should only get called when the CICS is a CICSPlex.
	 * 
	 */
	protected void initCPSMAttributes(final ICICSAsset daEditorInput) {
		// Regions that are not managed still get CICSPlex and CMAS entries with null values.
		// Whether those rows appear depends on addToMapChecked.
		if (daEditorInput instanceof IManagedCICSRegion) {
			IManagedCICSRegion ManagedDaEditorInput = (IManagedCICSRegion) daEditorInput;
			if (ManagedDaEditorInput.getCICSplex() != null) {
				DACompareUtilities.addToMapChecked(managedCICSRegionAttributes,
						DAUIMessages.DACompareEditor_ComparisonAttributes_CICSPlex, ManagedDaEditorInput.getCICSplex()
								.getName());
			} else {
				DACompareUtilities.addToMapChecked(managedCICSRegionAttributes,
						DAUIMessages.DACompareEditor_ComparisonAttributes_CICSPlex, null);
			}

			if (ManagedDaEditorInput.getManagingCMAS() != null) {
				DACompareUtilities.addToMapChecked(managedCICSRegionAttributes,
						DAUIMessages.DACompareEditor_ComparisonAttributes_CMAS, ManagedDaEditorInput.getManagingCMAS()
								.getDisplayName());
			} else {
				DACompareUtilities.addToMapChecked(managedCICSRegionAttributes,
						DAUIMessages.DACompareEditor_ComparisonAttributes_CMAS, null);
			}

		} else {
			DACompareUtilities.addToMapChecked(managedCICSRegionAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CICSPlex, null);
			DACompareUtilities.addToMapChecked(managedCICSRegionAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CMAS, null);
		}

		AssetAttributesMap managedIterableMap = new AssetAttributesMap(managedCICSRegionAttributes);
		createCategoryTree(managedIterableMap,
				DAUIMessages.DACompareEditor_ComparisonAttributesCategories_CPSMAttributes);
	}

	protected void initWUIAttributes(final ICICSAsset daEditorInput) {
		if (daEditorInput instanceof CPSMServer) {
			CPSMServer wuiDaEditorInput = (CPSMServer) daEditorInput;
			// For a CPSMServer the data and CMCI connections must be non-null, because their ports
			// are read directly.
			DACompareUtilities.addToMapChecked(wuiAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CPSMDataPort,
					String.valueOf(wuiDaEditorInput.getCPSMDataConnection().getPort()));
			DACompareUtilities.addToMapChecked(wuiAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_WUIHostAddress,
					wuiDaEditorInput.getHostAddress());
			DACompareUtilities.addToMapChecked(wuiAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CMCIPort,
					String.valueOf(wuiDaEditorInput.getCMCIConnection().getPort()));
		} else {
			DACompareUtilities.addToMapChecked(wuiAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CPSMDataPort, null);
			DACompareUtilities.addToMapChecked(wuiAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_WUIHostAddress, null);
			DACompareUtilities.addToMapChecked(wuiAttributes,
					DAUIMessages.DACompareEditor_ComparisonAttributes_CMCIPort, null);
		}

		AssetAttributesMap wuiIterableMap = new AssetAttributesMap(wuiAttributes);
		createCategoryTree(wuiIterableMap,
				DAUIMessages.DACompareEditor_ComparisonAttributesCategories_WUIAttributes);
	}

	protected void initSITOverrideAttributes(final ICICSAsset daEditorInput) {
		sitOverridesCategory = createEmptyCategoryTree(DAUIMessages.DACompareEditor_ComparisonAttributesCategories_SITOverrides);
	}

	protected void updateSITOverrides(final List<String> values) {
		if (sitOverridesCategory != null) {
			populateCategoryTreeItem(values, sitOverridesCategory);
			refresh();
		}
	}

	/**
	 * Each pair is { name, descriptor }. This has no effect until initSITOverrideAttributes has
	 * created the category.
	 */
	protected void updateSITOverridesPairs(final List<String[]> values) {
		sitOverridePairs.addAll(values);
		if (sitOverridesCategory != null) {
			populateCategoryTreeItemPair(values, sitOverridesCategory);
			refresh();
		}
	}

	/**
	 * Later maps overwrite earlier ones on duplicate keys: WUI wins over CPSM, and CPSM wins over
	 * general. Connection attributes are not included.
	 */
	protected Map<String, String> getAllAtrributes() {
		Map<String, String> combinedMap = new HashMap<String, String>();
		combinedMap.putAll(generalAttributes);
		combinedMap.putAll(managedCICSRegionAttributes);
		combinedMap.putAll(wuiAttributes);
		return combinedMap;
	}

	/**
	 * Each entry is rendered as "name=value". The order follows HashMap iteration, so it is not
	 * stable, and a null value prints as "null".
	 */
	protected List<String> getAllAtrributesList() {
		List<String> combinedList = new ArrayList<String>();
		for (String key : generalAttributes.keySet()) {
			String keyVal = key + "=" + generalAttributes.get(key);
			combinedList.add(keyVal);
		}
		for (String key : managedCICSRegionAttributes.keySet()) {
			String keyVal = key + "=" + managedCICSRegionAttributes.get(key);
			combinedList.add(keyVal);
		}
		for (String key : wuiAttributes.keySet()) {
			String keyVal = key + "=" + wuiAttributes.get(key);
			combinedList.add(keyVal);
		}
		return combinedList;
	}

	private void createCategoryTree(AssetAttributesMap iterableMap, String category) {
		TreeItem categoryTreeItem = createEmptyCategoryTree(category);
		populateCategoryTreeItem(iterableMap, categoryTreeItem);
	}

	private TreeItem createEmptyCategoryTree(String category) {
		TreeItem categoryTreeItem = new TreeItem(tree, SWT.NONE);
		categoryTreeItem.setText(category);
		categoryTreeItem.setData("DESCRIPTOR", "");
		categoryTreeItemToCategory.put(categoryTreeItem, category);
		return categoryTreeItem;
	}

	/**
	 * Each value becomes the item name and gets an empty descriptor.
	 */
	private void populateCategoryTreeItem(List<String> namelessItems, TreeItem categoryTreeItem) {
		String descriptor = "";
		for (String value : namelessItems) {
			createTreeItem(categoryTreeItem, value, descriptor);
		}
		expandCategoryTreeItem(categoryTreeItem);
		updateContainerSize();
	}

	private void populateCategoryTreeItemPair(List<String[]> nameValuePairs, TreeItem categoryTreeItem) {
		for (String[] pair : nameValuePairs) {
			createTreeItem(categoryTreeItem, pair[0], pair[1]);
		}
		expandCategoryTreeItem(categoryTreeItem);
		updateContainerSize();
	}

	private void populateCategoryTreeItem(AssetAttributesMap iterableMap, TreeItem categoryTreeItem) {
		for (Map.Entry<String, String> categoryDescriptors : iterableMap) {
			String attribute = categoryDescriptors.getKey();
			String descriptor = categoryDescriptors.getValue();
			// Entries with a null value get no row. This is how absent attributes are left out of
			// the tree.
			if (categoryTreeItem != null && descriptor != null) {
				createTreeItem(categoryTreeItem, attribute, descriptor);
			}
		}
		// Unlike the list variants, this does not call updateContainerSize. The caller is expected
		// to size the container after the whole tree is built.
		expandCategoryTreeItem(categoryTreeItem);
	}

	private void expandCategoryTreeItem(TreeItem categoryTreeItem) {

		// If this category has any children then show them.
		if (categoryTreeItem.getItemCount() > 0) {
			categoryTreeItem.setExpanded(true);
		}
	}

	private void createTreeItem(TreeItem categoryTreeItem, String attribute, final String descriptor) {
		final TreeItem attributeTreeItem = new TreeItem(categoryTreeItem, SWT.NONE);
		attributeTreeItem.setText(attribute);
		attributeTreeItem.setData("DESCRIPTOR", descriptor);
		setTreeItemReadOnly(attributeTreeItem);
		// Items are keyed by their display text, so a repeated name replaces the earlier mapping.
		// The earlier item stays in the tree but is no longer refreshed.
		idsToPropertySheetTreeItems.put(attribute, attributeTreeItem);
	}

	/**
	 * When the initial list of properties is shown it uses a fixed value column width. Once the tree has been
	 * populated, this should eb updated to the size needed to show all the values of the tree so that adding support
	 * for editable values does not cause the column to wrap.
	 */
	private void updateValuecolumnMinimumWidthToPackedWidth() {
		valueColumn.pack();
		// The padding keeps the packed width from clipping or wrapping later edits. For example, a
		// packed width of 140 is stored as 142.
		treeLayout.setColumnData(valueColumn, new ColumnPixelData(valueColumn.getWidth() + VALUE_COLUMN_WIDTH_PADDING));
	}

	/**
	 * Set the tree item to readonly properties when it is first populated.
	 * 
	 * @param attributeTreeItem
	 */
	protected void setTreeItemReadOnly(TreeItem attributeTreeItem) {
		// The read-only colour is applied to the column at valueColumnNumber, which is 2 by
		// default.
		attributeTreeItem.setForeground(valueColumnNumber, READ_ONLY);
	}

	/**
	 * Select and show the tree item for the given property id.
	 */
	public void displayProperty(Object id) {
		TreeItem treeItem = idsToPropertySheetTreeItems.get(id);
		if (tree != null && treeItem != null) {

			tree.showItem(treeItem);
			tree.select(treeItem);

			String descriptor = (String) treeItem.getData("DESCRIPTOR");
			// Empty descriptors are passed through on purpose. Only null is skipped.
			if (descriptor != null) { // showInStatusLine can handle empty
										// descriptor
				showInStatusLine(descriptor);
			}

		}
	}

	protected void setDAValueForTreeItem(TreeItem treeItem, String descriptor) {
		// This writes to the column at valueColumnNumber. With the default of 2 and only two
		// columns, nothing there is shown.
		treeItem.setText(valueColumnNumber, descriptor);
	}

	private void updateTreeItemFromProperty(Object propertyId) {

		DEBUG.enter("updateTreeItemFromProperty", propertyId);

		TreeItem treeItem = idsToPropertySheetTreeItems.get(propertyId);
		if (treeItem != null) {
			String descriptor = (String) treeItem.getData("DESCRIPTOR");
			setDAValueForTreeItem(treeItem, descriptor);

			// Refresh the name and value columns of the tree item.
			String propertyName = treeItem.getText();
			// The descriptor is copied into column 1 as the visible value and coloured read-only,
			// with the name reset to the normal font.
			treeItem.setText(0, propertyName);
			treeItem.setFont(0, NORMAL_FONT);
			treeItem.setText(1, descriptor);
			treeItem.setForeground(1, READ_ONLY);
		}

		DEBUG.exit("updateTreeItemFromProperty");
	}

	protected void setValueForTreeItem(TreeItem treeItem, IPropertyDescriptor descriptor, Object value) {
		if (value != null) {
			ILabelProvider labelProvider = descriptor.getLabelProvider();
			treeItem.setText(valueColumnNumber, labelProvider.getText(value));
		} else {
			treeItem.setText(valueColumnNumber, "");
		}

	}

	/**
	 * Every known item is rewritten from its DESCRIPTOR data, and then a comparison with the other
	 * sheet is attempted if a top panel is set.
	 */
	public void refresh() {
		for (Object attribute : idsToPropertySheetTreeItems.keySet()) {
			updateTreeItemFromProperty(attribute);
		}
		tryCompare();
	}

	/**
	 * Use the selected tree item descriptor to display an appropriate message in the status bar.
	 * 
	 * @param descriptor
	 *            The <code>descriptor</code> for the property.
	 */
	protected void showInStatusLine(String descriptor) {
		// Status text is shown only while this sheet's tab is active.
		if (isActive) {
			String propertyName = descriptor;
			// The descriptor is always a String, so the ICICSAttribute branch is never taken and
			// the descriptor itself becomes the status text.
			Object id = descriptor;
			String propertyDescription;

			if (id instanceof ICICSAttribute) {
				String cicsName = ((ICICSAttribute) id).getCicsName();
				propertyDescription = MessageFormat.format(
						DAUIMessages.DACompareEditor_ComparisonAttributes_CICSDisplayVersion, propertyName, cicsName);
			} else {
				propertyDescription = descriptor;
			}

			statusMethod.setMessage(propertyDescription);

		}
	}

	/**
	 * Always returns null. Only the debug trace runs, whatever the descriptor.
	 */
	CellEditor activateEditor(TreeItem aTreeItem) {
		DEBUG.enter("activateEditor", aTreeItem);
		// Nothing happens currently on dclick
		String descriptor = (String) aTreeItem.getData("DESCRIPTOR");
		if (descriptor == null) {
			DEBUG.exit("activateEditor");
			return null;
		}
		
		DEBUG.exit("activateEditor");
		return null;
	}

	/**
	 * According to the supplied error information, return a list of TreeItems that should be marked up to display
	 * update errors.
	 * 
	 * 
	 */
	public List<TreeItem> handleUpdateErrors(List<UpdateException.PropertyError> errors) {
		List<TreeItem> errorItems = new ArrayList<TreeItem>();

		if (errors != null) {
			for (UpdateException.PropertyError error : errors) {
				for (Object idInError : error.getIds()) {
					TreeItem treeItem = idsToPropertySheetTreeItems.get(idInError);
					if (treeItem != null) {
						errorItems.add(treeItem);
					}
				}
			}
			return errorItems;
		}
		return errorItems;
	}

	/**
	 * Update the property sheet to: The check box allows the properties/attributes to be filtered between all
	 * properties and just writable ones.
	 */
	public void showOnlyEditableAttributes(boolean checked) {
		// clear out the tree each time, it's the only way to hide items.
		showOnlyEditableAttributes = checked;
		repopulateTree();
	}

	/**
	 * The SIT pairs are collated only once both sheets have a response. Whichever sheet receives
	 * its response second fills itself and the other sheet, so the call order between sheets does
	 * not matter.
	 */
	public void updateRegionAttributes(final CICSRegionAttributesResponse response,
			final DAEditorPropertySheet otherPropertySheet) {
		logger.entering(CLASS_NAME, "updateRegionAttributes", new Object[] { response, otherPropertySheet });

		serverResponse = response;
		if (otherPropertySheet.isServerDataReceived()) {
			CICSRegionAttributesResponse otherServerResponse = otherPropertySheet.getServerResponse();
			DACompareListCollator collator = new SITDACompareListCollator(serverResponse, otherServerResponse);
			// out1 belongs to this sheet and out2 to the other sheet. The other sheet's out lists
			// are not assigned here.
			out1 = collator.getOutPair1();
			out2 = collator.getOutPair2();
			updateSITOverridesPairs(out1);
			otherPropertySheet.updateSITOverridesPairs(out2);
		}

		logger.exiting(CLASS_NAME, "updateRegionAttributes");
	}

	public List<String[]> getSITLeft() {
		return out1;
	}

	public List<String[]> getSITRight() {
		return out2;
	}

	private boolean isServerDataReceived() {
		if (serverResponse != null)
			return (true);
		else
			return (false);
	}

	private CICSRegionAttributesResponse getServerResponse() {
		return serverResponse;
	}

	/**
	 * Set whether the tab containing the properties is active.
	 */
	public void setActive(boolean aBoolean) {
		isActive = aBoolean;
	}

	public void setTopPanel(DACompareEditorTopPanel topPanel) {
		this.topPanel = topPanel;
	}

	/**
	 * try compare between property sheets and server
	 */
	private void tryCompare() {
		if (topPanel != null) {
			topPanel.driveCompareIfReady();
		}
	}

	/**
	 * Returns one element per child row as "name=value" from columns 0 and 1, with a flag set only
	 * for rows under the SIT override category. Category rows themselves are left out.
	 */
	public List<BottomPanelElement> getTreeItems() {
		List<BottomPanelElement> treeItems = new ArrayList<BottomPanelElement>(); // index 0 - attribute name, index 1 - attribute value

		TreeItem[] categoryTreeItems = tree.getItems(); // categories
		for (TreeItem categoryTreeItem : categoryTreeItems) {
			TreeItem[] items = categoryTreeItem.getItems();
			for (TreeItem item : items) {
				if (item != null) {
					BottomPanelElement collated = null;
					if (sitOverridesCategory == categoryTreeItem) {
						collated = new BottomPanelElement(item.getText(0) + "=" + item.getText(1), true, item);
					} else {
						collated = new BottomPanelElement(item.getText(0) + "=" + item.getText(1), false, item);
					}

					treeItems.add(collated);
				}
			}
		}
		return treeItems;
	}

	/**
	 * A hook for subclasses to add columns between name and value. It runs during construction,
	 * before subclass fields are initialized.
	 */
	protected void initializeAnyColumnsBetweenNameAndValue(TreeColumnLayout layout) {

	}

	protected Tree getTree() {
		return tree;
	}

	/**
	 * Called after the SIT override rows or a list are populated, so subclasses can resize the
	 * enclosing container to fit the new rows.
	 */
	protected abstract void updateContainerSize();
}
