/*
 * Turns the current selection into a rules search query and, when the action runs, starts that
 * query in the background through the Search UI. The query is rebuilt on each selection change
 * from the object's CICSPlex SM connection, the parent context of its primary key, and the names
 * and versions the object carries. Run does nothing until a usable selection has been seen.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.OperationTypesWrapper;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IActionDelegate;

/**
 * Finds the policy rules that apply to the selected platform, application or operation of an
 * application, with a {@link RulesSearchQuery} in the Search view.
 */
public class RulesSearchAction implements IActionDelegate {

	private RulesSearchQuery query;

	public void run(IAction action) {
		if (query != null) {
			NewSearchUI.runQueryInBackground(query);
		}
	}

	/**
	 * Makes the query from a single selected platform, application or operation; any other
	 * selection leaves no query to run.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared first so that a later empty, multiple or unsupported selection leaves no stale
		// query behind from the previous one.
		query = null;
		if (selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() == 1) {
			Object object = ((IStructuredSelection) selection).getFirstElement();
			// An operation is checked before an application; it passes its application together
			// with the operation's platform name and operation name.
			if (object instanceof OperationTypesWrapper) {
				OperationTypesWrapper operation = (OperationTypesWrapper) object;
				query = createQuery(operation.getApplication(), operation.getPlatformName(), operation.getOperationName());
			} else if (object instanceof IApplication) {
				// A plain application leaves the platform name and the operation name null.
				query = createQuery((IApplication) object, null, null);
			} else if (object instanceof IPlatform) {
				IPlatform platform = (IPlatform) object;
				// For a platform, only the platform definition name and the platform name are
				// given; every later argument is null.
				query = new RulesSearchQuery(((ICoreObject) platform).getCPSM(), getContext(platform), null, null,
						platform.getPlatformDefinitionName(), platform.getName(), null, null, null, null, null, null);
			}
		}
	}

	private RulesSearchQuery createQuery(IApplication application, String platformName, String operationName) {
		// The three version numbers are turned into strings; for example, major 1, minor 0 and
		// micro 2 give "1", "0" and "2".
		return new RulesSearchQuery(((ICoreObject) application).getCPSM(), getContext(application), null, null,
				application.getPlatformDefinitionName(), platformName, application.getApplicationDefinitionName(), application.getName(),
				String.valueOf(application.getMajorVersion()), String.valueOf(application.getMinorVersion()),
				String.valueOf(application.getMicroVersion()), operationName);
	}

	private static IContext getContext(Object object) {
		// The object is adapted to its primary key, and that key's parent context is what the
		// query receives.
		return ((IPrimaryKey) ((ICoreObject) object).getAdapter(IPrimaryKey.class)).getParentContext();
	}
}
