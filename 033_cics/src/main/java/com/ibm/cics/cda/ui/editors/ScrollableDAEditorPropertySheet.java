/*
 * A property-sheet tree held inside a ScrolledComposite that shows only two categories, the Applid
 * and the version, each with a single value item. Two instances can be linked. Expanding or
 * collapsing a category in one sheet mirrors the change in the other. Selecting an item in one
 * sheet selects the matching category or value in the other. Every lookup goes through the
 * inherited maps categoryTreeItemToCategory (category item to name) and
 * idsToPropertySheetTreeItems (value to item), which createTreeItems fills. Scrolling is needed to
 * show a selected item when its bounds fall outside the visible area.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cph.common.model.damodel.ICICSAsset;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

class ScrollableDAEditorPropertySheet extends DAEditorPropertySheet
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 " + 
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + 
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(DACompareEditor.class.getPackage().getName());

	private Composite container;

	public ScrollableDAEditorPropertySheet(Composite container, ICICSAsset editorInput,
			IMessageController messageController, IUndoContext undoContext, String addressSpaceDisplayName,
			boolean cpsm, boolean wui)
	{
		super(container, editorInput, messageController, undoContext, false, addressSpaceDisplayName, cpsm, wui);
		this.container = container;

		// Runs after the superclass has built the sheet, so the computed minimum size reflects its
		// contents.
		updateContainerSize();

	}

	/**
	 * This only takes effect when the container sits directly in a ScrolledComposite. The content
	 * then stretches to fill the viewport, and scroll bars appear once the viewport is smaller
	 * than the preferred size computed here.
	 */
	protected void updateContainerSize()
	{
		if (container.getParent() instanceof ScrolledComposite)
		{
			ScrolledComposite sc = (ScrolledComposite) container.getParent();
			sc.setContent(container);
			sc.setExpandHorizontal(true);
			sc.setExpandVertical(true);
			sc.setMinSize(container.getParent().computeSize(SWT.DEFAULT, SWT.DEFAULT));
		}
	}

	/**
	 * Category names are matched by value, so a name coming from another sheet finds this sheet's
	 * own item. The loop stops at the first match, taken in HashMap iteration order.
	 */
	protected void displayCategory(String category)
	{
		for (Entry<TreeItem, String> entry : categoryTreeItemToCategory.entrySet())
		{
			if (entry.getValue().equals(category))
			{
				getTree().select(entry.getKey());
				break;
			}
		}
	}

	/**
	 * The listener is registered on the other sheet's tree. The expanded or collapsed item is
	 * looked up in the other sheet's map, and the resulting category name is then applied to this
	 * sheet's items.
	 */
	public void linkExpandCollapse(final ScrollableDAEditorPropertySheet editor)
	{
		editor.getTree().addTreeListener(new TreeListener()
		{

			@Override
			public void treeCollapsed(TreeEvent e)
			{
				TreeItem item = (TreeItem) e.item;
				String category = editor.categoryTreeItemToCategory.get(item);
				expandCollapseItems(category, false);
			}

			@Override
			public void treeExpanded(TreeEvent e)
			{
				TreeItem item = (TreeItem) e.item;
				String category = editor.categoryTreeItemToCategory.get(item);
				expandCollapseItems(category, true);

			}

			private void expandCollapseItems(String category, boolean expand)
			{
				// The unqualified map here belongs to this sheet, not the linked editor, so only
				// this sheet's matching category items change state.
				for (Entry<TreeItem, String> entry : categoryTreeItemToCategory.entrySet())
				{
					if (entry.getValue().equals(category))
					{
						TreeItem keyTreeItem = entry.getKey();

						// Items that are null or already disposed are skipped, so a partly
						// torn-down tree does not throw.
						if (keyTreeItem != null && !keyTreeItem.isDisposed())
						{
							keyTreeItem.setExpanded(expand);
						}
					}
				}
			}

		});
	}

	public void linkSelection(final ScrollableDAEditorPropertySheet editor)
	{
		// This is the reverse direction of linkExpandCollapse: selections in this sheet's tree
		// drive the other sheet.
		getTree().addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}

			@Override
			public void widgetSelected(SelectionEvent e)
			{

				if (e.item instanceof TreeItem)
				{
					TreeItem item = (TreeItem) e.item;

					// createTreeItems puts DESCRIPTOR data only on value items, so its presence
					// tells a value item from a category item.
					if (item.getData("DESCRIPTOR") != null)
					{
						// The id is found by scanning for the selected item by identity. The other
						// sheet then looks that id up in its own map.
						for (Entry<Object, TreeItem> entry : idsToPropertySheetTreeItems.entrySet())
						{
							if (entry.getValue() == item)
							{
								editor.displayProperty(entry.getKey());
								break;
							}
						}
					}
					else
					{
						String category = categoryTreeItemToCategory.get(item);
						editor.displayCategory(category);
					}
				}
			}

		});
	}

	public void deselectAllAttributes()
	{
		if (getTree() != null)
		{
			Tree tree = getTree();
			if (!tree.isDisposed())
			{
				getTree().deselectAll();
			}

		}
	}

	/**
	 * The search covers only the children of the top-level category items and stops both loops at
	 * the first item equal to the argument. If nothing matches, the tree is left with nothing
	 * selected.
	 */
	public void displayItemFromTopPanel(TreeItem orignalTreeItem)
	{
		if (getTree() != null)
		{
			getTree().deselectAll();
		}

		TreeItem[] catBottomPanelItems = getTree().getItems();
		TreeItem foundTarget = null;

		for (TreeItem catTreeItem : catBottomPanelItems)
		{
			if (foundTarget != null)
			{
				break;
			}
			/* iterate each category, search for the originalTreeItem */
			for (TreeItem targetTreeItem : catTreeItem.getItems())
			{
				if (targetTreeItem.equals(orignalTreeItem))
				{
					getTree().select(targetTreeItem);
					foundTarget = targetTreeItem;
					// Check to see if we have to scroll into view of the treeItem
					checkTreeItemVisibility(foundTarget);
					break;
				}
			}
		}
	}

	private void checkTreeItemVisibility(TreeItem foundTarget)
	{
		// The ScrolledComposite is expected three parents above the tree. Any other hierarchy
		// leaves the scroll position unchanged.
		if (getTree().getParent().getParent().getParent() instanceof ScrolledComposite)
		{
			ScrolledComposite sc = (ScrolledComposite) getTree().getParent().getParent().getParent();

			Rectangle itemRect = foundTarget.getBounds();

			org.eclipse.swt.graphics.Rectangle area = sc.getClientArea();

			org.eclipse.swt.graphics.Point origin = sc.getOrigin();

			// The view scrolls if any edge of the item lies outside the visible rectangle from
			// origin to origin plus client size. For example, with origin (0,100) and a client
			// height of 200, an item at y=320 with height 20 ends at 340, which is past 300, so
			// the origin becomes (x,320).
			if (itemRect.x < origin.x || itemRect.y < origin.y || ((itemRect.x + itemRect.width) > (origin.x + area.width))
					|| ((itemRect.y + itemRect.height) > (origin.y + area.height)))
			{
				sc.setOrigin(itemRect.x, itemRect.y);
			}
		}
	}

	/**
	 * Change which item is displayed in the property sheet
	 * 
	 * @param id
	 *            the id of the item to display
	 */
	public void displayProperty(Object id)
	{
		if (getTree() != null)
		{
			getTree().deselectAll();
		}

		// An unknown id maps to null, so the call ends with no selection after the deselect above.
		TreeItem treeItem = idsToPropertySheetTreeItems.get(id);

		if (getTree() != null)
		{
			if (treeItem != null)
			{
				getTree().select(treeItem);

				// Check to see if we have to scroll into view of the treeItem
				checkTreeItemVisibility(treeItem);
			}
		}
	}

	/**
	 * Create the property sheet
	 */
	protected void createTreeItems()
	{
		// Sorting ignores case, so categories are shown alphabetically regardless of
		// capitalisation, with Applid before the version entry.
		Map<String, String> descriptorsByCategory = new TreeMap<String, String>(new Comparator<String>()
		{
			@Override
			public int compare(String firstString, String secondString)
			{
				return firstString.compareToIgnoreCase(secondString);
			}
		});
		String key = "Applid";
		String value = daEditorInput.getApplid();
		if (value == null)
		{
			// A null Applid is shown as an empty string. The version value gets no such default.
			value = ""; //$NON-NLS-1$
		}
		descriptorsByCategory.put(key, value);
		descriptorsByCategory.put("CICS Version", daEditorInput.getCICSVersion());

		// Only the applid and CICS version descriptors are displayed
		new AssetAttributesMap(descriptorsByCategory);
		idsToPropertySheetTreeItems = new HashMap<Object, TreeItem>();
		categoryTreeItemToCategory = new HashMap<TreeItem, String>();
		for (String category : descriptorsByCategory.keySet())
		{
			TreeItem categoryTreeItem = new TreeItem(getTree(), 0);
			categoryTreeItem.setText(category);
			categoryTreeItemToCategory.put(categoryTreeItem, category);

			String categoryDescriptors = descriptorsByCategory.get(category);
			TreeItem treeItem = new TreeItem(categoryTreeItem, 0);
			treeItem.setForeground(1, READ_ONLY);
			treeItem.setText(0, categoryDescriptors);
			// This DESCRIPTOR marker is what linkSelection uses to tell value items apart.
			treeItem.setData("DESCRIPTOR", categoryDescriptors);
			// Items are keyed by their displayed value. If two categories had the same value, the
			// later item would replace the earlier one in this map.
			idsToPropertySheetTreeItems.put(categoryDescriptors, treeItem);

			// The child item has just been added, so the category is expanded to show it.
			if (categoryTreeItem.getItemCount() > 0)
			{
				categoryTreeItem.setExpanded(true);
			}
			else
			{
				categoryTreeItem.dispose();
			}
		}
	}
}
