/*
 * Auto-creates an event binding that captures the open status of a CICS local file picked in a
 * workbench view. selectionChanged stores the first selected element if it is a local file. run
 * reads its name and region, builds a one-entry keyword map and a timestamped description, and
 * passes them with the file open-status capture point to AutoCreateEventBinding. Apart from that
 * capture point, the steps match the file-enable action.
 */
package com.ibm.cics.ep.systemevents.sm;

import com.ibm.cics.ep.editor.AutoCreateEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;
import com.ibm.cics.ep.model.eventbinding.capture.LocationName;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.model.ILocalFile;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class FileOpen implements IObjectActionDelegate {

	/**
	 * Constructor
	 */
	public FileOpen() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction,
	 *      IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		String resourceType = CaptureResources.Resource.FILE.value();
		// Depends on selectionChanged having stored a local file; the name becomes both the map
		// value and the description's second argument.
		String resourceName    = cicsFile.getName();
		String capturePoint    = LocationName.FILE_OPEN_STATUS.friendlyValue();
		//Construct the description
		Calendar calendar = Calendar.getInstance();
		// Full date with medium time in the default locale gives the creation moment shown in the
		// description.
		DateFormat    dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
		String description = EditorMessages.getString("NewAutoEventBindingWizard.Evbind.Description",
				new String[]{
				resourceType,
				resourceName,
				cicsFile.getRegionName(),
				dateFormat.format(calendar.getTime())
		});
		
		// Sized for the single entry that links the FILE resource type to this file's name.
		HashMap<String, String> keywordMap = new HashMap<String, String>(1);
		keywordMap.put(resourceType, resourceName);
		AutoCreateEventBinding autoCreateEventBinding = new AutoCreateEventBinding(keywordMap, capturePoint, description);
		autoCreateEventBinding.create();
	}

	private ILocalFile cicsFile;
	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared before checking, so a non-structured or empty selection leaves no file set.
		cicsFile = null;
		if (selection.isEmpty() || !(selection instanceof StructuredSelection)) {
			return;
		}
		StructuredSelection sel = (StructuredSelection) selection;
		// Only the first element counts; with several files selected, the rest are ignored.
		Object elem = sel.getFirstElement();
		if (elem instanceof ILocalFile) {
			cicsFile = (ILocalFile) elem;
		}
	}

}
