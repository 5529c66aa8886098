package com.ibm.cics.sm.comm.ftp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** A data set made from its name alone, with no listing line read. */
class MVSDataSetTest {

    @Test
    void dataSetNamedOnlyAnswersWithoutAListing() {
        MVSDataSet ds = new MVSDataSet("EXAMPLE.SAMPLE1.DEFAULT");
        assertFalse(ds.isDirectory());
        assertNull(ds.getVolume());
        assertEquals("EXAMPLE.SAMPLE1.DEFAULT", ds.getDataSetName());
    }
}
