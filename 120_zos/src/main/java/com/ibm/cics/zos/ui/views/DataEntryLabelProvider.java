/*
 * Supplies tree labels and icons for data set filters, data sets, members, GDGs, pending fetches,
 * and the permission-denied and error markers. attachTo installs a new instance in a TreeViewer,
 * wrapped with DataEntryLabelDecorator so that its suffixes and overlays are added on top. It
 * returns the plain provider so the caller can switch its two display flags. getText and getImage
 * both unwrap DataEntryWrapper to its source first, then pick the first matching type in a fixed
 * order.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.GenerationDataGroup;
import com.ibm.cics.zos.model.LoadLibraryMember;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.SequentialDataSet;
import com.ibm.cics.zos.model.UnMountedDataSet;
import com.ibm.cics.zos.model.UnavailableDataSet;
import com.ibm.cics.zos.model.VSAMData;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class DataEntryLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
	"5655EX1 (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. " +  //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
	"or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
	"with Example Corp."; //$NON-NLS-1$
		
	/**
	 * When true, data entries other than members show their full path instead of the name; false
	 * by default.
	 */
	private boolean showHighLevelQualifier;
	/**
	 * When true, members show their parent path with the name in parentheses; false by default.
	 */
	private boolean showDSNameWithMember;
	
	@Override
	public String getText(Object element) {
		// Filters are checked before unwrapping and show their data path.
		if (element instanceof DataSetRequestFilter) {
			return ((DataSetRequestFilter) element).getDataPath().getPath();
		}
		if (element instanceof DataEntryWrapper) {
			element = ((DataEntryWrapper) element).source;
		}
		if (element instanceof PendingUpdateAdapter) {
			return ZOSCoreUIMessages.msg_fetching;
		} else if (element instanceof LoadLibraryMember) {
			LoadLibraryMember member = (LoadLibraryMember) element;
			if (showDSNameWithMember) {
				return  member.getParentPath() + "(" + member.getName() + ")";
			} else {
				return  member.getName();
			}
		} else if (element instanceof Member) {
			Member member = (Member) element;
			if (showDSNameWithMember) {
				return  member.getParentPath() + "(" + member.getName() + ")";
			} else {
				return  member.getName();
			}
		} else if (element instanceof DataEntry) {
			DataEntry entry = (DataEntry) element;
			return showHighLevelQualifier ? entry.getPath() : entry.getName();
		} else if (element == Activator.PERMISSION_DENIED) {
			return ZOSCoreUIMessages.DataEntryLabelProvider_notAuthorized;
		} else if (element == Activator.ERROR) {
			return ZOSCoreUIMessages.DataEntryLabelProvider_noDatasetsFound;
		} else
			return super.getText(element);

	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof DataEntryWrapper) {
			element = ((DataEntryWrapper) element).source;
		}
		// Members are checked first, so any member gets the member icon; the generic DataSet check
		// comes after the specific kinds and acts as their fallback.
		if (element instanceof com.ibm.cics.zos.model.Member) {
			return ZOSActivator.getImage("IMG_MEMBER");
		}
		if (element instanceof VSAMData) {
			return Activator.getImage("IMG_VSAM_FILE");
		}
		if (element instanceof MigratedDataSet) {
			return Activator.getImage("IMG_FILE_DISABLED");
		}
		if (element instanceof UnMountedDataSet) {
			return Activator.getImage("IMG_FILE_DISABLED");
		}
		if (element instanceof UnavailableDataSet) {
			return Activator.getImage("IMG_FILE_DISABLED");
		}
		if (element instanceof SequentialDataSet) {
			return ZOSActivator.getImage("IMG_DATA_SET_SEQ");
		}
		if (element instanceof PartitionedDataSet) {
			return Activator.getImage("IMG_FOLDER");
		}
		if (element instanceof DataSet) {
			return Activator.getImage("IMG_FILE_DISABLED");
		}
		if (element instanceof PendingUpdateAdapter) {
			return Activator.getImage("IMG_WAITING");
		}
		if (element == Activator.PERMISSION_DENIED) {
			return Activator.getImage("IMG_PERMISSION_DENIED");
		}
		if (element == Activator.ERROR) {
			return Activator.getImage("IMG_WARNING");
		}
		if (element instanceof GenerationDataGroup) {
			return ZOSActivator.getImage("IMG_GDG");
		}

		// Filters are not unwrapped here, so they and any unlisted type fall to LabelProvider,
		// which gives no image.
		return super.getImage(element);
	}

	/**
	 * The decorating provider is built with a null decoration context, which the decorator ignores
	 * anyway.
	 */
	public static DataEntryLabelProvider attachTo(TreeViewer treeViewer) {
		DataEntryLabelProvider labelProvider = new DataEntryLabelProvider();
		treeViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(
				labelProvider), new DataEntryLabelDecorator(), null));
		return labelProvider;
	}

	/**
	 * Only stores the flag; the viewer is not refreshed here, so labels change the next time they
	 * are requested.
	 */
	public void showHighLevelQualifier(boolean aBool) {
		showHighLevelQualifier = aBool;
	}
	
	public void showDSNameWithMember(boolean valueOf) {
		showDSNameWithMember = valueOf;
	}

}
