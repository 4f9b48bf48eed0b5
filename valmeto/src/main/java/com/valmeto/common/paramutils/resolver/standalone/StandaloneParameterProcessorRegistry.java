/*
 * Maps model class names to ParameterProcessor class names for a standalone process. The map is
 * read once from every definitions file on the class path when the single instance is built.
 * getParameterProcessor walks an object's model class and then its super classes, and takes the
 * first mapped name. It creates that processor by reflection the first time and caches it by class
 * name for later calls. The name map never changes after construction; only the cache grows.
 */
package com.valmeto.common.paramutils.resolver.standalone;

import com.valmeto.common.paramutils.resolver.ParameterProcessor;
import com.valmeto.common.paramutils.resolver.ParameterProcessorRegistry;
import com.valmeto.common.paramutils.resolver.ParameterResolutionException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Parameter processors of a standalone (non-OSGi) process, read from the same definitions files as the
 * post-resolution handlers: each &lt;processor metaClass="..." processorClass="..."/&gt; that is not marked
 * isPostResolutionObjectHandler names the ParameterProcessor of a model class and its subclasses.
 */
public final class StandaloneParameterProcessorRegistry implements ParameterProcessorRegistry {
    /**
     * Path looked up in every class path entry, each match being one definitions file. With no
     * match, the map stays empty and every lookup returns null.
     */
    private static final String DEFINITION_XML_FILE_PATH = "META-INF/services/com.valmeto.common.paramutils.processor.standalone.definitions";
    /**
     * Built during class initialization. If the constructor throws, class initialization fails and
     * the class cannot be used.
     */
    private static final StandaloneParameterProcessorRegistry INSTANCE = new StandaloneParameterProcessorRegistry();

    /**
     * Written only by readDefinitions during construction and only read afterwards. A later entry
     * for the same model class replaces an earlier one, across files in the order getResources
     * lists them.
     */
    private final Map<String, String> metaClassNameToProcessorClassName = new HashMap<String, String>();
    /**
     * Cache of created processors keyed by class name. It is a concurrent map, so lookups on
     * several threads may fill it.
     */
    private final Map<String, ParameterProcessor> processors = new ConcurrentHashMap<String, ParameterProcessor>();

    private StandaloneParameterProcessorRegistry() {
        try {
            // Finds the files through this class's loader, while getParameterProcessor loads
            // processor classes through the thread context loader.
            Enumeration<URL> urls = getClass().getClassLoader().getResources(DEFINITION_XML_FILE_PATH);
            while (urls.hasMoreElements()) {
                readDefinitions(urls.nextElement());
            }
        } catch (Exception e) {
            // Any failure to open or parse a file fails the whole construction, including a parser
            // that rejects the feature set in readDefinitions.
            throw new IllegalStateException("Cannot read " + DEFINITION_XML_FILE_PATH, e);
        }
    }

    public static StandaloneParameterProcessorRegistry getInstance() {
        return INSTANCE;
    }

    private void readDefinitions(URL url) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Turns off expanding entity references, and the next line stops fetching an external DTD,
        // so parsing reads only the file's own stream. setFeature throws
        // ParserConfigurationException on a parser that does not know that feature name.
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        try (InputStream in = url.openStream()) {
            // Finds processor elements at any depth of the document, in document order.
            NodeList nodes = factory.newDocumentBuilder().parse(in).getElementsByTagName("processor");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element processor = (Element) nodes.item(i);
                // getAttribute returns an empty string for a missing attribute, so an absent or
                // blank value is empty after trim and the entry is skipped.
                String metaClass = processor.getAttribute("metaClass").trim();
                String processorClass = processor.getAttribute("processorClass").trim();
                // parseBoolean is true only for "true" in any case; a missing or other flag keeps
                // the entry. For example, metaClass a.B with processorClass a.BProc and no flag
                // maps a.B to a.BProc.
                if (!metaClass.isEmpty() && !processorClass.isEmpty()
                        && !Boolean.parseBoolean(processor.getAttribute("isPostResolutionObjectHandler").trim())) {
                    metaClassNameToProcessorClassName.put(metaClass, processorClass);
                }
            }
        }
    }

    /**
     * The processor named for the object's model class or its nearest super class; null if none is.
     */
    public ParameterProcessor getParameterProcessor(Object object) throws ParameterResolutionException {
        // Nearest class first. For an object of model class C whose super class B is mapped, the
        // lookup for C misses and the entry for B is used. A null meta class skips the loop.
        for (IClass metaClass = ObjectUtils.getMetaClass(object); metaClass != null; metaClass = metaClass.getSuperClass()) {
            String processorClassName = metaClassNameToProcessorClassName.get(metaClass.getQualifiedName());
            if (processorClassName != null) {
                // The check and the put are separate steps. Two threads that miss at once may each
                // create an instance, and the later put is the one kept in the cache.
                ParameterProcessor processor = processors.get(processorClassName);
                if (processor == null) {
                    try {
                        // A class that does not implement ParameterProcessor fails this cast with
                        // an unchecked ClassCastException, which the catch below does not wrap.
                        processor = (ParameterProcessor) Thread.currentThread().getContextClassLoader()
                                .loadClass(processorClassName).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // Covers a class that is not found, one with no no-argument constructor,
                        // and a constructor that cannot be accessed or throws.
                        throw new ParameterResolutionException(e);
                    }
                    processors.put(processorClassName, processor);
                }
                return processor;
            }
        }
        // No class in the chain is mapped, so callers get null, not an exception.
        return null;
    }
}
