package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.model.ICICSAttribute;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * An implementation of a property sheet tailored to the Explorer this control may have
 * filter and/or annotations placed on it. The attribute values may also be marked as
 * having remote changes.
 */
public class EditorPropertySheet implements FormEditorConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " +
			"(c) Copyright Example Corp. 2009, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Example Corp.";

	private static interface ErrorNotifier {

		void recordError(IError severeError);

		void clearError(IError error);

	}

	private static class MessageManagerErrorAdapter implements ErrorNotifier {

		private final EditorMessageManagerAdapter adapter;

		public MessageManagerErrorAdapter(EditorMessageManagerAdapter adapter) {
			this.adapter = adapter;
		}

		public void recordError(IError error) {
			adapter.recordError(error);
		}

		public void clearError(IError error) {
			adapter.clearError(error);
		}

	}

	private static class MessageControllerErrorAdapter implements ErrorNotifier {
		private final IMessageController controller;

		public MessageControllerErrorAdapter(IMessageController controller) {
			this.controller = controller;
		}

		public void recordError(IError error) {
			controller.recordError(error);
		}

		public void clearError(IError error) {
			controller.clearError(error);
		}

	}

	private static interface StatusMethod {
		void setMessage(String message);
	}

	private static class MessageControllerStatusAdapter implements StatusMethod {

		private final IMessageController controller;

		public MessageControllerStatusAdapter(IMessageController controller) {
			this.controller = controller;
		}

		public void setMessage(String message) {
			controller.setStatusMessage(message);
		}

	}

	private static class StatusLineManagerStatusAdapter implements StatusMethod {

		private final IStatusLineManager statusLineManager;

		public StatusLineManagerStatusAdapter(IStatusLineManager statusLineManager) {
			this.statusLineManager = statusLineManager;
		}

		public void setMessage(String message) {
			statusLineManager.setMessage(message);
		}

	}

	private static Debug DEBUG = new Debug(EditorPropertySheet.class);

	private static final int NAME_COLUMN_WIDTH = 180;

	private static final int VALUE_COLUMN_WIDTH_PADDING = 10;

	private int cicsNameColumnWidth = 130;

	protected Color READ_ONLY;
	/**
	 * The cached normal font of the attributes tree items.
	 */
	private Font NORMAL_FONT;

	/**
	 * The cached bold font used for displaying mutable properties that have been changed.
	 */
	private Font BOLD_FONT;

	/**
	 * The editor input for this property sheet.
	 */
	protected IExplorerEditorInput editorInput;

	private final ErrorNotifier errorNotifier;

	private final StatusMethod statusMethod;

	/**
	 * Map of property ids to property sheet tree items.
	 */
	protected Map<Object, TreeItem> idsToPropertySheetTreeItems = new HashMap<Object, TreeItem>();

	/**
	 * The tree editor used to edit the values of the attributes.
	 */
	private final TreeEditor treeEditor;

	/**
	 * The undo context to hand to all undoable operations.
	 */
	private final IUndoContext undoContext;

	/**
	 * Whether to show only editable attributes or not
	 */
	protected boolean showOnlyEditableAttributes;

	private boolean showCICSName = true;

	private boolean isActive = false;

	protected int valueColumnNumber = 2;

	/**
	 * The attribute change listener for this block.
	 */
	private final IPropertyValueChangeListener attributeValueChangeListener = new IPropertyValueChangeListener() {
		public void attributeValueChanged(IExplorerEditorInput source, Object id, Object oldValue, Object newValue) {
			DEBUG.enter("attributeValueChanged", new Object[] { source, id, oldValue, newValue });
			displayProperty(id);
			updateTreeItemFromProperty(id);
			DEBUG.exit("attributeValueChanged");
		}
	};

	private TreeColumn valueColumn;

	private TreeColumnLayout treeLayout;

	TreeColumn cicsNameColumn;

	/**
	 * The tree used to show the properties
	 */
	Tree tree;

	/**
	 * The filter text box that sits above the property sheet within the block
	 */
	Text filterText;

	private boolean showFilter = true;

	private CellEditorListener currentCellEditorlistener;

	private static final String UPDATE_ERRORS = "UPDATE_ERRORS"; //$NON-NLS-1$

	/**
	 * Creates a new EditorPropertySheet and places it in the specified container
	 *
	 * @param container
	 *            the container to place the property sheet in
	 * @param input
	 *            the editor input for the page
	 * @param messageController
	 *            used for displaying messages from the property sheet
	 * @param undoContext
	 *            used to associate with all undoable operations
	 * @param showFilter
	 *            whether to show the filter text box or not
	 */
	public EditorPropertySheet(Composite container, IExplorerEditorInput input, IMessageController messageController,
			IUndoContext undoContext, boolean showFilter, IEditorActionBarContributor actionBarContributor) {
		// The message controller serves as both the error notifier and the status line. The input
		// is set only after the tree has been built.
		this(container, new MessageControllerErrorAdapter(messageController), undoContext,
				new MessageControllerStatusAdapter(messageController), showFilter, actionBarContributor);
		setInput(input);
	}

	public EditorPropertySheet(Composite container, EditorMessageManagerAdapter messageManager,
			IUndoContext undoContext, IStatusLineManager statusLineManager,
			IEditorActionBarContributor actionBarContributor) {
		// This form shows the filter and starts with no input, so setInput must be called before
		// the sheet has content.
		this(container, new MessageManagerErrorAdapter(messageManager), undoContext,
				new StatusLineManagerStatusAdapter(statusLineManager), true, actionBarContributor);
	}

	private boolean isFilterActive() {
		if (showFilter && filterText != null && StringUtil.hasContent(filterText.getText())) {
			return true;
		} else {
			return false;
		}
	}

	private EditorPropertySheet(Composite container, ErrorNotifier errorNotifier, IUndoContext undoContext,
			StatusMethod statusMethod, boolean showFilter, IEditorActionBarContributor actionBarContributor) {

		this.showFilter = showFilter;
		this.errorNotifier = errorNotifier;
		this.undoContext = undoContext;
		this.statusMethod = statusMethod;

		// The filter, when shown, sits above the inner composite. The inner composite holds the
		// tree because TreeColumnLayout needs a container of its own.
		container.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).create());

		if (showFilter) {
			filterText = new Text(container, SWT.SINGLE | SWT.BORDER | SWT.SEARCH | SWT.ICON_CANCEL);
			final String nameMessage = Messages.getString("EditorPropertySheet.nameColumn_heading"); //$NON-NLS-1$
			final String cicsNamemessage = Messages.getString("EditorPropertySheet.cicsNameColumn_heading"); //$NON-NLS-1$
			filterText.setMessage(NLS.bind(Messages.getString("EditorPropertySheet.filterbox_message"), //$NON-NLS-1$
					nameMessage, cicsNamemessage));
			/**
			 * As the user types in text, the property list should be filtered
			 * appropriately.
			 */
			filterText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					repopulateTree();
				}
			});
			filterText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			filterText.addSelectionListener(new SelectionAdapter() {
				public void widgetDefaultSelected(SelectionEvent e) {
					if (e.detail == SWT.CANCEL) {
						repopulateTree();
					}
				}
			});
		}

		Composite inner = new Composite(container, SWT.NONE);
		inner.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		createTree(inner);
		addTreeListeners();
		addTreeMenu((EditorActionBarContributor) actionBarContributor);

		initializeFonts();
		// The tree editor is created last because it needs the tree built by createTree.
		treeEditor = new TreeEditor(tree);

	}

	private void addTreeMenu(final EditorActionBarContributor actionBarContributor) {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(tree);
		tree.setMenu(menu);
		// The menu is rebuilt each time it is shown, so the input check below uses the current
		// input.
		menuManager.setRemoveAllWhenShown(true);
		final CopyAllAction copyAllAction = new CopyAllAction();
		IHandlerService service = actionBarContributor.getActionBars().getServiceLocator()
				.getService(IHandlerService.class);
		new ControlFocusHandler(service, tree, ActionFactory.COPY.getCommandId()) {
			@Override
			public Object execute(ExecutionEvent event) throws ExecutionException {

				// This assumes a selection exists. isEnabled returns true only when the first
				// selected item carries a descriptor, which keeps category rows from being copied.
				TreeItem[] selection = tree.getSelection();
				String value = selection[0].getText(valueColumnNumber);
				// Empty values are not copied, so the clipboard keeps its previous contents.
				if (value.length() > 0) {
					Clipboard clipboard = new Clipboard(Display.getDefault());
					clipboard.setContents(new Object[] { value }, new Transfer[] { TextTransfer.getInstance() });
					clipboard.dispose();
				}

				return null;
			}

			@Override
			public boolean isEnabled() {
				TreeItem[] selection = tree.getSelection();
				if (selection.length > 0) {
					IPropertyDescriptor descriptor = (IPropertyDescriptor) selection[0].getData("DESCRIPTOR"); //$NON-NLS-1$
					if (descriptor != null) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		};

		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// "Copy all" is offered only for typed object inputs, because CopyAllAction casts
				// the input to that type.
				if (editorInput instanceof TypedObjectExplorerEditorInput) {
					manager.add(new ActionContributionItem(copyAllAction));
				}
				manager.add(new CommandContributionItem(new CommandContributionItemParameter(actionBarContributor
						.getActionBars().getServiceLocator(), null, ActionFactory.COPY.getCommandId(),
						SWT.PUSH)));

			}
		});

	}

	/**
	 * Creates the tree
	 */
	private void createTree(Composite container) {

		tree = new Tree(container, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);

		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);

		treeLayout = new TreeColumnLayout();
		container.setLayout(treeLayout);

		final TreeColumn nameColumn = new TreeColumn(tree, SWT.NONE);
		nameColumn.setText(Messages.getString("EditorPropertySheet.nameColumn_heading")); //$NON-NLS-1$
		treeLayout.setColumnData(nameColumn, new ColumnPixelData(NAME_COLUMN_WIDTH));

		cicsNameColumn = new TreeColumn(tree, SWT.NONE);
		cicsNameColumn.setText(Messages.getString("EditorPropertySheet.cicsNameColumn_heading")); //$NON-NLS-1$
		treeLayout.setColumnData(cicsNameColumn, new ColumnPixelData(cicsNameColumnWidth));

		initializeAnyColumnsBetweenNameAndValue(treeLayout);

		valueColumn = new TreeColumn(tree, SWT.NONE);
		valueColumn.setText(Messages.getString("EditorPropertySheet.value")); //$NON-NLS-1$
		treeLayout.setColumnData(valueColumn, new ColumnPixelData(200));

		tree.addListener(SWT.PaintItem, new Listener() {

			public void handleEvent(Event event) {
				TreeItem item = (TreeItem) event.item;
				// Items tagged with UPDATE_ERRORS get the conflict image painted just left of the
				// cell origin and centred vertically in the row. For example, a row height of 24
				// and an image height of 16 give a y offset of 4.
				List<UpdateException.PropertyError> errors = (List) item.getData(UPDATE_ERRORS);
				if (errors != null && !errors.isEmpty()) {
					Image image = Activator.getImage("REMOTE_CONFLICT"); //$NON-NLS-1$
					int x = event.x - image.getBounds().width;
					int itemHeight = tree.getItemHeight();
					int imageHeight = image.getBounds().height;
					int y = event.y + (itemHeight - imageHeight) / 2;
					event.gc.drawImage(image, x, y);
				}
			}

		});

	}

	/**
	 * Add all necessary listeners to the tree
	 */
	private void addTreeListeners() {
		tree.addTreeListener(new TreeListener() {
			private void actAsFocusLost() {
				// Expanding or collapsing is treated like the cell editor losing focus. The work
				// is deferred with asyncExec so it runs after the tree has finished relaying out
				// its items.
				Display.getCurrent().asyncExec(new Runnable() {
					public void run() {
						// The listener is never cleared after an edit, so this check on the
						// control keeps an old listener from being applied again.
						if (currentCellEditorlistener != null && currentCellEditorlistener.cellEditor.getControl() != null) {
							currentCellEditorlistener.applyEditorValue();
						}
						updateValuecolumnMinimumWidthToPackedWidth();
					}
				});
			}

			public void treeCollapsed(TreeEvent e) {
				actAsFocusLost();
			}

			public void treeExpanded(TreeEvent e) {
				actAsFocusLost();
			}

		});

		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Space opens the editor for the single selected item, which gives keyboard users
				// a way to edit.
				if (e.keyCode == ' ') {
					if (tree.getSelectionCount() == 1) { // allow only for single
						// selection
						activateEditor(tree.getSelection()[0]);
					}
				}
			}
		});
		tree.addHelpListener(new HelpListener() {
			public void helpRequested(HelpEvent e) {
				String contextId = getCurrentSelectionHelpContextId();
				// When the selected item has no help context of its own, help falls back to the
				// context for the input's type.
				if (contextId == null) {
					contextId = getCurrentTypeHelpContextId();
				}

				if (contextId != null) {
					FLHSupport.showHelp(contextId);
				}
			}
		});
		tree.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {

				String contextId = getCurrentSelectionHelpContextId();
				if (contextId != null) {
					FLHSupport.requestSynchronizeShownHelp(contextId);
				}

			}
		});
		tree.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
				// find the item under the click
				Tree tree = (Tree) e.widget;
				Object[] result = calculateItem(tree.getItems(), e.y, tree.getItemHeight());
				TreeItem clickedItem = (TreeItem) result[0];
				if (clickedItem != null) {
					// if we have a two-column layout and the x position is in the
					// second column, activate editor
					TreeColumn[] treeColumns = tree.getColumns();
					// Click-to-edit applies only to a tree with exactly two columns. With the
					// name, CICS name and value columns, editing is started from the keyboard or
					// by default selection instead.
					if (treeColumns.length == 2) {
						if (e.x > treeColumns[0].getWidth()) {
							activateEditor(clickedItem);
						}
					}
				}
			}

			public void mouseUp(MouseEvent e) {
			}

			/**
			 * Traverses all <code>treeItems</code> and returns the topmost item that matches the given <code>y</code> position and the
			 * <b>left over</b> y position
			 *
			 * @param treeItems
			 *            the tree items that should be taken into account for searching
			 * @param y
			 *            the position that the tree item should match
			 * @param height
			 *            the item height
			 * @return an array with the first element containing the matching {@link TreeItem} and the second element the left over y
			 *         position
			 */
			private Object[] calculateItem(TreeItem[] treeItems, int y, int height) {
				// The y offset is walked down one item height per visible row, descending into
				// expanded children in display order. With a height of 20 and y of 45, the first
				// two visible rows use up 40 and the third row is returned with 5 left over.
				int diff = y;
				for (TreeItem treeItem : treeItems) {
					if (diff < height) {
						return new Object[] { treeItem, Integer.valueOf(diff) };
					} else {
						diff -= height;
						if (treeItem.getExpanded()) {
							Object[] item = calculateItem(treeItem.getItems(), diff, height);
							if (item[0] != null) {
								return item;
							} else {
								diff = ((Integer) item[1]).intValue();
							}
						}
					}
				}
				// A null item tells the caller that the rows in this subtree did not reach y. The
				// remaining offset is returned so the caller's loop can continue with the next
				// sibling.
				return new Object[] { null, Integer.valueOf(diff) };
			}

		});

		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				if (e.item != null) {
					DEBUG.event("widgetDefaultSelected", e.item.toString()); //$NON-NLS-1$
					IPropertyDescriptor descriptor = (IPropertyDescriptor) e.item.getData("DESCRIPTOR"); //$NON-NLS-1$
					if (descriptor != null) {
						showInStatusLine(descriptor);
					}
					// Activation is deferred so the default-selection event finishes before the
					// editor control takes focus.
					Display.getCurrent().asyncExec(new Runnable() {

						public void run() {

							activateEditor((TreeItem) e.item);

						}
					});
				}
			}

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null) {
					DEBUG.event("widgetSelected", e.item.toString()); //$NON-NLS-1$
					IPropertyDescriptor descriptor = (IPropertyDescriptor) e.item.getData("DESCRIPTOR"); //$NON-NLS-1$
					if (descriptor != null) {
						showInStatusLine(descriptor);
					}

				}
			}

		});

		tree.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				if (e.childID != ACC.CHILDID_SELF) {
					TreeItem item = (TreeItem) tree.getDisplay().findWidget(tree, e.childID);
					if (item != null) {
						StringBuffer buf = new StringBuffer();
						buf.append(item.getText(0));
						String value = item.getText(valueColumnNumber);
						if (value != null) {
							buf.append(" "); //$NON-NLS-1$
							IPropertyDescriptor descriptor = (IPropertyDescriptor) item.getData("DESCRIPTOR"); //$NON-NLS-1$
							// Editable attributes also announce that they are editable and that
							// space starts editing, which matches the space key handler.
							if (descriptor == null || !editorInput.isMutable(descriptor.getId())) {
								buf.append(value);
							} else {
								buf.append(value);
								buf.append(" "); //$NON-NLS-1$
								buf.append(Messages.getString("EditorPropertySheet.editable")); //$NON-NLS-1$
								buf.append(" "); //$NON-NLS-1$
								buf.append(Messages.getString("EditorPropertySheet.toChangePressTheSpaceBar")); //$NON-NLS-1$
							}
						}
						e.result = buf.toString();
					}
				}
			}
		});

	}

	/**
	 * Cache needed fonts
	 */
	private void initializeFonts() {
		NORMAL_FONT = tree.getFont();
		READ_ONLY = tree.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY);
		final FontData fontData = tree.getFont().getFontData()[0];
		// A derived bold font is created here and must be disposed when the tree is disposed. The
		// normal font belongs to the tree and is not disposed.
		BOLD_FONT = new Font(Display.getCurrent(), fontData.getName(), fontData.getHeight(), fontData.getStyle() | SWT.BOLD);
		tree.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (!BOLD_FONT.isDisposed()) {
					BOLD_FONT.dispose();
				}
			}
		});
	}

	/**
	 * Reset which editor input this property sheet is looking at
	 *
	 * @param input
	 *            the new input
	 */
	public void setInput(IExplorerEditorInput input) {
		// The listener is moved from the old input to the new one, so changes to a replaced input
		// no longer reach this sheet. The input must not be null.
		if (editorInput != null) {
			editorInput.removePropertyValueChangeListener(attributeValueChangeListener);
		}

		editorInput = input;

		editorInput.addPropertyValueChangeListener(attributeValueChangeListener);

		repopulateTree();
	}

	/**
	 * Retrieve the help context id for the current selected attribute
	 */
	private String getCurrentSelectionHelpContextId() {
		TreeItem[] selectedItems = tree.getSelection();
		if (selectedItems != null && selectedItems.length > 0) {
			TreeItem firstSelectedItem = selectedItems[0];
			IPropertyDescriptor descriptor = (IPropertyDescriptor) firstSelectedItem.getData("DESCRIPTOR"); //$NON-NLS-1$
			if (descriptor != null) {
				return (String) descriptor.getHelpContextIds();
			}
		}
		return null;
	}

	private String getCurrentTypeHelpContextId() {
		return editorInput.getTypeHelpContextId();
	}

	/**
	 * Deactivate the current cell editor and dispose of the editor.
	 */
	private void deactivateCellEditor(CellEditor cellEditor) {
		DEBUG.enter("deactivateCellEditor");
		// The editor is detached from the tree before being disposed, so the tree editor never
		// holds a disposed control.
		treeEditor.setEditor(null, null, valueColumnNumber);
		if (cellEditor != null) {
			cellEditor.deactivate();
			cellEditor.dispose();
			cellEditor = null;
		}
		DEBUG.exit("deactivateCellEditor");
	}

	/**
	 * This method populates the tree based on values in the editor input.
	 */
	protected void repopulateTree() {
		// Redraw is switched off while all items are rebuilt to avoid flicker. The finally block
		// turns it back on even if building the tree throws.
		try {
			tree.setRedraw(false);

			tree.removeAll();
			// Item ids are rebuilt together with the tree, so the map only ever holds items that
			// are currently shown.
			idsToPropertySheetTreeItems.clear();

			if (editorInput != null) {
				// Items are created without values here. The refresh call below fills them in,
				// because it runs through every id in the map.
				DescriptorsByCategory descriptorsByCategory = new DescriptorsByCategory(editorInput.getPropertyDescriptors());

				for (Map.Entry<String, Collection<IPropertyDescriptor>> categoryDescriptors : descriptorsByCategory) {

					TreeItem categoryTreeItem = createCategoryTreeItem(categoryDescriptors.getKey());

					for (IPropertyDescriptor descriptor : categoryDescriptors.getValue()) {
						if (!isFiltered(descriptor)) {
							if (isFilterMatch(descriptor)) {

								createTreeItem(categoryTreeItem, descriptor);

							}
						}
					}

					// Categories whose attributes were all removed by the editable-only option or
					// the text filter are disposed, so empty headings never appear.
					if (categoryTreeItem.getItemCount() > 0) {
						categoryTreeItem.setExpanded(true); // expand if it has
						// children
					} else {
						categoryTreeItem.dispose(); // remove entire category if
						// does not have visible items
					}

				}
			}
		} finally {
			tree.setRedraw(true);
		}
		refresh();
		updateValuecolumnMinimumWidthToPackedWidth();
	}

	private void updateValuecolumnMinimumWidthToPackedWidth() {
		// The packed width plus padding becomes the column's minimum width in the layout. For
		// example, a packed width of 150 becomes 160.
		valueColumn.pack();
		treeLayout.setColumnData(valueColumn, new ColumnPixelData(valueColumn.getWidth() + VALUE_COLUMN_WIDTH_PADDING));
	}

	private TreeItem createCategoryTreeItem(String category) {
		TreeItem categoryTreeItem = new TreeItem(tree, SWT.NONE);
		categoryTreeItem.setText(category);
		return categoryTreeItem;
	}

	private boolean isFiltered(IPropertyDescriptor descriptor) {
		if (showOnlyEditableAttributes) {
			if (!editorInput.isMutable(descriptor.getId())) {
				return true;
			}
		}
		return false;
	}

	private boolean isFilterMatch(IPropertyDescriptor descriptor) {
		if (isFilterActive()) {
			// Matching ignores case and looks for a substring in either the display name or the
			// CICS name.
			String filterString = filterText.getText().toLowerCase();
			/*
			 * If either name or cicsName matches the filter string, then return
			 * true so that this is included in the final list.
			 */
			if ((descriptor.getDisplayName().toLowerCase().contains(filterString)) ||
					(getCICSName(descriptor).toLowerCase().contains(filterString))) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Creates a tree item for a property descriptor under the given category item.
	 *
	 * @param categoryTreeItem
	 *            the category item to add the new item to
	 * @param descriptor
	 *            The property descriptor to create a TreeItem for.
	 */
	private void createTreeItem(TreeItem categoryTreeItem, IPropertyDescriptor descriptor) {

		TreeItem attributeTreeItem = new TreeItem(categoryTreeItem, SWT.NONE);

		attributeTreeItem.setText(0, descriptor.getDisplayName());
		attributeTreeItem.setData("DESCRIPTOR", descriptor); //$NON-NLS-1$
		if (!editorInput.isMutable(descriptor.getId())) {
			setTreeItemReadOnly(attributeTreeItem);
		}
		idsToPropertySheetTreeItems.put(descriptor.getId(), attributeTreeItem);
	}

	protected void setTreeItemReadOnly(TreeItem attributeTreeItem) {
		attributeTreeItem.setForeground(valueColumnNumber, READ_ONLY);
	}

	/**
	 * Make the property corresponding to this id visible within the tree and select it.
	 *
	 * @param id
	 *            the id of the property to display
	 */
	public void displayProperty(Object id) {
		TreeItem treeItem = idsToPropertySheetTreeItems.get(id);
		if (tree != null && treeItem != null) {
			tree.showItem(treeItem);
			tree.select(treeItem);
			IPropertyDescriptor descriptor = (IPropertyDescriptor) treeItem.getData("DESCRIPTOR"); //$NON-NLS-1$
			if (descriptor != null) {
				showInStatusLine(descriptor);
			}
		}
	}

	private void updateTreeItemFromProperty(Object propertyId) {
		DEBUG.enter("refreshPropertySheetContent", propertyId);
		TreeItem treeItem = idsToPropertySheetTreeItems.get(propertyId);
		if (treeItem != null) {

			IPropertyDescriptor descriptor = (IPropertyDescriptor) treeItem.getData("DESCRIPTOR"); //$NON-NLS-1$

			ILabelProvider labelProvider = descriptor.getLabelProvider();
			Object modelValue = editorInput.getPropertyValue(propertyId);

			treeItem.setImage(valueColumnNumber, labelProvider.getImage(modelValue));
			setValueForTreeItem(treeItem, descriptor, modelValue);

			/*
			 * Set the name column text
			 */
			String propertyName = descriptor.getDisplayName();
			// Changed properties are shown in bold with a ">" prefix on the name. Original values
			// revert to the cached normal font.
			if (editorInput.isOriginalValue(descriptor.getId())) {
				treeItem.setText(0, propertyName);
				treeItem.setFont(0, NORMAL_FONT);
			} else {
				treeItem.setFont(0, BOLD_FONT);
				treeItem.setText(0, new StringBuilder(">").append(propertyName).toString()); //$NON-NLS-1$
			}
			treeItem.setText(1, getCICSName(descriptor));
		}
		DEBUG.exit("refreshPropertySheetContent");
	}

	private String getCICSName(IPropertyDescriptor descriptor) {
		// Ids that are not ICICSAttribute produce an empty string, so the filter and the CICS name
		// column never see null.
		String cicsName = ""; //$NON-NLS-1$
		Object id = descriptor.getId();
		if (id instanceof ICICSAttribute) {
			cicsName = new StringBuilder(cicsName).append(((ICICSAttribute) id).getCicsName()).toString();
		}
		return cicsName;
	}

	protected void setValueForTreeItem(TreeItem treeItem, IPropertyDescriptor descriptor, Object modelValue) {
		if (modelValue != null) {
			ILabelProvider labelProvider = descriptor.getLabelProvider();
			treeItem.setText(valueColumnNumber, labelProvider.getText(modelValue));
		} else {
			treeItem.setText(valueColumnNumber, ""); //$NON-NLS-1$
		}
	}

	/**
	 * Refresh the displayed values in the property sheet.
	 */
	public void refresh() {
		Set<Object> attributes = idsToPropertySheetTreeItems.keySet();
		for (Object attribute : attributes) {
			updateTreeItemFromProperty(attribute);
		}
	}

	/**
	 * Show the name and CICS name, or otherwise the description, of the selected property on the status line.
	 *
	 * @param descriptor
	 *            the selected descriptor
	 */
	protected void showInStatusLine(IPropertyDescriptor descriptor) {
		// Status messages are sent only while the sheet is active, as set by setActive.
		if (isActive) {
			String propertyName = descriptor.getDisplayName();
			Object id = descriptor.getId();
			String propertyDescription = null;
			if (id instanceof ICICSAttribute) {
				String cicsName = ((ICICSAttribute) id).getCicsName();
				propertyDescription = MessageFormat.format("{0} ({1})", propertyName, cicsName); //$NON-NLS-1$
			} else {
				propertyDescription = descriptor.getDescription();
			}
			statusMethod.setMessage(propertyDescription);
		}
	}

	/**
	 * Activate the editor for the tree item
	 *
	 * @param aTreeItem
	 * @return The activated CellEditor or <code>null</code> if a <code>CellEditor</code> could not be activated
	 */
	CellEditor activateEditor(TreeItem aTreeItem) {

		DEBUG.enter("activateEditor", aTreeItem);

		IPropertyDescriptor descriptor = (IPropertyDescriptor) aTreeItem.getData("DESCRIPTOR"); //$NON-NLS-1$

		if (descriptor == null) {
			return null;
		}
		if (!editorInput.isMutable(descriptor.getId())) {
			return null;
		}

		CellEditor cellEditor = descriptor.createPropertyEditor(tree);

		cellEditor.activate();

		Control propertyEditorControl = cellEditor.getControl();

		// When the descriptor's editor has no control there is nothing to place in the cell, so
		// the editor is torn down at once. The cell editor is still returned to the caller.
		if (propertyEditorControl == null) {

			deactivateCellEditor(cellEditor);

		} else {
			// store the property descriptor on the editor control so the cell editor listener can find it
			propertyEditorControl.setData("DESCRIPTOR", descriptor); //$NON-NLS-1$

			propertyEditorControl.addTraverseListener(new TraverseListener() {
				public void keyTraversed(TraverseEvent e) {
					// Tab and shift-tab are swallowed while editing, so focus stays in the cell
					// editor instead of moving out of the tree.
					if ((e.detail & SWT.TRAVERSE_TAB_NEXT) != 0 || (e.detail & SWT.TRAVERSE_TAB_PREVIOUS) != 0) {
						e.doit = false;
					}
				}
			});

			// The value is loaded only after the control check, so an editor without a control is
			// never populated.
			cellEditor.setValue(editorInput.getPropertyValue(descriptor.getId()));

			CellEditor.LayoutData layout = cellEditor.getLayoutData();
			treeEditor.horizontalAlignment = layout.horizontalAlignment;
			treeEditor.grabHorizontal = layout.grabHorizontal;
			treeEditor.minimumWidth = layout.minimumWidth;
			treeEditor.setEditor(propertyEditorControl, aTreeItem, valueColumnNumber);
			currentCellEditorlistener = new CellEditorListener(cellEditor);
			cellEditor.addListener(currentCellEditorlistener);
			propertyEditorControl.setFocus();
			if (propertyEditorControl instanceof Text) {
				Text propertyEditorTextControl = (Text) propertyEditorControl;
				propertyEditorTextControl.setSelection(0, propertyEditorTextControl.getText().length());
				propertyEditorTextControl.getAccessible().addAccessibleListener(new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
					}
				});
			} else if (propertyEditorControl instanceof Combo) {
				((Combo) propertyEditorControl).setSelection(new Point(0, ((Combo) propertyEditorControl).getText().length()));
			}
		}
		DEBUG.exit("activateEditor");
		return cellEditor;
	}

	/**
	 * The listener added to the cell editor used to apply editor values to the editor input.
	 */
	class CellEditorListener implements ICellEditorListener {
		private final CellEditor cellEditor;
		private SevereError error;

		public CellEditorListener(CellEditor cellEditor) {
			this.cellEditor = cellEditor;
		}

		/**
		 * Commit the value in the editor to the property
		 */
		public void applyEditorValue() {
			DEBUG.enter("applyEditorValue", cellEditor);
			if (cellEditor.isValueValid()) {
				Object newValue = cellEditor.getValue();
				IPropertyDescriptor descriptor = (IPropertyDescriptor) cellEditor.getControl().getData("DESCRIPTOR"); //$NON-NLS-1$
				Object oldValue = editorInput.getPropertyValue(descriptor.getId());
				// A change is applied only when the value really differs, checked both by identity
				// and by equals in each direction. Unless the input is a definition builder, both
				// old and new values must also be non-null, so setting a value from or to null is
				// ignored for other inputs.
				if (((editorInput instanceof TypedObjectExplorerEditorInput && ((TypedObjectExplorerEditorInput) editorInput)
						.getObject() instanceof IDefinitionBuilder) || (oldValue != null && newValue != null))
						&& oldValue != newValue
						&& (oldValue == null || !oldValue.equals(newValue))
						&& (newValue == null || !newValue.equals(oldValue))) {
					try {
						IUndoableOperation undoableOperation = new PropertySheetUndoableOperation(descriptor, newValue);
						PlatformUI.getWorkbench().getOperationSupport().getOperationHistory()
								.execute(undoableOperation, null, null);
					} catch (ExecutionException e) {
						EditorsActivator.getDefault().logError("Unable to update Attribute", e);
					}
					updateTreeItemFromProperty(descriptor.getId());
				}
			}
			// Whether or not the value was valid, the error marker is cleared and the editor
			// removed, so leaving the cell always ends the edit.
			clearErrorStatus();
			deactivateCellEditor(cellEditor);
			// A committed value may be longer than the others, so the value column is re-measured
			// after every edit.
			updateValuecolumnMinimumWidthToPackedWidth();

			DEBUG.exit("applyEditorValue");
		}

		/**
		 * Cancel any changes to the attribute
		 */
		public void cancelEditor() {
			DEBUG.enter("cancelEditor");
			clearErrorStatus();
			deactivateCellEditor(cellEditor);
			DEBUG.exit("cancelEditor");
		}

		/**
		 * Display error if value in editor is incorrect
		 */
		public void editorValueChanged(boolean oldValidState, boolean newValidState) {
			DEBUG.enter("editorValueChanged");
			// Any previous error is cleared first, so at most one error from this editor is
			// recorded at a time.
			clearErrorStatus();
			if (!newValidState) {
				String errorMessage = cellEditor.getErrorMessage();

				Control control = cellEditor.getControl();
				IPropertyDescriptor descriptor = (IPropertyDescriptor) control.getData("DESCRIPTOR"); //$NON-NLS-1$
				if (descriptor != null) {
					// ERROR_NAME carries the property's display name on the control, so the error
					// entry can refer to the property by name.
					control.setData("ERROR_NAME", descriptor.getDisplayName()); //$NON-NLS-1$
				}

				error = new SevereError(errorMessage, new Widget[] { cellEditor.getControl() });
				errorNotifier.recordError(error);
			}
			DEBUG.exit("editorValueChanged");
		}

		private void clearErrorStatus() {
			if (error != null) {
				errorNotifier.clearError(error);
			}
		}
	}

	/**
	 * Collect the tree items of the properties named in the given update errors.
	 *
	 * @param updateErrors
	 *            the property errors from a remote update
	 * @return List of {@link TreeItem}s representing the attributes that caused remote problems.
	 */
	public List<TreeItem> handleUpdateErrors(List<UpdateException.PropertyError> updateErrors) {
		List<TreeItem> errorItems = new ArrayList<TreeItem>();
		if (updateErrors != null) {
			for (UpdateException.PropertyError updateError : updateErrors) {
				// One error can name several properties. Ids that are filtered out of the tree or
				// have no item are skipped.
				for (Object idInError : updateError.getIds()) {
					TreeItem item = idsToPropertySheetTreeItems.get(idInError);
					if (item != null) {
						errorItems.add(item);
					}
				}
			}
			return errorItems;
		} else {
			return errorItems;
		}
	}

	/**
	 * Implementation of IUndoableOperation
	 */
	private class PropertySheetUndoableOperation extends AbstractOperation {

		private Object oldModelValue;
		private final Object newModelValue;
		private final IPropertyDescriptor descriptor;

		public PropertySheetUndoableOperation(IPropertyDescriptor descriptor, Object modelValue) {
			super(descriptor.getDisplayName());
			this.descriptor = descriptor;
			// Every operation is tied to the sheet's undo context, so the editor's undo and redo
			// actions can find it.
			addContext(undoContext);
			newModelValue = modelValue;
		}

		@Override
		public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			// The old value is read at execute time, not at construction, so undo restores
			// whatever the property held just before this operation ran.
			oldModelValue = editorInput.getPropertyValue(descriptor.getId());
			return applyAttributeValue(newModelValue);
		}

		@Override
		public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			return applyAttributeValue(newModelValue);
		}

		@Override
		public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
			return applyAttributeValue(oldModelValue);
		}

		/**
		 * Undo, redo and execute all land here, so a property that has become unavailable or
		 * read-only since the edit is skipped with CANCEL_STATUS rather than written.
		 */
		private IStatus applyAttributeValue(Object value) {
			if (!editorInput.isAvailable(descriptor.getId()) || !editorInput.isMutable(descriptor.getId())) {
				return Status.CANCEL_STATUS;
			}
			editorInput.setPropertyValue(descriptor.getId(), value);
			return Status.OK_STATUS;
		}

	}

	/**
	 * Sets whether only editable attributes should be shown in the attributes list.
	 *
	 * @param checked
	 */
	public void showOnlyEditableAttributes(boolean checked) {
		showOnlyEditableAttributes = checked;
		repopulateTree();
	}

	public void showCICSName(boolean checked) {
		// The visible width is saved before the column is hidden, so a later showCICSName(true)
		// restores the width the user last set.
		if (showCICSName && cicsNameColumn.getWidth() > 0) {
			/*
			 * The column is currently visible. Update the cached column width
			 * before it disappears
			 */
			cicsNameColumnWidth = cicsNameColumn.getWidth();
		}
		showCICSName = checked;
		if (!showCICSName) {
			/*
			 * Hide the column by giving it no layout weight as well as no width.
			 */
			treeLayout.setColumnData(cicsNameColumn, new ColumnWeightData(0, 0));
			cicsNameColumn.setWidth(0);
		} else {
			treeLayout.setColumnData(cicsNameColumn, new ColumnPixelData(cicsNameColumnWidth));
			cicsNameColumn.setWidth(cicsNameColumnWidth);
		}
		repopulateTree();
	}

	public void setActive(boolean aBoolean) {
		isActive = aBoolean;
	}

	protected Tree getTree() {
		return tree;
	}

	/**
	 * Initialize the layout of any columns that are between the name column and the value column. Subclasses can override this if they
	 * want a more complicated structure.
	 *
	 * @param layout
	 */
	protected void initializeAnyColumnsBetweenNameAndValue(TreeColumnLayout layout) {
	}

	private class CopyAllAction extends Action {
		protected CopyAllAction() {
			super(Messages.getString("EditorPropertySheet.copyAll")); //$NON-NLS-1$
		}

		public void run() {
			DEBUG.enter("run"); //$NON-NLS-1$
			DEBUG.event("set clipboard", editorInput); //$NON-NLS-1$
			CICSObjectEditorPage.copyCICSObject((TypedObjectExplorerEditorInput) editorInput);
			DEBUG.exit("run"); //$NON-NLS-1$
		}
	}
}
