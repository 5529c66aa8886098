package com.ibm.cics.cda.ui;

import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import java.util.Map;

/** Helpers of the compare editor and the property sheets that feed it. */
public class DACompareUtilities {

	private DACompareUtilities() {
	}

	/**
	 * Puts the attribute into the map, a null value as an empty one: both sides of a compare then
	 * carry the same rows, which the comparison pairs by position.
	 */
	public static void addToMapChecked(Map<String, String> map, String name, String value) {
		// A null name adds nothing, so that row is missing on this side of the compare.
		if (name != null) {
			map.put(name, value != null ? value : ""); //$NON-NLS-1$
		}
	}

	/** The name of the kind of address space shown above its side of the compare. */
	public static String getAddressTypeDisplayName(ICICSAsset asset) {
		// The first matching type wins, so a subtype must be tested before its supertype.
		if (asset instanceof CPSMServer) {
			return DAUIMessages.DACompareEditor_CPSMServer;
		} else if (asset instanceof ManagedCICSRegion) {
			return DAUIMessages.DACompareEditor_ManagedCICSRegion;
		} else if (asset instanceof UnmanagedCICSRegion) {
			return DAUIMessages.DACompareEditor_UnmanagedCICSRegion;
		} else if (asset instanceof CMAS) {
			return DAUIMessages.DACompareEditor_CMAS;
		}
		// Any other asset, and null, get the unknown name.
		return DAUIMessages.DACompareEditor_UnknownAddressType;
	}
}
