/*
 * Checks that OperationsManager queues CICSplex, group and group-nesting operations, then applies
 * them to a Sysplex model: the first perform builds the plex with GRP2 nested in GRP1, and a
 * second perform on the same sysplex does nothing.
 */
package com.ibm.cics.cda.discovery.model.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

/** What a CICSplex discovery found is applied to the sysplex model once. */
class OperationsManagerTest {

    @Test
    void discoveredPlexAndNestedGroupsAreAddedOnce() {
        OperationsManager operations = new OperationsManager();
        operations.newAddCICSplexOperation("PLEX1");
        operations.newAddGroupOperation("GRP1", "PLEX1");
        operations.newAddGroupOperation("GRP2", "PLEX1");
        // Arguments are plex, parent group, child group, as the assertion on GRP1's groups shows.
        operations.addGroupToGroupOperation("PLEX1", "GRP1", "GRP2");
        Sysplex sysplex = new Sysplex("SYSPLEX1");

        // The first perform returns three entries for the four queued operations; the later empty
        // result shows the work is not applied twice.
        assertEquals(3, operations.perform(sysplex).size());
        CICSPlexElement plex = sysplex.getCICSplex("PLEX1");
        assertEquals(List.of(plex.getGroup("GRP2")), plex.getGroup("GRP1").getGroups());
        assertTrue(operations.perform(sysplex).isEmpty());

        // Index 3 is the fourth queued operation, the nesting one, which is also a link operation
        // that records both group names.
        ICPSMDiscoveryLinkOperation link = (ICPSMDiscoveryLinkOperation) operations.getOperations().get(3);
        assertEquals(List.of("cicsgroup GRP1", "cicsgroup GRP2"),
                link.getLinks().stream().map(LinkDetails::toString).collect(Collectors.toList()));
    }
}
