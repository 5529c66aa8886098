/*
 * Handles the period menu. From the menu item that triggered the command, it takes a start date
 * one day, week, month, quarter or year back from now. It stores a code for that period in the
 * plugin preferences under the overview key and pushes an open-ended date range into the timeline
 * dialog. The overall item opens that dialog instead, and the use-dates item copies the range
 * covered by the active chart or sheet view. Ids are matched by prefix in the order written, so
 * the first matching branch wins.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.Calendar;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class DateSelection extends CommonHandler {
	
	private static final Logger logger = Logger.getLogger(DateSelection.class.getPackage().getName());
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, this.getClass().getName(), "execute"); //$NON-NLS-1$
		IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
		String preferenceNode = "com.ibm.cics.pa.ui.overview"; //$NON-NLS-1$
		// The trigger must be an SWT event from a menu Item whose data is the contribution item.
		// The item's id, not the command id, picks the period, so several menu entries can share
		// this command.
		Event e = (Event) event.getTrigger();
		Item widget = (Item) e.widget;
		ContributionItem item = (ContributionItem) widget.getData();
		
		if (item.getId().startsWith("com.ibm.cics.pa.ui.commands.period.overall")) //$NON-NLS-1$
		{
			TimelineAssistDialog.getInstance().openDialog();
		} else if (item.getId().startsWith("com.ibm.cics.pa.ui.commands.period.yesterday")) //$NON-NLS-1$
		{
			// Subtracting from the current time keeps the time of day: run at 10:00, the range
			// starts at 10:00 the day before.
			Calendar then = Calendar.getInstance();
			then.add(Calendar.DAY_OF_YEAR, -1);
			// The Calendar field constant itself is stored as the period code: DAY_OF_YEAR (6)
			// here, then WEEK_OF_MONTH (4), MONTH (2) and YEAR (1) below. Any code reading this
			// preference must compare against the same values.
			Activator.getDefault().getPluginInstancePreferences().putInt(preferenceNode, Calendar.DAY_OF_YEAR);
			forceCaveat(widget, item.getId(), then);
		} else if (item.getId().startsWith("com.ibm.cics.pa.ui.commands.period.week")) //$NON-NLS-1$
		{
			Calendar then = Calendar.getInstance();
			then.add(Calendar.WEEK_OF_MONTH, -1);
			Activator.getDefault().getPluginInstancePreferences().putInt(preferenceNode, Calendar.WEEK_OF_MONTH);
			forceCaveat(widget, item.getId(), then);
		} else if (item.getId().startsWith("com.ibm.cics.pa.ui.commands.period.month")) //$NON-NLS-1$
		{
			Calendar then = Calendar.getInstance();
			then.add(Calendar.MONTH, -1);
			Activator.getDefault().getPluginInstancePreferences().putInt(preferenceNode, Calendar.MONTH);
			forceCaveat(widget, item.getId(), then);
		} else if (item.getId().startsWith("com.ibm.cics.pa.ui.commands.period.quarter")) //$NON-NLS-1$
		{
			Calendar then = Calendar.getInstance();
			// A quarter is taken as three calendar months back, so run on a 31st it may land on an
			// earlier day when the target month is shorter.
			then.add(Calendar.MONTH, -3);
			// 3 marks the quarter period
			Activator.getDefault().getPluginInstancePreferences().putInt(preferenceNode, 3);
			forceCaveat(widget, item.getId(), then);
		} else if (item.getId().startsWith("com.ibm.cics.pa.ui.commands.period.year")) //$NON-NLS-1$
		{
			Calendar then = Calendar.getInstance();
			then.add(Calendar.YEAR, -1);
			Activator.getDefault().getPluginInstancePreferences().putInt(preferenceNode, Calendar.YEAR);
			forceCaveat(widget, item.getId(), then);
		} else if (item.getId().equals("com.ibm.cics.pa.ui.menus.usedates")) //$NON-NLS-1$
		{
			DateCaveat caveat = null;
			if (activePart instanceof ChartView) {
				caveat = ((ChartView)activePart).getFigure().getDateRangeCovered();
			} else if (activePart instanceof SheetView) {
				caveat = ((SheetView)activePart).getDateRangeCovered();
			}
			// If the active part is neither view, or it reports no range, neither the dialog nor
			// the preference changes.
			if(caveat != null) {
				TimelineAssistDialog.getInstance().forceDateCaveat(caveat);
				// The code 0 marks an explicit range copied from a view rather than a relative
				// period.
				Activator.getDefault().getPluginInstancePreferences().putInt(preferenceNode, 0);
			}			
		}
		
		// The exit trace records which menu item ran, including ids that matched no branch.
		Debug.exit(logger, this.getClass().getName(), "execute", item.getId()); //$NON-NLS-1$
		return null;
	}
	
	public static void forceCaveat(Item widget, final String menuId, final Calendar  then) {
		Debug.enter(logger, DateSelection.class.getName(), "forceCaveat"); //$NON-NLS-1$
		// A null end date leaves the range open after the start.
		final DateCaveat caveat = DateCaveat.createRangeDateCaveat(then.getTime(), null);
		TimelineAssistDialog.getInstance().forceDateCaveat(caveat);
		Debug.exit(logger, DateSelection.class.getName(), "forceCaveat"); //$NON-NLS-1$
	}
}
