package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;
import com.valmeto.imf.io.impl.InvalidDataException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class handles all the work related to class descriptor. It knows how to read and write a class descriptor from
 * and to the stream.
 */
public final class ClassDescriptorHandler {

    /** An instance of {@link StreamWriter} class used to write the class descriptor to the stream. */
    StreamWriter writer = null;

    /** An instance of {@link StreamReader} class used to read a class descriptor from the stream. */
    StreamReader reader = null;

    /** An instance of {@link HandleManager} class used to access the mapping between class descriptors and handles. */
    HandleManager handleManager = null;

    /** Instance of logger used to log the messages. */
    private final Logger LOGGER = Logger.getLogger(ClassDescriptorHandler.class.getName());

    /** Level at which logging is to be done. */
    private Level logLevel = null;

    /**
     * Constructor.
     * 
     * @param inWriter
     *        Instance of {@link StreamWriter} class used to write the class descriptor to the stream.
     * @param inHandleManager
     *        Instance of {@link HandleManager} class used for managing handles.
     */
    public ClassDescriptorHandler(final StreamWriter inWriter, final HandleManager inHandleManager)
    {
        writer = inWriter;
        handleManager = inHandleManager;

        //cache the logging level
        cacheLoggerLevel();
    }

    /**
     * Constructor.
     * 
     * @param inReader
     *        Instance of {@link StreamReader} class used to read a class descriptor from the stream.
     * @param inHandleManager
     *        Instance of {@link HandleManager} class used to access the mapping between class descriptors and handles.
     */
    public ClassDescriptorHandler(final StreamReader inReader, final HandleManager inHandleManager)
    {
        reader = inReader;
        handleManager = inHandleManager;

        //cache the logging level
        cacheLoggerLevel();
    }

    /**
     * Writes the class descriptor for the given object.
     * 
     * @param iObject
     *        Instance of IObject for which class descriptor is to be written.
     * @throws IOException
     *         Thrown if there is an error in writing an object to the stream.
     */
    public void writeClassDescriptor(final IObjectInternal iObject) throws IOException {
        // A descriptor is only ever written through its IClass, so writing one object emits the
        // whole superclass chain that is not already in the stream.
        LOGGER.log(Level.FINE, "Writing class descriptor for the object.");
        final IClass iClass = iObject.iGetIClass();

        // Call the method that writes class descriptor for the given class.
        assert iClass != null;

        writeClassDescriptor(iClass);
    }

    /**
     * Writes class descriptor corresponding to the given IClass.
     * 
     * @param iClass
     *        Instance of IClass for which class descriptor is to be written.
     * @throws IOException
     *         Thrown if there is an error in writing class descriptor to the stream.
     */
    private void writeClassDescriptor(final IClass iClass) throws IOException {
        // The log messages below build strings, and the level check skips that work when FINE is
        // off.
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE,
                    "Writing the class descriptor corresponding to the IClass: " + iClass.getQualifiedName());
        }

        // Check if the class descriptor has already been written to the stream.
        final int handle = handleManager.lookup(iClass);
        // A class already given a handle in this stream is written as marker 2 plus that handle;
        // the reader resolves it through its own HandleManager, so both sides must assign handles
        // in the same order.
        if (handle != -1) {
            writeClassDescriptorReference(iClass, handle);
        } else {
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE,
                        "The class descriptor is not already present in the stream. Writing the complete class descriptor.");
            }

            // Class descriptor marker.
            writeMarker((byte) 4);

            // Write the handle for the class descriptor.
            writeClassDescriptorHandle(iClass);

            // Write the name of the class. The name is the qualified name of the IClass. The writeString method writes
            // length of the string followed by actual string value.
            writer.writeString(iClass.getQualifiedName());

            // Write the package version.
            writer.writeString(iClass.getPackage().getVersion());

            // Write the number of declared properties. It is the number of properties declared in the class being
            // written.
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE,
                        "Writing the count of declared properties: " + iClass.getDeclaredProperties().size());
            }

            // The count is cast to short, so more than 32767 declared properties would wrap. The
            // reader loops on this count, so it must match the number of entries
            // writeDeclaredProperties writes.
            writer.writeShort((short) iClass.getDeclaredProperties().size());

            // Write the class descriptor of the super class.
            if (iClass.getSuperClass() == null) {
                LOGGER.log(Level.FINE, "The class does not have a super class.");
                // Null marker.
                writeMarker((byte) 18);
            } else {
                LOGGER.log(Level.FINE, "Writing the super class descriptor.");
                // The recursion ends at a class with no superclass or at one already written,
                // which is then emitted as a reference.
                writeClassDescriptor(iClass.getSuperClass());
            }

            // Write the information about the properties declared in the given class.
            writeDeclaredProperties(iClass.getDeclaredProperties());
        }
    }

    /**
     * Writes a reference to a already written class descriptor.
     * 
     * @param iClass
     *        Class whose class descriptor is to be written.
     * @param handle
     *        Handle of the class descriptor.
     * @throws IOException
     *         Thrown if there is an error in writing the reference to the stream.
     */
    private void writeClassDescriptorReference(final IClass iClass, final int handle) throws IOException {
        // Only the handle follows the reference marker; the name and properties are not repeated.
        LOGGER.log(Level.FINE, "Class descriptor already present in the stream." + "Writing a reference to it.");

        // Write the class descriptor reference marker.
        writeMarker((byte) 2);

        // Write the handle.
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing handle for class descriptor." + " Handle: " + handle);
        }

        // With text logging on, the handle is written through the text-dump variant. The reader
        // must make the same choice, or the two sides would not stay aligned.
        if (writer.isTextLoggingEnabled()) {
            // Write the text for the handle.
            SerializationUtils.writeObjectHandleWithTextDump(handle, writer);
        } else {
            // Just write the handle without the text.
            SerializationUtils.writeHandleWithoutTextDump(handle, writer);
        }
    }

    /**
     * Assigns and writes the handle for the given class.
     * 
     * @param iClass
     *        Instance of iClass for which handle is to be assigned and written.
     * @throws IOException
     *         Thrown to indicate error in writing the handle.
     */
    private void writeClassDescriptorHandle(final IClass iClass) throws IOException {
        // Assign the handle.
        final int handle = handleManager.assign(iClass);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Writing handle for class descriptor." + " Handle: " + handle);
        }

        if (writer.isTextLoggingEnabled()) {
            // Write the text for the handle.
            SerializationUtils.writeObjectHandleWithTextDump(handle, writer);
        } else {
            // Just write the handle without the text.
            SerializationUtils.writeHandleWithoutTextDump(handle, writer);
        }
    }

    /**
     * Writes the information related to the properties declared in the class.
     * 
     * @param properties
     *        List containing information about the properties declared in the class.
     * @throws IOException
     *         Thrown if there is an error in writing the information about the declared properties to the stream.
     */
    private void writeDeclaredProperties(final List<IProperty> properties) throws IOException {
        LOGGER.log(Level.FINE, "Writing the declared properties.");

        // Iterate through all the properties declared in the current class.
        for (final IProperty iProperty : properties) {
            // Write information for current property.
            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE,
                        "Writing type and name information for the property: '" + iProperty.getName() + "'.");
            }

            // Write property type.
            writePropertyType(iProperty);

            // Write property name.
            writer.writeString(iProperty.getName());
        }
    }

    /**
     * Writes the property type.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown if there is an error in writing the property type.
     */
    private void writePropertyType(final IProperty iProperty) throws IOException {

        // If property is a collection, write collection marker and actual property type.
        if (iProperty.isCollection()) {
            // Collection markers (24, 25, 26) are written in front of the element type. The reader
            // maps 25 to 20 and 26 to 19, and for 24 reads a second marker that holds the
            // primitive type.
            if (iProperty.isPrimitive()) {
                writePrimCollectionPropType(iProperty);
            } else if (iProperty.isEnum()) {
                writeEnumCollectionPropType(iProperty);
            } else {
                writeRefCollectionPropType(iProperty);
            }
        } else {
            // The property is a single valued property.
            if (iProperty.isPrimitive()) {
                writePrimitivePropType(iProperty);
            } else if (iProperty.isEnum()) {
                writeEnumPropType(iProperty);
            } else {
                writeReferencePropType(iProperty);
            }
        }
    }

    /**
     * Writes primitive property type.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown to indicate error in writing primitive property type.
     */
    private void writePrimitivePropType(final IProperty iProperty) throws IOException {
        // If the type is not one of the listed primitives and assertions are off, marker 0x00 is
        // written as the type.
        byte propertyTypeMarker = 0x00;
        // Types are matched by identity against the ICoreDatatypes constants, so an equal but
        // distinct type object falls through to the else branch.
        if (iProperty.getType() == ICoreDatatypes.I_STRING) {
            propertyTypeMarker = 13;
        } else if (iProperty.getType() == ICoreDatatypes.I_INTEGER) {
            propertyTypeMarker = 8;
        } else if (iProperty.getType() == ICoreDatatypes.I_BOOLEAN) {
            propertyTypeMarker = 6;
        } else if (iProperty.getType() == ICoreDatatypes.I_CHARACTER) {
            propertyTypeMarker = 12;
        } else if (iProperty.getType() == ICoreDatatypes.I_DATE) {
            propertyTypeMarker = 15;
        } else if (iProperty.getType() == ICoreDatatypes.I_LONG) {
            propertyTypeMarker = 9;
        } else if (iProperty.getType() == ICoreDatatypes.I_BYTE) {
            propertyTypeMarker = 5;
        } else if (iProperty.getType() == ICoreDatatypes.I_SHORT) {
            propertyTypeMarker = 7;
        } else if (iProperty.getType() == ICoreDatatypes.I_FLOAT) {
            propertyTypeMarker = 10;
        } else if (iProperty.getType() == ICoreDatatypes.I_DOUBLE) {
            propertyTypeMarker = 11;
        } else if (iProperty.getType() == ICoreDatatypes.I_BLOB) {
            propertyTypeMarker = 14;
        } else {
            assert false;
        }

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Property type: " + propertyTypeMarker);
        }

        // For a primitive, only the type marker is written; no type name follows it, unlike enum
        // and reference properties.
        writeMarker(propertyTypeMarker);
    }

    /**
     * Writes the property type for the primitive collection property.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown if there is an error in writing the collection property type.
     */
    private void writePrimCollectionPropType(final IProperty iProperty) throws IOException {
        // Write the multi valued property type.
        LOGGER.log(Level.FINE, "A multi-valued primitive property");

        // A primitive collection is written as two markers, for example 24 then 8 for a collection
        // of integers.
        writeMarker((byte) 24);

        // Write the type of primitive.
        writePrimitivePropType(iProperty);
    }

    /**
     * Writes the property type for the single valued enum property.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown if there is an error in writing the property type.
     */
    private void writeEnumPropType(final IProperty iProperty) throws IOException {
        // Write the single valued property type.
        LOGGER.log(Level.FINE, "A single-valued enum property.");

        // Marker 20 plus the enum's qualified name. The reader expects a name string after 20 and
        // 19 but not after primitive markers.
        writeMarker((byte) 20);

        // Write the enum type.
        writer.writeString(iProperty.getType().getQualifiedName());

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Type name: " + iProperty.getType().getQualifiedName());
        }
    }

    /**
     * Writes the property type for the enum collection property.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown if there is an error in writing the property type.
     */
    private void writeEnumCollectionPropType(final IProperty iProperty) throws IOException {
        // Write the multi valued property type.
        LOGGER.log(Level.FINE, "A multi-valued enum property.");

        // Written as 25 followed by the enum name, with no separate element marker; the reader
        // records it as marker 20 with the collection flag set.
        writeMarker((byte) 25);

        // Write the enum type.
        writer.writeString(iProperty.getType().getQualifiedName());

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Type name: " + iProperty.getType().getQualifiedName());
        }
    }

    /**
     * Writes the property type for the single valued reference property.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown if there is an error in writing the property type.
     */
    private void writeReferencePropType(final IProperty iProperty) throws IOException {
        // Write the single valued property type.
        LOGGER.log(Level.FINE, "A single-valued reference property.");

        // Marker 19 plus the referenced type's qualified name; the referenced class's descriptor
        // is not written here.
        writeMarker((byte) 19);

        // Write the reference type.
        writer.writeString(iProperty.getType().getQualifiedName());

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Type name: " + iProperty.getType().getQualifiedName());
        }
    }

    /**
     * Writes the property type for the reference collection property.
     * 
     * @param iProperty
     *        Instance of IProperty corresponding to the property.
     * @throws IOException
     *         Thrown if there is an error in writing reference collection property type.
     */
    private void writeRefCollectionPropType(final IProperty iProperty) throws IOException {
        // Write the multi valued property type.
        LOGGER.log(Level.FINE, "A multi-valued reference property.");

        // Written as 26 followed by the element type name; the reader records it as marker 19 with
        // the collection flag set.
        writeMarker((byte) 26);

        // Write the reference type.
        writer.writeString(iProperty.getType().getQualifiedName());

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Type name: " + iProperty.getType().getQualifiedName());
        }
    }

    /**
     * Writes marker to the stream.
     * 
     * @param marker
     *        Marker to be written.
     * @throws IOException
     *         Thrown if there is an error in writing the marker to the stream.
     */
    private void writeMarker(final byte marker) throws IOException {
        // Every marker goes through this method so the text-dump choice is made in one place for
        // all markers.
        if (writer.isTextLoggingEnabled()) {
            SerializationUtils.writeMarkerWithTextDump(marker, writer);
        } else {
            SerializationUtils.writeMarkerWithoutTextDump(marker, writer);
        }
    }

    /**
     * Reads class descriptor from the stream. It reads the class descriptor for the current class and then reads the
     * information for the super classes.
     * 
     * @return Instance of {@link ClassDescriptor} class containing the information read from the stream.
     * @throws IOException
     *         Thrown to indicate error in reading class descriptor.
     */
    public ClassDescriptor readClassDescriptor() throws IOException {
        // This is called after the caller has already consumed marker 4 for this descriptor; it
        // starts reading at the handle.
        LOGGER.log(Level.FINE, "Reading a class descriptor.");

        // Create a class descriptor instance for holding the information of current class.
        final ClassDescriptor classDesc = new ClassDescriptor();

        // Read the class descriptor handle.
        readClassDescriptorHandle(classDesc);

        // Read the class name for the class descriptor being read.
        final String className = reader.readString();
        classDesc.setIClassName(className);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Class name: " + className);
        }

        // Read the package version.
        final String packageVersion = reader.readString();
        classDesc.setPackageVersion(packageVersion);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Package version: " + packageVersion);
        }

        // Read the number of declared properties.
        final short declaredPropCount = reader.readShort();
        classDesc.setDeclPropCount(declaredPropCount);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Declared Properties count: " + declaredPropCount);
        }

        // Read the class descriptor of super class if any.
        ClassDescriptor superClassDesc = null;
        // After the count comes a superclass slot that holds marker 18, 4 or 2.
        final byte marker = readMarker();

        switch (marker) {
            case 18 :
                // No super class so no class descriptor for super class.
                break;
            case 4 :
                LOGGER.log(Level.FINE, "The class descriptor has a super class.");
                // A nested full descriptor is read recursively. Its handle is registered inside
                // that call.
                superClassDesc = readClassDescriptor();
                break;
            case 2 :
                LOGGER.log(Level.FINE, "The class descriptor has a super class.");
                // A reference must point to a descriptor already read in this stream, or
                // readClassDescriptorReference throws.
                superClassDesc = readClassDescriptorReference();
                break;
            default :
                // The marker found in the stream is not valid. Hence, throw exception.
                throw new InvalidDataException(
                        IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual,
                        SerializationUtils.getMarkerString((byte) 4, (byte) 2, (byte) 18),
                        marker);
        }

        // Add property information of inherited properties.
        if (superClassDesc != null) {
            classDesc.setSuperClassDesc(superClassDesc);

            // Inherited properties are added before the declared ones, so the list runs from the
            // root class down to this class. Property positions in the list depend on this order.
            classDesc.getAllPropsInfo().addAll(superClassDesc.getAllPropsInfo());
        }

        LOGGER.log(Level.FINE, "The super class has been read.");

        // Read information for the properties declared in the class for which class descriptor is being read.
        readPropertiesInfo(classDesc);

        return classDesc;
    }

    /**
     * Reads information about the properties declared in the current class. The iteration is done for the number of
     * properties declared in the class. The information read for a property contains - <li>Property type marker <li>
     * Property ( or the type of element in the collection ,if property is a collection) type name (incase of reference
     * or enum property). <li>Name of the property.
     * 
     * @param classDesc
     *        Instance of {@link ClassDescriptor} for which the property information is being read.
     * @throws IOException
     *         Thrown if there is an error in reading property information.
     */
    private void readPropertiesInfo(final ClassDescriptor classDesc) throws IOException {
        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Reading information for declared properties of the class descriptor: "
                    + classDesc.getIClassName());
        }

        // Iterate through number of declared properties.
        for (int index = 0; index < classDesc.getDeclPropCount(); index++) {
            final PropertyInfo propertyInfo = new PropertyInfo();
            byte propertyTypeMarker = readMarker();

            if (propertyTypeMarker == 24) {
                // Property is a multi valued primitive property. Handle it.
                LOGGER.log(Level.FINE, "Multi-valued primitive property.");
                propertyInfo.setIsCollection(true);
                final byte typeMarker = readMarker();
                // The second marker is stored without checking that it is a primitive type.
                propertyInfo.setPropertyTypeMarker(typeMarker);

                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Property type: " + typeMarker);
                }
            } else if (propertyTypeMarker == 25) {
                // Property is a multi valued enum property. Handle it.
                LOGGER.log(Level.FINE, "Multi-valued enum property.");
                propertyInfo.setIsCollection(true);
                // The collection marker is replaced by the single-valued marker, so callers tell
                // collections apart only by getIsCollection.
                propertyInfo.setPropertyTypeMarker((byte) 20);
                // Read the enum type name.
                final String enumName = reader.readString();
                propertyInfo.setPropertyTypeName(enumName);

                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Type name: " + enumName);
                }
            } else if (propertyTypeMarker == 26) {
                // Property is a multi valued reference property. Handle it.
                LOGGER.log(Level.FINE, "Multi-valued reference property.");
                propertyInfo.setIsCollection(true);
                propertyInfo.setPropertyTypeMarker((byte) 19);

                // Read the type of reference.
                final String typeName = reader.readString();
                propertyInfo.setPropertyTypeName(typeName);

                if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Type name: " + typeName);
                }
            } else {
                // Property is a single valued property. Handle it.
                propertyInfo.setPropertyTypeMarker(propertyTypeMarker);
                if (propertyTypeMarker == 19 || propertyTypeMarker == 20) {
                    // Property is a single valued enum or reference property.
                    final String typeName = reader.readString();
                    propertyInfo.setPropertyTypeName(typeName);

                    if (needLogging(Level.FINE)) {
                        LOGGER.log(Level.FINE, "Single-valued enum or reference property." + " Property Type: "
                                + typeName);
                    }
                } else if (needLogging(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Single-valued primitive property." + " Property Type: "
                            + propertyTypeMarker);
                }
            }

            // Read property name.
            final String propertyName = reader.readString();
            propertyInfo.setPropertyName(propertyName);

            if (needLogging(Level.FINE)) {
                LOGGER.log(Level.FINE, "Property Name: " + propertyName);
            }

            classDesc.getAllPropsInfo().add(propertyInfo);
        }
    }

    /**
     * Reads handle from stream.
     * 
     * @param classDesc
     *        Class descriptor corresponding to which the handle is to be read.
     * @throws IOException
     *         Thrown if there is an error in reading handle corresponding to the class descriptor.
     */
    private void readClassDescriptorHandle(final ClassDescriptor classDesc) throws IOException {
        LOGGER.log(Level.FINE, "Reading handle for the class descriptor.");
        // Descriptor handles are read with the class descriptor variant when text logging is on,
        // and the writer's choice must match.
        int handle = 0;

        if (reader.isTextLoggingEnabled()) {
            handle = SerializationUtils.readClassDescHandleWithTextDump(reader);
        } else {
            handle = SerializationUtils.readHandleWithoutTextDump(reader);
        }

        // Set the handle in class descriptor.
        classDesc.setHandle(handle);

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Handle: " + handle);
        }

        // Add the mapping between the class descriptor and handle into the handle manager.
        handleManager.assign(classDesc, handle);
    }

    /**
     * Reads a reference to the already present class descriptor in the stream.
     * 
     * @return Instance of {@link ClassDescriptor} class corresponding to the class descriptor present in the stream for
     *         which the reference was found.
     * @throws IOException
     *         Thrown if there is any error in reading reference to class descriptor from stream.
     */
    public ClassDescriptor readClassDescriptorReference() throws IOException {
        LOGGER.log(Level.FINE, "Reading reference to a class descriptor.");
        int handle = 0;
        if (reader.isTextLoggingEnabled()) {
            handle = SerializationUtils.readClassDescHandleWithTextDump(reader);
        } else {
            handle = SerializationUtils.readHandleWithoutTextDump(reader);
        }

        if (needLogging(Level.FINE)) {
            LOGGER.log(Level.FINE, "Getting the class descriptor for handle: " + handle);
        }

        // Get the class descriptor using handle and return it.
        final ClassDescriptor classDesc = (ClassDescriptor) handleManager.getObject(handle);
        if (classDesc == null) {
            // We did not find any class descriptor for the given handle. So, throw exception.
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_NO_CLASS_DESCRIPTOR_FOR_HANDLE_handle_EXCEPTION,
                    Integer.valueOf(handle));
        }

        return classDesc;
    }

    /**
     * Reads marker from the stream.
     * 
     * @return Marker read from the stream.
     * @throws IOException
     *         Thrown if there is any error in reading the marker.
     */
    private byte readMarker() throws IOException {
        if (reader.isTextLoggingEnabled()) {
            return SerializationUtils.readMarkerWithTextDump(reader);
        }
        return SerializationUtils.readMarkerWithoutTextDump(reader);
    }

    /**
     * This class is used to represent information read for a class descriptor. Contains information like - handle,
     * iClass name, package version, count of declared properties, etc.
     */
    class ClassDescriptor {

        /** Handle read for the class descriptor. */
        int handle;

        /** Name of the iClass corresponding to class descriptor. */
        String iClassName;

        /** Package version. */
        String packageVersion;

        /** Number of properties declared in the iclass corresponding to the class descriptor. */
        int declaredPropertiesCount;

        /** List containing information about all the properties. */
        List<PropertyInfo> allPropertiesInfo = new ArrayList<PropertyInfo>();

        /** Reference to super class descriptor. */
        ClassDescriptor superClassDesc;

        /**
         * Gets the handle.
         * 
         * @return Handle corresponding to the current Class descriptor.
         */
        int getHandle() {
            return handle;
        }

        /**
         * Puts handle in {@link ClassDescriptor} class.
         * 
         * @param inHandle
         *        Handle to be put in the class descriptor.
         */
        void setHandle(final int inHandle) {
            handle = inHandle;
        }

        /**
         * Gets the IClass name corresponding to the current class descriptor.
         * 
         * @return IClass name.
         */
        String getIClassName() {
            return iClassName;
        }

        /**
         * Puts the IClass name corresponding to the current class descriptor.
         * 
         * @param className
         *        IClass name.
         */
        void setIClassName(final String className) {
            iClassName = className;
        }

        /**
         * Gets the package version.
         * 
         * @return Package version.
         */
        String getPackageVersion() {
            return packageVersion;
        }

        /**
         * Puts package version to class descriptor.
         * 
         * @param inPackageVersion
         *        Package version.
         */
        void setPackageVersion(final String inPackageVersion) {
            packageVersion = inPackageVersion;
        }

        /**
         * Gets number of declared properties.
         * 
         * @return Number of declared properties.
         */
        int getDeclPropCount() {
            return declaredPropertiesCount;
        }

        /**
         * Puts number of declared properties.
         * 
         * @param declaredPropCount
         *        Number of declared properties.
         */
        void setDeclPropCount(final int declaredPropCount) {
            declaredPropertiesCount = declaredPropCount;
        }

        /**
         * Gets information for all the properties.
         * 
         * @return List containing information for all the properties.
         */
        List<PropertyInfo> getAllPropsInfo() {
            return allPropertiesInfo;
        }

        /**
         * Gets reference to the super class class descriptor.
         * 
         * @return Super class class descriptor.
         */
        ClassDescriptor getSuperClassDesc() {
            return superClassDesc;
        }

        /**
         * Stores super class descriptor for the current class descriptor.
         * 
         * @param inSuperClassDesc
         *        Instance of {@link ClassDescriptor} for the super class.
         */
        void setSuperClassDesc(final ClassDescriptor inSuperClassDesc) {
            superClassDesc = inSuperClassDesc;
        }
    }

    /**
     * Class used to represent information of the property. The information contains the type of property (type can be
     * primitive, reference or enum), collection and the name of the property.
     */
    class PropertyInfo {

        /** Type of property. It is either primitive type , Reference or enum type. */
        byte propertyTypeMarker;

        /** Name of the property. */
        String propertyName;

        /** Name of the reference or enum type. It is set only for reference or enum properties. */
        String propertyTypeName;

        /**
         * If the property is a collection , this value will be <code>true</code>. <code>false</code> indicates that the
         * property is a single valued. Default value is <code>false</code>.
         */
        boolean isCollection = false;

        /**
         * Gets the property type marker.
         * 
         * @return Returns the type of property. It can be primitive type , Reference or Enum.
         */
        byte getPropertyTypeMarker() {
            return propertyTypeMarker;
        }

        /**
         * Puts the type of the property.
         * 
         * @param inPropertyTypeMarker
         *        Type of property.
         */
        void setPropertyTypeMarker(final byte inPropertyTypeMarker) {
            propertyTypeMarker = inPropertyTypeMarker;
        }

        /**
         * Gets the name of the property.
         * 
         * @return Name of the property.
         */
        String getPropertyName() {
            return propertyName;
        }

        /**
         * Sets the name of the property.
         * 
         * @param inPropertyName
         *        Name of the property.
         */
        void setPropertyName(final String inPropertyName) {
            propertyName = inPropertyName;
        }

        /**
         * Gets the type of property if it is a reference or enum property.
         * 
         * @return Type of property if it is a reference or enum property. Other, it returns <code>null</code>.
         */
        String getPropertyTypeName() {
            return propertyTypeName;
        }

        /**
         * Puts the name of the reference or enum type.
         * 
         * @param inPropertyTypeName
         *        Type of the property , if it is references property.
         */
        void setPropertyTypeName(final String inPropertyTypeName) {
            propertyTypeName = inPropertyTypeName;
        }

        /**
         * Indicates whether the property is a collection or a single-valued property.
         * 
         * @return If the property is a collection , this value will be <code>true</code>. Otherwise, <code>false</code>
         *         only.
         */
        boolean getIsCollection() {
            return isCollection;
        }

        /**
         * Puts value to indicate that whether the property is collection or single valued.
         * 
         * @param inIsCollection
         *        <code>true</code> indicates that the property is a collection. <code>false</code> indicates that the
         *        property is a single valued property.
         */
        void setIsCollection(final boolean inIsCollection) {
            isCollection = inIsCollection;
        }
    }

    /**
     * Caches the current logging level.
     */
    private void cacheLoggerLevel() {
        // Walks up to the first ancestor with an explicit level; if none has one, logLevel stays
        // null and needLogging returns false.
        Level tmpLevel = LOGGER.getLevel();
        Logger tmpLogger = LOGGER;

        while (tmpLevel == null && tmpLogger.getParent() != null) {
            tmpLogger = tmpLogger.getParent();
            tmpLevel = tmpLogger.getLevel();
        }

        logLevel = tmpLevel;
    }

    /**
     * Checks whether logging needs to be done.
     * 
     * @param logLevel
     *        Level at which logging needs to be done.
     * @return <code>true</code> indicates that the logging needs to be done at the given level. Otherwise,
     *         <code>false</code>.
     */
    private boolean needLogging(final Level logLevel) {
        // Compares the logger's effective level with the requested one. For example, a FINE level
        // (500) allows FINE (500) messages, while INFO (800) does not. OFF disables all logging.
        if ((this.logLevel != null && this.logLevel != Level.OFF) && this.logLevel.intValue() <= logLevel.intValue()) {
            return true;
        }
        return false;
    }
}
