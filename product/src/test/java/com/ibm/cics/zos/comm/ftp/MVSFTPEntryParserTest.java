package com.ibm.cics.zos.comm.ftp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTPFile;
import org.junit.jupiter.api.Test;

/**
 * A member list as z/OS FTP sends it: members saved with ISPF statistics have a full row, members
 * without statistics a row of just the name.
 */
class MVSFTPEntryParserTest {

	@Test
	void membersWithoutStatisticsAreListed() {
		MVSFTPEntryParser parser = new MVSFTPEntryParser();
		// A mutable copy, because preParse takes the list itself and may change it.
		List<String> rows = new ArrayList<>(List.of(
				" Name     VV.MM   Created       Changed      Size  Init   Mod   Id",
				"HELLO     01.00 2026/01/01 2026/01/02 10:00     2     2     0 USER1",
				"BYE",
				"PAYROLL"));

		List<String> names = new ArrayList<>();
		// The heading row must be dropped here: three names come out of four rows, and rows
		// holding only a name still give a file.
		for (String row : parser.preParse(rows)) {
			FTPFile file = parser.parseFTPEntry(row);
			names.add(file.getName());
		}
		assertEquals(List.of("HELLO", "BYE", "PAYROLL"), names);
	}
}
