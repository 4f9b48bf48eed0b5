/*
 * Maps meta class names to post-resolution handlers declared in an XML resource, which is read
 * once when the singleton is built. Parsing collects processor elements whose
 * isPostResolutionObjectHandler attribute is true into a name-to-class-name table. A lookup walks
 * the meta class's superclass chain, instantiates the first registered handler class through its
 * no-argument constructor, and caches the instance under the queried class name. Classes without a
 * handler are cached with a no-op placeholder that callers see as null.
 */
package com.valmeto.common.paramutils;

import com.valmeto.common.paramutils.resolver.CoreMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IObjectInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

final class PostResolutionResolverRegistryImpl implements PostResolutionResolverRegistry {
    private static PostResolutionResolverRegistry INSTANCE = new PostResolutionResolverRegistryImpl();

    private static final String DEFINITION_XML_FILE_PATH = "META-INF/services/com.valmeto.common.paramutils.processor.standalone.definitions";
    private static final String PROCESSOR_XML_ELEMENT_NAME = "processor";
    private static final String META_CLASS_ATTRIBUTE_NAME = "metaClass";
    private static final String PROCESSOR_CLASS_ATTRIBUTE_NAME = "processorClass";
    private static final String IS_POST_RESOLUTION_OBJECT_HANDLER = "isPostResolutionObjectHandler";

    private Map<String, String> metaClassNameToPostResolutionObjectHandlerNameMap = new HashMap<String, String>();
    /**
     * The cache is keyed by the queried class name even when the handler came from a superclass,
     * so each distinct queried class gets its own handler instance.
     */
    private Map<String, PostResolutionObjectHandler> metaClassNameToPostResolutionObjectHandlerMap = new ConcurrentHashMap<String, PostResolutionObjectHandler>();

    /**
     * Instance field initializers, including both maps and the placeholder handler, run before
     * this body, so loadProcessors can fill the name table.
     */
    private PostResolutionResolverRegistryImpl() {
        loadProcessors();
    }

    public static PostResolutionResolverRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first resource of that name visible to this class's loader is read. Any failure is
     * swallowed: the assert reports it only when assertions are enabled, and otherwise the
     * registry stays empty.
     */
    private void loadProcessors() {
        try {
            URL resource = this.getClass().getClassLoader().getResource(DEFINITION_XML_FILE_PATH);
            if (resource != null)
                addProcessors(resource);
        } catch(Exception ee) {
            assert false;
        }
    }

    /**
     * The whole document is parsed before any entry is added, and a null builder means nothing is
     * loaded. The stream is closed in every case, and errors on close are ignored.
     */
    private void addProcessors(URL url) throws IOException, SAXException {
        InputStream in = null;
        try {
            in = url.openStream();
            DocumentBuilder documentBuilder = getDocumentBuilder();
            if (documentBuilder != null) {
                Document doc = documentBuilder.parse(in);
                parseNode(doc.getChildNodes());
            }
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e1) {
            }

        }

    }

    /**
     * Recursive walk: each node's name is tested and element children are then visited, so
     * processor elements count at any depth. An element with a missing or blank metaClass or
     * processorClass hits continue, which also skips its children. The flag goes through
     * Boolean.parseBoolean, so "TRUE" is accepted, while a missing flag adds nothing.
     */
    private void parseNode(NodeList childNodes) {
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node item = childNodes.item(i);
            if (PROCESSOR_XML_ELEMENT_NAME.equals(item.getNodeName())) {
                NamedNodeMap map = item.getAttributes();

                Node metaClassAttributeNode = map.getNamedItem(META_CLASS_ATTRIBUTE_NAME);
                String metaClassName = metaClassAttributeNode == null ? null : metaClassAttributeNode.getNodeValue().trim();
                if (metaClassName == null || metaClassName.length() == 0)
                    continue;

                Node processorClassAttributeNode = map.getNamedItem(PROCESSOR_CLASS_ATTRIBUTE_NAME);
                String processorClassName = processorClassAttributeNode == null ? null : processorClassAttributeNode.getNodeValue().trim();
                if (processorClassName == null || processorClassName.length() == 0)
                    continue;

                Node isPostResolutionObjectHandlerAttributeNode = map.getNamedItem(IS_POST_RESOLUTION_OBJECT_HANDLER);

                boolean isPostResolutionObjectHandler = (isPostResolutionObjectHandlerAttributeNode == null) ? false  : (Boolean.parseBoolean(isPostResolutionObjectHandlerAttributeNode.getNodeValue().trim()));

                if (isPostResolutionObjectHandler) {
                    metaClassNameToPostResolutionObjectHandlerNameMap.put(metaClassName, processorClassName);

                }
            }

            if (item.getNodeType() == Node.ELEMENT_NODE)
                parseNode(item.getChildNodes());
        }

    }

    /**
     * Returns null, after printing the error, if no builder can be created. XInclude,
     * entity-reference expansion, external entities and external DTD loading are switched off; a
     * parser that rejects these feature names keeps its own defaults.
     */
    private DocumentBuilder getDocumentBuilder() {
        DocumentBuilder documentBuilder = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setXIncludeAware(false);
            factory.setExpandEntityReferences(false);
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException e) {
                // the parser does not support these features; keep its defaults
            }
            documentBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        return documentBuilder;
    }

    /**
     * Cached for meta classes that have no handler, so later lookups skip the hierarchy walk; it
     * is never returned to callers.
     */
    private PostResolutionObjectHandler dummyResolutionHandler = new PostResolutionObjectHandler() {
        public final void process(Object obj, IObjectInfo objInfo) throws ModelResolverException {

        }
    };

    /**
     * The first read takes no lock. On a miss the map is read again under the lock, because
     * another thread may have filled the entry in the meantime.
     */
    public PostResolutionObjectHandler getPostResolutionObjectHandler(IClass metaClass) throws ModelResolverException {
        String objectClassName = metaClass.getQualifiedName();
        PostResolutionObjectHandler handler = metaClassNameToPostResolutionObjectHandlerMap.get(objectClassName);
        if (handler == null) {
            synchronized (this) {
                handler = metaClassNameToPostResolutionObjectHandlerMap.get(objectClassName);
                if (handler == null) {
                    IClass currentClass = metaClass;
                    String handlerClassName = null;

                    // walk up the meta class hierarchy until a registered handler is found
                    while (handlerClassName == null && currentClass != null) {
                        // Example: for meta class B whose superclass A is the only one registered,
                        // B misses, A supplies the class name, and the new handler is cached under
                        // B's name.
                        handlerClassName = metaClassNameToPostResolutionObjectHandlerNameMap.get(currentClass.getQualifiedName());
                        currentClass = currentClass.getSuperClass();
                    }

                    if (handlerClassName != null) {
                        try {
                            // Loaded through the thread's context class loader. If loading or
                            // instantiation fails, the wrapped exception is thrown and nothing is
                            // cached, so the next lookup tries again.
                            handler = (PostResolutionObjectHandler) Thread.currentThread().getContextClassLoader().loadClass(handlerClassName).newInstance();
                        } catch (InstantiationException e) {
                            throw new ModelResolverException(e, CoreMsg.message, e.getLocalizedMessage());
                        } catch (IllegalAccessException e) {
                            throw new ModelResolverException(e, CoreMsg.message, e.getLocalizedMessage());
                        } catch (ClassNotFoundException e) {
                            throw new ModelResolverException(e, CoreMsg.message, e.getLocalizedMessage());
                        }
                    } else {
                        handler = dummyResolutionHandler;
                    }

                    metaClassNameToPostResolutionObjectHandlerMap.put(objectClassName, handler);
                }
            }
        }

        // Turns the placeholder into null, which ModelResolverImpl treats as having no handler.
        return (handler != dummyResolutionHandler) ? handler : null;

    }
}
