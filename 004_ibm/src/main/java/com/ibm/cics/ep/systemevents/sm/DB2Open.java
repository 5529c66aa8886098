/*
 * Auto-creates an event binding that captures the DB2 connection status of a CICS DB2 connection
 * picked in a workbench view. The workbench calls selectionChanged, which keeps the first selected
 * element if it is a DB2 connection. run then builds a one-entry keyword map and a timestamped
 * description and passes them, with the DB2 connection-status capture point, to
 * AutoCreateEventBinding. setActivePart does nothing.
 */
package com.ibm.cics.ep.systemevents.sm;

import com.ibm.cics.ep.editor.AutoCreateEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;
import com.ibm.cics.ep.model.eventbinding.capture.LocationName;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.model.IDB2Connection;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DB2Open implements IObjectActionDelegate {

	/**
	 * Constructor
	 */
	public DB2Open() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		String resourceType = CaptureResources.Resource.TO_CONNECTST.value();
		// The resource name is a fixed literal; of the selected connection, only its region name
		// goes into the description.
		String resourceName    = "CONNECTED"; //$NON-NLS-1$
		String capturePoint    = LocationName.DB2_CONNECTION_STATUS.friendlyValue();
		//Construct the description
		Calendar calendar = Calendar.getInstance();
		// Full date with medium time in the default locale, taken when run is called, becomes the
		// fourth message argument after type, name and region.
		DateFormat    dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
		String description = EditorMessages.getString("NewAutoEventBindingWizard.Evbind.Description",
				new String[]{
				resourceType,
				resourceName,
				db2Connection.getRegionName(),
				dateFormat.format(calendar.getTime())
		});
		
		// Capacity 1 because the map only ever holds one entry, the resource type mapped to the
		// resource name.
		HashMap<String, String> keywordMap = new HashMap<String, String>(1);
		keywordMap.put(resourceType, resourceName);
		AutoCreateEventBinding autoCreateEventBinding = new AutoCreateEventBinding(keywordMap, capturePoint, description);
		autoCreateEventBinding.create();
	}

	private IDB2Connection db2Connection;
	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared first, so an empty or unrelated selection leaves no earlier connection behind
		// for run.
		db2Connection = null;
		if (selection.isEmpty() || !(selection instanceof StructuredSelection)) {
			return;
		}
		StructuredSelection sel = (StructuredSelection) selection;
		Object elem = sel.getFirstElement();
		if (elem instanceof IDB2Connection) {
			db2Connection = (IDB2Connection) elem;
		}
	}


}
