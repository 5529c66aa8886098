/*
 * Builds the draw2d contents of a MAS node box from the MASModelNode passed to the constructor.
 * The outer grid has one column. Its first row always holds a version line. That line sits beside
 * a row of service icons when the node reports any service. A second row of port labels is added
 * only for WUI nodes. Every label and icon is decided by reading the node's getters each time
 * fillContents runs.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.MASModelNode;
import com.ibm.cics.cda.ui.DAImageFactory;
import com.ibm.cics.cda.ui.DAUIMessages;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class MASContainerContents extends ContainerContents {
	 
	/**
	 * Source of every text, icon and port value that fillContents shows. It is fixed at
	 * construction.
	 */
	private final MASModelNode masNode;
	
	public MASContainerContents(MASModelNode container) {
		this.masNode = container;
	}
	
	@Override
	public void fillContents() {
		
		// A single column stacks the top row and the optional server row vertically.
		GridLayout contentsLayout = new GridLayout(1, false);
		this.setLayoutManager(contentsLayout);
		
		Figure topFigure = new Figure();
		// Two columns place the version figure on the left and, when it exists, the services
		// figure on its right. Zero spacing and margins keep the two flush.
		GridLayout topLayout = new GridLayout(2, false);
		topLayout.horizontalSpacing = 0;
		topLayout.verticalSpacing = 0;
		topLayout.marginHeight = 0;
		topLayout.marginWidth = 0;
		topFigure.setLayoutManager(topLayout);
		add(topFigure);

		Figure versionFigure = new Figure();
		// Three columns hold exactly the TS level, the " / " separator and the release, so they
		// read as one line such as "<ts> / <release>".
		GridLayout versionLayout = new GridLayout(3, false);
		versionLayout.horizontalSpacing = 1;
		versionLayout.verticalSpacing = 0;
		versionLayout.marginHeight = 0;
		versionLayout.marginWidth = 2;
		versionFigure.setLayoutManager(versionLayout);
		topFigure.add(versionFigure);
		
		String tsLevel = masNode.getTSLevel();
		Label tsLabel1 = new Label(tsLevel);
		// Each label is given its own newly created 8-point normal font.
		tsLabel1.setFont(new Font(null, "", 8, SWT.NORMAL));
		tsLabel1.setForegroundColor(ColorConstants.black);
		versionFigure.add(tsLabel1);
		Label tsLabel2 = new Label(" / ");
		tsLabel2.setFont(new Font(null, "", 8, SWT.NORMAL));
		tsLabel2.setForegroundColor(ColorConstants.black);
		versionFigure.add(tsLabel2);
		String release = masNode.getRelease();
		Label releaseLabel = new Label(release);
		releaseLabel.setFont(new Font(null, "", 8, SWT.NORMAL));
		releaseLabel.setForegroundColor(ColorConstants.black);
		versionFigure.add(releaseLabel);
		
		// The services figure is only created when at least one icon will go in it, so the top row
		// has no empty second cell otherwise. Icons fill its four columns in the order Java, DB2,
		// MQ, events. For example, a node with only DB2 and events shows those two icons in the
		// first two columns.
		if ((masNode.hasPools()) || (masNode.hasDB2()) || 
			 masNode.hasEvents() || (masNode.hasMQ())) {
			Figure servicesFigure = new Figure();
			GridLayout servicesLayout = new GridLayout(4, false);
			servicesLayout.horizontalSpacing = 3;
			servicesLayout.verticalSpacing = 0;
			servicesLayout.marginHeight = 0;
			servicesLayout.marginWidth = 4;
			servicesFigure.setLayoutManager(servicesLayout);
			topFigure.add(servicesFigure);
		
			if (masNode.hasPools()) {
				ImageFigure java = new ImageFigure(DAImageFactory.getJavaImage());
				java.setToolTip(new Label(DAUIMessages.MASContainerContents_java_image_tooltip));
				servicesFigure.add(java);
			}
		
			if (masNode.hasDB2()) {
				ImageFigure db2 = new ImageFigure(DAImageFactory.getDB2Image());
				db2.setToolTip(new Label(DAUIMessages.MASContainerContents_db2_image_tooltip));
				servicesFigure.add(db2);
			}
		
			if (masNode.hasMQ()) {
				ImageFigure mq = new ImageFigure(DAImageFactory.getMQImage());
				mq.setToolTip(new Label(DAUIMessages.MASContainerContents_mq_image_tooltip));
				servicesFigure.add(mq);
			}
		
			if (masNode.hasEvents()) {
				ImageFigure event = new ImageFigure(DAImageFactory.getEventsImage());
				event.setToolTip(new Label(DAUIMessages.MASContainerContents_evnts_image_tooltip));
				servicesFigure.add(event);
			}
		}
		
		// Each port label is added only when its port is non-null, so a WUI node with neither port
		// gets an empty server row.
		if (masNode.isWUI()) {
			Figure serverFigure = new Figure();
			GridLayout serverLayout = new GridLayout(2, false);
			serverLayout.marginHeight = 0;
			serverLayout.marginWidth = 0;
			serverLayout.horizontalSpacing = 5;
			serverLayout.verticalSpacing = 0;
			serverFigure.setLayoutManager(serverLayout);
			add(serverFigure);
			
			Long cpsmPort = masNode.getCPSMPort();
			if (cpsmPort != null) {
				// NLS.bind puts the port value into the message's placeholder.
				Label cpsm = new Label(NLS.bind(DAUIMessages.MASContainerContents_cpsm_label, cpsmPort));
				cpsm.setFont(new Font(null, "", 8, SWT.NORMAL));
				cpsm.setForegroundColor(ColorConstants.black);
				cpsm.setToolTip(new Label(DAUIMessages.MASContainerContents_cpsm_label_tooltip));
				serverFigure.add(cpsm);
			}
			Long cmciPort = masNode.getCMCIPort();
			if (cmciPort != null) {
				Label cmci = new Label(NLS.bind(DAUIMessages.MASContainerContents_cmci_label, cmciPort));
				cmci.setFont(new Font(null, "", 8, SWT.NORMAL));
				cmci.setForegroundColor(ColorConstants.black);
				cmci.setToolTip(new Label(DAUIMessages.MASContainerContents_cmci_label_tooltip));
				serverFigure.add(cmci);
			}
		}
	}
}
