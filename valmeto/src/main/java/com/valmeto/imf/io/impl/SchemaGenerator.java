package com.valmeto.imf.io.impl;

import com.valmeto.core.exception.CoreMsg;
import com.valmeto.core.exception.InternalException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.io.IoMsg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class to generate the XML Schema for a set of metadata.
 */
public class SchemaGenerator
{
    /**
     * Container for constants used within this class.
     */
    static final class SchemaGeneratorConstants
    {
        private static final int HTTP_PREFIX_LENGTH = "http://".length();

        private static final String SCHEMA_ELEMENT_VAL = "IMX";

        private static final String NAMESPACE_ATTRIBUTE = "namespace";

        private static final String SCHEMALOCATION_ATTRIBUTE = "schemaLocation";

        private static final String XMLNS_PREFIX = "xmlns";
        private static final String XMLNS_IMX = "xmlns:imx";
        private static final String IMX_ANNOTATIONS = "imx:annotations";
        private static final String IMX_XSD = "IMX.xsd";
        private static final String IMX_BOXED_PRIMITIVES_XSD = "com.valmeto.imf.icore.primitives.xsd";
        private static final String IMX_ID = "imx:id";
        private static final String IMX_XSD_PATH = "IMX.xsd";
        private static final String IMX_BOXED_PRIMITIVES_XSD_PATH = "com.valmeto.imf.icore.primitives.xsd";

        private static final int BUFFER_SIZE = 1024;

        private static final String DEFAULT_MAJOR_VERSION = "0";
    }

    /**
     * Flag that indicates if we should generate an XSD with schema extensions (that is,
     * whether the xs:extension element should be used).
     */
    private boolean useSchemaExtensions = true;

    /**
     * Flag that indicate if we should generate any nil references.
     */
    private boolean includeNils = false;

    /**
     * Flag that indicates if the minimum multiplicity of elements needs to be enforced
     */
    private boolean enforceMinimumMultiplicity = true;

    /**
     * Flag that indicates if the maximum multiplicity of elements needs to be enforced
     */
    private boolean enforceMaximumMultiplicity = true;

    /**
     * Namespace for the target XSD that is under generation
     */
    private String targetNameSpace;

    /**
     * Commandline driver for the component.
     * 
     * @param args arguments
     * @throws XMIException
     * @throws IOException
     */
    public static void main(String[] args) throws XMIException, IOException
    {
        // Exactly two arguments are required: the package name and an existing output directory;
        // anything else prints usage and does nothing.
        if (args.length == 2)
        {
            String packageName = args[0];
            String dir = args[1];
            IPackage pkg = IMFRuntime.getInstance().getIPackageForName(packageName);
            File folder = new File(dir);
            SchemaGenerator generator = new SchemaGenerator();
            generator.generateXSD(pkg, folder);
        }
        else
        {
            System.err.println("Usage: SchemaGenerator <metamodelname> <output_directory>");
        }
    }

    /**
     * Maps namespace prefixes (used in the instance documents) to their namespace URIs.
     */
    private Map<String, String> nsPrefix2URI = new HashMap<String, String>();

    /**
     * Generate the XSD into the stream.
     * 
     * @param pack Package for which the XSD is to be generated
     * @param out Stream into which the generated XSD is placed
     * @throws XMIException generic exception
     * @throws IOException if an I/O error occurs
     */
    public void generateXSD(IPackage pack, OutputStream out) throws XMIException, IOException
    {
        // Parser and transformer configuration failures are both wrapped as XMIException;
        // IOException passes through unchanged.
        try
        {
            Document doc = generateXSD(pack);
            writeDocument(doc, out);
        }
        catch (TransformerException e)
        {
            throw new XMIException(e, IoMsg.SCHEMAGENERATION_CONFIGURATION_EXCEPTION_message);
        }
        catch (ParserConfigurationException e)
        {
            throw new XMIException(e, IoMsg.SCHEMAGENERATION_CONFIGURATION_EXCEPTION_message);
        }
    }

    /**
     * Generate an XSD document from the package and put it in a folder.
     * 
     * @param pack Source information for the IMX.
     * @param folder Folder (folder) to put the XSD.
     * @throws XMIException generic exception
     * @throws IOException exception if an I/O error occurs
     */
    public void generateXSD(IPackage pack, File folder) throws IOException, XMIException
    {
        // The file is named after the package's qualified name, matching the schemaLocation that
        // other generated schemas use to import it.
        File schemaFile = new File(folder, pack.getQualifiedName() + ".xsd");

        FileOutputStream fout = new FileOutputStream(schemaFile);
        try
        {
            generateXSD(pack, fout);
        }
        finally
        {
            // The stream is closed even when generation fails, possibly leaving a partial file
            // behind.
            fout.close();
        }
        // IMX.xsd is copied beside the generated schema because every schema imports it with a
        // relative location. A copy failure is only printed, so generation still succeeds.
        try
        {
            copyIMXxsd(folder);
        }
        catch (IOException e)
        {
            // IO issues with copying imx.xsd are only reported.
            System.err.println(String.format("Could not copy imx.xsd to the target folder: %s, Error Message:%s",
                                             folder.getPath(), e.getMessage()));
        }
    }

    /**
     * Generate an XSD document from the package.
     * 
     * @param pack Source information for the IMX.
     * @return XSD (as a {@link Document}) that represents the source document.
     * @throws ParserConfigurationException if a document builder cannot be created
     */
    public Document generateXSD(IPackage pack) throws ParserConfigurationException
    {
        // nsPrefix2URI and targetNameSpace are instance state and are not cleared, so reusing one
        // generator for several packages carries earlier prefixes into later schemas.
        Document doc = createNewDocument();

        Element root = createRootElement(doc, pack);

        // Namespace declarations.

        // Need to import IMX namespace in all the schemas
        Element decl = createElement(doc, root, "xsd:import");
        // This import is created first so it can serve as the anchor for package imports inserted
        // before it below.
        decl.setAttribute(SchemaGeneratorConstants.NAMESPACE_ATTRIBUTE, "http://com.valmeto.imx");
        decl.setAttribute(SchemaGeneratorConstants.SCHEMALOCATION_ATTRIBUTE, "IMX.xsd");

        // Content must be generated before the namespace loop, because getNSPrefix fills
        // nsPrefix2URI while types and properties are processed.
        addSchemaDefinitionForPackage(doc, root, pack);

        // Namespace declarations (after processing the content - for imports).
        for (Map.Entry<String, String> i : nsPrefix2URI.entrySet())
        {
            String nsPrefix = i.getKey();
            String uri = i.getValue();

            // The target package itself is declared with a prefix but never imported; every other
            // URI gets an xsd:import whose schemaLocation is "<qualified name>.xsd" in the same
            // folder. targetNameSpace is set by createRootElement, which runs earlier in this
            // method.
            if (uri.compareToIgnoreCase(this.targetNameSpace) != 0)
            {
                Element elem = doc.createElement("xsd:import");
                // Insert the import just before the import of IMX and not in the
                // document end
                root.insertBefore(elem, decl);
                elem.setAttribute(SchemaGeneratorConstants.NAMESPACE_ATTRIBUTE, uri);
                elem.setAttribute(SchemaGeneratorConstants.SCHEMALOCATION_ATTRIBUTE,
                                  getPackageFullyQualifiedName(uri) + ".xsd");
            }
            root.setAttribute(SchemaGeneratorConstants.XMLNS_PREFIX + ":" + nsPrefix, uri);
        }

        return doc;
    }

    /**
     * Create root element from a package.
     * 
     * @param doc {@link Document} to create document.
     * @param pack {@link IPackage} to generate document from.
     * @return {@link Element} that is the root element in the new node.
     */
    private Element createRootElement(Document doc, IPackage pack)
    {
        Element root = doc.createElement("xsd:schema");
        root.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
        root.setAttribute(SchemaGeneratorConstants.XMLNS_IMX, "http://com.valmeto.imx");
        root.setAttribute("elementFormDefault", "unqualified");
        root.setAttribute("attributeFormDefault", "unqualified");

        String nsName = getURIForPackage(pack);
        root.setAttribute(SchemaGeneratorConstants.XMLNS_PREFIX, nsName);
        this.targetNameSpace = nsName;
        root.setAttribute("targetNamespace", nsName);
        doc.appendChild(root);

        return root;
    }

    /**
     * Create and return a {@link Document}.
     * 
     * @return {@link Document}.
     * @throws ParserConfigurationException if error occurs
     */
    private static Document createNewDocument() throws ParserConfigurationException
    {
        DocumentBuilder docBuilder = null;

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        docBuilder = factory.newDocumentBuilder();
        Document doc = docBuilder.newDocument();

        return doc;
    }

    /**
     * Create and return a new {@link Transformer}.
     * 
     * @return {@link Transformer}.
     * @throws XMIException generic exception
     */
    private static Transformer createNewTransformer() throws XMIException
    {
        Transformer transformer = null;
        try
        {
            transformer = TransformerFactory.newInstance().newTransformer();
        }
        catch (TransformerConfigurationException e)
        {
            throw new XMIException(e, IoMsg.SCHEMAGENERATION_CONFIGURATION_EXCEPTION_message);
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw new XMIException(e, IoMsg.SCHEMAGENERATION_CONFIGURATION_EXCEPTION_message);
        }
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");

        return transformer;
    }

    /**
     * Copies the fixed-content XSD imx.xsd to the target directory.
     * 
     * @param folder Directory to copy imx.xsd.
     * @throws IOException if an I/O error occurs
     */
    private void copyIMXxsd(File folder) throws IOException
    {
        // The resource is looked up on the context class loader, falling back to this class's
        // loader. If the resource is absent, nothing is copied and no error is raised.
        ClassLoader loader = getClassLoader();
        InputStream xsdSource = loader.getResourceAsStream(SchemaGeneratorConstants.IMX_XSD_PATH);
        if (xsdSource != null)
        {
            OutputStream xsdTarget = null;
            try
            {
                // folder.list returns null if the folder does not exist or is not a directory, and
                // Arrays.asList then throws NullPointerException. The finally still closes the
                // source stream.
                List<String> filenames = Arrays.asList(folder.list(null));
                if (filenames.contains(SchemaGeneratorConstants.IMX_XSD))
                {
                    File imxXSD = new File(folder, SchemaGeneratorConstants.IMX_XSD);
                    // An existing IMX.xsd is replaced only if delete succeeds; if it fails, the
                    // old file is kept silently.
                    if (imxXSD.delete())
                    {
                        xsdTarget = new FileOutputStream(new File(folder, SchemaGeneratorConstants.IMX_XSD));
                        copy(xsdSource, xsdTarget);
                        // The target is closed only on success; an exception during copy leaves it
                        // open.
                        xsdTarget.close();
                    }
                }
                else
                {
                    xsdTarget = new FileOutputStream(new File(folder, SchemaGeneratorConstants.IMX_XSD));
                    copy(xsdSource, xsdTarget);
                    xsdTarget.close();
                }
            }
            finally
            {
                xsdSource.close();
            }
        }
    }

    /**
     * Copies the fixed-content XSD com.valmeto.imf.icore.primitives.xsd to the target directory.
     * 
     * @param folder Directory to copy com.valmeto.imf.icore.primitives.xsd.
     * @throws IOException if an I/O error occurs
     */
    public void copyBoxedPrimitiveTypeXSD(File folder) throws IOException
    {
        ClassLoader loader = getClassLoader();
        InputStream xsdSource = loader.getResourceAsStream(SchemaGeneratorConstants.IMX_BOXED_PRIMITIVES_XSD_PATH);
        if (xsdSource != null)
        {
            OutputStream xsdTarget = null;
            try
            {
                // Same replace-or-create logic as copyIMXxsd, for the boxed primitives schema;
                // this method is public and not called from generateXSD.
                List<String> filenames = Arrays.asList(folder.list(null));
                if (filenames.contains(SchemaGeneratorConstants.IMX_BOXED_PRIMITIVES_XSD))
                {
                    File imxBoxedPrimitivesXSD = new File(folder, SchemaGeneratorConstants.IMX_BOXED_PRIMITIVES_XSD);
                    if (imxBoxedPrimitivesXSD.delete())
                    {
                        xsdTarget = new FileOutputStream(new File(folder,
                                                                  SchemaGeneratorConstants.IMX_BOXED_PRIMITIVES_XSD));
                        copy(xsdSource, xsdTarget);
                        xsdTarget.close();
                    }
                }
                else
                {
                    xsdTarget = new FileOutputStream(new File(folder,
                                                              SchemaGeneratorConstants.IMX_BOXED_PRIMITIVES_XSD));
                    copy(xsdSource, xsdTarget);
                    xsdTarget.close();
                }
            }
            finally
            {
                xsdSource.close();
            }
        }
    }

    /**
     * Copies the content of the in stream into the target out stream.
     * 
     * @param in input stream
     * @param out output stream
     * @throws IOException generic exception
     */
    private void copy(InputStream in, OutputStream out) throws IOException
    {
        // Copies in 1024-byte chunks until read returns -1. A read of 0 bytes writes nothing and
        // loops again.
        byte[] buffer = new byte[SchemaGeneratorConstants.BUFFER_SIZE];

        int bytesRead = in.read(buffer);
        while (bytesRead >= 0)
        {
            out.write(buffer, 0, bytesRead);

            bytesRead = in.read(buffer);
        }
        out.flush();
    }

    /**
     * <p>
     * Get the {@link ClassLoader} for this process.
     * </p>
     * 
     * @return the {@link ClassLoader} for this process.
     **/
    private static ClassLoader getClassLoader()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
        {
            loader = SchemaGenerator.class.getClassLoader();
        }

        return loader;
    }

    /**
     * Adds package definition and links to contained classes and enumerations
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param pack package for which schema definition is generated
     */
    private void addSchemaDefinitionForPackage(Document document, Element root, IPackage pack)
    {
        // getComment must not return null; an empty comment adds no documentation element.
        if (pack.getComment().length() > 0)
        {
            String packageComment = pack.getComment();
            addSchemaDefinitionForPackageLevelComment(document, root, packageComment);
        }

        List<IType> types = pack.getTypes();
        for (IType type : types)
        {
            addSchemaDefinitionForIType(document, root, type);
        }
    }

    /**
     * Adds type definition and links to attributes and constraints
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param type type for which schema definition is generated
     */
    private void addSchemaDefinitionForIType(Document document, Element root, IType type)
    {
        if (type.isClass())
        {
            if (((IClass) type).isAnnotationClass())
            {
                addSchemaDefinitionForIAnnotation(document, root, (IClass) type);
            }
            else
            {
                addSchemaDefinitionForIClass(document, root, (IClass) type);
            }
        }
        else if (type.isEnum())
        {
            addSchemaDefinitionForIEnumeration(document, root, (IEnumeration) type);
        }
    }

    /**
     * Adds class definition and links to attributes and constraints
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param clazz class for which schema definition is generated
     */
    private void addSchemaDefinitionForIClass(Document document, Element root, IClass clazz)
    {
        // With a superclass and schema extensions on, the type's content goes inside
        // xsd:complexContent/xsd:extension; nodeComplexType is rebound to the extension so
        // everything below attaches there.
        boolean isExtending = false;
        Element nodeComplexType = createElement(document, root, "xsd:complexType");
        nodeComplexType.setAttribute("name", clazz.getName());

        // Final takes precedence: a class that is both final and abstract is emitted only as
        // final, though it still gets no global element below.
        if (clazz.isFinal())
        {
            nodeComplexType.setAttribute("final", "#all");
        }
        else if (clazz.isAbstract())
        {
            nodeComplexType.setAttribute("abstract", "true");
        }

        IClass parent = clazz.getSuperClass();
        if ((useSchemaExtensions) && (parent != null))
        {
            Element nodeComplexContent = createElement(document, nodeComplexType, "xsd:complexContent");
            nodeComplexType = createElement(document, nodeComplexContent, "xsd:extension");
            nodeComplexType.setAttribute("base",
                                         String.format("%s:%s", getNSPrefix(parent), parent.getName()));
            isExtending = true;
        }
        if (clazz.getComment().length() > 0)
        {
            String clazzComment = clazz.getComment();
            addSchemaDefinitionForClassLevelComment(document, nodeComplexType, clazzComment);
        }

        // Elements are allowed in any order and any number because the choice is unbounded with
        // minOccurs 0; per-property multiplicity sits on nested choices.
        Element nodeElementContainer = createElement(document, nodeComplexType, "xsd:choice");
        nodeElementContainer.setAttribute("minOccurs", "0");
        nodeElementContainer.setAttribute("maxOccurs", "unbounded");

        // The annotations element and the id, idref and iid attributes are added only at the root
        // of a hierarchy; extending types inherit them through the base type.
        if (!isExtending)
        {
            Element refElement = createElement(document, nodeElementContainer, "xsd:element");
            refElement.setAttribute("ref", SchemaGeneratorConstants.IMX_ANNOTATIONS);

            Element idAttribute = createElement(document, nodeComplexType, "xsd:attribute");
            idAttribute.setAttribute("ref", SchemaGeneratorConstants.IMX_ID);

            Element idRefAttribute = createElement(document, nodeComplexType, "xsd:attribute");
            idRefAttribute.setAttribute("ref", "imx:idref");

            Element iidAttribute = createElement(document, nodeComplexType, "xsd:attribute");
            iidAttribute.setAttribute("ref", "imx:iid");
        }

        addSchemaDefinitionsForAllProperties(document, nodeComplexType, nodeElementContainer, clazz);

        // An empty xsd:choice is removed so types with no element content have no empty group.
        if (nodeElementContainer.getChildNodes().getLength() <= 0)
        {
            nodeComplexType.removeChild(nodeElementContainer);
        }
        // Only concrete classes get a global element, so abstract types can be used only through
        // derived elements.
        if (!(clazz.isAbstract()))
        {
            nodeComplexType = createElement(document, root, "xsd:element");
            nodeComplexType.setAttribute("name", clazz.getName());
            nodeComplexType.setAttribute("type",
                                         String.format("%s:%s", getNSPrefix(clazz), clazz.getName()));
        }
    }

    /**
     * Adds schema definition to root corresponding to passed in IClass assuming that this IClass is
     * an Annotation Class
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param annot type for which schema definition is generated
     */
    private void addSchemaDefinitionForIAnnotation(Document document, Element root, IClass annot)
    {
        // Annotation classes never use extension and always get an id attribute and a global
        // element, whatever their superclass or abstractness.
        Element nodeComplexType = createElement(document, root, "xsd:complexType");
        nodeComplexType.setAttribute("name", annot.getName());
        if (annot.getComment().length() > 0)
        {
            String clazzComment = annot.getComment();
            addSchemaDefinitionForClassLevelComment(document, nodeComplexType, clazzComment);
        }

        // The attribute is appended after the choice, as XML Schema content models expect
        // attributes after the particle.
        Element nodeElementContainer = createElement(document, nodeComplexType, "xsd:choice");
        nodeElementContainer.setAttribute("minOccurs", "0");
        nodeElementContainer.setAttribute("maxOccurs", "unbounded");

        Element idAttribute = createElement(document, nodeComplexType, "xsd:attribute");
        idAttribute.setAttribute("ref", SchemaGeneratorConstants.IMX_ID);

        addSchemaDefinitionsForAllProperties(document, nodeComplexType, nodeElementContainer, annot);

        if (nodeElementContainer.getChildNodes().getLength() <= 0)
        {
            nodeComplexType.removeChild(nodeElementContainer);
        }
        nodeComplexType = createElement(document, root, "xsd:element");
        nodeComplexType.setAttribute("name", annot.getName());
        nodeComplexType.setAttribute("type",
                                     String.format("%s:%s", getNSPrefix(annot), annot.getName()));
    }

    /**
     * Adds Package level documentation
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param comment documentation to be persisted
     */
    private void addSchemaDefinitionForPackageLevelComment(Document document, Element root, String comment)
    {
        // The package comment is written as documentation on a global element named "IMX", not on
        // xsd:schema.
        Element nodeComplexType = createElement(document, root, "xsd:element");
        nodeComplexType.setAttribute("name", SchemaGeneratorConstants.SCHEMA_ELEMENT_VAL);
        nodeComplexType = createElement(document, nodeComplexType, "xsd:annotation");
        nodeComplexType = createElement(document, nodeComplexType, "xsd:documentation");
        nodeComplexType.appendChild(document.createTextNode(comment));
    }

    /**
     * Adds class level documentation
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param comment documentation to be persisted
     */
    private void addSchemaDefinitionForClassLevelComment(Document document, Element root, String comment)
    {
        Element nodeComplexType = createElement(document, root, "xsd:annotation");
        nodeComplexType = createElement(document, nodeComplexType, "xsd:documentation");
        nodeComplexType.appendChild(document.createTextNode(comment));
    }

    /**
     * Adds all properties of specified class as either attributes or elements
     * 
     * @param document xml document owning nodeAttributeContainer
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param clazz class for which schema definition is generated
     */
    private void addSchemaDefinitionsForAllProperties(Document document, Element nodeAttributeContainer,
                                                      Element nodeElementContainer, IClass clazz)
    {
        // With extensions, only declared properties are listed since inherited ones come from the
        // base type; without them, every property is flattened into each type.
        List<IProperty> properties = (useSchemaExtensions)
                                                          ? clazz.getDeclaredProperties()
                                                          : clazz.getAllProperties();
        for (IProperty prop : properties)
        {
            // A redefining property with the same name as the one it redefines is skipped, so the
            // name is declared once. A renamed redefinition is emitted as a new property.
            if (prop.isRedefiningProperty() && (prop.getRedefinedProperty() != null))
            {
                if (prop.getName().compareTo(prop.getRedefinedProperty().getName()) == 0)
                {
                    continue;
                }
            }

            if (prop.isCollection())
            {
                addSchemaDefinitionForMultiValuedProperty(document, nodeAttributeContainer,
                                                          nodeElementContainer, prop);
            }
            else
            {
                addSchemaDefinitionForSingleValuedProperty(document, nodeAttributeContainer,
                                                           nodeElementContainer, prop);
            }
        }
    }

    /**
     * Adds schema definition to root corresponding to passed in IEnumeration
     * 
     * @param document xml document to which schema definition is added
     * @param root root node
     * @param iEnum enumeration for which schema definition is generated
     */
    private void addSchemaDefinitionForIEnumeration(Document document, Element root, IEnumeration iEnum)
    {
        Element nodeSimpleType = createElement(document, root, "xsd:simpleType");
        nodeSimpleType.setAttribute("name", iEnum.getName());
        Element nodeRestriction = createElement(document, nodeSimpleType, "xsd:restriction");
        nodeRestriction.setAttribute("base", "xsd:string");

        // Literals become string enumeration facets in declaration order; an enumeration with no
        // literals permits no value.
        for (IEnumerationLiteral literal : iEnum.getLiterals())
        {
            Element nodeLiteral = createElement(document, nodeRestriction, "xsd:enumeration");
            nodeLiteral.setAttribute("value", literal.getName());
        }
    }

    /**
     * Returns the fully qualified XML type corresponding to the specified type, with namespace
     * prefix
     * 
     * @param type who's fully qualified name needs to be returned
     * @return xml type corresponding to the internal type
     */
    private String getXMIType(IType type)
    {
        String xmitype;
        // Classes and enums are qualified with their package prefix, which also registers that
        // namespace for import.
        if (type.isClass() || type.isEnum())
        {
            xmitype = getNSPrefix(type) + ':' + type.getName();
        }
        else
        {
            xmitype = getXMIPrimitiveType(type);
        }

        return xmitype;
    }

    /**
     * <p>
     * Returns a {@link String} value of the specified primitive {@link IType} type as an xmi type.
     * </p>
     * 
     * @param primitive <code>ICoreDatatype</code> value
     * @return {@link String} representation of the value of primitive as an xmi type.
     */
    private String getXMIPrimitiveType(IType primitive)
    {
        String xmitype;
        // Blobs and dates have no specific mapping and are written as plain strings.
        if (primitive == ICoreDatatypes.I_BLOB
            || primitive == ICoreDatatypes.I_DATE)
        {
            xmitype = "xsd:string";
        }
        else if (primitive == ICoreDatatypes.I_BOOLEAN)
        {
            xmitype = "xsd:boolean";
        }
        else if (primitive == ICoreDatatypes.I_BYTE)
        {
            xmitype = "xsd:byte";
        }
        else if (primitive == ICoreDatatypes.I_CHARACTER)
        {
            // char has no built-in XML Schema type, so the IMX schema's type is used.
            xmitype = "imx:char";
        }
        else if (primitive == ICoreDatatypes.I_DOUBLE)
        {
            xmitype = "xsd:double";
        }
        else if (primitive == ICoreDatatypes.I_FLOAT)
        {
            xmitype = "xsd:float";
        }
        else if (primitive == ICoreDatatypes.I_INTEGER)
        {
            xmitype = "xsd:int";
        }
        else if (primitive == ICoreDatatypes.I_LONG)
        {
            xmitype = "xsd:long";
        }
        else if (primitive == ICoreDatatypes.I_SHORT)
        {
            xmitype = "xsd:short";
        }
        else if (primitive == ICoreDatatypes.I_STRING)
        {
            xmitype = "xsd:string";
        }
        else if (primitive == ICoreDatatypes.I_IDENTITY)
        {
            xmitype = "xsd:string";
        }
        else
        {
            // Any type not listed, including custom primitives, stops generation with an
            // InternalException.
            throw new InternalException(null, CoreMsg.INTERNAL_EXCEPTION_message, new Object[] { "Invalid primitive" });
        }
        return xmitype;
    }

    /**
     * Creates an element of name parameter in document and appends it as a child of parent
     * 
     * @param document xml document to which schema definition is added
     * @param parent parent element
     * @param name of the element to be added
     * @return new child element
     */
    private Element createElement(Document document, Element parent, String name)
    {
        Element elem = document.createElement(name);
        parent.appendChild(elem);
        return elem;
    }

    private void addMinOccursAttribute(Element node, String value)
    {
        if (enforceMinimumMultiplicity)
        {
            node.setAttribute("minOccurs", value);
        }
    }

    private void addMaxOccursAttribute(Element node, String value)
    {
        if (enforceMaximumMultiplicity)
        {
            // -1 stands for an unlimited multiplicity
            if (value.endsWith(Integer.toString(-1)))
            {
                value = "unbounded";
            }
            node.setAttribute("maxOccurs", value);
        }
    }

    /**
     * adds string array definition corresponding to multi valued property as an attribute of 'node'
     * 
     * @param document xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param prop property for which schema definition is generated
     */
    private void addSchemaDefinitionForMultiValuedPrimitiveProperty(Document document, Element nodeAttributeContainer,
                                                                    Element nodeElementContainer, IProperty prop)
    {
        // check if the primitive type needs to be a attribute/element
        // and how is the elementName
        Map<String, Object> annotValueMap = null;

        if ((annotValueMap != null) && annotValueMap.containsKey("asElement")
            && ((Boolean) annotValueMap.get("asElement")).booleanValue())
        {
            Element nodeCollectionElement = createElement(document, nodeElementContainer, "xsd:element");
            if (annotValueMap.containsKey("elementName")
                && ((String) annotValueMap.get("elementName")).length() > 0)
            {
                nodeCollectionElement.setAttribute("name", ((String) annotValueMap.get("elementName")).toString());

            }
            else
            {
                nodeCollectionElement.setAttribute("name", prop.getName());
            }
            nodeCollectionElement.setAttribute("minOccurs", "0");

            Element nodeComplexType = createElement(document, nodeCollectionElement, "xsd:complexType");
            Element nodeChoice = createElement(document, nodeComplexType, "xsd:choice");
            addMinOccursAttribute(nodeChoice, Integer.toString(prop.getMinOccurs()));
            addMaxOccursAttribute(nodeChoice, Integer.toString(prop.getMaxOccurs()));
            Element attr = createElement(document, nodeChoice, "xsd:element");

            attr.setAttribute("name", prop.getName());

            String nativeType = getXMIType(prop.getType());
            if (nativeType == null)
            {
                nativeType = "xsd:string";
            }

            if (includeNils)
            {
                attr.setAttribute("nillable", prop.isMandatory() ? "false" : "true");
            }
            // Identity comparison works only because getXMIPrimitiveType returns these exact
            // literals. Strings and chars get an anonymous restricted type with whiteSpace
            // preserve instead of a type attribute, so values keep their spaces.
            if ((nativeType == "xsd:string") || (nativeType == "imx:char"))
            {
                addWhiteSpaceRestriction(document, attr, nativeType);
            }
            else
            {
                attr.setAttribute("type", nativeType);
            }
        }
        else
        {
            Element attr = createElement(document, nodeAttributeContainer, "xsd:attribute");

            attr.setAttribute("name", prop.getName());
            if (includeNils)
            {
                attr.setAttribute("nillable", prop.isMandatory() ? "false" : "true");
            }
            Element nodeSimpleType = createElement(document, attr, "xsd:simpleType");
            Element nodeList = createElement(document, nodeSimpleType, "xsd:list");
            // A list attribute holds space-separated values, so string items containing spaces
            // cannot be represented this way.
            nodeList.setAttribute("itemType", getXMIType(prop.getType()));
        }
    }

    /**
     * Adds string array definition corresponding to multi valued enum property as an attribute of
     * 'node'
     * 
     * @param document xml document to which schema definition is added
     * @param node node that would hold all attributes of the class
     * @param prop property for which schema definition is generated
     */
    private void addSchemaDefinitionForMultiValuedEnumProperty(Document document, Element node, IProperty prop)
    {
        Element attr = createElement(document, node, "xsd:attribute");

        attr.setAttribute("name", prop.getName());
        Element nodeSimpleType = createElement(document, attr, "xsd:simpleType");
        Element nodeList = createElement(document, nodeSimpleType, "xsd:list");
        nodeList.setAttribute("itemType",
                              getNSPrefix(prop.getType()) + ':' + prop.getType().getName());
    }

    /**
     * Adds xsd:element definition corresponding to multi valued reference property to the passed in
     * node
     * 
     * @param document xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param prop property for which schema definition is generated
     */
    private void addSchemaDefinitionForMultiValuedReferenceProperty(Document document,
                                                                    Element nodeAttributeContainer,
                                                                    Element nodeElementContainer,
                                                                    IProperty prop)
    {
        final IClass propertyClazz = (IClass) prop.getType();

        // References to the generic IObject type that are neither containment nor aggregation are
        // stored as ID references, because no concrete element type exists for them.
        if (isGeneric(propertyClazz) && !prop.isAggregation() && !prop.isContainment())
        {
            addSchemaDefinitionForGenericReferenceProperty(document,
                                                           nodeAttributeContainer,
                                                           nodeElementContainer,
                                                           prop);
            return;
        }

        // Plain references are written as an imx:idrefs attribute listing target ids; containment
        // and aggregation nest the targets as child elements.
        if (!(prop.isContainment()) && !(prop.isAggregation()))
        {
            Element attr = createElement(document, nodeAttributeContainer, "xsd:attribute");

            attr.setAttribute("name", prop.getName());
            attr.setAttribute("type", "imx:idrefs");
        }
        else
        {
            Element attr = createElement(document, nodeElementContainer, "xsd:element");

            attr.setAttribute("name", prop.getName());
            Element nodeComplexType = createElement(document, attr, "xsd:complexType");

            Element nodeChoice = createElement(document, nodeComplexType, "xsd:choice");
            // Multiplicity goes on the inner choice wrapping the referenced elements, not on the
            // property element, which the outer unbounded choice already allows.
            addMinOccursAttribute(nodeChoice, Integer.toString(prop.getMinOccurs()));
            addMaxOccursAttribute(nodeChoice, Integer.toString(prop.getMaxOccurs()));

            Element firstSubElement = createElement(document, nodeChoice, "xsd:element");

            // Each nested child is named after the referenced type, not the property.
            firstSubElement.setAttribute("name", prop.getType().getName());

            if (isGeneric(propertyClazz))
            {
                // A contained IObject accepts any content, since no specific type can be named.
                firstSubElement.setAttribute("type", "xsd:anyType");
            }
            else
            {
                firstSubElement.setAttribute("type",
                                             getNSPrefix(prop.getType()) + ':' + prop.getType().getName());
            }
        }
    }

    /**
     * Adds schema definition for a collection property depending on its type
     * 
     * @param document xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param multiValuedProp property for which schema definition is generated
     */
    private void addSchemaDefinitionForMultiValuedProperty(Document document, Element nodeAttributeContainer,
                                                           Element nodeElementContainer, IProperty multiValuedProp)
    {
        if (multiValuedProp.isPrimitive())
        {
            addSchemaDefinitionForMultiValuedPrimitiveProperty(document, nodeAttributeContainer,
                                                               nodeElementContainer, multiValuedProp);
        }
        else if (multiValuedProp.getType().isEnum())
        {
            addSchemaDefinitionForMultiValuedEnumProperty(document, nodeAttributeContainer, multiValuedProp);
        }
        else if (multiValuedProp.getType().isClass())
        {
            addSchemaDefinitionForMultiValuedReferenceProperty(document, nodeAttributeContainer,
                                                               nodeElementContainer, multiValuedProp);
        }
        else
        {
            // Property types that are neither primitive, enum nor class are skipped silently when
            // assertions are disabled.
            assert (false);
        }
    }

    /**
     * adds the single valued primitive property to the xml under generation
     * 
     * @param doc xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param prop property for which schema definition is generated
     */
    private void addSchemaDefinitionForSingleValuedPrimitiveProperty(Document doc,
                                                                     Element nodeAttributeContainer,
                                                                     Element nodeElementContainer,
                                                                     IProperty prop)
    {
        // check if the primitive type needs to be a attribute/element
        // and how is the elementName
        Map<String, Object> annotValueMap = null;
        if ((annotValueMap != null) && annotValueMap.containsKey("asElement")
            && ((Boolean) annotValueMap.get("asElement")).booleanValue())
        {
            Element attr = createElement(doc, nodeElementContainer, "xsd:element");
            if (annotValueMap.containsKey("elementName")
                && ((String) annotValueMap.get("elementName")).length() > 0)
            {
                attr.setAttribute("name", ((String) annotValueMap.get("elementName")).toString());

            }
            else
            {
                attr.setAttribute("name", prop.getName());
            }

            String nativeType = getXMIType(prop.getType());
            if (nativeType == null)
            {
                nativeType = "xsd:string";
            }
            if ((nativeType == "xsd:string") || (nativeType == "imx:char"))
            {
                addWhiteSpaceRestriction(doc, attr, nativeType);
            }
            else
            {
                attr.setAttribute("type", nativeType);
            }
        }
        else
        {
            Element attr = createElement(doc, nodeAttributeContainer, "xsd:attribute");
            attr.setAttribute("name", prop.getName());

            String nativeType = getXMIType(prop.getType());
            if (nativeType == null)
            {
                nativeType = "xsd:string";
            }

            if ((nativeType == "xsd:string") || (nativeType == "imx:char"))
            {
                addWhiteSpaceRestriction(doc, attr, nativeType);
            }
            else
            {
                attr.setAttribute("type", nativeType);
            }
        }
    }

    /**
     * simply adds the enumProperty to the node as a base
     * 
     * @param doc xml document to which schema definition is added
     * @param node node that would hold all attributes of the class
     * @param prop property for which schema definition is generated
     */
    private void addSchemaDefinitionForSingleValuedEnumProperty(Document doc, Element node, IProperty prop)
    {
        Element attr = createElement(doc, node, "xsd:attribute");

        attr.setAttribute("name", prop.getName());
        attr.setAttribute("type",
                          getNSPrefix(prop.getType()) + ':' + prop.getType().getName());
    }

    /**
     * Adds reference generalized on IObject
     * 
     * @param document xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param prop Generalized property for which schema definition is generated
     */
    private void addSchemaDefinitionForGenericReferenceProperty(Document document,
                                                                Element nodeAttributeContainer,
                                                                Element nodeElementContainer,
                                                                IProperty prop)
    {
        // Generic references always go to the attribute container: idrefs for collections, a
        // single idref otherwise.
        if (prop.isCollection())
        {
            final IType type = prop.getType();
            assert (type != null);
            assert (type.isClass());

            Element attr = createElement(document, nodeAttributeContainer, "xsd:attribute");
            attr.setAttribute("name", prop.getName());
            attr.setAttribute("type", "imx:idrefs");
        }
        else
        {
            final IType type = prop.getType();
            assert (type != null);
            assert (type.isClass());

            Element attr = createElement(document, nodeAttributeContainer, "xsd:attribute");
            attr.setAttribute("name", prop.getName());
            attr.setAttribute("type", "imx:idref");
        }
    }

    /**
     * Adds the single valued reference property definition to the xml under construction
     * 
     * @param document xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param prop property for which schema definition is generated
     */
    private void addSchemaDefinitionForSingleValuedReferenceProperty(Document document,
                                                                     Element nodeAttributeContainer,
                                                                     Element nodeElementContainer,
                                                                     IProperty prop)
    {
        final IClass propertyClazz = (IClass) prop.getType();

        if (isGeneric(propertyClazz) && !prop.isAggregation() && !prop.isContainment())
        {
            addSchemaDefinitionForGenericReferenceProperty(document,
                                                           nodeAttributeContainer,
                                                           nodeElementContainer,
                                                           prop);
            return;
        }

        if (!(prop.isContainment()) && !(prop.isAggregation()))
        {
            Element attr = createElement(document, nodeAttributeContainer, "xsd:attribute");
            // Substitute properties show '$' as '.' in the attribute name, e.g. "a$b" becomes
            // "a.b".
            if (prop.isSubstitute())
            {
                attr.setAttribute("name", prop.getName().replace('$', '.'));
            }
            else
            {
                attr.setAttribute("name", prop.getName());
            }
            attr.setAttribute("type", "imx:idref");
        }
        else
        {
            Element nodeElement = createElement(document, nodeElementContainer, "xsd:element");
            nodeElement.setAttribute("name", prop.getName());
            if (isGeneric(propertyClazz))
            {
                nodeElement.setAttribute("type", "xsd:anyType");
            }
            else
            {
                nodeElement.setAttribute("type",
                                         getNSPrefix(prop.getType()) + ':' + prop.getType().getName());
            }
        }
    }

    /**
     * Adds schema definition corresponding to single valued property depending on its type
     * 
     * @param doc xml document to which schema definition is added
     * @param nodeAttributeContainer node that would hold all attributes of the class
     * @param nodeElementContainer node that would hold all elements of the class
     * @param singleValuedProp property for which schema definition is generated
     */
    private void addSchemaDefinitionForSingleValuedProperty(Document doc,
                                                            Element nodeAttributeContainer,
                                                            Element nodeElementContainer,
                                                            IProperty singleValuedProp)
    {
        if (singleValuedProp.isPrimitive())
        {
            addSchemaDefinitionForSingleValuedPrimitiveProperty(doc, nodeAttributeContainer,
                                                                nodeElementContainer, singleValuedProp);
        }
        else if (singleValuedProp.getType().isEnum())
        {
            addSchemaDefinitionForSingleValuedEnumProperty(doc, nodeAttributeContainer,
                                                           singleValuedProp);
        }
        else if (singleValuedProp.getType().isClass())
        {
            addSchemaDefinitionForSingleValuedReferenceProperty(doc, nodeAttributeContainer,
                                                                nodeElementContainer, singleValuedProp);
        }
        else
        {
            assert (false);
        }
    }

    /**
     * Return <code>true</code> if the specified {@link IClass} is a generic class and
     * <code>false</code> otherwise.
     * 
     * @param clazz the {@link IClass} to evaluate.
     * @return <code>true</code> if the specified {@link IClass} is a generic class and
     *         <code>false</code> otherwise.
     */
    private boolean isGeneric(IClass clazz)
    {
        // The generic type is identified only by its exact qualified name.
        if (clazz.getQualifiedName().equals("com.valmeto.imf.icore.IObject"))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the namespace prefix for the package containing the type, registering a new prefix
     * for the package's URI when needed
     * 
     * @param pack type whose package prefix is needed
     * @return namespace prefix corresponding to the package of 'pack'
     */
    private String getNSPrefix(IType pack)
    {
        // The prefix starts as the package's simple name. Each call records prefix to URI in
        // nsPrefix2URI, which generateXSD later turns into xmlns declarations and xsd:import
        // elements, so this must run for every type referenced before that loop.
        final IPackage nsPack = pack.getPackage();
        String nsPrefix = nsPack.getName();
        final String uri = getURIForPackage(nsPack);
        int seed = 0;
        String origPrefix = nsPrefix;

        // "xsd" and "imx" are already bound on the root element, so a package with either name
        // (any case) starts at suffix 1, e.g. "xsd1".
        if ((nsPrefix.equalsIgnoreCase("xsd")) || (nsPrefix.equalsIgnoreCase("imx")))
        {
            nsPrefix = origPrefix + ++seed;
        }

        // Same simple name but a different URI (another package or another major version) gets the
        // next free numeric suffix: "core", "core1", "core2"... URIs compare case-insensitively
        // here.
        while ((nsPrefix2URI.containsKey(nsPrefix))
            && (!nsPrefix2URI.get(nsPrefix).equalsIgnoreCase(uri)))
        {
            nsPrefix = origPrefix + ++seed;
        }
        // A prefix already mapped to this URI is reused rather than stored again, so each package
        // is imported once.
        if (!nsPrefix2URI.containsKey(nsPrefix))
        {
            nsPrefix2URI.put(nsPrefix, uri);
        }

        return nsPrefix;
    }

    /**
     * Return the URI for the passed in package, built from its qualified name and major version.
     * 
     * @param pack Package whose namespace we would like to query.
     * @return URI for the passed in package.
     */
    private String getURIForPackage(IPackage pack)
    {
        String packMajVersion = pack.getVersion();
        int firstIndexOfSeparator = packMajVersion.indexOf(".");
        if (firstIndexOfSeparator != -1)
        {
            String versionQualifiers[] = packMajVersion.split("\\.");
            // Only exactly four dot-separated parts switch to the second part; "1.2.3" and
            // "1.2.3.4.5" both use the first part.
            if (versionQualifiers.length == 4)
            {
                packMajVersion = packMajVersion.substring(firstIndexOfSeparator + 1,
                                                          packMajVersion.indexOf(".",
                                                                                 firstIndexOfSeparator + 1));
            }
            else
            {
                packMajVersion = packMajVersion.substring(0, firstIndexOfSeparator);
            }
        }
        else
        {
            packMajVersion = SchemaGeneratorConstants.DEFAULT_MAJOR_VERSION;
        }
        String uri = "http://" + pack.getQualifiedName();
        uri = uri + '/' + packMajVersion;

        return uri;
    }

    /**
     * This method returns the schemalocation corresponding to the namespace.
     * 
     * @param uri of the namespace for which schemalocation has to be generated.
     * @return schemalocation corresponding to the namespace passed in.
     */
    private String getPackageFullyQualifiedName(String uri)
    {
        String namespace = uri.substring(SchemaGeneratorConstants.HTTP_PREFIX_LENGTH, uri.lastIndexOf('/'));

        return namespace;
    }

    /**
     * Add a white space restriction to the passed in node.
     * 
     * @param document xml document to which schema definition is added
     * @param parentNode parent node for the element being added
     * @param xmlType xml type of the base restriction
     */
    private void addWhiteSpaceRestriction(Document document, Element parentNode, String xmlType)
    {
        Element simpleTypeElement = createElement(document, parentNode, "xsd:simpleType");
        Element restrictionElement = createElement(document, simpleTypeElement, "xsd:restriction");
        restrictionElement.setAttribute("base", xmlType);
        Element whiteSpaceRestrictionElement = createElement(document, restrictionElement,
                                                             "xsd:whiteSpace");
        whiteSpaceRestrictionElement.setAttribute("value", "preserve");
    }

    /********************************************************************************************
     * Deprecated methods.
     ********************************************************************************************/

    /**
     * @deprecated use {@link #generateXSD(IPackage, File)}.
     * @param pack
     * @param folder
     * @throws XMIException
     * @throws IOException
     */
    @Deprecated
    public static void generateSchema(IPackage pack, String folder) throws XMIException, IOException
    {
        SchemaGenerator gen = new SchemaGenerator();
        gen.generateXSD(pack, new File(folder));
    }

    /**
     * @deprecated use {@link #generateXSD(IPackage)}.
     */
    @Deprecated
    public Document generateSchema(IPackage inputPackage) throws ParserConfigurationException
    {
        return generateXSD(inputPackage);
    }

    /**
     * Writes the document to the passed in stream.
     * 
     * @param doc document to write out
     * @param out stream to write the document to
     * @throws TransformerException if an error occurs during transformation
     * @throws IOException if an I/O error occurs
     * @throws XMIException generic exception
     */
    private void writeDocument(Document doc, OutputStream out) throws TransformerException,
                                                              IOException,
                                                              XMIException
    {
        Transformer transformer = createNewTransformer();
        // INDENT is already set by createNewTransformer; setting it again has no further effect.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");

        DOMSource source = new DOMSource(doc);
        StreamResult result = new StreamResult(out);
        transformer.transform(source, result);
        // The stream is flushed but not closed; the caller owns it.
        out.flush();
    }

}
