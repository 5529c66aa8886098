/*
 * Models a file or directory in a slash-separated file system reached over FTP, built either from
 * a listing entry with its parent or from a bare path string. Names, parents and depth are all
 * derived by scanning the path for "/", with the shared ROOT_FILE standing for "/".
 */
package com.ibm.cics.sm.comm.ftp;

import java.util.Calendar;

import org.apache.commons.net.ftp.FTPFile;

public class HFSFileOld implements IZFile
{
   public static final String SEPARATOR = "/";

   /**
    * Shared root instance; the listing constructor and the parent helpers compare against it by
    * reference, not by path.
    */
   public static HFSFileOld ROOT_FILE = new HFSFileOld();

   private String path;

   private boolean directory;

   private boolean symlink;

   private Calendar timestamp;

   private HFSFileOld parent;

   private String linkPath;

   private IFTPConnection ftpConnection;

   public HFSFileOld(FTPFile ftpFile, HFSFileOld parent, FTPConnection anFTPConnection)
   {
      // This is a reference check. A child of ROOT_FILE gets "/" + name rather than "//name",
      // while any other parent instance, even one whose path is "/", gets a separator added.
      if (parent == HFSFileOld.ROOT_FILE)
      {
         this.path = parent.getPath() + ftpFile.getName();
      }
      else
      {
         this.path = parent.getPath() + SEPARATOR + ftpFile.getName();

      }
      this.directory = ftpFile.isDirectory();
      this.symlink = ftpFile.isSymbolicLink();
      this.linkPath = ftpFile.getLink();
      this.timestamp = ftpFile.getTimestamp();
      this.ftpConnection = anFTPConnection;
      System.out.println("HFS (" + ftpFile.getName() + ") - " + ftpFile.getRawListing());
   }

   /* (non-Javadoc)
    * @see com.ibm.cics.sm.comm.ftp.IZFile#getSeparator()
    */
   public String getSeparator()
   {
      return SEPARATOR;
   }

   public HFSFileOld(String path, boolean directory)
   {
      this.path = path;
      this.directory = directory;
   }

   public HFSFileOld(String path)
   {
      this(path, false);
   }

   private HFSFileOld()
   {
      this.path = SEPARATOR;
      this.directory = true;
      this.timestamp = null;
   }

   /**
    * @return the path
    */
   public String getPath()
   {
      return this.path;
   }

   /**
    * @param path
    *           the path to set
    */
   public void setPath(String path)
   {
      this.path = path;
   }

   public static HFSFileOld getTopLevelParent(HFSFileOld child)
   {
      // Searching from index 1 skips the leading slash: "/u/user/x" finds index 2 and returns a
      // new directory "/u", while "/u" has no later slash and is returned itself.
      int separatorIdx = child.getPath().indexOf(SEPARATOR, 1);
      return separatorIdx == -1 ? child : new HFSFileOld(child.getPath().substring(0, separatorIdx), true);
   }

   public static HFSFileOld getParentFromPath(String path)
   {

      int lastDelimiter = path.lastIndexOf(SEPARATOR);
      // Only a slash after index 0 yields a real parent: "/u/user" gives "/u", while "/u" (index
      // 0) or a name with no slash (-1) maps to ROOT_FILE.
      if (lastDelimiter > 0)
      {
         return new HFSFileOld(path.substring(0, lastDelimiter), true);
      }
      else
      {
         return HFSFileOld.ROOT_FILE;
      }
   }

   public HFSFileOld getParentDirectory()
   {
      // The parent is worked out from the path on the first call and cached; the parent passed to
      // the listing constructor is not stored here.
      if (this.parent == null)
      {
         int lastDelimiter = this.path.lastIndexOf(SEPARATOR);
         if (lastDelimiter > 0)
         {
            this.parent = new HFSFileOld(this.path.substring(0, lastDelimiter), true);
         }
         else
         {
            this.parent = HFSFileOld.ROOT_FILE;
         }
      }
      return this.parent;
   }

   public static int getFilesystemDepth(HFSFileOld child)
   {
      int lastIndex = 0;
      int depth = 1;

      // Counts slashes after index 0, plus one: "/u/user/x" finds 2 and 7, so depth is 3; "/"
      // finds none and gives 1; a trailing slash adds one more.
      while (lastIndex != -1)
      {
         lastIndex = child.getPath().indexOf(SEPARATOR, lastIndex + 1);
         if (lastIndex != -1)
         {
            depth++;
         }
      }
      return depth;
   }

   public Calendar getLastModified()
   {
      return this.timestamp;
   }

   public void setLastModified(Calendar lastModified)
   {
      this.timestamp = lastModified;
   }

   @Override
   public String toString()
   {
      return this.path;
   }

   public String getName()
   {
      // One trailing slash is dropped first, so "/u/user/" yields "user"; for ROOT_FILE the result
      // is an empty string.
      String temp = this.path.endsWith(SEPARATOR) ? this.path.substring(0, this.path.length() - 1) : this.path;
      return temp.substring(temp.lastIndexOf(SEPARATOR) + 1, temp.length());
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj instanceof HFSFileOld)
      {
         HFSFileOld other = (HFSFileOld) obj;
         String comparePath = this.path;
         if (comparePath.endsWith(SEPARATOR))
         {
            comparePath = comparePath.substring(0, comparePath.length() - 1);
         }
         String otherPath = other.path;
         if (otherPath.endsWith(SEPARATOR))
         {
            otherPath = otherPath.substring(0, otherPath.length() - 1);
         }

         // Both paths, each with one trailing slash trimmed, and both directory flags must match,
         // so "/u/" and "/u" are equal only if both are directories or both are files.
         return comparePath.equals(otherPath) && this.directory == other.isDirectory();
      }
      return false;
   }

   public boolean isDirectory()
   {
      return this.directory;
   }

   /**
    * @return the symlink
    */
   public boolean isSymlink()
   {
      return this.symlink;
   }

   /**
    * @return the linkPath
    */
   public String getLinkPath()
   {
      return this.linkPath;
   }

   /**
    * @param symlink
    *           the symlink to set
    */
   public void setSymlink(boolean symlink)
   {
      this.symlink = symlink;
   }

   /**
    * @param linkPath
    *           the linkPath to set
    */
   public void setLinkPath(String linkPath)
   {
      this.linkPath = linkPath;
   }

   @Override
   public IFTPConnection getFTPConnection()
   {
      return this.ftpConnection;
   }

}
