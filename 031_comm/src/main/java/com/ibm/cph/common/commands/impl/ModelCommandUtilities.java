package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.search.ModelSearch;

import java.util.ArrayList;
import java.util.Collection;

/** Finds the CMASes and CICSplexes the clone and plexify wizards propose. */
public class ModelCommandUtilities {

	/**
	 * This class holds only static methods.
	 */
	private ModelCommandUtilities() {
	}

	/** The CMAS with this ID; an ID of another kind of element is refused. */
	public static CMAS identifyCMAS(String cmasID, RootModelElement root) throws CPHModelCommandException {
		IModelElement element = new ModelSearch().find(cmasID, root);
		if (element == null) {
			throw new CPHModelCommandException(AbstractModelCommand.ELEMENT_NOT_FOUND, String.valueOf(cmasID));
		}
		if (!(element instanceof CMAS)) {
			// The second insert is the kind of element that was wanted.
			throw new CPHModelCommandException(AbstractModelCommand.WRONG_ELEMENT, element.getDisplayName(), "CMAS"); //$NON-NLS-1$
		}
		return (CMAS) element;
	}

	/** The CMASes that manage the CICSplex and run on the MVS image. */
	public static Collection<CMAS> findLocalCMASes(CICSplex cicsplex, IMVSImage image) {
		Collection<CMAS> result = new ArrayList<CMAS>();
		for (ICMAS cmas : cicsplex.getManagingCMASes()) {
			// An ICMAS that is not a CMAS is skipped. Images are compared by identity, and a null
			// image accepts any image.
			if (cmas instanceof CMAS && (image == null || ((CMAS) cmas).getMVSImage() == image)) {
				result.add((CMAS) cmas);
			}
		}
		return result;
	}

	/** The CICSplex a managed region is in: the one it is defined in, else the one managing it. */
	public static CICSplex getDefaultCICSplex(IManagedCICSRegion region) {
		// The CICSplex the region is defined in is preferred.
		return region.getCICSplex() != null ? region.getCICSplex() : region.getManagingCICSplex();
	}
}
