package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ChartType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Class that acts as a store of all possible and available graph definitions
 * 
 */
public abstract class AbstractChartDefinition implements ChartSpecification {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Lazily created by whichever of getDefinitions or the constructor runs first; every
	 * constructed definition is added here, keyed by its id.
	 */
	protected static Map<String, AbstractChartDefinition> definitions = null;

	private String id;

	/**
	 * Obtains the collection of {@code ChartDefinition} instances
	 */
	public static Collection<AbstractChartDefinition> getDefinitions() {
		if (definitions == null) {
			definitions = new HashMap<String, AbstractChartDefinition>();
		}
		// Returns the live values view of the map, so definitions constructed later show up in
		// collections already handed out.
		return definitions.values();
	}
	
	/**
	 * Finds a registered definition by its name
	 * 
	 * @param inlabel the name to look for
	 * @return the matching definition, or null if none is registered
	 */
	public static ChartSpecification getByName(String inlabel) {	
		for (AbstractChartDefinition reference: getDefinitions() ) {
			// Null entries are skipped, but a definition whose name is null would throw here
			// because equals is called on it.
			if (reference != null && reference.name().equals(inlabel)) {
				return reference;
			}
		}
		return null;
	}
		
	/** {@inheritDoc} */
	@Override
	public String name() {
		return id;
	}
	
	/**
	 * Creates the definition and registers it under its name
	 * 
	 * @param id the string name of this chart
	 */
	public AbstractChartDefinition(String id) {		
		this.id = id;
		if (definitions == null) {
			definitions = new HashMap<String, AbstractChartDefinition>();
		}
		// A later definition with the same id replaces the earlier one in the registry, so ids
		// must be unique to keep both visible.
		definitions.put(id, this);		
	}

	/**
	 * Sheet presentations build a sheet view definition; every other chart type goes through the
	 * persisted definition lookup.
	 */
	public static AbstractChartDefinition getChartDefinition(Presentation presentation) {
		if (ChartType.deriveFrom(presentation.getImplType()) == ChartType.SHEET) {
			return (AbstractChartDefinition) SheetViewDefinition.createForPresentation(presentation);
		} else {
			return PersistedChartDefinition.getDefinition(presentation);
		}
	}
}
