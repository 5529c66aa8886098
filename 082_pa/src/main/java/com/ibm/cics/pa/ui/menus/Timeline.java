/*
 * Builds one push item per timeline chart specification that CategorisationHelper offers for the
 * active part. Each item runs the timeline command with the specification's enum name as its
 * commandMenu parameter and tooltip, and uses its title as the label. Every item is created, but
 * it is shown only when the current selection starts with an IUniqueRecord or PAConnectionTracker
 * reports a connection. The menu can therefore contain only hidden items.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.workbench.modeling.ESelectionService;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Timeline menu - builds dynamic Timeline menu items, visible when a record is
 * selected or a connection is active
 */
public class Timeline extends CompoundContributionItem{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 (c) Copyright IBM Corp. 2009, 2022 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    @Override
    protected IContributionItem[] getContributionItems() {
        
        ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
        IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
        
        List<ChartSpecification> list = CategorisationHelper.getPossibleTimelineSelections(part);
        
        // The selection is read again for each specification and gives the same answer each time,
        // so either all items are visible or none are.
        for (ChartSpecification definition: list) {            
            boolean isEnabled = false;
            // The selection comes first from the workbench window's selection service; when that
            // gives null, the Eclipse 4 context's ESelectionService is asked instead.
            Object sel = part.getSite().getWorkbenchWindow().getSelectionService().getSelection();
            if (sel == null) {
                 IEclipseContext eclipseContext =  PlatformUI.getWorkbench().getService(IEclipseContext.class);
                 ESelectionService selectionService = eclipseContext.get(ESelectionService.class);
                 sel = selectionService.getSelection();
            }
            // Only a non-empty structured selection whose first element is an IUniqueRecord
            // enables the item; an empty selection or any other selection type leaves it false.
            if (sel != null && sel instanceof IStructuredSelection && !((IStructuredSelection) sel).isEmpty() && ((IStructuredSelection) sel).getFirstElement() instanceof IUniqueRecord) {
                isEnabled = true;
            }
            // An active connection makes the items visible even when no record is selected.
            isEnabled = isEnabled || PAConnectionTracker.getInstance().isConnected();
            
            // A new map per item keeps each item's own specification name.
            Map<String, String> map = new HashMap<String, String>();
            map.put("com.ibm.cics.pa.ui.commandMenu", definition.name()); //$NON-NLS-1$
            
            CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
                    PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                    "com.ibm.cics.pa.ui.menus.timeline", //$NON-NLS-1$
                    "com.ibm.cics.pa.ui.commands.timeline", //$NON-NLS-1$
                    CommandContributionItem.STYLE_PUSH);
            
            contributionParameter.parameters = map;
            contributionParameter.icon = null;
            contributionParameter.disabledIcon = null;
            contributionParameter.hoverIcon = null;
            contributionParameter.label = definition.getTitle();
            contributionParameter.mnemonic = null;
            contributionParameter.tooltip = definition.name();
            contributionParameter.helpContextId = null;
            contributionParameter.visibleEnabled = true;
            
            CommandContributionItem cci = new CommandContributionItem(contributionParameter);
            // Items that are not enabled are hidden rather than left out, so the item count always
            // matches the specification list.
            cci.setVisible(isEnabled);
            
            menuitems.add(cci);
        }
        
        CommandContributionItem[] resultArray = new CommandContributionItem[menuitems.size()];
        return menuitems.toArray(resultArray);
    }
}
