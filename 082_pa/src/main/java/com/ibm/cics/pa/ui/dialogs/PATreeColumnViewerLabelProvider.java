/*
 * Supplies the labels, icons, colours, fonts and tooltips for a tree holding manifest records,
 * table categories, presentations and plain strings. The constructor wraps an anonymous label
 * provider that handles those four element types and falls back to the default label text for
 * anything else. It then installs a colour provider. Manifest records are styled by state: recent
 * ones get dark blue bold text, present ones blue, and the rest dark grey. The bold font is
 * created with each instance and is released by dispose.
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

public class PATreeColumnViewerLabelProvider extends TreeColumnViewerLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * SWT fonts are operating-system resources, so this one lives from construction until dispose
	 * releases it; getFont hands it out only for recent manifest records.
	 */
	private Font boldFont = new Font(Display.getDefault(), "Arial", 8, SWT.BOLD);
	
	public PATreeColumnViewerLabelProvider(Boolean withCorners) {

		super(new LabelProvider() {

			@Override
			public String getText(Object element) {
				
				if (element instanceof ManifestRecord) {
					String append = " (";
					// With limited manifest reading only the earliest record is shown, giving the
					// description followed by "(earliest)", or by the unavailable text when the
					// record is absent.
					if (ManifestRecord.limitManifestRead) {
						append += ((ManifestRecord)element).isPresent() ? DataTypeUtilities.getAsString(((ManifestRecord)element).getEarliestRecord()) 
																		: Messages.getString("TableDialog.unavailable");
						append += ")";
					}
					else {
						// Otherwise the Date.fromto pattern receives the earliest and latest
						// values; for a recent record the latest is wrapped as ">latest<".
						append += ((ManifestRecord)element).isPresent() ? MessageFormat.format(Messages.getString("Date.fromto"), DataTypeUtilities.getAsString(((ManifestRecord)element).getEarliestRecord()),
								((ManifestRecord)element).isRecent() ? ">" + DataTypeUtilities.getAsString(((ManifestRecord)element).getLatestRecord()) + "<"
										: DataTypeUtilities.getAsString(((ManifestRecord)element).getLatestRecord()) )
															: Messages.getString("TableDialog.unavailable");
						append += ")";
					}		
					return ((ManifestRecord)element).getDescription() + append;
				} else if (element instanceof TableCategorisationEnum) {
					return ((TableCategorisationEnum)element).getLabel();
				} else if (element instanceof String) {
					return (String)element;
				} else if (element instanceof Presentation) {
					// A menu value that is itself a message key is translated. Otherwise a
					// Menu.<code> entry is used, except when the code starts with '/' or that
					// lookup starts with '!', in which case the raw menu value is returned.
					String menu = ((Presentation)element).getMenu();
					if (Messages.hasString(menu)) {
						menu = Messages.getString(menu);
					} else {
						if (!((Presentation)element).getCode().startsWith("/") 
								&& !Messages.getString("Menu." + ((Presentation)element).getCode()).startsWith("!")) {
							menu = Messages.getString("Menu." + ((Presentation)element).getCode());
						}
					}
					return menu;
				}
				return super.getText(element);
			}

			@Override
			public Image getImage(Object element) {
				if (element instanceof TableCategorisationEnum) {
					// TYPE1, TYPE345 and TYPE111 fall through to the category icon; every other
					// category gets the plain smf icon.
					switch((TableCategorisationEnum)element) {
					case TYPE1:
					case TYPE345:
					case TYPE111: return Activator.getDefault().getImage("smfcategory"); //$NON-NLS-1$
					default: return Activator.getDefault().getImage("smf"); //$NON-NLS-1$
					}
				} else if (element instanceof Presentation) {
					return ReportStyle.deriveFromImplType(((Presentation)element).getImplType()).getImage();
				} else if (element instanceof ManifestRecord) {
					return ((ManifestRecord)element).getImage();
				} else if (withCorners && element instanceof TableCategorisationEnum) {
					return Activator.getDefault().getImage("tree_filler"); //$NON-NLS-1$
				} else if (element instanceof String) {
					return Activator.getDefault().getImage("missingman"); //$NON-NLS-1$
				}
				return null;
			}
		});
		setProviders(new IColorProvider() {

			// Recency is checked before presence; a ManifestRecord that is neither recent nor
			// present drops through to dark grey, as do strings and other elements.
			public Color getForeground(Object element) {
				if (element instanceof ManifestRecord) {
					if (((ManifestRecord)element).isRecent()) {
						return ColorConstants.darkBlue;
					} else if (((ManifestRecord)element).isPresent()) {
						return ColorConstants.blue;
					}
				} else if (element instanceof Presentation) {
					return ColorConstants.blue;
				}
				return ColorConstants.darkGray;
			}

			public Color getBackground(Object element) {
				// Null keeps the viewer's default background.
				return null;
			}
		});
	}
	
	@Override
	public String getToolTipText(Object element) {
		// An absent table gets a message built from its description and alias. A present one gets
		// its label text, plus a second line with the VRM label and value when the VRM has
		// content.
		if (element instanceof ManifestRecord) {
			if (!((ManifestRecord)element).isPresent()) {
				return MessageFormat.format(Messages.getString("Overview.notable"), ((ManifestRecord)element).getDescription(), ((ManifestRecord)element).getAlias());
			} else {
			return getText(element) + (StringUtil.hasContent(((ManifestRecord)element).getVRM()) 
					? ('\n' + (ColumnDefinition.VRM.getLabel(null) + ' ' + ((ManifestRecord)element).getVRM()))
					: "");
			}
		} else if (element instanceof String) {
			// Plain strings are formatted into the missing-item message.
			return MessageFormat.format(Messages.getString("Overview.missing"), element);
		}
		return getText(element);
	}
	
	@Override
	public void dispose() {
		super.dispose();	
		// super.dispose runs first; the isDisposed guard makes a repeated dispose call harmless.
		if ((boldFont != null) && (!boldFont.isDisposed())) {
			boldFont.dispose();
		}
	}
	
	@Override
	public Font getFont(Object element) {
		// Only recent manifest records are bold; every other path returns null, meaning the
		// viewer's default font.
		if (element instanceof ManifestRecord) {
			if (((ManifestRecord)element).isRecent()) {
				return boldFont;
			}
		} else if (element instanceof String) {			
			return null;
		} else if ((boldFont != null) && (!boldFont.isDisposed())) {
			return null;
		}
		return null;
	}
}
