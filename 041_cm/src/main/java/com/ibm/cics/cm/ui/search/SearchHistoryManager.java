/*
 * Keeps a list of up to 20 past search queries and shows it through a drop-down toolbar action,
 * with one radio menu item per query. Subclasses supply executeQuery, which runs when a history
 * item is picked. createActions must run before searchStarted or the menu's clear item is used,
 * because both call setEnabled on the action it creates. searchStarted records each new query and
 * marks it current, and the menu is rebuilt from that state each time it opens.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.ui.ImageFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

abstract public class SearchHistoryManager {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
		"5697-CIC " +
		"(c) Copyright Example Corp. 2011, 2015 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Action searchPreviousAction, searchNextAction;	

	public List searchHistory = new ArrayList();
	
	private CMSearchQuery currentQuery;
	

	
	private Action searchHistoryAction;

	
	
	/**
	 * Receives the query stored on a history menu item when the user picks it; how it is re-run is
	 * up to the subclass.
	 */
	abstract public void executeQuery(CMSearchQuery aQuery);
	
	

	
	
	public IMenuCreator getHistoryMenuCreator() {
		
		// SWT sends a selection event to both the radio item being cleared and the one being
		// chosen, so the getSelection check acts only on the newly chosen item.
		SelectionListener historyItemListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MenuItem menuItem = (MenuItem) e.widget;
				if (menuItem.getSelection()) {
					CMSearchQuery query = (CMSearchQuery) menuItem.getData();
					executeQuery(query);
					// ensure item is permanently selected
					((MenuItem)e.widget).setSelection(true);	
				}
			}
		};
		
		return new IMenuCreator() {
			
			@Override
			public void dispose() {
			}
			
			@Override
			public Menu getMenu(Menu menu) {
				return null;
			}
			
			@Override
			public Menu getMenu(Control parent) {
				// A new menu is built from the current history each time the drop-down opens, so
				// changes from searchStarted or the clear item appear on the next open.
				Menu result = new Menu(parent);
				
				// SEARCH HISTORY
				for (Iterator iter = searchHistory.iterator(); iter.hasNext();) {
					CMSearchQuery query = (CMSearchQuery) iter.next();
					MenuItem menuItem = new MenuItem(result,SWT.RADIO);
					menuItem.setText(query.getDescription());
					menuItem.setData(query);
					// The current query is matched by identity, not equals, to decide which radio
					// item starts checked.
					if (query == currentQuery)
						menuItem.setSelection(true);
					menuItem.addSelectionListener(historyItemListener);
				}
				
				if (searchHistory.size() > 0) 
					new MenuItem(result, SWT.SEPARATOR);
				
				// CLEAR ALL HISTORY
				MenuItem clearHistoryItem = new MenuItem(result,SWT.PUSH);
				clearHistoryItem.setText(Messages.getString("SearchHistoryManager.ClearHistory"));
				clearHistoryItem.addSelectionListener(new SelectionAdapter()
				{
					@Override
					public void widgetSelected(SelectionEvent e)
					{
						// Reset the history so that it only holds the current query.
						
						ArrayList newHistory = new ArrayList();
						// The list is left holding just the current query, and the action stays
						// disabled until searchStarted enables it again.
						newHistory.add(SearchHistoryManager.this.currentQuery);
						SearchHistoryManager.this.searchHistory = newHistory;
						
						searchHistoryAction.setEnabled(false);
					}
					
				});
				
				return result;
			}
		};
	}
	
	public void searchStarted(CMSearchQuery aQuery)
	{
		//
		// Add query to search history
		//
		int indexOfQueryInHistory = searchHistory.indexOf(aQuery);
		// indexOf compares with equals, so a query equal to a stored one is not added twice; with
		// 20 stored, a new query makes 21 and index 0, the oldest, is removed.
		if(indexOfQueryInHistory == -1)
		{
			
			// query is not in the history so add it
			searchHistory.add(aQuery);
			// if over 20 entries, get rid of oldest
			if(searchHistory.size() > 20)
				searchHistory.remove(0);

		}
				
		//
		// Turn on necessary actions etc.
		//
		searchHistoryAction.setEnabled(true);		
		currentQuery = aQuery;
	}
	
	public void createActions(IToolBarManager aToolBarManager)
	{
		searchHistoryAction = new Action(
			Messages.getString("SearchHistoryManager.ShowPreviousSearches"), 
			ImageDescriptor.createFromImage(ImageFactory.getSearchHistoryImage()))
		{
			@Override
			public int getStyle()
			{
				return Action.AS_DROP_DOWN_MENU;
			}
			
			@Override
			public ImageDescriptor getDisabledImageDescriptor()
			{
				return ImageDescriptor.createFromImage(ImageFactory.getSearchHistoryImage_DISABLED());
			}
		};
		
		searchHistoryAction.setMenuCreator(getHistoryMenuCreator());
		aToolBarManager.add(searchHistoryAction);
		searchHistoryAction.setEnabled(false);
	}
	
	
	
}
