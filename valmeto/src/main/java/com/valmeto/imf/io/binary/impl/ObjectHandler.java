package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.exception.IClassNotFoundException;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;
import com.valmeto.imf.io.Serializer;
import com.valmeto.imf.io.impl.InvalidDataException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p> Provides support for serializing IMF objects to the stream and reading
 * them back. When writing, sub-objects that need to be drilled into are
 * registered in an internal stack. Once the current invocation is complete,
 * the invoker checks the internal stack to see if there are any sub-objects
 * that need to be drilled into. If there are objects in the stack, the invoker
 * pops them one by one and hands them over to the appropriate method.
 */
public class ObjectHandler {

    //Stream writer instance.
    private StreamWriter writer = null;

    //Stream reader instance.
    private StreamReader reader = null;

    //Class descriptor handler.
    private ClassDescriptorHandler classDescHandler = null;

    //Handle manager.
    private HandleManager handleManager = new HandleManager();

    //Serialization options.
    int bitOptions = 0;

    //Class level logger.
    private final Logger LOGGER = Logger.getLogger(ObjectHandler.class.getName());

    //Stack to keep track of referenced objects to be written to the stream.
    private Stack<Object> writerStack = null;

    //Logger level.
    private Level logLevel = null;

    //Default start at index.
    private static final int DEFAULT_INDEX = 0;

    /**
     * Constructor. This instance will be used only to write data to the stream.
     *
     * @param writer Instance of the writer class.
     */
    public ObjectHandler(StreamWriter writer) {
        writerStack = new Stack<>();
        this.writer = writer;
        classDescHandler = new ClassDescriptorHandler(this.writer, handleManager);
        cacheLoggerLevel();
    }

    /**
     * Constructor. This instance will be used only to read from the stream.
     *
     * @param reader Instance of the reader class.
     */
    public ObjectHandler(StreamReader reader) {
        this.reader = reader;
        classDescHandler = new ClassDescriptorHandler(this.reader, handleManager);
        cacheLoggerLevel();
    }

    /**
     * Serializes the specified IMF object.
     *
     * @param object IMF object to write.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeModeledObject(Object object) throws IOException {
        // Dispatches one popped stack entry that is not a WriterStateInfo. Either a back-reference
        // or a full object is written. A full object's reference properties are pushed onto
        // writerStack, not written here, so this method never recurses into sub-objects.
        IObjectInternal iObject = (IObjectInternal) object;

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE,
                    "Beginning to write a non-null object of type: " + iObject.iGetIClass().getName());
        }

        // A handle of -1 means this writer has not yet assigned a handle to the object. Only
        // objects that went through writeObjectHandle are found here, so value-class instances are
        // written in full every time they occur.
        int handle = handleManager.lookup(iObject);
        if (handle != -1) {
            //handle != -1 means that the object is already present in the stream.
            writeObjectReference(iObject, handle);
        } else {
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "The object is not already present in the stream. Writing the complete object.");
            }

            // TC_OBJECT is written before every full object, whether proxy, seeded or concrete.
            // The reader consumes it in readReferencePropValue before it calls readModeledObject,
            // which then reads the next marker.
            writeMarker(TerminalConstants.TC_OBJECT);

            if (iObject.iIsProxy()) { //Object is a proxy object.  
                boolean isProxyResolved = false;
                IMFRuntime.IProxyResolver proxyResolver = null;
                // Bit 2 of bitOptions asks for proxies to be resolved. If no resolver is
                // registered, or resolveProxy returns false, the object is still written as a
                // proxy.
                if ((bitOptions & 2) != 0) {
                    proxyResolver = IMFRuntime.getInstance().getProxyResolver();
                    if (proxyResolver != null) {
                        if (proxyResolver.resolveProxy(iObject)) {
                            // A resolved proxy is written as a concrete object, with a class
                            // descriptor and full data, not as a proxy record.
                            writeConcreteObject(iObject);
                            isProxyResolved = true;
                        }
                    }
                }

                if (!isProxyResolved) {
                    writeProxyObject(iObject);
                }
            } else if (iObject.iGetIClass().isSeeded()) { //Object is a seeded object.
                // A seeded object is written as a handle plus its identity string only. Its class
                // descriptor, annotations and data are never written.
                writeSeededObject(iObject);
            } else { //Object is neither seeded nor proxy.
                writeConcreteObject(iObject);
            }

        }
        LOGGER.log(Level.FINE, "Completed writing a non-null object.");
    }

    /**
     * Serializes the specified object.
     *
     * @param object Object to be serialized.
     * @param bitOptions Serialization options.
     * @throws IOException Throws an exception in case of failure.
     */
    public void writeModeledObject(Object object, int bitOptions) throws IOException {
        // Public entry point for writing. The object graph is walked with an explicit stack
        // instead of recursion, so deep reference chains do not grow the Java call stack.
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Bit options used for object serialization: " + bitOptions);
        }
        // The options are kept in a field because the private write methods read them during the
        // whole walk. They stay set until the next call overwrites them.
        this.bitOptions = bitOptions;

        writerStack.push(object);

        Object headObject = null;
        IObjectInternal modeledObj = null;
        // Each pop is either an object to write or a WriterStateInfo that resumes a suspended
        // parent. Because the stack is LIFO, a referenced object is fully written before its
        // parent continues. For example, properties [a, ref b, c] push resume(index 2) and then b.
        // Popping b writes b, then popping the resume entry writes c.
        while (!writerStack.isEmpty()) {
            headObject = writerStack.pop();
            if (headObject instanceof WriterStateInfo) {
                modeledObj = ((WriterStateInfo) headObject).modeledObj;
                // The resume entry continues at iPropertyIndex, which is already one past the
                // reference property. The property is therefore not written twice.
                writeObjectData(modeledObj, ((WriterStateInfo) headObject).iPropertyIndex);
            } else {
                writeModeledObject(headObject);
            }
        }
    }

    /**
     * Used for writing a reference to an IMF object to the stream. This method
     * will be invoked if the object is already present in the stream.
     *
     * @param iObject IMF object to be referenced to the stream.
     * @param handle Handle of the object.
     * @throws IOException Throws an exception in case of failures.
     */
    private void writeObjectReference(IObjectInternal iObject, int handle) throws IOException {
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Object already present in the stream. Writing a reference to it.");
        }
        // The reference marker and handle are all that is written. The reader maps the handle back
        // to the object it already built, in readModeledObjectReference.
        writeMarker(TerminalConstants.TC_OBJ_REFERENCE);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing handle for the object. Handle: " + handle + ".");
        }

        if (writer.isTextLoggingEnabled()) {
            SerializationUtils.writeObjectHandleWithTextDump(handle, writer);
        } else {
            SerializationUtils.writeHandleWithoutTextDump(handle, writer);
        }
    }

    /**
     * Serializes the specified IMF object.
     *
     * @param iObject IMF object to serialize.
     * @throws IOException Throws an exception in case of failures.
     */
    private void writeConcreteObject(IObjectInternal iObject) throws IOException {
        // Writes a full object in this order: class descriptor, handle section, identity section,
        // annotation section, property data. readConcreteObject reads the same sections in the
        // same order after the descriptor.
        LOGGER.log(Level.FINE, "Writing a concrete object to the stream.");
        //Write the class descriptor.
        classDescHandler.writeClassDescriptor(iObject);
        // should not write the handle if it is a Value Object.
        if (needsHandle(iObject)) {
            // A non-value object gets this marker followed by its handle. The reader treats any
            // marker other than TC_NOT_SPECIFIED as "a handle follows".
            writeMarker((byte) 53);
            writeObjectHandle(iObject);
        } else {
            writeMarker(TerminalConstants.TC_NOT_SPECIFIED);
        }

        writeObjectIdentity(iObject);

        // With SKIP_ANNOTATIONS set, this single marker replaces both annotation markers.
        // readAndSetAnnotations returns as soon as it sees it.
        if ((Serializer.SKIP_ANNOTATIONS & bitOptions) != 0) {
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "SKIP_ANNOTATIONS option has been provided. Skipping all annotataions.");
            }
            writeMarker((byte) 33);
        } else {
            writeAnnotations(iObject);
        }

        // Data for a new object always starts at the first property. A nonzero index is used only
        // when a suspended write is resumed from the stack.
        writeObjectData(iObject, DEFAULT_INDEX);
    }

    /**
     * Assigns and writes the handle for the specified object. This method will
     * be invoked only if the object is not a Value class Object and is not
     * present in the stream.
     *
     * @param object Object for which a handle is to be assigned.
     * @throws IOException throws an exception in case of failures.
     */
    private void writeObjectHandle(Object object) throws IOException {
        // Assigns a new handle. It must be called at most once per object per stream, and only
        // after lookup has returned -1. Otherwise the object would have two handles.
        int handle = handleManager.assign(object);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing handle for the object. Handle: " + handle + ".");
        }

        if (writer.isTextLoggingEnabled()) {
            SerializationUtils.writeObjectHandleWithTextDump(handle, writer);
        } else {
            SerializationUtils.writeHandleWithoutTextDump(handle, writer);
        }
    }

    /**
     * Writes the IMF identity (if any) corresponding to the specified object.
     *
     * @param iObject IMF object which identity is to be written
     * @throws IOException throws an exception in case of failure.
     */
    private void writeObjectIdentity(IObjectInternal iObject) throws IOException {
        // Writes exactly one identity section: the identity string, the internal id, or
        // TC_NOT_SPECIFIED. The reader expects one of these three forms.
        IClass iClass = iObject.iGetIClass();
        assert (iClass != null);
        // An identifiable class never falls back to the internal id. If its identity is null,
        // TC_NOT_SPECIFIED is written.
        if (iClass.isIdentifiableClass()) {
            IIdentity identity = iObject.iGetIdentity();
            if (identity != null) {
                String identityString = IMFRuntime.getInstance().identityToString(identity);

                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Writing the identity of the object."
                            + "Identity: " + identityString);
                }

                writeMarker(TerminalConstants.TC_IDENTITY);
                writer.writeString(identityString);
                return;
            }
        } else if (iClass.isInternallyReferable()) {
            long internalID = iObject.iGetInternalId();
            // An internal id of 0 counts as unset and is written as TC_NOT_SPECIFIED.
            if (internalID != 0) {
                LOGGER.log(Level.FINE, "Writing the internal identity of the object."
                        + "Internal Identity: " + internalID);
                // This marker precedes an 8-byte long. readAndSetObjectIdentity checks for the
                // same value before it reads the long.
                writeMarker((byte) 54);
                writer.writeLong(internalID);
                return;
            }
        }
        LOGGER.log(Level.FINE, "The object does not have an identity.");
        writeMarker(TerminalConstants.TC_NOT_SPECIFIED);
    }

    /**
     * Serializes models and generic annotations associated with the specified
     * IMF object.
     *
     * @param iObject iObject IMF object for annotationswhich need to be
     * serialized.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeAnnotations(IObjectInternal iObject) throws IOException {
        // Always writes two markers: the modeled-annotation slot and then the generic-annotation
        // slot. The reader reads both markers unless the skip marker comes first.
        IObjectInfo objectInfo = iObject.iGetIObjectInfo();
        LOGGER.log(Level.FINE, "Writing annotations associated with the object.");

        // Placeholder for modeled annotations, which are no longer supported.
        LOGGER.log(Level.FINE, "Writing placeholder marker for de-suppoted object annotations.");
        // The modeled-annotation slot is always written as TC_NOT_SPECIFIED. The reader still
        // accepts TC_ANNOTATIONS here, for streams that contain modeled annotations.
        writeMarker(TerminalConstants.TC_NOT_SPECIFIED);

        // Generic annotations.
        List<String> allNamespaces = objectInfo.getAllAnnotationNamespaces();
        // An empty namespace list writes TC_NOT_SPECIFIED instead of a zero count.
        if (allNamespaces.size() == 0) {
            LOGGER.log(Level.FINE, "No generic annotations associated with the object.");
            writeMarker(TerminalConstants.TC_NOT_SPECIFIED);
        } else {
            writeGenericAnnotations(allNamespaces, objectInfo);
        }
    }

    /**
     * Serializes the generic annotations associated with the object.
     *
     * @param allNamespaces Annotations namespaces.
     * @param objectInfo Object metadata holder instance.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeGenericAnnotations(List<String> allNamespaces, IObjectInfo objectInfo) throws IOException {
        // Layout: TC_GENERIC_ANNOTATIONS, the namespace count, then for each namespace
        // TC_NAMESPACE, the name, the pair count, and key/value string pairs.
        // readAndSetGenericAnnotations and readAndIgnoreGenericAnnotations read exactly this
        // layout.
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing generic annotations. Namespace count: " + allNamespaces.size() + ".");
        }
        writeMarker(TerminalConstants.TC_GENERIC_ANNOTATIONS);

        writer.writeLengthInfo(allNamespaces.size());
        for (String namespace : allNamespaces) {
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Writing annotations under the namespace '" + namespace + "'.");
            }
            writeMarker(TerminalConstants.TC_NAMESPACE);
            writer.writeString(namespace);

            Map<String, String> annotations = objectInfo.getAnnotations(namespace);
            // The pair count must match the number of pairs written by the loop below. The reader
            // reads exactly that many key/value strings.
            writer.writeLengthInfo(annotations.size());
            for (String key : annotations.keySet()) {
                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Writing the following key-value pair."
                            + " Key: [" + key + "] Value: [" + annotations.get(key) + "].");
                }
                writer.writeString(key);
                writer.writeString(annotations.get(key));
            }
        }
    }

    /**
     * Serializes the data of the object.
     *
     * @param iObject Object whose data is to be serialzied.
     * @param index Index from which object is to be treated.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeObjectData(IObjectInternal iObject, int index) throws IOException {
        // Writes one entry per property of getAllProperties(true), starting at index. On the read
        // side, readObjectData walks the class descriptor's property list in the same order and
        // expects one entry for each property.
        LOGGER.log(Level.FINE, "Writing object data.");
        IClass iClass = iObject.iGetIClass();
        assert (iClass != null);

        List<IProperty> allProperties = iClass.getAllProperties(true);

        IProperty iProp = null;
        boolean continueLoop = false;

        // This loop stops early at the first reference-valued property. The rest of the properties
        // are written when the WriterStateInfo pushed for this object is popped again.
        for (int propIndex = index; propIndex < allProperties.size(); propIndex++) {
            iProp = allProperties.get(propIndex);
            if (needSerialization(iObject, iProp)) {
                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Writing data for property: " + iProp.getName());
                }
                writePropertyTypeMarker(iProp);
                // A false result means references were pushed onto writerStack. Returning at once
                // lets them be written before the remaining properties, which keeps the byte order
                // the recursive reader expects.
                continueLoop = writePropertyValue(iProp, iObject, propIndex);
                if (!continueLoop) {
                    return;
                }
            } else {
                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Property '" + iProp.getName() + "' "
                            + "need not be serialized");
                }
                // A skipped property still writes this marker, so the reader stays aligned with
                // the descriptor. readObjectData skips a property whose marker has this value.
                writeMarker((byte) 27);
            }
        }
    }

    /**
     * Serailizes a marker indicating the type of property.
     *
     * @param iProperty Property whose type marker is to be written.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writePropertyTypeMarker(IProperty iProperty) throws IOException {
        // The type marker chosen here decides how the reader decodes the value that follows,
        // through getPropertyType and readPrimitivePropValue. Both sides must use the same marker
        // for each kind of property.
        if (iProperty.isCollection()) {
            if (iProperty.isPrimitive()) {
                writeMarker(TerminalConstants.TC_PRIM_COLLECTION);
            } else if (iProperty.isEnum()) {
                writeMarker(TerminalConstants.TC_ENUM_COLLECTION);
            } else {
                writeMarker(TerminalConstants.TC_UDC_COLLECTION);
            }
        } else {
            if (iProperty.isPrimitive()) {
                writePrimitivePropTypeMarker(iProperty);
            } else if (iProperty.isEnum()) {
                writeMarker(TerminalConstants.TC_ENUM);
            } else {
                writeMarker(TerminalConstants.TC_UDC);
            }
        }
    }

    /**
     * Writes the marker indicating the type of the primitive property.
     *
     * @param iProperty Property whose type marker is to be written.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writePrimitivePropTypeMarker(IProperty iProperty) throws IOException {
        // Types are compared by identity against the ICoreDatatypes constants. A primitive type
        // that is not among them writes no marker, and assertions fail if they are enabled.
        if (iProperty.getType() == ICoreDatatypes.I_STRING) {
            writeMarker(TerminalConstants.TC_STRING);
        } else if (iProperty.getType() == ICoreDatatypes.I_INTEGER) {
            writeMarker(TerminalConstants.TC_INTEGER);
        } else if (iProperty.getType() == ICoreDatatypes.I_BOOLEAN) {
            writeMarker(TerminalConstants.TC_BOOLEAN);
        } else if (iProperty.getType() == ICoreDatatypes.I_DATE) {
            writeMarker(TerminalConstants.TC_DATE);
        } else if (iProperty.getType() == ICoreDatatypes.I_CHARACTER) {
            writeMarker(TerminalConstants.TC_CHAR);
        } else if (iProperty.getType() == ICoreDatatypes.I_LONG) {
            writeMarker(TerminalConstants.TC_LONG);
        } else if (iProperty.getType() == ICoreDatatypes.I_SHORT) {
            writeMarker(TerminalConstants.TC_SHORT);
        } else if (iProperty.getType() == ICoreDatatypes.I_FLOAT) {
            writeMarker(TerminalConstants.TC_FLOAT);
        } else if (iProperty.getType() == ICoreDatatypes.I_DOUBLE) {
            writeMarker(TerminalConstants.TC_DOUBLE);
        } else if (iProperty.getType() == ICoreDatatypes.I_BYTE) {
            writeMarker(TerminalConstants.TC_BYTE);
        } else if (iProperty.getType() == ICoreDatatypes.I_BLOB) {
            writeMarker(TerminalConstants.TC_BLOB);
        } else {
            assert (false);
        }
    }

    /**
     * Serializes the value of the spcified property. In case of reference
     * properties, the method sets the appropriate objects in the stack.
     *
     * @param iProperty Property whose value is to be serialized.
     * @param iObject Object to which the property belongs.
     * @param index Index of ths property.
     * @return true if serialization should continue immediately, false
     * otherwise.
     * @throws IOException Throws an exception in case of failure.
     */
    private boolean writePropertyValue(IProperty iProperty, IObjectInternal iObject, int index) throws IOException {
        // Returns true only when the value was written inline. For references, the return value
        // tells writeObjectData to stop so the stack can take over.
        boolean result = true;
        // The value is fetched again here even though needSerialization already read it.
        Object value = iObject.iGet(iProperty, true);

        if (iProperty.isCollection()) {
            if (iProperty.isPrimitive()) {
                writePrimCollectionPropValue(iProperty, value);
            } else if (iProperty.isEnum()) {
                writeEnumCollectionPropValue(iProperty, value);
            } else {
                writeRefCollectionPropValue(iProperty, value, iObject, index);
                // writeRefCollectionPropValue has already pushed the resume entry and the
                // elements. Returning false hands control back to the stack loop.
                result = false;
            }
        } else {
            if (iProperty.isPrimitive()) {
                writePrimitivePropValue(iProperty, value);
            } else if (iProperty.isEnum()) {
                writeEnumPropValue(iProperty, value);
            } else {
                LOGGER.log(Level.FINE, "Writing single-valued reference property.");
                
                // The resume entry is pushed first and the referenced object second, so the object
                // is popped and written before the parent resumes.
                WriterStateInfo stateInfo = new WriterStateInfo();
                stateInfo.modeledObj = iObject;
                // The resume index points past this property. For example, a reference at index 3
                // resumes at index 4.
                index = index + 1;
                stateInfo.iPropertyIndex = index;

                writerStack.push(stateInfo);
                writerStack.push(value);
                result = false;
            }
        }
        return result;
    }

    /**
     * Serializes a single-valued, primitive property.
     *
     * @param iProperty IProperty whose value is to be serialized.
     * @param value Value of the IProperty.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writePrimitivePropValue(IProperty iProperty, Object value) throws IOException {
        // Writes the bare value with no marker of its own. The type marker was already written by
        // writePrimitivePropTypeMarker, or is shared by every element of a collection.
        LOGGER.log(Level.FINE, "Writing single-valued primitive property.");
        if (iProperty.getType() == ICoreDatatypes.I_STRING) {
            writer.writeString((String) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_INTEGER) {
            writer.writeInt((int) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_BOOLEAN) {
            writer.writeBoolean((boolean) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_DATE) {
            writer.writeDate((Date) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_CHARACTER) {
            writer.writeChar((char) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_LONG) {
            writer.writeLong((long) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_SHORT) {
            writer.writeShort((short) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_FLOAT) {
            writer.writeFloat((float) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_DOUBLE) {
            writer.writeDouble((double) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_BYTE) {
            writer.writeByte((Byte) value);
        } else if (iProperty.getType() == ICoreDatatypes.I_BLOB) {
            writer.writeBytes((byte[]) value);
        } else {
            assert (false);
        }
    }

    /**
     * Serializes a multi-valued, primitive property.
     *
     * @param iProperty IProperty whose value is to be serialized.
     * @param value Value of the IProperty.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writePrimCollectionPropValue(IProperty iProperty, Object value) throws IOException {
        LOGGER.log(Level.FINE, "Writing multi-valued primitive property.");
        // The element count is written first. The reader uses it as its loop bound. Each element
        // is written with the property's declared type, so the whole collection shares one type.
        Collection propertyValue = (Collection) value;
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing the length info. Length: " + propertyValue.size());
        }

        writer.writeLengthInfo(propertyValue.size());
        for (Object collectionElement : propertyValue) {
            writePrimitivePropValue(iProperty, collectionElement);
        }
    }

    /**
     * Serializes a single-valued, enum property.
     *
     * @param iProperty IProperty whose value is to be serialized.
     * @param value Value of the IProperty.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeEnumPropValue(IProperty iProperty, Object value) throws IOException {
        // An enum value is written as the string produced by its package factory.
        // readEnumPropValue turns it back with datatypeFromString on the same datatype.
        IFactory factory = iProperty.getType().getPackage().getFactory();
        String propertyValue = factory.datatypeToString((IDatatype) iProperty.getType(), value);
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing single-valued enum property. Value: " + propertyValue);
        }

        writer.writeString(propertyValue);
    }

    /**
     * Serializes a multi-valued enum property.
     *
     * @param iProperty IProperty whose value is to be serialized.
     * @param value Value of the IProperty.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeEnumCollectionPropValue(IProperty iProperty, Object value) throws IOException {
        LOGGER.log(Level.FINE, "Writing multi-valued enum property.");
        Collection propertyValue = (Collection) value;
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing the length info. Length: " + propertyValue.size());
        }

        writer.writeLengthInfo(propertyValue.size());
        for (Object collectionElement : propertyValue) {
            writeEnumPropValue(iProperty, collectionElement);
        }
    }

    /**
     * Serializes a multi-valued, reference property.
     *
     * @param iProperty IProperty whose value is to be serialized.
     * @param value Value of the IProperty.
     * @param iObject Object to which the property belongs.
     * @param index Index of the property in the ordered set of properties.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeRefCollectionPropValue(IProperty iProperty, Object value, IObjectInternal iObject, int index) throws IOException {
        LOGGER.log(Level.FINE, "Writing multi-valued reference property.");

        // A reference collection is copied into a List because elements are pushed by position. The
        // element count is written now, and the elements follow as separate stack pops.
        List propertyValue = new ArrayList((Collection) value);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing the length info. Length: " + propertyValue.size());
        }
        writer.writeLengthInfo(propertyValue.size());
   
        // The resume entry goes below the elements. It is popped only after every element has been
        // written.
        WriterStateInfo stateInfo = new WriterStateInfo();
        stateInfo.modeledObj = iObject;
        index = index + 1;
        stateInfo.iPropertyIndex = index;

        writerStack.push(stateInfo);

        // Pushed in reverse so that elements are popped in list order.
        int size = propertyValue.size();
        // For example, [x, y, z] is pushed as z, y, x, so the pops write x, y, z. The reader reads
        // them in that same order.
        for (int i = size - 1; i >= 0; i--) {
            writerStack.push(propertyValue.get(i));
        }
    }

    /**
     * Serializes the specified proxy object.
     *
     * @param iObject Proxy object which needs to be serialized.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeProxyObject(IObjectInternal iObject) throws IOException {
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing a proxy object of type: " + iObject.iGetIClass().getName());
        }

        // Proxy layout: TC_PROXY, handle, qualified class name, identity string, annotations.
        // readProxyObject reads these in the same order. No class descriptor and no property data
        // are written.
        writeMarker(TerminalConstants.TC_PROXY);
        // A proxy always gets a handle, even when needsHandle would return false for its class.
        writeObjectHandle(iObject);
        writeProxyObjectTypeName(iObject);
        writeProxyObjectIdentity(iObject);

        if ((Serializer.SKIP_ANNOTATIONS & bitOptions) != 0) {
            LOGGER.log(Level.FINE, "SKIP_ANNOTATIONS option has been provided. Skipping all annotataions.");
            writeMarker((byte) 33);
        } else {
            writeAnnotations(iObject);
        }

        LOGGER.log(Level.FINE, "Completed writing the proxy object.");
    }

    /**
     * Serializes the name of the class of the proxy object.
     *
     * @param proxyObject Proxy object.
     * @throws IOException Throws an erxception in case of failure.
     */
    private void writeProxyObjectTypeName(IObjectInternal proxyObject) throws IOException {
        IClass iClass = proxyObject.iGetIClass();
        assert (iClass != null);

        // The qualified name is split at its last dot when read back. The part before the dot is
        // looked up as the package, and the part after it as the type.
        writer.writeString(iClass.getQualifiedName());
    }

    /**
     * Serializes identity of the proxy object.
     *
     * @param iObject Proxy object which is to be serailized.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeProxyObjectIdentity(IObjectInternal iObject) throws IOException {
        try {
            IIdentity identity = iObject.iGetIdentity();
            // A proxy must carry an identity. A failure while turning it into a string is reported
            // as an IOException.
            assert (identity != null);
            String identityString = IMFRuntime.getInstance().identityToString(identity);

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Writing the identity of the proxy object. Identity: " + identityString);
            }
            writer.writeString(identityString);
        } catch (IdentityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Serializes the specified seeded object.
     *
     * @param seededObject Object which is to be serialized.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeSeededObject(IObjectInternal seededObject) throws IOException {
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing a seeded object of type: " + seededObject.iGetIClass().getName());
        }

        // Seeded layout: TC_SEEDED, handle, identity string. readSeededObject looks the object up
        // in the seed registry by that string.
        writeMarker(TerminalConstants.TC_SEEDED);
        writeObjectHandle(seededObject);
        writeSeededObjectIdentity(seededObject);
    }

    /**
     * Serializes identity of the seeded object.
     *
     * @param iObject Seeded object whose identity is to be writtem.
     * @throws IOException Throws an exception in case of failure.
     */
    private void writeSeededObjectIdentity(IObjectInternal iObject) throws IOException {
        try {
            String identityString = iObject.iGetIdentityString();
            // A seeded object without an identity string cannot be found again when read, so
            // writing fails here instead.
            if (identityString == null) {
                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.SEVERE, "Failed to serialize. Seeded object of class '"
                            + iObject.iGetIClass().getName() + "' does "
                            + "not have an identity. Seeded objects must have an identity set.");
                }
                throw new IOException(IoMsg.BINARY_SERIALIZATION_NO_IDENTITY_FOR_SEEDED_OBJECT_EXCEPTION_seededClass,
                        iObject.iGetIClass().getName());
            }

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Writing the identity of the seeded object. Identity: " + identityString);
            }
            writer.writeString(identityString);
        } catch (IdentityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Serailizes primitive java objects: String, Integer, Boolean, Date,
     * Character, Long, Short, Double, Float, Byte and byte arrays.
     *
     * @param primitiveObject primitive java object which is to be serailized.
     * @throws IOException Throws an exception in case of failure.
     */
    public void writePrimitiveObject(Object primitiveObject) throws IOException {
        // This method writes standalone values and uses its own marker for several types. A reader
        // of such values must expect these bytes, not the ones from
        // writePrimitiveObjectInPrimitiveList. A type outside the listed ones writes nothing.
        if (primitiveObject instanceof String) {
            writeMarker(TerminalConstants.TC_STRING);
            writer.writeString((String) primitiveObject);
        } else if (primitiveObject instanceof Integer) {
            writeMarker((byte) 47);
            writer.writeInt((int) primitiveObject);
        } else if (primitiveObject instanceof Boolean) {
            writeMarker((byte) 45);
            writer.writeBoolean((boolean) primitiveObject);
        } else if (primitiveObject instanceof Date) {
            writeMarker(TerminalConstants.TC_DATE);
            writer.writeDate((Date) primitiveObject);
        } else if (primitiveObject instanceof Character) {
            writeMarker((byte) 51);
            writer.writeChar((char) primitiveObject);
        } else if (primitiveObject instanceof Long) {
            writeMarker((byte) 48);
            writer.writeLong((long) primitiveObject);
        } else if (primitiveObject instanceof Short) {
            writeMarker((byte) 46);
            writer.writeShort((short) primitiveObject);
        } else if (primitiveObject instanceof Double) {
            writeMarker((byte) 50);
            writer.writeDouble((double) primitiveObject);
        } else if (primitiveObject instanceof Float) {
            writeMarker((byte) 49);
            writer.writeFloat((float) primitiveObject);
        } else if (primitiveObject instanceof Byte) {
            writeMarker((byte) 44);
            writer.writeByte((Byte) primitiveObject);
        } else if (primitiveObject instanceof byte[]) {
            writeMarker(TerminalConstants.TC_BLOB);
            writer.writeBytes((byte[]) primitiveObject);
        }
    }

    /**
     * Serailizes primitive java objects when they appear within the primitive
     * collection (say ArrayList , HashSet etc)
     *
     * @param primitiveObject primitive java object which is to be serailized.
     * @throws IOException Throws an exception in case of failure.
     */
    public void writePrimitiveObjectInPrimitiveList(Object primitiveObject) throws IOException {
        // This method uses the same SerializationUtils type markers as property values. For some
        // types these differ from the markers used by writePrimitiveObject.
        if (primitiveObject instanceof String) {
            writeMarker(TerminalConstants.TC_STRING);
            writer.writeString((String) primitiveObject);
        } else if (primitiveObject instanceof Integer) {
            writeMarker(TerminalConstants.TC_INTEGER);
            writer.writeInt((int) primitiveObject);
        } else if (primitiveObject instanceof Boolean) {
            writeMarker(TerminalConstants.TC_BOOLEAN);
            writer.writeBoolean((boolean) primitiveObject);
        } else if (primitiveObject instanceof Date) {
            writeMarker(TerminalConstants.TC_DATE);
            writer.writeDate((Date) primitiveObject);
        } else if (primitiveObject instanceof Character) {
            writeMarker(TerminalConstants.TC_CHAR);
            writer.writeChar((char) primitiveObject);
        } else if (primitiveObject instanceof Long) {
            writeMarker(TerminalConstants.TC_LONG);
            writer.writeLong((long) primitiveObject);
        } else if (primitiveObject instanceof Short) {
            writeMarker(TerminalConstants.TC_SHORT);
            writer.writeShort((short) primitiveObject);
        } else if (primitiveObject instanceof Double) {
            writeMarker(TerminalConstants.TC_DOUBLE);
            writer.writeDouble((double) primitiveObject);
        } else if (primitiveObject instanceof Float) {
            writeMarker(TerminalConstants.TC_FLOAT);
            writer.writeFloat((float) primitiveObject);
        } else if (primitiveObject instanceof Byte) {
            writeMarker(TerminalConstants.TC_BYTE);
            writer.writeByte((Byte) primitiveObject);
        } else if (primitiveObject instanceof byte[]) {
            writeMarker(TerminalConstants.TC_BLOB);
            writer.writeBytes((byte[]) primitiveObject);

        }
    }

    /**
     * Specifies whether a property needs to be serialized.
     *
     * @param iObject Object to which the property belongs.
     * @param iProperty Property which needs to be checked for serialization.
     * @return true if the property needs to be serialized, false otherwise.
     */
    private boolean needSerialization(IObjectInternal iObject, IProperty iProperty) {

        // Abstract properties are never written. writeObjectData writes the "not set" marker for
        // them.
        if (iProperty.getRedefinability() == IRedefinability.ABSTRACT_PROPERTY) {
            return false;
        }


        // An empty collection is not written, so on read the object's own collection stays as the
        // factory created it.
        if (iProperty.isCollection()) {
            // Empty collections are not serialized.
            if (!iObject.iHasItems(iProperty)) {
                return false;
            }
        } else {
            Object value = iObject.iGet(iProperty, true);

            if (value == null) {
                return false;
            }

            // The comparison is by reference, so only the exact default instance is skipped. A
            // value that is equal to the default but is a different instance is still written.
            if (value == iProperty.getDefaultValue()) { //If default value, no need to do anything.
                return false;
            }

            // A date equal to the epoch, new Date(0), is never written, so it reads back as unset.
            if (iProperty.getType() == ICoreDatatypes.I_DATE) {
                //An epoch date is treated as an unset date.
                if (((Date) value).compareTo(new Date(0)) == 0) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Checks whether we need to assign or write handle for the object
     *
     * @param iObject Object for which the method checks whether a handle needs
     * to be assigned.
     * @return true if a handle needs to be written for the object, false
     * otherwise.
     */
    private boolean needsHandle(IObjectInternal iObject) {

        //Instances of value classes get no handle.
        if (iObject.iGetIClass().isValueClass()) {
            return false;
        }
        return true;
    }

    /**
     * Writes the marker to stream.
     *
     * @param marker Marker which is to be written to the stream.
     * @throws IOException Throws an exception in case of failures.
     */
    private void writeMarker(byte marker) throws IOException {
        // Every marker is written through this method, so text logging, when enabled on the
        // writer, applies to all markers.
        if (writer.isTextLoggingEnabled()) {
            SerializationUtils.writeMarkerWithTextDump(marker, writer);
        } else {
            SerializationUtils.writeMarkerWithoutTextDump(marker, writer);
        }
    }

    /**
     * Reads modeled object from the stream.
     *
     * @return IMF object as an IMF instance.
     * @throws IOException Throws an exception in case of failures.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private Object readModeledObject() throws IOException, IClassNotFoundException {
        // Called after TC_OBJECT has been consumed. The next marker is a class descriptor, a
        // descriptor reference, a proxy or a seeded object.
        LOGGER.log(Level.FINE, "Beginning to read a non-null object from the stream.");

        byte marker = readMarker();
        ClassDescriptorHandler.ClassDescriptor classDescriptor = null;

        switch (marker) {
            case TerminalConstants.TC_CLASSDESC:
                classDescriptor = classDescHandler.readClassDescriptor();
                break;
            case TerminalConstants.TC_CLASSDESC_REFERENCE:
                classDescriptor = classDescHandler.readClassDescriptorReference();
                break;
            case TerminalConstants.TC_PROXY:
                return readProxyObject();
            case TerminalConstants.TC_SEEDED: // Support Seeded objects.
                return readSeededObject();
            default:
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_PROXY TC_SEEDED "
                        + "TC_CLASSDESC_REFERENCE TC_CLASSDESC ]"
                        + ", but found: [ " + marker + " ].");
                throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        SerializationUtils.getMarkerString(TerminalConstants.TC_PROXY, TerminalConstants.TC_SEEDED,
                                TerminalConstants.TC_CLASSDESC_REFERENCE, TerminalConstants.TC_CLASSDESC),
                        marker);
        }

        // A null descriptor cannot reach this line, because the default branch throws and the
        // proxy and seeded branches return.
        IClass iClass = getIClassFromName(classDescriptor.getIClassName());

        // A package major-version mismatch stops the read before any instance is created.
        checkPackageVersion(iClass, classDescriptor);

        Object object = null;
        try {
            // A new instance comes from the package factory. Its handle is registered in
            // readConcreteObject before its data is read, so back-references inside its own
            // properties resolve to it.
            object = iClass.getPackage().getFactory().create(iClass);
        } catch (com.valmeto.core.exception.IllegalArgumentException e) {
            LOGGER.log(Level.SEVERE, "Failed to deserialize. "
                    + "Could not create an instance of IClass: '" + iClass.getName() + "'.");
            throw new IOException(e);
        }

        readConcreteObject(object, iClass, classDescriptor);

        return object;
    }

    /**
     * Reads object from the stream.
     *
     * @return Object serialized as bytes in the stream, read into an instance
     * of the class Object.
     * @param bitOptions Specifies the serialization options.
     * @throws IOException Throws an exception in case of failures.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    public Object readModeledObject(int bitOptions) throws IOException, IClassNotFoundException {
        // Public entry point for reading. The options are stored in a field because the annotation
        // readers check SKIP_ANNOTATIONS later in the read.
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Bit options used for object deserialization: " + bitOptions);
        }
        this.bitOptions = bitOptions;
        return readModeledObject();
    }

    /**
     * Reads a reference to an object from the stream.
     *
     * @return Reference to the object present in the stream.
     * @throws IOException Throws an exception in case of failures.
     */
    public Object readModeledObjectReference() throws IOException {
        LOGGER.log(Level.FINE, "Reading an object reference from the stream.");
        // The handle must already have been registered by an earlier object in this stream.
        // Otherwise the read fails with an IOException.
        int handle = readObjectHandle();
        Object objectToReturn = handleManager.getObject(handle);
        if (objectToReturn == null) {
            LOGGER.log(Level.SEVERE, "Internal error occured. Read the handle ["
                    + handle + "] from the stream. But no object "
                    + "found for it.");
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_NO_OBJECT_FOR_HANDLE_handle_EXCEPTION, handle);
        }
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Read the object reference. Handle: " + handle + ".");
        }
        return objectToReturn;
    }

    /**
     * Deserializes a concrete object.
     *
     * @param object Object to be deserialized into from bytes in the stream.
     * @param iClass IMF class. Object needs to be an instance of this class.
     * @param classDescriptor Class Descriptor of the object being read.
     * @throws IOException Throws an exception in case of failures.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private void readConcreteObject(Object object, IClass iClass, ClassDescriptorHandler.ClassDescriptor classDescriptor)
            throws IOException, IClassNotFoundException {
        // The order must match writeConcreteObject: handle, identity, annotations, data.
        readAndSetObjectHandle(object);

        readAndSetObjectIdentity(object);

        readAndSetAnnotations(object);

        readObjectData(object, iClass, classDescriptor);
    }

    /**
     * Read and sets the assigned handle.
     *
     * @param object Object which needs its handle set.
     * @throws IOException Throws an exception in case of failures.
     */
    private void readAndSetObjectHandle(Object object) throws IOException {
        byte marker = readMarker();

        // TC_NOT_SPECIFIED means the object is a value-class instance and is not registered. Any
        // other marker is taken to mean "a handle follows".
        if (marker != TerminalConstants.TC_NOT_SPECIFIED) { //If there is a handle.
            int handle = readObjectHandle();
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Read the handle for the object. Handle: " + handle + ".");
            }
            // The handle is registered before identity, annotations and data are read. Nested
            // objects that refer back to this one then find it.
            handleManager.assign(object, handle);
        }
    }

    /**
     * Reads the handle for subsequent use.
     *
     * @return Handle read.
     * @throws IOException Throws an exception in case of failures.
     */
    private int readObjectHandle() throws IOException {
        int handle = 0;
        if (reader.isTextLoggingEnabled()) {
            handle = SerializationUtils.readClassDescHandleWithTextDump(reader);
        } else {
            handle = SerializationUtils.readHandleWithoutTextDump(reader);
        }
        return handle;
    }

    /**
     * Reads and sets the identity for the object, if specified..
     *
     * @param object Object which needs its identity set.
     * @throws IOException Throws an exception in case of failures.
     */
    private void readAndSetObjectIdentity(Object object) throws IOException {
        byte marker = readMarker();
        // Mirrors writeObjectIdentity: no identity, an internal id (a long), or an identity
        // string.
        if (marker == TerminalConstants.TC_NOT_SPECIFIED) {
            return;
        }
        
        if(marker == 54){
            long internalIdentity = reader.readLong();
            IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
            objectInfo.setInternalId(internalIdentity);
            return;
        }
            
        if (marker != TerminalConstants.TC_IDENTITY) {
            LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                    + " Expected one of the following markers: [ TC_IDENTITY "
                    + "TC_NOT_SPECIFIED ], but found: [ " + marker + " ].");
            throw new InvalidDataException(
                    IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                    SerializationUtils.getMarkerString(TerminalConstants.TC_IDENTITY,
                            TerminalConstants.TC_NOT_SPECIFIED), marker);
        }

        // The string is converted back with identityFromString. A parse failure is reported as an
        // IOException.
        String stringIdentity = reader.readString();

        try {
            IIdentity identity = IMFRuntime.getInstance().identityFromString(stringIdentity);

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Read the identity for the object. Identity: " + stringIdentity + ".");
            }
            IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
            assert (objectInfo != null);

            objectInfo.setIdentity(identity);
            return;
        } catch (IdentityException e) {
            throw new IOException(e);
        }

    }

    /**
     * Reads and sets all annotations for the specified object.
     *
     * @param object Object for which annotations need to be set.
     * @throws IOException Throws an exception in case of failure.
     * @throws IClassNotFoundException Throws an exception in case of failure.
     */
    private void readAndSetAnnotations(Object object) throws IOException, IClassNotFoundException {
        LOGGER.log(Level.FINE, "Reading all annotations for the object.");
        byte marker = readMarker();

        // The single skip marker written under SKIP_ANNOTATIONS replaces both annotation sections,
        // so there is nothing more to read.
        if (marker == 33) {
            LOGGER.log(Level.FINE, "No annotations found in stream. Annotations were skipped during serialization.");
            return;
        }

        switch (marker) {
            case (TerminalConstants.TC_NOT_SPECIFIED):
                LOGGER.log(Level.FINE, "No modeled annotations associated with the object.");
                break;
            case (TerminalConstants.TC_ANNOTATIONS):
                // Even when skipping, the annotation bytes are still consumed so the stream stays
                // aligned for the data that follows.
                if ((Serializer.SKIP_ANNOTATIONS & bitOptions) != 0) {
                    LOGGER.log(Level.FINE, "SKIP_ANNOTATIONS options has been provided. "
                            + "All annotations will be skipped.");
                    readAndIgnoreModeledAnnotations();
                } else {
                    readAndSetModeledAnnotations(object);
                }
                
                break;
            default:
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_ANNOTATIONS "
                        + "TC_NOT_SPECIFIED ], but found: [ " + marker + " ].");
                throw new InvalidDataException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        SerializationUtils.getMarkerString(TerminalConstants.TC_NOT_SPECIFIED,
                                TerminalConstants.TC_ANNOTATIONS),
                        marker);
        }
        // The second marker is the generic-annotation section. It is always present unless the
        // skip marker was seen.
        marker = readMarker();

        switch (marker) {
            case (TerminalConstants.TC_NOT_SPECIFIED):
                LOGGER.log(Level.FINE, "No generic annotations associated with the object.");
                break;
            case (TerminalConstants.TC_GENERIC_ANNOTATIONS):
                if ((Serializer.SKIP_ANNOTATIONS & bitOptions) != 0) {
                    LOGGER.log(Level.FINE, "SKIP_ANNOTATIONS options has been provided. "
                            + "All annotations will be skipped.");
                    readAndIgnoreGenericAnnotations();
                } else {
                    readAndSetGenericAnnotations(object);
                }
               break;
            default:
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_GENERIC_ANNOTATIONS "
                        + "TC_NOT_SPECIFIED ], but found: [ " + marker + " ].");
                throw new InvalidDataException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        SerializationUtils.getMarkerString(TerminalConstants.TC_NOT_SPECIFIED,
                                TerminalConstants.TC_GENERIC_ANNOTATIONS),
                        marker);
        }
        LOGGER.log(Level.FINE, "Read all annotations for the object.");
    }

    /**
     * Reads modeled annotations for the object. Modeled annotations are no
     * longer supported, so the objects read are discarded.
     *
     * @param object Object for which annotations need to be set.
     * @throws IOException Throws an exception in case of failure.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private void readAndSetModeledAnnotations(Object object) throws IOException, IClassNotFoundException {
        // Each annotation is a full object with its own TC_OBJECT marker. It is read only to
        // advance the stream and is not attached to the object. Any handles it carries are still
        // registered.
        int marker = -1;
        IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
        assert (objectInfo != null);

        int numberOfAnnotations = reader.readLengthInfo();
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Reading modeled annotations. Annotation count: "
                    + numberOfAnnotations + ".");
        }

        for (int index = 0; index < numberOfAnnotations; index++) {
            marker = readMarker();
            if (marker != TerminalConstants.TC_OBJECT) {
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers:"
                        + " [ TC_OBJECT ], but found: [ " + marker + " ].");
                throw new InvalidDataException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        TerminalConstants.TC_OBJECT,
                        marker);
            }
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Discarding unsupported modeled object annotation "
                        + "at index [" + index + "].");
            }
            // The result is discarded, and objectInfo is not used for it.
            readModeledObject();
        }
    }

    /**
     * Reads and ignores modeled annotations for the object.
     *
     * @throws IOException Throws an exception in case of failure.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private void readAndIgnoreModeledAnnotations() throws IOException, IClassNotFoundException {
        int marker = -1;
        int numberOfAnnotations = reader.readLengthInfo();
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Ignoring modeled annotations. Annotation count: "
                    + numberOfAnnotations + ".");
        }

        // Must consume exactly the same bytes as readAndSetModeledAnnotations, because the data
        // section follows.
        for (int index = 0; index < numberOfAnnotations; index++) {
            marker = readMarker();
            if (marker != TerminalConstants.TC_OBJECT) {
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_OBJECT "
                        + "], but found: [ " + marker + " ].");
                throw new InvalidDataException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        TerminalConstants.TC_OBJECT,
                        marker);
            }
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Ignoring annotation at index [" + index + "].");
            }
            readModeledObject();
        }
    }

    /**
     * Reads and sets generic annotations for the object.
     *
     * @param object Object for which generic annotations need to be set.
     * @throws IOException Throws an exception in case of failure.
     */
    private void readAndSetGenericAnnotations(Object object) throws IOException {
        IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
        assert (objectInfo != null);

        int numberOfNamespaces = reader.readLengthInfo();
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Reading generic annotations. Namespace count: "
                    + numberOfNamespaces + ".");
        }

        // Reads the layout written by writeGenericAnnotations. A wrong namespace marker fails at
        // once, because the counts after it would be misread.
        for (int namespaceIndex = 0; namespaceIndex < numberOfNamespaces; namespaceIndex++) {
            byte marker = readMarker();
            if (marker != TerminalConstants.TC_NAMESPACE) {
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_NAMESPACE "
                        + "], but found: [ " + marker + " ].");
                throw new IOException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        TerminalConstants.TC_NAMESPACE,
                        marker);
            }
            String namespace = reader.readString();

            int numberOfAnnotations = reader.readLengthInfo();

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Reading annotations under the namespace: " + namespace + ". Annotations count: "
                        + numberOfAnnotations + ".");
            }

            // The index advances only after setAnnotation succeeds. A rejected pair ends the read
            // with an IOException, so the loop never repeats a pair.
            for (int annotationIndex = 0; annotationIndex < numberOfAnnotations;) {
                String name = reader.readString();
                String value = reader.readString();

                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Reading and setting the following key-value pair."
                            + " Key: [" + name + "] Value: [" + value + "].");
                }

                try {
                    objectInfo.setAnnotation(namespace, name, value);
                    annotationIndex++;

                } catch (com.valmeto.core.exception.IllegalArgumentException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    /**
     * Reads and ignores generic annotations for the object.
     *
     * @throws IOException Throws an exception in case of failure.
     */
    private void readAndIgnoreGenericAnnotations() throws IOException {
        int numberOfNamespaces = reader.readLengthInfo();
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Ignoring generic annotations. Namespace count: "
                    + numberOfNamespaces + ".");
        }

        // Reads and discards the same layout, so the stream position after this method matches the
        // position after readAndSetGenericAnnotations.
        for (int namespaceIndex = 0; namespaceIndex < numberOfNamespaces; namespaceIndex++) {
            byte marker = readMarker();
            if (marker != TerminalConstants.TC_NAMESPACE) {
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_NAMESPACE "
                        + "], but found: [ " + marker + " ].");
                throw new IOException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        TerminalConstants.TC_NAMESPACE,
                        marker);
            }
            reader.readString(); // Reading and ignoring the namespace.

            int numberOfAnnotations = reader.readLengthInfo();

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Ignoring annotations. Annotation count: "
                        + numberOfAnnotations + ".");
            }

            for (int annotationIndex = 0; annotationIndex < numberOfAnnotations; annotationIndex++) {
                reader.readString();
                reader.readString();
            }
        }
    }

    /**
     * Deserializes object data.
     *
     * @param object Object who data is to be deserialized.
     * @param iClass IMF class.
     * @param classDescriptor Class Descriptor of the object.
     * @throws IOException Throws an exception in case of failure.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private void readObjectData(Object object, IClass iClass, ClassDescriptorHandler.ClassDescriptor classDescriptor)
            throws IOException, IClassNotFoundException {
        LOGGER.log(Level.FINE, "Reading object data.");
        byte typeMarker = -1;


        // One marker is read for each property in the descriptor, which lists the properties as
        // the writer had them. This is how streams from a class with a different property set stay
        // aligned.
        for (ClassDescriptorHandler.PropertyInfo propertyInfo : classDescriptor.getAllPropsInfo()) {
            typeMarker = readMarker();
            if (typeMarker == 27) { //Property value not set.
                continue;
            }

            // The property is looked up by name on the currently loaded class. The name must exist
            // there. Only assertions check this.
            IProperty iProperty = iClass.getProperty(propertyInfo.getPropertyName());
            assert (iProperty != null);
            Object propertyValue = null;
            boolean isCollectionProperty = false;

            // The marker read here decides how the value is decoded. An unknown marker is treated
            // as primitive, and readPrimitivePropValue then rejects it.
            PropertyType propertyType = getPropertyType(typeMarker);

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Reading value for the property '" + iProperty.getName() + "'.");
            }

            if (propertyType == PropertyType.PRIMITIVE) {
                propertyValue = readPrimitivePropValue(typeMarker);
            } else if (propertyType == PropertyType.ENUM) {
                propertyValue = readEnumPropValue(iProperty);
            } else if (propertyType == PropertyType.UDC) {
                propertyValue = readReferencePropValue();
            } else if (propertyType == PropertyType.PRIMITIVE_COLLECTION) {
                // For primitive collections, the element type comes from the descriptor's stored
                // marker, not from typeMarker. typeMarker is only the collection marker here.
                propertyValue = readPrimitiveCollection(propertyInfo.getPropertyTypeMarker());
                isCollectionProperty = true;
            } else if (propertyType == PropertyType.ENUM_COLLECTION) {
                propertyValue = readEnumCollection(iProperty);
                isCollectionProperty = true;
            } else if (propertyType == PropertyType.UDC_COLLECTION) {
                propertyValue = readReferenceCollection();
                isCollectionProperty = true;
            } else {
                assert (false);
            }

            if (!isCollectionProperty) { //If the property is not a collection..

                /*
                 * For a container or aggregator property the value is only set
                 * if it is a proxy, to keep the bean in the same state that it was.
                 */
                if (!iProperty.isPrimitive() && !iProperty.isEnum()) {
                    IObjectInfo propertyValuObjectInfo = IMFRuntime.getInstance().getIObjectInfo(propertyValue);
                    // A non-proxy container or aggregator value is read, so its bytes and handle
                    // are consumed, but it is not set on this object. Only proxies are set for
                    // these properties.
                    if ((iProperty.isContainer() || iProperty.isAggregator()) && !propertyValuObjectInfo.isProxy()) {
                        continue;
                    }
                }
                setPropertyValue(object, iProperty, propertyValue);
            } else { //If it is a collection
                // Reference elements were read recursively, in the order the writer emitted them.
                setCollectionPropertyValue(object, iProperty, (Collection) propertyValue);
            }
        }
    }

    /**
     * Reads multi-valued, enum collection.
     *
     * @param iProperty IMF IProperty.
     * @return Collection read.
     * @throws IOException Throws an exception in case of failures.
     */
    private Collection readEnumCollection(IProperty iProperty) throws IOException {
        LOGGER.log(Level.FINE, "Reading value for multi-valued enum property");
        Collection propertyValue = new ArrayList<>();
        int numberOfElements = reader.readLengthInfo();

        // The element count comes from the stream, and each element is decoded the same way as a
        // single enum value.
        for (int index = 0; index < numberOfElements; index++) {
            propertyValue.add(readEnumPropValue(iProperty));
        }
        return propertyValue;
    }

    /**
     * Reads multi-valued, primitive collection.
     *
     * @param typeMarker Marker which specifies type of elements in the
     * collection.
     * @return Collection read.
     * @throws IOException Throws an exception in case of failures.
     */
    private Collection readPrimitiveCollection(byte typeMarker) throws IOException {
        LOGGER.log(Level.FINE, "Reading value for multi-valued primitive property");
        Collection propertyValue = new ArrayList<>();
        int numberOfElements = reader.readLengthInfo();
        for (int index = 0; index < numberOfElements; index++) {
            propertyValue.add(readPrimitivePropValue(typeMarker));
        }
        return propertyValue;
    }

    /**
     * Reads multi-valued, reference collection.
     *
     * @return Collection read.
     * @throws IOException Throws an exception in case of failures.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private Collection readReferenceCollection() throws IOException, IClassNotFoundException {
        LOGGER.log(Level.FINE, "Reading value for multi-valued reference property");

        //Using an ArrayList even if the property is a Set. The elements are
        //later added to the collection held by the object.
        Collection propertyValue = new ArrayList<>();
        int numberOfElements = reader.readLengthInfo();

        for (int index = 0; index < numberOfElements; index++) {
            propertyValue.add(readReferencePropValue());
        }
        return propertyValue;
    }

    /**
     * Reads single-valued, primitive property value.
     *
     * @param typeMarker Marker which specifies type of the property value.
     * @return Property value.
     * @throws IOException Throws an exception in case of failures.
     */
    private Object readPrimitivePropValue(byte typeMarker) throws IOException {
        LOGGER.log(Level.FINE, "Reading value for single-valued primitive property");
        Object propertyValue = null;
        // One case per primitive marker. Any other marker, including a collection or UDC marker,
        // is invalid here.
        switch (typeMarker) {
            case TerminalConstants.TC_BYTE:
                propertyValue = reader.readByte();
                break;
            case TerminalConstants.TC_BOOLEAN:
                propertyValue = reader.readBoolean();
                break;
            case TerminalConstants.TC_SHORT:
                propertyValue = reader.readShort();
                break;
            case TerminalConstants.TC_INTEGER:
                propertyValue = reader.readInt();
                break;
            case TerminalConstants.TC_LONG:
                propertyValue = reader.readLong();
                break;
            case TerminalConstants.TC_FLOAT:
                propertyValue = reader.readFloat();
                break;
            case TerminalConstants.TC_DOUBLE:
                propertyValue = reader.readDouble();
                break;
            case TerminalConstants.TC_CHAR:
                propertyValue = reader.readChar();
                break;
            case TerminalConstants.TC_STRING:
                propertyValue = reader.readString();
                break;
            case TerminalConstants.TC_BLOB:
                propertyValue = reader.readBytes();
                break;
            case TerminalConstants.TC_DATE:
                propertyValue = reader.readDate();
                break;
            default:
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_BYTE "
                        + "TC_BOOLEAN TC_SHORT TC_INTEGER TC_LONG TC_FLOAT "
                        + "TC_DOUBLE TC_CHAR TC_STRING TC_BLOB TC_DATE "
                        + "TC_UDC TC_ENUM TC_PRIM_COLLECTION TC_ENUM_COLLECTION "
                        + "TC_UDC_COLLECTION ], but found: [ " + typeMarker + " ].");
                throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        SerializationUtils.getMarkerString(TerminalConstants.TC_BYTE,
                                TerminalConstants.TC_BOOLEAN,
                                TerminalConstants.TC_SHORT,
                                TerminalConstants.TC_INTEGER,
                                TerminalConstants.TC_LONG,
                                TerminalConstants.TC_FLOAT,
                                TerminalConstants.TC_DOUBLE,
                                TerminalConstants.TC_CHAR,
                                TerminalConstants.TC_STRING,
                                TerminalConstants.TC_BLOB,
                                TerminalConstants.TC_DATE,
                                TerminalConstants.TC_UDC,
                                TerminalConstants.TC_ENUM,
                                TerminalConstants.TC_PRIM_COLLECTION,
                                TerminalConstants.TC_ENUM_COLLECTION,
                                TerminalConstants.TC_UDC_COLLECTION),
                        typeMarker);
        }

        // A primitive value read back as null is rejected instead of being set on the object.
        if (propertyValue == null) {
            LOGGER.log(Level.SEVERE, "Internal error occured. Null was read as the value for primitive property.");
            throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_NULL_VALUE_READ_FOR_PRIMITIVE_PROPERTY_EXCEPTION);
        }

        return propertyValue;
    }

    /**
     * Reads single-valued enum property value.
     *
     * @param iProperty IMF IProperty.
     * @return Property value read.
     * @throws IOException Throws an exception in case of failures.
     */
    private Object readEnumPropValue(IProperty iProperty) throws IOException {
        LOGGER.log(Level.FINE, "Reading value for single-valued enum property");
        String stringValue = reader.readString();
        IFactory factory = iProperty.getType().getPackage().getFactory();
        return factory.datatypeFromString((IDatatype) iProperty.getType(), stringValue);
    }

    /**
     * Reads single-valued reference property value.
     *
     * @return Property value read.
     * @throws IOException Throws an exception in case of failures.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private Object readReferencePropValue() throws IOException, IClassNotFoundException {
        LOGGER.log(Level.FINE, "Reading value for single-valued reference property");
        byte marker = readMarker();
        Object propertyValue = null;
        // A reference is either a full object, which is read recursively, or a handle to an object
        // already read in this stream.
        switch (marker) {
            case (TerminalConstants.TC_OBJECT):
                propertyValue = readModeledObject();
                break;
            case (TerminalConstants.TC_OBJ_REFERENCE):
                propertyValue = readModeledObjectReference();
                break;
            default:
                LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream."
                        + " Expected one of the following markers: [ TC_OBJ_REFERENCE "
                        + "TC_OBJECT ], but found: [ " + marker + " ].");
                throw new InvalidDataException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        SerializationUtils.getMarkerString(TerminalConstants.TC_OBJ_REFERENCE,
                                TerminalConstants.TC_OBJECT),
                        marker);
        }
        return propertyValue;
    }

    /**
     * Sets the value for the specified single-valued propery ofthe specified
     * object.
     *
     * @param parent Object to whom the property belongs.
     * @param iProperty Property for which the value should be set.
     * @param propertyValue Property value.
     */
    private void setPropertyValue(Object parent, IProperty iProperty, Object propertyValue) {
        LOGGER.log(Level.FINE, "Setting the property value.");
        IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(parent);
        // The value is set through object info with the flag true, the same flag the writer passes
        // to iGet.
        objectInfo.set(iProperty, propertyValue, true);
    }

    /**
     * Sets the values for the specified, multi-valued property.
     *
     * @param parent Object to which the property whose value is to be set,
     * belongs.
     * @param iProperty IProperty.
     * @param propertyValues Values for the IProperty.
     * @throws InvalidDataException Throws an exception in case of
     * failures.
     */
    private void setCollectionPropertyValue(Object parent, IProperty iProperty,
            Collection propertyValues) throws InvalidDataException {
        LOGGER.log(Level.FINE, "Setting the property value.");
        IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(parent);
        // The elements are added into the collection the object already holds, so its type is
        // kept, for example a set.
        Collection propertyCollection = (Collection) objectInfo.get(iProperty);

        // An existing non-empty collection is an error, except for a redefined property. In that
        // case the existing contents are kept and the stream values are dropped.
        if (propertyCollection.size() != 0) {
            if (iProperty.getRedefinedProperty() != null) {
                return; // Non-empty collections of redefined properties are left as they are.
            }
            LOGGER.log(Level.SEVERE, "Internal error occured. The collection corresponding to "
                    + "the property '" + iProperty.getName() + "' is non-empty.");
            throw new InvalidDataException(
                    IoMsg.BINARY_DESERIALIZATION_NON_EMPTY_COLLECTION_FOR_PROPERTY_property_EXCEPTION,
                    iProperty.getName());
        }
        propertyCollection.addAll(propertyValues);
    }

    /**
     * Reads proxy object from the stream.
     *
     * @return Proxy object as an IMF instance.
     * @throws IOException Throws an exception in case of failures.
     * @throws IClassNotFoundException Throws an exception in case of failures.
     */
    private Object readProxyObject() throws IOException, IClassNotFoundException {
        LOGGER.log(Level.FINE, "Reading a proxy object.");
        // Reads what writeProxyObject wrote: handle, class name, identity, then annotations.
        int handle = readObjectHandle();

        String iClassName = reader.readString();
        String identityString = reader.readString();

        IClass iClass = getIClassFromName(iClassName);

        IIdentity identity = null;
        try {
            identity = IMFRuntime.getInstance().identityFromString(identityString);
        } catch (IdentityException e) {
            throw new IOException(e);
        }

        Object proxyObject = null;

        try {
            // The proxy is built from the class and the identity only. No property data follows it
            // in the stream.
            proxyObject = iClass.createProxy(identity);
        } catch (com.valmeto.imf.icore.exception.InstantiationException e) {
            throw new IOException(e);
        }

        readAndSetAnnotations(proxyObject);

        // The proxy's handle is registered only after its annotations are read. A modeled
        // annotation that refers back to the proxy by handle would not find it.
        handleManager.assign(proxyObject, handle);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Read proxy object of type '"
                    + iClass.getName() + "'. Handle: " + handle + ".");
        }
        return proxyObject;
    }

    /**
     * Reads seeded object from the stream.
     *
     * @return Seeded object as an IMF instance.
     * @throws IOException Throws an exception in case of failures.
     */
    private Object readSeededObject() throws IOException {
        LOGGER.log(Level.FINE, "Reading a seeded object.");
        // Reads what writeSeededObject wrote: handle, then identity string.
        int handle = readObjectHandle();

        String identityString = reader.readString();

        Object seededObject = null;

        try {
            // A seeded object is not created. It is looked up, so the same registry instance is
            // returned.
            seededObject = IMFRuntime.getInstance().getSeedRegistry().getObjectById(identityString);
        } catch (SeedException e) {
            throw new IOException(e);
        }

        // A missing seed is an error, not a null value. Later references to this handle would
        // otherwise have no object.
        if (seededObject == null) {
            LOGGER.log(Level.SEVERE, "Failed to deserialize. Could not find seeded object "
                    + "for the identity: '" + identityString + "'.");
            throw new IOException(
                    IoMsg.BINARY_DESERIALIZATION_NO_SEEDED_OBJECT_FOUND_FOR_IDENTITY_identity_EXCEPTION,
                    identityString);
        }

        handleManager.assign(seededObject, handle);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Read seeded object with identity '" + identityString + "'.");
        }
        return seededObject;
    }

    /**
     * The reader's grouping of type markers. It decides how the value after a marker is decoded.
     */
    private enum PropertyType {

        PRIMITIVE,
        ENUM,
        UDC,
        PRIMITIVE_COLLECTION,
        ENUM_COLLECTION,
        UDC_COLLECTION
    }

    /**
     * Returns the IProperty type, given the property type marker.
     *
     * @param propertyTypeMarker Marker which identifies type of the property.
     * @return Property type associated with the marker.
     */
    private PropertyType getPropertyType(byte propertyTypeMarker) {
        if (propertyTypeMarker == TerminalConstants.TC_UDC) {
            return PropertyType.UDC;
        }
        if (propertyTypeMarker == TerminalConstants.TC_UDC_COLLECTION) {
            return PropertyType.UDC_COLLECTION;
        }
        if (propertyTypeMarker == TerminalConstants.TC_PRIM_COLLECTION) {
            return PropertyType.PRIMITIVE_COLLECTION;
        }
        if (propertyTypeMarker == TerminalConstants.TC_ENUM) {
            return PropertyType.ENUM;
        }
        if (propertyTypeMarker == TerminalConstants.TC_ENUM_COLLECTION) {
            return PropertyType.ENUM_COLLECTION;
        }
        // Any marker not listed above maps to PRIMITIVE. readPrimitivePropValue then rejects
        // markers it does not know.
        return PropertyType.PRIMITIVE;
    }

    /**
     * Returns the IClass instance for the name of the IClass.
     *
     * @param iClassName Name of the IClass.
     * @return IClass instance.
     * @throws IClassNotFoundException Throws an exception in case of failure.
     */
    private IClass getIClassFromName(String iClassName) throws IClassNotFoundException {
        // The name must contain a dot. Everything before the last dot is the package name and
        // everything after it is the type name. For example, "a.b.C" gives package "a.b" and type
        // "C".
        String qualifiedPackageName = iClassName.substring(0, iClassName.lastIndexOf("."));
        IPackage iPackage = IMFRuntime.getInstance().getIPackageForName(qualifiedPackageName);

        if (iPackage == null) {
            LOGGER.log(Level.SEVERE, "Failed to deserialize. "
                    + "Could not find IPackage: '" + qualifiedPackageName + "'.");
            throw new IClassNotFoundException(
                    IoMsg.BINARY_DESERIALIZATION_ICLASS_iClass_NOT_FOUND_AS_IPACKAGE_iPackage_NOT_FOUND_EXCEPTION,
                    iClassName, qualifiedPackageName);
        }
        // The cast assumes the named type is a class. A non-class type of that name would not pass
        // the cast.
        IClass iClass = (IClass) iPackage.getType(iClassName.substring(iClassName.lastIndexOf(".") + 1));
        if (iClass == null) {
            LOGGER.log(Level.SEVERE, "Failed to deserialize. "
                    + "Could not find IClass: '" + iClassName + "'.");
            throw new IClassNotFoundException(
                    IoMsg.BINARY_DESERIALIZATION_ICLASS_iClass_NOT_FOUND_WITH_IPACKAGE_iPackage_EXCEPTION,
                    iClassName, qualifiedPackageName);
        }
        return iClass;
    }

    /**
     * Reads a marker from the stream.
     *
     * @return Marker read.
     * @throws IOException Throws an exception in case of failure.
     */
    private byte readMarker() throws IOException {
        // Must be used for every marker read, to match how the writer emitted markers.
        if (reader.isTextLoggingEnabled()) {
            return SerializationUtils.readMarkerWithTextDump(reader);
        }
        return SerializationUtils.readMarkerWithoutTextDump(reader);
    }

    /**
     * Holds information about the state of the algorithm at the time of
     * suspending serialization of the object and pushing references to the
     * writer stack. WriterStateInfo holds the object being serialized and the
     * property index of the step of the iteration which was suspended. This is
     * required only for the writer, as the reader reads references recursively.
     */
    class WriterStateInfo {

        /**
         * The parent object whose property walk was suspended, and the index at which to resume.
         * The index is one past the reference property that caused the suspension.
         */
        public IObjectInternal modeledObj = null;
        public int iPropertyIndex = 0;

        public WriterStateInfo() {
        }
    }

    /**
     * Caches the effective level of the logger, walking up the parents until
     * a level is found.
     */
    private void cacheLoggerLevel() {
        // The level is fixed when the handler is built. Later changes to the logger level are not
        // seen by needLogging.
        Level tmpLevel = LOGGER.getLevel();
        // Walks up the parent loggers until one has an explicit level. If none has one, logLevel
        // stays null and needLogging returns false.
        for (Logger tmpLogger = LOGGER; tmpLevel == null && tmpLogger.getParent() != null; tmpLogger = tmpLogger.getParent(), tmpLevel = tmpLogger.getLevel()) {}
        logLevel = tmpLevel;
    }

    private boolean needLogging(Level logLevel) {
        // Logging is needed when the cached level is not OFF and is at or below the requested
        // level. For example, a cached FINE (500) allows FINE (500) but a cached INFO (800) does
        // not.
        if (this.logLevel != null && this.logLevel != Level.OFF && this.logLevel.intValue() <= logLevel.intValue()) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether there has been a major version mismatch for the package
     * in the stream, when compared to the available package. On a mismatch
     * the stream cannot be read into the available version of the package.
     *
     * @param iClass IMF class.
     * @param classDescriptor Class Descriptor containing the package version.
     * @throws IOException Raises an exception in case of failure.
     */
    private void checkPackageVersion(IClass iClass, ClassDescriptorHandler.ClassDescriptor classDescriptor) throws IOException {
        String packVersionInStream = classDescriptor.getPackageVersion();
        // Only the major parts are compared, so a difference in the minor version still reads.
        String packMajorVersionInStream = SerializationUtils.getPackageMajorVersion(packVersionInStream);

        String availablePackVersion = iClass.getPackage().getVersion();
        String availableMajorPackVersion = SerializationUtils.getPackageMajorVersion(availablePackVersion);

        
            // The comparison ignores case.
            if (!availableMajorPackVersion.equalsIgnoreCase(packMajorVersionInStream)) {
            LOGGER.log(Level.SEVERE, "Failed to deserialize. Major version mismatch for package '"
                    + iClass.getPackage().getName() + "'. "
                    + "Package version used for writing objects: '" + packVersionInStream
                    + "'. Available package version: '" + availablePackVersion + "'.");
            throw new IOException(
                    IoMsg.BINARY_DESERIALIZATION_PACKAGE_MAJOR_VERSION_MISMATCH_packageName_serializationVersion_currenVersion,
                    iClass.getPackage().getName(),
                    packVersionInStream,
                    availablePackVersion);
        }
    }
}
