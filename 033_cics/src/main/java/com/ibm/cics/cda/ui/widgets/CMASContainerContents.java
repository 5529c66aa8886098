package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.cpsm.model.MASModelNode;

import java.util.List;

import org.eclipse.draw2d.GridLayout;
import org.eclipse.swt.widgets.Display;

/**
 * Fill the contents of a CMAS with contents that are specific to CMAS
 * nodes. ie. They must be MAS nodes.
 *
 */
public class CMASContainerContents extends ContainerContents {

	private ICMASModelContainer cmas;
	private ContainerNode node;

	public CMASContainerContents(ContainerNode node, ICMASModelContainer aCMAS) {
		cmas = aCMAS;
		this.node = node;
	}

	/**
	 * Work out the node content for our MAS's. We know they will be MASContainers.
	 */
	@Override
	public void fillContents() {
		// Figures may only be changed on the UI thread, so the rebuild runs there and blocks until
		// it is done.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				GridLayout contentsLayout = new GridLayout(1, false);
				setLayoutManager(contentsLayout);
				// Earlier children are removed, so a repeated fill shows each node once. A null
				// container leaves the contents empty but still sets the layout.
				removeAll();
				if (cmas != null) {
					List<MASModelNode> nodes = (List<MASModelNode>) cmas.getNodes();
					for (MASModelNode masModelNode : nodes) {
						MASContainer masContainer = new MASContainer(masModelNode);
						// Children share the parent's selection manager. It is null if none was
						// set before this fill.
						masContainer.addSelectionManager(node.getSelectionManager());
						add(masContainer);
					}
				}
			}
		});
	}
}
