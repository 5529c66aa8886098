package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.interfaces.INewCICSplexModelCommand;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a CICSplex in a CMAS network, with its maintenance point CMAS and the CMASes that manage
 * it; its name must not be taken in the network. The server may choose its ID
 * (NewCICSplexForcedID).
 */
public class NewCICSplexModelCommand extends AbstractModelCommand implements INewCICSplexModelCommand {

	/**
	 * When a parameter under this key has a value, apply gives the new CICSplex that ID instead of
	 * the one the factory assigned.
	 */
	private static final String FORCED_ID = "NewCICSplexForcedID"; //$NON-NLS-1$

	private final CMASNetwork network;
	private final ICMAS mpCMAS;
	private final String name;
	private final String description;
	private final List<CMAS> cmases;
	/**
	 * Stays null until apply runs; afterwards it holds the ID the new CICSplex ended up with.
	 */
	private String cicsplexID;

	public NewCICSplexModelCommand(CMASNetwork network, ICMAS mpCMAS, String name, String description, List<CMAS> cmases) {
		super("POST", "CICSplex/Create"); //$NON-NLS-1$ //$NON-NLS-2$
		this.network = network;
		this.mpCMAS = mpCMAS;
		this.name = name == null ? null : name.trim();
		this.description = description;
		// A null list becomes empty, so the ID loop and the managing-CMAS loop simply do nothing.
		this.cmases = cmases == null ? new ArrayList<CMAS>() : cmases;
		setParameter("NETWORKID", network.getId()); //$NON-NLS-1$
		setParameter("MPCMASID", mpCMAS == null ? null : mpCMAS.getId()); //$NON-NLS-1$
		setParameter("NAME", this.name); //$NON-NLS-1$
		setParameter("DESCRIPTION", description); //$NON-NLS-1$
		// Builds a comma-separated ID list with no trailing comma. For example, CMASes with IDs A1
		// and B2 give "A1,B2", and an empty list gives "".
		StringBuilder ids = new StringBuilder();
		for (CMAS cmas : this.cmases) {
			ids.append(ids.length() > 0 ? "," : "").append(cmas.getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		setParameter("CMASIDS", ids.toString()); //$NON-NLS-1$
	}

	public String getCICSplexID() {
		return cicsplexID;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// checkName runs before name.length() below is read.
		checkName(name, "NAME"); //$NON-NLS-1$
		// The name is measured after trimming. "PLEX0001" (8 characters) passes, and "PLEX00001"
		// (9 characters) is refused with WRONG_ELEMENT.
		if (name.length() > 8) {
			throw new CPHModelCommandException(WRONG_ELEMENT, name, getEndPoint());
		}
		// The clash check ignores case, so "plex1" clashes with an existing "PLEX1" in the same
		// network; CICSplexes in other networks are not compared.
		for (CICSplex plex : find(root, network).getCICSplexes()) {
			if (name.equalsIgnoreCase(plex.getName())) {
				throw new CPHModelCommandException(NAME_IN_USE, name);
			}
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// The checks are repeated against the root being changed.
		canApply(root);
		CMASNetwork target = find(root, network);
		CICSplex plex = factory.add(DAModelFactory.eINSTANCE.createCICSplex(), root);
		if (getParameter(FORCED_ID) != null) {
			plex.setId(getParameter(FORCED_ID));
		}
		// This is read after the forced ID has been applied, so getCICSplexID reports the final
		// ID.
		cicsplexID = plex.getId();
		plex.setName(name);
		plex.setDescription(description);
		plex.setCmasNetwork(target);
		// The maintenance point CMAS goes first in the managing list. Without an MP CMAS, only the
		// listed CMASes manage the plex.
		if (mpCMAS != null) {
			plex.setMpCMAS(find(root, mpCMAS));
			plex.getManagingCMASes().add(plex.getMpCMAS());
		}
		for (CMAS cmas : cmases) {
			ICMAS managing = find(root, cmas);
			// This skips a CMAS already listed, such as the MP CMAS when it also appears in
			// cmases, so no CMAS manages the plex twice.
			if (!plex.getManagingCMASes().contains(managing)) {
				plex.getManagingCMASes().add(managing);
			}
		}
		// The change is reported on the network, not on the new plex.
		factory.modified(target, root);
	}
}
