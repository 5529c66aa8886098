package com.ibm.cics.core.ia.actions;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindResourcesForRegionCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.query.Messages;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.text.MessageFormat;

/**
 * Region action that shows the analyser's resources of one type (given by the subclass) that
 * the region chosen by the base class uses, in the query results.
 */
public abstract class ShowResourcesForRegionMenuAction extends AbstractIARegionObjectActionDelegate {

	@Override
	protected void runImpl(Region iaRegion) {
		// The label holds the resource type as text and the region name. It names the
		// presentation, the command and its displayable data.
		String commandLabel = MessageFormat.format(Messages.getString("Query.resourcesforregion.msg"), //$NON-NLS-1$
				ResourceTypeRenderer.asText(getResourceType()), iaRegion.getName());
		// getResourceType is called twice, so a subclass must return the same value each time.
		FindResourcesForRegionCommand command = new FindResourcesForRegionCommand(iaRegion, getResourceType());
		Presentation presentation = PresentationFactory.getInstance()
				.createPresentation(commandLabel, "", "", (Selection) command.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$
		QueryCommand searchCommand = new QueryCommand(presentation);
		searchCommand.setDescription(commandLabel);
		searchCommand.getAdapter(DisplayableData.class).setDescription(commandLabel);
		// The query runs without being offered for saving.
		searchCommand.setSaveable(false);
		Activator.executeSearch(searchCommand);
	}

	/**
	 * @return the analyser's type of the resources to show
	 */
	protected abstract String getResourceType();
}
