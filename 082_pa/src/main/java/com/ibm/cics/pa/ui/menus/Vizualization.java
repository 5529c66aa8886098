/*
 * Builds one visualisation push item per chart specification chosen for the active part. The list
 * starts as the specifications for "CMFPSUM". A sheet view keyed by STARTTIME_APPLID_TRAN, or any
 * chart view, replaces that list with the specifications for its own data provider and reports
 * whether all its rows are selected. A navigator selection of a tree element picks the list by its
 * source provider's key. Each item runs the vizualization command with the specification name and
 * that all-selected flag as parameters.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * 
 * Vizualization menu - builds dynamic vizualization menu items for the active part
 *
 */
public class Vizualization extends CompoundContributionItem {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    

    @Override
    protected IContributionItem[] getContributionItems() {
        ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
        
        // The flag defaults to "true" and is replaced only for sheet and chart views, by whether
        // all of their rows are selected.
        String selectAll = Boolean.TRUE.toString();
        
        // Default visualisations, refined below according to the active part.
        List<ChartSpecification> list = CategorisationHelper.getPossibleMultipleSelections("CMFPSUM"); //$NON-NLS-1$
        IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
        
        // Only sheets whose provider key is STARTTIME_APPLID_TRAN are refined; other sheets,
        // including those with no data provider, keep the default list and the "true" flag.
        if (part instanceof SheetView && ((SheetView)part).getDataProvider() != null && ((SheetView)part).getDataProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLID_TRAN) {
            list = CategorisationHelper.getPossibleMultipleSelections(((SheetView)part).getDataProvider(), "CMFPSUM"); //$NON-NLS-1$
            selectAll = Boolean.toString(((SheetView)part).allSelected());
        }else if (part instanceof ChartView) {
            // Any chart view is refined from its model's data provider, whatever that provider's
            // key.
            list = CategorisationHelper.getPossibleMultipleSelections(((ChartView)part).getModel().getDataProvider(), "CMFPSUM"); //$NON-NLS-1$
            selectAll = Boolean.toString(((ChartView)part).allSelected());
        }else if (part instanceof CommonNavigator) {
            // The navigator viewer's selection must be a TreeSelection or the cast fails.
            TreeSelection selection = (TreeSelection)(((CommonNavigator)part).getCommonViewer().getSelection());
            // When nothing is selected, or the first element is not a TreeElement, the default
            // "CMFPSUM" list is kept.
            if (selection.getFirstElement() instanceof TreeElement) {
                TreeElement model = ((TreeElement)selection.getFirstElement());
                if (model.getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLID_TRAN) {
                    list = CategorisationHelper.getPossibleMultipleSelections("CMFPSUM"); //$NON-NLS-1$
                }else if (model.getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLICATION) {
                    list = CategorisationHelper.getPossibleMultipleSelections("CMFACSUM"); //$NON-NLS-1$
                }else {
                    // Any other provider key gives an empty list, so the menu shows no items.
                    list = Collections.emptyList();
                }
            }
        }
        
        Map<String, String> map = new HashMap<String, String>();

        for (ChartSpecification definition: list) {            
            map.put("com.ibm.cics.pa.ui.commandMenu", definition.name()); //$NON-NLS-1$
            // The flag string tells the command whether the whole sheet or chart is selected.
            map.put("com.ibm.cics.pa.ui.commandSelectAll", selectAll); //$NON-NLS-1$
            
            CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
                    PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                    "com.ibm.cics.pa.ui.menus.vizualization", //$NON-NLS-1$
                    "com.ibm.cics.pa.ui.commands.vizualization", //$NON-NLS-1$
                    CommandContributionItem.STYLE_PUSH);
            
            contributionParameter.parameters = map;
            // Every item uses the same history image, looked up by its key in the activator.
            contributionParameter.icon = Activator.getDefault().getImageDescriptor("anal_history"); //$NON-NLS-1$
            contributionParameter.disabledIcon = null;
            contributionParameter.hoverIcon = null;
            contributionParameter.label = definition.getTitle();
            contributionParameter.mnemonic = null;
            // The enum name serves both as the tooltip and as the commandMenu parameter value.
            contributionParameter.tooltip = definition.name();
            contributionParameter.helpContextId = null;
            contributionParameter.visibleEnabled = true;

            CommandContributionItem cci = new CommandContributionItem(
                    contributionParameter);

            menuitems.add(cci);
        }
        
        return menuitems.toArray(new CommandContributionItem[menuitems
                .size()]);
    }

}
