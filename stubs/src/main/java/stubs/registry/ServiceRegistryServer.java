// Stand-in for the service registry that the registry batch tools (WS2SR, SR2WS) talk to over
// SOAP/HTTP. The real registry can't be had here: this plain server on localhost keeps the
// published documents in memory and answers the three requests the tools send (create,
// executeQuery, retrieveWithDepth) at /WSRRCoreSDO/services/WSRRCoreSDOPort.
// Start: java -cp stubs/target/classes stubs.registry.ServiceRegistryServer [port]
package stubs.registry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serves SOAP requests on the loopback address at one path: handle reads the whole request, takes
 * the first element inside the SOAP Body and, by its local name, hands it to create, query or
 * retrieve, and any exception (an unknown operation included) comes back as a SOAP fault with
 * status 500. All three operations share the in-memory documents map and are synchronized on the
 * instance. Documents are found only after create has stored them under ids WSRR-1, WSRR-2 and so
 * on, counted per instance, so a restart empties the store and numbering starts again at 1.
 */
public class ServiceRegistryServer {

    public static final String PATH = "/WSRRCoreSDO/services/WSRRCoreSDOPort";
    private static final String WS_NS = "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo";
    private static final String SDO_NS = "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/sdo";
    private static final String ENVELOPE_START = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>";
    private static final String ENVELOPE_END = "</soapenv:Body></soapenv:Envelope>";
    private static final Pattern CONDITION = Pattern.compile("@(\\w+)='([^']*)'");

    /** Published documents by id (bsrURI): their attributes, "content" holding the base64 text. */
    private final Map<String, Map<String, String>> documents = new LinkedHashMap<>();
    private final HttpServer server;
    private int nextId = 1;

    public ServiceRegistryServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
    }

    public static void main(String[] args) throws IOException {
        ServiceRegistryServer registry = new ServiceRegistryServer(args.length > 0 ? Integer.parseInt(args[0]) : 9080);
        registry.start();
        System.out.println("Service registry stand-in listening on " + registry.getURL());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The HOSTPORT value the tools take, e.g. http://localhost:9080 */
    public String getURL() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
            Element operation = firstElement(request.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0));
            String name = operation == null ? "" : operation.getLocalName();
            if ("create".equals(name)) {
                body = create(operation);
            } else if ("executeQuery".equals(name)) {
                body = query(operation);
            } else if ("retrieveWithDepth".equals(name)) {
                body = retrieve(operation);
            } else {
                throw new IllegalArgumentException("Unknown operation '" + name + "'");
            }
        } catch (Exception e) {
            status = 500;
            body = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soapenv:Fault>";
        }
        byte[] bytes = (ENVELOPE_START + body + ENVELOPE_END).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stores the document; the namespace is the WSDL's target namespace. Same name, namespace and version again is refused. */
    private synchronized String create(Element operation) throws Exception {
        Element artefact = (Element) operation.getElementsByTagNameNS("*", "artefacts").item(0);
        Map<String, String> doc = new LinkedHashMap<>();
        NamedNodeMap attributes = artefact.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            doc.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        NodeList properties = artefact.getElementsByTagNameNS("*", "userDefinedProperties");
        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            doc.put("property." + property.getAttribute("name"), property.getAttribute("value"));
        }
        byte[] content = Base64.getMimeDecoder().decode(doc.getOrDefault("content", ""));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content)).getDocumentElement();
        doc.put("namespace", root.getAttribute("targetNamespace"));
        for (Map<String, String> other : documents.values()) {
            if (other.get("name").equals(doc.get("name")) && other.get("namespace").equals(doc.get("namespace"))
                    && other.get("version").equals(doc.get("version"))) {
                throw new IllegalStateException("GSR0012E The object from the namespace [" + doc.get("namespace") + "] and name ["
                        + doc.get("name") + "] with version [" + doc.get("version") + "] already exists in the registry.");
            }
        }
        String id = "WSRR-" + nextId++;
        doc.put("bsrURI", id);
        documents.put(id, doc);
        return "<p828:createResponse xmlns:p828=\"" + WS_NS + "\"><createReturn>" + id + "</createReturn></p828:createResponse>";
    }

    /** Answers "/WSRR/WSDLDocument[@name='..' and @version='..' and @namespace='..']" with one datagraph per match. */
    private synchronized String query(Element operation) {
        Element artefact = (Element) operation.getElementsByTagNameNS("*", "artefacts").item(0);
        Matcher m = CONDITION.matcher(artefact.getAttribute("queryExpression"));
        List<String[]> conditions = new ArrayList<>();
        while (m.find()) {
            conditions.add(new String[] { m.group(1), m.group(2) });
        }
        StringBuilder results = new StringBuilder();
        for (Map<String, String> doc : documents.values()) {
            boolean match = true;
            for (String[] c : conditions) {
                match &= c[1].equals(doc.get(c[0]));
            }
            if (match) {
                results.append("<sdo:datagraph xmlns:sdo=\"commonj.sdo\" xmlns:sdo_1=\"").append(SDO_NS).append("\"><sdo_1:WSRR>")
                        .append("<sdo_1:root>_1</sdo_1:root><sdo_1:artefacts xsi:type=\"sdo_1:WSDLDocument\" bsrURI=\"")
                        .append(escape(doc.get("bsrURI"))).append("\" name=\"").append(escape(doc.get("name")))
                        .append("\"/></sdo_1:WSRR></sdo:datagraph>");
            }
        }
        return "<p828:executeQueryResponse xmlns:p828=\"" + WS_NS + "\"><results>" + results + "</results></p828:executeQueryResponse>";
    }

    private synchronized String retrieve(Element operation) {
        String id = operation.getElementsByTagNameNS("*", "bsrURI").item(0).getTextContent().trim();
        Map<String, String> doc = documents.get(id);
        if (doc == null) {
            throw new IllegalArgumentException("GSR0005E The object with bsrURI [" + id + "] was not found.");
        }
        StringBuilder artefact = new StringBuilder("<sdo_1:artefacts");
        for (Map.Entry<String, String> e : doc.entrySet()) {
            if (!e.getKey().startsWith("property.")) {
                artefact.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue())).append('"');
            }
        }
        artefact.append("/>");
        return "<p828:retrieveWithDepthResponse xmlns:p828=\"" + WS_NS + "\"><sdo:datagraph xmlns:sdo=\"commonj.sdo\" xmlns:sdo_1=\""
                + SDO_NS + "\"><sdo_1:WSRR><sdo_1:root>" + id + "</sdo_1:root>" + artefact
                + "</sdo_1:WSRR></sdo:datagraph></p828:retrieveWithDepthResponse>";
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
