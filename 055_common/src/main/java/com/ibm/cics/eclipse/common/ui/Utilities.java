package com.ibm.cics.eclipse.common.ui;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.graphics.Drawable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class Utilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	/**
	 * Returns a copy of this string with its spaces encoded. Unlike
	 * java.net.URLEncoder space characters will be encoded using %20 instead
	 * of + signs.
	 * 
	 * @param s
	 * @return encoded string
	 */
	public static String urlEncodeSpaces(String s) {
		// Only spaces become "%20" and every other character is copied unchanged, so "a b" gives
		// "a%20b". A null string fails.
		StringBuffer result = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			
			if(c == ' ') {
				result.append("%20");
			} else {
				// we're not trying to be compliant here. just handle the space case for now
				result.append(c);
			}
		}
		return result.toString();
	}

	/**
	 * Get the selected item, null unless exactly one item is selected
	 * 
	 * @param aTree
	 * @return itemSelected
	 */
	public static TreeItem getSelectedItem(Tree aTree) {
		if (aTree.getSelectionCount() != 1) {
			return null;
		}
		return aTree.getSelection()[0];
	}

	/**
	 * Returns the tree item matching the given data object.
	 * 
	 * @param aTree
	 * @param aData
	 * @return treeItem, matching the data object
	 */
	public static TreeItem getItemMatchingData(Tree aTree, Object aData) {
		for (TreeItem treeItem : aTree.getItems()) {
			// Matching is by identity, not equals. The search is depth first and the first match
			// wins.
			if (treeItem.getData() == aData) {
				return treeItem;
			}
			if (treeItem.getItemCount() > 0) {
				TreeItem matchingItem = getItemMatchingData(treeItem, aData);
				if (matchingItem != null) {
					return matchingItem;
				}
			}

		}
		return null;
	}
	/**
	 * Returns the tree item matching the given data object.
	 * 
	 * @param aTreeItem
	 * @param aData
	 * @return treeItem, matching the data object,
	 */
	public static TreeItem getItemMatchingData(TreeItem aTreeItem, Object aData) {
		for (TreeItem treeItem : aTreeItem.getItems()) {
			if (treeItem.getData() == aData) {
				return treeItem;
			}
			if (treeItem.getItemCount() > 0) {
				TreeItem matchingItem = getItemMatchingData(treeItem, aData);
				if (matchingItem != null) {
					return matchingItem;
				}
			}

		}
		return null;
	}
	public static String[] getWords(String text) {

		List<String> words = new ArrayList<String>();
		
		BreakIterator iter = BreakIterator.getWordInstance();
		iter.setText(text);
		int i = iter.first();
		// Only segments starting with a letter or digit are kept, so "hi, you" gives [hi, you].
		while (i != BreakIterator.DONE && i < text.length()) {
			int j = iter.following(i);
			if ( j == BreakIterator.DONE) {
				j = text.length();
			}
			// Is this a word or space?
			if(Character.isLetterOrDigit(text.charAt(i))) {
				String word = text.substring(i, j);
				words.add(word);
			}
			i = j;
		}
		return  words.toArray(new String[words.size()]);
	}
	/**
	 * Convenience method to check that a Text has content.
	 * 
	 * @param aText
	 * @return hasContent -true if input text has 1 or more characters after the trim
	 */
	public static boolean hasContent(Text aText) {
		return (aText.getText() != null) && !aText.getText().trim().equals("");
	}
	/**
	 * Convenience method to check that a String has content.
	 * 
	 * @param aString
	 * @return hasContent -true if input String has 1 or more characters after the trim
	 */
	public static boolean hasContent(String aString) {
		if(null!=aString && aString.trim().length()>0){
			return true;
		}
		return false;
	}
	/**
	 * Returns a width that a text field should be to fit the requested number of 
	 * characters.  This method takes into consideration the text fields font and 
	 * any required padding
	 * 
	 * @param drawable
	 * @param numberOfCharacters
	 * @return width to support the numberOfCharacters
	 */
	public static int computeTextWidth(Drawable drawable, int numberOfCharacters) {

		GC gc= new GC(drawable);
		// The 1.5 factor adds padding beyond the average width: 7 px times 8 characters gives 84.
		int width= (int)(gc.getFontMetrics().getAverageCharWidth() * numberOfCharacters * 1.5);
		gc.dispose();
		
		return width;
	}
	
	/**
	 * Returns the IWorkbenchSiteProgressService of a part. Returns null, if 
	 * the part is neither a view part nor an editor part.
	 */
	static public IWorkbenchSiteProgressService getWorkbenchSiteProgressService(IWorkbenchPart aWorkbenchPart) {
		if (aWorkbenchPart instanceof IViewPart) {
			return ((IViewPart)aWorkbenchPart).getSite().getAdapter(IWorkbenchSiteProgressService.class);
		}
		if (aWorkbenchPart instanceof IEditorPart) {
			return ((IEditorPart)aWorkbenchPart).getSite().getAdapter(IWorkbenchSiteProgressService.class);
		}
		return null;
	}
	
	/**
	 * Schedules a job to be run with a workbench site progress service if 
	 * possible. Otherwise the job is scheduled normally.
	 */
	static public void scheduleJob(final IWorkbenchPart aWorkbenchPart, Job aJob) {
		if (aJob == null) return;
		IWorkbenchSiteProgressService siteService = getWorkbenchSiteProgressService(aWorkbenchPart);
		if (siteService != null) {
			// run in background
			siteService.schedule(aJob, 0, true);
		} else {
			// no service available -> run normally
			aJob.schedule();
		}
	}
	
}
