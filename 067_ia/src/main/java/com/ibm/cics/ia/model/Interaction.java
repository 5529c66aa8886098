package com.ibm.cics.ia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One recorded use of a resource: in a region, a source resource (program or transaction) ran a
 * command (the verb) against a target resource. The static methods group a list of interactions
 * for the trees that show them.
 */
public class Interaction implements Serializable {

	private static final long serialVersionUID = 1L;

	Region region;
	Resource source;
	Verb verb;
	Resource resource;
	Region targetRegion;

	public Interaction(Region region, Resource source, String verb, Resource resource, Region targetRegion) {
		// With no remote system or remote name, both parts of the verb are null.
		this(region, source, verb, resource, targetRegion, null, null);
	}

	public Interaction(Region region, Resource source, String verb, Resource resource, Region targetRegion,
			String remoteSysid, String remoteName) {
		this.region = region;
		this.source = source;
		this.verb = new Verb(verb, remoteSysid, remoteName);
		this.resource = resource;
		this.targetRegion = targetRegion;
	}

	/** The region the command ran in. */
	public Region getRegion() {
		return region;
	}

	/** The resource that ran the command. */
	public Resource getSource() {
		return source;
	}

	public Verb getVerb() {
		return verb;
	}

	/** The resource the command was run against. */
	public Resource getResource() {
		return resource;
	}

	public Region getTargetRegion() {
		return targetRegion;
	}

	/** The interactions that ran in the region. */
	public static List filterByRegion(List interactions, Region aRegion) {
		List<Interaction> result = new ArrayList<Interaction>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			// aRegion must not be null. Interactions with a null region never match.
			if (aRegion.equals(interaction.region)) {
				result.add(interaction);
			}
		}
		return result;
	}

	/** The interactions whose target is the program. */
	public static List filterByProgram(List interactions, Program aProgram) {
		List<Interaction> result = new ArrayList<Interaction>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			// aProgram must not be null. Matching uses Program's equals against the target.
			if (aProgram.equals(interaction.resource)) {
				result.add(interaction);
			}
		}
		return result;
	}

	/** Type name to the targets of that type, each once. */
	public static Map getTargetsByType(List interactions) {
		// A TreeMap keeps type names sorted and does not accept a null type name. The target lists
		// keep first-seen order.
		Map<String, List<Resource>> result = new TreeMap<String, List<Resource>>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			// addOnce uses contains, so a repeated target is kept once. Each add scans the list.
			addOnce(child(result, interaction.resource.getTypeName(), false), interaction.resource);
		}
		return result;
	}

	/** Verb name to type name to the targets of that type used by that verb. */
	public static Map getTypesAndTargetsByVerb(List interactions) {
		Map<String, Map> result = new TreeMap<String, Map>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			Map types = child(result, interaction.verb.getName(), true);
			addOnce(child(types, interaction.resource.getTypeName(), false), interaction.resource);
		}
		return result;
	}

	/** Type name of the sources to each source of that type and the verb names it used. */
	public static Map getSourcesAndVerbsByType(List interactions) {
		Map<String, Map> result = new TreeMap<String, Map>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			Map sources = child(result, interaction.source.getTypeName(), true);
			((List) child(sources, interaction.source, false)).add(interaction.verb.getName());
		}
		return result;
	}

	/** Type name to each target of that type, to its verbs, to the sources that used the target by that verb. */
	public static Map getTargetsAndVerbsAndSourcesByType(Collection interactions) {
		Map<String, Map> result = new TreeMap<String, Map>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			Map targets = child(result, interaction.resource.getTypeName(), true);
			// Targets are keyed by the Resource object in insertion order, so grouping depends on
			// Resource's equals and hashCode.
			Map verbs = child(targets, interaction.resource, true);
			addOnce(child(verbs, interaction.verb, false), interaction.source);
		}
		return result;
	}

	/** Type name to each verb, to the targets of that type it used, to the sources that ran it. */
	public static Map getVerbsAndTargetsAndSourcesByType(Collection interactions) {
		Map<String, Map> result = new TreeMap<String, Map>();
		for (Iterator iter = interactions.iterator(); iter.hasNext();) {
			Interaction interaction = (Interaction) iter.next();
			Map verbs = child(result, interaction.resource.getTypeName(), true);
			// This level is keyed by the Verb object and not by its name. Grouping follows Verb's
			// equals.
			Map targets = child(verbs, interaction.verb, true);
			addOnce(child(targets, interaction.resource, false), interaction.source);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private static <T> T child(Map map, Object key, boolean isMap) {
		Object value = map.get(key);
		if (value == null) {
			value = isMap ? new LinkedHashMap() : new ArrayList();
			map.put(key, value);
		}
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	private static void addOnce(List list, Object item) {
		if (!list.contains(item)) {
			list.add(item);
		}
	}
}
