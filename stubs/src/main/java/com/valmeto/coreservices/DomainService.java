package com.valmeto.coreservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * STAND-IN, not the product: a small replacement for the domain's HTTP name service, which is not
 * to be had here. Like the real one it answers the services framework's name lookups (the XML
 * request NSLookupUsingHTTP posts to /coreservices/DomainService) with the address of a service,
 * or with a fault. It serves one domain, on the loopback address, and knows the services
 * registered with it, nothing else.
 * <p>
 * Run: {@code java com.valmeto.coreservices.DomainService <port> <domain> [<service>=<host>:<port>]...}
 */
public final class DomainService {

    public static final String PATH = "/coreservices/DomainService";

    private final String domainName;
    private final HttpServer server;
    private final Map<String, String[]> services = new ConcurrentHashMap<String, String[]>();

    /**
     * Starts serving lookups.
     * 
     * @param port
     *            0 for any free port
     */
    public DomainService(String domainName, int port) throws IOException {
        this.domainName = domainName;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::lookup);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Makes the service known to lookups: it runs at host and port, over SSL or not.
     */
    public void register(String serviceName, String host, int port, boolean ssl) {
        services.put(serviceName, new String[] { host, String.valueOf(port), String.valueOf(ssl) });
    }

    public void stop() {
        server.stop(0);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        String answer;
        try (InputStream in = exchange.getRequestBody()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element payload = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagName("payload").item(0);
            String domain = payload.getAttribute("domainName");
            String serviceName = payload.getAttribute("serviceURI");
            String[] location = services.get(serviceName);
            if (!domainName.equals(domain)) {
                answer = fault("UnknownDomain", "The domain " + domain + " is not served here.");
            } else if (location == null) {
                answer = fault("ServiceNotFound", "The service " + serviceName + " is not registered in the domain " + domain + ".");
            } else {
                answer = "<address><host>" + escape(location[0]) + "</host><port>" + location[1]
                        + "</port></address><serviceSSLEnabled>" + location[2] + "</serviceSSLEnabled>";
            }
        } catch (Exception e) {
            answer = fault("BadRequest", String.valueOf(e.getMessage()));
        }
        byte[] body = ("<ResponseMessage>" + answer + "</ResponseMessage>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String fault(String code, String text) {
        return "<fault><faultcode>" + code + "</faultcode><faultstring>" + escape(text) + "</faultstring></fault>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void main(String[] args) throws IOException {
        DomainService domainService = new DomainService(args[1], Integer.parseInt(args[0]));
        for (int i = 2; i < args.length; i++) {
            String[] service = args[i].split("[=:]");
            domainService.register(service[0], service[1], Integer.parseInt(service[2]), false);
        }
        System.out.println("Domain " + args[1] + " name service on port " + domainService.getPort());
    }
}
