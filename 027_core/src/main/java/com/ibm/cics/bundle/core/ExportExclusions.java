/*
 * Decides which project resources are left out of an export. The constructor reads the properties
 * file from the project folder on disk and turns each comma-separated entry of the only allowed
 * key into an Exclusion. A bad key or pattern fails with RuntimeException.
 * fileIsExcludedFromTransfer then excludes dot-names, the root properties file itself, and any
 * resource whose project-relative folder and name match a pattern.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.osgi.util.NLS;

/**
 * Exclusions are defined in a properties file using the
 * key "export.excludes" followed by a list of files (multiple files are
 * separated using a comma character ",")
 * 
 * The file to be excluded can be a file name with or without extension, or
 * a file name with wildcard (*) extension. To restrict exclusion to a
 * subfolder add the relative path to the file, i.e., a single forward
 * slash (/) separated list of subfolder names. To restrict exclusion to the
 * project root folder only add a single period (.) as relative path. A path
 * ending in a forward slash (/) excludes all files directly within that
 * subfolder. Wildcards in the subfolder path are not supported.
 *
 */
public class ExportExclusions
{
  public static final String EXPORT_PROPERTIES_FILE_NAME  = "export.properties";

  public static final String EXPORT_EXCLUDES_PROPERTY_KEY = "export.excludes";

  protected static final String FILE_SEPARATOR = "/";
  protected static final String WINDOWS_FILE_FILE_SEPARATOR = "\\";
  /**
   * Holds one backslash escaped for use in a regex, which is two characters long.
   */
  protected static final String WINDOWS_FILE_FILE_SEPARATOR_REGEX = WINDOWS_FILE_FILE_SEPARATOR + WINDOWS_FILE_FILE_SEPARATOR;

  private IProject project;

  /**
   * Holds the project's workspace path, for example "/proj". It is stripped from each resource's
   * parent path to get a project-relative folder.
   */
  private String projectPath;

  /**
   * Exclusions are kept in the order they were parsed, and matching stops at the first one that
   * matches.
   */
  private ArrayList<Exclusion> exclusions = new ArrayList<Exclusion>();

  private static final Debug debug = new Debug(ExportExclusions.class);

  private String exportPropertiesLocation;

  /**
   * Splits at the last period, so "a.tar.gz" gives name "a.tar" and extension "gz", while "README"
   * gives extension "". Input containing "/" is rejected.
   */
  private class NameExtensionParser {
    
    public String name;
    public String extension;

    NameExtensionParser(String nameAndExtension) {
      if (nameAndExtension.contains(FILE_SEPARATOR)) {
        throw new RuntimeException("Folder included in name and extension to be parsed '" + nameAndExtension);
      }
      int lastPeriodOffset = nameAndExtension.lastIndexOf('.');
      if (lastPeriodOffset > -1) {
        // Doesn't handle file names beginning with a period (.) e.g. ".project"
        name = nameAndExtension.substring(0, lastPeriodOffset);
        extension = nameAndExtension.substring(lastPeriodOffset + 1);
      } else {
        name = nameAndExtension;
        extension = "";
      }
    }
  }

  /**
   * Compiles one pattern into flags. A trailing slash means every file directly in a folder.
   * Otherwise no parent means any folder, "." means the root only, and any other parent means that
   * exact folder.
   */
  private class Exclusion
  {

    private static final String WILDCARD = "*";

    private String originalPath;

    private String exclusionFolder;

    private NameExtensionParser exclusionNameExtensionParser;

    private boolean matchesAllFilesInFolder = false;

    private boolean matchesAllNames = false;

    private boolean matchesAllExtensions = false;

    private boolean matchesInAnyFolder = false;
    private boolean matchesInRootFolderOnly = false;

    public Exclusion(String path)
    {
      originalPath = path;

      if (path.startsWith(FILE_SEPARATOR)) {
        String message = NLS.bind(Messages.ExportExclusions_exclusionInvalidFromRoot, originalPath);
        debug.warning("Exclusion", message);
        throw new RuntimeException(message);
      }

      if (path.endsWith(FILE_SEPARATOR)) {
        exclusionFolder = path.substring(0, path.length() - 1);
        matchesAllFilesInFolder = true;
      }
      else {
        // java.io.File splits the parent from the name, so "a/b/c.txt" gives parent "a/b" and name
        // "c.txt". On Windows the parent uses backslashes, which the next lines turn back into
        // "/".
        File f = new File(path);
        exclusionFolder = f.getParent(); // Returns null if there is no parent
        
        if (exclusionFolder != null && exclusionFolder.contains(WINDOWS_FILE_FILE_SEPARATOR)) {
          exclusionFolder = exclusionFolder.replaceAll(WINDOWS_FILE_FILE_SEPARATOR_REGEX, FILE_SEPARATOR);
        }

        exclusionNameExtensionParser = new NameExtensionParser(f.getName());
        
        // "*.log" has no parent and so matches in any folder. "./x.txt" has parent "." and so
        // matches in the root only.
        if (exclusionFolder == null) {
          matchesInAnyFolder = true;
        }
        else if (exclusionFolder.equals(".")) {
          matchesInRootFolderOnly = true;
        }
        else if (exclusionFolder.contains(WILDCARD)) {
          String message = NLS.bind(Messages.ExportExclusions_exclusionInvalidFolder, originalPath);
          debug.warning("Exclusion", message);
          throw new RuntimeException(message);
        }
        
        // A wildcard is allowed only as the whole name or the whole extension. "*.log" and
        // "build.*" pass, "ab*.log" is rejected, and a lone "*" parses as name "*" with extension
        // "", so it matches any file that has no extension.
        if (exclusionNameExtensionParser.name.equals(WILDCARD)) {
          matchesAllNames = true;
        }
        else if (exclusionNameExtensionParser.name.contains(WILDCARD)) {
          String message = NLS.bind(Messages.ExportExclusions_exclusionInvalidName, originalPath);
          debug.warning("Exclusion", message);
          throw new RuntimeException(message);
        }

        if (exclusionNameExtensionParser.extension.equals(WILDCARD)) {
          matchesAllExtensions = true;
        }
        else if (exclusionNameExtensionParser.extension.contains(WILDCARD)) {
          String message = NLS.bind(Messages.ExportExclusions_exclusionInvalidExtension, originalPath);
          debug.warning("Exclusion", message);
          throw new RuntimeException(message);
        }
      }
    }

    /**
     * Folder comparisons are exact, so a file in a nested subfolder does not match its ancestor
     * folder's pattern. Root-only patterns need an empty relative parent.
     */
    public boolean matches(IResource file)  {
      String matchingParent = getParentRelativeToProject(file);

      if (matchesAllFilesInFolder) {
        return matchingParent.equals(exclusionFolder);
      }
      if (matchesInRootFolderOnly) {
        if (!matchingParent.isEmpty()) {
          return false;
        }
        return matchesNameAndExtension(file);
      }
      if (matchesInAnyFolder) {
        return matchesNameAndExtension(file);
      }
      if (matchingParent.equals(exclusionFolder)) {
        return matchesNameAndExtension(file);
      }
      return false;
    }

    /**
     * For project "/proj", a file under "/proj/src" gives "src", and a file in the project root
     * gives "".
     */
    private String getParentRelativeToProject(IResource file) {
      String parent = file.getParent().getFullPath().toString();
      if (parent.startsWith(projectPath)) {
        parent = parent.substring(projectPath.length());
      }
      if (parent.startsWith(FILE_SEPARATOR)) {
        parent = parent.substring(FILE_SEPARATOR.length());
      }
      return parent;
    }

    /**
     * Compares the name first and the extension only if the names match. Both comparisons are
     * case-sensitive.
     */
    private boolean matchesNameAndExtension(IResource file) {
      boolean result = true;
      NameExtensionParser matchingNameExtensionParser = new NameExtensionParser(file.getName());
      
      if (!matchesAllNames) {
        result = exclusionNameExtensionParser.name.equals(matchingNameExtensionParser.name);
      }
      
      if (result) {
        if (!matchesAllExtensions) {
          result = exclusionNameExtensionParser.extension.equals(matchingNameExtensionParser.extension);
        }
      }
      return result;
    }

    @Override
    public String toString() {
      return originalPath;
    }
  }

  /**
   * Fails with InterruptedException if the properties file cannot be read, and with
   * RuntimeException if its contents are invalid.
   */
  public ExportExclusions(IProject aProject) throws InterruptedException {
    project = aProject;
    projectPath = project.getFullPath().toString();

    debug.event("<init>", this, aProject);

    loadProperties();
  }

  private void loadProperties() throws InterruptedException
  {
    try
    {
      debug.enter("loadProperties");

      // Uses the project's file-system location, so the file is read straight from disk rather
      // than through the workspace.
      exportPropertiesLocation = project.getLocation() + FILE_SEPARATOR + EXPORT_PROPERTIES_FILE_NAME;      
      File exportPropertiesFile = new File(exportPropertiesLocation);

      if (exportPropertiesFile.exists())
      {
        FileInputStream exportPropertiesInput = new FileInputStream(exportPropertiesFile);
        Properties exportProperties = new Properties();
        exportProperties.load(exportPropertiesInput);
        exportPropertiesInput.close();

        Enumeration<Object> propertyKeys = exportProperties.keys();
        if (!propertyKeys.hasMoreElements())
        {
          debug.event("loadProperties", exportPropertiesFile.getCanonicalPath() + " has no properties");
        }
        else
        {
          while (propertyKeys.hasMoreElements())
          {
            String propertyKey = (String) propertyKeys.nextElement();

            // Any key other than the excludes key aborts loading with an exception.
            if (!propertyKey.equals(EXPORT_EXCLUDES_PROPERTY_KEY))
            {
              String message = NLS.bind(Messages.ExportExclusions_exclusionInvalidPropertyKey, propertyKey);
              debug.warning("loadProperties", message);
              throw new RuntimeException(message);
            }
            createExclusions(exportProperties, propertyKey);
          }
        }
      }
      else
      {
        debug.event("loadProperties", exportPropertiesFile.getCanonicalPath() + " not found");
      }

      debug.exit("loadProperties");
    }
    catch (FileNotFoundException fileNotFound)
    {
      debug.exit("loadProperties");
    }
    catch (IOException ioError)
    {
      // Other read failures become InterruptedException, keeping only the message text.
      throw new InterruptedException(ioError.getLocalizedMessage());
    }
  }

  private void createExclusions(Properties exportProperties, String propertyKey) {
    debug.enter("createExclusions", exportProperties, propertyKey);
    String exportExcludes = exportProperties.getProperty(propertyKey);
    // Entries are trimmed, so a space after a comma does not become part of the pattern.
    String excludedFiles[] = exportExcludes.split(",");

    for (String excludePath : excludedFiles) {
      Exclusion exclusion = new Exclusion(excludePath.trim());
      exclusions.add(exclusion);
    }

    debug.exit("createExclusions");
  }

  public boolean fileIsExcludedFromTransfer(IResource file) {
    debug.enter("fileIsExcludedFromTransfer", file.getRawLocation());
    boolean result = false;
    // Checks run in this order and stop at the first true result, so names that reach pattern
    // matching never start with a period.
    if (fileOnlyHasExtension(file) || isExportPropertiesFile(file) || fileMatchesExclusion(file)) {
      result = true;
    }
    debug.exit("fileIsExcludedFromTransfer", result);
    return result;
  }

  private boolean fileOnlyHasExtension(IResource file) {
    debug.enter("fileOnlyHasExtension", file.getRawLocation());
    // Any name starting with a period, such as ".project", is excluded whatever the patterns say.
    boolean result = file.getName().startsWith(".");
    debug.exit("fileOnlyHasExtension", result);
    return result;
  }

  private boolean isExportPropertiesFile(IResource file) {
    debug.enter("isExportPropertiesFile", file.getRawLocation());
    // Only the properties file in the project root is excluded here, compared by file-system
    // location. A file with the same name in a subfolder goes on to pattern matching.
    boolean result = file.getName().equals(EXPORT_PROPERTIES_FILE_NAME)
        && file.getParent().getLocation().equals(project.getLocation());
    debug.exit("isExportPropertiesFile", result);
    return result;
  }

  private boolean fileMatchesExclusion(IResource file) {
    debug.enter("fileMatchesExclusion", file.getRawLocation());
    boolean result = false;
    // The first matching exclusion wins and its pattern is logged.
    for (Exclusion exclusion : exclusions) {
      if (exclusion.matches(file)) {
        result = true;
        debug.event("fileMatchesExclusion", exclusion.toString());
        break;
      }
    }
    debug.exit("fileMatchesExclusion", result);
    return result;
  }
}
