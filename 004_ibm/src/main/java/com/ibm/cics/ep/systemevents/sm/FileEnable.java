/*
 * Auto-creates an event binding that captures the enable status of a CICS local file picked in a
 * workbench view. selectionChanged keeps the first selected element when it is a local file. run
 * uses that file's name and region to build a one-entry keyword map and a timestamped description,
 * then passes both with the file enable-status capture point to AutoCreateEventBinding.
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

public class FileEnable implements IObjectActionDelegate {
	
	/**
	 * Constructor
	 */
	public FileEnable() {
		super();
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		
	}

	public void run(IAction action) {
		String resourceType = CaptureResources.Resource.FILE.value();
		// run reads the file stored by selectionChanged, so a local file must have been selected
		// before the action runs.
		String resourceName    = cicsFile.getName();
		String capturePoint    = LocationName.FILE_ENABLE_STATUS.friendlyValue();
		//Construct the description
		Calendar calendar = Calendar.getInstance();
		// The description's fourth argument is the current time, in full date and medium time
		// style in the default locale.
		DateFormat    dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
		String description = EditorMessages.getString("NewAutoEventBindingWizard.Evbind.Description",
				new String[]{
				resourceType,
				resourceName,
				cicsFile.getRegionName(),
				dateFormat.format(calendar.getTime())
		});
		
		// One entry: the FILE resource type mapped to the selected file's name.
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
		// Reset on every selection change so a stale file is never reused after the selection
		// moves elsewhere.
		cicsFile = null;
		if (selection.isEmpty() || !(selection instanceof StructuredSelection)) {
			return;
		}
		StructuredSelection sel = (StructuredSelection) selection;
		Object elem = sel.getFirstElement();
		if (elem instanceof ILocalFile) {
			cicsFile = (ILocalFile) elem;
		}
	}


}
