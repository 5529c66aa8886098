/*
 * Builds a dynamic menu with one push item per chart that CategorisationHelper returns for a null
 * argument, so the list does not depend on the active part. Each item runs the vizualization
 * command with the chart's name and a select-all flag as parameters, and shows the chart's title
 * and image.
 */
package com.ibm.cics.core.pa.menus;

import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class Vizualization extends CompoundContributionItem
{



    public Vizualization()
    {
        super();

    }


    protected IContributionItem[] getContributionItems()
    {
        ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();

        // Boolean.toString gives "true", and every item sends this as its select-all parameter.
        final String selectAll = new Boolean(true).toString();

        List<ChartSpecification> list = CategorisationHelper.getPossibleMultipleSelections(null);
        // One map is created before the loop and passed to every item; each pass overwrites both
        // keys with that chart's values.
        Map<String, String> map = new HashMap<String, String>();
        Iterator<ChartSpecification> iter = list.iterator();
        while (iter.hasNext()) {
            ChartSpecification definition = iter.next();
            // Each item passes its chart as its name(), so renaming a chart changes the value the
            // command receives.
            map.put("com.ibm.cics.pa.ui.commandMenu", definition.name());
            map.put("com.ibm.cics.pa.ui.commandSelectAll", selectAll);
            CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow(), "com.ibm.cics.pa.ui.menus.vizualization", "com.ibm.cics.pa.ui.commands.vizualization", map,
                    definition.getImageDescriptor(), definition.getImageDescriptor(), definition.getImageDescriptor(),
                    definition.getTitle(), "", definition.name(), CommandContributionItem.STYLE_PUSH, null, true);
            CommandContributionItem cci = new CommandContributionItem(contributionParameter);
            menuitems.add(cci);
        }
        // An empty chart list yields an empty array, so the menu shows no items.
        return menuitems.toArray(new CommandContributionItem[menuitems.size()]);
    }

}
