/*
 * Rewrites a list of JCL lines by copying each one to the output and letting subclasses change it.
 * processJCL walks the input once and parses each non-empty line with ParsedJCLLine, carrying an
 * unfinished statement over to the next line. It hands JCL lines to processJCLLine, or to
 * processInlineParms while the SIT or EYUPARM flag is set. The shared helpers update SIT values in
 * an EXEC PARM, in name=value lines and in bracketed EYUPARM lines. Each change is recorded in the
 * updated-entity set, the changed line numbers and the updated maps, and is removed from the
 * outstanding maps. Lines queued by insertLines or addNextLines are written before or after the
 * current output line.
 */
package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.IJCLParameters;
import com.ibm.cics.cda.comm.JCLUtilies;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class JCLCreator
   implements IJCLParameters
{
   private static final Logger logger =
      Logger.getLogger(JCLCreator.class.getPackage().getName());

   /**
    * Requested SIT values keyed by parameter name, set through setUpdatableSITParms, which also
    * seeds the outstanding copy.
    */
   Map<String, String> updatableSITParms = null;
   Map<String, String> updatableEYUParms = null;
   /**
    * Parameters to add rather than change, turned into output text by getNewSITLines.
    */
   Map<String, String> newSITParms = null;
   Map<String, String> newEYUParms = null;
   /**
    * Symbol names without the leading ampersand, mapped to their values; processEXECStatementLine
    * looks up PGM=&name here, and nothing in this class adds entries.
    */
   Map<String, String> allParsedSymbolicValues = new HashMap<String, String>();

   private final List<String> oldJCL;
   private Set<String> updatedEntities = new HashSet<String>();
   /**
    * Copies of the requested maps; each applied update removes its key, so after a run they hold
    * the requests that no line satisfied.
    */
   private Map<String, String> outstandingSITUpdates;
   private Map<String, String> outstandingEYUPARMUpdates;
   private Map<String, String> updatedSITParms; // Actual parms updated
   private Map<String, String> updatedEYUParms; // Actual parms updated
   /**
    * Output positions, counted from zero, of lines that carry a change.
    */
   private List<Integer> changedLineNumbers =
      new ArrayList<Integer>();

   private boolean firstLine = true;
   /**
    * scanningCICS is true from the DFHSIP or EYU9XECS EXEC until the next EXEC;
    * finishedScanningCICS then stays true so later steps are left alone for the rest of the run.
    */
   private boolean scanningCICS = false;
   private boolean finishedScanningCICS = false;
   private boolean scanningSIT = false;
   private boolean scanningEYUPARM = false;
   /**
    * Number of lines already added to the output, which is the zero-based index the next added
    * line will take.
    */
   private int newLineNumber = 0;
   /**
    * Lines queued while the current input line is processed: insert lines go out before it, append
    * lines after it, then both queues are cleared.
    */
   private List<String> newInsertLines;
   private List<String> newAppendLines;

   @SuppressWarnings("unused")
   JCLCreator(CICSSubSystem oldCICS)
   {
      // Leaves oldJCL null, so processJCL, which iterates it, can only run on instances built from
      // a line list.
      this.oldJCL = null;
   }

   @SuppressWarnings("unused")
   JCLCreator(List<String> oldJCL)
   {
      this.oldJCL = oldJCL;
   }

   protected List<String> processJCL() throws CPSMArtifactsFoundException
   {
      // reset scanning state
      this.updatedEntities.clear();
      this.changedLineNumbers.clear();
      this.firstLine = true;
      this.scanningCICS = false;
      this.finishedScanningCICS = false;
      this.scanningSIT = false;
      this.scanningEYUPARM = false;
      this.newLineNumber = 0;

      // The updated and outstanding maps and any queued insert or append lines are not reset
      // above, so they carry over if processJCL runs again.
      List<String> newJCL = new ArrayList<String>();
      String newLine = null;
      ParsedJCLLine currentJCLLine = null;
      ParsedJCLLine previousJCLLine = null;
      for (String oldLine : oldJCL)
      {
         if (oldLine != null && oldLine.length() != 0)
         {
            if (!scanningSIT && !scanningEYUPARM)
            {
               // A statement left unfinished by the previous line is fed this line as its
               // continuation; otherwise a new ParsedJCLLine starts.
               currentJCLLine = previousJCLLine;
               if (currentJCLLine != null)
               {
                  currentJCLLine.parseNextLine(oldLine, false);
               }
               else
               {
                  currentJCLLine = new ParsedJCLLine(oldLine, false);
               }
               // Lines the parser marks as non-JCL are copied unchanged, and previousJCLLine is
               // left as it was.
               if (currentJCLLine.isNonJCLLine())
               {
                  newLine = oldLine;
               }
               else
               {
                  newLine = processJCLLine(oldLine, currentJCLLine);
                  if (currentJCLLine.isUnfinished())
                  {
                     // Kept so the next non-empty line continues this statement.
                     previousJCLLine = currentJCLLine;
                  }
                  else
                  {
                     previousJCLLine = null;
                  }
               }
               // firstLine turns false after the first non-empty line taken by this branch, even a
               // non-JCL one; while a SIT or EYUPARM flag is set it is not touched here.
               if (firstLine)
               {
                  firstLine = false;
               }
            }
            else
            {
               // While a subclass has set the SIT or EYUPARM flag, lines bypass the JCL parser
               // entirely; the subclass must clear the flag for normal parsing to resume.
               newLine = processInlineParms(oldLine);
            }
         }
         else
         {
            // Null and empty lines are passed through as they are and leave the parse state
            // untouched.
            newLine = oldLine;
         }
         // Insert lines queued while this line was processed go out ahead of it and advance the
         // counter, which shifts the new line's index.
         if (newInsertLines != null)
         {
            for (String line : newInsertLines)
            {
               newJCL.add(line);
               newLineNumber++;
            }
            newInsertLines = null;
         }

         newJCL.add(newLine);
         newLineNumber++;

         // Append lines follow the current line, and the counter counts them too.
         if (newAppendLines != null)
         {
            for (String line : newAppendLines)
            {
               newJCL.add(line);
               newLineNumber++;
            }
            newAppendLines = null;
         }
      }

      return newJCL;
   }

   protected abstract String processJCLLine(String oldLine,
      ParsedJCLLine currentJCLLine)
      throws CPSMArtifactsFoundException;

   boolean isEntityUpdated(String entityName)
   {
      return updatedEntities.contains(entityName);
   }

   Set<String> getUpdatedEntities()
   {
      // Returns the live set, not a copy.
      return updatedEntities;
   }

   List<Integer> getUpdatedLineNumbers()
   {
      return changedLineNumbers;
   }

   protected void flagChangedLineNumber()
   {
      // Records the current counter, which is the index that the next added output line will take.
      changedLineNumbers.add(this.newLineNumber);
   }

   protected void flagChangedEntity(String entityName)
   {
      updatedEntities.add(entityName);
   }

   protected boolean isFirstLine()
   {
      return firstLine;
   }

   protected void setFirstLine(boolean firstLine)
   {
      this.firstLine = firstLine;
   }

   protected boolean isScanningCICS()
   {
      return scanningCICS;
   }

   protected boolean isScanningSIT()
   {
      return scanningSIT;
   }

   protected void setScanningSIT(boolean scanningSIT)
   {
      this.scanningSIT = scanningSIT;
   }

   protected boolean isScanningEYUPARM()
   {
      return scanningEYUPARM;
   }

   protected void setScanningEYUPARM(boolean scanningEYUPARM)
   {
      this.scanningEYUPARM = scanningEYUPARM;
   }

   protected Map<String, String> getUpdatedSITParms()
   {
      return updatedSITParms;
   }

   public Map<String, String> getOutstandingSITUpdates()
   {
      return outstandingSITUpdates;
   }

   public Map<String, String> getOutstandingEYUPARMUpdates()
   {
      return outstandingEYUPARMUpdates;
   }

   /**
    * The caller's map is kept by reference while outstandingSITUpdates gets its own copy, so later
    * removals leave the caller's map as it was; a null argument gives an empty outstanding map.
    */
   protected void setUpdatableSITParms(Map<String, String> updatableParms)
   {
      this.updatableSITParms = updatableParms;
      outstandingSITUpdates = new HashMap<String, String>();
      if (updatableParms != null)
      {
         outstandingSITUpdates.putAll(updatableParms);
      }
   }

   protected Map<String, String> getUpdatedEYUParms()
   {
      return updatedEYUParms;
   }

   /**
    * Same arrangement as the SIT version, for EYUPARM requests.
    */
   protected void setUpdatableEYUParms(Map<String, String> updatableParms)
   {
      this.updatableEYUParms = updatableParms;
      outstandingEYUPARMUpdates = new HashMap<String, String>();
      if (updatableParms != null)
      {
         outstandingEYUPARMUpdates.putAll(updatableParms);
      }
   }

   protected Map<String, String> getNewSITParms()
   {
      return newSITParms;
   }

   protected void setNewSITParms(Map<String, String> newSITParms)
   {
      this.newSITParms = newSITParms;
   }

   protected Map<String, String> getNewEYUParms()
   {
      return newEYUParms;
   }

   protected void setNewEYUParms(Map<String, String> newEYUParms)
   {
      this.newEYUParms = newEYUParms;
   }

   /**
    * Builds one DD line with disposition SHR and no DD name for each dataset, using the old or new
    * dataset name, and queues them before or after the current line; a null or empty list queues
    * nothing.
    */
   protected void addDDStatements(List<DatasetModel> datasets,
      boolean useOldDsName, boolean insertLines)
   {
      if (datasets == null || datasets.size() <= 0)
      {
         return;
      }
      List<String> lines = new ArrayList<String>();
      for (DatasetModel ds : datasets)
      {
         String dsName = null;
         if (useOldDsName)
         {
            dsName = ds.getOldDsName();
         }
         else
         {
            dsName = ds.getNewDsName();
         }
         String jobLine =
            JCLUtilies.createDDLine(null, dsName,
               "SHR", false);
         lines.add(jobLine);
      }
      if (insertLines)
      {
         insertLines(lines);
      }
      else
      {
         addNextLines(lines);
      }
   }

   protected String processEXECStatementLine(String oldLine,
      ParsedJCLLine currentJCLLine)
   {
      String newLine = null;
      // A PGM given as &name is resolved from allParsedSymbolicValues by the name without the
      // ampersand; an unknown symbol leaves &name, which then matches neither CICS program.
      String execPGM = currentJCLLine.getExecPGM();

      if (execPGM != null &&
          execPGM.startsWith("&"))
      {
         String symbolicName = execPGM.substring(1);
         String symboliclyResolvedExec =
            allParsedSymbolicValues.get(symbolicName);
         if (symboliclyResolvedExec != null)
         {
            execPGM = symboliclyResolvedExec;
         }
      }

      // The first EXEC after the CICS step ends the scan, so only one CICS step per run has its
      // PARM edited.
      if (scanningCICS)
      {
         scanningCICS = false;
         finishedScanningCICS = true;
         newLine = oldLine;
      }
      else if (!finishedScanningCICS)
      {
         // Only steps running DFHSIP or EYU9XECS get their PARM updated.
         if ("DFHSIP".equals(execPGM) || "EYU9XECS".equals(execPGM))
         {
            // make sure we catch continuations
            if (!currentJCLLine.isUnfinished())
            {
               // An unfinished EXEC leaves scanningCICS false, so a later call for the same
               // statement is not taken as the EXEC that ends the scan.
               scanningCICS = true;
            }
            String execParmField = currentJCLLine.getExecPARM();
            if (execParmField != null && updatableSITParms != null)
            {
               String updatedLine;
               Map<String, String> jclSITParms =
                  currentJCLLine.getExecParmValues();
               Map<String, String> updatedParms = null;
               if (jclSITParms != null)
               {
                  Set<String> oldKeys = jclSITParms.keySet();
                  // A requested parameter counts only if the PARM already names it and the new
                  // value is non-null and different; absent ones stay outstanding.
                  for (String newSITParm : updatableSITParms.keySet())
                  {
                     if (oldKeys.contains(newSITParm))
                     {
                        String oldSITValue = jclSITParms.get(newSITParm);
                        String newSITValue = updatableSITParms.get(newSITParm);
                        if (newSITValue != null &&
                            !newSITValue.equals(oldSITValue))
                        {
                           if (updatedParms == null)
                           {
                              updatedParms = new HashMap<String, String>();
                           }
                           // Keyed by the parameter name, so each parameter keeps its own new value.
                           updatedParms.put(newSITParm, newSITValue);
                           flagSITUpdate(newSITParm, newSITValue);
                           updatedEntities.add(newSITParm);
                           changedLineNumbers.add(new Integer(newLineNumber));
                        }
                     }
                  }
                  if (updatedParms != null && updatedParms.size() > 0)
                  {
                     // Example: with APPLID=OLD1,SIT=6$ in the line and APPLID mapped to NEW1, the
                     // first group keeps APPLID= and the line becomes APPLID=NEW1,SIT=6$. The
                     // lookbehind skips names such as XAPPLID, the lookahead stops OLD1 matching
                     // inside OLD10, and an optional opening quote is kept in the group.
                     for (String parmName : updatedParms.keySet())
                     {
                        String oldValue = jclSITParms.get(parmName);
                        String newValue = updatedParms.get(parmName);
                        // Only the value that follows this parameter's own name is replaced.
                        oldLine = oldLine.replaceFirst(
                           "(?<![A-Za-z0-9@#$])(" + Pattern.quote(parmName) + "='?)" +
                              Pattern.quote(oldValue) + "(?![A-Za-z0-9@#$])",
                           "$1" + Matcher.quoteReplacement(newValue));
                     }
                     updatedLine = oldLine;
                  }
                  else
                  {
                     updatedLine = oldLine;
                  }
               }
               else
               {
                  updatedLine = oldLine;
               }
               newLine = updatedLine;
            }
            else
            {
               newLine = oldLine;
            }
         }
         else
         {
            newLine = oldLine;
         }
      }
      else
      {
         newLine = oldLine;
      }
      return newLine;
   }

   /**
    * Splits a trimmed line at its first equals sign: APPLID=X gives APPLID and X, and AB= gives AB
    * and an empty value. It returns null for null input, for trimmed text shorter than three
    * characters, and when there is no '=' or it is the first character.
    */
   protected static String[] splitFirstEquals(String oldLine)
   {
      String[] retarr = null;
      if (oldLine != null && (oldLine = oldLine.trim()).length() >= 3)
      {
         oldLine = oldLine.trim();
         int firstequals = oldLine.indexOf("=");
         if (firstequals <= 0 || firstequals >= oldLine.length())
         {
            retarr = null;
         }
         else
         {
            retarr = new String[2];
            retarr[0] = oldLine.substring(0, firstequals);
            retarr[1] = oldLine.substring(firstequals + 1);
         }
      }
      return retarr;
   }

   protected List<String> getNewSITLines()
   {
      List<String> retList = null;
      // Returns null rather than an empty list when there is nothing to add; lines come out as
      // name=value in the map's iteration order.
      if (newSITParms != null && newSITParms.size() > 0)
      {
         retList = new ArrayList<String>();
         for (String key : newSITParms.keySet())
         {
            String value = newSITParms.get(key);
            retList.add(key + "=" + value);
         }
      }
      return retList;
   }

   protected List<String> getNewEYUPARMLines(boolean addComment)
   {
      List<String> retList = null;
      if (newEYUParms != null && newEYUParms.size() > 0)
      {
         retList = new ArrayList<String>();
         if (addComment)
         {
            retList.add("//EYUPARM  DD *");
         }
         for (String key : newEYUParms.keySet())
         {
            String value = newEYUParms.get(key);
            retList.add(key + "(" + value + ")");
         }
         if (addComment)
         {
            retList.add("/*");
         }
      }
      return retList;
   }

   /**
    * The first list is stored by reference and later lists are added into it, so it must accept
    * additions; processJCL drains and clears the queue after the current line.
    */
   protected void insertLines(List<String> newLines)
   {
      if (this.newInsertLines == null)
      {
         this.newInsertLines = newLines;
      }
      else
      {
         this.newInsertLines.addAll(newLines);
      }
   }

   protected void addNextLines(List<String> newLines)
   {
      if (this.newAppendLines == null)
      {
         this.newAppendLines = newLines;
      }
      else
      {
         this.newAppendLines.addAll(newLines);
      }
   }

   protected abstract String processInlineParms(String oldLine)
      throws CPSMArtifactsFoundException;

   /**
    * Expects a name and value as split by splitFirstEquals. A trailing comma is removed for the
    * comparison and put back after the new value, so APPLID=OLD1, with NEW1 becomes APPLID=NEW1,.
    * The rebuilt line holds only the name, value and tail.
    */
   protected String updateSITNameValueParm(String oldLine,
      String[] oldNameAndValue, Map<String, String> updatedParms)
   {
      String key = oldNameAndValue[0];
      String newValue = updatedParms.get(key);
      String newLine;
      String oldValue = oldNameAndValue[1];
      String tail;
      if (oldValue.endsWith(","))
      {
         tail = ",";
         oldValue = oldValue.substring(0, oldValue.length() - 1);
      }
      else
      {
         tail = "";
      }
      if (newValue != null && !newValue.equals(oldValue))
      {
         // A value matching this character class is wrapped in single quotes; anything else is
         // written bare.
         if (newValue.matches("[, . / ' ( ) * & + - =]"))
         {
            newLine =
               key + "='" + newValue +
                  "'" + tail;
         }
         else
         {
            newLine = key + "=" + newValue + tail;
         }
         updatedEntities.add(key);
         changedLineNumbers.add(newLineNumber);
         flagSITUpdate(key, newValue);
      }
      else
      {
         newLine = oldLine;
      }
      return newLine;
   }

   /**
    * Replacement lines start with one space and take the form name(value); the value is compared
    * as passed, with no trailing-comma handling.
    */
   protected String updateEYUBracketedParm(String oldLine,
      String[] oldNameAndValue, Map<String, String> updatedParms)
   {
      String key = oldNameAndValue[0];
      String newValue = updatedParms.get(key);
      String newLine;
      String oldValue = oldNameAndValue[1];
      if (newValue != null && !newValue.equals(oldValue))
      {
         newLine = " " + key + "(" + newValue + ")";
         updatedEntities.add(key);
         changedLineNumbers.add(newLineNumber);
         flagEYUUpdate(key, newValue);
      }
      else
      {
         newLine = oldLine;
      }
      return newLine;
   }

   /**
    * Records the applied value and drops the request from the outstanding map, which is null only
    * if setUpdatableSITParms was never called.
    */
   private void flagSITUpdate(String key, String newValue)
   {
      if (updatedSITParms == null)
      {
         updatedSITParms = new HashMap<String, String>();
      }
      updatedSITParms.put(key, newValue);
      if (outstandingSITUpdates != null)
      {
         outstandingSITUpdates.remove(key);
      }
   }

   private void flagEYUUpdate(String key, String newValue)
   {
      if (updatedEYUParms == null)
      {
         updatedEYUParms = new HashMap<String, String>();
      }
      updatedEYUParms.put(key, newValue);
      if (outstandingEYUPARMUpdates != null)
      {
         outstandingEYUPARMUpdates.remove(key);
      }
   }
}
