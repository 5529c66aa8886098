/*
 * Lets the user choose which statistics categories, report types and resource columns the
 * ReportList offers, each through its own selection dialog picked by the menu item's contribution
 * id. Each choice is held as a boolean plugin preference whose key is a prefix plus the element's
 * id, name or DB column reference. An unset key reads as true, so everything starts selected. When
 * a dialog is confirmed, every key in its group is first written false and each chosen element is
 * then written true, after which the active ReportList is told to reassess. Cancelling leaves the
 * preferences alone.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ReportStyle;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.ReportList;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.CheckedTreeSelectionDialog;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handles the menu items that limit the categories, report types and resource columns offered in the report list.
 */
public class LinkMenuHandler extends CommonHandler {
    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y23 (c) Copyright Example Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(LinkMenuHandler.class.getPackage().getName());

	/**
	 * Key prefixes for the three preference groups; for example, the report type Timeline is
	 * stored under "TypeLimited.Timeline".
	 */
	private final static String prefCat = "CategoryLimited."; //$NON-NLS-1$
	private final static String prefType = "TypeLimited."; //$NON-NLS-1$
	private final static String prefCol = "ColumnLimited."; //$NON-NLS-1$

	/**
	 * Report types listed by the type dialog, where the preference key of each is its enum name.
	 * The array is also passed as the column dialog's input, but that dialog's content provider
	 * ignores it.
	 */
	ReportStyle[] types = new ReportStyle[] { ReportStyle.Ranging, ReportStyle.StatsLink, ReportStyle.Timeline, ReportStyle.Detail };

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
	    // The active part must be a ReportList, since each confirmed dialog ends by calling its
	    // reassess.
	    ReportList part = (ReportList) HandlerUtil.getActivePart(event);
	    Debug.enter(logger, LinkMenuHandler.class.getName(), "execute"); //$NON-NLS-1$
		
		// The trigger must be an SWT Event from a MenuItem holding a ContributionItem, whose id
		// picks the dialog; an unmatched id opens none.
		MenuItem item = (MenuItem) ((Event) event.getTrigger()).widget;
		ContributionItem data = (ContributionItem) item.getData();
		
        if (data.getId().equals("com.ibm.cics.pa.ui.hidecat")) { //$NON-NLS-1$
            // Launch a dialogue to tweak the hide categories list
            CheckedTreeSelectionDialog dialog = new CheckedTreeSelectionDialog(HandlerUtil.getActiveShell(event), new ILabelProvider() {
                public void addListener(ILabelProviderListener listener) {}
                public void dispose() {}
                public boolean isLabelProperty(Object element, String property) { return false; }
                public void removeListener(ILabelProviderListener listener) {}
                public Image getImage(Object element) {
                    return null;
                }
                public String getText(Object element) {
                    // Categories show their label; any other element is cast to String, so a
                    // non-String element here would throw ClassCastException.
                    return element instanceof TableCategorisationEnum ? ((TableCategorisationEnum) element).getLabel() : (String) element;
                }
            }, new ITreeContentProvider() {

                // Only TableCategorisationEnum children are returned, so other child types are
                // dropped from the tree; a non-enum parent yields an empty array.
                public Object[] getChildren(Object parentElement) {
                    List<TableCategorisationEnum> childElements = new ArrayList<TableCategorisationEnum>();

                    if (parentElement instanceof TableCategorisationEnum) {
                        for (Object o : ((TableCategorisationEnum) parentElement).getChildren()) {
                            if (o instanceof TableCategorisationEnum) {
                                childElements.add((TableCategorisationEnum) o);
                            }
                        }
                    }
                    return childElements.toArray();
                }

                public Object getParent(Object element) {
                    return null;
                }

                // Only Root, Regions and Server are treated as expandable containers; every other
                // category is a leaf.
                public boolean hasChildren(Object element) {
                    if (element instanceof TableCategorisationEnum) {
                        TableCategorisationEnum e = (TableCategorisationEnum) element;
                        return (e == TableCategorisationEnum.Regions || e == TableCategorisationEnum.Root || e == TableCategorisationEnum.Server);
                    }
                    return false;
                }

                // The input is expected to be a category (Root, as set below), and its children
                // form the top level.
                public Object[] getElements(Object inputElement) {
                    return ((TableCategorisationEnum) inputElement).getChildren();
                }

                public void dispose() {}
                public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
            }) {

                @Override
                public void create() {
                    // The tree viewer exists only after super.create builds the dialog area, so
                    // the initial checks are applied to it here.
                    super.create();
                    getTreeViewer().setCheckedElements(getInitialElementSelections().toArray());
                }

            };   

            // Preselect each leaf category whose preference is true or unset. Root, Regions and
            // Server, the container nodes, are excluded.
            List<TableCategorisationEnum> selectedElements = new ArrayList<TableCategorisationEnum>();

            for (Object o : EnumSet.complementOf(EnumSet.of(TableCategorisationEnum.Root, TableCategorisationEnum.Regions,
                    TableCategorisationEnum.Server))) {
                if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), LinkMenuHandler.prefCat + ((TableCategorisationEnum) o).getId(), true, null)) {
                    selectedElements.add((TableCategorisationEnum) o);
                }
            }

            // Container mode makes checking Regions or Server check their children too, and lets a
            // parent's check follow its children's state.
            dialog.setContainerMode(true);
            dialog.setHelpAvailable(true);
            
            // Regions and Server start expanded, so their child categories are visible without a
            // click.
            dialog.setExpandedElements(new Object[] { TableCategorisationEnum.Regions, TableCategorisationEnum.Server });
            dialog.setTitle(Messages.getString("Inquiries.StatsCat")); //$NON-NLS-1$
            dialog.setMessage(Messages.getString("Inquiries.StatsCatTooltip")); //$NON-NLS-1$
            dialog.setInput(TableCategorisationEnum.Root);
            dialog.setInitialElementSelections(selectedElements);

            // create is called before open so that the shell exists when its help context is set
            // next.
            dialog.create();
            
            PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), "com.ibm.cics.pa.ui.hidecat"); //$NON-NLS-1$
            if (dialog.open() == org.eclipse.jface.window.Window.OK) {
                // First, default
                for (Object o : EnumSet.complementOf(EnumSet.of(TableCategorisationEnum.Root))) {
                    Activator.getDefault().getPluginInstancePreferences().putBoolean(LinkMenuHandler.prefCat + ((TableCategorisationEnum) o).getId(), false);
                }
                 
                // Then set non default
                for (Object o : dialog.getResult()) {
                    Activator.getDefault().getPluginInstancePreferences().putBoolean(LinkMenuHandler.prefCat + ((TableCategorisationEnum) o).getId(), true);
                }
                
                // reassess is called only after both passes, so it runs against the complete new
                // set of category keys.
                part.reassess();
            }
        } else if (data.getId().equals("com.ibm.cics.pa.ui.hidelim")) { //$NON-NLS-1$
            // Launch a dialogue to tweak the report types list
            ListSelectionDialog dialog = new ListSelectionDialog(HandlerUtil.getActiveShell(event), types, new IStructuredContentProvider() {
                public void dispose() {
                }
                public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                }
                public Object[] getElements(Object inputElement) {
                    return types;
                }
            }, new ILabelProvider() {
            	public void removeListener(ILabelProviderListener listener) {}
            	public boolean isLabelProperty(Object element, String property) { return false; }
            	public void dispose() { }
            	public void addListener(ILabelProviderListener listener) { }            	
            	public String getText(Object element) { return element instanceof ReportStyle ? ((ReportStyle) element).getText() : null; }
            	public Image getImage(Object element) { return null; }
            }, Messages.getString("Inquiries.Type.Tooltip")); //$NON-NLS-1$

            // Preselect each report type whose preference is true or unset.
            ArrayList<ReportStyle> styleList = new ArrayList<ReportStyle>();
            for (ReportStyle s : types) {
                if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), LinkMenuHandler.prefType + s.name(), true, null)) {
                    styleList.add(s);
                }
            }

            dialog.setInitialSelections(styleList.toArray());
            dialog.setHelpAvailable(true);
            dialog.setTitle(Messages.getString("Inquiries.Type")); //$NON-NLS-1$
                
            dialog.create();
            PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), "com.ibm.cics.pa.ui.hidelim"); //$NON-NLS-1$
            if (dialog.open() == org.eclipse.jface.window.Window.OK) {
                 // As with categories, all four type keys go false before the chosen ones go true;
                 // elements that are not ReportStyle are skipped.
                 for (ReportStyle s : types) {
                	 Activator.getDefault().getPluginInstancePreferences().putBoolean(LinkMenuHandler.prefType + s.name(), false);
                 }
                 for (Object o : dialog.getResult()) {
                	 if (o instanceof ReportStyle) {
                	 	Activator.getDefault().getPluginInstancePreferences().putBoolean(LinkMenuHandler.prefType + ((ReportStyle) o).name(), true);
                	 }
                 }
                 part.reassess();
            }
            
        } else if (data.getId().equals("com.ibm.cics.pa.ui.hideres")) { //$NON-NLS-1$
            // Launch a dialogue to tweak the resource columns list
            ListSelectionDialog dialog = new ListSelectionDialog(HandlerUtil.getActiveShell(event), types, new IStructuredContentProvider() {
                public void dispose() {
                }
                public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                }
                public Object[] getElements(Object inputElement) {
                    return DataTypeUtilities.significantColumns;
                }
            }, new ILabelProvider() {
            	public void removeListener(ILabelProviderListener listener) {}
            	public boolean isLabelProperty(Object element, String property) { return false; }
            	public void dispose() { }
            	public void addListener(ILabelProviderListener listener) { }            	
            	// Each column is shown as its label followed by its DB column reference in
            	// parentheses.
            	public String getText(Object element) { return element instanceof ColumnDefinition ? ((ColumnDefinition) element).getLabel(null) + " (" + ((ColumnDefinition) element).getDBColumnRef() + ')' : null; } //$NON-NLS-1$
            	public Image getImage(Object element) { return null; }
            }, Messages.getString("Inquiries.resourcefilter.tooltip")); //$NON-NLS-1$

            // Preselect each significant column whose preference, keyed by its DB column
            // reference, is true or unset.
            ArrayList<ColumnDefinition> limitList = new ArrayList<ColumnDefinition>();
            for (ColumnDefinition rc : DataTypeUtilities.significantColumns) {
                if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), LinkMenuHandler.prefCol + rc.getDBColumnRef(), true, null)) {
                    limitList.add(rc);
                }
            }

            dialog.setInitialSelections(limitList.toArray());
            dialog.setHelpAvailable(true);
            dialog.setTitle(Messages.getString("Inquiries.resourcefilter")); //$NON-NLS-1$
                
            dialog.create();
            PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), "com.ibm.cics.pa.ui.hideres"); //$NON-NLS-1$
            if (dialog.open() == org.eclipse.jface.window.Window.OK) {
                 // Every significant column key is reset to false, then each checked
                 // ColumnDefinition is set true, before the report list reassesses.
                 for (ColumnDefinition rc : DataTypeUtilities.significantColumns) {
                	 Activator.getDefault().getPluginInstancePreferences().putBoolean(LinkMenuHandler.prefCol + rc.getDBColumnRef(), false);
                 }
                 for (Object o : dialog.getResult()) {
                	 if (o instanceof ColumnDefinition) {
                	 	Activator.getDefault().getPluginInstancePreferences().putBoolean(LinkMenuHandler.prefCol + ((ColumnDefinition) o).getDBColumnRef(), true);
                	 }
                 }
                 part.reassess();
            }
            
        } 
		
		Debug.exit(logger, LinkMenuHandler.class.getName(), "execute"); //$NON-NLS-1$
		// The result is null whether or not a dialog was shown or confirmed.
		return null;
	}

}
