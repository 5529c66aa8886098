package com.ibm.cics.core.pa.menus;

import com.ibm.cics.ia.ui.ExecutionTree;
import com.ibm.cics.ia.ui.QueryResultsView;
import com.ibm.cics.ia.ui.TransactionExplorer;
import com.ibm.cics.ia.ui.UsageTree;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * This class uses a trick to update the timelines menu every time the selected context ( i.e. Transaction Explorer, Usage Tree, Execution Tree, Query Results)
 * changes. In the event that the active part is not one of these, or indeed no part is associated, it returns an empty IContributionItem array.
 */
public class Timeline extends CompoundContributionItem
{

    private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");


    public Timeline()
    {
        super();
    }


    /**
     * Rebuilt every time the menu is shown, so the items always follow the part that is active at
     * that moment.
     */
    protected IContributionItem[] getContributionItems()
    {
        List<ChartSpecification> list = null;
        ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
        // what type of part is active?
        IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
        // A null part fails every instanceof test, so having no active part also ends in the
        // empty-array branch below.
        if (part instanceof TransactionExplorer || part instanceof UsageTree || part instanceof ExecutionTree
                || part instanceof QueryResultsView) {
            list = CategorisationHelper.getPossibleTimelineSelections(part);
        } else {
            // don't know how to handle this part;
            if (logger.isLoggable(Level.INFO)) {
                // The part is passed as the log parameter, so the message names the unhandled
                // part, or null when none is active.
                logger.logp(Level.INFO, Timeline.class.getName(), "getContributionItems", "No timeline handler for part", part); //$NON-NLS-1$
            }
            // An empty array means the menu shows no timeline entries for this part.
            return new IContributionItem[0];
        }

        Iterator<ChartSpecification> iter = list.iterator();
        while (iter.hasNext()) {
            ChartSpecification definition = iter.next();
            Map<String, String> map = new HashMap<String, String>();
            // The chart's name() is the command parameter value, so renaming a chart changes what
            // the timeline command receives.
            map.put("com.ibm.cics.core.pa.commandMenu", definition.name());
            // The same image serves as the normal, disabled and hover icon. The chart's name is
            // also the mnemonic argument.
            CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow(), "com.ibm.cics.core.pa.menus.timeline", "com.ibm.cics.core.pa.commands.timeline", map,
                    definition.getImageDescriptor(), definition.getImageDescriptor(), definition.getImageDescriptor(),
                    definition.getTitle(), "", definition.name(), CommandContributionItem.STYLE_PUSH, null, true);
            CommandContributionItem cci = new CommandContributionItem(contributionParameter);
            menuitems.add(cci);
        }
        CommandContributionItem[] resultArray = new CommandContributionItem[menuitems.size()];
        return menuitems.toArray(resultArray);
    }

}
