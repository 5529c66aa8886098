package com.ibm.cics.schema.util;

import java.util.Locale;
import java.util.Set;

/**
 * This class is a utility class that finds and returns unique names 
 * given a list of existing unique names, and a new name. 
 * A boolean flag selects the naming style: an optimised style of
 * A, B, C etc. or a human readable style.
 */
public class UniqueNameGenerator
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
    "5697-E93 (c) Copyright Acme Inc. 2004, 2006 All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with Acme Inc.";

	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/util/UniqueNameGenerator.java, PIJV, R650, PK73150 1.15.1.3 08/08/14 15:43:32";

	public static final boolean CASE_SENSITIVE = true;
	public static final boolean NOT_CASE_SENSITIVE = false;
	public static final boolean OPTIMISED_NAMES = true;
	public static final boolean HUMAN_READABLE_NAMES = false;
	public static final boolean NO_REUSE_OF_NAME = true;
	public static final boolean ALLOW_REUSE_OF_NAME = false;

	public static UniqueName ensureUnique(Set allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean optimisation)
	{
		return ensureUnique(allNames, seed, isCaseSensitive, mappingLevel, optimisation, true);
	}

	/**
	 * When reserve is true, the chosen name is added to allNames, so the caller's set is modified.
	 */
	public static UniqueName ensureUnique(Set allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean optimisation, boolean reserve)
	{
		if (optimisation == HUMAN_READABLE_NAMES)
		{
	        return ensureUniqueHumanReadable( allNames, seed, isCaseSensitive, mappingLevel, reserve );
		}
		else
		{
			return ensureUniqueOptimised( allNames, isCaseSensitive, mappingLevel, reserve );
		}
	}




	/**
	 * Candidates are seed, then seed plus a number counting up until one is not in allNames.
	 * Counting starts at 2 for levels that pass the 2.2 check, and at 1 otherwise.
	 */
	private static UniqueName ensureUniqueHumanReadable(Set allNames, String seed, boolean isCaseSensitive, int mappingLevel, boolean reserve)
	{
        String localNameOrig = seed;
        if (isCaseSensitive == NOT_CASE_SENSITIVE)
        {
            localNameOrig = localNameOrig.toUpperCase(Locale.getDefault());
        }
        String localName =  localNameOrig;
        int i = 1;
        if (MappingLevelHelper.supportsMappingLevel_2_2(mappingLevel))
        {
            i = 2;
        }
        boolean changed = false;
        
        while (allNames.contains(localName))
        {
            if (isCaseSensitive == NOT_CASE_SENSITIVE)
            {
                // With case-insensitive matching, candidates are built from the upper-cased seed,
                // because allNames holds upper-cased entries for such names.
                localName = localNameOrig + i;
            }
            else
            {
                localName = seed + i; 
            }
            changed = true;
            i++;
        }
        UniqueName returnStruc = null;
        if (changed == false)
        {
            localName = seed; 
            returnStruc = new UniqueName(localName, false);
        }
        else
        {
            // Except where level 1 behaviour is required, the returned name keeps the seed's own
            // case. Under level 1 behaviour, a case-insensitive clash returns the upper-cased
            // form.
            if (!MappingLevelHelper.requiresMappingLevel_1(mappingLevel))
            {
                // Keep the seed's original case with the last index tried;
                // i is currently one higher than that index.
                localName = seed + (i-1);
            }
            returnStruc = new UniqueName(localName, true);
        }
        if (reserve)
        {
          // name has been confirmed unique
          if (isCaseSensitive == CASE_SENSITIVE)
          {
              allNames.add(localName);
          }
          else
          {
              // Stored upper-cased so later case-insensitive lookups match regardless of case.
              allNames.add(localName.toUpperCase(Locale.getDefault()));
          }
        }
        return returnStruc;
	}




	private static UniqueName ensureUniqueOptimised(Set allNames, boolean isCaseSensitive, int mappingLevel, boolean reserve)
	{
        // Letter choice depends only on set size. For example, with 27 names in use the letter is
        // 'B', and a clash is then resolved by appending a number.
        int currentCandidate = allNames.size();
        
        // Pick a letter A..Z based on the number of names already in use
		char newCandidate = (char)(( (currentCandidate)%26)+65);
        
        // and pass it to the human readable allocator to ensure that it is truly unique
		return ensureUniqueHumanReadable(allNames, Character.toString(newCandidate), isCaseSensitive, mappingLevel, reserve);
	}


	public static class UniqueName
	{
		
	    String name = null;
	    boolean nameClash = false;
	    public UniqueName( String name, boolean nameClash )
	    {
	        this.name = name;
	        this.nameClash = nameClash;
	    }
	    public String getName()
	    {
	        return name;
	    }
	    public boolean getNameClash()
	    {
	        return nameClash;
	    }
	}
	
}
