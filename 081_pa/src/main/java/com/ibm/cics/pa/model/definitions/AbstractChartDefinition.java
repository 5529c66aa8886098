/*
 * Keeps one static registry of chart definitions keyed by id, which every constructed subclass
 * instance joins, and static lookups search it by name. getChartDefinition picks either a sheet
 * view definition or a persisted chart definition for a presentation node, based on the chart type
 * derived from the node.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ChartType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractChartDefinition implements ChartSpecification {
static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

/**
 * Created lazily by getDefinitions or by the constructor, whichever runs first. A later definition
 * with the same id replaces the earlier entry.
 */
protected static Map<String, AbstractChartDefinition> definitions = null;
	
	public static Collection<AbstractChartDefinition> getDefinitions(){
		if (definitions == null){
			definitions = new HashMap<String, AbstractChartDefinition>();
		}
		return definitions.values();
	}
	
	/**
	 * Scans the registered values in turn and returns null when no definition's name equals
	 * chartname.
	 */
	public static ChartSpecification getByName(String chartname){
		for (AbstractChartDefinition def : getDefinitions()) {
			if (def != null && def.name().equals(chartname)){
				return def;
			}
		}
		return null;
	}
	
	private String id;
	@Override
	public String name(){
		return this.id;
	}
	
	public AbstractChartDefinition(String id){
		this.id = id;
		if (definitions == null){
			definitions = new HashMap<String, AbstractChartDefinition>();
		}
		// Registration keys on id, which name() also returns, so getByName matches on the map key.
		definitions.put(id, this);
	}
	
  public static AbstractChartDefinition getChartDefinition(Presentation presentationsNode) {
	AbstractChartDefinition def;
	// Only the SHEET type goes to SheetViewDefinition. Every other type goes through
	// PersistedChartDefinition.
	if (ChartType.deriveFrom(presentationsNode.getImplType()) == ChartType.SHEET) {
		def = (AbstractChartDefinition) SheetViewDefinition.createForPresentation(presentationsNode);
	} else {
	   def = (AbstractChartDefinition) PersistedChartDefinition.getDefinition(presentationsNode);
	}
	return def;
  }


}
