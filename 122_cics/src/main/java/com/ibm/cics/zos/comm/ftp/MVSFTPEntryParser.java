/*
 * Turns the text lines an MVS FTP server sends for a directory listing into FTPFile objects.
 * preParse must run first. It reads the header row to decide whether the listing holds data sets,
 * members, or load library members, and stores that choice in dirType. It also folds each VSAM
 * cluster and its data and index rows into one fixed-width line. parseFTPEntry then sends each
 * remaining line, by dirType, to a parser that cuts fields from fixed columns, and returns null
 * while no type has been chosen.
 */
package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.parser.ConfigurableFTPFileEntryParserImpl;

public class MVSFTPEntryParser extends ConfigurableFTPFileEntryParserImpl {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EX1 (c) Copyright Example Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Type of list: data set directory, members of a data set or members of
	 * a load library.
	 *
	 */
	enum Type {
		FILE_LIST, MEMBER_LIST, LOAD_LIBRARY_LIST
	}

	private final static Debug DEBUG = new Debug(MVSFTPEntryParser.class);

	/**
	 * Set only by preParse from the header row and kept between listings, so a header that matches
	 * none of the three patterns leaves the previous type in force.
	 */
	private Type dirType;

	/**
	 * Matches a data set row of ten whitespace-separated columns whose sixth starts with F or V
	 * and whose ninth is PS, PO or PO-E, capturing that organisation and the tenth column.
	 */
	static final String FILE_LIST_REGEX = "\\S+\\s+\\S+\\s+\\S+\\s+\\S+\\s+\\S+\\s+[FV]\\S*\\s+\\S+\\s+\\S+\\s+(PS|PO|PO-E)\\s+(\\S+)\\s*";

	/**
	 * Matches a member row of nine whitespace-separated columns, capturing the first, fourth and
	 * fifth.
	 */
	static final String MEMBER_LIST_REGEX = "(\\S+)\\s+\\S+\\s+\\S+\\s+(\\S+)\\s+(\\S+)\\s+\\S+\\s+\\S+\\s+\\S+\\s+\\S+\\s*";

	public MVSFTPEntryParser() {
		super("");
		// With a null configuration, commons-net falls back to getDefaultConfiguration.
		super.configure(null);
	}

	@Override
	protected FTPClientConfig getDefaultConfiguration() {
		// Server key MVS, with timestamps written as four-digit year, month and day followed by
		// hours and minutes.
		return new FTPClientConfig("MVS", "yyyy/MM/dd HH:mm", null, null,
				null, null);
	}

	private void setType(Type type) {
		dirType = type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.commons.net.ftp.FTPFileEntryParserImpl#preParse(java.util.List
	 * <String>)
	 */
	@Override
	public List<String> preParse(List<String> orig) {

		DEBUG.enter("preParse", "orig follows:");
		debugPaddedLineArray(orig);
		// An empty listing comes back untouched and dirType keeps its earlier value.
		if (orig.isEmpty()) {
			return orig;
		}

		// The cluster, data and index rows of a VSAM data set are merged
		// into a single entry, so the result may be smaller than the listing.
		List<String> result = new ArrayList<String>(orig.size());

		// Row 0 is the column header: it only selects the list type and is never copied into the
		// result, so parseFTPEntry never sees it. The checks run in order, so a header holding
		// Volume and Dsname is a file list even if it also holds Name and Id.
		String header = orig.get(0);
		if (header.indexOf("Volume") >= 0 && header.indexOf("Dsname") >= 0) {
			setType(Type.FILE_LIST);
		}
		else if (header.indexOf("Name") >= 0 && header.indexOf("Id") >= 0) {
			setType(Type.MEMBER_LIST);
		}
		else if (header.indexOf("Alias-of") > 0) {
			setType(Type.LOAD_LIBRARY_LIST);
		}

		String vsamClusterName = null;
		String vsamDataName = null;
		String vsamIndexName = null;
		String vsamHeaderInfo = null;
		String vsamEntry = null;
		for (int i = 1; i < orig.size(); i++) {
			String entry = orig.get(i);
			// Columns 51 to 54 hold the organisation and the data set name starts at column 56, so
			// shorter rows cannot be classified and are kept as they are.
			if (entry.length() > 56) {
				String type = entry.substring(51, 55);
				if (type.equals("VSAM")) {
					// vsamClusterName is reset after every VSAM group, so the row that opens a
					// group is always taken as the cluster, named from column 56 on.
					if (vsamClusterName == null) {
						vsamClusterName = entry.substring(56).trim();
					}
					if (vsamClusterName != null) {
						// The pre-increment consumes the following row as the data component; when
						// that row is not VSAM, i-- hands it back so the loop's own i++ visits it
						// as an ordinary row.
						if (++i < orig.size()) { // VSAM DATA-NAME
							entry = orig.get(i);
							type = entry.substring(51, 55);
							if (type.equals("VSAM")) {
								vsamDataName = entry.substring(56,
										entry.length());
								// The data row's first 51 columns become the start of the merged
								// line, and processDataSet later reads the volume (0-6) and unit
								// (7-10) from them.
								vsamHeaderInfo = entry.substring(0, 51);
							}
							else { // did not find data name, abandon the VSAM
								// row
								DEBUG.event(
										"preParse",
										new Object[] {
												"couldn't find data entry so abandoning VSAM",
												orig.get(i - 1) });
								i--;
							}
						}
					}

					// The index row is tried only after a data row was found, and is accepted only
					// if its first 12 columns have content; otherwise i-- returns it to the loop.
					if (vsamDataName != null) {
						if (++i < orig.size()) { // VSAM INDEX-NAME

							entry = orig.get(i);
							type = entry.substring(51, 55);
							if (type.equals("VSAM")) {
								String headerInfoForIndex = entry.substring(0,
										12);
								if (StringUtil.hasContent(headerInfoForIndex)) {
									vsamIndexName = entry.substring(56,
											entry.length());
								}
								else { // not defined for VSAM
									i--;
								}
							}
							else {
								// not a index
								i--;
							}
						}
					}

					// The merged line is 51 header columns (blank when no data row), "VSAM " at
					// 51-55, then the cluster and data names, each padded to 100, then the index
					// name. So the cluster spans 56-155, the data name 156-255 and the index
					// starts at 256, which are the columns processDataSet cuts.
					vsamEntry = (vsamHeaderInfo == null ? StringUtil
							.padString("", 51) : vsamHeaderInfo);
					vsamEntry += "VSAM ";
					vsamEntry += StringUtil.padString(vsamClusterName, 100);
					vsamEntry += (vsamDataName == null ? StringUtil.padString(
							"", 100) : StringUtil
							.padString(vsamDataName, 100));

					vsamEntry += (vsamIndexName == null ? StringUtil
							.padString("", 100) : vsamIndexName);
					result.add(vsamEntry);
					// Clearing the state lets the next VSAM group start fresh, and continue skips
					// the copy branches below.
					vsamIndexName = null;
					vsamHeaderInfo = null;
					vsamEntry = null;
					vsamDataName = null;
					vsamClusterName = null;
					continue;
				}
				else if (type.equals("GDG")) {
					result.add(entry);
				}
				else {
					result.add(entry);
				}
			}
			else if (StringUtil.hasContent(entry)) {
				// Rows of 56 characters or fewer are kept only when they have content, so blank
				// rows are dropped.
				result.add(entry);
			}
		}
		// The caller's list is refilled in place and returned, so any other reference to it also
		// sees the merged rows.
		orig.clear();
		for (String entry : result) {
			orig.add(entry);
		}
		DEBUG.exit("preParse", "orig follows:");
		debugPaddedLineArray(orig);

		return orig;
	}

	@SuppressWarnings("nls")
	private void debugPaddedLineArray(List<String> orig) {
		int maxLength = 0;
		for (String line : orig) {
			if (maxLength < line.length()) {
				maxLength = line.length();
			}
		}
		// Each row is padded to the longest row plus 6 so the trailing " :" marks line up and
		// trailing spaces show. Example: a longest row of 70 gives width 76, and row 1 "ABC"
		// prints as "001: ABC" padded to 76, then " :".
		maxLength += 6; // room for the 3 digit line number prefix

		int lineCounter = 0;
		for (String line : orig) {
			lineCounter++;
			DEBUG.event(
					"preParse",
					String.format("%1$-" + maxLength + "s",
							String.format("%03d", lineCounter) + ": " + line)
							+ " :");
		}
		DEBUG.event("preParse",
				String.format("%1$-" + maxLength + "s", "(" + (lineCounter)
						+ " lines)") + " :");

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.commons.net.ftp.FTPFileEntryParserImpl#parseFTPEntry(java
	 * .lang.String)
	 */
	@Override
	public FTPFile parseFTPEntry(String listEntry) {
		if (dirType == Type.MEMBER_LIST) {
			return processMember(listEntry);
		}
		if (dirType == Type.FILE_LIST) {
			return processDataSet(listEntry);
		}
		if (dirType == Type.LOAD_LIBRARY_LIST) {
			return processLoadLibrary(listEntry);
		}
		return null;
	}

	private FTPFile processLoadLibrary(String listEntry) {
		LoadLibraryFTPMember result = new LoadLibraryFTPMember();
		result.setRawListing(listEntry);

		// Only rows whose trimmed length is over 60 are cut into fields: name 0-7, size 10-15, TTR
		// 19-24, alias 26-33, attributes 35-66, amode 70-71, rmode 76-78. Shorter rows get just a
		// name from at most the first 8 characters.
		if (listEntry.trim().length() > 60) {
			result.setName(listEntry.substring(0, 8).trim());

			result.setMemberSize(listEntry.substring(10, 16).trim());
			result.setTTR(listEntry.substring(19, 25).trim());
			result.setAlias(listEntry.substring(26, 34).trim());
			result.setAmode(listEntry.substring(70, 72).trim());
			result.setRmode(listEntry.substring(76, 79).trim());
			result.setAttributes(listEntry.substring(35, 67).trim());
		}
		else {
			result.setName(listEntry.substring(0, Math.min(8, listEntry.length())).trim());
		}

		return result;
	}

	private FTPFile processMember(String listEntry) {
		DEBUG.enter("processMember", listEntry);
		MemberFile result = new MemberFile();
		result.setRawListing(listEntry);
		// The member name takes at most the first 8 columns.
		result.setName(listEntry.substring(0, Math.min(8, listEntry.length())).trim());
		int trimmedLength = listEntry.trim().length();
		// Fields come only from rows whose trimmed length is over 60. The ID is taken from column
		// 62 up to the trimmed length only when that length passes 61.
		if (trimmedLength > 60) {
			result.setVVMM(listEntry.substring(10, 15));
			result.setCreationDate(listEntry.substring(16, 26));
			result.setChangedDate(listEntry.substring(27, 37));
			result.setChangedTime(listEntry.substring(38, 43));
			result.setRawSize(listEntry.substring(44, 49));
			result.setInit(listEntry.substring(50, 55));
			result.setMod(listEntry.substring(56, 61));
			if (trimmedLength > 61) {
				// if greater than 61 theres an additional id field
				// only if theres more to the string.
				result.setID(listEntry.substring(62, trimmedLength));
			}
		}
		DEBUG.exit("processMember", result);
		return result;
	}

	private FTPFile processDataSet(String listEntry) {
		DEBUG.enter("processDataSet", listEntry);
		FTPFile result = new FTPFile();
		result.setRawListing(listEntry);
		// The organisation in columns 51-54 is trimmed, so "PS  " reads as PS and "PO-E" fills all
		// four columns.
		if (listEntry.length() > 56) {
			String type = listEntry.substring(51, 55).trim();
			if (type.equals("PO") || type.equals("PO-E") || type.equals("PS")
					|| type.equals("NONE") || type.equals("DA")
					|| type.equals("PATH")) {
				result.setName(listEntry.substring(56).trim());
			}
			else if (type.equals("VSAM")) {

				// These columns match the merged line built by preParse. The index name is read
				// only when the trimmed line runs past column 255.
				String vsamClusterName = listEntry.substring(56, 155).trim();
				String vsamDataName = listEntry.substring(156, 255).trim();
				String vsamIndexName = null;

				if (listEntry.trim().length() > 255) {
					vsamIndexName = listEntry.substring(256).trim();
				}

				// result is replaced by a subclass here and in the branches below, so the raw
				// listing has to be set again on each new object.
				result = new VSAMFile();
				result.setName(vsamClusterName);
				result.setRawListing(listEntry);
				((VSAMFile) result).dataName = vsamDataName;
				((VSAMFile) result).indexName = vsamIndexName;
				((VSAMFile) result).volumneName = listEntry.substring(0, 7)
						.trim();
				((VSAMFile) result).unit = listEntry.substring(7, 11).trim();
			}
			else if (type.equals("GDG")) {
				result = new GenerationalDataGroupFTPFile(listEntry.substring(
						56).trim());
				result.setRawListing(listEntry);
			}
			else {
				// For an unknown organisation, "Migrated" in the first 8 columns marks a migrated
				// data set. Otherwise columns 7-34 are checked for an error or unmounted message.
				String name = listEntry.substring(0, 8);
				if (name.equals("Migrated")) {
					result = new MigratedFTPFile();
					result.setRawListing(listEntry);
					result.setName(listEntry.substring(56));
				}
				else {
					String unavailableString = listEntry.substring(7, 35);
					// The 28-character window 7-34 is exactly the length of this message, so it
					// must match with no trimming, while "Not Mounted" is compared after trimming.
					if ("Error determining attributes"
							.equals(unavailableString)) {
						// No attributes could be read for this data set.
						result = new UnavailableFTPFile();
						result.setRawListing(listEntry);
						result.setName(listEntry.substring(56,
								listEntry.length()));
						((UnavailableFTPFile) result).setVolume(listEntry
								.substring(0, 7));
					}
					else {
						if ("Not Mounted".equals(unavailableString.trim())) {
							result = new UnmountedFTPFile();
							result.setRawListing(listEntry);
							result.setName(listEntry.substring(56,
									listEntry.length()));
							((UnmountedFTPFile) result).setVolume(listEntry
									.substring(0, 7));
						}
						else {
							result.setName(listEntry.substring(56));
							result.setRawListing(listEntry);
						}
					}
				}
			}
		}
		else {
			// A row of 56 characters or fewer is taken as the name itself.
			result.setName(listEntry.trim());
		}
		// Every result, including VSAM, GDG, migrated and unmounted entries, is marked as a plain
		// file.
		result.setType(FTPFile.FILE_TYPE);
		DEBUG.exit("processDataSet", result);
		return result;
	}
}
