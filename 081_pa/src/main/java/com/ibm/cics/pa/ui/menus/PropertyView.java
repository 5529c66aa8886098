package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.PieView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Shows the Properties menu item.
 */
public class PropertyView extends CompoundContributionItem {
	/**
	 * Builds the Properties menu entry on demand. The result holds one push item only when the
	 * Properties view is not open in the active page and the active part is a sheet, chart or
	 * pie view; otherwise it is empty, so the menu shows nothing.
	 */
	@Override
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		// Assumes an active window and page exist; either being null here throws before any item
		// is built.
		IWorkbenchPart part = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActivePart();
		// Look up the Properties view. The menu item is only offered while
		// a sheet, chart or pie view is active
		IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage()
				.findView(IPageLayout.ID_PROP_SHEET);
		// Check if Properties view is hidden
		if (view == null && (part instanceof SheetView || part instanceof ChartView || part instanceof PieView)) {
			Map<String, String> map = new HashMap<String, String>();
			// The same message key supplies both the label and the tooltip. The empty parameter
			// map means the command runs without arguments.
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
					"com.ibm.cics.pa.ui.menus.propertyView", //$NON-NLS-1$
					"com.ibm.cics.pa.ui.commands.properties", //$NON-NLS-1$
					map, null, null, null, Messages.getString("PropertyView"), "", //$NON-NLS-1$ //$NON-NLS-2$
					Messages.getString("PropertyView"), CommandContributionItem.STYLE_PUSH, null, true); //$NON-NLS-1$
			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			menuitems.add(cci);
			CommandContributionItem[] resultArray = new CommandContributionItem[menuitems
					.size()];
			return menuitems.toArray(resultArray);
		} else {
			// An empty array, not null, is what makes the compound item contribute nothing.
			return new IContributionItem[0];
		}
	}
}
