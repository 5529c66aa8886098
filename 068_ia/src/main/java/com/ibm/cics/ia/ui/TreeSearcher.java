package com.ibm.cics.ia.ui;

import java.util.LinkedList;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.jface.text.IFindReplaceTargetExtension3;
import org.eclipse.swt.custom.TreeCursor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A class to find text in the cells of a tree.
 * 
 *
 */
public class TreeSearcher implements IFindReplaceTarget, IFindReplaceTargetExtension3 {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Tree tree;
	private TreeCursor cursor;
	/**
	 * Returned both as the offset of a successful find and by getSelection. A tree has no text
	 * offsets, so x = 1 only marks a non-negative "found" result, while -1 means not found.
	 */
	private Point defaultSelection = new Point(1,0);
	
	private String findString;
	private boolean searchForward;
	private boolean caseSensitive;
	private boolean wholeWord;
	private Pattern pattern;
	
	public TreeSearcher(Tree tree, TreeCursor cursor) {
		this.tree = tree;
		this.cursor = cursor;
	}

	public boolean canPerformFind() {
		return false;
	}

	/**
	 * The flags are stored in fields first because matchesSearchCriteria, getSearchStartLocation
	 * and getSibling all read them.
	 */
	@Override
	public int findAndSelect(int widgetOffset, String findString,
			boolean searchForward, boolean caseSensitive, boolean wholeWord) {
		this.searchForward = searchForward;
		this.caseSensitive = caseSensitive;
		this.wholeWord = wholeWord;

		//If the tree is disposed or doesn't contain any nodes , return immediately
		if (tree != null && !tree.isDisposed() && tree.getItemCount() > 0) {
			//we will set the searchStartLocation
			TreeCell searchStartLocation = null;
			//If there is no selection or the widget offset is negative we default the
			//start location to the first (or, searching backward, the last) node of the tree
			if(tree.getSelection().length == 0 || widgetOffset < 0){
				// With no selection or a negative offset, the search starts at the first cell when
				// searching forward and at the last-leaf cell when searching backward.
				searchStartLocation = getSearchStartLocation(null);
			}
			// if the find string is the same as last time then start from where we found last
			else if (findString.equals(this.findString)) {
				//start from just after the searched node
				searchStartLocation = getSearchStartLocation(new TreeCell(tree.getSelection()[0], cursor.getColumn()));
			} else {
				// A new search string starts at the selected cell itself, so the current cell can
				// match. Repeating the same string steps one cell on instead, so the next find
				// moves past the previous hit.
				searchStartLocation = new TreeCell(tree.getSelection()[0], cursor.getColumn());
			}

			// Stored only after the comparison above, so that comparison sees the previous search
			// string.
			this.findString = findString;
			// null means the selection was already at the end in the search direction. The search
			// does not wrap around.
			if (searchStartLocation == null) return -1;
			TreeCell searchResult = searchInsideTree(searchStartLocation);
			if (searchResult != null) {
				// The cursor, the selection and the scroll position are all moved to the matching
				// cell.
				cursor.setSelection(searchResult.getTreeItem(), searchResult.getColumnIndex());
				tree.setSelection(searchResult.getTreeItem());
				tree.showItem(searchResult.getTreeItem());
				tree.showColumn(tree.getColumn(searchResult.getColumnIndex()));
				return defaultSelection.x;
			} else {
				return -1;
			}
		}
		return -1;
	}

	@Override
	public int findAndSelect(int widgetOffset, String findString,
			boolean searchForward, boolean caseSensitive, boolean wholeWord,
			boolean regExSearch) {
		try {
			// The regex is compiled once per find. Compiling it case-insensitively is what lets
			// matchesSearchCriteria apply it without lowercasing the text.
			if (regExSearch) {
				if (caseSensitive) {
					pattern = Pattern.compile(findString);
				} else {
					pattern = Pattern.compile(findString, Pattern.CASE_INSENSITIVE);
				}
			} else {
				// Clearing the pattern makes later plain finds use literal containment instead of
				// a leftover regex.
				pattern = null;
			}
		} catch (PatternSyntaxException e) {
			// An invalid regex reports "not found" without searching or changing the selection.
			return -1;
		}
		return findAndSelect(widgetOffset, findString, searchForward, caseSensitive, wholeWord);
	}

	@Override
	public void replaceSelection(String text, boolean regExReplace) {
		//The tree is not editable
	}

	@Override
	public Point getSelection() {
		return defaultSelection;
	}

	@Override
	public String getSelectionText() {
		return "";
	}

	@Override
	public boolean isEditable() {
		//Replace is not supported
		return false;
	}

	@Override
	public void replaceSelection(String text) {
		//As we are not allowing the tree to be edited this should just do nothing
		//as replace won't be enabled
	}

	/**
	 * Checks if the string (source) satisfies our current search conditions regarding
	 * regular expression searching, case sensitivity and whole word searching.
	 * 
	 * @param source the string that we want to match
	 * @return if the string matches the conditions
	 */
	private boolean matchesSearchCriteria(String source) {
		if (caseSensitive) {
			if (wholeWord) {
				// Whole-word matching takes precedence over regex. The find string is quoted, so
				// it is matched literally between \b boundaries. For example, "TRAN" matches "A
				// TRAN X" but not "TRANS".
				return source.matches(".*?\\b" + Pattern.quote(findString) + "\\b.*?");
			}
			if (pattern != null) {
				return pattern.matcher(source).find();
			} else {
				return source.contains(findString);
			}
		} else {
			if (wholeWord) {
				return source.toLowerCase().matches(".*?\\b" + Pattern.quote(findString.toLowerCase()) + "\\b.*?");
			}
			if (pattern != null) {
				return pattern.matcher(source).find();
			} else {
				return source.toLowerCase().contains(findString.toLowerCase());
			}
		}
	}
	/**
	 * When we do a new search we first have to decide where in the tree we will start in
	 * order to know where to search from.
	 * 
	 * @param location the node that we want to compute the next search location from
	 * @return the location that we should start searching at
	 */
	private TreeCell getSearchStartLocation(TreeCell location) {
		// Mutates and returns the given cell in most branches. Forward order is: the next
		// displayed column, then the first child, then the next sibling of the item or of its
		// nearest parent item that has one.
		if (searchForward) {
			//If forward search then the start location is the root of the tree
			if (location == null) return new TreeCell(tree.getItem(0), tree.getColumnOrder()[0]);
			//else we have to go to the next node in the tree
			//if there is a next column, it is the next node.
			if(location.getColumnPosition() < tree.getColumnCount() - 1){
				location.setColumnIndex(tree.getColumnOrder()[location.getColumnPosition() + 1]);
				return location;
			}
			//if the node has children then the next node will be its first child.
			else if (location.getTreeItem().getItemCount() > 0){
				location.setTreeItem(location.getTreeItem().getItem(0));
				location.setColumnIndex(tree.getColumnOrder()[0]);
				return location;
			} else {
				// Search for next node in the parents
				TreeItem current = location.getTreeItem();
				while (current.getParentItem() != null) {
					if (current.getParentItem().indexOf(current) + 1 < current.getParentItem().getItemCount()) {
						// the next sibling of our parent is the next node so set that as the next search location.
						return new TreeCell(current.getParentItem().getItem(current.getParentItem().indexOf(current) + 1 ), tree.getColumnOrder()[0]);
					}
					current = current.getParentItem();
				}
				return null;
			}
		} else {
			//If backward search then the start location is the last leaf of the root (last node in tree)
			if (location == null) return new TreeCell(getLastLeaf(tree.getItem(0)), tree.getColumnOrder()[tree.getColumnCount() - 1]);
			//else we have to go to the previous node in the tree
			//if there is a previous column, it is the previous node.
			if(location.getColumnPosition() > 0){
				// Backward order is: the previous displayed column, then the last leaf of the
				// previous sibling, then the parent item. Both of the last two start at the last
				// displayed column.
				location.setColumnIndex(tree.getColumnOrder()[location.getColumnPosition() - 1]);
				return location;
			}
			//if the node has a sibling then the previous node will be the last leaf of the sibling.	
			else {
				TreeItem sibling = getSibling(location.getTreeItem());
				if (sibling != null) {
					location.setTreeItem(getLastLeaf(sibling));
					location.setColumnIndex(tree.getColumnOrder()[tree.getColumnCount() - 1]);
					return location;
				} else {
					TreeItem parent = location.getTreeItem().getParentItem();
					if (parent != null) {
						location.setTreeItem(parent);
						location.setColumnIndex(tree.getColumnOrder()[tree.getColumnCount() - 1]);
						return location;
					} else {
						return null;
					}
				}				
			}
		}
	}

	/**
	 * The support search function for searching inside the tree.
	 * 
	 * @param startLocation - the location for the search to start from
	 * @return the position where the first match was found
	 */
	private TreeCell searchInsideTree(TreeCell startLocation) {
		// Forward search starts from the start cell plus the following siblings of it and each
		// parent item, nearest first. Only the start cell begins mid-row; every other cell starts
		// at the first displayed column.
		LinkedList<TreeCell> queue = new LinkedList<TreeCell>();
		queue.add(startLocation);
		TreeCell cell;
		if (searchForward) {
			// Adding following sibling for all ancestors
			TreeItem item = startLocation.getTreeItem();
			while (item.getParentItem() != null) {
				for (int i = item.getParentItem().indexOf(item) + 1; i < item.getParentItem().getItemCount(); i++) {
					queue.add(new TreeCell(item.getParentItem().getItem(i), tree.getColumnOrder()[0]));
				}
				item = item.getParentItem();
			}
			while(!queue.isEmpty()) {
				cell = queue.remove();
				// searchInsideTreeItem moves the cell's column to the matching one, so returning
				// cell reports the exact matching column.
				if (searchInsideTreeItem(cell) != null) return cell;
				// Adding children backwards.
				for (int i = cell.getTreeItem().getItemCount() - 1; i >= 0; i--) {
					// Children are pushed onto the front in reverse, so the first child is taken
					// next. This gives a depth-first pre-order walk ahead of the queued siblings.
					queue.addFirst(new TreeCell(cell.getTreeItem().getItem(i), tree.getColumnOrder()[0]));
				}
			}
		} else {
			// Going backward, the queue holds at most one cell, which steps to the previous
			// sibling's last leaf or else to the parent.
			while(!queue.isEmpty()) {
				cell = queue.remove();
				if (searchInsideTreeItem(cell) != null) return cell;
				TreeItem sibling = getSibling(cell.getTreeItem());
				if (sibling != null) {
					cell.setTreeItem(getLastLeaf(sibling));
					cell.setColumnIndex(tree.getColumnOrder()[tree.getColumnCount() - 1]);
					queue.add(cell);
				} else {
					TreeItem parent = cell.getTreeItem().getParentItem();
					if (parent != null) {
						cell.setTreeItem(parent);
						cell.setColumnIndex(tree.getColumnOrder()[tree.getColumnCount() - 1]);
						queue.add(cell);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Check if a TreeItem's content matches the given restrains, starting at the
	 * column of the given cell.
	 * 
	 * @param location the cell to start searching from
	 * @return the matching cell if a match is found, and null otherwise.
	 */
	private TreeCell searchInsideTreeItem(TreeCell location) {
		// Columns are scanned in displayed order, from the start position to the last column
		// (forward) or down to the first (backward). getText is given the creation index.
		int startColumn = location.getColumnPosition();
		if (searchForward) {
			for (int i = startColumn; i < tree.getColumnCount(); i++) {
				if (matchesSearchCriteria(location.getTreeItem().getText(tree.getColumnOrder()[i]))) {
					location.setColumnIndex(tree.getColumnOrder()[i]);
					return location;
				}
			}
			return null;
		} else {
			for (int i = startColumn; i >= 0; i--) {
				if (matchesSearchCriteria(location.getTreeItem().getText(tree.getColumnOrder()[i]))) {
					location.setColumnIndex(tree.getColumnOrder()[i]);
					return location;
				}
			}
			return null;
		}
	}

	/**
	 * Returns the next (or, searching backward, the previous) sibling of a TreeItem,
	 * or null if no such sibling exists.
	 * 
	 * @param item whose sibling you want.
	 * @return its sibling or null.
	 */
	private TreeItem getSibling(TreeItem item) {
		// Only items under a parent item have siblings here. Top-level items always yield null.
		TreeItem parent = item.getParentItem();
		if (item != null && parent != null) {
			int index = parent.indexOf(item);
			if (searchForward && index < parent.getItemCount() - 1) {
				return parent.getItem(index + 1);
			} else if (!searchForward && index > 0) {
				return parent.getItem(index - 1);
			}
		}
		return null;
	}

	/**
	 * Get the last last leaf node of the children of a TreeItem.  If the item passed in
	 * has no children then it will be returned.
	 * 
	 * @param parent the TreeItem for the search
	 * @return treeItem 
	 */
	private TreeItem getLastLeaf(TreeItem parent) {
		// Follows the last child down. The recursion depth equals the depth of the tree.
		if (parent.getItemCount() == 0) return parent;
		return getLastLeaf(parent.getItem(parent.getItemCount() - 1));
	}
}
