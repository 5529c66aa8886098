package com.ibm.cics.schema.utils;

import java.util.Locale;
import java.util.Set;

/**
 * Generates names that do not clash with a caller-supplied set of names already in use, appending
 * a numeric suffix on a clash and optionally recording the chosen name in that set.
 */
public class UniqueNameGenerator {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YA1 (c) Copyright IBM Corp. 2004, 2016 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String SCCSID = "%Z% %W% %I% %E% %U%";

    /**
     * Named values for the boolean parameters of ensureUnique, so call sites read as intent rather
     * than bare true or false.
     */
    public final static boolean CASE_SENSITIVE = true;
    public final static boolean NOT_CASE_SENSITIVE = false;
    public final static boolean OPTIMISED_NAMES = true;
    public final static boolean HUMAN_READABLE_NAMES = false;
    public final static boolean NO_REUSE_OF_NAME = true;
    public final static boolean ALLOW_REUSE_OF_NAME = false;

    /**
     * ensureUnique - takes a name, a set of existing names, and ensures that the name is unique.
     *
     *
     * @param	allNames	A set of currently used names.
     * @param	seed			The candidate name that we need to test.
     * @param	isCaseSensitive	Whether the name is CSI or not.
     * @return	A struct containing the real name to use, and whether it was also renamed.
     */
    public static UniqueName ensureUnique(Set<String> allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean optimisation) {
        // Always reserves the chosen name and passes no parent qualifier.
        return ensureUnique(allNames,seed,isCaseSensitive,mappingLevel,optimisation,true, null);
    }

    /**
     * With optimisation the seed is ignored and a single-letter candidate is used instead.
     */
    public static UniqueName ensureUnique(Set<String> allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean optimisation, boolean reserve) {
        if (!optimisation) {
            return ensureUniqueHumanReadable(allNames, seed, isCaseSensitive, mappingLevel, reserve, null);
        } else {
            return ensureUniqueOptimised(allNames, isCaseSensitive, mappingLevel, reserve, null);
        }
    }

    public static UniqueName ensureUnique(Set<String> allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean optimisation, boolean reserve, String parentName) {
        if (!optimisation) {
            return ensureUniqueHumanReadable(allNames, seed, isCaseSensitive, mappingLevel, reserve, parentName);
        } else {
            return ensureUniqueOptimised(allNames, isCaseSensitive, mappingLevel, reserve, parentName);
        }
    }

    /**
     * ensureUnique - takes a name, a set of existing names, and ensures that the name is unique,
     * truncating renamed candidates so that they fit the maximum variable length.
     *
     *
     * @param	allNames	A set of currently used names.
     * @param	seed			The candidate name that we need to test.
     * @param	isCaseSensitive	Whether the name is CSI or not.
     * @param	maximumVariableLength	The maximum length allowed for a name.
     * @return	A struct containing the real name to use, and whether it was also renamed.
     */
    public static UniqueName ensureUnique(Set<String> allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean reserve, int maximumVariableLength) {

        // Case-insensitive names are compared and stored in upper case, so the set must hold
        // upper-case entries for those names to be found.
        String localNameOrig = seed;
        if (!isCaseSensitive) {
            // Convert the new name to uppercase.
            localNameOrig = localNameOrig.toUpperCase(Locale.ENGLISH);
        }

        String localName = localNameOrig;
        int i = 1;

        if (MappingLevelHelper.supportsMappingLevel_2_2(mappingLevel))// Mapping level 2.2 and above start numbering at 2.
        {
            i = 2;
        }

        boolean changed = false;

        String localNamePrefix = localName;

        // Have we already used this name?
        while (allNames.contains(localNamePrefix))
        {
        	// A one-character name is never shortened, so it keeps growing by suffix only.
        	if (localNameOrig.length() > 1) {
	        	// Each time the suffix gains a digit (at 100 and 1000) the base loses one
	        	// character, so the total length stays the same; for example "ABCD99" is followed
	        	// by "ABC100".
	        	if (i == 100 || i == 1000) {
	        		localNameOrig = localNameOrig.substring(0, localNameOrig.length() - 1);
	        		seed = seed.substring(0, seed.length() - 1);
	        	}
        	}
            if (!isCaseSensitive)
            {
                // Leave room for the numeric suffix.
                if (localNameOrig.length() > maximumVariableLength - 2) {
                    localNameOrig = localNameOrig.substring(0, maximumVariableLength - 2);
                }
                if (seed.length() > maximumVariableLength - 2) {
                    seed = seed.substring(0, maximumVariableLength - 2);
                }
                localName = localNameOrig + i;
            }
            else
            {
                if (seed.length() > maximumVariableLength - 2) {
                    seed = seed.substring(0, maximumVariableLength - 2);
                }
                // The case-sensitive path builds from seed, which keeps the caller's casing.
                localName = seed + i;
            }

            localNamePrefix = localName;
            changed = true;
            i++;
        }

        UniqueName returnStruc = null;
        if (!changed)
        {
            // We have not used this name before, so let's just use it.
            localName = seed;

            returnStruc = new UniqueName(localName, false);
        }
        else
        {
            // At mapping level 1 the returned name is the last candidate, upper-cased when
            // case-insensitive; from later levels it is rebuilt from seed with the caller's casing
            // and the last suffix used.
            if (!MappingLevelHelper.requiresMappingLevel_1(mappingLevel))
            {
                // decrement i, because it has been incremented at the end of the last iteration
                localName = (seed + (i-1));
            }
            returnStruc = new UniqueName(localName, true);
        }

        // The reserved entry is the candidate that was actually tested, so later calls with the
        // same seed move on to the next suffix.
        if (reserve) {
            if (isCaseSensitive) {
                allNames.add(localNamePrefix);
            } else {
                allNames.add(localNamePrefix.toUpperCase(Locale.ENGLISH));
            }
        }

        return returnStruc;

    }

    /**
     * ensureUnique - takes a name, a set of existing names, and ensures that the name is unique.
     *
     *
     * @param	allNames	A set of currently used names.
     * @param	seed			The candidate name that we need to test.
     * @param	isCaseSensitive	Whether the name is CSI or not.
     * @return	A struct containing the real name to use, and whether it was also renamed.
     */
    private static UniqueName ensureUniqueHumanReadable(Set<String> allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean reserve, String parentName) {

        String localNameOrig = seed;
        if (!isCaseSensitive) {
            // Convert the new name to uppercase.
            localNameOrig = localNameOrig.toUpperCase(Locale.ENGLISH);
        }

        String localName = localNameOrig;
        int i = 1;

        if (MappingLevelHelper.supportsMappingLevel_2_2(mappingLevel))// Mapping level 2.2 and above start numbering at 2.
        {
            i = 2;
        }

        boolean changed = false;

        String localNamePrefix = localName;
        // Qualify the name with the parent name, if one is given.
        if (parentName != null) {
        	// With a parent the lookup key is "parent:name", so the same name may be reused under
        	// different parents while the returned name stays unqualified.
        	localNamePrefix = parentName+":"+localName;
        }

        // Have we already used this name?
        while (allNames.contains(localNamePrefix))
        {
        	if (localNameOrig.length() > 1) {
	        	if (i == 100 || i == 1000) {
	        		localNameOrig = localNameOrig.substring(0, localNameOrig.length() - 1);
	        		seed = seed.substring(0, seed.length() - 1);
	        	}
        	}
            if (!isCaseSensitive)
            {              
                localName = localNameOrig + i;

            }
            else
            {

                localName = seed + i;

            }

            localNamePrefix = localName;
            // The key must be re-qualified on every pass; otherwise the loop would test the bare
            // name against qualified entries.
            if (parentName != null) {
            	localNamePrefix = parentName+":"+localName;
            }
            changed = true;
            i++;
        }

        UniqueName returnStruc = null;
        if (!changed)
        {
            // We have not used this name before, so let's just use it.
            localName = seed;

            returnStruc = new UniqueName(localName, false);
        }
        else
        {
            if (!MappingLevelHelper.requiresMappingLevel_1(mappingLevel))
            {
                // decrement i, because it has been incremented at the end of the last iteration
                localName = (seed + (i-1));
            }
            returnStruc = new UniqueName(localName, true);
        }

        if (reserve) {
            if (isCaseSensitive) {
                allNames.add(localNamePrefix);
            } else {
                allNames.add(localNamePrefix);
            }
        }

        return returnStruc;

    }

    /**
     * Picks a single-letter candidate name from the number of names already used,
     * and makes it unique.
     *
     *
     * @param	allNames	A set of currently used names.
     * @param	isCaseSensitive	Whether the name is CSI or not.
     * @return	A struct containing the real name to use, and whether it was also renamed.
     */
    private static UniqueName ensureUniqueOptimised(Set<String> allNames, boolean isCaseSensitive, int mappingLevel, boolean reserve, String parentName) {

        // The candidate letter depends on how many names are already in use, so each new
        // reservation moves it on; after 26 names the letters repeat and suffixes resolve the
        // clash.
        int currentCandidate = allNames.size();

        // Maps 0 to 25 onto 'A' to 'Z'; for example a set of 27 names gives 27 % 26 = 1, which is
        // 'B'.
        char newCandidate = (char) ((currentCandidate % 26) + 65);

        return ensureUniqueHumanReadable(allNames, Character.toString(newCandidate), isCaseSensitive, mappingLevel, reserve, parentName);

    }

    // Result holding the chosen name and whether it had to be renamed.
    public static class UniqueName {

        String name = null;
        boolean nameClash = false;

        public UniqueName(String name, boolean nameClash) {
            super();
            this.name = name;
            this.nameClash = nameClash;
        }

        public String getName() {
            return this.name;
        }

        public boolean getNameClash() {
            return this.nameClash;
        }

    }

}
