package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.utils.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * The JsonFile class represents a JSON schema file. Additionally this
 * class handles the identification of the elements with "$anchor"
 * properties.
 */

public class JsonFile extends JSONObject
{

    static final String COPYRIGHT = "Licensed Materials - Property of Exampleco 5655-YA1 (c) Copyright Exampleco 2013, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exampleco.";

    private static final long serialVersionUID = 1L;

    private static final String JSON_KEYWORD_ANCHOR = "$anchor";

    private static final String JSON_KEYWORD_DYNAMIC_ANCHOR = "$dynamicAnchor";

    private static final String JSON_KEYWORD_DYNAMIC_REF = "$dynamicRef";

    private static final Pattern VALID_$ANCHOR = Pattern.compile("^[A-Za-z_][A-Za-z0-9_\\-\\.]*");

    private static Map<String, String> files = new HashMap<String, String>();

    private Map<String, Object> anchorNodes = new HashMap<String, Object>();

    private String fileName = "";

    /**
     * Constructor
     */

    public JsonFile(File schemaFile) throws CICSWSDLException, JSONException
    {
        // The whole file is read before the superclass parses it, so a parse failure leaves no
        // partly built object; anchors are collected only after parsing succeeds.
        super(readFile(schemaFile));
        fileName = schemaFile.getName();
        traverseJSONObject(this);
    }

    private static String readFile(File schemaFile) throws CICSWSDLException
    {
        // Contents are cached by absolute path in a static map shared by all instances, so a
        // second JsonFile for the same path reuses the first read and does not log the file again,
        // even if the file has changed on disk since.
        if (files.containsKey(schemaFile.getAbsolutePath()))
        {
            return files.get(schemaFile.getAbsolutePath());
        }

        PrintStream logger = Logging.getPrintStream();
        logger.println();
        logger.println("Processing JSON Schema file: " + schemaFile.getAbsoluteFile());
        logger.println("----------------------------");
        logger.println();

        StringBuffer fileContent = new StringBuffer();

        try (BufferedReader bf = new BufferedReader(new FileReader(schemaFile.getAbsoluteFile())))
        {
            String line = bf.readLine();
            while (line != null)
            {
                logger.println(line);
                fileContent.append(line);
                // Lines are joined with a space rather than a newline; JSON treats both as
                // whitespace, so parsing is unaffected, but any parser error position refers to
                // this single line rather than to the original line numbers.
                fileContent.append(" ");
                line = bf.readLine();
            }
            logger.println();
        }
        catch (FileNotFoundException e)
        {
            // A missing file and any other read failure produce the same message, with the
            // original exception kept as the cause.
            CICSWSDLException ex = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9528E", new Object[]
            { /* Could not open the source file. */
            schemaFile.getAbsolutePath() }));
            ex.initCause(e);
            throw ex;
        }
        catch (IOException e)
        {
            CICSWSDLException ex = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9528E", new Object[]
            { /* Could not open the source file. */
            schemaFile.getAbsolutePath() }));
            ex.initCause(e);
            throw ex;
        }

        files.put(schemaFile.getAbsolutePath(), fileContent.toString());
        return fileContent.toString();
    }

    /**
     * Returns a mapping of $anchor string vs JSON elements containing the $anchor strings
     * 
     * @return $anchor mapping
     */

    public Map<String, Object> getAnchorNodes()
    {
        return anchorNodes;
    }

    /**
     * Gets the name of the input JSON schema file
     * 
     * @return name of the input JSON schema file
     */

    public String getFileName()
    {
        return fileName;
    }

    /**
     * Traverse the JSON Object
     * 
     * @param jsonObject
     * @throws CICSWSDLException
     */

    @SuppressWarnings("unchecked")
    private void traverseJSONObject(JSONObject jsonObject) throws CICSWSDLException
    {
        // Anchors are collected depth first: each child is searched before its own key is checked,
        // so nested anchors are registered before the anchor of the object that contains them.
        Iterator<String> jsonObjectIterator = jsonObject.keys();
        while (jsonObjectIterator.hasNext())
        {
            String key = jsonObjectIterator.next();
            try
            {
                Object value = jsonObject.get(key);
                findAnchor(key, value, jsonObject);
            }
            /*
             * Should never get this, since we found the key, but we want to check for it.
             */
            catch (JSONException e)
            {
            }
        }
    }

    /**
     * Traverse the JSON Array
     * 
     * @param key
     * @param jsonArray
     * @throws CICSWSDLException
     */

    @SuppressWarnings("unchecked")
    private void traverseJSONArray(String key, JSONArray jsonArray) throws CICSWSDLException
    {

        for (int i = 0; i < jsonArray.length(); i++)
        {
            try
            {
                Object value = jsonArray.get(i);
                // Elements of an array are checked under the key that holds the array, so a
                // "$anchor" key whose value is an array is searched but never cast to a String.
                findAnchor(key, value, jsonArray);
            }
            /*
             * Should never get this, since the index is within bounds, but we want to check for it.
             */
            catch (JSONException e)
            {
            }
        }
    }

    /**
     * Find the "$anchor" or not supported keywords in this JSON key-value pair and parent
     * 
     * @param key
     * @param value
     * @param parent
     * @throws CICSWSDLException
     */

    private void findAnchor(String key, Object value, Object parent) throws CICSWSDLException
    {
        if (value instanceof JSONArray)
        {
            traverseJSONArray(key, (JSONArray) value);
        }
        else if (value instanceof JSONObject)
        {
            traverseJSONObject((JSONObject) value);
        }

        /*
         * Reject keywords that are not supported.
         */
        if (key.equals(JsonFile.JSON_KEYWORD_DYNAMIC_ANCHOR) || key.equals(JsonFile.JSON_KEYWORD_DYNAMIC_REF))
        {
            CICSWSDLException ex = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9744E", new Object[]
            { (String) value }));
            throw ex;
        }

        /*
         * Duplicate anchors are rejected.
         */
        if (key.equals(JsonFile.JSON_KEYWORD_ANCHOR))
        {
            // Only anchors within this file are compared, since each JsonFile has its own map; the
            // same anchor in two files is allowed.
            if (anchorNodes.containsKey(value))
            {
                CICSWSDLException ex = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9742E", new Object[]
                { (String) value }));
                throw ex;
            }

            /*
             * Make sure that we have a valid name
             */
            Matcher m = VALID_$ANCHOR.matcher((String) value);

            // matches() requires the whole value to fit the pattern, so "a1" and "_x.y-z" pass
            // while "1a" or "a b" fail.
            if (!m.matches())
            {
                CICSWSDLException ex = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9743E", new Object[]
                { (String) value }));
                throw ex;
            }
            // The anchor maps to the object that holds the "$anchor" key, not to the anchor string
            // itself.
            anchorNodes.put((String) value, parent);
        }
    }
}
