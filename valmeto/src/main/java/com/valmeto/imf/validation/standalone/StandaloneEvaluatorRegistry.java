package com.valmeto.imf.validation.standalone;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.EvaluatorRegistry;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationMsg;
import com.valmeto.imf.validation.ValidationUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The evaluator registry read from class path files. Every resource named DEFINITION_XML_FILE_PATH
 * (all of them, in class path order) maps model classes to evaluator classes:
 * <pre>
 * &lt;evaluators&gt;
 *   &lt;evaluator metaClass="qualified IClass name" evaluatorClass="Java class implementing Evaluator"/&gt;
 * &lt;/evaluators&gt;
 * </pre>
 * An evaluator element is read at any depth; one without both attributes is skipped. A metaClass
 * may be named by several entries: its evaluators then all run, in the order of the entries (each
 * one checks the objects it is meant for and lets the others pass; one of them reaches the super
 * classes' evaluators). An entry may name a containerMetaClass too: its evaluator is meant for the
 * objects contained in an object of that class (or of a subclass of it), and for those objects it
 * runs in place of the entries of the metaClass that name no container. Every resource named
 * START_UP_FILE_PATH lists, one a line, classes to create (no-argument constructor) once before
 * the first lookup; blank lines and lines starting with # are skipped. Subclasses name their own files in their constructor: both
 * files are read on the first lookup, not when the registry is created.
 */
public class StandaloneEvaluatorRegistry implements EvaluatorRegistry {

	/**
	 * Both paths are read only on the first lookup, so changing them after the first getEvaluator
	 * call has no effect.
	 */
	protected String DEFINITION_XML_FILE_PATH = "META-INF/services/com.valmeto.imf.validation.standalone.definitions";
	protected String START_UP_FILE_PATH = "META-INF/services/com.valmeto.imf.validation.standalone.startup";

	private static final String EVALUATOR_XML_ELEMENT_NAME = "evaluator";
	private static final String META_CLASS_ATTRIBUTE_NAME = "metaClass";
	private static final String EVALUATOR_CLASS_ATTRIBUTE_NAME = "evaluatorClass";
	private static final String CONTAINER_META_CLASS_ATTRIBUTE_NAME = "containerMetaClass";

	/**
	 * Null until the files are read; a failed read leaves it null so the next lookup reads again.
	 */
	private Map<String, List<String[]>> metaClassNameToEvaluatorClassNameMap;
	private final Map<String, Evaluator> metaClassNameToEvaluatorMap = new HashMap<String, Evaluator>();

	public StandaloneEvaluatorRegistry() {
	}

	/**
	 * synchronized guards the lazy load and both maps, which are plain HashMaps.
	 */
	public synchronized Evaluator getEvaluator(IClass metaClass) throws UnresolvableEvaluatorException {
		if (metaClassNameToEvaluatorClassNameMap == null) {
			// Start-up classes are created before the definitions are read. If either step throws,
			// the map stays null and both run again on the next lookup, creating the start-up
			// classes again.
			runStartUp();
			metaClassNameToEvaluatorClassNameMap = loadDefinitions();
		}
		String metaClassName = metaClass.getQualifiedName();
		// The evaluator built for a name is cached, so its classes are created once. Names with no
		// entry are not cached and return null from the definitions each time.
		Evaluator evaluator = metaClassNameToEvaluatorMap.get(metaClassName);
		if (evaluator == null) {
			final List<String[]> evaluatorClassNames = metaClassNameToEvaluatorClassNameMap.get(metaClassName);
			if (evaluatorClassNames == null) {
				return null;
			}
			final List<Evaluator> evaluators = new ArrayList<Evaluator>();
			boolean containerScoped = false;
			for (String[] evaluatorClassNameAndContainer : evaluatorClassNames) {
				String evaluatorClassName = evaluatorClassNameAndContainer[0];
				containerScoped |= evaluatorClassNameAndContainer[1].length() > 0;
				try {
					evaluators.add((Evaluator) getClassLoader().loadClass(evaluatorClassName)
							.getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
					// One class that cannot be created fails the whole lookup and nothing is
					// cached, so the next lookup creates every class again.
					throw new UnresolvableEvaluatorException(e,
							ValidationMsg.EVALUATOR_evaluator_FOR_class_CANNOT_BE_CREATED, evaluatorClassName, metaClassName);
				}
			}
			// A single entry without a container is used directly. Otherwise a wrapper picks
			// entries per object. For example, with entries A (no container) and B (container X),
			// an object inside an X runs only B and any other object runs only A.
			evaluator = evaluators.size() == 1 && !containerScoped ? evaluators.get(0) : new Evaluator() {
				public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
						ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
					// For an object with no container, or one that is not modeled, containerClass
					// is null, no entry matches, and the entries without a container run.
					IClass containerClass = ValidationUtils.getMetaClass(ValidationUtils.getContainer(targetObject));
					boolean inScopedContainer = false;
					for (String[] evaluatorClassNameAndContainer : evaluatorClassNames) {
						inScopedContainer |= isOfClass(containerClass, evaluatorClassNameAndContainer[1]);
					}
					for (int i = 0; i < evaluators.size(); i++) {
						String container = evaluatorClassNames.get(i)[1];
						// Index i pairs each evaluator with its entry because both lists keep the
						// same order. When several entries match the container, all of them run.
						if (inScopedContainer ? isOfClass(containerClass, container) : container.length() == 0) {
							evaluators.get(i).evaluateConstraints(targetObject, returnDiagnostics, validationServiceProvider);
						}
					}
				}
			};
			metaClassNameToEvaluatorMap.put(metaClassName, evaluator);
		}
		return evaluator;
	}

	/**
	 * Whether metaClass is the class named className or a subclass of it; false for no class or
	 * no name.
	 */
	private static boolean isOfClass(IClass metaClass, String className) {
		// An empty name ends the loop at once, so an entry without a container never matches.
		for (IClass currentClass = metaClass; currentClass != null && className.length() > 0; currentClass = currentClass.getSuperClass()) {
			if (className.equals(currentClass.getQualifiedName())) {
				return true;
			}
		}
		return false;
	}

	private ClassLoader getClassLoader() {
		// The runtime class's loader is used, so a subclass loaded elsewhere finds its own files
		// and evaluator classes.
		return getClass().getClassLoader();
	}

	private void runStartUp() throws UnresolvableEvaluatorException {
		String className = null;
		try {
			Enumeration<URL> resources = getClassLoader().getResources(START_UP_FILE_PATH);
			while (resources.hasMoreElements()) {
				try (BufferedReader reader = new BufferedReader(
						new InputStreamReader(resources.nextElement().openStream(), StandardCharsets.UTF_8))) {
					String line;
					while ((line = reader.readLine()) != null) {
						// Set before the class is created so the error names the failing class;
						// until the first line is read, the file path is reported instead.
						className = line.trim();
						if (className.length() > 0 && !className.startsWith("#")) {
							getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
						}
					}
				}
			}
		} catch (Exception | LinkageError e) {
			throw new UnresolvableEvaluatorException(e, ValidationMsg.START_UP_CLASS_class_CANNOT_BE_RUN,
					className != null ? className : START_UP_FILE_PATH);
		}
	}

	private Map<String, List<String[]>> loadDefinitions() throws UnresolvableEvaluatorException {
		// Entries collect in a local map that is returned only after every file parses, so a
		// failure leaves the field null.
		Map<String, List<String[]>> definitions = new HashMap<String, List<String[]>>();
		URL url = null;
		try {
			DocumentBuilder documentBuilder = getDocumentBuilder();
			Enumeration<URL> resources = getClassLoader().getResources(DEFINITION_XML_FILE_PATH);
			while (resources.hasMoreElements()) {
				// Kept so that the error names the file that failed to open or parse.
				url = resources.nextElement();
				try (InputStream in = url.openStream()) {
					Document doc = documentBuilder.parse(in);
					parseNode(doc.getChildNodes(), definitions);
				}
			}
		} catch (Exception e) {
			throw new UnresolvableEvaluatorException(e, ValidationMsg.EVALUATOR_DEFINITIONS_file_CANNOT_BE_READ,
					url != null ? url : DEFINITION_XML_FILE_PATH);
		}
		return definitions;
	}

	/**
	 * Records each entry as its evaluator class name and container class name ("" for none).
	 */
	private void parseNode(NodeList childNodes, Map<String, List<String[]>> definitions) {
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node item = childNodes.item(i);
			// An evaluator element is matched at any depth, because the recursion below descends
			// into every element, evaluator elements included.
			if (EVALUATOR_XML_ELEMENT_NAME.equals(item.getNodeName())) {
				NamedNodeMap map = item.getAttributes();
				String metaClassName = getAttribute(map, META_CLASS_ATTRIBUTE_NAME);
				String evaluatorClassName = getAttribute(map, EVALUATOR_CLASS_ATTRIBUTE_NAME);
				String containerMetaClassName = getAttribute(map, CONTAINER_META_CLASS_ATTRIBUTE_NAME);
				if (metaClassName.length() > 0 && evaluatorClassName.length() > 0) {
					List<String[]> evaluatorClassNames = definitions.get(metaClassName);
					if (evaluatorClassNames == null) {
						evaluatorClassNames = new ArrayList<String[]>();
						definitions.put(metaClassName, evaluatorClassNames);
					}
					// The same evaluator and container, repeated within one file or across
					// several, is kept once so it runs once.
					boolean known = false;
					for (String[] evaluatorClassNameAndContainer : evaluatorClassNames) {
						known |= evaluatorClassNameAndContainer[0].equals(evaluatorClassName)
								&& evaluatorClassNameAndContainer[1].equals(containerMetaClassName);
					}
					if (!known) {
						evaluatorClassNames.add(new String[] { evaluatorClassName, containerMetaClassName });
					}
				}
			}
			if (item.getNodeType() == Node.ELEMENT_NODE) {
				parseNode(item.getChildNodes(), definitions);
			}
		}
	}

	private static String getAttribute(NamedNodeMap map, String name) {
		Node attribute = map.getNamedItem(name);
		// Values are trimmed, so an attribute holding only blanks counts as absent.
		return attribute == null ? "" : attribute.getNodeValue().trim();
	}

	private static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Reads only the definitions file itself: no XInclude, entities or external DTD.
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder();
	}
}
