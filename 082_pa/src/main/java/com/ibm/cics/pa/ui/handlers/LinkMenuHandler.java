/*
 * Lets the user choose, through three menu entries, which statistics categories, report styles and
 * significant columns the report list shows, storing each choice as a boolean preference. execute
 * reads the clicked menu item's contribution id to pick one branch. Each branch preselects every
 * entry whose preference is true or unset, then opens a selection dialog. On OK it rewrites the
 * preferences, first false for every offered entry and then true for each chosen one. Only after
 * that does it call reassess() on the active ReportList, so cancelling leaves both the preferences
 * and the view unchanged.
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
import org.eclipse.jface.dialogs.Dialog;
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

public class LinkMenuHandler extends CommonHandler {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * The logger
     */
    private static final Logger logger = Logger.getLogger(LinkMenuHandler.class.getPackage().getName());

    /**
     * Key prefixes for the three preference groups, each joined with an entry's identifier; the
     * Timeline style, for example, is stored under TypeLimited.Timeline, and a category under
     * CategoryLimited. followed by its id.
     */
    private static final String prefCat = "CategoryLimited."; //$NON-NLS-1$
    private static final String prefType = "TypeLimited."; //$NON-NLS-1$
    private static final String prefCol = "ColumnLimited."; //$NON-NLS-1$

    /**
     * Report styles offered by the style dialog, used both as its input and by its content
     * provider; only these four have TypeLimited keys read or reset.
     */
    ReportStyle[] types = new ReportStyle[] { ReportStyle.Ranging, ReportStyle.StatsLink, ReportStyle.Timeline, ReportStyle.Detail };

    /**
     * Handles the interaction between the report list and the selection of hiding one of the particular stats categorisations
     */
    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        // The cast expects the handler to run from the report list's menu; the part is needed at
        // the end of each branch to call reassess.
        ReportList part = (ReportList) HandlerUtil.getActivePart(event);
        Debug.enter(logger, LinkMenuHandler.class.getName(), "execute"); //$NON-NLS-1$
        // The trigger is the SWT event of the clicked menu item, and its data is the contribution
        // item whose id decides which dialog opens; an id matching none of the three branches
        // opens nothing and just returns null.
        MenuItem item = (MenuItem) ((Event) event.getTrigger()).widget;
        ContributionItem data = (ContributionItem) item.getData();

        if (data.getId().equals("com.ibm.cics.pa.ui.hidecat")) {

            // Checked tree dialog over the categorisation enum, built with an anonymous label
            // provider, an anonymous content provider and a create() override.
            CheckedTreeSelectionDialog dialog = new CheckedTreeSelectionDialog(HandlerUtil.getActiveShell(event), new ILabelProvider() {
                public Image getImage(Object element) {
                    return null;
                }

                public String getText(Object element) {
                    // Enum entries show their label; any other element is shown as the string it
                    // is cast to.
                    return element instanceof TableCategorisationEnum ? ((TableCategorisationEnum) element).getLabel() : (String) element;
                }

                public void addListener(ILabelProviderListener listener) {
                }

                public void dispose() {
                }

                public boolean isLabelProperty(Object element, String property) {
                    return false;
                }

                public void removeListener(ILabelProviderListener listener) {
                }
            }, new ITreeContentProvider() {

                @Override
                public Object[] getChildren(Object parentElement) {
                    // Only children that are TableCategorisationEnum values are kept, so a
                    // non-enum parent, or children of another type, give an empty array.
                    List<TableCategorisationEnum> childElements = new ArrayList<TableCategorisationEnum>();
                    if (parentElement instanceof TableCategorisationEnum) {
                        for (Object child : ((TableCategorisationEnum) parentElement).getChildren()) {

                            if (child instanceof TableCategorisationEnum) {
                                childElements.add((TableCategorisationEnum) child);
                            }
                        }
                    }
                    return childElements.toArray();
                }

                @Override
                public Object getParent(Object element) {
                    // No parent links are given; the tree is only walked downward from its input.
                    return null;
                }

                @Override
                public boolean hasChildren(Object element) {
                    // Only Regions, Root and Server are expandable, so every other category is
                    // drawn as a leaf and getChildren is never asked for it.
                    if ((element instanceof TableCategorisationEnum) && (((element == TableCategorisationEnum.Regions) || (element == TableCategorisationEnum.Root)) || (element == TableCategorisationEnum.Server)))
                        return true;
                    return false;
                }

                @Override
                public Object[] getElements(Object inputElement) {
                    // The input is set to Root below, so the top level is Root's children and Root
                    // itself is never shown.
                    return ((TableCategorisationEnum) inputElement).getChildren();
                }

                @Override
                public void dispose() {
                }

                @Override
                public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                }
            }) {
                @Override
                public void create() {
                    super.create();
                    // The tree viewer exists only once super.create() has built the dialog area,
                    // so the initial selections are applied as checked elements after that call.
                    this.getTreeViewer().setCheckedElements(getInitialElementSelections().toArray());
                }
            };

            List<TableCategorisationEnum> selectedElements = new ArrayList<TableCategorisationEnum>();
            // Preselects every category except the three containers whose preference is true or
            // absent; the default of true means a category never written counts as shown.
            // Containers are left out because container mode sets their check state from their
            // children.
            for (Object child : EnumSet.complementOf(EnumSet.of(TableCategorisationEnum.Root, TableCategorisationEnum.Regions, TableCategorisationEnum.Server))) {
                if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), prefCat + ((TableCategorisationEnum) child).getId(), true, null)) {
                    selectedElements.add((TableCategorisationEnum) child);
                }
            }
            // In container mode, checking a container checks all its children and keeps the
            // container's own state in line with them.
            dialog.setContainerMode(true);
            dialog.setHelpAvailable(true);
            // Regions and Server open expanded, so their child categories are visible without
            // clicking.
            dialog.setExpandedElements(new Object[] { TableCategorisationEnum.Regions, TableCategorisationEnum.Server });

            dialog.setTitle(Messages.getString("Inquiries.StatsCat")); //$NON-NLS-1$
            dialog.setMessage(Messages.getString("Inquiries.StatsCatTooltip")); //$NON-NLS-1$
            dialog.setInput(TableCategorisationEnum.Root);
            dialog.setInitialElementSelections(selectedElements);
            // create() is called before open() so that the shell exists when the help context is
            // attached; open() then reuses that shell instead of building another.
            dialog.create();
            PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), "com.ibm.cics.pa.ui.hidecat");

            if (dialog.open() == Dialog.OK) {
                // Resets every category except Root to false, the containers Regions and Server
                // included, so anything left unchecked ends up hidden; the next loop then sets
                // true for each checked element, which in container mode can include a container
                // itself.
                for (Object child : EnumSet.complementOf(EnumSet.of(TableCategorisationEnum.Root))) {
                    Activator.getDefault().getPluginInstancePreferences().putBoolean(prefCat + ((TableCategorisationEnum) child).getId(), false);
                }

                // Results are cast directly, which relies on the tree holding only enum values.
                for (Object selected : dialog.getResult()) {
                    Activator.getDefault().getPluginInstancePreferences().putBoolean(prefCat + ((TableCategorisationEnum) selected).getId(), true);
                }
                // The report list is refreshed only after the preferences are written, so it reads
                // the new values.
                part.reassess();
            }
        } else {
            if (data.getId().equals("com.ibm.cics.pa.ui.hidelim")) {

                // Flat checklist of the four report styles; the content provider ignores its input
                // and returns the types array.
                ListSelectionDialog dialog = new ListSelectionDialog(HandlerUtil.getActiveShell(event), types, new IStructuredContentProvider() {

                    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                    }

                    public void dispose() {
                    }

                    public Object[] getElements(Object inputElement) {
                        return types;
                    }
                }, new ILabelProvider() {

                    public void removeListener(ILabelProviderListener listener) {
                    }

                    public boolean isLabelProperty(Object element, String property) {
                        return false;
                    }

                    public void dispose() {
                    }

                    public void addListener(ILabelProviderListener listener) {
                    }

                    public String getText(Object element) {
                        // Elements that are not styles get null text.
                        return element instanceof ReportStyle ? ((ReportStyle) element).getText() : null;
                    }

                    public Image getImage(Object element) {
                        return null;
                    }
                }, Messages.getString("Inquiries.Type.Tooltip")); //$NON-NLS-1$
                ArrayList<ReportStyle> styleList = new ArrayList<ReportStyle>();

                // Preselects each style whose TypeLimited preference is true or unset.
                for (ReportStyle style : types)
                    if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), prefType + style.name(), true, null)) {
                        styleList.add(style);
                    }

                dialog.setInitialSelections(styleList.toArray());
                dialog.setHelpAvailable(true);

                dialog.setTitle(Messages.getString("Inquiries.Type")); //$NON-NLS-1$
                dialog.create();

                PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), "com.ibm.cics.pa.ui.hidelim");
                if (dialog.open() == Dialog.OK) {
                    // Same two-pass write as for categories: all four styles are set false, then
                    // each chosen style true, with non-style results skipped by the instanceof
                    // check.
                    for (ReportStyle style : types)
                        Activator.getDefault().getPluginInstancePreferences().putBoolean(prefType + style.name(), false);

                    for (Object res : dialog.getResult())
                        if (res instanceof ReportStyle) {
                            Activator.getDefault().getPluginInstancePreferences().putBoolean(prefType + ((ReportStyle) res).name(), true);
                        }
                    part.reassess();
                }
            } else if (data.getId().equals("com.ibm.cics.pa.ui.hideres")) {
                // Checklist of DataTypeUtilities.significantColumns; types is passed as the input,
                // but getElements ignores it and returns the columns, so the columns are what is
                // listed.
                ListSelectionDialog dialog = new ListSelectionDialog(HandlerUtil.getActiveShell(event), types, new IStructuredContentProvider() {

                    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                    }

                    public void dispose() {
                    }

                    public Object[] getElements(Object inputElement) {
                        return DataTypeUtilities.significantColumns;
                    }
                }, new ILabelProvider() {

                    public void removeListener(ILabelProviderListener listener) {
                    }

                    public boolean isLabelProperty(Object element, String property) {
                        return false;
                    }

                    public void dispose() {
                    }

                    public void addListener(ILabelProviderListener listener) {
                    }

                    public String getText(Object element) {
                        // Shows a column as its label followed by its database reference in
                        // parentheses, so a column labelled L with reference R reads "L (R)".
                        return element instanceof ColumnDefinition ? ((ColumnDefinition) element).getLabel(null) + " (" + ((ColumnDefinition) element).getDBColumnRef() + ')' //$NON-NLS-1$
                                : null;
                    }

                    public Image getImage(Object element) {
                        return null;
                    }
                }, Messages.getString("Inquiries.resourcefilter.tooltip")); //$NON-NLS-1$
                ArrayList<ColumnDefinition> limitList = new ArrayList<ColumnDefinition>();

                // Preselects each column whose ColumnLimited key, built from its database
                // reference, is true or unset; two columns sharing a reference would also share
                // one key.
                for (ColumnDefinition limit : DataTypeUtilities.significantColumns)
                    if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), prefCol + limit.getDBColumnRef(), true, null)) {
                        limitList.add(limit);
                    }

                dialog.setInitialSelections(limitList.toArray());
                dialog.setHelpAvailable(true);
                dialog.setTitle(Messages.getString("Inquiries.resourcefilter")); //$NON-NLS-1$
                dialog.create();

                PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), "com.ibm.cics.pa.ui.hideres");
                if (dialog.open() == Dialog.OK) {
                    // Clears every significant column to false, then sets true for each checked
                    // ColumnDefinition before the list is reassessed.
                    for (ColumnDefinition limit : DataTypeUtilities.significantColumns)
                        Activator.getDefault().getPluginInstancePreferences().putBoolean(prefCol + limit.getDBColumnRef(), false);
                    for (Object res : dialog.getResult())
                        if (res instanceof ColumnDefinition) {
                            Activator.getDefault().getPluginInstancePreferences().putBoolean(prefCol + ((ColumnDefinition) res).getDBColumnRef(), true);
                        }
                    part.reassess();
                }
            }
        }
        // Exit is logged whether or not a dialog was shown or confirmed, and the handler always
        // returns null.
        Debug.exit(logger, LinkMenuHandler.class.getName(), "execute"); //$NON-NLS-1$
        return null;
    }
}
