/*
 * Builds the labels, icons, colours, fonts and tool tips for a tree whose nodes are table
 * categories, manifest records, report presentations and plain strings. The constructor wraps an
 * anonymous LabelProvider for text and images and installs a colour provider. The class itself
 * overrides tool tips and fonts, keyed on the same element types. A bold font is created with each
 * instance and released in dispose, so dispose must be called once the tree no longer needs the
 * provider.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ReportStyle;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.text.MessageFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeColumnViewerLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Extension to the base Eclipse label provider to allow text for tree of tables.
 * Uses a bold font for when a manifest has been recently modified.
 * 
 *
 */
public class PATreeColumnViewerLabelProvider extends TreeColumnViewerLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The font is an SWT resource allocated on the default display when the provider is built;
	 * garbage collection does not free it, hence the explicit disposal in dispose.
	 */
	private Font boldFont = new Font(Display.getDefault(), "Arial", 8, SWT.BOLD);
	
	/**
	 * Create the label provider.
	 * 
	 * @param withCorners use the tree filler image for categories
	 */
	public PATreeColumnViewerLabelProvider(final Boolean withCorners) {
		super(new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof ManifestRecord) {
					// Manifest labels end with a parenthesised date part: only the earliest record
					// when limitManifestRead is set, otherwise a from-to range, or the unavailable
					// message in either case when the manifest is not present.
					String append = " (";
					if (ManifestRecord.limitManifestRead){
						append += (((ManifestRecord) element).isPresent()
							? DataTypeUtilities.getAsString(((ManifestRecord) element).getEarliestRecord())
							: Messages.getString("TableDialog.unavailable"))+")";
					} else {
						// In the range form a recent manifest has its latest date wrapped as
						// ">date<", and that text is passed as the second argument of the
						// Date.fromto pattern.
						append += (((ManifestRecord) element).isPresent()
						? MessageFormat.format(
								Messages.getString("Date.fromto"), 
								DataTypeUtilities.getAsString(((ManifestRecord) element).getEarliestRecord()),
								((ManifestRecord) element).isRecent()
									? ">"+DataTypeUtilities.getAsString(((ManifestRecord) element).getLatestRecord())+"<"
									: DataTypeUtilities.getAsString(((ManifestRecord) element).getLatestRecord()))
						: Messages.getString("TableDialog.unavailable"))+")";
					}
					return ((ManifestRecord) element).getDescription()+append;
				} else if (element instanceof TableCategorisationEnum) {
					return ((TableCategorisationEnum) element).getLabel();
				} else if (element instanceof String) {
					return (String) element;
				} else if (element instanceof Presentation) {
					String label = ((Presentation) element).getMenu();
					// The presentation's menu value is used as a message key when one exists;
					// otherwise, for codes not starting with "/", the "Menu."+code message is used
					// only if its text does not begin with "!". Failing both, the raw menu value
					// is returned.
					if (Messages.hasString(label)) {
						label = Messages.getString(label);
					} else if (!((Presentation) element).getCode().startsWith("/")
							    && !Messages.getString("Menu."+((Presentation) element).getCode()).startsWith("!")) {
						label = Messages.getString("Menu."+((Presentation) element).getCode());
					}
					return label;
				}
				return super.getText(element);
			}
			
			/**
			 * Returns an icon that visually reflects the table categorisation, the report
			 * style or the manifest.
			 * 
			 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
			 */
			public Image getImage(Object element) {
				if (element instanceof TableCategorisationEnum) {
					// TYPE1, TYPE345 and TYPE111 get the category icon; every other category gets
					// the smf icon.
					switch ((TableCategorisationEnum) element) {
					case TYPE1:
					case TYPE345:
					case TYPE111:
						return Activator.getDefault().getImage("smfcategory");
					default:
						return Activator.getDefault().getImage("smf");
					}
					
				} else if (element instanceof Presentation) {
					return ReportStyle.deriveFromImplType(((Presentation) element).getImplType()).getImage();
					
				} else if ((element instanceof ManifestRecord)) {
					return ((ManifestRecord) element).getImage();
					
				} else if (withCorners && element instanceof TableCategorisationEnum) {
					return Activator.getDefault().getImage("tree_filler");
					
				} else if ((element instanceof String)) {
					// String nodes get the missing-manifest icon; any element type not handled
					// above gets no image.
					return Activator.getDefault().getImage("missingman");
				}
							
				return null;
			}

		});

		setProviders(new IColorProvider() {
				// Recent manifests are dark blue, other present manifests and all presentations
				// are blue, and everything else, including unavailable manifests, categories and
				// strings, falls through to dark gray.
				public Color getForeground(Object element) {
					if ((element instanceof ManifestRecord)) {
						if (((ManifestRecord) element).isRecent()) { 
							return ColorConstants.darkBlue;
						} else if (((ManifestRecord) element).isPresent()) {
							return ColorConstants.blue;
						}
					} else if (element instanceof Presentation) {
						return ColorConstants.blue;
					}
					return ColorConstants.darkGray;
				}
				
				public Color getBackground(Object element) {
					// Returning null leaves the tree's default background in place.
					return null;
				}
			});
	}

	/**
	 * Present a tool tip that adds the VRM when known, or explains why a
	 * table is unavailable or missing.
	 * 
	 * @see org.eclipse.jface.viewers.TreeColumnViewerLabelProvider#getToolTipText(java.lang.Object)
	 */
	@Override
	public String getToolTipText(Object element) {
		if (element instanceof ManifestRecord) {
			// An absent manifest's tip is the Overview.notable message filled with its description
			// and alias, instead of the label text.
			if (!((ManifestRecord) element).isPresent()) {
				return MessageFormat.format(
						Messages.getString("Overview.notable"), 
						((ManifestRecord) element).getDescription(),
						((ManifestRecord) element).getAlias()
				);
			}
			// A present manifest's tip is its label, plus a new line with the VRM column label and
			// value when the VRM has content.
			return getText(element) 
					+ (StringUtil.hasContent(((ManifestRecord) element).getVRM())
							? '\n'+ColumnDefinition.VRM.getLabel(null)+' '+((ManifestRecord) element).getVRM()
							: "");
			
		} else if (element instanceof String) {
			// String nodes get the Overview.missing message with the string itself as the
			// argument.
			return MessageFormat.format(
					Messages.getString("Overview.missing"), 
					element);
		}
		return getText(element);
	}
	
	/**
	 * Need to clean up the bold font.
	 * 
	 * @see org.eclipse.jface.viewers.CellLabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		super.dispose();
		
		// The check stops the font being disposed a second time if dispose runs again.
		if (boldFont != null && !boldFont.isDisposed())
			boldFont.dispose();
	}
	
	/**
	 * If table has been recently updated then put it in bold.
	 * 
	 * @see org.eclipse.jface.viewers.ColumnLabelProvider#getFont(java.lang.Object)
	 */
	@Override
	public Font getFont(Object element) {
		// Only recent manifests are drawn bold; every other element gets null, which leaves the
		// viewer's default font.
		if (element instanceof ManifestRecord && ((ManifestRecord) element).isRecent()) {
			return boldFont;
			
		} else if (element instanceof ManifestRecord || element instanceof String
				|| boldFont == null || boldFont.isDisposed()) {
			return null;
		}
		return null;
	}
}
