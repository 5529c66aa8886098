/*
 * Links an existing CMAS to an existing CICSplex and passes the isMP flag through to the CMAS.
 * Each call resolves the CMAS again from the sysplex through CMASDetail. The inherited link list
 * gets a second entry that names the CMAS.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.model.ICICSEnums;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AddCMASToCICSplexOperation extends AddToCICSplexOperation {

	private final ICICSEnums.YesNoValue isMP;
	private final String cicsPlexName;
	private final CMASDetail cmasDetail;

	public AddCMASToCICSplexOperation(String aCicsPlexName, CMASDetail aCmasDetail, ICICSEnums.YesNoValue isMP) {
    super(aCicsPlexName);
		cicsPlexName = aCicsPlexName;
		cmasDetail = aCmasDetail;
		this.isMP = isMP;
		// The parent constructor has already added the "cicsplex" link, so the list ends up with
		// the CICSplex entry first and this CMAS entry second.
		getLinks().add(new LinkDetails("cmas", cmasDetail.getApplid()));
	}

  /**
   * If the CMAS cannot be resolved, the returned change set is empty. Otherwise it holds both the
   * CICSplex and the CMAS.
   */
  public Set<IModelElement> apply(Sysplex sysplex) {
    Set<IModelElement> changes = new HashSet<IModelElement>();
    CMASSystem cmasSystem = cmasDetail.asCMASSystem(sysplex);
    if(cmasSystem != null) {
      CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);
      cmasSystem.addCICSPlex(cicSplex, isMP);
      changes.add(cicSplex);
      changes.add(cmasSystem);
    }
    return changes;
  }

	/**
	 * Returns true only when both the CMAS and the CICSplex exist and the CMAS does not already
	 * list that CICSplex. A null plex collection counts as not listed, so the result is true.
	 */
	public boolean shouldApply(Sysplex sysplex) {
	  
	  CMASSystem cmas = cmasDetail.asCMASSystem(sysplex);
	  CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);
	  if(cmas != null && cicSplex != null) {
      Collection<CICSPlexElement> cicsPlexes = cmas.getCICSPlexes();
	    if(cicsPlexes != null && cicsPlexes.contains(cicSplex)) {
	      return false;
	    }
	    return true;
	  }    
    return false;
	}

}
