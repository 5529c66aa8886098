/*
 * Maps a resource to a display colour by its model class, with a high- and a low-saturation
 * variant for each kind. The checks run in a fixed order: region, the two application types,
 * transaction, program, DB2, IMS, then MQ, so a resource matching several takes the first.
 * Anything else gets the gray pair. All colours are static and shared by every caller.
 */
package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.DB2Resource;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.IMSResource;
import com.ibm.cics.ia.model.MQResource;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public class TypeColorFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme Inc. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$
	
	/**
	 * Each HI/LO pair keeps the same hue. For DB2, IMS and MQ, the low variant lifts the zero
	 * channel to 75, so DB2 (240,200,0) becomes (240,200,75), a paler shade.
	 */
	private static Color DB2_COLOR_HI = new Color(null, 240, 200, 0);
	private static Color DB2_COLOR_LO = new Color(null, 240, 200, 75);
	private static Color IMS_COLOR_HI = new Color(null, 0, 200, 200);
	private static Color IMS_COLOR_LO = new Color(null, 75, 200, 200);
	private static Color MQ_COLOR_HI = new Color(null, 200, 0, 200);
	private static Color MQ_COLOR_LO = new Color(null, 200, 75, 200);
	/**
	 * Applications and programs use identical RGB values, so they are drawn alike.
	 */
	private static Color APPLICATION_COLOR_HI = new Color(null, 71, 91, 130);
	private static Color APPLICATION_COLOR_LO = new Color(null, 113, 119, 130);
	private static Color TRANSACTION_COLOR_HI = new Color(null, 22, 123, 24);
	private static Color TRANSACTION_COLOR_LO = new Color(null, 81, 123, 82);
	private static Color PROGRAM_COLOR_HI = new Color(null, 71, 91, 130);
	private static Color PROGRAM_COLOR_LO = new Color(null, 113, 119, 130);
	private static Color REGION_COLOR_HI = new Color(null, 113, 60, 23);
	private static Color REGION_COLOR_LO = new Color(null, 113, 82, 61);
	private static Color CICS_COLOR_LO = ColorConstants.gray;
	private static Color CICS_COLOR_HI = ColorConstants.darkGray;
	
	/**
	 * Returns the HI colour when highSaturation is true, otherwise LO; for example, a Program with
	 * false gives (113,119,130). A null resource matches no instanceof test and gets the gray
	 * fallback.
	 */
	public static Color getColor(Resource resource, boolean highSaturation) {
		if (resource instanceof Region) {
			return highSaturation ? REGION_COLOR_HI : REGION_COLOR_LO;
		}
		else if (resource instanceof TSApplication || resource instanceof IAApplication) {
			return highSaturation ? APPLICATION_COLOR_HI : APPLICATION_COLOR_LO;
		}
		else if (resource instanceof Transaction) {
			return highSaturation ? TRANSACTION_COLOR_HI : TRANSACTION_COLOR_LO;
		}
		else if (resource instanceof Program) {
			return highSaturation ? PROGRAM_COLOR_HI : PROGRAM_COLOR_LO;
		}
		else if (resource instanceof DB2Resource) {
			return highSaturation ? DB2_COLOR_HI : DB2_COLOR_LO;
		}
		else if (resource instanceof IMSResource) {
			return highSaturation ? IMS_COLOR_HI : IMS_COLOR_LO;
		}
		else if (resource instanceof MQResource) {
			return highSaturation ? MQ_COLOR_HI : MQ_COLOR_LO;
		}
		else {
			return highSaturation ? CICS_COLOR_HI : CICS_COLOR_LO;
		}
	}
}
