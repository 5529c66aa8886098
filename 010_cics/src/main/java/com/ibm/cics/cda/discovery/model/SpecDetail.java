/*
 * Holds a spec-to-system link as a map with LINK, SYSTEM, SPEC and GROUP keys, which the typed
 * getters read back, and subclasses supply the table name. A detail can be built from four parts,
 * wrap an existing map, or be copied onto another CICS subsystem.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.HashMap;
import java.util.Map;

public abstract class SpecDetail extends Detail {

    private final Map<String, Object> attributes;

    protected SpecDetail(String linkName, String systemName, String specName, String groupName) {
        attributes = new HashMap<String, Object>();
        attributes.put("LINK",linkName);
        attributes.put("SYSTEM",systemName);
        attributes.put("GROUP",groupName);
        attributes.put("SPEC",specName);
    }

    protected SpecDetail(Map<String, Object> values) {
        // The given map is kept rather than copied, so later changes to it show through this
        // detail.
        attributes = values;
    }

    /**
     * Copies every entry into a new map and then overwrites SYSTEM with the new subsystem's MAS
     * name, leaving the old spec unchanged.
     */
    protected SpecDetail(SpecDetail oldSpec, CICSSubSystem newSubSystem) {
        Map<String, Object> oldAttributes = oldSpec.getAttributes();
        attributes = new HashMap<String, Object>();
        for (String key : oldAttributes.keySet()) {
            attributes.put(key, oldAttributes.get(key));
        }
        attributes.put("SYSTEM", newSubSystem.getMASName());
    }

    public abstract String getTableName();

    public String getLink() {
        return (String) getAttributes().get("LINK");
    }

    public String getSystem() {
        return (String) getAttributes().get("SYSTEM");
    }

    public String getSpec() {
        return (String) getAttributes().get("SPEC");
    }

    public String getGroup() {
        return (String) getAttributes().get("GROUP");
    }

    /**
     * True only for the exact value EXPLICIT; a null or differently cased link gives false.
     */
    public boolean isLinkExplicit() {
        final String link = getLink();
        if(link != null && link.equals("EXPLICIT"))
        {
            return true;
        }
        return false;
    }
    
    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

}
