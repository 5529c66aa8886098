package com.bellefen.trans.util;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Vector;

/**
 * The ErrorMessages class maintains the list of error
 * messages read from the master error message file upon
 * instantiation. Each line starts with a four digit error
 * number. getMessage returns the message for an error number,
 * or a text such as
 * Message 1024 not found
 * if there is none.
 */

public class ErrorMessages implements Constants {

  // One instance for all threads in the JVM. Get it with a call to getInstance()
  private static ErrorMessages singleton = new ErrorMessages();

  // The vector of messages
  private Vector messages = new Vector();

  /**
   * Get the shared instance of the ErrorMessages
   */

  public static ErrorMessages getInstance() {
    return singleton;
  }

  private ErrorMessages() {
    try {
      // A missing property or file ends the JVM, since every error report depends on these
      // messages.
      readFile();
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("*** ErrorMessages[constructor] Failed to read UNIKIXERR.err file");
      System.exit(1);
    }
  }

  /*
   * The file is expected to reside in the lib directory
   * below the directory given by the PRODNAME property.
   * The first four characters of each line must be the
   * error number. If the number is greater than the current
   * vector size, the vector is padded with nulls up to that
   * index before the line is added. Lines that can't be
   * parsed are reported and skipped.
   */

  private void readFile() throws Exception {

    String prodName = System.getProperty(PRODNAME);
    if (prodName == null)
      throw new Exception("ErrorMessages[readFile] " + PRODNAME + " property not set.");
    String filename = prodName + "/lib/UNIKIXERR.err";

    LineNumberReader br;
    br = new LineNumberReader(new FileReader(filename));
    String line;
    int errorNumber;
    int lineNumber = 0;
    while (true) {
      line = br.readLine();
      if (line == null)
        break;
      try {
        lineNumber++;
        // A line shorter than four characters or with a non-numeric prefix is reported and
        // skipped.
        String errorNumberStr = line.substring(0, 4);
        errorNumber = Integer.parseInt(errorNumberStr);
        // Padding with nulls puts each line at the index of its own number, e.g. 0005 after 0002
        // adds nulls at 3 and 4.
        while (errorNumber > messages.size()) {
          messages.add(null);
        }
        // A number below the current size is not inserted at its index but appended, so it ends up
        // at the wrong position.
        messages.add(line);
      } catch (Exception e) {
        System.out.println("ErrorMessages[readFile] Parse error line " + lineNumber + ":"
            + line);
      }
    }

  }

  /**
   * getMessage gets an error message based a numeric
   * valued index.
   * @return String The error message, probably unformatted
   */

  public String getMessage(int id) {
    String message = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index out of range, including a
      // negative one.
      message = (String) messages.get(id);
    } catch (ArrayIndexOutOfBoundsException e) {}
    if (message == null)
      message = "Message " + id + " not found";
    return message;
  }

  /**
   * size gets the number of elements in the messages
   * vector. Note that this is not necessarily the
   * number of error messages contained in the file,
   * since unused numbers are padded with nulls.
   * @return Integer size of the messages vector
   */

  public int size() {
    return messages.size();
  }

}
