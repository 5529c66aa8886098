/*
 * Declares setters for the editable attributes of a CICSplex definition. It sits under the
 * IMutableCPSMConfigurationDefinition marker rather than the CPSM definition marker.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSplexDefinition;

public interface IMutableCICSplexDefinition extends ICICSplexDefinition,
		IMutableCPSMConfigurationDefinition {

    public void setCommandSecurityChecking(CommandSecurityCheckingValue commandSecurityChecking);

    public void setResourceSecurityChecking(ResourceSecurityCheckingValue resourceSecurityChecking);

    public void setDescription(String description);

    public void setInterval(Long interval);

    public void setSecurityExemption(SecurityExemptionValue securityExemption);

    /**
     * Status is set as a Long here, not as a value type, while state has its own typed setter,
     * setState.
     */
    public void setStatus(Long status);

    public void setTimezoneOffset(Long timezoneOffset);

    public void setTimezone(String timezone);

    public void setDaylightSaving(DaylightSavingValue daylightSaving);

    public void setRSFacilityPopulation(RSFacilityPopulationValue rsFacilityPopulation);

    public void setState(StateValue state);

    /**
     * These four Long setters share names with setters on the region definition interface, but the
     * declarations are unrelated, so changing one signature leaves the other unchanged.
     */
    public void setReadrs(Long readrs);

    public void setUpdaters(Long updaters);

    public void setToprsupd(Long toprsupd);

    public void setBotrsupd(Long botrsupd);

    public void setRspoolid(String rspoolid);

}
