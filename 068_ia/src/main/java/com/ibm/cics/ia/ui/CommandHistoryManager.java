/*
 * Keeps a history of executed commands for back and forward toolbar actions and a drop-down menu
 * of earlier commands. Every navigation path hands the chosen command to the subclass's
 * executeCommand. searchStarted records a command, makes it current and sets the enabled state of
 * both actions. createActions must run before searchStarted or clear, because both touch the
 * action fields. The history holds at most 20 commands, dropping the oldest first, and the
 * drop-down menu is rebuilt each time it is shown.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.controller.DisplayableData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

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

public abstract class CommandHistoryManager {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(CommandHistoryManager.class.getPackage().getName()); 
	private Action searchPreviousAction;
	private Action searchNextAction;
	
	/**
	 * Commands in oldest-first order, capped at 20 by searchStarted; clear replaces the list
	 * object instead of emptying it.
	 */
	public List searchHistory = new ArrayList();
	/**
	 * The command last passed to searchStarted; the menu compares it by identity, while the
	 * actions locate it with indexOf, which uses equals.
	 */
	private Command currentCommand;

	abstract void executeCommand(Command command);
	
	public IMenuCreator getHistoryMenuCreator() {
		SelectionListener historyItemListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MenuItem menuItem = (MenuItem) e.widget;
				// SWT sends radio selection events to the item being deselected as well, so only
				// the newly selected item runs its command.
				if (menuItem.getSelection()) {
					Command command = (Command) menuItem.getData();
					executeCommand(command);
					// set the selection, so we know what command we were looking at..
					((MenuItem)e.widget).setSelection(true);
				}
			}
		};
		
		return new IMenuCreator() {
			public void dispose() {
				// nothing much to do
			}

			/**
			 * Return our menu....no caching, just create it on the
			 * fly.
			 */
			public Menu getMenu(Control parent) {
				// Built afresh on every call, so it always reflects the current history and
				// currentCommand.
				Menu result = new Menu(parent);
				
				Iterator iter = searchHistory.iterator();
				while(iter.hasNext()) {
					Command command = (Command) iter.next();
					MenuItem menuItem = new MenuItem(result, SWT.RADIO);
					
					// use the command's displayable data for the menu item text and image
					DisplayableData displayableData = DisplayableData.getDisplayableData(command);
					menuItem.setText(UIUtilities.asFormattedDescription(command, displayableData, 100));
					menuItem.setImage(displayableData.getImage());
					
					menuItem.setData(command);
					// Marks the current command's radio item so the menu shows where in the
					// history the user is.
					if (command == currentCommand)
						menuItem.setSelection(true);
					menuItem.addSelectionListener(historyItemListener);
					
				}
				
				// show a separator IF we had items in the history list
				if (searchHistory.size() > 0)
					new MenuItem(result, SWT.SEPARATOR);
				
				MenuItem clearHistoryItem = new MenuItem(result, SWT.PUSH);
				clearHistoryItem.setText(Messages.getString("CommandHistoryManager.clearHistoryMenuItem"));
				clearHistoryItem.addSelectionListener(new SelectionAdapter() {
					
					@Override
					public void widgetSelected(SelectionEvent e) {
						clear();

					}
					
				
				});



				

				
				return result;				
			}
			
			/**
			 * No menu is provided for a parent menu.
			 */
			public Menu getMenu(Menu parent) {
				// History is offered only as a drop-down menu, never as a cascading submenu.
				return null;		
			}

		};
	}
	
	/**
	 * A new command is appended and becomes the end of history; a known one just moves the
	 * position. Example: with history [A, B, C], starting D gives [A, B, C, D], with Previous
	 * enabled and Next disabled; restarting B (index 1) enables Previous (1 > 0) and Next (1 < 3).
	 * A 21st command pushes the size to 21, then entry 0 is removed.
	 */
	public void searchStarted(Command aCommand){
		Debug.enter(logger, CommandHistoryManager.class.getName(), "searchStarted", "Thread ID: " + Thread.currentThread().getId()); 
		
		int indexOfCommandInHistory = searchHistory.indexOf(aCommand);

		if (indexOfCommandInHistory == -1) {
			// A newly added command is always last, so nothing follows it.
			searchNextAction.setEnabled(false);
			searchHistory.add(aCommand);
			
			if (searchHistory.size() > 20) {
				searchHistory.remove(0);
			}

			if (searchHistory.size() > 1) 
				searchPreviousAction.setEnabled(true);
			else
				searchPreviousAction.setEnabled(false);

		} else {
			// The list is not reordered when a known command is revisited, so later entries remain
			// reachable through Next.
			searchPreviousAction.setEnabled(indexOfCommandInHistory > 0);
			searchNextAction.setEnabled(indexOfCommandInHistory < searchHistory.size()-1);

		} 
		currentCommand = aCommand;
		
		Debug.exit(logger, CommandHistoryManager.class.getName(), "searchStarted"); 
	}

	public void createActions(IToolBarManager toolBarManager) {

		searchPreviousAction = new Action(Messages.getString("CommandHistoryManager.PreviousSearchButton"), 
				ImageDescriptor.createFromImage(ImageFactory.getBackwardImage())) {

			public void run() {
				// Runs the entry just before the current one; the history itself is unchanged
				// here, and the position moves when searchStarted is called with that command.
				Command previousCommand = (Command) searchHistory.get(searchHistory.indexOf(currentCommand) - 1);
				executeCommand(previousCommand);
			}

			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getBackwardImage_DISABLED());
			}

		};


		searchNextAction = new Action(Messages.getString("CommandHistoryManager.NextSearchButton"), 
				ImageDescriptor.createFromImage(ImageFactory.getForwardImage())) {

			public void run() {
				// Runs the entry just after the current one, mirroring the Previous action.
				Command nextCommand = (Command) searchHistory.get(searchHistory.indexOf(currentCommand) + 1);
				executeCommand(nextCommand);				    	
			}

			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getForwardImage_DISABLED());
			}
		};
		// Both start disabled because the history is empty until searchStarted adds a command.
		searchNextAction.setEnabled(false);
		searchPreviousAction.setEnabled(false);
		toolBarManager.add(searchPreviousAction);
		toolBarManager.add(searchNextAction);

	
	}
	
	/**
	 * Drops all history; currentCommand is left as it is, and the next menu shows only the clear
	 * item.
	 */
	public void clear() {
		List newList = new ArrayList();
		searchHistory = newList;
		searchNextAction.setEnabled(false);
		searchPreviousAction.setEnabled(false);
	}

}
