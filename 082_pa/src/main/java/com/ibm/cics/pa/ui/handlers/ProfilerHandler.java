/*
 * Opens the profiler either as a wizard or as a side-by-side profile of two selected records, but
 * only while PAConnectionTracker reports a connection. The "com.ibm.cics.pa.ui.profiler.starter"
 * parameter picks the path: "toolbar" starts the wizard with no selection, "single" starts it with
 * the current selection, and any other value expects exactly two IUniqueRecord elements. For two
 * records, APPLID, TRAN, START_DATE and START_TIME are read from each, ProfileBucketController
 * pairs them, and the pairing is pushed into the profiler view. The returned string names what was
 * opened, or is the disconnected message.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ProfilerPairing;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.model.controller.ProfileBucketController;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.views.profiler.ProfileView;
import com.ibm.cics.pa.ui.wizards.ProfilerWizard;

import java.sql.Time;
import java.util.Date;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class ProfilerHandler extends CommonHandler
{
	/**
	 * Used only to log a failure to open the profiler view; entry and exit tracing goes through
	 * the inherited logger instead.
	 */
	private static final Debug debug = new Debug(ProfilerHandler.class);
	
	@SuppressWarnings("unchecked")
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		Debug.enter(logger, this.getClass().getName(), "execute");
		
		// Starts as the disconnected message and is replaced only when a branch finishes, so an
		// unsuitable selection or a view that fails to open also returns this text.
		String response = Messages.getString("Resource.status.disconnected");
		
		if (PAConnectionTracker.getInstance().isConnected())
		{
			if (event.getParameter("com.ibm.cics.pa.ui.profiler.starter").equals("toolbar"))
			{
				// A null selection means the wizard opens with nothing chosen in advance.
				ProfilerWizard wizard = new ProfilerWizard(null);
				WizardDialog wDialog = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
				wDialog.open();
				// Set after open() returns, whether the wizard was finished or cancelled.
				response = "Profile Wizard";
			}
			else if (event.getParameter("com.ibm.cics.pa.ui.profiler.starter").equals("single"))
			{
				// The current selection is handed to the wizard so it starts from the item the
				// user picked.
				ProfilerWizard wizard = new ProfilerWizard(HandlerUtil.getCurrentSelection(event));
				WizardDialog wDialog = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
				wDialog.open();
				response = "Profile Wizard-single item";
				
			}
			else
			{
				/*
				 * Check that there are two elements and that the first
				 * is a UniqueRecord.
				 */
				ISelection selection = HandlerUtil.getCurrentSelection(event);
				// The selection must hold exactly two elements, and this test checks only the
				// first; the second is checked below.
				if (((StructuredSelection) selection).size() == 2
						&& ((StructuredSelection) selection).toArray()[0] instanceof IUniqueRecord)
				{
					
					Object[] elements = ((StructuredSelection) selection).toArray();
					
					/*
					 * Check that there are two IUniqueRecords
					 * in the selection
					 */
					if (elements[0] instanceof IUniqueRecord && elements[1] instanceof IUniqueRecord)
					{
						// Selection order decides the roles: if record A is selected before record
						// B, A supplies the base values and B the comparison values.
						Map<ColumnDefinition, Object> baseMap = ((IUniqueRecord) elements[0])
								.getCompleteMapping(false);
						String applid = (String) baseMap.get(ColumnDefinition.APPLID);
						String tran = (String) baseMap.get(ColumnDefinition.TRAN);
						Date intervalStart = (Date) baseMap.get(ColumnDefinition.START_DATE);
						Time intervalTime = (Time) baseMap.get(ColumnDefinition.START_TIME);
						
						Map<ColumnDefinition, Object> compareMap = ((IUniqueRecord) elements[1]).getCompleteMapping(false);
						String applid2 = (String) compareMap.get(ColumnDefinition.APPLID);
						String tran2 = (String) compareMap.get(ColumnDefinition.TRAN);
						Date intervalStart2 = (Date) compareMap.get(ColumnDefinition.START_DATE);
						Time intervalTime2 = (Time) compareMap.get(ColumnDefinition.START_TIME);
						
						// Base values come first and comparison values second, matching the order
						// in which they were read.
						ProfilerPairing pairing = ProfileBucketController.getInstance().createPairing(applid, tran,
								intervalStart, intervalTime, applid2, tran2, intervalStart2, intervalTime2);
						// Stored in the inherited part field so its site can be used to open the
						// view.
						part = (IViewPart) HandlerUtil.getActivePart(event);
						try
						{
							// showView opens or activates the view with this id; a null result
							// skips setContent but still reports "Profile View".
							ProfileView view = (ProfileView) part.getSite().getPage()
									.showView("com.ibm.cics.pa.profiler.view");
							if (view != null)
							{
								view.setContent(pairing);
							}
							
							response = "Profile View";
						}
						catch (PartInitException e)
						{
							// The failure is only logged, so response keeps the disconnected
							// message.
							debug.error("execute", e);
						}
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "execute", response);
		return response;
	}
	
}
