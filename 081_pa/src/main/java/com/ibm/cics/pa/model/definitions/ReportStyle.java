/*
 * Names four report styles, each pairing a localized label with the chart types that can draw it
 * and an icon from the plug-in's image registry. deriveFromImplType goes the other way, turning a
 * chart-type string into a style through ChartType.deriveFrom, while getByName matches a
 * constant's exact name.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.swt.graphics.Image;

public enum ReportStyle {

	 Ranging(Messages.getString("Inquiries.Type.Ranging"), //$NON-NLS-1$
			new ChartType[]{ChartType.HISTOGRAM,ChartType.COMBINEDHISTOGRAMLINE}), Timeline(Messages.getString("Inquiries.Type.Timeline"), //$NON-NLS-1$
			new ChartType[]{ChartType.COMPACT_HISTOGRAM}), Detail(Messages.getString("Inquiries.Type.Detail"), //$NON-NLS-1$
			new ChartType[]{ChartType.PIE}),  StatsLink(Messages.getString("Inquiries.Type.StatsLink"),  //$NON-NLS-1$
			new ChartType[]{ChartType.SHEET});
	
	
	private ChartType[] implementations;
	private String text;
	public ChartType[] getImplementations() {
		return implementations;
	}

	public String getText() {
		return text;
	}
	
	ReportStyle(String text, ChartType[] impls) {
		this.text = text;
		implementations = impls;
	}
	
	/**
	 * Matching is exact and case-sensitive, so "ranging" gives null, and a null name throws
	 * NullPointerException because equals is called on it. As an instance method it needs some
	 * constant to call it on.
	 */
	public ReportStyle getByName(String name){
		if( name.equals(ReportStyle.Ranging.name()) ) return ReportStyle.Ranging;
		if( name.equals(ReportStyle.Timeline.name()) ) return ReportStyle.Timeline;
		if( name.equals(ReportStyle.Detail.name()) ) return ReportStyle.Detail;
		if( name.equals(ReportStyle.StatsLink.name()) ) return ReportStyle.StatsLink;
		return null;
	}
	
	/**
	 * HISTOGRAM and COMBINEDHISTOGRAMLINE both map to Ranging, and any other chart type also falls
	 * through to Ranging.
	 */
	public static ReportStyle deriveFromImplType(String text){
		ChartType ct = ChartType.deriveFrom(text);
		switch (ct) {
			case PIE:
				return ReportStyle.Detail;
			case SHEET:
				return ReportStyle.StatsLink;
			case HISTOGRAM:
				return ReportStyle.Ranging;
			case COMPACT_HISTOGRAM:
				return ReportStyle.Timeline;
			case COMBINEDHISTOGRAMLINE:
			default:
				return ReportStyle.Ranging;
		}
	}
	
	/**
	 * The switch covers all four constants, so none of them reaches the final null.
	 */
	public Image getImage() {
		Activator ui = Activator.getDefault(); 
		switch (this) {
		case Ranging:
			return ui.getImage("histogram"); //$NON-NLS-1$
		case Timeline:
			return ui.getImage("line"); //$NON-NLS-1$
		case Detail:
			return ui.getImage("pie"); //$NON-NLS-1$
		case StatsLink:
			return ui.getImage("link"); //$NON-NLS-1$
		}
		return null;
	}
}
