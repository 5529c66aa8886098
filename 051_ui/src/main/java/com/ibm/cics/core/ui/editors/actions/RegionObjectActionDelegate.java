/*
 * Adds a cascading menu to a region selection and acts on the object of the subclass's CICS type
 * that shares the selected region's name. selectionChanged records the selected region, getMenu
 * builds an empty child menu, and each time that menu is shown it is emptied and refilled through
 * the subclass's fillChildMenu. Picking an item routes through the shared selection listener,
 * which finds the region's CICSplex and then either opens an editor on the related object or runs
 * a subclass-built action delegate against it. setActivePart must install this as the menu creator
 * and a region must be selected before any item fires, because getRegionName reads managedRegion
 * whenever cicsRegion is null.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * Base class for action delegates that act on the object related to a selected region
 */
public abstract class RegionObjectActionDelegate implements IObjectActionDelegate, IMenuCreator {

	/**
	 * Data key under which every menu item built here stores what it should do; widgetSelected
	 * reads it back.
	 */
	private static final String ACTION = "ACTION"; //$NON-NLS-1$

	/**
	 * Value stored for the Open item; widgetSelected treats any value that is not an ICICSAction,
	 * this one included, as a request to open.
	 */
	private static final String OPEN = "OPEN"; //$NON-NLS-1$

	/**
	 * Replaced by each getMenu(Menu) call and disposed by dispose; the item factories below add to
	 * it, so they only work once getMenu has run.
	 */
	protected Menu childMenu;

	/**
	 * Set when the first selected element is an IManagedRegion; canUpdate and getCPSM cast it to
	 * ICoreObject, so they need a managed region to be selected.
	 */
	protected IManagedRegion managedRegion;

	/**
	 * Set when the first selected element is an IRegion but not an IManagedRegion; getRegionName
	 * prefers it over managedRegion.
	 */
	private IRegion cicsRegion;

	/**
	 * One listener shared by every push item from createOpenMenuItem and createMenuItem, so all
	 * items dispatch through the same code.
	 */
	private SelectionListener selectionListener = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			MenuItem menuItem = (MenuItem) e.getSource();
			Object actionToPerform = menuItem.getData(ACTION);
			String plexName = null;
			// selectionChanged keeps at most one of the two fields set, so whichever is set is the
			// selected region.
			ICoreObject region = managedRegion != null ? (ICoreObject) managedRegion : (ICoreObject) cicsRegion;
			if (region != null) {
				// The region's key stands in the context of its CICSplex.
				plexName = ((IPrimaryKey) region.getAdapter(IPrimaryKey.class)).getParentContext().getContext();
			}
			// An ICICSAction item gets a fresh delegate from the subclass and passes the item text
			// along as the action name for warning messages; an item tagged OPEN falls through to
			// open.
			if (actionToPerform instanceof ICICSAction) {
				ICICSAction cicsAction = (ICICSAction) actionToPerform;
				ActionDelegate actionDelegate = createActionDelegate(cicsAction);
				perform(cicsAction, menuItem.getText(), actionDelegate, plexName);
			} else {
				open(plexName);
			}
		}
	};
	/**
	 * Logger named after this package, used only for editor-open failures.
	 */
	private static Logger logger = Logger.getLogger(RegionObjectActionDelegate.class.getPackage().getName());

	/**
	 * @return <code>true</code> if the user has update privileges for the region, <code>false</code> otherwise.
	 */
	protected boolean canUpdate() {
		ICICSObject object = managedRegion;
		ICPSM cpsm = ((ICoreObject) object).getCPSM();
		return cpsm.checkPermission(ICICSOperation.UPDATE, object);
	}

	ICPSM getCPSM() {
		ICICSObject object = managedRegion;
		return ((ICoreObject) object).getCPSM();
	}

	/**
	 * Looks up the object of the subclass's type keyed by the selected region name within the plex,
	 * and opens an editor on it.
	 */
	protected void open(String plexName) {
		// The key places the region name inside the plex scope, so the lookup finds the object of
		// getCICSType with the same name as the region.
		IPrimaryKey regionPrimaryKey = RegionType.getPrimaryKey(new ScopedContext(plexName, getRegionName()));

		try {
			// If the lookup fails, the CICSSystemManagerException is logged as a warning that
			// names the resource table, region and cause, and no editor opens.
			ICICSObject cicsObject = CICSCore.getCPSM().get(getCICSType(), regionPrimaryKey);
			EditCICSObjectHelper.openEditor(cicsObject, true);
		} catch (PartInitException exception) {
			logger.log(Level.SEVERE, "Unable to open an editor on related " + getCICSType().toString() + " for region " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ getRegionName(), exception);
		} catch (CICSSystemManagerException exception) {
			UIPlugin.logWarning(
					NLS.bind(
							Messages.getString("RegionObjectActionDelegate.unableToOpenRelated"), new Object[] { getCICSType().getResourceTableName(), getRegionName(), exception.getMessage() }), exception); //$NON-NLS-1$
		}
	}

	protected void perform(ICICSAction cicsAction, String actionName, ActionDelegate action, String plexName) {
		// Builds the same plex-scoped key as open, so an action and Open on the same region reach
		// the same object.
		IPrimaryKey regionPrimaryKey = RegionType.getPrimaryKey(new ScopedContext(plexName, getRegionName()));

		try {
			ICICSObject cicsObject = CICSCore.getCPSM().get(getCICSType(), regionPrimaryKey);

			// The delegate receives a one-element selection holding the looked-up object, together
			// with a null action, so that its run works on that object.
			StructuredSelection selection = new StructuredSelection(new Object[] { cicsObject });
			action.selectionChanged(null, selection);
			// Overriding behaviour of action and instead performing the action 
			// on the object in the repository instead of the object selected
			// from this view
			action.run(null);
		} catch (CICSSystemManagerException exception) {
			UIPlugin.logWarning(NLS.bind(Messages.getString("RegionObjectActionDelegate.unableToPerformActionOnRelated"), new Object[] { actionName, getCICSType().getResourceTableName(), getRegionName(), exception.getMessage() }), exception); //$NON-NLS-1$
		}
	}

	protected MenuItem createOpenMenuItem() {
		MenuItem result = new MenuItem(childMenu, SWT.PUSH);
		result.setText(Messages.getString("RegionObjectActionDelegate.open")); //$NON-NLS-1$
		// The OPEN tag is what makes widgetSelected call open instead of perform.
		result.setData(ACTION, OPEN);
		result.addSelectionListener(selectionListener);
		return result;
	}

	protected MenuItem createSeparator() {
		// Separators get no listener and no data, so selecting them dispatches nothing.
		return new MenuItem(childMenu, SWT.SEPARATOR);
	}

	protected MenuItem createMenuItem(String text, ICICSAction aCICSAction) {
		MenuItem result = new MenuItem(childMenu, SWT.PUSH);
		result.setText(text);
		// The ICICSAction stored here reaches perform; the item text set above becomes the action
		// name shown in failure messages.
		result.setData(ACTION, aCICSAction);
		result.addSelectionListener(selectionListener);
		return result;
	}

	protected String getRegionName() {
		// Whichever field selectionChanged set last wins; with no region selected the
		// managedRegion branch is taken.
		return cicsRegion != null ? cicsRegion.getName() : managedRegion.getName();
	}

	protected abstract ICICSType getCICSType();

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Installing this object as menu creator makes the workbench show the action as a
		// cascading menu built by getMenu(Menu).
		action.setMenuCreator(this);
	}

	/**
	 * Choosing the parent entry itself does nothing; all work happens in the child items.
	 */
	public void run(IAction action) {
		// Do nothing
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// If all child menu item are disabled, disable action
		if (areAllChildMenuitemsDisabled()) {
			action.setEnabled(false);
		}

		// A null or empty selection, or a first element that is not a region, leaves the
		// previously recorded region unchanged.
		if (selection != null && !selection.isEmpty()) {
			Object selectedObject = ((StructuredSelection) selection).getFirstElement();
			if (selectedObject instanceof IManagedRegion) {
				managedRegion = (IManagedRegion) selectedObject;
				cicsRegion = null;
			} else if (selectedObject instanceof IRegion) {
				cicsRegion = (IRegion) selectedObject;
				managedRegion = null;
			}
		}
	}

	public Menu getMenu(Control parent) {
		// No menu is offered when the action is hosted on a control such as a toolbar.
		return null;
	}

	public void dispose() {
		// The menu may already be disposed by its parent, so disposing it again is skipped.
		if (childMenu != null && !childMenu.isDisposed()) {
			childMenu.dispose();
		}
	}

	public Menu getMenu(Menu parent) {
		// Drops the previous child menu before building a new one, so repeated calls do not leave
		// old menus behind.
		dispose();

		childMenu = new Menu(parent);
		childMenu.addMenuListener(new MenuListener() {

			public void menuHidden(MenuEvent e) {
				// Do nothing
			}

			public void menuShown(MenuEvent e) {
				// Emptying and refilling on every show means the items always reflect the region
				// selected at that moment.
				for (MenuItem item : childMenu.getItems()) {
					item.dispose();
				}
				fillChildMenu();
			}
		});
		return childMenu;
	}

	protected boolean areAllChildMenuitemsDisabled() {
		// Default used by selectionChanged; subclasses override it to disable the whole action
		// when none of their items apply.
		return false;
	}

	/**
	 * Adds items to the existing child menu
	 */
	protected abstract void fillChildMenu();

	/**
	 * Builds the delegate that perform feeds the looked-up object and then runs.
	 */
	protected abstract ActionDelegate createActionDelegate(final ICICSAction cicsAction);

}
