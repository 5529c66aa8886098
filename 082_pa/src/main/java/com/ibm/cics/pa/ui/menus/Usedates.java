/*
 * Offers a single "use dates" push item for the active part, or none. The item is built only when
 * the active part is the sheet editor with a remote data provider, or the chart editor showing a
 * compact histogram whose model's data provider is remote. In every other case an empty array is
 * returned. The label and tooltip are the same message text, the icon is the date image, and the
 * command receives an empty parameter map.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Used dates generates a menu item for the used dates command, offered for remote
 * tables and remote compact histograms.
 * Simple static menu where the label is fixed and will get reused for each context.
 */
public class Usedates extends CompoundContributionItem {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    protected IContributionItem[] getContributionItems() {
        
        // The part reference and the part are read separately from the same active page. The id on
        // the reference decides which cast is applied to the part, so the part must be a SheetView
        // for the sheet editor id and a ChartView for the chart editor id.
        IWorkbenchPartReference partRef = PlatformUI.getWorkbench()
            .getActiveWorkbenchWindow().getActivePage().getActivePartReference();
        IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
        
        // The image, label and tooltip are computed before the checks, so they are fetched even
        // when no item is returned.
        ImageDescriptor image = Activator.getDefault().getImageDescriptor(Activator.IMGD_DATE);
        String label = Messages.getString("Usedates.use"); //$NON-NLS-1$
        String tooltip = label;
        
        // With no active part reference, nothing is offered.
        if (partRef != null){
            // A sheet whose data provider is null gives no item, rather than failing on the
            // isRemote call.
            if (partRef.getId().equals("com.ibm.cics.pa.ui.sheeteditor") && ((SheetView)part).getDataProvider() != null) { //$NON-NLS-1$
                // Sheets backed by local data get no item and fall through to the empty array.
                if (((SheetView)part).getDataProvider().isRemote()) {
                    // Table view
                    Map<String, String> map = new HashMap<String, String>();
                    
                    CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                            "com.ibm.cics.pa.ui.menus.usedates", //$NON-NLS-1$
                            "com.ibm.cics.pa.ui.commands.usedates", //$NON-NLS-1$
                            CommandContributionItem.STYLE_PUSH);
                    
                    contributionParameter.parameters = map;
                    contributionParameter.icon = image;
                    contributionParameter.disabledIcon = null;
                    contributionParameter.hoverIcon = null;
                    contributionParameter.label = label;
                    contributionParameter.mnemonic = null;
                    contributionParameter.tooltip = tooltip;
                    contributionParameter.helpContextId = null;
                    contributionParameter.visibleEnabled = true;
                    CommandContributionItem cci = new CommandContributionItem(contributionParameter);
                    return new CommandContributionItem[]{cci};
                }
            }else if (partRef.getId().equals("com.ibm.cics.pa.ui.charteditor")) { //$NON-NLS-1$
                // Check if this is a compact histogram
                if (((ChartView)part).getModel().getChartReference().getType() == ChartType.COMPACT_HISTOGRAM) {
                    // The histogram remoteness check goes through the chart model's own data
                    // provider.
                    if (((ChartView)part).getModel().getDataProvider().isRemote()) {
                        // The menu is only visible in remote mode
                        Map<String, String> map = new HashMap<String, String>();
                        
                        CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                                "com.ibm.cics.pa.ui.menus.usedates", //$NON-NLS-1$
                                "com.ibm.cics.pa.ui.commands.usedates", //$NON-NLS-1$
                                CommandContributionItem.STYLE_PUSH);
                        
                        contributionParameter.parameters = map;
                        contributionParameter.icon = image;
                        contributionParameter.disabledIcon = null;
                        contributionParameter.hoverIcon = null;
                        contributionParameter.label = label;
                        contributionParameter.mnemonic = null;
                        contributionParameter.tooltip = tooltip;
                        contributionParameter.helpContextId = null;
                        contributionParameter.visibleEnabled = true;
                        CommandContributionItem cci = new CommandContributionItem(contributionParameter);
                        return new CommandContributionItem[]{cci};
                    }
                }
            }
        }
        // Reached for an unrecognised part id, local data, a sheet without a data provider, or a
        // chart that is not a compact histogram.
        return new CommandContributionItem[0];
    }
}
