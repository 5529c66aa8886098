/*
 * Checks that RTASpecDetail and WLMSpecDetail, each built from a spec-to-system link, return the
 * link's spec name from getSpec and its system name from getSystem.
 */
package com.ibm.cics.cda.discovery.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.IWLMSpecificationsToSystem;

/** A specification's link to a region, as discovery records it for a later clone. */
class SpecDetailTest {

    @Test
    void specNamesTheSpecificationAndSystemTheRegion() {
        // Both link types are given their EXPLICIT link value.
        RTASpecDetail rta = new RTASpecDetail(link(IRTASpecificationsToSystem.class, IRTASpecificationsToSystem.LinkValue.EXPLICIT));
        WLMSpecDetail wlm = new WLMSpecDetail(link(IWLMSpecificationsToSystem.class, IWLMSpecificationsToSystem.LinkValue.EXPLICIT));

        assertEquals("SPEC1", rta.getSpec());
        assertEquals("REGION1", rta.getSystem());
        assertEquals("SPEC1", wlm.getSpec());
        assertEquals("REGION1", wlm.getSystem());
    }

    /** The association of spec SPEC1 with region REGION1, as discovery reads it. */
    private static <T> T link(Class<T> type, Object linkValue) {
        // The proxy answers getSpec with SPEC1, getSystem with REGION1 and getLink with the given
        // value; every other method returns null.
        return type.cast(Proxy.newProxyInstance(SpecDetailTest.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            switch (m.getName()) {
            case "getSpec": return "SPEC1";
            case "getSystem": return "REGION1";
            case "getLink": return linkValue;
            default: return null;
            }
        }));
    }
}
