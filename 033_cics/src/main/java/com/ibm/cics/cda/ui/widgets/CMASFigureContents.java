package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.cpsm.model.IModelContainer;
import com.ibm.cics.cda.discovery.model.ISubSystem;

import java.util.List;

import org.eclipse.draw2d.GridLayout;
import org.eclipse.swt.widgets.Display;

/**
 * Fill the contents of a CMAS with contents that are specific to CMAS nodes. ie. They must
 * be MAS nodes.
 * 
 */
public class CMASFigureContents extends ContainerContents {

	private ICMASModelContainer cmas;
	private ContainerNode node;

	public CMASFigureContents(ContainerNode node, ICMASModelContainer aCMAS) {
		this.cmas = aCMAS;
		this.node = node;
	}

	/**
	 * Work out the node content for our MAS's. We know they will be MASFigures.
	 */
	@Override
	public void fillContents() {
		// The figure tree is changed only on the UI thread, and the caller waits for it to finish.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				GridLayout contentsLayout = new GridLayout(1, false);
				setLayoutManager(contentsLayout);
				// Earlier children are removed, so a repeated fill shows each node once.
				removeAll();
				if (cmas != null) {
					List<? extends ISubSystem> nodes = cmas.getNodes();
					for (final ISubSystem node : nodes) {
						// This gives MASFigure a title-only model container that reads the
						// subsystem's name each time it is asked.
						IModelContainer iModelContainer = new IModelContainer() {
							public String getTitle() {
								return node.getName();
							}
						};
						MASFigure masContainer = new MASFigure(iModelContainer, node);
						add(masContainer);
					}
				}
			}
		});
	}
}
